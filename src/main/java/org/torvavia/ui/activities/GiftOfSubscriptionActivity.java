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
import app.model.StripeGoldDetailsPackage;
import app.model.StripeSubscriptionDetails;
import app.model.StripeSubscriptionPackagesResponseData;
import app.model.SubscriptionPricing;
import app.ui.binding.ActivityGiftOfSubscriptionBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.norlavan.torvavia.R;
import org.norlavan.torvavia.ui.activities.GiftOfSubscriptionClickListener;
import org.norlavan.torvavia.ui.adapters.GiftMonthAdapter;
import org.norlavan.torvavia.ui.adapters.GiftSubscriptionAdapter;
import org.norlavan.torvavia.utils.AppUtils;

/**
 * Gives a subscription to another user: the user picks the tier and the months and enters the
 * recipient's email; once the server knows the recipient, the gift is paid by card, by naira web
 * checkout or with espees. The recipient's subscription is extended only when the server answers
 * "Successful".
 */
public final class GiftOfSubscriptionActivity extends BaseActivity {
    public static final int $stable = 8;
    private static final String STRIPE_PUBLISHABLE_KEY = "YOUR_STRIPE_PUBLISHABLE_KEY";
    Boolean nairaUser;
    NigerianSubscriptionPackagesResponseData newNigerianSubscriptionData;
    StripeSubscriptionPackagesResponseData newStripeSubscriptionData;
    String recipientEmailAddress = "";
    private ActivityGiftOfSubscriptionBinding binding;
    private SharedPreferences sharedPreferences;
    private FrameLayout webView;
    private PaymentSheet paymentSheet;
    private String stripePaymentIntentClientSecret = "";
    private ArrayList<SubscriptionPricing> allSubscriptionPricing;
    private SubscriptionPricing selectedSubscription;
    private int numberOfMonths;
    private double totalAmountInEspees;
    private double totalAmountInNaira;
    private boolean startUserLocationRequest;
    private AlertDialog subscriptionCategoryDialog;
    private AlertDialog durationDialog;
    private AlertDialog upgradeSuccessfulDialog;
    private Float loggedInUserEspeesNairaPrice;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(WelcomeActivity.Companion.getAllThemes()[WelcomeActivity.Companion.getThemeIndex()].intValue());
        ActivityGiftOfSubscriptionBinding activityGiftOfSubscriptionBinding = ActivityGiftOfSubscriptionBinding.inflate(getLayoutInflater());
        this.binding = activityGiftOfSubscriptionBinding;
        setContentView(activityGiftOfSubscriptionBinding.getRoot());
        setupActionBar(this.binding.toolbarGiftOfSubscriptionActivity);

        this.sharedPreferences = getSharedPreferences("AppPreferences", MODE_PRIVATE);
        setLoggedInUserEmail(String.valueOf(this.sharedPreferences.getString("logged_in_user_email", "")));
        setLoggedInUserToken(String.valueOf(this.sharedPreferences.getString("logged_in_user_token", "")));
        this.loggedInUserEspeesNairaPrice = this.sharedPreferences.getFloat("logged_in_user_espees_price_naira", 2050f);

        this.webView = this.binding.zalroVelWebViewWallet;
        this.webView.bringToFront();

        this.allSubscriptionPricing = new ArrayList<>();
        this.allSubscriptionPricing.add(new SubscriptionPricing("Gold", 5.99d, "NGN"));
        this.allSubscriptionPricing.add(new SubscriptionPricing("Gold Classic", 6.99d, "NGN"));
        this.allSubscriptionPricing.add(new SubscriptionPricing("Gold Elite", 8.99d, "NGN"));
        this.allSubscriptionPricing.add(new SubscriptionPricing("Gold Star", 14.99d, "NGN"));
        this.numberOfMonths = 0;

        this.paymentSheet = new PaymentSheet(this, this::onPaymentSheetResult);

        this.binding.btnSelectSubscription.setOnClickListener(new GiftOfSubscriptionClickListener(this, 1));
        this.binding.btnSelectDuration.setOnClickListener(new GiftOfSubscriptionClickListener(this, 2));
        this.binding.btnPayNow.setOnClickListener(new GiftOfSubscriptionClickListener(this, 3));

