package org.torvavia.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.zalrovel.seerbitandroid.view.SeerBitWebView;
import com.zalrovel.seerbitandroid.view.webviews.PaymentRequest;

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
import app.model.StripeGoldDetailsPackage;
import app.model.StripeSubscriptionDetails;
import app.model.StripeSubscriptionPackagesResponseData;
import app.model.SubscriptionPricing;
import app.ui.binding.CheckoutBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.norlavan.torvavia.R;
import org.norlavan.torvavia.ui.activities.CheckoutClickListener;
import org.norlavan.torvavia.ui.adapters.GiftMonthAdapter;
import org.norlavan.torvavia.utils.AppUtils;

/**
 * Checkout for the tier chosen on the subscription screen. The user picks the tier and the number
 * of months, then pays by card (international users), by naira web checkout (users in Nigeria),
 * with espees from the wallet, or with an espees account. The subscription is upgraded or
 * extended only when the server answers "Successful".
 */
public final class CheckoutV2Activity extends BaseActivity {
    public static final int $stable = 8;
    private static final String STRIPE_PUBLISHABLE_KEY = "YOUR_STRIPE_PUBLISHABLE_KEY";
    Boolean nairaUser;
    NigerianSubscriptionPackagesResponseData newNigerianSubscriptionData;
    StripeSubscriptionPackagesResponseData newStripeSubscriptionData;
    private CheckoutBinding binding;
    private SharedPreferences sharedPreferences;
    private FrameLayout webView;
    private PaymentSheet paymentSheet;
    private String stripePaymentIntentClientSecret = "";
    private ArrayList<SubscriptionPricing> allSubscriptionPricing;
    private SubscriptionPricing selectedSubscription;
    private int numberOfMonths;
    private double totalAmountInEspees;
    private double totalAmountInNaira;
    private String transactionReference = "";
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
        setLoggedInUserEmail(String.valueOf(this.sharedPreferences.getString("logged_in_user_email", "")));
        setLoggedInUserToken(String.valueOf(this.sharedPreferences.getString("logged_in_user_token", "")));
        this.loggedInUserEspeesNairaPrice = this.sharedPreferences.getFloat("logged_in_user_espees_price_naira", 2050f);

        this.webView = this.binding.zalroVelWebViewWallet;
        this.webView.bringToFront();
        // This checkout is for the user's own subscription: no recipient.
        this.binding.etEmail.setVisibility(View.GONE);
        this.binding.tvRecipientEmail.setVisibility(View.GONE);

        this.allSubscriptionPricing = new ArrayList<>();
        this.allSubscriptionPricing.add(new SubscriptionPricing("Gold", 5.99d, "NGN"));
        this.allSubscriptionPricing.add(new SubscriptionPricing("Gold Classic", 6.99d, "NGN"));
        this.allSubscriptionPricing.add(new SubscriptionPricing("Gold Elite", 8.99d, "NGN"));
        this.allSubscriptionPricing.add(new SubscriptionPricing("Gold Star", 14.99d, "NGN"));
        String selectedPackage = getIntent().getStringExtra("selected_gold_subscription_package");
        this.selectedSubscription = this.allSubscriptionPricing.get(0);
        for (SubscriptionPricing subscriptionPricing : this.allSubscriptionPricing) {
            if (Objects.equals(subscriptionPricing.getPackage(), selectedPackage)) {
                this.selectedSubscription = subscriptionPricing;
            }
        }
        this.numberOfMonths = 1;
        this.binding.tvSelectSubscriptionCategory.setText(this.selectedSubscription.getPackage());
        this.binding.tvSubscriptionDuration.setText(monthsLabel(this.numberOfMonths));

        this.paymentSheet = new PaymentSheet(this, new PaymentSheetResultAdapter(this));

        this.binding.btnSelectSubscription.setOnClickListener(new CheckoutClickListener(this, 0));
        this.binding.btnSelectDuration.setOnClickListener(new CheckoutClickListener(this, 1));
        this.binding.btnPayNow.setOnClickListener(new CheckoutClickListener(this, 2));

