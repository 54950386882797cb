package i.v.a.g;

import android.database.sqlite.SQLiteDatabase;

/** FrameworkSQLiteDatabase: wraps the framework database as field f. */
public final class a_2 implements i.v.a.b_2 {
    public final SQLiteDatabase f;

    public a_2(SQLiteDatabase database) {
        this.f = database;
    }
}
