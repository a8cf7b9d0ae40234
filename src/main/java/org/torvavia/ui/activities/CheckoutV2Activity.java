/*
 * Runs checkout for the user's own subscription, with prices loaded from the server instead of
 * taken from the intent. On create it resolves the user's IP and location;
 * CheckoutLocationCallback then sets nairaUser and loads the package lists, whose arrival calls
 * showPrices. Choosing a tier or a month count updates the shared totals that every payment path
 * reads. Payment starts from a bottom sheet: fiat goes either to naira web checkout or to a card
 * sheet, whose result handler is given initiateEspeesTransfer; the wallet and espees-account paths
 * use the espees total directly.
 */
package org.torvavia.ui.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.zalrovel.seerbitandroid.view.SeerBitWebView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import api.ClientSecretApi;
import api.PackagesApi;
import api.ServerInstanceProvider;
import api.StripePackagesApi;
import api.SubscriptionExtendApi;
import api.UpgradeEspeesApi;
import api.UserLocationService;
import app.model.ExtendSubscriptionRequestData;
import app.model.IPLocationRequestData;
import app.model.NigerianSubscriptionPackage;
import app.model.NigerianSubscriptionPackagesResponseData;
import app.model.PayWithEspeesRequestData;
import app.model.StripeClientSecretRequest;
import app.model.StripeSubscriptionDetails;
import app.model.StripeSubscriptionPackagesResponseData;
import app.model.SubscriptionPricing;
import app.ui.binding.CheckoutBinding;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.norlavan.torvavia.R;
import org.norlavan.torvavia.ui.activities.CheckoutClickListener;
import org.norlavan.torvavia.ui.adapters.GiftMonthAdapter;

/**
 * Checkout for the tier chosen on the subscription screen. The user picks the tier and the number
 * of months, then pays by card (international users), by naira web checkout (users in Nigeria),
 * with espees from the wallet, or with an espees account. The subscription is upgraded or
 * extended only when the server answers "Successful".
 */
public final class CheckoutV2Activity extends BaseActivity {
    public static final int $stable = 8;
    /**
     * Null until CheckoutLocationCallback answers. Boolean.TRUE.equals treats null as
     * international, so prices before that point follow the international branch.
     */
    Boolean nairaUser;
    /**
     * Set by updateNairaPricing. While no matching package is found in it, showPrices returns
     * early and the totals keep their previous values.
     */
    NigerianSubscriptionPackagesResponseData newNigerianSubscriptionData;
    /**
     * Set by updateUSDPricing and read again in startPayment to find the product ID for the chosen
     * tier and month count.
     */
    StripeSubscriptionPackagesResponseData newStripeSubscriptionData;
    private CheckoutBinding binding;
    private SharedPreferences sharedPreferences;
    private FrameLayout webView;
    private PaymentSheet paymentSheet;
    private String stripePaymentIntentClientSecret = "";
    private ArrayList<SubscriptionPricing> allSubscriptionPricing;
    private SubscriptionPricing selectedSubscription;
    /**
     * Starts at 1 and changes only through validateSelectedMonth.
     */
    private int numberOfMonths;
    /**
     * Zero until a package price is found. showPaymentMethodSheet uses <= 0 to block payment
     * before prices have loaded.
     */
    private double totalAmountInEspees;
    /**
     * Written only on the naira branch of showPrices, and truncated to int for the web checkout.
     */
    private double totalAmountInNaira;
    /**
     * Replaced in startPayment before either fiat branch, so the web checkout and
     * initiateEspeesTransfer share the same reference.
     */
    private String transactionReference = "";
    /**
     * Ensures the location request goes out once, even though requestUserLocation runs again each
     * time the IP coroutine completes.
     */
    private boolean startUserLocationRequest;
    private AlertDialog durationDialog;
    private AlertDialog payWithEspeesDialog;
    private AlertDialog upgradeSuccessfulDialog;
    private Float loggedInUserEspeesNairaPrice;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(WelcomeActivity.Companion.getAllThemes()[WelcomeActivity.Companion.getThemeIndex()].intValue());
        CheckoutBinding checkoutBinding = CheckoutBinding.inflate(getLayoutInflater());
        this.binding = checkoutBinding;
        setContentView(checkoutBinding.getRoot());
        setupActionBar(this.binding.toolbarGiftOfSubscriptionActivity);

        this.sharedPreferences = getSharedPreferences("AppPreferences", MODE_PRIVATE);
        this.loggedInUserEspeesNairaPrice = PaymentSupport.readSignIn(this, this.sharedPreferences);

