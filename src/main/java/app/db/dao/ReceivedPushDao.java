/*
 * Reads and writes received push records; getPushNotification simply delegates to findReceivedPush
 * with the same arguments.
 */
package app.db.dao;

import lib.app.core.push.data.entity.PushEntity;

public interface ReceivedPushDao {
    PushEntity findReceivedPush(String id, String source);

    void addPushNotification(PushEntity push);

    default PushEntity getPushNotification(String id, String source) {
        return findReceivedPush(id, source);
    }
}
