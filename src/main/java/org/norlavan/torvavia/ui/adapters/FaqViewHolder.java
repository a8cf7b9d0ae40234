/*
 * Holds a FAQ row view without caching children; FaqAdapter finds the question view on each bind.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FaqViewHolder extends RecyclerView.ViewHolder {

    public FaqViewHolder(View itemView) {
        super(itemView);
    }
}
