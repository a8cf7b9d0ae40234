/*
 * Runs checkout for one subscription tier. The tier comes from the launching intent, or a Gold
 * tier at 5.99 when none is passed, and the user picks 1, 3, 6 or 12 months from a list before
 * paying. Buttons carry CheckoutClickListener codes that lead to the static handlers here. A card
 * payment first fetches a client secret, then presents the payment sheet and hands the upgrade
 * step to the card result handler. The chosen duration, the transaction reference and the client
 * secret are shared fields that later steps read, so a duration must exist before any payment
 * starts.
 */
package org.torvavia.ui.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.zalrovel.seerbitandroid.view.SeerBitWebView;

import java.util.ArrayList;
import java.util.Locale;

import api.ClientSecretApi;
import api.ServerInstanceProvider;
import api.SubscriptionUpgradeApi;
import api.UpgradeEspeesApi;
import app.model.MonthSubscription;
import app.model.PayWithEspeesRequestData;
import app.model.StripeClientSecretRequest;
import app.model.SubscriptionPricing;
import app.model.UpgradeSubscriptionRequestData;
import app.ui.binding.CheckoutActivityBinding;
import kotlin.Unit;
import org.norlavan.torvavia.R;
import org.norlavan.torvavia.ui.adapters.SubscriptionPackageAdapter;

/**
 * The older checkout: for the chosen tier and duration, a monthly (recurring) or one-time card
 * payment, a free trial, naira web checkout, or the espees in the wallet. The subscription is
 * upgraded only when the server answers "Successful".
 */
public final class CheckoutActivity extends BaseActivity {
    public static final int $stable = 8;
    /**
     * Null until the user taps a duration row or confirms the free trial. checkSelection blocks
     * payment while it is null, and months() and totalAmountInEspees() fall back to 1 and 0.0 in
     * that case.
     */
    MonthSubscription selectedMonthlySubscriptionPackage;
    /**
     * Never null once onCreate has run. It supplies the tier name shown on screen, the per-month
     * price used for every duration row, and the subscription code sent to the server.
     */
    SubscriptionPricing selectedGoldSubscriptionPackage;
    private CheckoutActivityBinding binding;
    private SharedPreferences sharedPreferences;
    private FrameLayout webView;
    private PaymentSheet paymentSheet;
    /**
     * Empty until setStripePaymentIntentClientSecret stores the server's answer;
     * preparePaymentConfigurationWithClientSecret presents the sheet with whatever value is held
     * here.
     */
    private String stripePaymentIntentClientSecret = "";
    /**
     * Replaced each time a card or web payment starts, and sent with the later upgrade request, so
     * the upgrade always carries the reference of the most recent payment attempt.
     */
    private String transactionReference = "";
    /**
     * The four duration rows built in onCreate; index 0, the one-month row, is what the free trial
     * falls back to when no duration was picked.
     */
    private ArrayList<MonthSubscription> monthSubscriptionCategories;
    private AlertDialog freeTrialDialog;
    private AlertDialog payWithEspeesDialog;
    /**
     * Espees-to-naira rate read at sign-in. startZalroVelPayment unboxes it with floatValue, so it
     * must be non-null by the time the web checkout starts.
     */
    private Float loggedInUserEspeesNairaPrice;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before the layout is inflated so the inflated views pick it up.
        setTheme(WelcomeActivity.Companion.getAllThemes()[WelcomeActivity.Companion.getThemeIndex()].intValue());
        CheckoutActivityBinding checkoutActivityBinding = CheckoutActivityBinding.inflate(getLayoutInflater());
        this.binding = checkoutActivityBinding;
        setContentView(checkoutActivityBinding.getRoot());
        setupActionBar(this.binding.toolbarCheckoutActivity);

        this.sharedPreferences = getSharedPreferences("AppPreferences", MODE_PRIVATE);
        this.loggedInUserEspeesNairaPrice = PaymentSupport.readSignIn(this, this.sharedPreferences);
        this.webView = this.binding.zalroVelWebView;
        // Raised above its siblings so the web checkout loaded into this frame draws over the
        // form.
        this.webView.bringToFront();

