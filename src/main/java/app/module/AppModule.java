package app.module;

/** The app's module registry. */
public interface AppModule {
}
