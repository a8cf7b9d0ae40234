/*
 * Gives typed access to the nine required views of activity_sponsor_translations, among them an
 * edit text, a pay button, a frame, a toolbar and several text views. The inflate overloads
 * produce the tree and pass it to bind. bind looks each ID up in turn and either returns a fully
 * populated binding or throws NullPointerException naming the first missing ID. One field is named
 * differently from the ID it is bound from, so read the field-to-ID mapping from bind rather than
 * inferring it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.norlavan.torvavia.utils.PCDLEditText;
import org.norlavan.torvavia.utils.PCDLMaterialButton;
import org.norlavan.torvavia.utils.PCDLTextView;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class SponsorTranslationsBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final PCDLMaterialButton btnPayNow;
    public final PCDLEditText etAmount;
    public final ImageView ivSponsorTranslations;
    /**
     * Filled from ViewIds.seer_bit_web_view_wallet, not from an ID matching this field's name.
     * Renaming either side means editing the lookup in bind.
     */
    public final FrameLayout zalroVelWebViewWallet;
    public final Toolbar toolbarSponsorTranslationsActivity;
    public final PCDLTextView tvAmount;
    public final PCDLTextView tvDescription;
    public final PCDLTextViewBold tvEspees;
    public final PCDLTextViewBold tvWalletTitle;

    public SponsorTranslationsBinding(ConstraintLayout rootView,
            PCDLMaterialButton btnPayNow, PCDLEditText etAmount,
            ImageView ivSponsorTranslations, FrameLayout zalroVelWebViewWallet,
            Toolbar toolbarSponsorTranslationsActivity, PCDLTextView tvAmount,
            PCDLTextView tvDescription, PCDLTextViewBold tvEspees,
            PCDLTextViewBold tvWalletTitle) {
        this.rootView = rootView;
        this.btnPayNow = btnPayNow;
        this.etAmount = etAmount;
        this.ivSponsorTranslations = ivSponsorTranslations;
        this.zalroVelWebViewWallet = zalroVelWebViewWallet;
        this.toolbarSponsorTranslationsActivity = toolbarSponsorTranslationsActivity;
        this.tvAmount = tvAmount;
        this.tvDescription = tvDescription;
        this.tvEspees = tvEspees;
        this.tvWalletTitle = tvWalletTitle;
    }

    /**
     * Checks btn_pay_now, et_amount, iv_sponsor_translations, seer_bit_web_view_wallet, the
     * toolbar ID, tv_amount, tv_description, tv_espees and tv_wallet_title, in that order. A
     * layout missing both tv_amount and tv_espees fails on tv_amount, because the first null ends
     * the block and only that id reaches the message.
     */
    public static SponsorTranslationsBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.btn_pay_now;
            PCDLMaterialButton btnPayNow = (PCDLMaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnPayNow == null) {
                break missingId;
            }

            id = ViewIds.et_amount;
            PCDLEditText etAmount = (PCDLEditText) ViewBindings.findChildViewById(rootView, id);
            if (etAmount == null) {
                break missingId;
            }

            id = ViewIds.iv_sponsor_translations;
            ImageView ivSponsorTranslations = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSponsorTranslations == null) {
                break missingId;
            }

            // A layout change that removes or renames this frame fails here with
            // seer_bit_web_view_wallet in the message, even though the field is called
            // zalroVelWebViewWallet.
            id = ViewIds.seer_bit_web_view_wallet;
            FrameLayout zalroVelWebViewWallet = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (zalroVelWebViewWallet == null) {
                break missingId;
            }

            id = ViewIds.toolbar_sponsor_translations_activity;
            Toolbar toolbarSponsorTranslationsActivity = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbarSponsorTranslationsActivity == null) {
                break missingId;
            }

            id = ViewIds.tv_amount;
            PCDLTextView tvAmount = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = ViewIds.tv_description;
            PCDLTextView tvDescription = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = ViewIds.tv_espees;
            PCDLTextViewBold tvEspees = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (tvEspees == null) {
                break missingId;
            }

            id = ViewIds.tv_wallet_title;
            PCDLTextViewBold tvWalletTitle = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
            if (tvWalletTitle == null) {
                break missingId;
            }

            // The constructor arguments follow the field order, which is also the lookup order.
            // The public constructor does no null checks, so only a binding built by bind is sure
            // to have every field set.
            return new SponsorTranslationsBinding((ConstraintLayout) rootView, btnPayNow, etAmount,
                    ivSponsorTranslations, zalroVelWebViewWallet, toolbarSponsorTranslationsActivity,
                    tvAmount, tvDescription, tvEspees, tvWalletTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SponsorTranslationsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment, when requested, happens after inflation through parent.addView. So
     * attachToParent true with a null parent fails before bind runs.
     */
    public static SponsorTranslationsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.activity_sponsor_translations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lets the caller set this screen's content from the same root whose children fill the public
     * fields.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
