package a.g.a.a.k;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Obfuscated name of gms OnCompleteListener: the real interface, called through {@link #a}. */
public interface c<T> extends OnCompleteListener<T> {
    void a(h_2<T> task);

    @Override
    default void onComplete(Task<T> task) {
        a(h_2.of(task));
    }
}
