/*
 * Binds the activity_force_update layout to six typed fields: a button, an image, a toolbar and
 * three text views. Both inflate overloads end in bind, which checks every required ID in turn and
 * throws on the first absent one. A binding is produced only when all six views are present.
 * Callers read the public fields directly and use getRoot as the content view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.norlavan.torvavia.utils.PCDLButton;
import org.norlavan.torvavia.utils.PCDLTextView;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ForceUpdateBinding implements ViewBinding {

    /**
     * Returned by getRoot, and stored as ConstraintLayout because bind casts the inflated root to
     * that type.
     */
    private final ConstraintLayout rootView;
    public final PCDLButton btnUpdateNow;
    /**
     * Bound from iv_pcdl_solutions, the same ID that SubscribeOnWebBinding binds in its own
     * layout. Each binding searches only under the root it is given, so each finds its own view.
     */
    public final ImageView ivPcdlSolutions;
    public final Toolbar toolbarForceUpdateActivity;
    public final PCDLTextViewBold tvFundWalletTitle;
    public final PCDLTextView tvPcdlVersion;
    public final PCDLTextViewBold tvSection1;

    public ForceUpdateBinding(ConstraintLayout rootView, PCDLButton btnUpdateNow,
            ImageView ivPcdlSolutions, Toolbar toolbarForceUpdateActivity,
            PCDLTextViewBold tvFundWalletTitle, PCDLTextView tvPcdlVersion,
            PCDLTextViewBold tvSection1) {
        this.rootView = rootView;
        this.btnUpdateNow = btnUpdateNow;
        this.ivPcdlSolutions = ivPcdlSolutions;
        this.toolbarForceUpdateActivity = toolbarForceUpdateActivity;
        this.tvFundWalletTitle = tvFundWalletTitle;
        this.tvPcdlVersion = tvPcdlVersion;
        this.tvSection1 = tvSection1;
    }

    /**
     * The labelled block lets each failed lookup jump straight to the shared throw, with id naming
     * the view that failed. If btn_update_now is missing, nothing else is searched and the message
     * reports that ID's resource name in getResourceName's package:type/entry form.
     */
    public static ForceUpdateBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.btn_update_now;
            PCDLButton btnUpdateNow = (PCDLButton) ViewBindings.findChildViewById(rootView, id);
            if (btnUpdateNow == null) {
                break missingId;
            }

            id = ViewIds.iv_pcdl_solutions;
            ImageView ivPcdlSolutions = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPcdlSolutions == null) {
                break missingId;
            }

            id = ViewIds.toolbar_force_update_activity;
            Toolbar toolbarForceUpdateActivity = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbarForceUpdateActivity == null) {
                break missingId;
            }

            id = ViewIds.tv_fund_wallet_title;
            PCDLTextViewBold tvFundWalletTitle = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (tvFundWalletTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_pcdl_version;
            PCDLTextView tvPcdlVersion = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPcdlVersion == null) {
                break missingId;
            }

            id = ViewIds.tv_section_1;
            PCDLTextViewBold tvSection1 = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (tvSection1 == null) {
                break missingId;
            }

            // Reached only after all six lookups return non-null, so no field of a binding built
            // here is null.
            return new ForceUpdateBinding((ConstraintLayout) rootView, btnUpdateNow, ivPcdlSolutions,
                    toolbarForceUpdateActivity, tvFundWalletTitle, tvPcdlVersion, tvSection1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes a null parent and false, so the root is inflated without parent layout params and
     * left detached for the caller to place.
     */
    public static ForceUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ForceUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.activity_force_update, parent, false);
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