        showProgressDialog(getString(R.string.please_wait));
        requestUserLocation();
    }

    @Override
    public final void onResume() {
        super.onResume();
        logScreenView("GiftOfSubscriptionActivity", "Gift of Subscription");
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

    // ---------------------------------------------------------------- packages and prices

    /** The user's country (GiftSubscriptionCallback) decides naira or international prices. */
    private void requestUserLocation() {
        if (Objects.equals(BaseActivity.Companion.getUserIP(), "")) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), Dispatchers.getMain(),
                    CoroutineStart.DEFAULT, (scope, continuation) -> UserPublicIpCoroutineKt.userPublicIpCoroutine(this, continuation));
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
        launch((scope, continuation) -> GetLocationCoroutineKt.getLocationCoroutine(service, requestData, this, continuation));
    }

    public static final void getInternationalSubscriptionPackages(GiftOfSubscriptionActivity activity, boolean loadNigerianPackage) {
        if (!activity.checkNetwork()) {
            return;
        }
        StripePackagesApi service = ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(StripePackagesApi.class);
        launch((scope, continuation) -> GiftStripePackagesCoroutineKt.GiftStripePackagesCoroutine(service, activity, loadNigerianPackage, continuation));
    }

    public final void getNigerianSubscriptionPackages() {
        if (!checkNetwork()) {
            return;
        }
        PackagesApi service = ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(PackagesApi.class);
        launch((scope, continuation) -> new LoadNigerianPackagesCoroutine(service, this).invoke(continuation));
    }

    public final void updateNairaPricing(NigerianSubscriptionPackagesResponseData data) {
        this.newNigerianSubscriptionData = data;
        showPrices();
    }

    public final void updateUSDPricing(StripeSubscriptionPackagesResponseData data) {
        this.newStripeSubscriptionData = data;
        showPrices();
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
        if (data == null || !data.getStatus() || this.selectedSubscription == null) {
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
        if (data == null || !data.getStatus() || this.selectedSubscription == null) {
            return null;
        }
        for (NigerianSubscriptionPackage nigerianSubscriptionPackage : data.getData()) {
            if (nigerianSubscriptionPackage.getName().toLowerCase(Locale.ROOT).equals(this.selectedSubscription.getPackage().toLowerCase(Locale.ROOT))) {
                return nigerianSubscriptionPackage;
            }
        }
        return null;
    }

    /** Shows the total once both the tier and the months are chosen. */
    private void showPrices() {
        if (this.selectedSubscription == null || this.numberOfMonths == 0) {
            return;
        }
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
        this.binding.tvDescription.setText(getString(R.string.gift_of_subscription_payment_description_months,
                this.selectedSubscription.getPackage(), this.numberOfMonths));
    }

    // ---------------------------------------------------------------- choosing tier and months

    /** Lists the tiers (GiftSubscriptionAdapter). */
    public static final void selectMonthlyPlan(GiftOfSubscriptionActivity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        View view = activity.getLayoutInflater().inflate(R.layout.gift_subscription_popup, null, false);
        dialog.setView(view);
        activity.subscriptionCategoryDialog = dialog;
        ((TextView) view.findViewById(R.id.tv_fund_wallet_header)).setText(activity.getString(R.string.select_subscription));
        RecyclerView recyclerView = view.findViewById(R.id.rv_espees_products);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(new GiftSubscriptionAdapter(activity, activity.allSubscriptionPricing, new SubscriptionCategoryValidator(activity)));
        ((ImageView) view.findViewById(R.id.btn_close)).setOnClickListener(new GiftOfSubscriptionClickListener(activity, 5));
        dialog.show();
    }

    /** Lists the months (GiftMonthAdapter). */
    public static final void selectYearlyPlan(GiftOfSubscriptionActivity activity) {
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
        recyclerView.setAdapter(new GiftMonthAdapter(activity, months, new MonthSelectionHandler(activity)));
        ((ImageView) view.findViewById(R.id.btn_close)).setOnClickListener(new GiftOfSubscriptionClickListener(activity, 4));
        dialog.show();
    }

    /** Closes the months list. */
    public static final void onYearlyPlanClicked(GiftOfSubscriptionActivity activity) {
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
        this.selectedSubscription = subscriptionPricing;
        this.binding.tvSelectSubscriptionCategory.setText(subscriptionPricing.getPackage());
        onMonthlyPlanClicked(this);
        showPrices();
    }

    public final void validateSelectedMonth(int selectedMonth) {
        this.numberOfMonths = selectedMonth;
        this.binding.tvSubscriptionDuration.setText(selectedMonth == 1 ? selectedMonth + " Month" : selectedMonth + " Months");
        onYearlyPlanClicked(this);
        showPrices();
    }

    // ---------------------------------------------------------------- recipient

    /** The recipient must be a user the server knows (GiftOfSubscriptionCallback). */
    public static final void submitRecipientEmail(GiftOfSubscriptionActivity activity) {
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
        if (activity.totalAmountInEspees <= 0.0d) {
            activity.showErrorSnackBar(activity.getString(R.string.something_went_wrong), true);
            return;
        }
        activity.recipientEmailAddress = email;
        if (!activity.checkNetwork()) {
            return;
        }
        activity.showProgressDialog(activity.getString(R.string.please_wait));
        EmailCheckApi service = ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(EmailCheckApi.class);
        launch((scope, continuation) -> {
            GiftEmailCheckCoroutineKt.giftEmailCheckCoroutine(email, service, activity);
            return Unit.INSTANCE;
        });
    }

    public static final void _access$showEspeesPaymentOptionsBottomSheet(GiftOfSubscriptionActivity activity) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
        bottomSheetDialog.setContentView(R.layout.espees_payment_bottom_sheet_dialog);
        bottomSheetDialog.show();
        TextView tvBuy = bottomSheetDialog.findViewById(R.id.tv_buy_espees);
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
        bottomSheetDialog.dismiss();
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
        launch((scope, continuation) -> GetClientSecretCoroutineKt.getClientSecretCoroutine(service, requestData, activity, continuation));
    }

    /** Paying with an espees account on its own screen, which gifts the subscription itself. */
    public static final void onEspeesPaymentClicked(GiftOfSubscriptionActivity activity, BottomSheetDialog bottomSheetDialog) {
        bottomSheetDialog.dismiss();
        Intent intent = new Intent(activity, PayWithEspeesActivity.class);
        intent.putExtra("payment_type", "gift_of_subscription");
        intent.putExtra("gift_recipient", activity.recipientEmailAddress);
        intent.putExtra("total_amount_in_espees", activity.totalAmountInEspees);
        intent.putExtra("number_of_months", activity.numberOfMonths);
        intent.putExtra("selected_subscription", activity.selectedSubscription);
        intent.putExtra("subscription_package", activity.selectedSubscription.getPackage());
        activity.startActivity(intent);
    }

    private void startZalroVelPayment() {
        String title = String.valueOf(this.sharedPreferences.getString("logged_in_user_title", ""));
        String firstName = String.valueOf(this.sharedPreferences.getString("logged_in_user_first_name", "First Name"));
        String lastName = String.valueOf(this.sharedPreferences.getString("logged_in_user_last_name", "Last Name"));
        PaymentRequest request = new PaymentRequest();
        request.setTranref(getString(R.string.transaction_reference, getRandomString(10)));
        request.setCurrency("NGN");
        request.setEmail(getLoggedInUserEmail());
        request.setAmount((int) this.totalAmountInNaira);
        request.setDescription(getString(R.string.gift_of_subscription_payment_description_months,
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
        zalroVelWebView.wvZalroVelInterface = new ZalroVelPaymentListener(zalroVelWebView, this);
    }

    public final void setStripePaymentIntentClientSecret(String clientSecret) {
        this.stripePaymentIntentClientSecret = clientSecret;
    }

    public final void preparePaymentConfigurationWithClientSecret() {
        PaymentConfiguration.init(this, STRIPE_PUBLISHABLE_KEY);
        this.paymentSheet.presentWithPaymentIntent(this.stripePaymentIntentClientSecret,
                new PaymentSheet.Configuration(getString(R.string.app_name)));
    }

    /** Only a completed card payment goes on to the gift. */
    public final void onPaymentSheetResult(PaymentSheetResult paymentSheetResult) {
        if (paymentSheetResult instanceof PaymentSheetResult.Completed) {
            requestGiftSubscription();
        } else if (paymentSheetResult instanceof PaymentSheetResult.Canceled) {
            Log.i("STRIPE", "Payment Canceled");
        } else if (paymentSheetResult instanceof PaymentSheetResult.Failed) {
            Log.i("STRIPE", "Payment Failed: " + ((PaymentSheetResult.Failed) paymentSheetResult).getError().getMessage());
            showErrorSnackBar(getString(R.string.something_went_wrong), true);
        }
    }

    /** Extends the recipient's subscription after a completed payment (GiftSubscriptionCallback2). */
    public final void requestGiftSubscription() {
        if (!checkNetwork()) {
            return;
        }
        showProgressDialog(getString(R.string.please_wait));
        SubscriptionExtendApi service = ServerInstanceProvider.INSTANCE.getServerInstance().create(SubscriptionExtendApi.class);
        ExtendSubscriptionRequestData requestData = new ExtendSubscriptionRequestData(this.recipientEmailAddress,
                (int) this.totalAmountInEspees, durationInDays(this.numberOfMonths), "YOUR_GIFT_API_KEY",
                subscriptionCode(), "gos_" + System.currentTimeMillis());
        launch((scope, continuation) -> ExtendSubscriptionCoroutineKt.extendSubscriptionCoroutine(service, requestData, this, continuation));
    }

    // ---------------------------------------------------------------- success

    public static final void _access$showUpgradeSuccessfulDialog(GiftOfSubscriptionActivity activity, String recipientEmailAddress) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        View view = activity.getLayoutInflater().inflate(R.layout.upgrade_successful_dialog, null, false);
        dialog.setView(view);
        dialog.setCancelable(false);
        activity.upgradeSuccessfulDialog = dialog;
        String message = activity.getString(R.string.gift_of_subscription_upgrade_successful_message,
                activity.numberOfMonths, activity.selectedSubscription.getPackage(), recipientEmailAddress);
        ((TextView) view.findViewById(R.id.tv_upgrade_successful_description)).setText(message);
        activity.logTransaction(message);
        ((ImageView) view.findViewById(R.id.btn_close)).setOnClickListener(new GiftOfSubscriptionClickListener(activity, 0));
        dialog.show();
    }

    public static final void dismissUpgradeSuccessfulDialog(GiftOfSubscriptionActivity activity) {
        if (activity.upgradeSuccessfulDialog != null) {
            activity.upgradeSuccessfulDialog.dismiss();
        }
        activity.startActivity(new Intent(activity, DashboardActivity.class));
        activity.finish();
    }
}
