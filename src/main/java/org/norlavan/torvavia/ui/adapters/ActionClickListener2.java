/*
 * Routes a click on a download row to one of two static actions on DownloadListAdapter, chosen by
 * the kind code fixed at construction; the adapter and item are captured when the listener is
 * built and passed unchanged on each click.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;

import app.model.DownloadItem;

public final class ActionClickListener2 implements View.OnClickListener {
    public final DownloadListAdapter target;

    // 0 handles a tap on the item, anything else the delete action.
    public final int kind;

    public final DownloadItem item;

    public ActionClickListener2(DownloadListAdapter target,
                                DownloadItem item, final int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The listener stays tied to the item it was built with, so a row that shows a different
        // item needs a new listener.
        switch (this.kind) {
            case 0: {
                DownloadListAdapter.openItem(
                                ((DownloadListAdapter) (this.target)),
                                ((DownloadItem) (this.item)));
                break;
            }
            default: {
                DownloadListAdapter.deleteItem(
                                ((DownloadListAdapter) (this.target)),
                                ((DownloadItem) (this.item)));
            }
        }
    }
}
