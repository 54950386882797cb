package n.o;

import java.util.List;

/** Kotlin's EmptyList under its obfuscated name: {@code f} is the one empty list. */
public final class i_2 {
    public static final List f = kotlin.collections.CollectionsKt.emptyList();

    private i_2() {
    }
}
