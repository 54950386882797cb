package i.v.a;

/** SupportSQLiteDatabase: an open database handle (see i.v.a.g.a_2 for the framework one). */
public interface b_2 {
}
