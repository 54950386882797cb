package app.core.nav;

/** Where a web module navigates. */
public interface NavRoute {
}
