/*
 * Holds the views of one home playlist section row. These are the section container, a header
 * block with title and subtitle, a nested RecyclerView for the section's items, and an image
 * slider for program banners. Every view is found by id once in the constructor and then exposed
 * through getters and setters. The owning HomePlaylistAdapter2 is kept so that code working with
 * the holder can reach it.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

import com.denzcoskun.imageslider.ImageSlider;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramsSectionViewHolder extends RecyclerView.ViewHolder {
    /**
     * Package-visible reference to the adapter passed in at construction.
     */
    final HomePlaylistAdapter2 adapter;
    private ConstraintLayout clHomePlayListSection;
    private ImageSlider imageSliderPrograms;
    private LinearLayout llHeader;
    private RecyclerView rvSectionData;
    private TextView tvSectionHeader;
    private TextView tvSectionSubHeader;

    public ProgramsSectionViewHolder(HomePlaylistAdapter2 homePlaylistAdapter2, View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        this.adapter = homePlaylistAdapter2;
        // None of these lookups is checked, so an id missing from the inflated layout leaves its
        // field null.
        this.clHomePlayListSection = (ConstraintLayout) itemView.findViewById(ViewIds.cl_home_play_list_section);
        this.llHeader = (LinearLayout) itemView.findViewById(ViewIds.ll_headers);
        this.tvSectionHeader = (TextView) itemView.findViewById(ViewIds.tv_section_header);
        this.tvSectionSubHeader = (TextView) itemView.findViewById(ViewIds.tv_section_sub_header);
        // The nested RecyclerView is only found here; this holder sets neither its adapter nor its
        // layout manager.
        this.rvSectionData = (RecyclerView) itemView.findViewById(ViewIds.rv_section);
        // The slider is found alongside the list, so both exist on every section row, whichever
        // one the binding code fills.
        this.imageSliderPrograms = (ImageSlider) itemView.findViewById(ViewIds.image_slider_programs);
    }

    public final ConstraintLayout getClHomePlayListSection() {
        return this.clHomePlayListSection;
    }

    public final ImageSlider getImageSliderPrograms() {
        return this.imageSliderPrograms;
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
     * Setters replace only the cached reference; the view hierarchy is left as it is.
     */
    public final void setClHomePlayListSection(ConstraintLayout constraintLayout) {
        this.clHomePlayListSection = constraintLayout;
    }

    public final void setImageSliderPrograms(ImageSlider imageSlider) {
        this.imageSliderPrograms = imageSlider;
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
