/*
 * Wraps one month button row and keeps a reference to the GiftMonthAdapter that created it.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GiftMonthViewHolder extends RecyclerView.ViewHolder {
    final GiftMonthAdapter owner;

    public GiftMonthViewHolder(GiftMonthAdapter owner, View view) {
        super(view);
        this.owner = owner;
    }
}
