/*
 * Exposes the fourteen child views of the activity_gift_of_subscription layout as typed final
 * fields on one object. Both inflate methods build the view tree and hand its root to bind. bind
 * finds each child by its ViewIds constant and then passes them all to the constructor. A binding
 * exists only when every lookup succeeds; the first absent view stops binding with a
 * NullPointerException naming its resource ID.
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

import app.res.LayoutResources;
import app.res.ViewIds;

import org.norlavan.torvavia.utils.PCDLEditText;
import org.norlavan.torvavia.utils.PCDLMaterialButton;
import org.norlavan.torvavia.utils.PCDLTextView;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

public final class ActivityGiftOfSubscriptionBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts it to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PCDLMaterialButton btnPayNow;

  @NonNull
  public final PCDLMaterialButton btnSelectDuration;

  @NonNull
  public final PCDLMaterialButton btnSelectSubscription;

  @NonNull
  public final PCDLEditText etEmail;

  @NonNull
  public final ImageView ivGiftOfSubscriptions;

  /**
   * Looked up under ViewIds.seer_bit_web_view_wallet, whose name differs from this field's, so
   * renaming either side must keep the pair matched in bind.
   */
  @NonNull
  public final FrameLayout zalroVelWebViewWallet;

  @NonNull
  public final Toolbar toolbarGiftOfSubscriptionActivity;

  @NonNull
  public final PCDLTextView tvAmount;

  @NonNull
  public final PCDLTextViewBold tvAmountInFigures;

  @NonNull
  public final PCDLTextView tvDescription;

  @NonNull
  public final PCDLTextView tvRecipientEmail;

  @NonNull
  public final PCDLTextView tvSelectSubscriptionCategory;

  @NonNull
  public final PCDLTextView tvSubscriptionDuration;

  @NonNull
  public final PCDLTextViewBold tvWalletTitle;

  /**
   * Stores the given views as they are and does no lookup or null check of its own; bind is the
   * path that ensures each argument is present.
   */
  public ActivityGiftOfSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull PCDLMaterialButton btnPayNow, @NonNull PCDLMaterialButton btnSelectDuration,
      @NonNull PCDLMaterialButton btnSelectSubscription, @NonNull PCDLEditText etEmail,
      @NonNull ImageView ivGiftOfSubscriptions, @NonNull FrameLayout zalroVelWebViewWallet,
      @NonNull Toolbar toolbarGiftOfSubscriptionActivity, @NonNull PCDLTextView tvAmount,
      @NonNull PCDLTextViewBold tvAmountInFigures, @NonNull PCDLTextView tvDescription,
      @NonNull PCDLTextView tvRecipientEmail, @NonNull PCDLTextView tvSelectSubscriptionCategory,
      @NonNull PCDLTextView tvSubscriptionDuration, @NonNull PCDLTextViewBold tvWalletTitle) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and stays detached for the
   * caller to attach.
   */
  @NonNull
  public static ActivityGiftOfSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftOfSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, while parent can
    // still supply layout params; attaching is done by hand below.
    View root = inflater.inflate(LayoutResources.activity_gift_of_subscription, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its ID into id before searching, so when the labelled block is left early,
   * id names the view that was not found.
   */
  @NonNull
  public static ActivityGiftOfSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.btn_pay_now;
      // findChildViewById searches the children of rootView, so a view is found only below the
      // root, never on the root itself.
      PCDLMaterialButton btnPayNow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      // Checks run in declaration order and stop at the first absent view; a layout missing
      // several views reports only the earliest.
      if (btnPayNow == null) {
        break missingId;
      }

      id = ViewIds.btn_select_duration;
      PCDLMaterialButton btnSelectDuration = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDuration == null) {
        break missingId;
      }

      id = ViewIds.btn_select_subscription;
      PCDLMaterialButton btnSelectSubscription = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnSelectSubscription == null) {
        break missingId;
      }

      id = ViewIds.et_email;
      PCDLEditText etEmail = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = ViewIds.iv_gift_of_subscriptions;
      ImageView ivGiftOfSubscriptions = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivGiftOfSubscriptions == null) {
        break missingId;
      }

      id = ViewIds.seer_bit_web_view_wallet;
      FrameLayout zalroVelWebViewWallet = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (zalroVelWebViewWallet == null) {
        break missingId;
      }

      id = ViewIds.toolbar_gift_of_subscription_activity;
      Toolbar toolbarGiftOfSubscriptionActivity = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarGiftOfSubscriptionActivity == null) {
        break missingId;
      }

      id = ViewIds.tv_amount;
      PCDLTextView tvAmount = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = ViewIds.tv_amount_in_figures;
      PCDLTextViewBold tvAmountInFigures = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAmountInFigures == null) {
        break missingId;
      }

      id = ViewIds.tv_description;
      PCDLTextView tvDescription = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ViewIds.tv_recipient_email;
      PCDLTextView tvRecipientEmail = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientEmail == null) {
        break missingId;
      }

      id = ViewIds.tv_select_subscription_category;
      PCDLTextView tvSelectSubscriptionCategory = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSubscriptionCategory == null) {
        break missingId;
      }

      id = ViewIds.tv_subscription_duration;
      PCDLTextView tvSubscriptionDuration = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDuration == null) {
        break missingId;
      }

      id = ViewIds.tv_wallet_title;
      PCDLTextViewBold tvWalletTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new ActivityGiftOfSubscriptionBinding((ConstraintLayout) rootView, btnPayNow,
          btnSelectDuration, btnSelectSubscription, etEmail, ivGiftOfSubscriptions,
          zalroVelWebViewWallet, toolbarGiftOfSubscriptionActivity, tvAmount, tvAmountInFigures,
          tvDescription, tvRecipientEmail, tvSelectSubscriptionCategory, tvSubscriptionDuration,
          tvWalletTitle);
    }
    // Reached only through a break, with id holding the failed lookup: if tvAmount is absent, the
    // seven earlier views were found, id equals ViewIds.tv_amount, and getResourceName expands it
    // to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
