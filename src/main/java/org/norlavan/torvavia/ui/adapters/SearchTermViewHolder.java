/*
 * Row holder with no cached views; the adapter looks up the text and the card through itemView on
 * each bind.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SearchTermViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;

    public SearchTermViewHolder(final View itemView) {
        super(itemView);
    }
}
