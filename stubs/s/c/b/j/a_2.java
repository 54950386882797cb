package s.c.b.j;

/** Koin's DefinitionParameters: the values handed to a definition ({@code a}). */
public final class a_2 {
    public final Object[] a;

    public a_2(Object... values) {
        this.a = values;
    }
}
