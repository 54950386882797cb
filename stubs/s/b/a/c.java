package s.b.a;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for Anko's uiThread (obfuscated name). */
public final class c {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /** Runs f with the receiver on the main thread; false (and nothing runs) once the receiver is gone. */
    public static <T> boolean a(a_2<T> context, Function1<? super T, Unit> f) {
        T ref = context.a.get();
        if (ref == null) {
            return false;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            f.invoke(ref);
        } else {
            HANDLER.post(() -> f.invoke(ref));
        }
        return true;
    }
}
