package s.c.b.e;

import kotlin.reflect.KClass;

import s.c.b.j.a_2;
import kotlin.jvm.functions.Function2;

/**
 * Koin's BeanDefinition: the class it is registered under, its qualifier, its kind ({@code a(kind)})
 * and the function {@code c} that makes the value from the scope and parameters.
 */
public final class b_2<T> {
    public final s.c.b.k.a_2 qualifier;
    public final KClass<?> primaryType;
    public Function2<? super s.c.b.m.a_2, ? super a_2, ? extends T> c;
    private c kind;
    private T instance;

    public b_2(s.c.b.k.a_2 scopeName, s.c.b.k.a_2 qualifier, KClass<?> primaryType) {
        this.qualifier = qualifier;
        this.primaryType = primaryType;
    }

    public void a(c kind) {
        this.kind = kind;
    }

    /** The value for a request: a Single makes it once and keeps it. */
    public synchronized T get(s.c.b.m.a_2 scope, a_2 parameters) {
        if (kind != s.c.b.e.c.Single) {
            return this.c.invoke(scope, parameters);
        }
        if (instance == null) {
            instance = this.c.invoke(scope, parameters);
        }
        return instance;
    }
}
