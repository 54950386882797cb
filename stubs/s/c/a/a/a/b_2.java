package s.c.a.a.a;

import android.app.Application;
import kotlin.jvm.functions.Function2;

/** Koin-Android's androidApplication definition: gives the Application. */
public final class b_2 implements Function2<s.c.b.m.a_2, s.c.b.j.a_2, Application> {
    private final Application application;

    public b_2(Application application) {
        this.application = application;
    }

    @Override
    public Application invoke(s.c.b.m.a_2 scope, s.c.b.j.a_2 parameters) {
        return application;
    }
}
