/*
 * Runs Room's create, upgrade and open steps with no migration list of its own.
 */
package i.t;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * RoomOpenHelper: creates the tables of a fresh database, validates tables that were already
 * there, drops and recreates them on a version change when no migration is required, and checks
 * the stored identity hash on every open.
 */
public class g extends i.v.a.c.a_2 {
    private final i.t.a_2 config;
    private final a_2 delegate;
    private final String identityHash;
    private final String legacyHash;

    public g(i.t.a_2 config, a_2 delegate, String identityHash, String legacyHash) {
        super(delegate.a);
        this.config = config;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    private static SQLiteDatabase sqlite(i.v.a.b_2 db) {
        return ((i.v.a.g.a_2) db).f;
    }

    private static boolean hasTable(SQLiteDatabase db, String name) {
        try (Cursor cursor = db.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{name})) {
            return cursor.moveToFirst();
        }
    }

    @Override
    public void onCreate(i.v.a.b_2 db) {
        boolean empty;
        try (Cursor cursor = sqlite(db).rawQuery("SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'", null)) {
            empty = cursor.moveToFirst() && cursor.getInt(0) == 0;
        }
        delegate.a(db);
        if (!empty) {
            delegate.e(db);
        }
        delegate.c(db);
    }

    @Override
    public void onUpgrade(i.v.a.b_2 db, int oldVersion, int newVersion) {
        // Unlike Room, which first looks for a migration path, any version change throws here when
        // migration is required; otherwise tables are dropped and recreated.
        if (config.d) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
        }
        delegate.b(db);
        delegate.a(db);
    }

    @Override
    public void onOpen(i.v.a.b_2 db) {
        SQLiteDatabase sqlite = sqlite(db);
        if (hasTable(sqlite, "room_master_table")) {
            String found = null;
            try (Cursor cursor = sqlite.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1", null)) {
                if (cursor.moveToFirst()) {
                    found = cursor.getString(0);
                }
            }
            if (!identityHash.equals(found) && !legacyHash.equals(found)) {
                throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number.");
            }
        }
        delegate.d(db);
    }

    /** Delegate: a createAllTables, b dropAllTables, c onCreate, d onOpen, e validateMigration. */
    public abstract static class a_2 {
        public final int a;

        public a_2(int version) {
            this.a = version;
        }

        public abstract void a(i.v.a.b_2 db);

        public abstract void b(i.v.a.b_2 db);

        public abstract void c(i.v.a.b_2 db);

        public abstract void d(i.v.a.b_2 db);

        public abstract void e(i.v.a.b_2 db);
    }
}
