/*
 * Caches the three views of a channel row: a title, a nested RecyclerView, and a second text view
 * whose id marks it as the no-video message. The fields are final, so each holder keeps the views
 * it found at construction for its whole life.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.norlavan.torvavia.R;

public final class ProductionChannelViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 8;
    private final TextView childNotFound;
    private final RecyclerView childRecyclerView;
    private final TextView parentTitle;

    /**
     * Each cast assumes the view at that id has the matching type; a mismatch throws
     * ClassCastException when the holder is created, not later at bind time.
     */
    public ProductionChannelViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tv_pcdl4kids_production_channel);
        this.parentTitle = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.rv_pcdl4kids_production_channel_videos);
        this.childRecyclerView = (RecyclerView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tv_pcdl4kids_production_channel_no_video);
        this.childNotFound = (TextView) findViewById3;
    }

    public final TextView getChildNotFound() {
        return this.childNotFound;
    }

    public final RecyclerView getChildRecyclerView() {
        return this.childRecyclerView;
    }

    public final TextView getParentTitle() {
        return this.parentTitle;
    }
}
