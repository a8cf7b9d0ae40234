/*
 * Holds the ConstraintLayout root of one inflated layout and four child views: a RecyclerView, a
 * Toolbar and two bold text views. The inflate overloads build the view tree and hand it to bind,
 * which resolves each child by id in a fixed order. bind returns a binding only when all four are
 * present and otherwise throws. The fields are final and set once in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.norlavan.torvavia.utils.PCDLTextViewBold;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ActivityCatchupBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView rvCatchupSections;

    public final Toolbar toolbarCatchupActivity;

    public final PCDLTextViewBold tvCatchupTitle;

    public final PCDLTextViewBold tvNoCatchupFound;

    /**
     * Both text views share the type PCDLTextViewBold, so swapping tvCatchupTitle and
     * tvNoCatchupFound here or in bind would still compile. Each name would then point at the
     * other view.
     */
    public ActivityCatchupBinding(ConstraintLayout rootView, RecyclerView rvCatchupSections,
            Toolbar toolbarCatchupActivity, PCDLTextViewBold tvCatchupTitle,
            PCDLTextViewBold tvNoCatchupFound) {
        this.rootView = rootView;
        this.rvCatchupSections = rvCatchupSections;
        this.toolbarCatchupActivity = toolbarCatchupActivity;
        this.tvCatchupTitle = tvCatchupTitle;
        this.tvNoCatchupFound = tvNoCatchupFound;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityCatchupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * LayoutInflater is always told not to attach, so parent only lends layout parameters. When
     * attachToParent is true, the view is added by hand and parent must not be null.
     */
    public static ActivityCatchupBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.activity_catchup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups stop at the first miss, so only one missing id is reported even if several are
     * absent. getResourceName turns that id into the package:id/name form used in the message. A
     * view found under an id but of another type fails at its cast with ClassCastException.
     */
    public static ActivityCatchupBinding bind(View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = ViewIds.rv_catchup_sections;
            RecyclerView rvCatchupSections = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvCatchupSections == null) {
                break missingId;
            }

            id = ViewIds.toolbar_catchup_activity;
            Toolbar toolbarCatchupActivity = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbarCatchupActivity == null) {
                break missingId;
            }

            id = ViewIds.tv_catchup_title;
            PCDLTextViewBold tvCatchupTitle = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (tvCatchupTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_no_catchup_found;
            PCDLTextViewBold tvNoCatchupFound = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (tvNoCatchupFound == null) {
                break missingId;
            }

            return new ActivityCatchupBinding((ConstraintLayout) rootView, rvCatchupSections,
                    toolbarCatchupActivity, tvCatchupTitle, tvNoCatchupFound);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
