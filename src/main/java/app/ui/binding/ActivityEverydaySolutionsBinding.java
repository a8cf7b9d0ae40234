/*
 * Binds the activity_everyday_solutions layout, a search screen with a search field, a progress
 * bar, two lists, a scroll container and several text labels, to twelve typed fields. The inflate
 * overloads create the view tree and always end in bind. bind resolves every field by resource id
 * in a fixed order and stops at the first one that is absent. The result is built only when the
 * whole set is present, and from then on it just returns what it stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivityEverydaySolutionsBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The root is not a public field; callers reach it through getRoot, which the ViewBinding
     * interface requires.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * The edit text and the TextInputLayout below are found separately by their own ids. This
     * class does not check how they are nested in the layout.
     */
    public final org.norlavan.torvavia.utils.PCDLEditText etSearchText;
    public final android.widget.ProgressBar pbAllSolutions;
    /**
     * The two RecyclerView fields are told apart only by resource id. Swapping ids in the layout
     * would silently swap which list each field points to.
     */
    public final androidx.recyclerview.widget.RecyclerView rvAllSearchTerms;
    public final androidx.recyclerview.widget.RecyclerView rvAllSolutions;
    public final androidx.core.widget.NestedScrollView svProducts;
    public final com.google.android.material.textfield.TextInputLayout tilSearchBox;
    public final androidx.appcompat.widget.Toolbar toolbarEverydaySolutionsActivity;
    public final org.norlavan.torvavia.utils.PCDLTextViewBold tvEverydaySolutionsActivityTitle;
    public final org.norlavan.torvavia.utils.PCDLTextViewBold tvSearchTerms;
    public final org.norlavan.torvavia.utils.PCDLTextViewBold tvSolutions;
    public final org.norlavan.torvavia.utils.PCDLTextView tvSolutionsDescription;
    public final org.norlavan.torvavia.utils.PCDLTextViewBold tvSolutionsNoMessage;

    /**
     * Takes the root plus the twelve views in field order and assigns them unchanged. No argument
     * is checked for null here; that guarantee comes only from bind.
     */
    public ActivityEverydaySolutionsBinding(
        androidx.constraintlayout.widget.ConstraintLayout rootView,
        org.norlavan.torvavia.utils.PCDLEditText etSearchText,
        android.widget.ProgressBar pbAllSolutions,
        androidx.recyclerview.widget.RecyclerView rvAllSearchTerms,
        androidx.recyclerview.widget.RecyclerView rvAllSolutions,
        androidx.core.widget.NestedScrollView svProducts,
        com.google.android.material.textfield.TextInputLayout tilSearchBox,
        androidx.appcompat.widget.Toolbar toolbarEverydaySolutionsActivity,
        org.norlavan.torvavia.utils.PCDLTextViewBold tvEverydaySolutionsActivityTitle,
        org.norlavan.torvavia.utils.PCDLTextViewBold tvSearchTerms,
        org.norlavan.torvavia.utils.PCDLTextViewBold tvSolutions,
        org.norlavan.torvavia.utils.PCDLTextView tvSolutionsDescription,
        org.norlavan.torvavia.utils.PCDLTextViewBold tvSolutionsNoMessage
    ) {
        this.rootView = rootView;
        this.etSearchText = etSearchText;
        this.pbAllSolutions = pbAllSolutions;
        this.rvAllSearchTerms = rvAllSearchTerms;
        this.rvAllSolutions = rvAllSolutions;
        this.svProducts = svProducts;
        this.tilSearchBox = tilSearchBox;
        this.toolbarEverydaySolutionsActivity = toolbarEverydaySolutionsActivity;
        this.tvEverydaySolutionsActivityTitle = tvEverydaySolutionsActivityTitle;
        this.tvSearchTerms = tvSearchTerms;
        this.tvSolutions = tvSolutions;
        this.tvSolutionsDescription = tvSolutionsDescription;
        this.tvSolutionsNoMessage = tvSolutionsNoMessage;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is detached and has no parent layout parameters.
     */
    public static ActivityEverydaySolutionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, a null parent fails at parent.addView with NullPointerException
     * before bind is reached.
     */
    public static ActivityEverydaySolutionsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The third argument stays false so that the inflater only borrows layout parameters from
        // the parent. Adding the root to the parent is left to the explicit addView call.
        View root = inflater.inflate(app.res.LayoutResources.activity_everyday_solutions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a fully populated binding or throws NullPointerException. A root that is not a
     * ConstraintLayout fails at the cast in the constructor call instead.
     */
    public static ActivityEverydaySolutionsBinding bind(View rootView) {
        // Declared outside the labeled block so that its last value is still readable after a
        // break.
        int id;
        // Looks up each required view in turn; the first one missing is reported by its resource name.
        missingId: {
            id = app.res.ViewIds.et_search_text;
            org.norlavan.torvavia.utils.PCDLEditText etSearchText = (org.norlavan.torvavia.utils.PCDLEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (etSearchText == null) {
                break missingId;
            }

            id = app.res.ViewIds.pb_all_solutions;
            android.widget.ProgressBar pbAllSolutions = (android.widget.ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pbAllSolutions == null) {
                break missingId;
            }

            // Example: if et_search_text and pb_all_solutions resolve but this lookup is null, the
            // break leaves id at rv_all_search_terms. The message names that id, and
            // rv_all_solutions and every later view are never searched.
            id = app.res.ViewIds.rv_all_search_terms;
            androidx.recyclerview.widget.RecyclerView rvAllSearchTerms = (androidx.recyclerview.widget.RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rvAllSearchTerms == null) {
                break missingId;
            }

            id = app.res.ViewIds.rv_all_solutions;
            androidx.recyclerview.widget.RecyclerView rvAllSolutions = (androidx.recyclerview.widget.RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rvAllSolutions == null) {
                break missingId;
            }

            id = app.res.ViewIds.sv_products;
            androidx.core.widget.NestedScrollView svProducts = (androidx.core.widget.NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (svProducts == null) {
                break missingId;
            }

            id = app.res.ViewIds.til_search_box;
            com.google.android.material.textfield.TextInputLayout tilSearchBox = (com.google.android.material.textfield.TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tilSearchBox == null) {
                break missingId;
            }

            id = app.res.ViewIds.toolbar_everyday_solutions_activity;
            androidx.appcompat.widget.Toolbar toolbarEverydaySolutionsActivity = (androidx.appcompat.widget.Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbarEverydaySolutionsActivity == null) {
                break missingId;
            }

            id = app.res.ViewIds.tv_everyday_solutions_activity_title;
            org.norlavan.torvavia.utils.PCDLTextViewBold tvEverydaySolutionsActivityTitle = (org.norlavan.torvavia.utils.PCDLTextViewBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvEverydaySolutionsActivityTitle == null) {
                break missingId;
            }

            id = app.res.ViewIds.tv_search_terms;
            org.norlavan.torvavia.utils.PCDLTextViewBold tvSearchTerms = (org.norlavan.torvavia.utils.PCDLTextViewBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvSearchTerms == null) {
                break missingId;
            }

            id = app.res.ViewIds.tv_solutions;
            org.norlavan.torvavia.utils.PCDLTextViewBold tvSolutions = (org.norlavan.torvavia.utils.PCDLTextViewBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvSolutions == null) {
                break missingId;
            }

            id = app.res.ViewIds.tv_solutions_description;
            org.norlavan.torvavia.utils.PCDLTextView tvSolutionsDescription = (org.norlavan.torvavia.utils.PCDLTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvSolutionsDescription == null) {
                break missingId;
            }

            id = app.res.ViewIds.tv_solutions_no_message;
            org.norlavan.torvavia.utils.PCDLTextViewBold tvSolutionsNoMessage = (org.norlavan.torvavia.utils.PCDLTextViewBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvSolutionsNoMessage == null) {
                break missingId;
            }

            // This line runs only after all twelve lookups succeed, so each public field of the
            // new binding is non-null.
            return new ActivityEverydaySolutionsBinding((ConstraintLayout) rootView, etSearchText,
                    pbAllSolutions, rvAllSearchTerms, rvAllSolutions, svProducts, tilSearchBox,
                    toolbarEverydaySolutionsActivity, tvEverydaySolutionsActivityTitle,
                    tvSearchTerms, tvSolutions, tvSolutionsDescription, tvSolutionsNoMessage);
        }
        // Turns the numeric id into its full resource name for the message. An id with no resource
        // behind it would make getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces here at binding time, rather than later as a null field access in
        // the activity.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
