/*
 * Wraps the activity_solutions_category layout in an object with typed fields for its five
 * required views: a list, a toolbar and three bold text labels. The inflate overloads inflate the
 * layout and forward the root to bind. bind looks up each view by resource id in order and returns
 * a binding only when all five are present; otherwise it throws, naming the first missing id. The
 * binding holds the references it was given and offers the root through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivitySolutionsCategoryBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Private, with getRoot as its only accessor.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final androidx.recyclerview.widget.RecyclerView rvSolutionsInCategory;
    public final androidx.appcompat.widget.Toolbar toolbarSolutionsCategoryActivity;
    public final org.norlavan.torvavia.utils.PCDLTextViewBold tvSelectedEverydaySolutionCategory;
    /**
     * This label and the one above are separate views found by distinct ids, so each can be set
     * independently.
     */
    public final org.norlavan.torvavia.utils.PCDLTextViewBold tvSelectedEverydaySolutionCategoryNoSolutionFound;
    public final org.norlavan.torvavia.utils.PCDLTextViewBold tvSolutionCategoryTitle;

    /**
     * Copies the six arguments into final fields without validating them; bind is the path that
     * ensures none is null.
     */
    public ActivitySolutionsCategoryBinding(
        androidx.constraintlayout.widget.ConstraintLayout rootView,
        androidx.recyclerview.widget.RecyclerView rvSolutionsInCategory,
        androidx.appcompat.widget.Toolbar toolbarSolutionsCategoryActivity,
        org.norlavan.torvavia.utils.PCDLTextViewBold tvSelectedEverydaySolutionCategory,
        org.norlavan.torvavia.utils.PCDLTextViewBold tvSelectedEverydaySolutionCategoryNoSolutionFound,
        org.norlavan.torvavia.utils.PCDLTextViewBold tvSolutionCategoryTitle
    ) {
        this.rootView = rootView;
        this.rvSolutionsInCategory = rvSolutionsInCategory;
        this.toolbarSolutionsCategoryActivity = toolbarSolutionsCategoryActivity;
        this.tvSelectedEverydaySolutionCategory = tvSelectedEverydaySolutionCategory;
        this.tvSelectedEverydaySolutionCategoryNoSolutionFound = tvSelectedEverydaySolutionCategoryNoSolutionFound;
        this.tvSolutionCategoryTitle = tvSolutionCategoryTitle;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is used, so the root is neither attached nor given parent layout parameters.
     */
    public static ActivitySolutionsCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: attachToParent true requires a non-null parent, since parent.addView runs in
     * that case.
     */
    public static ActivitySolutionsCategoryBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with false lets a parent contribute layout parameters without attaching, and
        // the optional addView then performs the attach.
        View root = inflater.inflate(app.res.LayoutResources.activity_solutions_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Besides the five lookups, the root itself must be a ConstraintLayout, or the cast in the
     * constructor call throws ClassCastException.
     */
    public static ActivitySolutionsCategoryBinding bind(View rootView) {
        int id;
        // Looks up each required view in turn; the first one missing is reported by its resource name.
        missingId: {
            id = app.res.ViewIds.rv_solutions_in_category;
            androidx.recyclerview.widget.RecyclerView rvSolutionsInCategory = (androidx.recyclerview.widget.RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rvSolutionsInCategory == null) {
                break missingId;
            }

            id = app.res.ViewIds.toolbar_solutions_category_activity;
            androidx.appcompat.widget.Toolbar toolbarSolutionsCategoryActivity = (androidx.appcompat.widget.Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbarSolutionsCategoryActivity == null) {
                break missingId;
            }

            // Example: with the list and toolbar found but tv_selected_everyday_solution_category
            // absent, id keeps that value at the break. The thrown message names it, and the last
            // two labels are never looked up.
            id = app.res.ViewIds.tv_selected_everyday_solution_category;
            org.norlavan.torvavia.utils.PCDLTextViewBold tvSelectedEverydaySolutionCategory = (org.norlavan.torvavia.utils.PCDLTextViewBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedEverydaySolutionCategory == null) {
                break missingId;
            }

            id = app.res.ViewIds.tv_selected_everyday_solution_category_no_solution_found;
            org.norlavan.torvavia.utils.PCDLTextViewBold tvSelectedEverydaySolutionCategoryNoSolutionFound = (org.norlavan.torvavia.utils.PCDLTextViewBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedEverydaySolutionCategoryNoSolutionFound == null) {
                break missingId;
            }

            id = app.res.ViewIds.tv_solution_category_title;
            org.norlavan.torvavia.utils.PCDLTextViewBold tvSolutionCategoryTitle = (org.norlavan.torvavia.utils.PCDLTextViewBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvSolutionCategoryTitle == null) {
                break missingId;
            }

            // This line runs only if no lookup broke out of the block, so all five fields of the
            // result are non-null.
            return new ActivitySolutionsCategoryBinding((ConstraintLayout) rootView,
                    rvSolutionsInCategory, toolbarSolutionsCategoryActivity,
                    tvSelectedEverydaySolutionCategory,
                    tvSelectedEverydaySolutionCategoryNoSolutionFound, tvSolutionCategoryTitle);
        }
        // getResourceName expands the failing id into its full resource name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
