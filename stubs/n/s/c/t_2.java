package n.s.c;

import kotlin.reflect.KClass;

/** Kotlin's Reflection under its obfuscated name: {@code a(Class)} gives the KClass, {@code a.a(p)} the property. */
public final class t_2 {
    public static final Factory a = new Factory();

    private t_2() {
    }

    public static KClass<?> a(Class<?> klass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(klass);
    }

    /** ReflectionFactory: property1(p). */
    public static final class Factory {
        public n.v.h_2 a(k_2 property) {
            return property;
        }
    }
}
