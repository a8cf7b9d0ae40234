/*
 * RecyclerView holder that wraps a row view and keeps a package-visible reference to the
 * ParentAdapter passed in.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class InnerViewHolder extends RecyclerView.ViewHolder {
    final ParentAdapter owner;

    public InnerViewHolder(ParentAdapter owner, View view) {
        super(view);
        this.owner = owner;
    }
}
