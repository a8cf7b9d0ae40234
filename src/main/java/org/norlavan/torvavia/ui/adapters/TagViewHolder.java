/*
 * A bare holder for tag chips; TagListAdapter finds the text view through itemView on each bind.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TagViewHolder extends RecyclerView.ViewHolder {

    public TagViewHolder(View view) {
        super(view);
    }

}
