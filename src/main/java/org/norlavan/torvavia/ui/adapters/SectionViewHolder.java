/*
 * Holds the views of a section row used by PcdlSpecialsAdapter: a container, a header block with
 * title and subtitle, and a nested RecyclerView for the section's items. The views are found by id
 * once in the constructor and exposed through getters and setters. The adapter that created the
 * holder is kept in a package-visible field.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class SectionViewHolder extends RecyclerView.ViewHolder {

    final PcdlSpecialsAdapter adapter;
    private ConstraintLayout clHomePlayListSection;
    private LinearLayout llHeader;
    private RecyclerView rvSectionData;
    private TextView tvSectionHeader;
    private TextView tvSectionSubHeader;

    public SectionViewHolder(PcdlSpecialsAdapter pcdlSpecialsAdapter, View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        this.adapter = pcdlSpecialsAdapter;
        // These lookups are unchecked, so an id absent from the layout leaves its field null
        // instead of throwing.
        this.clHomePlayListSection = (ConstraintLayout) itemView.findViewById(ViewIds.cl_home_play_list_section);
        this.llHeader = (LinearLayout) itemView.findViewById(ViewIds.ll_headers);
        this.tvSectionHeader = (TextView) itemView.findViewById(ViewIds.tv_section_header);
        this.tvSectionSubHeader = (TextView) itemView.findViewById(ViewIds.tv_section_sub_header);
        // Only the nested list is found here; its adapter and layout manager are not set by this
        // holder.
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

    /**
     * Setters replace only the stored reference; the view hierarchy is left as it is.
     */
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
