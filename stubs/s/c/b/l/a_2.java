package s.c.b.l;

import java.util.HashSet;

import s.c.b.e.b_2;

/** Koin's BeanRegistry: the definitions ({@code a_5}) of a scope; {@code a(d)} saves one. */
public final class a_2 {
    public final HashSet<b_2<?>> a_5 = new HashSet<>();

    public void a(b_2<?> definition) {
        a_5.add(definition);
    }
}
