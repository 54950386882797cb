/*
 * Module built from a url, a list of backup urls and a hash, with defaultsMask marking which
 * optional arguments were left out. The constructor applies the backup-list default and then
 * rejects a null url or backupUrls by throwing.
 */
package app.module.manifest;

import java.util.List;

import app.module.api.Module;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import n.s.c.h_2;

public final class ManifestModule implements Module {
    static {
        h_2.a(ManifestModule.class.getSimpleName(), "ManifestModule::class.java.simpleName");
    }

    public ManifestModule(String url, List backupUrls, String hash, int defaultsMask) {
        // bit 2 set: backupUrls not given, an empty list is used
        if ((defaultsMask & 2) != 0) {
            backupUrls = CollectionsKt.emptyList();
        }
        int hashDefaulted = defaultsMask & 4;
        // The checks run after the default is applied, so with mask 2 a null backupUrls becomes an
        // empty list and passes, while url has no default and must never be null.
        if (url == null) {
            h_2.a("url");
            throw null;
        }
        if (backupUrls == null) {
            h_2.a("backupUrls");
            throw null;
        }
    }

    @Override
    public Pair<Module, String> getKey() {
        return null;
    }
}
