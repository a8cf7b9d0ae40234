/*
 * Caches the views of a home sections row (nested lists, section titles, cards and banner images),
 * each looked up by id once in the constructor and stored in a final field. Getters return those
 * references, and there are no setters, so a holder keeps the same views for its whole life.
 * Several fields are named differently from their ids, so the constructor is the place to check
 * which layout view a getter returns.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public final class SectionsViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 8;

    /**
     * None of the four RecyclerViews cached here gets a layout manager or adapter from this class;
     * the code that binds the holder must set them.
     */
    private final RecyclerView rvSections;

    private final TextView tvComingSoon;

    /**
     * Card under card_coming_soon, paired by id with the title in tvComingSoon.
     */
    private final CardView cardComingSoon;

    private final RecyclerView rvOneBillionSolutions;

    private final TextView tvFastTrackYourGrowth;

    private final RecyclerView rvFastTrackYourGrowth;

    private final TextView tvWordFestTitle;

    private final CardView cardWordFest;

    private final ImageView ivWordFestBanner;

    /**
     * Dictionary card from card_pcdl_dictionary; unlike most sections it has no title or image
     * field in this holder.
     */
    private final CardView cardPCDLDictionary;

    private final CardView cardFoundationSchool;

    private final TextView tvHavenTitle;

    private final CardView cardHaven;

    private final TextView tvEOYProjectStudy;

    private final CardView cardEOYProject;

    private final ImageView ivEOYProjectBanner;

    private final TextView tv8DOMTitle;

    private final CardView card8DOM;

    /**
     * The 4 MTC card has no title or image of its own in this holder.
     */
    private final CardView card4MTC;

    private final ImageView iv8DOM;

    private final TextView tvExposeTitle;

    private final CardView cardExpose;

    private final ImageView ivExpose;

    private final RecyclerView rvSchoolOfDivineLife;

    private final TextView tvSchoolOfEternalLife;

    /**
     * Each lookup is cast to the expected widget type, so a view of another type throws
     * ClassCastException here, while an id missing from the inflated layout stores null in its
     * field.
     */
    public SectionsViewHolder(final View itemView) {
        super(itemView);
        final View view_rv_sections = itemView.findViewById(ViewIds.rv_sections);
        this.rvSections = ((RecyclerView) (view_rv_sections));
        final View view_tv_coming_soon = itemView.findViewById(ViewIds.tv_coming_soon);
        this.tvComingSoon = ((TextView) (view_tv_coming_soon));
        final View view_card_coming_soon = itemView.findViewById(ViewIds.card_coming_soon);
        this.cardComingSoon = ((CardView) (view_card_coming_soon));
        final View view_rv_one_billion_solutions = itemView.findViewById(ViewIds.rv_one_billion_solutions);
        this.rvOneBillionSolutions = ((RecyclerView) (view_rv_one_billion_solutions));
        final View view_tv_fast_track_your_growth = itemView.findViewById(ViewIds.tv_fast_track_your_growth);
        this.tvFastTrackYourGrowth = ((TextView) (view_tv_fast_track_your_growth));
        final View view_rv_fast_track_your_growth = itemView.findViewById(ViewIds.rv_fast_track_your_growth);
        this.rvFastTrackYourGrowth = ((RecyclerView) (view_rv_fast_track_your_growth));
        final View view_tv_word_fest_title = itemView.findViewById(ViewIds.tv_word_fest_title);
        this.tvWordFestTitle = ((TextView) (view_tv_word_fest_title));
        final View view_card_word_fest = itemView.findViewById(ViewIds.card_word_fest);
        this.cardWordFest = ((CardView) (view_card_word_fest));
        // The banner field takes the view with id iv_word_fest_6.
        final View view_iv_word_fest_6 = itemView.findViewById(ViewIds.iv_word_fest_6);
        this.ivWordFestBanner = ((ImageView) (view_iv_word_fest_6));
        final View view_card_pcdl_dictionary = itemView.findViewById(ViewIds.card_pcdl_dictionary);
        this.cardPCDLDictionary = ((CardView) (view_card_pcdl_dictionary));
        // cardFoundationSchool takes card_foundation_school_collection.
        final View view_card_foundation_school_collection = itemView.findViewById(ViewIds.card_foundation_school_collection);
        this.cardFoundationSchool = ((CardView) (view_card_foundation_school_collection));
        // The Haven title comes from tv_haven_growing and its card from
        // card_growing_with_the_haven.
        final View view_tv_haven_growing = itemView.findViewById(ViewIds.tv_haven_growing);
        this.tvHavenTitle = ((TextView) (view_tv_haven_growing));
        final View view_card_growing_with_the_haven = itemView.findViewById(ViewIds.card_growing_with_the_haven);
        this.cardHaven = ((CardView) (view_card_growing_with_the_haven));
        // tvEOYProjectStudy holds the view with id tv_special_eoy_project.
        final View view_tv_special_eoy_project = itemView.findViewById(ViewIds.tv_special_eoy_project);
        this.tvEOYProjectStudy = ((TextView) (view_tv_special_eoy_project));
        final View view_card_eoy_project = itemView.findViewById(ViewIds.card_eoy_project);
        this.cardEOYProject = ((CardView) (view_card_eoy_project));
        final View view_iv_eoy_project = itemView.findViewById(ViewIds.iv_eoy_project);
        this.ivEOYProjectBanner = ((ImageView) (view_iv_eoy_project));
        final View view_tv_8_dom_title = itemView.findViewById(ViewIds.tv_8_dom_title);
        this.tv8DOMTitle = ((TextView) (view_tv_8_dom_title));
        final View view_card_8_dom = itemView.findViewById(ViewIds.card_8_dom);
        this.card8DOM = ((CardView) (view_card_8_dom));
        // card4MTC sits among the 8 DOM lookups but has its own id, card_4_mtc.
        final View view_card_4_mtc = itemView.findViewById(ViewIds.card_4_mtc);
        this.card4MTC = ((CardView) (view_card_4_mtc));
        final View view_iv_8_dom = itemView.findViewById(ViewIds.iv_8_dom);
        this.iv8DOM = ((ImageView) (view_iv_8_dom));
        final View view_tv_expose_project = itemView.findViewById(ViewIds.tv_expose_project);
        this.tvExposeTitle = ((TextView) (view_tv_expose_project));
        final View view_card_expose_project = itemView.findViewById(ViewIds.card_expose_project);
        this.cardExpose = ((CardView) (view_card_expose_project));
        final View view_iv_expose_project = itemView.findViewById(ViewIds.iv_expose_project);
        this.ivExpose = ((ImageView) (view_iv_expose_project));
        // rvSchoolOfDivineLife is backed by rv_school_of_eternal_life, the same id family as
        // tvSchoolOfEternalLife below.
        final View view_rv_school_of_eternal_life = itemView.findViewById(ViewIds.rv_school_of_eternal_life);
        this.rvSchoolOfDivineLife = ((RecyclerView) (view_rv_school_of_eternal_life));
        final View view_tv_school_of_eternal_life = itemView.findViewById(ViewIds.tv_school_of_eternal_life);
        this.tvSchoolOfEternalLife = ((TextView) (view_tv_school_of_eternal_life));
    }

    /**
     * Returns the card_4_mtc card, the same reference on every call.
     */
    public final CardView getCard4MTC() {
        return this.card4MTC;
    }

    public final CardView getCard8DOM() {
        return this.card8DOM;
    }

    public final CardView getCardComingSoon() {
        return this.cardComingSoon;
    }

    public final CardView getCardEOYProject() {
        return this.cardEOYProject;
    }

    public final CardView getCardExpose() {
        return this.cardExpose;
    }

    public final CardView getCardFoundationSchool() {
        return this.cardFoundationSchool;
    }

    public final CardView getCardHaven() {
        return this.cardHaven;
    }

    public final CardView getCardPCDLDictionary() {
        return this.cardPCDLDictionary;
    }

    public final CardView getCardWordFest() {
        return this.cardWordFest;
    }

    /**
     * Returns the image found under iv_8_dom.
     */
    public final ImageView getIv8DOM() {
        return this.iv8DOM;
    }

    /**
     * Returns the image found under iv_eoy_project.
     */
    public final ImageView getIvEOYProjectBanner() {
        return this.ivEOYProjectBanner;
    }

    /**
     * Returns the image found under iv_expose_project.
     */
    public final ImageView getIvExpose() {
        return this.ivExpose;
    }

    public final ImageView getIvWordFestBanner() {
        return this.ivWordFestBanner;
    }

    /**
     * Returns the nested list under rv_fast_track_your_growth, whose heading is held in
     * tvFastTrackYourGrowth.
     */
    public final RecyclerView getRvFastTrackYourGrowth() {
        return this.rvFastTrackYourGrowth;
    }

    /**
     * Returns the nested list found under rv_one_billion_solutions.
     */
    public final RecyclerView getRvOneBillionSolutions() {
        return this.rvOneBillionSolutions;
    }

    public final RecyclerView getRvSchoolOfDivineLife() {
        return this.rvSchoolOfDivineLife;
    }

    public final RecyclerView getRvSections() {
        return this.rvSections;
    }

    public final TextView getTv8DOMTitle() {
        return this.tv8DOMTitle;
    }

    public final TextView getTvComingSoon() {
        return this.tvComingSoon;
    }

    /**
     * Returns the title found under tv_special_eoy_project.
     */
    public final TextView getTvEOYProjectStudy() {
        return this.tvEOYProjectStudy;
    }

    public final TextView getTvExposeTitle() {
        return this.tvExposeTitle;
    }

    public final TextView getTvFastTrackYourGrowth() {
        return this.tvFastTrackYourGrowth;
    }

    /**
     * Returns the title found under tv_haven_growing.
     */
    public final TextView getTvHavenTitle() {
        return this.tvHavenTitle;
    }

    /**
     * Returns the title under tv_school_of_eternal_life, the heading id paired with the list id
     * behind rvSchoolOfDivineLife.
     */
    public final TextView getTvSchoolOfEternalLife() {
        return this.tvSchoolOfEternalLife;
    }

    public final TextView getTvWordFestTitle() {
        return this.tvWordFestTitle;
    }
}
