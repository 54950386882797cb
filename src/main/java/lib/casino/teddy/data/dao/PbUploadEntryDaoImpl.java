package lib.casino.teddy.data.dao;

import i.t.f_2;

public final class PbUploadEntryDaoImpl implements PbUploadEntryDao {
    public final f_2 db;

    public PbUploadEntryDaoImpl(f_2 database) {
        this.db = database;
    }
}
