package s.c.b.m;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import java.util.Objects;

import s.c.b.e.b_2;
import kotlin.jvm.functions.Function0;

/**
 * Koin's Scope: {@code a_5} holds its definitions; {@code a(class, qualifier, parameters)} gives the
 * value of the definition registered under that class with that qualifier, or else of the first one
 * whose registered class extends or implements the asked class.
 */
public final class a_2 {
    public final s.c.b.l.a_2 a_5 = new s.c.b.l.a_2();

    public Object a(KClass<?> klass, s.c.b.k.a_2 qualifier, Function0<s.c.b.j.a_2> parameters) {
        Class<?> asked = JvmClassMappingKt.getJavaClass(klass);
        b_2<?> found = null;
        for (b_2<?> definition : a_5.a_5) {
            if (!Objects.equals(definition.qualifier, qualifier)) {
                continue;
            }
            Class<?> registered = JvmClassMappingKt.getJavaClass(definition.primaryType);
            if (registered == asked) {
                found = definition;
                break;
            }
            if (found == null && asked.isAssignableFrom(registered)) {
                found = definition;
            }
        }
        if (found == null) {
            throw new IllegalStateException("No definition found for " + asked.getName());
        }
        return found.get(this, parameters == null ? new s.c.b.j.a_2() : parameters.invoke());
    }
}
