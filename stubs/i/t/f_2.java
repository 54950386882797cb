package i.t;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * RoomDatabase: owns the open helper that createOpenHelper (a) builds; the database opens on first
 * use. Queries and statements run on the framework SQLiteDatabase.
 */
public abstract class f_2 {
    /** mDatabase, set by the open callback. */
    public volatile i.v.a.b_2 a_5;
    /** mCallbacks. */
    public List<b_2> g;
    private i.v.a.c helper;
    private d tracker;

    public abstract i.v.a.c a(i.t.a_2 config);

    public abstract d c();

    /** internalInitInvalidationTracker: nothing observes tables here. */
    public void a(i.v.a.b_2 db) {
    }

    void init(i.t.a_2 config) {
        helper = a(config);
        tracker = c();
    }

    /** The open framework database, opening (and creating or validating) it first if needed. */
    public SQLiteDatabase e() {
        return ((i.v.a.g.a_2) helper.a()).f;
    }

    /** query: runs a RoomSQLiteQuery with its bound arguments. */
    public Cursor a(final h_2 query) {
        return e().rawQueryWithFactory((db, driver, table, sqliteQuery) -> {
            query.a(sqliteQuery);
            return new SQLiteCursor(driver, table, sqliteQuery);
        }, query.a, new String[0], null);
    }

    public void close() {
        helper.close();
    }

    /** Callback. */
    public abstract static class b_2 {
        public void a() {
        }

        public void a(i.v.a.b_2 db) {
        }
    }

    /** Builder, made by i.t.e.a(Context, Class, String). */
    public static class a_2<T extends f_2> {
        private final Class<T> klass;
        private final Context context;
        private final String name;
        /** allowMainThreadQueries: queries run on the calling thread either way. */
        public boolean g;
        /** requireMigration. */
        public boolean i_4 = true;

        public a_2(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        /** build: instantiates the generated klass_Impl and hands it the configuration. */
        public T b() {
            try {
                T db = klass.cast(Class.forName(klass.getName() + "_Impl").getDeclaredConstructor().newInstance());
                db.init(new i.t.a_2(new i.v.a.g.c(), context, name, i_4));
                return db;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("cannot create an implementation of " + klass.getName(), e);
            }
        }
    }
}
