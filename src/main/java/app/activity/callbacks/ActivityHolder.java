package app.activity.callbacks;

import kotlin.jvm.internal.Lambda;

/** A lambda that holds the fetch listener, and through it the lobby, for MainActivityTask. */
public abstract class ActivityHolder extends Lambda {
    public final FetchCompleteListener outer;

    public ActivityHolder(int arity, FetchCompleteListener outer) {
        super(arity);
        this.outer = outer;
    }
}