        // The intent may carry no package. The fallback keeps every later read of the tier's name
        // and price free of null checks.
        this.selectedGoldSubscriptionPackage = getIntent().getParcelableExtra("selected_gold_subscription_package");
        if (this.selectedGoldSubscriptionPackage == null) {
            this.selectedGoldSubscriptionPackage = new SubscriptionPricing("Gold", 5.99d, "NGN");
        }
        // May be null: no duration is preselected, so the user must tap one before a payment can
        // proceed.
        this.selectedMonthlySubscriptionPackage = getIntent().getParcelableExtra("selected_monthly_subscription_package");
        this.binding.tvSelectedSubscriptionCategory.setText(this.selectedGoldSubscriptionPackage.getPackage());

        // Every row gets the same per-month price in both of its price arguments. Totals multiply
        // by the row's month count; if the espees price is 5.99, the 3-month row totals 5.99 × 3 =
        // 17.97.
        double pricePerMonth = this.selectedGoldSubscriptionPackage.getPrice();
        this.monthSubscriptionCategories = new ArrayList<>();
        this.monthSubscriptionCategories.add(new MonthSubscription(1, " Month", null, pricePerMonth, null, pricePerMonth, false));
        this.monthSubscriptionCategories.add(new MonthSubscription(3, " Months", null, pricePerMonth, null, pricePerMonth, false));
        this.monthSubscriptionCategories.add(new MonthSubscription(6, " Months", null, pricePerMonth, null, pricePerMonth, false));
        this.monthSubscriptionCategories.add(new MonthSubscription(12, " Months", null, pricePerMonth, null, pricePerMonth, false));
        // A one-item list holding only the selected tier, handed to the adapter together with the
        // duration rows.
        ArrayList<SubscriptionPricing> allSubscriptionPricing = new ArrayList<>();
        allSubscriptionPricing.add(this.selectedGoldSubscriptionPackage);
        this.binding.rvSubscriptionPackages.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        this.binding.rvSubscriptionPackages.setAdapter(new SubscriptionPackageAdapter(this, this.monthSubscriptionCategories,
                this.selectedGoldSubscriptionPackage, allSubscriptionPricing, new CheckoutSubscriptionHandler(this)));

        // Built in onCreate because the payment sheet registers for an activity result, which must
        // happen before the activity starts. Results arrive through
        // CheckoutPaymentSheetResultCallback.
        this.paymentSheet = new PaymentSheet(this, new CheckoutPaymentSheetResultCallback(this));

        // The integer picks the action inside CheckoutClickListener; codes 8 to 13 are used by the
        // dialogs further down.
        this.binding.tvPrivacyPolicy.setOnClickListener(new CheckoutClickListener(this, 0));
        this.binding.btnPayNowStripe.setOnClickListener(new CheckoutClickListener(this, 1));
        this.binding.btnPayNowStripeOneTimePayment.setOnClickListener(new CheckoutClickListener(this, 2));
        this.binding.btnFreeTrial.setOnClickListener(new CheckoutClickListener(this, 3));
        this.binding.btnSelectAnotherMethod.setOnClickListener(new CheckoutClickListener(this, 4));
        this.binding.btnPayWithEspeesOneTimePayment.setOnClickListener(new CheckoutClickListener(this, 5));
        this.binding.btnOneTimeCreditDebitCardPayment.setOnClickListener(new CheckoutClickListener(this, 6));
        // Both naira web checkout buttons carry code 7, so the recurring and the one-time layouts
        // trigger the same action.
        this.binding.btnPayNowZalroVel.setOnClickListener(new CheckoutClickListener(this, 7));
        this.binding.btnPayNowZalroVelOneTimePayment.setOnClickListener(new CheckoutClickListener(this, 7));
        // Starts in the recurring layout; showOneTimePaymentLayout swaps the two button sets.
        showSubscriptionPackages(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        logScreenView("CheckoutActivity", "Checkout");
    }

    /** A duration must be chosen before any payment. */
    private boolean checkSelection() {
        if (this.selectedMonthlySubscriptionPackage == null) {
            showErrorSnackBar(getString(R.string.err_number_of_months), true);
            return false;
        }
        return true;
    }

    /**
     * Defaults to 1 with no selection, so request builders never dereference a null package.
     */
    private int months() {
        return this.selectedMonthlySubscriptionPackage == null ? 1 : this.selectedMonthlySubscriptionPackage.getMonth();
    }

