package app.defaults;

/** The store of default values the app registers in its container (one instance: l.a.d.a_2.g). */
public class DefaultValueStore {
}
