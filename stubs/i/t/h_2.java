/*
 * Binds only strings and NULLs, unlike Room's query, which also binds longs, doubles and blobs.
 */
package i.t;

import android.database.sqlite.SQLiteProgram;

/** RoomSQLiteQuery: SQL text with its arguments, bound when the query runs. */
public final class h_2 {
    public final String a;
    private final Object[] args;

    private h_2(String sql, int argCount) {
        this.a = sql;
        this.args = new Object[argCount];
    }

    /** acquire. */
    public static h_2 a(String sql, int argCount) {
        return new h_2(sql, argCount);
    }

    /** bindNull. */
    public void a(int index) {
        args[index - 1] = null;
    }

    /** bindString. */
    public void a(int index, String value) {
        args[index - 1] = value;
    }

    void a(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                program.bindNull(i + 1);
            } else {
                program.bindString(i + 1, (String) args[i]);
            }
        }
    }

    /** release: nothing is pooled. */
    public void b() {
    }
}
