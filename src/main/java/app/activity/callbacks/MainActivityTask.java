/*
 * Wraps one of two MainActivity actions as a Kotlin no-argument function, reaching the activity
 * through the holder's outer field on each call and returning Unit.
 */
package app.activity.callbacks;

import dortavio.nativeapp.texasholdem.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument Kotlin function; this_ must be an ActivityHolder, and kind picks which MainActivity
 * action runs.
 */
public final class MainActivityTask extends Lambda implements Function0 {
    public final int kind;
    public final Object this_;

    public MainActivityTask(int i, Object obj) {
        // Arity 0 matches Function0.
        super(0);
        this.kind = i;
        this.this_ = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The cast runs at each invoke, so a holder of the wrong type fails only then.
                MainActivity.performSecondaryAction(((ActivityHolder) this.this_).outer.activity);
                return Unit.INSTANCE;
            case 1:
                MainActivity.performPrimaryAction(((ActivityHolder) this.this_).outer.activity);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}
