/*
 * Stores and looks up received-push records in the ReceivedPush table through the database object
 * given to the constructor. addPushNotification hands an entity to an insertion adapter whose SQL
 * replaces any row that clashes on a unique key, while findReceivedPush queries db directly and
 * maps at most one row back to a PushEntity. Both fields are set once at construction.
 */
package app.db.dao;

import android.database.Cursor;

import i.t.f_2;
import i.t.h_2;

import lib.app.core.push.data.entity.PushEntity;

public final class ReceivedPushDaoImpl implements ReceivedPushDao {
    public final f_2 db;
    public final i.t.c insertionAdapter;

    public ReceivedPushDaoImpl(f_2 database) {
        this.db = database;
        // The anonymous adapter supplies the insert SQL in c() and fills its three placeholders in
        // a(...), so the indexes 1, 2, 3 must follow the column list `_id`, `source`, `received`.
        this.insertionAdapter = new i.t.c(database) {

            @Override
            public void a(i.v.a.f_2 statement, Object o) {
                PushEntity pushEntity = (PushEntity) o;
                if (pushEntity.getId() == null) {
                    statement.a(1);
                } else {
                    statement.a(1, pushEntity.getId());
                }
                if (pushEntity.getSource() == null) {
                    statement.a(2);
                } else {
                    statement.a(2, pushEntity.getSource());
                }
                // received is stored as a long, 1 for true and 0 for false, which is the value the
                // select's received = 1 test matches.
                statement.a(3, (long) (pushEntity.received ? 1 : 0));
            }

            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `ReceivedPush`(`_id`,`source`,`received`) VALUES (?,?,?)";
            }
        };
    }

    @Override
    public void addPushNotification(PushEntity push) {
        insertionAdapter.b(push);
    }

    // The received push with this id that came from another source, or null.
    public PushEntity findReceivedPush(String id, String source) {
        // Rows from the caller's own source are excluded: for id "p1" and source "a", a row ("p1",
        // "b", 1) is returned, while ("p1", "a", 1) and ("p1", "b", 0) are not.
        h_2 query = h_2.a("SELECT * FROM ReceivedPush WHERE _id = (?) AND source != (?) AND received = 1 LIMIT 1", 2);
        if (id == null) {
            query.a(1);
        } else {
            query.a(1, id);
        }
        if (source == null) {
            query.a(2);
        } else {
            query.a(2, source);
        }
        Cursor cursor = this.db.a(query);
        try {
            int idIndex = cursor.getColumnIndexOrThrow("_id");
            int sourceIndex = cursor.getColumnIndexOrThrow("source");
            int receivedIndex = cursor.getColumnIndexOrThrow("received");
            PushEntity entity = null;
            if (cursor.moveToFirst()) {
                String string = cursor.getString(idIndex);
                String string2 = cursor.getString(sourceIndex);
                // The select only returns rows with received = 1, so any row found here yields an
                // entity marked true.
                if (cursor.getInt(receivedIndex) != 0) {
                    entity = new PushEntity(string, string2, true);
                } else {
                    entity = new PushEntity(string, string2, false);
                }
            }
            return entity;
        } finally {
            // Closing in finally releases the cursor and query even when getColumnIndexOrThrow
            // throws for a missing column.
            cursor.close();
            query.b();
        }
    }
}
