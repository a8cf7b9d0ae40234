/*
 * Holds direct references to the views of the checkout screen layout, so callers can reach each
 * button, text view, list and container without repeated id lookups. The static inflate methods
 * inflate LayoutResources.activity_checkout and pass the result to bind, which can also be called
 * directly on an existing view tree. bind resolves every view by its id before constructing the
 * object. A binding returned from bind therefore has all 24 view fields non-null; otherwise a
 * NullPointerException names the first id that was not found. All fields are final and set once in
 * the constructor, so they keep pointing at the views found at bind time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.norlavan.torvavia.utils.PCDLMaterialButton;
import org.norlavan.torvavia.utils.PCDLTextView;
import org.norlavan.torvavia.utils.PCDLTextViewBold;

import androidx.viewbinding.ViewBinding;
import app.res.LayoutResources;
import app.res.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so that generic code can accept any binding and reach its root view
 * through getRoot.
 */
public final class CheckoutActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from the View declared
   * by ViewBinding to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * bind casts each button to PCDLMaterialButton, so a layout that declares one of these ids with
   * another view class fails during binding with ClassCastException rather than later.
   */
  public final PCDLMaterialButton btnFreeTrial;

  public final PCDLMaterialButton btnOneTimeCreditDebitCardPayment;

  public final PCDLMaterialButton btnPayNowZalroVel;

  public final PCDLMaterialButton btnPayNowZalroVelOneTimePayment;

  public final PCDLMaterialButton btnPayNowStripe;

  public final PCDLMaterialButton btnPayNowStripeOneTimePayment;

  public final PCDLMaterialButton btnPayWithEspeesOneTimePayment;

  public final PCDLMaterialButton btnSelectAnotherMethod;

  /**
   * Only the reference is stored; no adapter or layout manager is set here, so the caller has to
   * supply both before the list shows anything.
   */
  public final RecyclerView rvSubscriptionPackages;

  /**
   * Typed as a FrameLayout, so it acts as a container; anything shown in it must be added as a
   * child by the caller.
   */
  public final FrameLayout zalroVelWebView;

  /**
   * Holding the reference does not make it the action bar; that needs a separate
   * setSupportActionBar call on the activity.
   */
  public final Toolbar toolbarCheckoutActivity;

  /**
   * Text fields are split between PCDLTextView and PCDLTextViewBold, and bind casts each to the
   * exact class listed, so changing a view's class in the layout also means changing its field
   * type here.
   */
  public final PCDLTextViewBold tvCategoryTitle;

  public final PCDLTextView tvForInternationalPayment;

  public final PCDLTextView tvForInternationalPaymentOneTimePayment;

  public final PCDLTextView tvForNairaPayment;

  public final PCDLTextView tvForNairaPaymentOneTimePayment;

  public final PCDLTextViewBold tvMonthlyRecurringBilling;

  public final PCDLTextViewBold tvOneTimePayment;

  public final PCDLTextViewBold tvOtherOptions;

  public final PCDLTextViewBold tvPaymentMethod;

  public final PCDLTextView tvPaymentTerms;

  public final PCDLTextView tvPrivacyPolicy;

  public final PCDLTextView tvSelectedPaymentMethod;

  public final PCDLTextViewBold tvSelectedSubscriptionCategory;

  /**
   * Stores the given references without checking them; null checks happen only in bind, so calling
   * this directly with nulls yields a binding whose fields can be null.
   */
  public CheckoutActivityBinding(ConstraintLayout rootView,
      PCDLMaterialButton btnFreeTrial,
      PCDLMaterialButton btnOneTimeCreditDebitCardPayment,
      PCDLMaterialButton btnPayNowZalroVel,
      PCDLMaterialButton btnPayNowZalroVelOneTimePayment,
      PCDLMaterialButton btnPayNowStripe,
      PCDLMaterialButton btnPayNowStripeOneTimePayment,
      PCDLMaterialButton btnPayWithEspeesOneTimePayment,
      PCDLMaterialButton btnSelectAnotherMethod, RecyclerView rvSubscriptionPackages,
      FrameLayout zalroVelWebView, Toolbar toolbarCheckoutActivity,
      PCDLTextViewBold tvCategoryTitle, PCDLTextView tvForInternationalPayment,
      PCDLTextView tvForInternationalPaymentOneTimePayment,
      PCDLTextView tvForNairaPayment,
      PCDLTextView tvForNairaPaymentOneTimePayment,
      PCDLTextViewBold tvMonthlyRecurringBilling,
      PCDLTextViewBold tvOneTimePayment, PCDLTextViewBold tvOtherOptions,
      PCDLTextViewBold tvPaymentMethod, PCDLTextView tvPaymentTerms,
      PCDLTextView tvPrivacyPolicy, PCDLTextView tvSelectedPaymentMethod,
      PCDLTextViewBold tvSelectedSubscriptionCategory) {
    this.rootView = rootView;
    this.btnFreeTrial = btnFreeTrial;
    this.btnOneTimeCreditDebitCardPayment = btnOneTimeCreditDebitCardPayment;
    this.btnPayNowZalroVel = btnPayNowZalroVel;
    this.btnPayNowZalroVelOneTimePayment = btnPayNowZalroVelOneTimePayment;
    this.btnPayNowStripe = btnPayNowStripe;
    this.btnPayNowStripeOneTimePayment = btnPayNowStripeOneTimePayment;
    this.btnPayWithEspeesOneTimePayment = btnPayWithEspeesOneTimePayment;
    this.btnSelectAnotherMethod = btnSelectAnotherMethod;
    this.rvSubscriptionPackages = rvSubscriptionPackages;
    this.zalroVelWebView = zalroVelWebView;
    this.toolbarCheckoutActivity = toolbarCheckoutActivity;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvForInternationalPayment = tvForInternationalPayment;
    this.tvForInternationalPaymentOneTimePayment = tvForInternationalPaymentOneTimePayment;
    this.tvForNairaPayment = tvForNairaPayment;
    this.tvForNairaPaymentOneTimePayment = tvForNairaPaymentOneTimePayment;
    this.tvMonthlyRecurringBilling = tvMonthlyRecurringBilling;
    this.tvOneTimePayment = tvOneTimePayment;
    this.tvOtherOptions = tvOtherOptions;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentTerms = tvPaymentTerms;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSelectedPaymentMethod = tvSelectedPaymentMethod;
    this.tvSelectedSubscriptionCategory = tvSelectedSubscriptionCategory;
  }

  /**
   * Returns the root passed to the constructor; after inflate this is the inflated layout root,
   * not the parent it may have been added to.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout params declared on the root element cannot be built and are dropped,
   * and nothing is attached.
   */
  public static CheckoutActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CheckoutActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from parent without adding it. Attaching separately below keeps bind working on the layout
    // root itself, since with attachToRoot true the inflater would return parent instead.
    View root = inflater.inflate(LayoutResources.activity_checkout, parent, false);
    // attachToParent true needs a non-null parent. The single-argument inflate passes null with
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts the root of an already inflated activity_checkout tree. The root must be a
   * ConstraintLayout because it is cast to one at the end. Each child must be found by
   * ViewBindings.findChildViewById, which searches below rootView, and must match its field's
   * class.
   */
  public static CheckoutActivityBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block sends every failed lookup to the code after it with id still holding that
    // lookup's id; only a run in which every lookup succeeds reaches the return inside.
    missingId: {
      // Each step assigns id before searching, which lets the code after the block report the view
      // that failed; assigning it after the search would report the previous id instead.
      id = ViewIds.btn_free_trial;
      PCDLMaterialButton btnFreeTrial = (PCDLMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFreeTrial == null) {
        break missingId;
      }

      id = ViewIds.btn_one_time_credit_debit_card_payment;
      PCDLMaterialButton btnOneTimeCreditDebitCardPayment = (PCDLMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOneTimeCreditDebitCardPayment == null) {
        break missingId;
      }

      id = ViewIds.btn_pay_now_seer_bit;
      PCDLMaterialButton btnPayNowZalroVel = (PCDLMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPayNowZalroVel == null) {
        break missingId;
      }

      id = ViewIds.btn_pay_now_seer_bit_one_time_payment;
      PCDLMaterialButton btnPayNowZalroVelOneTimePayment = (PCDLMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPayNowZalroVelOneTimePayment == null) {
        break missingId;
      }

      id = ViewIds.btn_pay_now_stripe;
      PCDLMaterialButton btnPayNowStripe = (PCDLMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPayNowStripe == null) {
        break missingId;
      }

      id = ViewIds.btn_pay_now_stripe_one_time_payment;
      PCDLMaterialButton btnPayNowStripeOneTimePayment = (PCDLMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPayNowStripeOneTimePayment == null) {
        break missingId;
      }

      id = ViewIds.btn_pay_with_espees_one_time_payment;
      PCDLMaterialButton btnPayWithEspeesOneTimePayment = (PCDLMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPayWithEspeesOneTimePayment == null) {
        break missingId;
      }

      id = ViewIds.btn_select_another_method;
      PCDLMaterialButton btnSelectAnotherMethod = (PCDLMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAnotherMethod == null) {
        break missingId;
      }

      id = ViewIds.rv_subscription_packages;
      RecyclerView rvSubscriptionPackages = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptionPackages == null) {
        break missingId;
      }

      id = ViewIds.seer_bit_web_view;
      FrameLayout zalroVelWebView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (zalroVelWebView == null) {
        break missingId;
      }

      id = ViewIds.toolbar_checkout_activity;
      Toolbar toolbarCheckoutActivity = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarCheckoutActivity == null) {
        break missingId;
      }

      id = ViewIds.tv_category_title;
      PCDLTextViewBold tvCategoryTitle = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_for_international_payment;
      PCDLTextView tvForInternationalPayment = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForInternationalPayment == null) {
        break missingId;
      }

      id = ViewIds.tv_for_international_payment_one_time_payment;
      PCDLTextView tvForInternationalPaymentOneTimePayment = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForInternationalPaymentOneTimePayment == null) {
        break missingId;
      }

      id = ViewIds.tv_for_naira_payment;
      PCDLTextView tvForNairaPayment = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForNairaPayment == null) {
        break missingId;
      }

      id = ViewIds.tv_for_naira_payment_one_time_payment;
      PCDLTextView tvForNairaPaymentOneTimePayment = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForNairaPaymentOneTimePayment == null) {
        break missingId;
      }

      id = ViewIds.tv_monthly_recurring_billing;
      PCDLTextViewBold tvMonthlyRecurringBilling = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyRecurringBilling == null) {
        break missingId;
      }

      id = ViewIds.tv_one_time_payment;
      PCDLTextViewBold tvOneTimePayment = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (tvOneTimePayment == null) {
        break missingId;
      }

      id = ViewIds.tv_other_options;
      PCDLTextViewBold tvOtherOptions = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (tvOtherOptions == null) {
        break missingId;
      }

      id = ViewIds.tv_payment_method;
      PCDLTextViewBold tvPaymentMethod = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = ViewIds.tv_payment_terms;
      PCDLTextView tvPaymentTerms = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTerms == null) {
        break missingId;
      }

      id = ViewIds.tv_privacy_policy;
      PCDLTextView tvPrivacyPolicy = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = ViewIds.tv_selected_payment_method;
      PCDLTextView tvSelectedPaymentMethod = (PCDLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedPaymentMethod == null) {
        break missingId;
      }

      id = ViewIds.tv_selected_subscription_category;
      PCDLTextViewBold tvSelectedSubscriptionCategory = (PCDLTextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSubscriptionCategory == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null. The root cast still throws
      // ClassCastException if rootView is another kind of view, even though every child was found.
      return new CheckoutActivityBinding((ConstraintLayout) rootView, btnFreeTrial,
          btnOneTimeCreditDebitCardPayment, btnPayNowZalroVel, btnPayNowZalroVelOneTimePayment,
          btnPayNowStripe, btnPayNowStripeOneTimePayment, btnPayWithEspeesOneTimePayment,
          btnSelectAnotherMethod, rvSubscriptionPackages, zalroVelWebView, toolbarCheckoutActivity,
          tvCategoryTitle, tvForInternationalPayment, tvForInternationalPaymentOneTimePayment,
          tvForNairaPayment, tvForNairaPaymentOneTimePayment, tvMonthlyRecurringBilling,
          tvOneTimePayment, tvOtherOptions, tvPaymentMethod, tvPaymentTerms, tvPrivacyPolicy,
          tvSelectedPaymentMethod, tvSelectedSubscriptionCategory);
    }
    // Example: if the first seven buttons are found but btn_select_another_method is not, the
    // break leaves id equal to ViewIds.btn_select_another_method, and the message ends with that
    // resource's full name. getResourceName throws Resources.NotFoundException if id has no
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
