/*
 * Realm transaction that either removes or stores one DownloadItem, chosen by a case index fixed
 * at construction. It must be passed to a Realm transaction call, which supplies the Realm and
 * commits or rolls back the writes. Indices 0 and 2 delete the stored record matching the item's
 * downloadId; 1 and any other value copy the item into Realm.
 */
package org.torvavia.ui.activities;

import io.realm.RealmQuery;

import java.util.HashMap;
import java.util.LinkedHashSet;

import app.model.DownloadItem;
import io.realm.RealmObject;

public final class DownloadTransaction implements io.realm.Realm.Transaction {
    public final int caseIndex;

    public final DownloadItem downloadModel;

    public DownloadTransaction(DownloadItem downloadModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.downloadModel = downloadModel;
    }

    @Override
    public final void execute(io.realm.Realm realm) {
        int index = this.caseIndex;
        DownloadItem item = this.downloadModel;
        switch (index) {
            case 0: {
                // Lookup is by downloadId only, and just the first match is removed. If nothing
                // matches, findFirst returns null and the delete is skipped.
                RealmQuery query = realm.where(DownloadItem.class);
                query.equalTo("downloadId", item.getDownloadId());
                DownloadItem stored = (DownloadItem) query.findFirst();
                if (stored != null) {
                    RealmObject.deleteFromRealm(stored);
                }
                break;
            }
            case 1:
                // copyToRealm inserts a managed copy; the instance held in this transaction is not
                // itself made managed.
                realm.copyToRealm(item);
                break;
            case 2: {
                RealmQuery query = realm.where(DownloadItem.class);
                query.equalTo("downloadId", item.getDownloadId());
                DownloadItem stored = (DownloadItem) query.findFirst();
                if (stored != null) {
                    RealmObject.deleteFromRealm(stored);
                }
                break;
            }
            default:
                realm.copyToRealm(item);
        }

    }
}
