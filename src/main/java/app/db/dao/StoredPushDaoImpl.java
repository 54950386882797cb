/*
 * Writes push notifications to the StoredPush table through an insertion adapter built in the
 * constructor over the given database. The adapter's SQL is INSERT OR REPLACE, so storing a
 * notification that clashes with a unique key on the table replaces the old row instead of
 * failing. addNotification is the only path the interface exposes; it hands the entity to that
 * adapter, whose binding step copies thirteen entity fields into the thirteen placeholders in
 * column order.
 */
package app.db.dao;

import i.t.f_2;
import i.t.i_2;

import lib.app.core.push.data.entity.PushNotifEntity;

public final class StoredPushDaoImpl implements StoredPushDao {
    public final f_2 db;
    public final i.t.c insertionAdapter;

    public StoredPushDaoImpl(f_2 database) {
        this.db = database;
        // Each nullable text field takes the one-argument call with its index when null and the
        // two-argument call with the value otherwise; indexes 1 to 13 must stay aligned with the
        // column list in c(), so a new column has to be added in both places at the same position.
        this.insertionAdapter = new i.t.c(database) {
            @Override
            public void a(i.v.a.f_2 statement, Object o) {
                PushNotifEntity pushNotifEntity = (PushNotifEntity) o;
                if (pushNotifEntity.getId() == null) {
                    statement.a(1);
                } else {
                    statement.a(1, pushNotifEntity.getId());
                }
                if (pushNotifEntity.getOperatorId() == null) {
                    statement.a(2);
                } else {
                    statement.a(2, pushNotifEntity.getOperatorId());
                }
                if (pushNotifEntity.getCurrency() == null) {
                    statement.a(3);
                } else {
                    statement.a(3, pushNotifEntity.getCurrency());
                }
                if (pushNotifEntity.getLanguage() == null) {
                    statement.a(4);
                } else {
                    statement.a(4, pushNotifEntity.getLanguage());
                }
                if (pushNotifEntity.getTitle() == null) {
                    statement.a(5);
                } else {
                    statement.a(5, pushNotifEntity.getTitle());
                }
                if (pushNotifEntity.getSubject() == null) {
                    statement.a(6);
                } else {
                    statement.a(6, pushNotifEntity.getSubject());
                }
                if (pushNotifEntity.getMessage() == null) {
                    statement.a(7);
                } else {
                    statement.a(7, pushNotifEntity.getMessage());
                }
                // endAt is passed with no null branch, unlike the text fields around it, and lands
                // in the endAt column.
                statement.a(8, pushNotifEntity.endAt);
                if (pushNotifEntity.getDeepLink() == null) {
                    statement.a(9);
                } else {
                    statement.a(9, pushNotifEntity.getDeepLink());
                }
                if (pushNotifEntity.getRGroup() == null) {
                    statement.a(10);
                } else {
                    statement.a(10, pushNotifEntity.getRGroup());
                }
                if (pushNotifEntity.getNotifType() == null) {
                    statement.a(11);
                } else {
                    statement.a(11, pushNotifEntity.getNotifType());
                }
                // startAt sits at index 12, after notifType, because that is where it appears in
                // the column list, not beside endAt.
                statement.a(12, pushNotifEntity.startAt);
                if (pushNotifEntity.getImageUrl() == null) {
                    statement.a(13);
                } else {
                    statement.a(13, pushNotifEntity.getImageUrl());
                }
            }

            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `StoredPush`(`_id`,`operatorId`,`currency`,`language`,`title`,`subject`,`message`,`endAt`,`deepLink`,`rGroup`,`notifType`,`startAt`,`imageUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new i.t.b_2<PushNotifEntity>(database) {
            @Override
            public String c() {
                return "DELETE FROM `StoredPush` WHERE `_id` = ?";
            }
        };
        new i_2(database) {
            @Override
            public String c() {
                return "DELETE FROM StoredPush";
            }
        };
    }

    @Override
    public void addNotification(PushNotifEntity notification) {
        // The entity goes through the adapter's insert-or-replace statement; no read or delete is
        // exposed through the interface.
        insertionAdapter.b(notification);
    }
}
