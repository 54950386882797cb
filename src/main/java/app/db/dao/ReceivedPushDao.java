package app.db.dao;

public interface ReceivedPushDao {

}
