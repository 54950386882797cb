package s.c.b;

import java.util.List;

import s.c.b.h.c;

/**
 * Koin's KoinApplication: {@code a} is its container; {@code a(modules)} loads the modules'
 * definitions into the root scope. {@code b} is the logger (level NONE unless set), {@code c} the
 * companion that gives it.
 */
public final class b_2 {
    public static c b = new c(s.c.b.h.b_2.NONE);
    public static final Companion c = new Companion();

    public final a_2 a = new a_2();

    public b_2 a(List<s.c.b.i.a_2> modules) {
        for (s.c.b.i.a_2 module : modules) {
            for (s.c.b.e.b_2<?> definition : module.definitions) {
                a.b.a_5.a(definition);
            }
        }
        return this;
    }

    /** loadModulesAndScopes, reached from the timed load. */
    public static void a(b_2 application, List<s.c.b.i.a_2> modules) {
        application.a(modules);
    }

    public static final class Companion {
        public c b() {
            return b_2.b;
        }
    }
}
