package i.t;

/** InvalidationTracker: records the tables of its database; nothing observes them here. */
public class d {
    public final f_2 a;
    public final String[] b;

    public d(f_2 database, String... tableNames) {
        this.a = database;
        this.b = tableNames;
    }
}
