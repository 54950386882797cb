package i.t;

/** EntityDeletionOrUpdateAdapter: its statement text is createQuery (c). */
public abstract class b_2<T> extends i_2 {
    public b_2(f_2 database) {
        super(database);
    }
}
