package unnamed;

import app.activity.callbacks.FetchCompleteListener;

/** A lambda that holds the fetch listener, and through it the lobby, for MainActivityTask. */
public abstract class ActivityHolder extends n.s.c.i_2 {
    public final FetchCompleteListener outer;

    public ActivityHolder(int arity, FetchCompleteListener outer) {
        super(arity);
        this.outer = outer;
    }
}
