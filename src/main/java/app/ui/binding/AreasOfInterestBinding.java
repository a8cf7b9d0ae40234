/*
 * Wraps one inflated screen layout and exposes its child views as typed final fields, so callers
 * reach them without repeated lookups. Either inflate overload inflates the layout and hands the
 * result to bind. bind casts the root to ConstraintLayout and resolves each child id through
 * findRequiredView, so a missing view fails at bind time rather than later. The binding holds
 * references into the caller's view tree and keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

import org.norlavan.torvavia.utils.PCDLButton;
import org.norlavan.torvavia.utils.PCDLTextView;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

/**
 * View binding for the activity_areas_of_interests layout.
 */
public final class AreasOfInterestBinding implements ViewBinding {
    /**
     * The view given to bind, returned unchanged by getRoot; every field below points into this
     * same tree.
     */
    private final ConstraintLayout rootView;
    
    // View references
    public final PCDLButton btnSubmitInterests;
    /**
     * These are set once in the constructor; when built through bind, none is null because
     * findRequiredView throws first, but a direct constructor call gets no such check.
     */
    public final RecyclerView rvAreasOfInterests;
    public final NestedScrollView svInterests;
    public final Toolbar toolbarAreasOfInterestActivity;
    public final PCDLTextViewBold tvAreasOfInterestTitle;
    public final PCDLTextViewBold tvInterestsNoInterest;
    public final PCDLTextView tvSelectAreasOfInterestsDescription;
    public final PCDLTextView tvSelectAreasOfInterestsTitle;
    public final PCDLTextView tvWelcomeUser;

    public AreasOfInterestBinding(
            ConstraintLayout rootView,
            PCDLButton btnSubmitInterests,
            RecyclerView rvAreasOfInterests,
            NestedScrollView svInterests,
            Toolbar toolbarAreasOfInterestActivity,
            PCDLTextViewBold tvAreasOfInterestTitle,
            PCDLTextViewBold tvInterestsNoInterest,
            PCDLTextView tvSelectAreasOfInterestsDescription,
            PCDLTextView tvSelectAreasOfInterestsTitle,
            PCDLTextView tvWelcomeUser) {
        this.rootView = rootView;
        this.btnSubmitInterests = btnSubmitInterests;
        this.rvAreasOfInterests = rvAreasOfInterests;
        this.svInterests = svInterests;
        this.toolbarAreasOfInterestActivity = toolbarAreasOfInterestActivity;
        this.tvAreasOfInterestTitle = tvAreasOfInterestTitle;
        this.tvInterestsNoInterest = tvInterestsNoInterest;
        this.tvSelectAreasOfInterestsDescription = tvSelectAreasOfInterestsDescription;
        this.tvSelectAreasOfInterestsTitle = tvSelectAreasOfInterestsTitle;
        this.tvWelcomeUser = tvWelcomeUser;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate and bind the layout in one step
     */
    public static AreasOfInterestBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and stays detached,
        // so the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate with parent ViewGroup
     */
    public static AreasOfInterestBinding inflate(
            LayoutInflater inflater, 
            ViewGroup parent, 
            boolean attachToParent) {
        // The inflater never attaches here; the parent is passed only so it can build layout
        // params for the root, and the returned view is the layout root that bind needs to cast.
        var view = inflater.inflate(LayoutResources.activity_areas_of_interests, parent, false);
        // The parent must be non-null when attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Bind existing view
     */
    public static AreasOfInterestBinding bind(View view) {
        // Arguments are evaluated left to right, so the first missing id in this order throws and
        // later lookups never run; a root that is not a ConstraintLayout throws ClassCastException
        // before any lookup.
        return new AreasOfInterestBinding(
                (ConstraintLayout) view,
                findRequiredView(view, ViewIds.btn_submit_interests),
                findRequiredView(view, ViewIds.rv_areas_of_interests),
                findRequiredView(view, ViewIds.sv_interests),
                findRequiredView(view, ViewIds.toolbar_areas_of_interest_activity),
                findRequiredView(view, ViewIds.tv_areas_of_interest_title),
                findRequiredView(view, ViewIds.tv_interests_no_interest),
                findRequiredView(view, ViewIds.tv_select_areas_of_interests_description),
                findRequiredView(view, ViewIds.tv_select_areas_of_interests_title),
                findRequiredView(view, ViewIds.tv_welcome_user)
        );
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T findRequiredView(View rootView, int id) {
        // This searches the views below the root and returns null when no view has the id.
        var view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // The numeric id is turned into its resource name so the message identifies which view
            // is absent.
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }
        // T is inferred from the matching constructor parameter, so a view of the wrong class
        // fails with ClassCastException at the call in bind, not here.
        return (T) view;
    }
}
