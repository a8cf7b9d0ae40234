/*
 * Gives typed access to the ten child views of the activity_eight_dom_payment layout under a
 * ConstraintLayout root: two buttons, an amount field, an image, a frame container, a toolbar and
 * four text views. The inflate overloads build the tree and delegate to bind. bind looks each
 * child up by id in the order of the fields and returns a fully populated instance, or throws
 * naming the first absent id. Fields are final and set only by the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

import org.norlavan.torvavia.utils.PCDLEditText;
import org.norlavan.torvavia.utils.PCDLMaterialButton;
import org.norlavan.torvavia.utils.PCDLTextView;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

public final class PaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PCDLMaterialButton btnPayNow;

  @NonNull
  public final PCDLMaterialButton btnSelectAmountToSponsor;

  @NonNull
  public final PCDLEditText etAmount;

  @NonNull
  public final ImageView ivSponsorTranslations;

  /**
   * Filled from a view looked up under an id whose name differs from this field's. Rename either
   * side only together with the lookup in bind.
   */
  @NonNull
  public final FrameLayout zalroVelWebViewWallet;

  @NonNull
  public final Toolbar toolbarEoyPaymentActivity;

  @NonNull
  public final PCDLTextView tvAmount;

  @NonNull
  public final PCDLTextView tvDescription;

  @NonNull
  public final PCDLTextViewBold tvEspees;

  @NonNull
  public final PCDLTextViewBold tvWalletTitle;

  public PaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PCDLMaterialButton btnPayNow, @NonNull PCDLMaterialButton btnSelectAmountToSponsor,
      @NonNull PCDLEditText etAmount, @NonNull ImageView ivSponsorTranslations,
      @NonNull FrameLayout zalroVelWebViewWallet, @NonNull Toolbar toolbarEoyPaymentActivity,
      @NonNull PCDLTextView tvAmount, @NonNull PCDLTextView tvDescription,
      @NonNull PCDLTextViewBold tvEspees, @NonNull PCDLTextViewBold tvWalletTitle) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent only supplies layout parameters. Attaching
    // is left to the addView call below, which throws NullPointerException when attachToParent is
    // true but parent is null.
    View root = inflater.inflate(LayoutResources.activity_eight_dom_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = ViewIds.btn_pay_now;
      // findChildViewById returns null both when rootView is not a ViewGroup and when no
      // descendant has the id. Either case ends at the break below with id set to btn_pay_now.
      PCDLMaterialButton btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = ViewIds.btn_select_amount_to_sponsor;
      PCDLMaterialButton btnSelectAmountToSponsor = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAmountToSponsor == null) {
        break missingId;
      }

      id = ViewIds.et_amount;
      PCDLEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = ViewIds.iv_sponsor_translations;
      ImageView ivSponsorTranslations = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsorTranslations == null) {
        break missingId;
      }

      id = ViewIds.seer_bit_web_view_wallet;
      // Uses the id whose name does not match the field, so an absent view is reported under that
      // id's resource name, not the field name.
      FrameLayout zalroVelWebViewWallet = ViewBindings.findChildViewById(rootView, id);
      if (zalroVelWebViewWallet == null) {
        break missingId;
      }

      id = ViewIds.toolbar_eoy_payment_activity;
      Toolbar toolbarEoyPaymentActivity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEoyPaymentActivity == null) {
        break missingId;
      }

      id = ViewIds.tv_amount;
      PCDLTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = ViewIds.tv_description;
      PCDLTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ViewIds.tv_espees;
      PCDLTextViewBold tvEspees = ViewBindings.findChildViewById(rootView, id);
      if (tvEspees == null) {
        break missingId;
      }

      id = ViewIds.tv_wallet_title;
      PCDLTextViewBold tvWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTitle == null) {
        break missingId;
      }

      // Casting the root comes last. A ViewGroup root of another type passes every lookup and then
      // fails here with ClassCastException, not the missing-view message.
      return new PaymentBinding((ConstraintLayout) rootView, btnPayNow, btnSelectAmountToSponsor,
          etAmount, ivSponsorTranslations, zalroVelWebViewWallet, toolbarEoyPaymentActivity, tvAmount,
          tvDescription, tvEspees, tvWalletTitle);
    }
    // For a layout lacking tv_espees, the eight lookups before it succeed, the break leaves id
    // equal to ViewIds.tv_espees, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
