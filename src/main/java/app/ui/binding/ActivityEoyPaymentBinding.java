/*
 * Holds typed references to the views of the activity_eoy_payment layout so callers can reach them
 * without their own findViewById calls. Either inflate overload creates the view tree and passes
 * it to bind. bind looks up ten required child views by resource id and hands them, with the root
 * cast to ConstraintLayout, to the constructor. A root view built elsewhere can go straight to
 * bind. Once built, the object only stores references, and getRoot returns the same root every
 * time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivityEoyPaymentBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The root is private and reached only through getRoot, the one method the ViewBinding
     * interface declares.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final org.norlavan.torvavia.utils.PCDLMaterialButton btnPayNow;
    public final org.norlavan.torvavia.utils.PCDLMaterialButton btnSelectAmountToSponsor;
    public final org.norlavan.torvavia.utils.PCDLEditText etAmount;
    public final android.widget.ImageView ivSponsorTranslations;
    /**
     * bind looks this view up under a resource id whose name differs from this field's name, so
     * searching the layout for the field name will not find it.
     */
    public final android.widget.FrameLayout zalroVelWebViewWallet;
    public final androidx.appcompat.widget.Toolbar toolbarEoyPaymentActivity;
    public final org.norlavan.torvavia.utils.PCDLTextView tvAmount;
    public final org.norlavan.torvavia.utils.PCDLTextView tvDescription;
    public final org.norlavan.torvavia.utils.PCDLTextViewBold tvEspees;
    public final org.norlavan.torvavia.utils.PCDLTextViewBold tvWalletTitle;

    /**
     * Stores each reference as given, with no null checks. Only bind guarantees that every view is
     * non-null, so a direct caller must supply all of them.
     */
    public ActivityEoyPaymentBinding(
        androidx.constraintlayout.widget.ConstraintLayout rootView,
        org.norlavan.torvavia.utils.PCDLMaterialButton btnPayNow,
        org.norlavan.torvavia.utils.PCDLMaterialButton btnSelectAmountToSponsor,
        org.norlavan.torvavia.utils.PCDLEditText etAmount,
        android.widget.ImageView ivSponsorTranslations,
        android.widget.FrameLayout zalroVelWebViewWallet,
        androidx.appcompat.widget.Toolbar toolbarEoyPaymentActivity,
        org.norlavan.torvavia.utils.PCDLTextView tvAmount,
        org.norlavan.torvavia.utils.PCDLTextView tvDescription,
        org.norlavan.torvavia.utils.PCDLTextViewBold tvEspees,
        org.norlavan.torvavia.utils.PCDLTextViewBold tvWalletTitle
    ) {
        this.rootView = rootView;
        this.btnPayNow = btnPayNow;
        this.btnSelectAmountToSponsor = btnSelectAmountToSponsor;
        this.etAmount = etAmount;
        this.ivSponsorTranslations = ivSponsorTranslations;
        this.zalroVelWebViewWallet = zalroVelWebViewWallet;
        this.toolbarEoyPaymentActivity = toolbarEoyPaymentActivity;
        this.tvAmount = tvAmount;
        this.tvDescription = tvDescription;
        this.tvEspees = tvEspees;
        this.tvWalletTitle = tvWalletTitle;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no parent layout parameters and is never attached.
     */
    public static ActivityEoyPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is then called
     * on it.
     */
    public static ActivityEoyPaymentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false here means a given parent only supplies layout parameters for the root.
        // Attaching, when asked for, happens separately in the next step.
        View root = inflater.inflate(app.res.LayoutResources.activity_eoy_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a binding only when all ten views are found, and throws otherwise. The root must
     * also be a ConstraintLayout, or the cast in the constructor call throws ClassCastException.
     */
    public static ActivityEoyPaymentBinding bind(View rootView) {
        // Keeps the id of the latest lookup, and the error path reports that id after a break.
        int id;
        // Looks up each required view in turn; the first one missing is reported by its resource name.
        missingId: {
            id = app.res.ViewIds.btn_pay_now;
            org.norlavan.torvavia.utils.PCDLMaterialButton btnPayNow = (org.norlavan.torvavia.utils.PCDLMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnPayNow == null) {
                break missingId;
            }

            // Example: if btn_pay_now is found but this lookup returns null, id still equals
            // btn_select_amount_to_sponsor at the break. The exception then names that id, and no
            // later view is searched.
            id = app.res.ViewIds.btn_select_amount_to_sponsor;
            org.norlavan.torvavia.utils.PCDLMaterialButton btnSelectAmountToSponsor = (org.norlavan.torvavia.utils.PCDLMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnSelectAmountToSponsor == null) {
                break missingId;
            }

            id = app.res.ViewIds.et_amount;
            org.norlavan.torvavia.utils.PCDLEditText etAmount = (org.norlavan.torvavia.utils.PCDLEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (etAmount == null) {
                break missingId;
            }

            id = app.res.ViewIds.iv_sponsor_translations;
            android.widget.ImageView ivSponsorTranslations = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivSponsorTranslations == null) {
                break missingId;
            }

            id = app.res.ViewIds.seer_bit_web_view_wallet;
            android.widget.FrameLayout zalroVelWebViewWallet = (android.widget.FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (zalroVelWebViewWallet == null) {
                break missingId;
            }

            id = app.res.ViewIds.toolbar_eoy_payment_activity;
            androidx.appcompat.widget.Toolbar toolbarEoyPaymentActivity = (androidx.appcompat.widget.Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbarEoyPaymentActivity == null) {
                break missingId;
            }

            id = app.res.ViewIds.tv_amount;
            org.norlavan.torvavia.utils.PCDLTextView tvAmount = (org.norlavan.torvavia.utils.PCDLTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = app.res.ViewIds.tv_description;
            org.norlavan.torvavia.utils.PCDLTextView tvDescription = (org.norlavan.torvavia.utils.PCDLTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = app.res.ViewIds.tv_espees;
            org.norlavan.torvavia.utils.PCDLTextViewBold tvEspees = (org.norlavan.torvavia.utils.PCDLTextViewBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvEspees == null) {
                break missingId;
            }

            id = app.res.ViewIds.tv_wallet_title;
            org.norlavan.torvavia.utils.PCDLTextViewBold tvWalletTitle = (org.norlavan.torvavia.utils.PCDLTextViewBold) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvWalletTitle == null) {
                break missingId;
            }

            // This line runs only when every lookup above returned non-null, so a binding made
            // here holds no null view field.
            return new ActivityEoyPaymentBinding((ConstraintLayout) rootView, btnPayNow,
                    btnSelectAmountToSponsor, etAmount, ivSponsorTranslations,
                    zalroVelWebViewWallet, toolbarEoyPaymentActivity, tvAmount, tvDescription,
                    tvEspees, tvWalletTitle);
        }
        // getResourceName gives the full package:type/entry name of the missing id, so the message
        // is readable rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
