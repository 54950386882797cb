package gameplay.casinomobile.pushlibrary.push.data.local;

import app.db.dao.ReceivedPushDao;
import app.db.dao.ReceivedPushDaoImpl;
import app.db.dao.StoredPushDao;
import app.db.dao.StoredPushDaoImpl;

import i.t.g;

/** Creates ReceivedPush and StoredPush with the columns their DAOs' SQL names. */
public final class AppDatabase_Impl extends AppDatabase {
    private static final String IDENTITY = "0b9f3c52a1d84e6f9a7c2e1d5b8f4a36";

    private volatile ReceivedPushDao pushDao;
    private volatile StoredPushDao pushNotifDao;

    @Override
    public i.v.a.c a(i.t.a_2 config) {
        g openCallback = new g(config, new g.a_2(1) {
            @Override
            public void a(i.v.a.b_2 db) {
                android.database.sqlite.SQLiteDatabase sqlite = ((i.v.a.g.a_2) db).f;
                sqlite.execSQL("CREATE TABLE IF NOT EXISTS `ReceivedPush` (`_id` TEXT NOT NULL, `source` TEXT, `received` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
                sqlite.execSQL("CREATE TABLE IF NOT EXISTS `StoredPush` (`_id` TEXT NOT NULL, `operatorId` TEXT, `currency` TEXT, `language` TEXT, `title` TEXT, `subject` TEXT, `message` TEXT, `endAt` INTEGER NOT NULL, `deepLink` TEXT, `rGroup` TEXT, `notifType` TEXT, `startAt` INTEGER NOT NULL, `imageUrl` TEXT, PRIMARY KEY(`_id`))");
                sqlite.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                sqlite.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY});
            }

            @Override
            public void b(i.v.a.b_2 db) {
                ((i.v.a.g.a_2) db).f.execSQL("DROP TABLE IF EXISTS `ReceivedPush`");
                ((i.v.a.g.a_2) db).f.execSQL("DROP TABLE IF EXISTS `StoredPush`");
            }

            @Override
            public void c(i.v.a.b_2 db) {
            }

            @Override
            public void d(i.v.a.b_2 db) {
                a_5 = db;
                AppDatabase_Impl.this.a(db);
            }

            @Override
            public void e(i.v.a.b_2 db) {
            }
        }, IDENTITY, IDENTITY);
        return config.a.a(new i.v.a.c.b_2(config.b, config.c, openCallback));
    }

    @Override
    public i.t.d c() {
        return new i.t.d(this, "ReceivedPush", "StoredPush");
    }

    @Override
    public synchronized ReceivedPushDao pushDao() {
        if (pushDao == null) {
            pushDao = new ReceivedPushDaoImpl(this);
        }
        return pushDao;
    }

    @Override
    public synchronized StoredPushDao pushNotifDao() {
        if (pushNotifDao == null) {
            pushNotifDao = new StoredPushDaoImpl(this);
        }
        return pushNotifDao;
    }
}
