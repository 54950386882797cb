package app.scope;

import f.a.n_2;
import f.a.v;

import n.s.c.f_2;

public abstract class AbstractScope extends v implements n_2 {

    /**
     * This is the only constructor, so every subclass must pass an f_2 argument.
     */
    public AbstractScope(f_2 scopeName) {
    }

}
