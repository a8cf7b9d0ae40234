/*
 * Lets a user buy a subscription for someone else, priced in naira or in international prices
 * depending on the location found for the user's IP. onCreate reads the user's espees-to-naira
 * rate, shows a progress dialog and starts the IP and location lookup; the package lists later
 * reach updateNairaPricing or updateUSDPricing. The tier and the month count come from two list
 * dialogs, and every pick and every price update calls showPrices, which fills in the totals only
 * when a tier, a month count and the matching package are all present. submitRecipientEmail checks
 * the form and the recipient, and the options sheet then chooses web checkout, card or espees.
 * After a card payment, requestGiftSubscription sends the extension using the stored recipient,
 * tier, months and espees total.
 */
package org.torvavia.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.zalrovel.seerbitandroid.view.SeerBitWebView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import api.ClientSecretApi;
import api.EmailCheckApi;
import api.PackagesApi;
import api.ServerInstanceProvider;
import api.StripePackagesApi;
import api.SubscriptionExtendApi;
import api.UserLocationService;
import app.model.ExtendSubscriptionRequestData;
import app.model.IPLocationRequestData;
import app.model.NigerianSubscriptionPackage;
import app.model.NigerianSubscriptionPackagesResponseData;
import app.model.StripeClientSecretRequest;
import app.model.StripeSubscriptionDetails;
import app.model.StripeSubscriptionPackagesResponseData;
import app.model.SubscriptionPricing;
import app.ui.binding.ActivityGiftOfSubscriptionBinding;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.norlavan.torvavia.R;
import org.norlavan.torvavia.ui.activities.GiftOfSubscriptionClickListener;
import org.norlavan.torvavia.ui.adapters.GiftMonthAdapter;
import org.norlavan.torvavia.ui.adapters.GiftSubscriptionAdapter;

/**
 * Gives a subscription to another user: the user picks the tier and the months and enters the
 * recipient's email; once the server knows the recipient, the gift is paid by card, by naira web
 * checkout or with espees. The recipient's subscription is extended only when the server answers
 * "Successful".
 */
public final class GiftOfSubscriptionActivity extends BaseActivity {
    public static final int $stable = 8;
    /**
     * Null until the location answer sets it; Boolean.TRUE.equals reads null as not naira, so such
     * a user gets the international path.
     */
    Boolean nairaUser;
    /**
     * Stored by the two update methods; each one stays null until its package list has loaded.
     */
    NigerianSubscriptionPackagesResponseData newNigerianSubscriptionData;
    StripeSubscriptionPackagesResponseData newStripeSubscriptionData;
    String recipientEmailAddress = "";
    private ActivityGiftOfSubscriptionBinding binding;
    private SharedPreferences sharedPreferences;
    private FrameLayout webView;
    private PaymentSheet paymentSheet;
    private String stripePaymentIntentClientSecret = "";
    /**
     * Tier list for the tiers dialog, set once in onCreate from PaymentSupport.tiers.
     */
    private ArrayList<SubscriptionPricing> allSubscriptionPricing;
    private SubscriptionPricing selectedSubscription;
    /**
     * 0 means no month count has been chosen yet; showPrices and submitRecipientEmail both treat 0
     * as missing.
     */
    private int numberOfMonths;
    /**
     * Set by showPrices; these totals stay at 0 until prices are first shown and keep their last
     * values when a later lookup returns nothing.
     */
    private double totalAmountInEspees;
    /**
     * Set only on the naira path; the international path leaves it untouched.
     */
    private double totalAmountInNaira;
    /**
     * Set once the first location request starts, so later calls to requestUserLocation send
     * nothing more.
     */
    private boolean startUserLocationRequest;
    private AlertDialog subscriptionCategoryDialog;
    private AlertDialog durationDialog;
    private AlertDialog upgradeSuccessfulDialog;
    /**
     * Read from preferences through PaymentSupport.readSignIn and passed to nairaPerMonth to get
     * the naira price.
     */
    private Float loggedInUserEspeesNairaPrice;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be set before inflation for the views to use it.
        setTheme(WelcomeActivity.Companion.getAllThemes()[WelcomeActivity.Companion.getThemeIndex()].intValue());
        ActivityGiftOfSubscriptionBinding activityGiftOfSubscriptionBinding = ActivityGiftOfSubscriptionBinding.inflate(getLayoutInflater());
        this.binding = activityGiftOfSubscriptionBinding;
        setContentView(activityGiftOfSubscriptionBinding.getRoot());
        setupActionBar(this.binding.toolbarGiftOfSubscriptionActivity);

