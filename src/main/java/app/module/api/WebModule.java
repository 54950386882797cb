package app.module.api;

import app.core.nav.NavRoute;

/**
 * Adds a navigation route to the keyed module contract.
 */
public interface WebModule extends Module {

    NavRoute getRoute();

    /** Called by ModuleManager once the module is added. */
    void onAdded();
}
