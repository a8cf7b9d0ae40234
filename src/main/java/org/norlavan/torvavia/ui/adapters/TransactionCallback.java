/*
 * Realm transaction that writes a text value to the download at a given position by calling a
 * static DownloadListAdapter method with the open Realm; kind 0 picks applyFilePath, and any other
 * kind picks applyStatus.
 */
package org.norlavan.torvavia.ui.adapters;

public final class TransactionCallback implements io.realm.Realm.Transaction {
    public final DownloadListAdapter owner;

    public final String text;

    public final int position;

    // 0 writes the file path, anything else the status.
    public final int kind;

    public TransactionCallback(DownloadListAdapter owner, int position,
                               String text, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
        this.text = text;
    }

    @Override
    public final void execute(io.realm.Realm realm) {
        switch (this.kind) {
            case 0: {
                DownloadListAdapter.applyFilePath(
                                ((DownloadListAdapter) (this.owner)),
                                this.position, this.text, realm);
                break;
            }
            default: {
                DownloadListAdapter.applyStatus(
                                ((DownloadListAdapter) (this.owner)),
                                this.position, this.text, realm);
            }
        }
    }
}
