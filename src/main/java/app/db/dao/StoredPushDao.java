package app.db.dao;

public interface StoredPushDao {

}
