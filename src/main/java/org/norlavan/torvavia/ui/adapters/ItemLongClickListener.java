/*
 * Turns a long press on a message item into a delete confirmation handled by the owning
 * ItemActionHandler2.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;

import app.model.FourMTCAddMessageRequestData;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final ItemActionHandler2 owner;
    public final FourMTCAddMessageRequestData item;

    public ItemLongClickListener(ItemActionHandler2 itemActionHandler2, FourMTCAddMessageRequestData fourMTCAddMessageRequestData) {
        this.owner = itemActionHandler2;
        this.item = fourMTCAddMessageRequestData;
    }

    @Override
    public final boolean onLongClick(View view) {
        ItemActionHandler2.confirmDeleteMessage2(this.owner, this.item);
        // Returning true marks the long press as consumed, so no ordinary click fires after it.
        return true;
    }
}
