/*
 * Binds two child views of a ConstraintLayout-rooted layout, a toolbar and a bold title text view,
 * to final fields so callers reach them without repeated lookups. The inflate overloads build the
 * view tree and pass its root to bind. bind looks up each required child by id and either returns
 * a binding or throws an exception naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.norlavan.torvavia.utils.PCDLTextViewBold;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class CatchupActivityBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Toolbar toolbarCatchupActivity;

    public final PCDLTextViewBold tvCatchupTitle;

    public CatchupActivityBinding(ConstraintLayout rootView,
            Toolbar toolbarCatchupActivity, PCDLTextViewBold tvCatchupTitle) {
        this.rootView = rootView;
        this.toolbarCatchupActivity = toolbarCatchupActivity;
        this.tvCatchupTitle = tvCatchupTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is never
     * attached; the caller adds getRoot() to a hierarchy itself.
     */
    public static CatchupActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CatchupActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.activity_deep_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CatchupActivityBinding bind(View rootView) {
        int id;
        // id always holds the id currently being looked up, so after a break it names the view
        // that was missing.
        missingId: {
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

            return new CatchupActivityBinding((ConstraintLayout) rootView, toolbarCatchupActivity,
                    tvCatchupTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
