package app.module.api;

import kotlin.Pair;

/**
 * Every module exposes a key pairing itself with a name string.
 */
public interface Module {

    /**
     * @return This module paired with its key name.
     */

    Pair<Module, String> getKey();
}
