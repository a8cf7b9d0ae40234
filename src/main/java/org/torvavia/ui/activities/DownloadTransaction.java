package org.torvavia.ui.activities;

import io.realm.RealmQuery;

import java.util.HashMap;
import java.util.LinkedHashSet;

import app.model.DownloadItem;
import app.util2.CommonUtils;

/**
 * Realm transaction body for a download record. Cases 0 and 2 delete the stored copy, and case 1
 * and all other values write the item.
 */
public final class DownloadTransaction implements io.realm.u_2 {
    public final int caseIndex;

    public final DownloadItem downloadModel;

    public DownloadTransaction(DownloadItem downloadModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.downloadModel = downloadModel;
    }

    @Override
    public final void f(io.realm.v realm) {
        int index = this.caseIndex;
        DownloadItem item = this.downloadModel;
        switch (index) {
            case 0: {
                RealmQuery query = realm.u0();
                // The stored record is looked up by download id. When no record matches, nothing
                // is deleted.
                query.a(item.getDownloadId());
                DownloadItem stored = (DownloadItem) query.c();
                if (stored != null) {
                    CommonUtils.removeManagedObject(stored);
                }
                break;
            }
            case 1:
                realm.F(item, false, new HashMap<>(), new LinkedHashSet<>());
                break;
            case 2: {
                RealmQuery query = realm.u0();
                query.a(item.getDownloadId());
                DownloadItem stored = (DownloadItem) query.c();
                if (stored != null) {
                    CommonUtils.removeManagedObject(stored);
                }
                break;
            }
            default:
                realm.F(item, false, new HashMap<>(), new LinkedHashSet<>());
        }

    }
}
