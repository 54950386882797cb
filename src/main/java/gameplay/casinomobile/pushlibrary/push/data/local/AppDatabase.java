package gameplay.casinomobile.pushlibrary.push.data.local;

import app.db.dao.ReceivedPushDao;
import app.db.dao.StoredPushDao;

import i.t.f_2;

/**
 * The push library's store: ReceivedPush (ids already handled, per source) and StoredPush (the
 * pushes kept for display). AppDatabase_Impl creates the tables.
 */
public abstract class AppDatabase extends f_2 {
    public abstract ReceivedPushDao pushDao();

    public abstract StoredPushDao pushNotifDao();
}
