package i.t;

import i.v.a.f_2;

/** SharedSQLiteStatement: a statement compiled from createQuery (c) on the database. */
public abstract class i_2 {
    public final i.t.f_2 a;

    public i_2(i.t.f_2 database) {
        this.a = database;
    }

    /** createQuery. */
    public abstract String c();

    /** acquire: a fresh statement of c(). */
    public f_2 a() {
        return new f_2(a.e().compileStatement(c()));
    }

    /** release. */
    public void a(f_2 statement) {
        statement.b.close();
    }
}
