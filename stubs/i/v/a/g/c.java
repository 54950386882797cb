/*
 * Hands create, upgrade and open to the callback; a downgrade goes to onUpgrade and no configure
 * step is forwarded, unlike the support library's framework helper.
 */
package i.v.a.g;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** FrameworkSQLiteOpenHelperFactory: helpers over android.database.sqlite.SQLiteOpenHelper. */
public final class c {
    public i.v.a.c a(i.v.a.c.b_2 config) {
        return new Helper(config);
    }

    static final class Helper extends SQLiteOpenHelper implements i.v.a.c {
        private final i.v.a.c.a_2 callback;
        private i.v.a.g.a_2 wrapped;

        Helper(i.v.a.c.b_2 config) {
            super(config.a, config.b, null, config.c.a);
            this.callback = config.c;
        }

        private i.v.a.g.a_2 wrap(SQLiteDatabase db) {
            if (wrapped == null || wrapped.f != db) {
                wrapped = new i.v.a.g.a_2(db);
            }
            return wrapped;
        }

        @Override
        public i.v.a.b_2 a() {
            return wrap(getWritableDatabase());
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            callback.onCreate(wrap(db));
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            callback.onUpgrade(wrap(db), oldVersion, newVersion);
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            callback.onUpgrade(wrap(db), oldVersion, newVersion);
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            callback.onOpen(wrap(db));
        }
    }
}
