package i.v.a;

import android.database.sqlite.SQLiteStatement;

/** SupportSQLiteStatement over a framework SQLiteStatement. */
public final class f_2 {
    public final SQLiteStatement b;

    public f_2(SQLiteStatement statement) {
        this.b = statement;
    }

    public void a(int index) {
        b.bindNull(index);
    }

    public void a(int index, String value) {
        b.bindString(index, value);
    }

    public void a(int index, long value) {
        b.bindLong(index, value);
    }

    /** executeInsert: the row id of the inserted row, or -1. */
    public long a() {
        return b.executeInsert();
    }
}
