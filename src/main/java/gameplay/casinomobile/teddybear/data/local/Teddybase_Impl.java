/*
 * Concrete database for one table, PbUploadEntry. Method a builds the helper: its anonymous
 * callback creates the table and a master table holding an identity hash, drops the table, checks
 * that the stored schema matches an expected column map, and relays two events to the callbacks
 * listed in g. getUploadDao creates the DAO on first use and returns that same instance
 * afterwards.
 */
package gameplay.casinomobile.teddybear.data.local;

import android.content.Context;

import i.t.f_2;
import i.t.g;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import lib.casino.teddy.data.dao.PbUploadEntryDao;
import lib.casino.teddy.data.dao.PbUploadEntryDaoImpl;

public final class Teddybase_Impl extends Teddybase {
    /**
     * volatile so that a thread seeing a non-null value in the unlocked check also sees a fully
     * constructed DAO.
     */
    public volatile PbUploadEntryDao _uploadDao;

    @Override
    public i.v.a.c a(i.t.a_2 config) {
        // The first hash string passed here is the same literal that a writes into
        // room_master_table; keep the two in step when editing either.
        g _openCallback = new g(config, new g.a_2(6) {
                @Override
                public void e(i.v.a.b_2 _db) {
                    // Expected schema: 23 entries, one per column of the CREATE statement in a.
                    // The third argument is true exactly for the columns declared NOT NULL there,
                    // and the fourth is 1 only for _id, the primary key; for example upType is
                    // TEXT NOT NULL, hence true, while localDateCreated is nullable, hence false.
                    HashMap<String, i.t.k.a_2.a_3> _columnsPbUploadEntry = new HashMap<>(23);
                    Map<String, i.t.k.a_2.a_3> columns = _columnsPbUploadEntry;
                    String key = "_id";
                    String columnName = "_id";
                    String type = "INTEGER";
                    columns.put(key, new i.t.k.a_2.a_3(columnName, type, false, 1));
                    columns = _columnsPbUploadEntry;
                    key = "localId";
                    columnName = "localId";
                    type = "TEXT";
                    columns.put(key, new i.t.k.a_2.a_3(columnName, type, false, 0));
                    columns = _columnsPbUploadEntry;
                    key = "lang";
                    columnName = "lang";
                    type = "TEXT";
                    columns.put(key, new i.t.k.a_2.a_3(columnName, type, false, 0));
                    columns = _columnsPbUploadEntry;
                    key = "productToken";
                    columnName = "productToken";
                    type = "TEXT";
                    columns.put(key, new i.t.k.a_2.a_3(columnName, type, false, 0));
                    columns = _columnsPbUploadEntry;
                    key = "currency";
                    columnName = "currency";
                    type = "TEXT";
                    columns.put(key, new i.t.k.a_2.a_3(columnName, type, false, 0));
                    columns = _columnsPbUploadEntry;
                    key = "ip";
                    columnName = "ip";
                    type = "TEXT";
                    columns.put(key, new i.t.k.a_2.a_3(columnName, type, false, 0));
                    columns = _columnsPbUploadEntry;
                    key = "upType";
                    columnName = "upType";
                    type = "TEXT";
                    columns.put(key, new i.t.k.a_2.a_3(columnName, type, true, 0));
                    columns = _columnsPbUploadEntry;
                    key = "memberId";
                    columnName = "memberId";
                    String columnType = "INTEGER";
                    columns.put(key, new i.t.k.a_2.a_3(columnName, columnType, false, 0));
                    columns = _columnsPbUploadEntry;
                    key = "rGroup";
                    columnName = "rGroup";
                    columnType = "TEXT";
                    columns.put(key, new i.t.k.a_2.a_3(columnName, columnType, false, 0));
                    columns = _columnsPbUploadEntry;
                    key = "buildVersion";
                    columnName = "buildVersion";
                    columnType = "TEXT";
                    columns.put(key, new i.t.k.a_2.a_3(columnName, columnType, false, 0));
                    _columnsPbUploadEntry.put("id", new i.t.k.a_2.a_3("id", "INTEGER", true, 0));
                    _columnsPbUploadEntry.put("name", new i.t.k.a_2.a_3("name", "TEXT", true, 0));
                    _columnsPbUploadEntry.put("hash", new i.t.k.a_2.a_3("hash", "TEXT", true, 0));
                    _columnsPbUploadEntry.put("ext", new i.t.k.a_2.a_3("ext", "TEXT", true, 0));
                    _columnsPbUploadEntry.put("mime", new i.t.k.a_2.a_3("mime", "TEXT", true, 0));
                    _columnsPbUploadEntry.put("size", new i.t.k.a_2.a_3("size", "TEXT", true, 0));
                    _columnsPbUploadEntry.put("url", new i.t.k.a_2.a_3("url", "TEXT", true, 0));
                    _columnsPbUploadEntry.put("provider", new i.t.k.a_2.a_3("provider", "TEXT", true, 0));
                    _columnsPbUploadEntry.put("created_at", new i.t.k.a_2.a_3("created_at", "TEXT", true, 0));
                    _columnsPbUploadEntry.put("updated_at", new i.t.k.a_2.a_3("updated_at", "TEXT", true, 0));
                    _columnsPbUploadEntry.put("localDateCreated", new i.t.k.a_2.a_3("localDateCreated", "TEXT", false, 0));
                    _columnsPbUploadEntry.put("algo", new i.t.k.a_2.a_3("algo", "TEXT", false, 0));
                    _columnsPbUploadEntry.put("deviceId", new i.t.k.a_2.a_3("deviceId", "TEXT", false, 0));
                    // No foreign keys or indices are expected, so adding either to the table
                    // without updating these sets makes the comparison fail.
                    HashSet<i.t.k.a_2.b_2> _foreignKeysPbUploadEntry = new HashSet<>(0);
                    HashSet<i.t.k.a_2.d> _indicesPbUploadEntry = new HashSet<>(0);
                    i.t.k.a_2 _infoPbUploadEntry = new i.t.k.a_2("PbUploadEntry", _columnsPbUploadEntry, _foreignKeysPbUploadEntry, _indicesPbUploadEntry);
                    // Reads the table's current description from the open database for comparison.
                    i.t.k.a_2 _existingPbUploadEntry = i.t.k.a_2.a(_db, "PbUploadEntry");
                    // Any difference by equals throws, with both descriptions in the message,
                    // instead of carrying on with a mismatched table.
                    if(!_infoPbUploadEntry.equals(_existingPbUploadEntry)) {
                        throw new IllegalStateException("Migration didn't properly handle PbUploadEntry(gameplay.casinomobile.teddybear.data.models.PbuploadEntry).\n Expected:\n" + _infoPbUploadEntry + "\n Found:\n" + _existingPbUploadEntry);
                    }
                }

                @Override
                public void d(i.v.a.b_2 _db) {
                    // Stores _db in a_5 and passes it to a before any registered callback runs;
                    // the callbacks are then called in list order.
                    Teddybase_Impl database = Teddybase_Impl.this;
                    database.a_5 = _db;
                    database.a(_db);

                    List<f_2.b_2> callbacks = Teddybase_Impl.this.g;
                    if (callbacks != null) {
                        // size is read once, so callbacks added while the loop runs are not called
                        // in this pass.
                        int size = callbacks.size();
                        for (int i = 0; i < size; i++) {
                            Teddybase_Impl.this.g.get(i).a(_db);
                        }
                    }

                }

                @Override
                public void c(i.v.a.b_2 _db) {
                    // Same loop as in d, but here each callback's a takes no arguments.
                    List<f_2.b_2> callbacks = Teddybase_Impl.this.g;
                    if (callbacks != null) {
                        int size = callbacks.size();
                        for (int i = 0; i < size; i++) {
                            Teddybase_Impl.this.g.get(i).a();
                        }
                    }

                }

                // IF EXISTS makes the drop a no-op when the table is absent.
                @Override
                public void b(i.v.a.b_2 _db) {
                    ((i.v.a.g.a_2) _db).f.execSQL("DROP TABLE IF EXISTS `PbUploadEntry`");
                }

                // Creates the table with the 23 columns the map in e expects; IF NOT EXISTS leaves
                // an existing table, with its old columns, untouched.
                @Override
                public void a(i.v.a.b_2 _db) {
                    ((i.v.a.g.a_2) _db).f.execSQL("CREATE TABLE IF NOT EXISTS `PbUploadEntry` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `localId` TEXT, `lang` TEXT, `productToken` TEXT, `currency` TEXT, `ip` TEXT, `upType` TEXT NOT NULL, `memberId` INTEGER, `rGroup` TEXT, `buildVersion` TEXT, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `hash` TEXT NOT NULL, `ext` TEXT NOT NULL, `mime` TEXT NOT NULL, `size` TEXT NOT NULL, `url` TEXT NOT NULL, `provider` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `localDateCreated` TEXT, `algo` TEXT, `deviceId` TEXT)");
                    i.v.a.g.a_2 frameworkDb = (i.v.a.g.a_2) _db;
                    frameworkDb.f.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                    // INSERT OR REPLACE on the fixed id keeps a single row, overwritten with the
                    // identity hash each time this runs.
                    frameworkDb.f.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"5b06c958044a150500e034af036a73f3\")");
                }
            }, "5b06c958044a150500e034af036a73f3", "f611bf9a3b1adde52ec761dad95889ca");
        // The context comes from config.b and the file name from config.c; only the context is
        // checked for null here.
        Context context = config.b;
        String name = config.c;
        if(context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        } else {
            i.v.a.c.b_2 _sqliteConfig = new i.v.a.c.b_2(context, name, _openCallback);
            // config.a is cast to i.v.a.g.c, so any other type there throws ClassCastException.
            i.v.a.c helper = ((i.v.a.g.c) config.a).a(_sqliteConfig);
            return helper;
        }
    }

    @Override
    public i.t.d c() {
        // The table name passed must match PbUploadEntry as created in a.
        return new i.t.d(this, "PbUploadEntry");
    }

    @Override
    public PbUploadEntryDao getUploadDao() {
        // Unlocked fast path: after the first creation, callers return without synchronizing.
        if(this._uploadDao != null) {
            return this._uploadDao;
        } else {
            synchronized(this) {
                // Checked again under the lock so two threads racing past the first check still
                // create only one DAO.
                if(this._uploadDao == null) {
                    this._uploadDao = new PbUploadEntryDaoImpl(this);
                }

                return this._uploadDao;
            }
        }
    }
}
