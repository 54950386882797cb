/*
 * Abstract database type whose one member hands out the PbUploadEntryDao; Teddybase_Impl
 * implements it.
 */
package gameplay.casinomobile.teddybear.data.local;

import i.t.f_2;

import lib.casino.teddy.data.dao.PbUploadEntryDao;

public abstract class Teddybase extends f_2 {
    public abstract PbUploadEntryDao getUploadDao();
}
