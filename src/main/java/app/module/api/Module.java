package app.module.api;

import n.g;

/**
 * Every module exposes a key pairing itself with a name string.
 */
public interface Module {

    /**
     * @return This module paired with its key name.
     */

    g<Module, String> getKey();
}
