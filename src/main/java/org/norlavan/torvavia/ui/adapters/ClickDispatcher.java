/*
 * A single View.OnClickListener class that sends a library item's click to one of two static
 * handlers on LibraryProductAdapter, passing the item and the adapter.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;

import app.model.LibraryData;

// Shared click listener; type 0 downloads the item, any other type plays it.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Fixed at construction and decided only by which constructor ran.
     */
    public final int type;
    public final LibraryProductAdapter owner;
    public final LibraryData model;

    @Override
    public final void onClick(View p0) {
        switch (type) {
            case 0:
                LibraryProductAdapter.onDownloadClick(this.model, this.owner);
                return;
            default:
                LibraryProductAdapter.onProductClick(this.model, this.owner);
                return;
        }
    }

    /**
     * The argument order selects the action: passing the adapter first gives type 0.
     */
    public ClickDispatcher(LibraryProductAdapter ad, LibraryData m) {
        this.type = 0;
        this.owner = ad;
        this.model = m;
    }

    /**
     * Passing the model first gives type 1, which routes to onProductClick, so swapping the
     * arguments changes what a tap does.
     */
    public ClickDispatcher(LibraryData m, LibraryProductAdapter ad) {
        this.type = 1;
        this.model = m;
        this.owner = ad;
    }
}
