package i.v.a;

import android.content.Context;

/** SupportSQLiteOpenHelper: opens a database file and calls back on create, upgrade and open. */
public interface c {
    /** The writable database, created or upgraded first when needed. */
    i.v.a.b_2 a();

    void close();

    /** Callback of the helper; version is the schema version the caller expects. */
    abstract class a_2 {
        public final int a;

        public a_2(int version) {
            this.a = version;
        }

        public abstract void onCreate(i.v.a.b_2 db);

        public abstract void onUpgrade(i.v.a.b_2 db, int oldVersion, int newVersion);

        public abstract void onOpen(i.v.a.b_2 db);
    }

    /** Configuration: context, database name and callback. */
    final class b_2 {
        public final Context a;
        public final String b;
        public final a_2 c;

        public b_2(Context context, String name, a_2 callback) {
            this.a = context;
            this.b = name;
            this.c = callback;
        }
    }
}
