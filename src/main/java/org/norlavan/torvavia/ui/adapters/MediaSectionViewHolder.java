/*
 * Caches the views of one section row for MediaSectionAdapter: the outer container, the header
 * row, the header and sub-header texts, and the nested RecyclerView. The constructor looks each
 * one up once by id, and any of them is null when the inflated layout lacks that id, which is why
 * the adapter checks every getter before use. The setters replace a cached view, and later binds
 * then use the replacement.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public final class MediaSectionViewHolder extends RecyclerView.ViewHolder {
    /**
     * A back-reference to the adapter that created this holder; it is package-private and the
     * holder itself never reads it.
     */
    final MediaSectionAdapter adapter;
    private TextView tvSectionHeader;
    private TextView tvSectionSubHeader;
    private RecyclerView rvSectionData;
    private ConstraintLayout clHomePlayListSection;
    private LinearLayout llHeader;

    public MediaSectionViewHolder(MediaSectionAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.clHomePlayListSection = view.findViewById(ViewIds.cl_home_play_list_section);
        this.llHeader = view.findViewById(ViewIds.ll_headers);
        this.tvSectionHeader = view.findViewById(ViewIds.tv_section_header);
        this.tvSectionSubHeader = view.findViewById(ViewIds.tv_section_sub_header);
        // The nested list, which the adapter gives a new layout manager and a new adapter on every
        // bind.
        this.rvSectionData = view.findViewById(ViewIds.rv_section);
    }

    public final ConstraintLayout getClHomePlayListSection() {
        return this.clHomePlayListSection;
    }

    public final void setClHomePlayListSection(ConstraintLayout constraintLayout) {
        this.clHomePlayListSection = constraintLayout;
    }

    public final LinearLayout getLlHeader() {
        return this.llHeader;
    }

    public final void setLlHeader(LinearLayout linearLayout) {
        this.llHeader = linearLayout;
    }


    public final TextView getTvSectionHeader() {
        return this.tvSectionHeader;
    }

    public final void setTvSectionHeader(TextView textView) {
        this.tvSectionHeader = textView;
    }

    public final TextView getTvSectionSubHeader() {
        return this.tvSectionSubHeader;
    }

    public final void setTvSectionSubHeader(TextView textView) {
        this.tvSectionSubHeader = textView;
    }

    public final RecyclerView getRvSectionData() {
        return this.rvSectionData;
    }

    public final void setRvSectionData(RecyclerView recyclerView) {
        this.rvSectionData = recyclerView;
    }
}
