package n.s.c;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under its obfuscated name; each member hands on to the real one. */
public final class h_2 {
    private h_2() {
    }

    /** Throws the NullPointerException for a non-null parameter that is null. */
    public static void a(String paramName) {
        StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
        throw new NullPointerException("Parameter specified as non-null is null: method " + caller.getClassName()
                + "." + caller.getMethodName() + ", parameter " + paramName);
    }

    /** Throws a NullPointerException when a platform expression's value is null. */
    public static void a(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Throws for a lateinit property read before it was set. */
    public static void c(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
