package f.a;

/** Stand-in for kotlinx.coroutines' dispatcher base class (obfuscated name); nothing more is called. */
public abstract class v {
}
