package s.c.b.i;

import java.util.ArrayList;
import java.util.List;

import s.c.b.e.b_2;
import s.c.b.e.d;

/** Koin's Module: a list of definitions, loaded into the container by KoinApplication.a(modules). */
public final class a_2 {
    public final List<b_2<?>> definitions = new ArrayList<>();

    public a_2(boolean createdAtStart, boolean override) {
    }

    /** declareDefinition. */
    public void a(b_2<?> definition, d options) {
        definitions.add(definition);
    }
}
