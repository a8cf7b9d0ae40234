/*
 * Caches the five views of one home section row: a container layout, a header layout, header and
 * sub-header texts, and a nested RecyclerView for the section's items. The constructor looks each
 * view up once by id, and the getters return those cached references so binding code avoids
 * repeated lookups. The setters only swap the stored reference and do not touch the view tree.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public final class HomeSectionViewHolder extends RecyclerView.ViewHolder {
    final CatchUpSectionAdapter owner;
    private ConstraintLayout clHomePlayListSection;
    private LinearLayout llHeader;
    private RecyclerView rvSectionData;
    private TextView tvSectionHeader;
    private TextView tvSectionSubHeader;

    public HomeSectionViewHolder(CatchUpSectionAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        // A view id missing from the inflated layout leaves its field null, and a view of a
        // different type makes the cast throw ClassCastException here, at holder creation.
        this.clHomePlayListSection = (ConstraintLayout) itemView.findViewById(ViewIds.cl_home_play_list_section);
        this.llHeader = (LinearLayout) itemView.findViewById(ViewIds.ll_headers);
        this.tvSectionHeader = (TextView) itemView.findViewById(ViewIds.tv_section_header);
        this.tvSectionSubHeader = (TextView) itemView.findViewById(ViewIds.tv_section_sub_header);
        this.rvSectionData = (RecyclerView) itemView.findViewById(ViewIds.rv_section);
    }

    public final ConstraintLayout getClHomePlayListSection() {
        return this.clHomePlayListSection;
    }

    public final LinearLayout getLlHeader() {
        return this.llHeader;
    }

    public final RecyclerView getRvSectionData() {
        return this.rvSectionData;
    }

    public final TextView getTvSectionHeader() {
        return this.tvSectionHeader;
    }

    public final TextView getTvSectionSubHeader() {
        return this.tvSectionSubHeader;
    }

    public final void setClHomePlayListSection(ConstraintLayout constraintLayout) {
        this.clHomePlayListSection = constraintLayout;
    }

    public final void setLlHeader(LinearLayout linearLayout) {
        this.llHeader = linearLayout;
    }

    public final void setRvSectionData(RecyclerView recyclerView) {
        this.rvSectionData = recyclerView;
    }

    public final void setTvSectionHeader(TextView textView) {
        this.tvSectionHeader = textView;
    }

    public final void setTvSectionSubHeader(TextView textView) {
        this.tvSectionSubHeader = textView;
    }
}
