/*
 * Binds a small layout holding a toolbar, a bold title and a content frame: the inflate overloads
 * inflate the layout and pass it to bind, which casts the root and fetches the three children by
 * id. A missing child stops binding with an exception that names the absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

import org.norlavan.torvavia.utils.PCDLTextViewBold;

/**
 * View binding for the activity_kings_chat_login_v2 layout.
 */
public final class MidaRaLoginBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to ConstraintLayout; getRoot returns it as is.
     */
    private final ConstraintLayout rootView;
    
    // View references
    public final FrameLayout mainActivityContent;
    /**
     * The toolbar field is filled from the view whose id is toolbar_kings_chat_login_activity.
     */
    public final Toolbar toolbarMidaRaLoginActivity;
    public final PCDLTextViewBold tvProfileActivityTitle;

    public MidaRaLoginBinding(
            ConstraintLayout rootView,
            FrameLayout mainActivityContent,
            Toolbar toolbarMidaRaLoginActivity,
            PCDLTextViewBold tvProfileActivityTitle) {
        this.rootView = rootView;
        this.mainActivityContent = mainActivityContent;
        this.toolbarMidaRaLoginActivity = toolbarMidaRaLoginActivity;
        this.tvProfileActivityTitle = tvProfileActivityTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate and bind the layout in one step
     */
    public static MidaRaLoginBinding inflate(LayoutInflater inflater) {
        // The root is inflated without a parent and left detached; the caller adds getRoot() where
        // it belongs.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate with parent ViewGroup
     */
    public static MidaRaLoginBinding inflate(
            LayoutInflater inflater, 
            ViewGroup parent, 
            boolean attachToParent) {
        // The parent only supplies layout params, and attachment happens below, so bind always
        // receives the layout root itself.
        var view = inflater.inflate(LayoutResources.activity_kings_chat_login_v2, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Bind existing view
     */
    public static MidaRaLoginBinding bind(View view) {
        // The lookups run in argument order, so the frame is checked first and the title last; the
        // first absent one throws.
        return new MidaRaLoginBinding(
                (ConstraintLayout) view,
                findRequiredView(view, ViewIds.main_activity_content),
                findRequiredView(view, ViewIds.toolbar_kings_chat_login_activity),
                findRequiredView(view, ViewIds.tv_profile_activity_title)
        );
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T findRequiredView(View rootView, int id) {
        // A null result means the id is not present among the root's descendants.
        var view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }
        // A class mismatch surfaces as ClassCastException where bind passes the result to the
        // constructor.
        return (T) view;
    }
}