        this.sharedPreferences = getSharedPreferences("AppPreferences", MODE_PRIVATE);
        this.loggedInUserEspeesNairaPrice = PaymentSupport.readSignIn(this, this.sharedPreferences);

        this.webView = this.binding.zalroVelWebViewWallet;
        this.webView.bringToFront();

        this.allSubscriptionPricing = PaymentSupport.tiers();
        // Reset explicitly so that no price shows until a month is picked.
        this.numberOfMonths = 0;

        // Registered in onCreate, before the activity starts, as an activity-result based sheet
        // must be; its results go to onPaymentSheetResult.
        this.paymentSheet = new PaymentSheet(this, this::onPaymentSheetResult);

        this.binding.btnSelectSubscription.setOnClickListener(new GiftOfSubscriptionClickListener(this, 1));
        this.binding.btnSelectDuration.setOnClickListener(new GiftOfSubscriptionClickListener(this, 2));
        this.binding.btnPayNow.setOnClickListener(new GiftOfSubscriptionClickListener(this, 3));

        // Shown before the lookup starts so the screen waits while the location and prices load.
        showProgressDialog(getString(R.string.please_wait));
        requestUserLocation();
    }

    @Override
    public final void onResume() {
        super.onResume();
        logScreenView("GiftOfSubscriptionActivity", "Gift of Subscription");
    }

    // ---------------------------------------------------------------- packages and prices

    /** The user's country (GiftSubscriptionCallback) decides naira or international prices. */
    private void requestUserLocation() {
        // Without a public IP there is nothing to locate. The IP coroutine runs on the main
        // dispatcher, and when it completes for any reason, including failure or cancellation,
        // this method runs again and checks the IP anew.
        if (Objects.equals(BaseActivity.Companion.getUserIP(), "")) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), Dispatchers.getMain(),
                    CoroutineStart.DEFAULT, (scope, continuation) -> UserPublicIpCoroutineKt.userPublicIpCoroutine(this, continuation))
                    .invokeOnCompletion(cause -> { requestUserLocation(); return Unit.INSTANCE; });
            return;
        }
        // The guard is set before the network check, so an offline first attempt uses it up and no
        // later call sends the request.
        if (this.startUserLocationRequest) {
            return;
        }
        this.startUserLocationRequest = true;
        if (!PaymentSupport.checkNetwork(this)) {
            return;
        }
        UserLocationService service = ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(UserLocationService.class);
        IPLocationRequestData requestData = new IPLocationRequestData(BaseActivity.Companion.getUserIP());
        PaymentSupport.launch((scope, continuation) -> GetLocationCoroutineKt.getLocationCoroutine(service, requestData, this, continuation));
    }

    /**
     * Static entry point for callers that hold the activity; the loadNigerianPackage flag is
     * passed unchanged to the coroutine.
     */
    public static final void getInternationalSubscriptionPackages(GiftOfSubscriptionActivity activity, boolean loadNigerianPackage) {
        if (!PaymentSupport.checkNetwork(activity)) {
            return;
        }
        StripePackagesApi service = ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(StripePackagesApi.class);
        PaymentSupport.launch((scope, continuation) -> GiftStripePackagesCoroutineKt.GiftStripePackagesCoroutine(service, activity, loadNigerianPackage, continuation));
    }

    public final void getNigerianSubscriptionPackages() {
        if (!PaymentSupport.checkNetwork(this)) {
            return;
        }
        PackagesApi service = ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(PackagesApi.class);
        PaymentSupport.launch((scope, continuation) -> new LoadNigerianPackagesCoroutine(service, this).invoke(continuation));
    }

    /**
     * Both update methods store their data and call showPrices, so the price appears whichever of
     * data, tier and months arrives last.
     */
    public final void updateNairaPricing(NigerianSubscriptionPackagesResponseData data) {
        this.newNigerianSubscriptionData = data;
        showPrices();
    }

    public final void updateUSDPricing(StripeSubscriptionPackagesResponseData data) {
        this.newStripeSubscriptionData = data;
        showPrices();
    }

    private String subscriptionCode() {
        // Needs a chosen tier, because selectedSubscription is dereferenced directly;
        // requestGiftSubscription is its caller.
        return PaymentSupport.subscriptionCode(this.selectedSubscription.getPackage());
    }

    /** Shows the total once both the tier and the months are chosen. */
    private void showPrices() {
        // Both choices are needed; until then any earlier text stays as it was.
        if (this.selectedSubscription == null || this.numberOfMonths == 0) {
            return;
        }
        if (Boolean.TRUE.equals(this.nairaUser)) {
            NigerianSubscriptionPackage nigerianSubscriptionPackage = PaymentSupport.nigerianPackage(this.newNigerianSubscriptionData, this.selectedSubscription.getPackage());
            // A null package returns early and leaves the totals and the text unchanged.
            if (nigerianSubscriptionPackage == null) {
                return;
            }
            // Per-month prices times the months. Example: a package at 5 espees over 3 months
            // gives 15 espees; if nairaPerMonth gives 2000, the naira total is 6000 and the text
            // reads NGN 6000.00 / 15.00 Espees.
            this.totalAmountInEspees = nigerianSubscriptionPackage.getEspeesPrice() * this.numberOfMonths;
            this.totalAmountInNaira = PaymentSupport.nairaPerMonth(nigerianSubscriptionPackage, this.loggedInUserEspeesNairaPrice) * this.numberOfMonths;
            // Locale.getDefault chooses the decimal mark, so some locales show 6000,00.
            this.binding.tvAmountInFigures.setText(String.format(Locale.getDefault(), "NGN %.2f / %.2f Espees", this.totalAmountInNaira, this.totalAmountInEspees));
        } else {
            // The month count goes into the lookup, so the espee price it returns is used as the
            // total as it stands, not multiplied by the months.
            StripeSubscriptionDetails details = PaymentSupport.stripeDetails(this.newStripeSubscriptionData, this.selectedSubscription.getPackage(), this.numberOfMonths);
            if (details == null) {
                return;
            }
            this.totalAmountInEspees = details.getEspeeprice();
            this.binding.tvAmountInFigures.setText(String.format(Locale.getDefault(), "USD %.2f / %.2f Espees", details.getPrice(), this.totalAmountInEspees));
        }
        this.binding.tvDescription.setText(getString(R.string.gift_of_subscription_payment_description_months,
                this.selectedSubscription.getPackage(), this.numberOfMonths));
    }

    // ---------------------------------------------------------------- choosing tier and months

    /** Lists the tiers (GiftSubscriptionAdapter). */
    public static final void selectMonthlyPlan(GiftOfSubscriptionActivity activity) {
        // Kept so that onMonthlyPlanClicked can close it; index 5 is the listener passed along for
        // this dialog.
        activity.subscriptionCategoryDialog = PaymentSupport.showListDialog(activity, activity.getString(R.string.select_subscription),
                new GiftSubscriptionAdapter(activity, activity.allSubscriptionPricing, new SubscriptionCategoryValidator(activity)),
                new GiftOfSubscriptionClickListener(activity, 5));
    }

    /** Lists the months (GiftMonthAdapter). */
    public static final void selectYearlyPlan(GiftOfSubscriptionActivity activity) {
        // Kept so that onYearlyPlanClicked can close it; index 4 is the listener passed along for
        // this dialog.
        activity.durationDialog = PaymentSupport.showListDialog(activity, activity.getString(R.string.select_duration),
                new GiftMonthAdapter(activity, PaymentSupport.monthChoices(), new MonthSelectionHandler(activity)),
                new GiftOfSubscriptionClickListener(activity, 4));
    }

    /** Closes the months list. */
    public static final void onYearlyPlanClicked(GiftOfSubscriptionActivity activity) {
        // The dialog field stays null until the list has been shown once, hence the check.
        if (activity.durationDialog != null) {
            activity.durationDialog.dismiss();
        }
    }

    /** Closes the tiers list. */
    public static final void onMonthlyPlanClicked(GiftOfSubscriptionActivity activity) {
        if (activity.subscriptionCategoryDialog != null) {
            activity.subscriptionCategoryDialog.dismiss();
        }
    }

    public final void validateSelectedSubscriptionCategory(SubscriptionPricing subscriptionPricing) {
        // After a tier pick the list closes and showPrices runs; while the month count is still 0,
        // nothing is priced.
        this.selectedSubscription = subscriptionPricing;
        this.binding.tvSelectSubscriptionCategory.setText(subscriptionPricing.getPackage());
        onMonthlyPlanClicked(this);
        showPrices();
    }

    public final void validateSelectedMonth(int selectedMonth) {
        this.numberOfMonths = selectedMonth;
        // Example: 1 gives "1 Month" and 3 gives "3 Months".
        this.binding.tvSubscriptionDuration.setText(selectedMonth == 1 ? selectedMonth + " Month" : selectedMonth + " Months");
        onYearlyPlanClicked(this);
        showPrices();
    }

    // ---------------------------------------------------------------- recipient

    /** The recipient must be a user the server knows (GiftOfSubscriptionCallback). */
    public static final void submitRecipientEmail(GiftOfSubscriptionActivity activity) {
        // String.valueOf turns a null Editable into the text "null", which then fails the email
        // pattern. The checks run in this order, and the first failure shows its own message:
        // email, tier, months, total.
        String email = String.valueOf(activity.binding.etEmail.getText()).trim();
        if (email.isEmpty() || !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            activity.showErrorSnackBar(activity.getString(R.string.err_invalid_email), true);
            return;
        }
        if (activity.selectedSubscription == null) {
            activity.showErrorSnackBar(activity.getString(R.string.err_subscription_plan), true);
            return;
        }
        if (activity.numberOfMonths == 0) {
            activity.showErrorSnackBar(activity.getString(R.string.err_number_of_months), true);
            return;
        }
        // The total stays at its initial 0 when showPrices has never priced the choice, for
        // example before the package data arrived.
        if (activity.totalAmountInEspees <= 0.0d) {
            activity.showErrorSnackBar(activity.getString(R.string.something_went_wrong), true);
            return;
        }
        // Stored before the network check, so even an offline attempt updates the recipient that
        // the later payment steps use.
        activity.recipientEmailAddress = email;
        if (!PaymentSupport.checkNetwork(activity)) {
            return;
        }
        activity.showProgressDialog(activity.getString(R.string.please_wait));
        EmailCheckApi service = ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(EmailCheckApi.class);
        PaymentSupport.launch((scope, continuation) -> {
            GiftEmailCheckCoroutineKt.giftEmailCheckCoroutine(email, service, activity);
            return Unit.INSTANCE;
        });
    }

    /**
     * Reuses the espees sheet layout with new labels: the buy row becomes fiat payment with index
     * 0, and the get row becomes espees payment with index 1.
     */
    public static final void _access$showEspeesPaymentOptionsBottomSheet(GiftOfSubscriptionActivity activity) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
        bottomSheetDialog.setContentView(R.layout.espees_payment_bottom_sheet_dialog);
        bottomSheetDialog.show();
        TextView tvBuy = bottomSheetDialog.findViewById(R.id.tv_buy_espees);
        // Each view is checked for null because findViewById returns null when the layout has no
        // view with that id.
        if (tvBuy != null) {
            tvBuy.setText(activity.getString(R.string.pay_with_fiat_now));
        }
        TextView tvGet = bottomSheetDialog.findViewById(R.id.tv_get_espees);
        if (tvGet != null) {
            tvGet.setText(activity.getString(R.string.pay_with_espees_now));
        }
        LinearLayout llFiat = bottomSheetDialog.findViewById(R.id.ll_buy_espees);
        if (llFiat != null) {
            llFiat.setOnClickListener(new org.torvavia.ui.activities.GiftOfSubscriptionClickListener(activity, bottomSheetDialog, 0));
        }
        LinearLayout llEspees = bottomSheetDialog.findViewById(R.id.ll_get_espees);
        if (llEspees != null) {
            llEspees.setOnClickListener(new org.torvavia.ui.activities.GiftOfSubscriptionClickListener(activity, bottomSheetDialog, 1));
        }
    }

    // ---------------------------------------------------------------- paying

    /** Fiat payment: naira web checkout for users in Nigeria, card payment for the others. */
    public static final void onStripePaymentClicked(GiftOfSubscriptionActivity activity, BottomSheetDialog bottomSheetDialog) {
        // Dismissed first, so the sheet closes even when nothing below goes ahead.
        bottomSheetDialog.dismiss();
        if (Boolean.TRUE.equals(activity.nairaUser)) {
            activity.startZalroVelPayment();
            return;
        }
        // A missing tier gives null details directly, and a null lookup result also ends the
        // payment here, with the sheet already closed.
        StripeSubscriptionDetails details = activity.selectedSubscription == null ? null
                : PaymentSupport.stripeDetails(activity.newStripeSubscriptionData, activity.selectedSubscription.getPackage(), activity.numberOfMonths);
        if (details == null || !PaymentSupport.checkNetwork(activity)) {
            return;
        }
        activity.showProgressDialog(activity.getString(R.string.please_wait));
        ClientSecretApi service = ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(ClientSecretApi.class);
        // The client secret is requested with the buyer's email and the package's product id; the
        // recipient is used only after payment, in requestGiftSubscription.
        StripeClientSecretRequest requestData = new StripeClientSecretRequest(details.getProductID(), activity.getLoggedInUserEmail(), 0);
        PaymentSupport.launch((scope, continuation) -> GetClientSecretCoroutineKt.getClientSecretCoroutine(service, requestData, activity, continuation));
    }

    /** Paying with an espees account on its own screen, which gifts the subscription itself. */
    public static final void onEspeesPaymentClicked(GiftOfSubscriptionActivity activity, BottomSheetDialog bottomSheetDialog) {
        bottomSheetDialog.dismiss();
        // The espees screen gets the gift type, total, months and tier through PaymentSupport,
        // with the recipient added below.
        Intent intent = PaymentSupport.payWithEspeesIntent(activity, "gift_of_subscription",
                activity.totalAmountInEspees, activity.numberOfMonths, activity.selectedSubscription);
        intent.putExtra("gift_recipient", activity.recipientEmailAddress);
        activity.startActivity(intent);
    }

    private void startZalroVelPayment() {
        // Each checkout gets a fresh 10-character random reference; the naira total is truncated
        // to an int, so 6000.75 becomes 6000.
        SeerBitWebView zalroVelWebView = PaymentSupport.startWebCheckout(this, this.sharedPreferences, this.webView,
                getString(R.string.transaction_reference, getRandomString(10)), (int) this.totalAmountInNaira,
                getString(R.string.gift_of_subscription_payment_description_months, this.selectedSubscription.getPackage(), this.numberOfMonths));
        zalroVelWebView.wvZalroVelInterface = new ZalroVelPaymentListener(zalroVelWebView, this);
    }

    public final void setStripePaymentIntentClientSecret(String clientSecret) {
        this.stripePaymentIntentClientSecret = clientSecret;
    }

    public final void preparePaymentConfigurationWithClientSecret() {
        // Presents with the secret stored by setStripePaymentIntentClientSecret, which must run
        // first; before that the secret is empty.
        PaymentSupport.presentCardSheet(this, this.paymentSheet, this.stripePaymentIntentClientSecret);
    }

    /** Only a completed card payment goes on to the gift. */
    public final void onPaymentSheetResult(PaymentSheetResult paymentSheetResult) {
        PaymentSupport.onCardResult(this, paymentSheetResult, this::requestGiftSubscription, R.string.something_went_wrong);
    }

    /** Extends the recipient's subscription after a completed payment (GiftSubscriptionCallback2). */
    public final void requestGiftSubscription() {
        // Offline, it returns with nothing sent.
        if (!PaymentSupport.checkNetwork(this)) {
            return;
        }
        showProgressDialog(getString(R.string.please_wait));
        // Uses getServerInstance, unlike the central server used here for location, packages,
        // email check and client secret.
        SubscriptionExtendApi service = ServerInstanceProvider.INSTANCE.getServerInstance().create(SubscriptionExtendApi.class);
        // The espees total is truncated to an int (15.5 becomes 15) and the months are turned into
        // days by durationInDays. The reference is gos_ followed by the clock in milliseconds, so
        // each call sends a new reference.
        ExtendSubscriptionRequestData requestData = new ExtendSubscriptionRequestData(this.recipientEmailAddress,
                (int) this.totalAmountInEspees, PaymentSupport.durationInDays(this.numberOfMonths), "YOUR_GIFT_API_KEY",
                subscriptionCode(), "gos_" + System.currentTimeMillis());
        PaymentSupport.launch((scope, continuation) -> ExtendSubscriptionCoroutineKt.extendSubscriptionCoroutine(service, requestData, this, continuation));
    }

    // ---------------------------------------------------------------- success

    public static final void _access$showUpgradeSuccessfulDialog(GiftOfSubscriptionActivity activity, String recipientEmailAddress) {
        // The message fills in the months, the tier and the given email, and listener index 0 is
        // attached; the dialog is kept so that dismissUpgradeSuccessfulDialog can hand it to
        // goToDashboard.
        activity.upgradeSuccessfulDialog = PaymentSupport.showSuccessDialog(activity,
                activity.getString(R.string.gift_of_subscription_upgrade_successful_message,
                        activity.numberOfMonths, activity.selectedSubscription.getPackage(), recipientEmailAddress),
                new GiftOfSubscriptionClickListener(activity, 0));
    }

    public static final void dismissUpgradeSuccessfulDialog(GiftOfSubscriptionActivity activity) {
        // Passes the stored dialog, which is still null if the success dialog was never shown.
        PaymentSupport.goToDashboard(activity, activity.upgradeSuccessfulDialog);
    }
}