        this.webView = this.binding.zalroVelWebViewWallet;
        // Raised above its siblings so the web checkout drawn into this frame covers the form.
        this.webView.bringToFront();
        // This checkout is for the user's own subscription: no recipient.
        this.binding.etEmail.setVisibility(View.GONE);
        this.binding.tvRecipientEmail.setVisibility(View.GONE);

        this.allSubscriptionPricing = PaymentSupport.tiers();
        String selectedPackage = getIntent().getStringExtra("selected_gold_subscription_package");
        // The first tier is the default when the intent's name matches none or is absent; if
        // several tiers share the name, the last match wins.
        this.selectedSubscription = this.allSubscriptionPricing.get(0);
        for (SubscriptionPricing subscriptionPricing : this.allSubscriptionPricing) {
            if (Objects.equals(subscriptionPricing.getPackage(), selectedPackage)) {
                this.selectedSubscription = subscriptionPricing;
            }
        }
        this.numberOfMonths = 1;
        this.binding.tvSelectSubscriptionCategory.setText(this.selectedSubscription.getPackage());
        this.binding.tvSubscriptionDuration.setText(monthsLabel(this.numberOfMonths));

        // Registered in onCreate because the payment sheet needs its activity-result registration
        // before the activity starts.
        this.paymentSheet = new PaymentSheet(this, new PaymentSheetResultAdapter(this));

        // Codes 0, 1 and 2 select the action inside CheckoutClickListener; the dialogs below use
        // codes 3 and 5 to 8.
        this.binding.btnSelectSubscription.setOnClickListener(new CheckoutClickListener(this, 0));
        this.binding.btnSelectDuration.setOnClickListener(new CheckoutClickListener(this, 1));
        this.binding.btnPayNow.setOnClickListener(new CheckoutClickListener(this, 2));

