package a.g.a.a.k;

import com.google.android.gms.tasks.OnFailureListener;

/** Obfuscated name of gms OnFailureListener: the real interface, called through {@link #a}. */
public interface d extends OnFailureListener {
    void a(Exception e);

    @Override
    default void onFailure(Exception e) {
        a(e);
    }
}
