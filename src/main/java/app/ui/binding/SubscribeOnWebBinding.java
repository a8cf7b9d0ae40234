/*
 * Binds the six required views of activity_subscribe_on_web: an image, a toolbar, two bold text
 * views and two regular ones. The inflate overloads create the tree and defer to bind, which looks
 * up each ID under the root in a fixed order. A complete layout yields a binding with every field
 * non-null. Otherwise bind throws NullPointerException naming the first missing ID, and no partial
 * binding is returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.norlavan.torvavia.utils.PCDLTextView;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class SubscribeOnWebBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    /**
     * Shares the iv_pcdl_solutions ID with ForceUpdateBinding's image field. Lookups start from
     * the given root, so each binding finds the view in its own tree.
     */
    public final ImageView ivPcdlSolutions;
    public final Toolbar toolbarSubscribeOnWebActivity;
    public final PCDLTextViewBold tvAboutPcdlTitle;
    public final PCDLTextView tvSubscribeOnWebPart1;
    public final PCDLTextView tvSubscribeOnWebPart2;
    public final PCDLTextViewBold tvSubscribeOnWebUrl;

    public SubscribeOnWebBinding(ConstraintLayout rootView, ImageView ivPcdlSolutions,
            Toolbar toolbarSubscribeOnWebActivity, PCDLTextViewBold tvAboutPcdlTitle,
            PCDLTextView tvSubscribeOnWebPart1, PCDLTextView tvSubscribeOnWebPart2,
            PCDLTextViewBold tvSubscribeOnWebUrl) {
        this.rootView = rootView;
        this.ivPcdlSolutions = ivPcdlSolutions;
        this.toolbarSubscribeOnWebActivity = toolbarSubscribeOnWebActivity;
        this.tvAboutPcdlTitle = tvAboutPcdlTitle;
        this.tvSubscribeOnWebPart1 = tvSubscribeOnWebPart1;
        this.tvSubscribeOnWebPart2 = tvSubscribeOnWebPart2;
        this.tvSubscribeOnWebUrl = tvSubscribeOnWebUrl;
    }

    /**
     * The six IDs are checked in field order. For instance, a layout with the image, toolbar and
     * title but no tv_subscribe_on_web_part_1 fails on that ID, and part 2 and
     * tv_subscribe_on_web_url are never looked up.
     */
    public static SubscribeOnWebBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.iv_pcdl_solutions;
            ImageView ivPcdlSolutions = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPcdlSolutions == null) {
                break missingId;
            }

            id = ViewIds.toolbar_subscribe_on_web_activity;
            Toolbar toolbarSubscribeOnWebActivity = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbarSubscribeOnWebActivity == null) {
                break missingId;
            }

            id = ViewIds.tv_about_pcdl_title;
            PCDLTextViewBold tvAboutPcdlTitle = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (tvAboutPcdlTitle == null) {
                break missingId;
            }

            // Part 1 and part 2 are separate views with their own IDs, so both must exist in the
            // layout. Hiding one at runtime does not remove it from the tree.
            id = ViewIds.tv_subscribe_on_web_part_1;
            PCDLTextView tvSubscribeOnWebPart1 = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribeOnWebPart1 == null) {
                break missingId;
            }

            id = ViewIds.tv_subscribe_on_web_part_2;
            PCDLTextView tvSubscribeOnWebPart2 = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribeOnWebPart2 == null) {
                break missingId;
            }

            id = ViewIds.tv_subscribe_on_web_url;
            PCDLTextViewBold tvSubscribeOnWebUrl = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribeOnWebUrl == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a missing child is reported
            // before any ClassCastException from a root of the wrong type.
            return new SubscribeOnWebBinding((ConstraintLayout) rootView, ivPcdlSolutions,
                    toolbarSubscribeOnWebActivity, tvAboutPcdlTitle, tvSubscribeOnWebPart1,
                    tvSubscribeOnWebPart2, tvSubscribeOnWebUrl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Equivalent to the three-argument form with no parent and no attachment.
     */
    public static SubscribeOnWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SubscribeOnWebBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.activity_subscribe_on_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