    /**
     * Returns 0.0 with no selection, otherwise the per-month espees price times the month count.
     * For example, 5.0 × 6 = 30.0.
     */
    private double totalAmountInEspees() {
        return this.selectedMonthlySubscriptionPackage == null ? 0.0d
                : this.selectedMonthlySubscriptionPackage.getEspeesPrice() * this.selectedMonthlySubscriptionPackage.getMonth();
    }

    private String subscriptionCode() {
        return PaymentSupport.subscriptionCode(this.selectedGoldSubscriptionPackage.getPackage());
    }

    /** A duration was picked in the list (SubscriptionPackageAdapter). */
    public final void validateSelectedSubscription(MonthSubscription monthSubscription) {
        // Storing the pick is what lets checkSelection pass. The label uses the new total with the
        // suffix built in onCreate, e.g. "3 Months: 17.97 Espees".
        this.selectedMonthlySubscriptionPackage = monthSubscription;
        this.binding.tvSelectedPaymentMethod.setText(String.format(Locale.getDefault(), "%d%s: %.2f Espees",
                monthSubscription.getMonth(), monthSubscription.getPlurals(), totalAmountInEspees()));
    }

    // ---------------------------------------------------------------- layouts

    /** The monthly (recurring) layout with the list of durations. */
    public static final void showSubscriptionPackages(CheckoutActivity activity) {
        CheckoutActivityBinding binding = activity.binding;
        // The two layout methods toggle the same buttons in opposite directions. The duration list
        // is shown here, and showOneTimePaymentLayout leaves it untouched.
        binding.rvSubscriptionPackages.setVisibility(View.VISIBLE);
        binding.tvMonthlyRecurringBilling.setVisibility(View.VISIBLE);
        binding.btnPayNowStripe.setVisibility(View.VISIBLE);
        binding.btnPayNowZalroVel.setVisibility(View.VISIBLE);
        binding.btnFreeTrial.setVisibility(View.VISIBLE);
        binding.btnOneTimeCreditDebitCardPayment.setVisibility(View.VISIBLE);
        binding.tvOneTimePayment.setVisibility(View.GONE);
        binding.btnPayNowStripeOneTimePayment.setVisibility(View.GONE);
        binding.btnPayNowZalroVelOneTimePayment.setVisibility(View.GONE);
        binding.btnPayWithEspeesOneTimePayment.setVisibility(View.GONE);
        binding.btnSelectAnotherMethod.setVisibility(View.GONE);
    }

    /** The one-time payment layout. */
    public static final void showOneTimePaymentLayout(CheckoutActivity activity) {
        CheckoutActivityBinding binding = activity.binding;
        // The duration list keeps its current visibility, so a duration can still be picked in
        // this layout.
        binding.tvMonthlyRecurringBilling.setVisibility(View.GONE);
        binding.btnPayNowStripe.setVisibility(View.GONE);
        binding.btnPayNowZalroVel.setVisibility(View.GONE);
        binding.btnFreeTrial.setVisibility(View.GONE);
        binding.btnOneTimeCreditDebitCardPayment.setVisibility(View.GONE);
        binding.tvOneTimePayment.setVisibility(View.VISIBLE);
        binding.btnPayNowStripeOneTimePayment.setVisibility(View.VISIBLE);
        binding.btnPayNowZalroVelOneTimePayment.setVisibility(View.VISIBLE);
        binding.btnPayWithEspeesOneTimePayment.setVisibility(View.VISIBLE);
        binding.btnSelectAnotherMethod.setVisibility(View.VISIBLE);
    }

    // ---------------------------------------------------------------- card payment

    public static final void payWithStripeRecurring(CheckoutActivity activity) {
        if (activity.checkSelection()) {
            // Trial days of 0 are sent here; only the free trial passes a nonzero value (7).
            activity.requestClientSecret(0);
        }
    }

    public static final void payWithStripeOneTime(CheckoutActivity activity) {
        if (activity.checkSelection()) {
            activity.requestClientSecret(0);
        }
    }

