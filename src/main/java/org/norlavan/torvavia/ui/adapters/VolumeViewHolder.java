/*
 * Caches the views for one volume row: its title text, the nested RecyclerView for the volume's
 * messages, and an arrow image. All three are found once in the constructor and are final, so they
 * cannot be replaced later. Each is null when the layout lacks its id.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public final class VolumeViewHolder extends RecyclerView.ViewHolder {
    private final TextView parentTitle;
    private final RecyclerView childRecyclerView;
    private final ImageView parentArrow;

    public VolumeViewHolder(View itemView) {
        super(itemView);
        parentTitle = itemView.findViewById(ViewIds.tv_volume_number);
        childRecyclerView = itemView.findViewById(ViewIds.rv_messages_in_volume);
        parentArrow = itemView.findViewById(ViewIds.iv_volume_arrow);
    }

    public final TextView getParentTitle() {
        return parentTitle;
    }

    public final RecyclerView getChildRecyclerView() {
        return childRecyclerView;
    }

    public final ImageView getParentArrow() {
        return parentArrow;
    }

}
