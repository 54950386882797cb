package s.c.b.e;

/** Koin's Options of a definition: {@code a} created at start, {@code b} may override. */
public final class d {
    public final boolean a;
    public final boolean b;

    public d(boolean createdAtStart, boolean override) {
        this.a = createdAtStart;
        this.b = override;
    }
}