    /** The card payment's client secret (norlavan CheckoutCallback). */
    private void requestClientSecret(int trialDays) {
        // Returns before the progress dialog opens, so a failed network check leaves no dialog
        // showing.
        if (!PaymentSupport.checkNetwork(this)) {
            return;
        }
        showProgressDialog(getString(R.string.please_wait));
        // A fresh reference for each attempt, built from a 10-character random string and sent
        // later with the upgrade.
        this.transactionReference = getString(R.string.transaction_reference, getRandomString(10));
        // The client secret comes from the central API server, while the upgrade below goes to
        // getServerInstance.
        ClientSecretApi service = ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(ClientSecretApi.class);
        StripeClientSecretRequest requestData = new StripeClientSecretRequest("YOUR_STRIPE_PRICE_ID", getLoggedInUserEmail(), trialDays);
        // The response goes to norlavan's CheckoutCallback. setStripePaymentIntentClientSecret and
        // preparePaymentConfigurationWithClientSecret are the public entry points it can call.
        service.getClientSecret(requestData).enqueue(new org.norlavan.torvavia.ui.activities.CheckoutCallback(this));
    }

    public final void setStripePaymentIntentClientSecret(String clientSecret) {
        this.stripePaymentIntentClientSecret = clientSecret;
    }

    public final void preparePaymentConfigurationWithClientSecret() {
        // Must run after the secret has been stored, or the sheet gets the empty initial string.
        PaymentSupport.presentCardSheet(this, this.paymentSheet, this.stripePaymentIntentClientSecret);
    }

    /** Only a completed card payment goes on to the upgrade. */
    public final void onPaymentSheetResult(PaymentSheetResult paymentSheetResult) {
        // The upgrade is passed as a callback along with the error string to use otherwise.
        PaymentSupport.onCardResult(this, paymentSheetResult, () -> _access$upgradeSubscription(this), R.string.something_went_wrong);
    }

    /** After a completed payment the server upgrades the subscription (CheckoutUpgradeCallback2). */
    public static final void _access$upgradeSubscription(CheckoutActivity activity) {
        if (!PaymentSupport.checkNetwork(activity)) {
            return;
        }
        activity.showProgressDialog(activity.getString(R.string.please_wait));
        SubscriptionUpgradeApi service = ServerInstanceProvider.INSTANCE.getServerInstance().create(SubscriptionUpgradeApi.class);
        // The espees total is cast to int, which drops the fraction: 17.97 becomes 17. The
        // transaction reference is the one from the latest card or web attempt.
        UpgradeSubscriptionRequestData requestData = new UpgradeSubscriptionRequestData(activity.getLoggedInUserEmail(),
                "YOUR_GIFT_API_KEY", (int) activity.totalAmountInEspees(), PaymentSupport.durationInDays(activity.months()),
                activity.subscriptionCode(), activity.transactionReference);
        PaymentSupport.launch((scope, continuation) -> {
                    UpgradeSubscriptionCoroutine3Kt.UpgradeSubscriptionCoroutine3(service, requestData, activity);
                    return Unit.INSTANCE;
                });
    }

    // ---------------------------------------------------------------- free trial

    public static final void showGoldFreeTrialDialog(CheckoutActivity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        View view = activity.getLayoutInflater().inflate(R.layout.gold_free_trial_dialog, null, false);
        dialog.setView(view);
        // Stored so dismissFreeTrialDialog and closeFreeTrialDialog can reach it. The close icon
        // carries code 9, cancel carries 8 and confirm carries 10.
        activity.freeTrialDialog = dialog;
        ((TextView) view.findViewById(R.id.tv_confirm_free_trial_description)).setText(activity.getString(R.string.confirm_free_trial_description));
        view.findViewById(R.id.iv_close_icon).setOnClickListener(new CheckoutClickListener(activity, 9));
        view.findViewById(R.id.btn_cancel).setOnClickListener(new CheckoutClickListener(activity, 8));
        view.findViewById(R.id.btn_confirm).setOnClickListener(new CheckoutClickListener(activity, 10));
        dialog.show();
    }

    public static final void dismissFreeTrialDialog(CheckoutActivity activity) {
        // The null check covers calls made before the dialog was ever shown.
        if (activity.freeTrialDialog != null) {
            activity.freeTrialDialog.dismiss();
        }
    }

    public static final void closeFreeTrialDialog(CheckoutActivity activity) {
        if (activity.freeTrialDialog != null) {
            activity.freeTrialDialog.dismiss();
        }
    }

