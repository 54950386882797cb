/*
 * Write-only access to stored push notifications: one method adds a notification entity.
 */
package app.db.dao;

public interface StoredPushDao {
    void addNotification(lib.app.core.push.data.entity.PushNotifEntity notification);

}
