package a.g.a.a.k;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/** Obfuscated name of gms Task: a real play-services-tasks Task, with the short names the code calls. */
public class h_2<T> extends Task<T> {
    public final Task<T> t;

    public h_2(Task<T> t) {
        this.t = t;
    }

    public static <T> h_2<T> of(Task<T> task) {
        return task instanceof h_2 ? (h_2<T>) task : new h_2<>(task);
    }

    public static <T> h_2<T> result(T value) {
        return new h_2<>(Tasks.forResult(value));
    }

    /** isSuccessful */
    public boolean d() { return t.isSuccessful(); }

    /** getResult */
    public T b() { return t.getResult(); }

    /** getException */
    public Exception a() { return t.getException(); }

    public h_2<T> a(Executor executor, OnCompleteListener<T> listener) { t.addOnCompleteListener(executor, listener); return this; }

    public h_2<T> a(OnCompleteListener<T> listener) { t.addOnCompleteListener(listener); return this; }

    public h_2<T> a(OnFailureListener listener) { t.addOnFailureListener(listener); return this; }

    @Override public boolean isComplete() { return t.isComplete(); }
    @Override public boolean isSuccessful() { return t.isSuccessful(); }
    @Override public boolean isCanceled() { return t.isCanceled(); }
    @Override public T getResult() { return t.getResult(); }
    @Override public <X extends Throwable> T getResult(Class<X> type) throws X { return t.getResult(type); }
    @Override public Exception getException() { return t.getException(); }
    @Override public Task<T> addOnSuccessListener(OnSuccessListener<? super T> l) { t.addOnSuccessListener(l); return this; }
    @Override public Task<T> addOnSuccessListener(Executor e, OnSuccessListener<? super T> l) { t.addOnSuccessListener(e, l); return this; }
    @Override public Task<T> addOnSuccessListener(Activity a, OnSuccessListener<? super T> l) { t.addOnSuccessListener(a, l); return this; }
    @Override public Task<T> addOnFailureListener(OnFailureListener l) { t.addOnFailureListener(l); return this; }
    @Override public Task<T> addOnFailureListener(Executor e, OnFailureListener l) { t.addOnFailureListener(e, l); return this; }
    @Override public Task<T> addOnFailureListener(Activity a, OnFailureListener l) { t.addOnFailureListener(a, l); return this; }
    @Override public Task<T> addOnCompleteListener(OnCompleteListener<T> l) { t.addOnCompleteListener(l); return this; }
    @Override public Task<T> addOnCompleteListener(Executor e, OnCompleteListener<T> l) { t.addOnCompleteListener(e, l); return this; }
    @Override public Task<T> addOnCompleteListener(Activity a, OnCompleteListener<T> l) { t.addOnCompleteListener(a, l); return this; }
}
