package a.g.a.a.k;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

/** Obfuscated name of gms TaskExecutors: {@link #a} runs listeners on the main thread. */
public final class j_2 {
    public static final Executor a = TaskExecutors.MAIN_THREAD;
}
