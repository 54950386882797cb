package i.t;

import i.v.a.f_2;

/** EntityInsertionAdapter: binds an entity (a) into the insert statement (c) and runs it. */
public abstract class c extends i_2 {
    public c(i.t.f_2 database) {
        super(database);
    }

    /** bind. */
    public abstract void a(f_2 statement, Object entity);

    /** insert. */
    public final void b(Object entity) {
        f_2 statement = a();
        try {
            a(statement, entity);
            statement.a();
        } finally {
            a(statement);
        }
    }
}