    /** The free trial is a monthly card subscription whose first days are not charged. */
    public static final void confirmFreeTrialSubscription(CheckoutActivity activity) {
        // The dialog closes first. With no duration chosen, the one-month row is used so the later
        // upgrade has a month count and a price.
        dismissFreeTrialDialog(activity);
        if (activity.selectedMonthlySubscriptionPackage == null) {
            activity.selectedMonthlySubscriptionPackage = activity.monthSubscriptionCategories.get(0);
        }
        // Seven trial days go in the client-secret request; after that the flow is the same as a
        // card payment.
        activity.requestClientSecret(7);
    }

    // ---------------------------------------------------------------- naira web checkout

    public static final void startZalroVelPayment(CheckoutActivity activity) {
        if (!activity.checkSelection()) {
            return;
        }
        // A new reference for this web attempt; it is also the one the upgrade will send.
        activity.transactionReference = activity.getString(R.string.transaction_reference, activity.getRandomString(10));
        // The naira amount is the espees total times the stored rate, truncated to int. For
        // example, 30.0 espees at a rate of 250 gives 7500.
        SeerBitWebView zalroVelWebView = PaymentSupport.startWebCheckout(activity, activity.sharedPreferences, activity.webView,
                activity.transactionReference, (int) (activity.totalAmountInEspees() * activity.loggedInUserEspeesNairaPrice.floatValue()),
                activity.selectedGoldSubscriptionPackage.getPackage());
        // The listener is attached to the returned view so web checkout events reach this
        // activity.
        zalroVelWebView.wvZalroVelInterface = new CheckoutPaymentListener(zalroVelWebView, activity);
    }

    // ---------------------------------------------------------------- espees in the wallet

    public static final void showPayWithEspeesDialog(CheckoutActivity activity) {
        if (!activity.checkSelection()) {
            return;
        }
        // Codes 11, 12 and 13 go to the dialog's buttons. The description shows the tier, the
        // month count and the espees total.
        activity.payWithEspeesDialog = PaymentSupport.showConfirmEspeesDialog(activity,
                activity.getString(R.string.personal_subscription_payment_description,
                        activity.selectedGoldSubscriptionPackage.getPackage(), activity.months(), activity.totalAmountInEspees()),
                new CheckoutClickListener(activity, 11), new CheckoutClickListener(activity, 12), new CheckoutClickListener(activity, 13));
    }

    public static final void hidePayWithEspeesDialog(CheckoutActivity activity) {
        // Safe before the dialog exists; both dismiss helpers do the same null-checked dismiss.
        if (activity.payWithEspeesDialog != null) {
            activity.payWithEspeesDialog.dismiss();
        }
    }

    public static final void dismissEspeesDialogOnly(CheckoutActivity activity) {
        if (activity.payWithEspeesDialog != null) {
            activity.payWithEspeesDialog.dismiss();
        }
    }

    /**
     * The server upgrades from the wallet's espees; "Insufficient Balance" sends the user to the
     * wallet (CheckoutUpgradeCallback).
     */
    public static final void confirmEspeesPayment(CheckoutActivity activity) {
        // The confirm dialog closes before the network check, so it disappears even when no
        // request is sent.
        hidePayWithEspeesDialog(activity);
        if (!PaymentSupport.checkNetwork(activity)) {
            return;
        }
        activity.showProgressDialog(activity.getString(R.string.please_wait));
        UpgradeEspeesApi service = ServerInstanceProvider.INSTANCE.getServerInstance().create(UpgradeEspeesApi.class);
        // Unlike the card path, this sends the login token and the full double total, and no
        // transaction reference.
        PayWithEspeesRequestData requestData = new PayWithEspeesRequestData(activity.getLoggedInUserEmail(),
                activity.getLoggedInUserToken(), PaymentSupport.durationInDays(activity.months()), activity.totalAmountInEspees(),
                "YOUR_GIFT_API_KEY", activity.subscriptionCode());
        // Enqueued directly rather than launched in a coroutine; the response is handled by
        // CheckoutUpgradeCallback.
        service.upgradeSubscriptionWithEspees(requestData).enqueue(new CheckoutUpgradeCallback(activity));
    }
}
