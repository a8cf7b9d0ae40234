/*
 * A holder that keeps only its view and a reference to the GiftSubscriptionAdapter that created
 * it, with no child views looked up.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SectionPlaceholderViewHolder extends RecyclerView.ViewHolder {
    final GiftSubscriptionAdapter adapter;

    public SectionPlaceholderViewHolder(GiftSubscriptionAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }
}
