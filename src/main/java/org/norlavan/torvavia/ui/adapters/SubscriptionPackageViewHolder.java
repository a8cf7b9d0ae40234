/*
 * Wraps a subscription package row and keeps a reference to its adapter. The adapter looks up the
 * row's button from itemView on each bind.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SubscriptionPackageViewHolder extends RecyclerView.ViewHolder {
    final SubscriptionPackageAdapter adapter;

    public SubscriptionPackageViewHolder(SubscriptionPackageAdapter subscriptionPackageAdapter, View view) {
        super(view);
        this.adapter = subscriptionPackageAdapter;
    }
}
