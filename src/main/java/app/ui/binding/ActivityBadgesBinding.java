/*
 * Wraps one inflated layout, keeping its ConstraintLayout root and four child views so callers
 * reach them without repeated lookups. Both inflate overloads end in bind, and so does any caller
 * holding an already inflated view. bind looks up each child by id and builds the instance only
 * when every lookup succeeds. After that the references never change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.norlavan.torvavia.utils.PCDLTextView;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ActivityBadgesBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView rvBadges;

    public final Toolbar toolbarBadgesActivity;

    public final PCDLTextView tvBadges;

    public final PCDLTextViewBold tvCatchupTitle;

    /**
     * The toolbar comes before the root here, unlike the field order, and bind passes arguments in
     * exactly this order. The constructor stores whatever it is given, nulls included, so only a
     * binding made by bind is sure to hold non-null views.
     */
    public ActivityBadgesBinding(Toolbar toolbarBadgesActivity, ConstraintLayout rootView, RecyclerView rvBadges,
            PCDLTextView tvBadges, PCDLTextViewBold tvCatchupTitle) {
        this.rootView = rootView;
        this.rvBadges = rvBadges;
        this.toolbarBadgesActivity = toolbarBadgesActivity;
        this.tvBadges = tvBadges;
        this.tvCatchupTitle = tvCatchupTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityBadgesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to LayoutInflater, so the parent only supplies layout parameters, then attaches
     * by hand when asked. Calling with attachToParent true and a null parent fails at addView.
     */
    public static ActivityBadgesBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.activity_badges, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if rv_badges is found but toolbar_badges_activity is not, id still holds the
     * toolbar id at the break, so the message names that view. A child of the wrong type fails
     * with ClassCastException at its cast instead. So does a root that is not a ConstraintLayout,
     * once every lookup has passed.
     */
    public static ActivityBadgesBinding bind(View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = ViewIds.rv_badges;
            RecyclerView rvBadges = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvBadges == null) {
                break missingId;
            }

            id = ViewIds.toolbar_badges_activity;
            Toolbar toolbarBadgesActivity = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbarBadgesActivity == null) {
                break missingId;
            }

            id = ViewIds.tv_badges;
            PCDLTextView tvBadges = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBadges == null) {
                break missingId;
            }

            id = ViewIds.tv_catchup_title;
            PCDLTextViewBold tvCatchupTitle = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (tvCatchupTitle == null) {
                break missingId;
            }

            return new ActivityBadgesBinding(toolbarBadgesActivity, (ConstraintLayout) rootView,
                    rvBadges, tvBadges, tvCatchupTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
