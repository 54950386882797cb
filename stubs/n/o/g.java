package n.o;

import java.util.List;

/** Kotlin's collection functions under an obfuscated name. */
public final class g {
    private g() {
    }

    /** first(): the first element; NoSuchElementException when the list is empty. */
    public static <T> T a(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }
}
