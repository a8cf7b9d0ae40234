/*
 * Bare RecyclerView holder around the given view, with no cached children and no state of its own.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;

    public EmptyViewHolder(View view) {
        super(view);
    }
}
