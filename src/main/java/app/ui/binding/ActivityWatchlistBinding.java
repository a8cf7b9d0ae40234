/*
 * Ties one inflated layout to final references for its ConstraintLayout root, a RecyclerView, a
 * Toolbar and two bold text views. The inflate overloads create the view tree and pass it to bind.
 * bind finds each child by id, stops at the first one missing and only then builds the binding.
 * Callers may also call bind directly on a view they inflated elsewhere.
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

public final class ActivityWatchlistBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView rvProductsInWatchList;

    public final Toolbar toolbarWatchlistActivity;

    public final PCDLTextViewBold tvWatchlistNoMsgFound;

    public final PCDLTextViewBold tvWatchlistTitle;

    /**
     * tvWatchlistNoMsgFound and tvWatchlistTitle have the same type, so the argument order here
     * and in bind must agree. A swap would compile and cross the two fields.
     */
    public ActivityWatchlistBinding(ConstraintLayout rootView, RecyclerView rvProductsInWatchList,
            Toolbar toolbarWatchlistActivity, PCDLTextViewBold tvWatchlistNoMsgFound,
            PCDLTextViewBold tvWatchlistTitle) {
        this.rootView = rootView;
        this.rvProductsInWatchList = rvProductsInWatchList;
        this.toolbarWatchlistActivity = toolbarWatchlistActivity;
        this.tvWatchlistNoMsgFound = tvWatchlistNoMsgFound;
        this.tvWatchlistTitle = tvWatchlistTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityWatchlistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself; parent only shapes layout parameters. With
     * attachToParent true, the view is added afterwards and parent must be non-null.
     */
    public static ActivityWatchlistBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.activity_watchlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWatchlistBinding bind(View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Example: if rv_products_in_watch_list and toolbar_watchlist_activity are found but
        // tv_watchlist_no_msg_found is not, id holds that third id at the break. The exception
        // message names it, and tv_watchlist_title is not checked. A found child of another type
        // throws ClassCastException at its cast instead.
        missingId: {
            id = ViewIds.rv_products_in_watch_list;
            RecyclerView rvProductsInWatchList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvProductsInWatchList == null) {
                break missingId;
            }

            id = ViewIds.toolbar_watchlist_activity;
            Toolbar toolbarWatchlistActivity = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbarWatchlistActivity == null) {
                break missingId;
            }

            id = ViewIds.tv_watchlist_no_msg_found;
            PCDLTextViewBold tvWatchlistNoMsgFound = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (tvWatchlistNoMsgFound == null) {
                break missingId;
            }

            id = ViewIds.tv_watchlist_title;
            PCDLTextViewBold tvWatchlistTitle = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (tvWatchlistTitle == null) {
                break missingId;
            }

            return new ActivityWatchlistBinding((ConstraintLayout) rootView, rvProductsInWatchList,
                    toolbarWatchlistActivity, tvWatchlistNoMsgFound, tvWatchlistTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
