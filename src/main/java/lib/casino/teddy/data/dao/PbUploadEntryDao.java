package lib.casino.teddy.data.dao;

/** The PbUploadEntry store of Teddybase; nothing reads or writes entries through it yet. */
public interface PbUploadEntryDao {
}