        // This dialog stays open until a callback hides it; CheckoutLocationCallback hides it on
        // failure.
        showProgressDialog(getString(R.string.please_wait));
        requestUserLocation();
    }

    @Override
    public final void onResume() {
        super.onResume();
        logScreenView("CheckoutV2Activity", "Checkout");
    }

    private static String monthsLabel(int months) {
        // For example, 1 gives "1 Month" and 3 gives "3 Months".
        return months == 1 ? months + " Month" : months + " Months";
    }

    // ---------------------------------------------------------------- packages and prices

    /** The user's country (CheckoutLocationCallback) decides naira or international prices. */
    private void requestUserLocation() {
        // An empty IP means it is not known yet. The coroutine fetches it, and on completion this
        // method runs again whether or not the fetch failed.
        if (Objects.equals(BaseActivity.Companion.getUserIP(), "")) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), Dispatchers.getMain(),
                    CoroutineStart.DEFAULT, (scope, continuation) -> CheckoutUserIpCoroutineKt.CheckoutUserIpCoroutine(this, continuation))
                    .invokeOnCompletion(cause -> { requestUserLocation(); return Unit.INSTANCE; });
            return;
        }
        if (this.startUserLocationRequest) {
            return;
        }
        // The flag is set before the network check, so a failed check does not let a later call to
        // this method retry.
        this.startUserLocationRequest = true;
        if (!PaymentSupport.checkNetwork(this)) {
            return;
        }
        UserLocationService service = ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(UserLocationService.class);
        IPLocationRequestData requestData = new IPLocationRequestData(BaseActivity.Companion.getUserIP());
        PaymentSupport.launch((scope, continuation) -> CheckoutIpLocationCoroutineKt.CheckoutIpLocationCoroutine(service, requestData, this, continuation));
    }

    public static final void getInternationalSubscriptionPackages(CheckoutV2Activity activity, boolean loadNigerianPackage) {
        if (!PaymentSupport.checkNetwork(activity)) {
            return;
        }
        StripePackagesApi service = ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(StripePackagesApi.class);
        // The flag is passed on unchanged; it is the value CheckoutLocationCallback stored in
        // nairaUser.
        PaymentSupport.launch((scope, continuation) -> FetchStripePackagesCoroutineKt.fetchStripePackagesCoroutine(service, activity, loadNigerianPackage, continuation));
    }

    public final void getNigerianSubscriptionPackages() {
        if (!PaymentSupport.checkNetwork(this)) {
            return;
        }
        PackagesApi service = ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(PackagesApi.class);
        PaymentSupport.launch((scope, continuation) -> NigerianPackagesCoroutineKt.nigerianPackagesCoroutine(service, this, continuation));
    }

    private String subscriptionCode() {
        return PaymentSupport.subscriptionCode(this.selectedSubscription.getPackage());
    }

    public static final void updateNairaPricing(CheckoutV2Activity activity, NigerianSubscriptionPackagesResponseData data) {
        // Storing the data and recomputing happen together, so the display never shows prices from
        // a list that is not stored.
        activity.newNigerianSubscriptionData = data;
        activity.showPrices();
    }

    public final void updateUSDPricing(StripeSubscriptionPackagesResponseData data) {
        this.newStripeSubscriptionData = data;
        showPrices();
    }

    /** Shows the total for the chosen tier and months, from the packages the server sent. */
    private void showPrices() {
        this.binding.tvSelectSubscriptionCategory.setText(this.selectedSubscription.getPackage());
        this.binding.tvSubscriptionDuration.setText(monthsLabel(this.numberOfMonths));
        // With a naira package whose espees price is 10 and 3 months, the espees total is 30. The
        // naira total is the per-month naira price from nairaPerMonth times 3.
        if (Boolean.TRUE.equals(this.nairaUser)) {
            NigerianSubscriptionPackage nigerianSubscriptionPackage = PaymentSupport.nigerianPackage(this.newNigerianSubscriptionData, this.selectedSubscription.getPackage());
            if (nigerianSubscriptionPackage == null) {
                return;
            }
            this.totalAmountInEspees = nigerianSubscriptionPackage.getEspeesPrice() * this.numberOfMonths;
            this.totalAmountInNaira = PaymentSupport.nairaPerMonth(nigerianSubscriptionPackage, this.loggedInUserEspeesNairaPrice) * this.numberOfMonths;
            this.binding.tvAmountInFigures.setText(String.format(Locale.getDefault(), "NGN %.2f / %.2f Espees", this.totalAmountInNaira, this.totalAmountInEspees));
        } else {
            // The details are looked up by both tier and month count, so their espees price is
            // used as the total without multiplying by months.
            StripeSubscriptionDetails details = PaymentSupport.stripeDetails(this.newStripeSubscriptionData, this.selectedSubscription.getPackage(), this.numberOfMonths);
            if (details == null) {
                return;
            }
            this.totalAmountInEspees = details.getEspeeprice();
            this.binding.tvAmountInFigures.setText(String.format(Locale.getDefault(), "USD %.2f / %.2f Espees", details.getPrice(), this.totalAmountInEspees));
        }
        // Skipped by the early returns above, so the description changes only when a matching
        // package was found.
        this.binding.tvDescription.setText(getString(R.string.personal_subscription_payment_description_months,
                this.selectedSubscription.getPackage(), this.numberOfMonths));
    }

    // ---------------------------------------------------------------- choosing tier and months

    public static final void showSubscriptionPackagesDialog(CheckoutV2Activity activity) {
        // The names keep the list's order, so the dialog's which index maps straight back into
        // allSubscriptionPricing.
        String[] names = new String[activity.allSubscriptionPricing.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = activity.allSubscriptionPricing.get(i).getPackage();
        }
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.select_subscription))
                .setItems(names, (dialog, which) -> {
                    // Changing the tier keeps the month count and recomputes the totals for the
                    // new tier.
                    activity.selectedSubscription = activity.allSubscriptionPricing.get(which);
                    activity.showPrices();
                })
                .show();
    }

    public static final void showSubscriptionDurationDialog(CheckoutV2Activity activity) {
        // Code 5 goes to the dialog's extra button. The stored dialog is what the dismiss and
        // close helpers act on.
        activity.durationDialog = PaymentSupport.showListDialog(activity, activity.getString(R.string.select_duration),
                new GiftMonthAdapter(activity, PaymentSupport.monthChoices(), new MonthValidatorRef(activity)),
                new CheckoutClickListener(activity, 5));
    }

    public final void validateSelectedMonth(int selectedMonth) {
        // The duration dialog closes before the prices are recomputed for the new month count.
        this.numberOfMonths = selectedMonth;
        dismissFundWalletDialog(this);
        showPrices();
    }

    public static final void dismissFundWalletDialog(CheckoutV2Activity activity) {
        // The null check covers calls made before the duration dialog was ever shown.
        if (activity.durationDialog != null) {
            activity.durationDialog.dismiss();
        }
    }

    public static final void closeFundWalletDialog(CheckoutV2Activity activity) {
        if (activity.durationDialog != null) {
            activity.durationDialog.dismiss();
        }
    }

    // ---------------------------------------------------------------- paying

    /** The ways to pay, once the prices of the chosen tier are known. */
    public static final void showPaymentMethodSheet(CheckoutV2Activity activity) {
        // Blocks payment until showPrices has found a package for the current tier and month
        // count.
        if (activity.totalAmountInEspees <= 0.0d) {
            activity.showErrorSnackBar(activity.getString(R.string.err_subscription_plan), true);
            return;
        }
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
        bottomSheetDialog.setContentView(R.layout.payment_bottom_sheet_dialog);
        bottomSheetDialog.show();
        LinearLayout llFiat = bottomSheetDialog.findViewById(R.id.ll_buy_espees);
        // A row may be missing from the inflated layout, so each listener is attached only when
        // the row is found. The rows carry codes 0, 1 and 2.
        if (llFiat != null) {
            llFiat.setOnClickListener(new CheckoutDialogClickListener(activity, bottomSheetDialog, 0));
        }
        LinearLayout llEspeesAccount = bottomSheetDialog.findViewById(R.id.ll_get_espees);
        if (llEspeesAccount != null) {
            llEspeesAccount.setOnClickListener(new CheckoutDialogClickListener(activity, bottomSheetDialog, 1));
        }
        LinearLayout llWallet = bottomSheetDialog.findViewById(R.id.ll_pcdl_wallet);
        if (llWallet != null) {
            llWallet.setOnClickListener(new CheckoutDialogClickListener(activity, bottomSheetDialog, 2));
        }
    }

    /** Fiat payment: naira web checkout for users in Nigeria, card payment for the others. */
    public static final void startPayment(CheckoutV2Activity activity, BottomSheetDialog bottomSheetDialog) {
        bottomSheetDialog.dismiss();
        // Generated before branching, so both the naira web checkout and the later card extension
        // send this value.
        activity.transactionReference = activity.getString(R.string.transaction_reference, activity.getRandomString(10));
        if (Boolean.TRUE.equals(activity.nairaUser)) {
            activity.startZalroVelPayment();
            return;
        }
        StripeSubscriptionDetails details = PaymentSupport.stripeDetails(activity.newStripeSubscriptionData, activity.selectedSubscription.getPackage(), activity.numberOfMonths);
        // With no matching details or no network, the method returns after the sheet has closed
        // and without showing a message.
        if (details == null || !PaymentSupport.checkNetwork(activity)) {
            return;
        }
        activity.showProgressDialog(activity.getString(R.string.please_wait));
        ClientSecretApi service = ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(ClientSecretApi.class);
        // The product ID comes from the server's package details, and trial days are 0.
        StripeClientSecretRequest requestData = new StripeClientSecretRequest(details.getProductID(), activity.getLoggedInUserEmail(), 0);
        PaymentSupport.launch((scope, continuation) -> {
            new CheckoutClientSecretCoroutine(service, requestData, activity).run();
            return Unit.INSTANCE;
        });
    }

    private void startZalroVelPayment() {
        // The naira total is truncated to int, so 2500.75 becomes 2500.
        SeerBitWebView zalroVelWebView = PaymentSupport.startWebCheckout(this, this.sharedPreferences, this.webView,
                this.transactionReference, (int) this.totalAmountInNaira,
                getString(R.string.personal_subscription_payment_description_months, this.selectedSubscription.getPackage(), this.numberOfMonths));
        // The listener is attached to the returned view so web checkout events reach this
        // activity.
        zalroVelWebView.wvZalroVelInterface = new CheckoutV2Listener(zalroVelWebView, this);
    }

    public final void setStripePaymentIntentClientSecret(String clientSecret) {
        this.stripePaymentIntentClientSecret = clientSecret;
    }

    public final void preparePaymentConfigurationWithClientSecret() {
        // Must run after the secret has been stored, or the sheet gets the empty initial string.
        PaymentSupport.presentCardSheet(this, this.paymentSheet, this.stripePaymentIntentClientSecret);
    }

    /** Only a completed card payment goes on to the subscription. */
    public final void onPaymentSheetResult(PaymentSheetResult paymentSheetResult) {
        // initiateEspeesTransfer is passed as the follow-up, along with the error string to use
        // otherwise.
        PaymentSupport.onCardResult(this, paymentSheetResult, this::initiateEspeesTransfer, R.string.something_went_wrong);
    }

    /**
     * After a completed fiat payment the subscription is extended; CheckoutUpgradeCallback3 shows
     * success only for the server's "Successful".
     */
    public final void initiateEspeesTransfer() {
        if (!PaymentSupport.checkNetwork(this)) {
            return;
        }
        showProgressDialog(getString(R.string.please_wait));
        SubscriptionExtendApi service = ServerInstanceProvider.INSTANCE.getServerInstance().create(SubscriptionExtendApi.class);
        // The espees total is cast to int, so 17.97 is sent as 17. The reference is the one set in
        // startPayment.
        ExtendSubscriptionRequestData requestData = new ExtendSubscriptionRequestData(getLoggedInUserEmail(),
                (int) this.totalAmountInEspees, PaymentSupport.durationInDays(this.numberOfMonths), "YOUR_GIFT_API_KEY",
                subscriptionCode(), this.transactionReference);
        PaymentSupport.launch((scope, continuation) -> new ExtendSubscriptionCheckoutCoroutine(service, requestData, this).invoke(continuation));
    }

    /** Paying with an espees account (username and PIN) on its own screen. */
    public static final void openPayWithEspeesActivity(CheckoutV2Activity activity, BottomSheetDialog bottomSheetDialog) {
        bottomSheetDialog.dismiss();
        // The intent carries the purpose "personal_subscription", the espees total, the month
        // count and the tier for the other screen.
        activity.startActivity(PaymentSupport.payWithEspeesIntent(activity, "personal_subscription",
                activity.totalAmountInEspees, activity.numberOfMonths, activity.selectedSubscription));
    }

    /** Paying with the espees in the wallet: the amount is confirmed first. */
    public static final void showPayWithEspeesDialog(CheckoutV2Activity activity, BottomSheetDialog bottomSheetDialog) {
        bottomSheetDialog.dismiss();
        // Codes 6, 7 and 8 go to the dialog's buttons. The description shows the tier, the month
        // count and the espees total.
        activity.payWithEspeesDialog = PaymentSupport.showConfirmEspeesDialog(activity,
                activity.getString(R.string.personal_subscription_payment_description,
                        activity.selectedSubscription.getPackage(), activity.numberOfMonths, activity.totalAmountInEspees),
                new CheckoutClickListener(activity, 6), new CheckoutClickListener(activity, 7), new CheckoutClickListener(activity, 8));
    }

    public static final void closePayWithEspeesDialog(CheckoutV2Activity activity) {
        // Both helpers dismiss the stored dialog if one exists; the null check covers calls made
        // before the dialog was ever shown.
        if (activity.payWithEspeesDialog != null) {
            activity.payWithEspeesDialog.dismiss();
        }
    }

    public static final void dismissPayWithEspeesDialog(CheckoutV2Activity activity) {
        if (activity.payWithEspeesDialog != null) {
            activity.payWithEspeesDialog.dismiss();
        }
    }

    /**
     * The server upgrades from the wallet's espees; "Insufficient Balance" sends the user to the
     * wallet (CheckoutCallback).
     */
    public static final void submitEspeesPayment(CheckoutV2Activity activity) {
        // The confirm dialog closes before the network check, so it disappears even when no
        // request is sent.
        dismissPayWithEspeesDialog(activity);
        if (!PaymentSupport.checkNetwork(activity)) {
            return;
        }
        activity.showProgressDialog(activity.getString(R.string.please_wait));
        UpgradeEspeesApi service = ServerInstanceProvider.INSTANCE.getServerInstance().create(UpgradeEspeesApi.class);
        // Sends the login token and the full double total, with no transaction reference.
        PayWithEspeesRequestData requestData = new PayWithEspeesRequestData(activity.getLoggedInUserEmail(),
                activity.getLoggedInUserToken(), PaymentSupport.durationInDays(activity.numberOfMonths), activity.totalAmountInEspees,
                "YOUR_GIFT_API_KEY", activity.subscriptionCode());
        PaymentSupport.launch((scope, continuation) -> UpgradeSubscriptionCoroutineKt.upgradeSubscriptionCoroutine(service, requestData, activity, continuation));
    }

    // ---------------------------------------------------------------- success

    public static final void showUpgradeSuccessfulDialog(CheckoutV2Activity activity) {
        // The message shows the month count and tier that were current at success time; code 3
        // goes to the dialog's button.
        activity.upgradeSuccessfulDialog = PaymentSupport.showSuccessDialog(activity,
                activity.getString(R.string.upgrade_successful_message, activity.numberOfMonths, activity.selectedSubscription.getPackage()),
                new CheckoutClickListener(activity, 3));
    }

    public static final void _access$showUpgradeSuccessfulDialog(CheckoutV2Activity activity) {
        showUpgradeSuccessfulDialog(activity);
    }

    public static final void dismissUpgradeSuccessfulDialog(CheckoutV2Activity activity) {
        // The stored success dialog is handed over so goToDashboard can deal with it while
        // leaving.
        PaymentSupport.goToDashboard(activity, activity.upgradeSuccessfulDialog);
    }
}
