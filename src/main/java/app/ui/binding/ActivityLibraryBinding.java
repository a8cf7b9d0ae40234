/*
 * Binds one inflated layout to typed references for its ConstraintLayout root and six children: a
 * MaterialCardView, a RecyclerView, a SearchView, a Toolbar and two bold text views. Callers reach
 * it either by inflating through one of the inflate overloads or by passing an existing view to
 * bind. Every path ends in bind, which checks each child by id before the constructor runs. A
 * missing child ends in an exception rather than a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import org.norlavan.torvavia.utils.PCDLTextViewBold;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ActivityLibraryBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialCardView mcvLibrary;

    public final RecyclerView rvLibrary;

    public final SearchView svLibrary;

    public final Toolbar toolbarLibraryActivity;

    public final PCDLTextViewBold tvLibraryNoMessage;

    public final PCDLTextViewBold tvLibraryTitle;

    /**
     * tvLibraryNoMessage and tvLibraryTitle are both PCDLTextViewBold, so their order here must
     * match the call in bind. Swapping them would compile and quietly cross the two fields.
     */
    public ActivityLibraryBinding(ConstraintLayout rootView, MaterialCardView mcvLibrary,
            RecyclerView rvLibrary, SearchView svLibrary, Toolbar toolbarLibraryActivity,
            PCDLTextViewBold tvLibraryNoMessage, PCDLTextViewBold tvLibraryTitle) {
        this.rootView = rootView;
        this.mcvLibrary = mcvLibrary;
        this.rvLibrary = rvLibrary;
        this.svLibrary = svLibrary;
        this.toolbarLibraryActivity = toolbarLibraryActivity;
        this.tvLibraryNoMessage = tvLibraryNoMessage;
        this.tvLibraryTitle = tvLibraryTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout parameters declared on the layout's root are not applied
     * until the view is added to a container.
     */
    public static ActivityLibraryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to LayoutInflater and attaches afterwards only if requested. A true
     * attachToParent with a null parent throws at addView.
     */
    public static ActivityLibraryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.activity_library, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: where mcv_library and rv_library exist but sv_library is missing, the third check
     * breaks with id set to sv_library. The thrown NullPointerException names that id, and the
     * toolbar and both text views are never looked up. A wrong-typed child fails with
     * ClassCastException at its own cast.
     */
    public static ActivityLibraryBinding bind(View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = ViewIds.mcv_library;
            MaterialCardView mcvLibrary = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (mcvLibrary == null) {
                break missingId;
            }

            id = ViewIds.rv_library;
            RecyclerView rvLibrary = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvLibrary == null) {
                break missingId;
            }

            id = ViewIds.sv_library;
            SearchView svLibrary = (SearchView) ViewBindings.findChildViewById(rootView, id);
            if (svLibrary == null) {
                break missingId;
            }

            id = ViewIds.toolbar_library_activity;
            Toolbar toolbarLibraryActivity = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbarLibraryActivity == null) {
                break missingId;
            }

            id = ViewIds.tv_library_no_message;
            PCDLTextViewBold tvLibraryNoMessage = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (tvLibraryNoMessage == null) {
                break missingId;
            }

            id = ViewIds.tv_library_title;
            PCDLTextViewBold tvLibraryTitle = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (tvLibraryTitle == null) {
                break missingId;
            }

            return new ActivityLibraryBinding((ConstraintLayout) rootView, mcvLibrary, rvLibrary,
                    svLibrary, toolbarLibraryActivity, tvLibraryNoMessage, tvLibraryTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
