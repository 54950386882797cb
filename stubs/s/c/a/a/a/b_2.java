package s.c.a.a.a;

import android.app.Application;

/** Koin-Android's androidApplication definition: gives the Application. */
public final class b_2 implements n.s.b.c<s.c.b.m.a_2, s.c.b.j.a_2, Application> {
    private final Application application;

    public b_2(Application application) {
        this.application = application;
    }

    @Override
    public Application a(s.c.b.m.a_2 scope, s.c.b.j.a_2 parameters) {
        return application;
    }
}
