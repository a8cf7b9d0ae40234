/*
 * Binds the search results screen: a ConstraintLayout root holding a Lottie animation view, two
 * RecyclerViews, a toolbar and seven custom text views, eleven required children in all. inflate
 * creates the layout and passes its root to bind, which fetches each child by id in declaration
 * order. The binding is built only when every lookup succeeds, and the first id that finds nothing
 * ends the chain and is reported in a NullPointerException message. The resulting object just
 * holds final references for the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import org.norlavan.torvavia.utils.PCDLTextView;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class SearchResultsActivityBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final LottieAnimationView notFoundLottie;

    public final RecyclerView rvSearchResults;

    /**
     * rvSearchResults and rvSuggestedSearchWords share a type, as do four bold and three regular
     * text views, so the argument order in bind's constructor call is the only thing that keeps
     * each field on its own view.
     */
    public final RecyclerView rvSuggestedSearchWords;

    public final Toolbar toolbarSearchResultsActivity;

    public final PCDLTextViewBold tvDidYouMean;

    public final PCDLTextView tvNoResultFound;

    public final PCDLTextViewBold tvSearchInfo;

    public final PCDLTextViewBold tvSearchMode;

    public final PCDLTextView tvSearchResultsTotal;

    public final PCDLTextView tvSuggestedSearchWords;

    public final PCDLTextViewBold tvTitle;

    /**
     * No checks here; bind is the path that guarantees all eleven references are non-null.
     */
    public SearchResultsActivityBinding(ConstraintLayout rootView,
            LottieAnimationView notFoundLottie, RecyclerView rvSearchResults,
            RecyclerView rvSuggestedSearchWords, Toolbar toolbarSearchResultsActivity,
            PCDLTextViewBold tvDidYouMean, PCDLTextView tvNoResultFound,
            PCDLTextViewBold tvSearchInfo, PCDLTextViewBold tvSearchMode,
            PCDLTextView tvSearchResultsTotal, PCDLTextView tvSuggestedSearchWords,
            PCDLTextViewBold tvTitle) {
        this.rootView = rootView;
        this.notFoundLottie = notFoundLottie;
        this.rvSearchResults = rvSearchResults;
        this.rvSuggestedSearchWords = rvSuggestedSearchWords;
        this.toolbarSearchResultsActivity = toolbarSearchResultsActivity;
        this.tvDidYouMean = tvDidYouMean;
        this.tvNoResultFound = tvNoResultFound;
        this.tvSearchInfo = tvSearchInfo;
        this.tvSearchMode = tvSearchMode;
        this.tvSearchResultsTotal = tvSearchResultsTotal;
        this.tvSuggestedSearchWords = tvSuggestedSearchWords;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Creates the view with no parent and never attaches it; the caller adds getRoot() wherever
     * the screen is shown.
     */
    public static SearchResultsActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchResultsActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false keeps the returned view as the layout's root, which bind casts to
        // ConstraintLayout; a given parent only lends its layout params here.
        View root = inflater.inflate(LayoutResources.activity_pcdlsearch_results, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchResultsActivityBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a break it identifies the missing view
        // for the message.
        int id;
        missingId: {
            id = ViewIds.not_Found_Lottie;
            // Returns null if no view under rootView carries this id; a match of another class
            // throws ClassCastException here instead of taking the break.
            LottieAnimationView notFoundLottie = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (notFoundLottie == null) {
                break missingId;
            }

            id = ViewIds.rv_search_results;
            RecyclerView rvSearchResults = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvSearchResults == null) {
                break missingId;
            }

            id = ViewIds.rv_suggested_search_words;
            RecyclerView rvSuggestedSearchWords = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvSuggestedSearchWords == null) {
                break missingId;
            }

            id = ViewIds.toolbar_search_results_activity;
            Toolbar toolbarSearchResultsActivity = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbarSearchResultsActivity == null) {
                break missingId;
            }

            id = ViewIds.tv_did_you_mean;
            PCDLTextViewBold tvDidYouMean = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (tvDidYouMean == null) {
                break missingId;
            }

            id = ViewIds.tv_no_result_found;
            PCDLTextView tvNoResultFound = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNoResultFound == null) {
                break missingId;
            }

            id = ViewIds.tv_search_info;
            PCDLTextViewBold tvSearchInfo = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (tvSearchInfo == null) {
                break missingId;
            }

            id = ViewIds.tv_search_mode;
            PCDLTextViewBold tvSearchMode = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (tvSearchMode == null) {
                break missingId;
            }

            id = ViewIds.tv_search_results_total;
            PCDLTextView tvSearchResultsTotal = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSearchResultsTotal == null) {
                break missingId;
            }

            id = ViewIds.tv_suggested_search_words;
            PCDLTextView tvSuggestedSearchWords = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSuggestedSearchWords == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            PCDLTextViewBold tvTitle = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException for a root that is not a
            // ConstraintLayout, and only after all eleven lookups have passed.
            return new SearchResultsActivityBinding((ConstraintLayout) rootView, notFoundLottie,
                    rvSearchResults, rvSuggestedSearchWords, toolbarSearchResultsActivity,
                    tvDidYouMean, tvNoResultFound, tvSearchInfo, tvSearchMode,
                    tvSearchResultsTotal, tvSuggestedSearchWords, tvTitle);
        }
        // Example: if tv_did_you_mean is absent, the first four lookups succeed and the fifth
        // breaks with id still set to it. The message then ends with its
        // package:id/tv_did_you_mean resource name, and the remaining six views are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