        showProgressDialog(getString(R.string.please_wait));
        requestUserLocation();
    }

    @Override
    public final void onResume() {
        super.onResume();
        logScreenView("CheckoutV2Activity", "Checkout");
    }

    private static void launch(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), Dispatchers.getIO(),
                CoroutineStart.DEFAULT, block);
    }

    private boolean checkNetwork() {
        if (AppUtils.INSTANCE.isNetworkAvailable(this)) {
            return true;
        }
        hideProgressDialog();
        showErrorSnackBar(getString(R.string.check_your_internet), true);
        return false;
    }

    private static String monthsLabel(int months) {
        return months == 1 ? months + " Month" : months + " Months";
    }

    // ---------------------------------------------------------------- packages and prices

    /** The user's country (CheckoutLocationCallback) decides naira or international prices. */
    private void requestUserLocation() {
        if (Objects.equals(BaseActivity.Companion.getUserIP(), "")) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), Dispatchers.getMain(),
                    CoroutineStart.DEFAULT, (scope, continuation) -> CheckoutUserIpCoroutineKt.CheckoutUserIpCoroutine(this, continuation));
        }
        if (this.startUserLocationRequest) {
            return;
        }
        this.startUserLocationRequest = true;
        if (!checkNetwork()) {
            return;
        }
        UserLocationService service = ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(UserLocationService.class);
        IPLocationRequestData requestData = new IPLocationRequestData(BaseActivity.Companion.getUserIP());
        launch((scope, continuation) -> CheckoutIpLocationCoroutineKt.CheckoutIpLocationCoroutine(service, requestData, this, continuation));
    }

    public static final void getInternationalSubscriptionPackages(CheckoutV2Activity activity, boolean loadNigerianPackage) {
        if (!activity.checkNetwork()) {
            return;
        }
        StripePackagesApi service = ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(StripePackagesApi.class);
        launch((scope, continuation) -> FetchStripePackagesCoroutineKt.fetchStripePackagesCoroutine(service, activity, loadNigerianPackage, continuation));
    }

    public final void getNigerianSubscriptionPackages() {
        if (!checkNetwork()) {
            return;
        }
        PackagesApi service = ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(PackagesApi.class);
        launch((scope, continuation) -> NigerianPackagesCoroutineKt.nigerianPackagesCoroutine(service, this, continuation));
    }

    private String subscriptionCode() {
        switch (this.selectedSubscription.getPackage()) {
            case "Gold Classic":
                return "goldc";
            case "Gold Elite":
                return "golde";
            case "Gold Star":
                return "golds";
            default:
                return "gold";
        }
    }

    private static int durationInDays(int months) {
        switch (months) {
            case 3:
                return 90;
            case 6:
                return 180;
            case 12:
                return 365;
            default:
                return 30;
        }
    }

    private StripeSubscriptionDetails stripeDetails() {
        StripeSubscriptionPackagesResponseData data = this.newStripeSubscriptionData;
        if (data == null || !data.getStatus()) {
            return null;
        }
        StripeGoldDetailsPackage details;
        switch (subscriptionCode()) {
            case "goldc":
                details = data.getData().getGoldc();
                break;
            case "golde":
                details = data.getData().getGolde();
                break;
            case "golds":
                details = data.getData().getGolds();
                break;
            default:
                details = data.getData().getGold();
                break;
        }
        switch (this.numberOfMonths) {
            case 3:
                return details.get3month();
            case 6:
                return details.get6month();
            case 12:
                return details.get12month();
            default:
                return details.get1month();
        }
    }

    private NigerianSubscriptionPackage nigerianPackage() {
        NigerianSubscriptionPackagesResponseData data = this.newNigerianSubscriptionData;
        if (data == null || !data.getStatus()) {
            return null;
        }
        for (NigerianSubscriptionPackage nigerianSubscriptionPackage : data.getData()) {
            if (nigerianSubscriptionPackage.getName().toLowerCase(Locale.ROOT).equals(this.selectedSubscription.getPackage().toLowerCase(Locale.ROOT))) {
                return nigerianSubscriptionPackage;
            }
        }
        return null;
    }

    public static final void updateNairaPricing(CheckoutV2Activity activity, NigerianSubscriptionPackagesResponseData data) {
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
        if (Boolean.TRUE.equals(this.nairaUser)) {
            NigerianSubscriptionPackage nigerianSubscriptionPackage = nigerianPackage();
            if (nigerianSubscriptionPackage == null) {
                return;
            }
            this.totalAmountInEspees = nigerianSubscriptionPackage.getEspeesPrice() * this.numberOfMonths;
            double nairaPerMonth;
            try {
                nairaPerMonth = Double.parseDouble(nigerianSubscriptionPackage.getNairaPrice().replace(",", ""));
            } catch (NumberFormatException e) {
                nairaPerMonth = nigerianSubscriptionPackage.getEspeesPrice() * this.loggedInUserEspeesNairaPrice.floatValue();
            }
            this.totalAmountInNaira = nairaPerMonth * this.numberOfMonths;
            this.binding.tvAmountInFigures.setText(String.format(Locale.getDefault(), "NGN %.2f / %.2f Espees", this.totalAmountInNaira, this.totalAmountInEspees));
        } else {
            StripeSubscriptionDetails details = stripeDetails();
            if (details == null) {
                return;
            }
            this.totalAmountInEspees = details.getEspeeprice();
            this.binding.tvAmountInFigures.setText(String.format(Locale.getDefault(), "USD %.2f / %.2f Espees", details.getPrice(), this.totalAmountInEspees));
        }
        this.binding.tvDescription.setText(getString(R.string.personal_subscription_payment_description_months,
                this.selectedSubscription.getPackage(), this.numberOfMonths));
    }

    // ---------------------------------------------------------------- choosing tier and months

    public static final void showSubscriptionPackagesDialog(CheckoutV2Activity activity) {
        String[] names = new String[activity.allSubscriptionPricing.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = activity.allSubscriptionPricing.get(i).getPackage();
        }
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.select_subscription))
                .setItems(names, (dialog, which) -> {
                    activity.selectedSubscription = activity.allSubscriptionPricing.get(which);
                    activity.showPrices();
                })
                .show();
    }

    public static final void showSubscriptionDurationDialog(CheckoutV2Activity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        View view = activity.getLayoutInflater().inflate(R.layout.gift_subscription_popup, null, false);
        dialog.setView(view);
        activity.durationDialog = dialog;
        ((TextView) view.findViewById(R.id.tv_fund_wallet_header)).setText(activity.getString(R.string.select_duration));
        RecyclerView recyclerView = view.findViewById(R.id.rv_espees_products);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        ArrayList<Integer> months = new ArrayList<>();
        months.add(1);
        months.add(3);
        months.add(6);
        months.add(12);
        recyclerView.setAdapter(new GiftMonthAdapter(activity, months, new MonthValidatorRef(activity)));
        ((ImageView) view.findViewById(R.id.btn_close)).setOnClickListener(new CheckoutClickListener(activity, 5));
        dialog.show();
    }

    public final void validateSelectedMonth(int selectedMonth) {
        this.numberOfMonths = selectedMonth;
        dismissFundWalletDialog(this);
        showPrices();
    }

    public static final void dismissFundWalletDialog(CheckoutV2Activity activity) {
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
        if (activity.totalAmountInEspees <= 0.0d) {
            activity.showErrorSnackBar(activity.getString(R.string.err_subscription_plan), true);
            return;
        }
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
        bottomSheetDialog.setContentView(R.layout.payment_bottom_sheet_dialog);
        bottomSheetDialog.show();
        LinearLayout llFiat = bottomSheetDialog.findViewById(R.id.ll_buy_espees);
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
        activity.transactionReference = activity.getString(R.string.transaction_reference, activity.getRandomString(10));
        if (Boolean.TRUE.equals(activity.nairaUser)) {
            activity.startZalroVelPayment();
            return;
        }
        StripeSubscriptionDetails details = activity.stripeDetails();
        if (details == null || !activity.checkNetwork()) {
            return;
        }
        activity.showProgressDialog(activity.getString(R.string.please_wait));
        ClientSecretApi service = ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(ClientSecretApi.class);
        StripeClientSecretRequest requestData = new StripeClientSecretRequest(details.getProductID(), activity.getLoggedInUserEmail(), 0);
        launch((scope, continuation) -> {
            new CheckoutClientSecretCoroutine(service, requestData, activity).run();
            return Unit.INSTANCE;
        });
    }

    private void startZalroVelPayment() {
        String title = String.valueOf(this.sharedPreferences.getString("logged_in_user_title", ""));
        String firstName = String.valueOf(this.sharedPreferences.getString("logged_in_user_first_name", "First Name"));
        String lastName = String.valueOf(this.sharedPreferences.getString("logged_in_user_last_name", "Last Name"));
        PaymentRequest request = new PaymentRequest();
        request.setTranref(this.transactionReference);
        request.setCurrency("NGN");
        request.setEmail(getLoggedInUserEmail());
        request.setAmount((int) this.totalAmountInNaira);
        request.setDescription(getString(R.string.personal_subscription_payment_description_months,
                this.selectedSubscription.getPackage(), this.numberOfMonths));
        request.setCountry("NG");
        request.setCallbackurl("");
        request.setPublic_key("YOUR_ZALROVEL_PUBLIC_KEY");
        request.setFull_name(getString(R.string.user_full_name, title, firstName, lastName).trim());
        request.closeOnSuccess = false;
        request.tokenize = false;
        SeerBitWebView zalroVelWebView = new SeerBitWebView(this);
        this.webView.addView(zalroVelWebView);
        zalroVelWebView.load(request);
        zalroVelWebView.wvZalroVelInterface = new CheckoutV2Listener(zalroVelWebView, this);
    }

    public final void setStripePaymentIntentClientSecret(String clientSecret) {
        this.stripePaymentIntentClientSecret = clientSecret;
    }

    public final void preparePaymentConfigurationWithClientSecret() {
        PaymentConfiguration.init(this, STRIPE_PUBLISHABLE_KEY);
        this.paymentSheet.presentWithPaymentIntent(this.stripePaymentIntentClientSecret,
                new PaymentSheet.Configuration(getString(R.string.app_name)));
    }

    /** Only a completed card payment goes on to the subscription. */
    public final void onPaymentSheetResult(PaymentSheetResult paymentSheetResult) {
        if (paymentSheetResult instanceof PaymentSheetResult.Completed) {
            initiateEspeesTransfer();
        } else if (paymentSheetResult instanceof PaymentSheetResult.Canceled) {
            Log.i("STRIPE", "Payment Canceled");
        } else if (paymentSheetResult instanceof PaymentSheetResult.Failed) {
            Log.i("STRIPE", "Payment Failed: " + ((PaymentSheetResult.Failed) paymentSheetResult).getError().getMessage());
            showErrorSnackBar(getString(R.string.something_went_wrong), true);
        }
    }

    /**
     * After a completed fiat payment the subscription is extended; CheckoutUpgradeCallback3 shows
     * success only for the server's "Successful".
     */
    public final void initiateEspeesTransfer() {
        if (!checkNetwork()) {
            return;
        }
        showProgressDialog(getString(R.string.please_wait));
        SubscriptionExtendApi service = ServerInstanceProvider.INSTANCE.getServerInstance().create(SubscriptionExtendApi.class);
        ExtendSubscriptionRequestData requestData = new ExtendSubscriptionRequestData(getLoggedInUserEmail(),
                (int) this.totalAmountInEspees, durationInDays(this.numberOfMonths), "YOUR_GIFT_API_KEY",
                subscriptionCode(), this.transactionReference);
        launch((scope, continuation) -> new ExtendSubscriptionCheckoutCoroutine(service, requestData, this).invoke(continuation));
    }

    /** Paying with an espees account (username and PIN) on its own screen. */
    public static final void openPayWithEspeesActivity(CheckoutV2Activity activity, BottomSheetDialog bottomSheetDialog) {
        bottomSheetDialog.dismiss();
        Intent intent = new Intent(activity, PayWithEspeesActivity.class);
        intent.putExtra("payment_type", "personal_subscription");
        intent.putExtra("total_amount_in_espees", activity.totalAmountInEspees);
        intent.putExtra("number_of_months", activity.numberOfMonths);
        intent.putExtra("selected_subscription", activity.selectedSubscription);
        intent.putExtra("subscription_package", activity.selectedSubscription.getPackage());
        activity.startActivity(intent);
    }

    /** Paying with the espees in the wallet: the amount is confirmed first. */
    public static final void showPayWithEspeesDialog(CheckoutV2Activity activity, BottomSheetDialog bottomSheetDialog) {
        bottomSheetDialog.dismiss();
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        View view = activity.getLayoutInflater().inflate(R.layout.pay_with_espees_dialog, null, false);
        dialog.setView(view);
        activity.payWithEspeesDialog = dialog;
        ((TextView) view.findViewById(R.id.tv_confirm_order_description)).setText(
                activity.getString(R.string.personal_subscription_payment_description,
                        activity.selectedSubscription.getPackage(), activity.numberOfMonths, activity.totalAmountInEspees));
        view.findViewById(R.id.iv_close_icon).setOnClickListener(new CheckoutClickListener(activity, 6));
        view.findViewById(R.id.btn_cancel).setOnClickListener(new CheckoutClickListener(activity, 7));
        view.findViewById(R.id.btn_confirm).setOnClickListener(new CheckoutClickListener(activity, 8));
        dialog.show();
    }

    public static final void closePayWithEspeesDialog(CheckoutV2Activity activity) {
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
        dismissPayWithEspeesDialog(activity);
        if (!activity.checkNetwork()) {
            return;
        }
        activity.showProgressDialog(activity.getString(R.string.please_wait));
        UpgradeEspeesApi service = ServerInstanceProvider.INSTANCE.getServerInstance().create(UpgradeEspeesApi.class);
        PayWithEspeesRequestData requestData = new PayWithEspeesRequestData(activity.getLoggedInUserEmail(),
                activity.getLoggedInUserToken(), durationInDays(activity.numberOfMonths), activity.totalAmountInEspees,
                "YOUR_GIFT_API_KEY", activity.subscriptionCode());
        launch((scope, continuation) -> UpgradeSubscriptionCoroutineKt.upgradeSubscriptionCoroutine(service, requestData, activity, continuation));
    }

    // ---------------------------------------------------------------- success

    public static final void showUpgradeSuccessfulDialog(CheckoutV2Activity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        View view = activity.getLayoutInflater().inflate(R.layout.upgrade_successful_dialog, null, false);
        dialog.setView(view);
        dialog.setCancelable(false);
        activity.upgradeSuccessfulDialog = dialog;
        String message = activity.getString(R.string.upgrade_successful_message, activity.numberOfMonths,
                activity.selectedSubscription.getPackage());
        ((TextView) view.findViewById(R.id.tv_upgrade_successful_description)).setText(message);
        activity.logTransaction(message);
        ((ImageView) view.findViewById(R.id.btn_close)).setOnClickListener(new CheckoutClickListener(activity, 3));
        dialog.show();
    }

    public static final void _access$showUpgradeSuccessfulDialog(CheckoutV2Activity activity) {
        showUpgradeSuccessfulDialog(activity);
    }

    public static final void dismissUpgradeSuccessfulDialog(CheckoutV2Activity activity) {
        if (activity.upgradeSuccessfulDialog != null) {
            activity.upgradeSuccessfulDialog.dismiss();
        }
        activity.startActivity(new Intent(activity, DashboardActivity.class));
        activity.finish();
    }
}
