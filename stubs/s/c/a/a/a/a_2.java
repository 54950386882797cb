package s.c.a.a.a;

import android.content.Context;
import kotlin.jvm.functions.Function2;

/** Koin-Android's androidContext definition: gives the app's Context. */
public final class a_2 implements Function2<s.c.b.m.a_2, s.c.b.j.a_2, Context> {
    private final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    @Override
    public Context invoke(s.c.b.m.a_2 scope, s.c.b.j.a_2 parameters) {
        return context;
    }
}
