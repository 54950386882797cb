package i.t;

import android.content.Context;

/** DatabaseConfiguration: what the builder hands to RoomDatabase.createOpenHelper. */
public final class a_2 {
    public final i.v.a.g.c a;
    public final Context b;
    public final String c;
    /** requireMigration: false lets a version change drop and recreate the tables. */
    public final boolean d;

    public a_2(i.v.a.g.c factory, Context context, String name, boolean requireMigration) {
        this.a = factory;
        this.b = context;
        this.c = name;
        this.d = requireMigration;
    }
}
