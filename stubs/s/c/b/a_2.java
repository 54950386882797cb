package s.c.b;

/** Koin: the container. {@code a} is its scope registry, {@code b} its root scope. */
public final class a_2 {
    public final s.c.b.l.c a = new s.c.b.l.c();
    public final s.c.b.m.a_2 b = new s.c.b.m.a_2();
}
