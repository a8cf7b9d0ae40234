/*
 * Wraps the views of the checkout layout resource in typed final fields, so callers reach each one
 * without doing their own lookups. Both inflate overloads build the tree from
 * LayoutResources.activity_checkout_v2 and hand its root to bind. bind looks up fourteen child ids
 * in a fixed order. When every id is present, bind returns a new instance. The first absent id
 * stops the lookups and raises a NullPointerException that names that resource. Instances hold
 * only references, so they read and change the same views the screen displays.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

import org.norlavan.torvavia.utils.PCDLEditText;
import org.norlavan.torvavia.utils.PCDLMaterialButton;
import org.norlavan.torvavia.utils.PCDLTextView;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

public final class CheckoutBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. It is the same view bind received, cast to
     * ConstraintLayout, so a root of any other class makes bind throw a ClassCastException.
     */
    private final ConstraintLayout rootView;

    /**
     * Each public view field holds the descendant that bind found under its ViewIds constant. Its
     * declared class must match the layout, or the cast in bind throws.
     */
    public final PCDLMaterialButton btnPayNow;

    public final PCDLMaterialButton btnSelectDuration;

    public final PCDLMaterialButton btnSelectSubscription;

    public final PCDLEditText etEmail;

    public final ImageView ivGiftOfSubscriptions;

    public final FrameLayout zalroVelWebViewWallet;

    public final Toolbar toolbarGiftOfSubscriptionActivity;

    public final PCDLTextView tvAmount;

    public final PCDLTextViewBold tvAmountInFigures;

    public final PCDLTextView tvDescription;

    public final PCDLTextView tvRecipientEmail;

    public final PCDLTextView tvSelectSubscriptionCategory;

    public final PCDLTextView tvSubscriptionDuration;

    public final PCDLTextViewBold tvWalletTitle;

    /**
     * Stores the given references without null checks. A caller using this directly instead of
     * bind must supply every view itself.
     */
    public CheckoutBinding(ConstraintLayout rootView, PCDLMaterialButton btnPayNow,
            PCDLMaterialButton btnSelectDuration, PCDLMaterialButton btnSelectSubscription,
            PCDLEditText etEmail, ImageView ivGiftOfSubscriptions,
            FrameLayout zalroVelWebViewWallet, Toolbar toolbarGiftOfSubscriptionActivity,
            PCDLTextView tvAmount, PCDLTextViewBold tvAmountInFigures,
            PCDLTextView tvDescription, PCDLTextView tvRecipientEmail,
            PCDLTextView tvSelectSubscriptionCategory, PCDLTextView tvSubscriptionDuration,
            PCDLTextViewBold tvWalletTitle) {
        this.rootView = rootView;
        this.btnPayNow = btnPayNow;
        this.btnSelectDuration = btnSelectDuration;
        this.btnSelectSubscription = btnSelectSubscription;
        this.etEmail = etEmail;
        this.ivGiftOfSubscriptions = ivGiftOfSubscriptions;
        this.zalroVelWebViewWallet = zalroVelWebViewWallet;
        this.toolbarGiftOfSubscriptionActivity = toolbarGiftOfSubscriptionActivity;
        this.tvAmount = tvAmount;
        this.tvAmountInFigures = tvAmountInFigures;
        this.tvDescription = tvDescription;
        this.tvRecipientEmail = tvRecipientEmail;
        this.tvSelectSubscriptionCategory = tvSelectSubscriptionCategory;
        this.tvSubscriptionDuration = tvSubscriptionDuration;
        this.tvWalletTitle = tvWalletTitle;
    }

    /**
     * Returns the stored root, narrowed from View to ConstraintLayout, and the same object on
     * every call.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the returned root is detached and the caller must place it, for
     * example with setContentView(binding.getRoot()).
     */
    public static CheckoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CheckoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never told to attach, so it returns the layout's own root rather than
        // the parent, and that root is what bind casts to ConstraintLayout. A given parent still
        // supplies the root's layout parameters.
        View root = inflater.inflate(LayoutResources.activity_checkout_v2, parent, false);
        if (attachToParent) {
            // Attaching is done here instead, so attachToParent true with a null parent throws at
            // this call.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the descendants of rootView for each required id in the order written. Example: if
     * tv_amount and tv_wallet_title are both absent, the lookups stop at tv_amount, the eighth of
     * fourteen, and the exception names it; tv_wallet_title is never reached.
     */
    public static CheckoutBinding bind(View rootView) {
        int id;
        // The first view that cannot be found leaves its id in "id" for the error message.
        missingId: {
        id = ViewIds.btn_pay_now;
        // A view found under this id but of another class makes this cast throw a
        // ClassCastException instead of the missing-view exception.
        PCDLMaterialButton btnPayNow = (PCDLMaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (btnPayNow == null) {
            break missingId;
        }

        id = ViewIds.btn_select_duration;
        PCDLMaterialButton btnSelectDuration = (PCDLMaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (btnSelectDuration == null) {
            break missingId;
        }

        id = ViewIds.btn_select_subscription;
        PCDLMaterialButton btnSelectSubscription = (PCDLMaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (btnSelectSubscription == null) {
            break missingId;
        }

        id = ViewIds.et_email;
        PCDLEditText etEmail = (PCDLEditText) ViewBindings.findChildViewById(rootView, id);
        if (etEmail == null) {
            break missingId;
        }

        id = ViewIds.iv_gift_of_subscriptions;
        ImageView ivGiftOfSubscriptions = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivGiftOfSubscriptions == null) {
            break missingId;
        }

        id = ViewIds.seer_bit_web_view_wallet;
        FrameLayout zalroVelWebViewWallet = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (zalroVelWebViewWallet == null) {
            break missingId;
        }

        id = ViewIds.toolbar_gift_of_subscription_activity;
        Toolbar toolbarGiftOfSubscriptionActivity = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbarGiftOfSubscriptionActivity == null) {
            break missingId;
        }

        id = ViewIds.tv_amount;
        PCDLTextView tvAmount = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvAmount == null) {
            break missingId;
        }

        id = ViewIds.tv_amount_in_figures;
        PCDLTextViewBold tvAmountInFigures = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
        if (tvAmountInFigures == null) {
            break missingId;
        }

        id = ViewIds.tv_description;
        PCDLTextView tvDescription = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvDescription == null) {
            break missingId;
        }

        id = ViewIds.tv_recipient_email;
        PCDLTextView tvRecipientEmail = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvRecipientEmail == null) {
            break missingId;
        }

        id = ViewIds.tv_select_subscription_category;
        PCDLTextView tvSelectSubscriptionCategory = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvSelectSubscriptionCategory == null) {
            break missingId;
        }

        id = ViewIds.tv_subscription_duration;
        PCDLTextView tvSubscriptionDuration = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvSubscriptionDuration == null) {
            break missingId;
        }

        id = ViewIds.tv_wallet_title;
        PCDLTextViewBold tvWalletTitle = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
        if (tvWalletTitle == null) {
            break missingId;
        }

        // Reached only when all fourteen lookups found a view; every other path leaves the labeled
        // block through break.
        return new CheckoutBinding((ConstraintLayout) rootView, btnPayNow, btnSelectDuration, btnSelectSubscription,
                etEmail, ivGiftOfSubscriptions, zalroVelWebViewWallet, toolbarGiftOfSubscriptionActivity, tvAmount,
                tvAmountInFigures, tvDescription, tvRecipientEmail, tvSelectSubscriptionCategory,
                tvSubscriptionDuration, tvWalletTitle);
        }
        // getResourceName gives the full package:type/entry form, so a missing et_email is
        // reported with id/et_email at the end of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
