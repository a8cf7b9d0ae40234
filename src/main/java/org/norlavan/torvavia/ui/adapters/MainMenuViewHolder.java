/*
 * Only wraps the inflated menu row; MainMenuAdapter finds the icon and title views at each bind.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class MainMenuViewHolder extends RecyclerView.ViewHolder {
    public MainMenuViewHolder(View itemView) {
        super(itemView);
    }
}
