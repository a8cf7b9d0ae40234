/*
 * Wraps a row view without caching any child views; adapters look children up on itemView when
 * binding.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class WordfestVideoViewHolder extends RecyclerView.ViewHolder {

    public WordfestVideoViewHolder(View itemView) {
        super(itemView);
    }
}
