package i.t;

import android.content.Context;
import kotlin.jvm.functions.Function1;

public final class e {
    /** Room.databaseBuilder. */
    public static <T extends f_2> f_2.a_2<T> a(Context context, Class<T> klass, String name) {
        return new f_2.a_2<>(context, klass, name);
    }

    /** emptyList(). */
    public static <T> java.util.List<T> a() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    /** listOf(element). */
    public static <T> java.util.List<T> b(T element) {
        return java.util.Collections.singletonList(element);
    }

    /** collectionSizeOrDefault: the size of a collection, else the given default. */
    public static int a(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : defaultSize;
    }

    /** startKoin(declaration): makes the container global, then runs the declaration on it. */
    public static s.c.b.b_2 a(Function1<s.c.b.b_2, ?> declaration) {
        s.c.b.b_2 application = new s.c.b.b_2();
        q.l0.a_2.global = application.a;
        declaration.invoke(application);
        return application;
    }
}
