package org.torvavia.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;

import java.util.ArrayList;

import api.ClientSecretApi;
import api.EmailCheckApi;
import api.ServerInstanceProvider;
import api.UserLocationService;
import app.model.IPLocationRequestData;
import app.model.SOELContent;
import app.model.StripeClientSecretRequest;
import app.res.StringIds;
import app.res.ViewIds;
import app.ui.binding.FourMtcActivityBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.norlavan.torvavia.utils.AppUtils;
import com.zalrovel.seerbitandroid.view.SeerBitWebView;
import player.ui.ClickRouter;

/**
 * 4MTC introduction for users not yet registered: buy the programme for oneself or gift it to
 * another registered email. The user's country decides the checkout: the naira web checkout for
 * Nigeria, Stripe elsewhere; Espees can pay too. After a successful payment the buyer (or the
 * recipient) is added to 4MTC.
 */
public final class FourMTCActivity extends BaseActivity {
    public static final int $stable = 8;

    // 4MTC is priced at ten Espees (PayWithEspeesActivity charges the same for "four_mtc_payment_origin").
    private static final double FOUR_MTC_PRICE_IN_ESPEES = 10.0d;

    private FourMtcActivityBinding binding;
    private SOELContent fourMtcCourse;
    private FrameLayout webView;
    private PaymentSheet paymentSheet;
    private String stripePaymentIntentClientSecret = "";

    boolean nairaUser;
    boolean isGiftingActive;
    String recipientEmailAddress = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTheme(WelcomeActivity.Companion.getAllThemes()[WelcomeActivity.Companion.getThemeIndex()]);
        FourMtcActivityBinding inflated = FourMtcActivityBinding.inflate(this.getLayoutInflater());
        this.binding = inflated;
        this.setContentView(inflated.getRoot());
        this.setupActionBar(this.binding.toolbarFourMtcActivity);
        this.webView = this.binding.zalroVelWebViewWallet;
        this.webView.bringToFront();

        SharedPreferences preferences = this.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        this.loggedInUserEmail = preferences.getString("logged_in_user_email", "");
        // The 4MTC course ("4mot") comes from the courses the home screen cached.
        String storedCourses = preferences.getString("all_soel_courses_data", "");
        if (storedCourses != null && storedCourses.length() != 0) {
            ArrayList<SOELContent> courses = new Gson().fromJson(storedCourses, new SoelContentListType().getType());
            for (SOELContent course : courses) {
                if (course.getId().equals("4mot")) {
                    this.fourMtcCourse = course;
                }
            }
        }

        this.paymentSheet = new PaymentSheet(this, new PaymentSheetResultListener2(this));

        StudyCheckout.showRecipientField(this.binding.tvRecipientEmail, this.binding.etEmail, false);
        this.binding.btnBuyProgram.setOnClickListener(new FourMTCClickListener(this, this.fourMtcCourse, 1));
        this.binding.ivPcdlSolutions.setOnClickListener(new FourMTCClickListener(this, this.fourMtcCourse, 0));
        this.binding.btnGiftProgram.setOnClickListener(new ClickRouter(this, 17));

        // The location request needs the public IP, so it is sent once the IP lookup is done.
        StudyCheckout.whenUserIpKnown((scope, continuation) -> new FetchUserPublicIpCoroutine(this).invoke(continuation), this::requestUserLocation);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.logScreenView("FourMTCActivity", "4MTC");
    }

    private void requestUserLocation() {
        if (AppUtils.INSTANCE.isNetworkAvailable(this)) {
            this.showProgressDialog(this.getString(StringIds.please_wait));
            UserLocationService service = ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(UserLocationService.class);
            IPLocationRequestData requestData = new IPLocationRequestData(BaseActivity.Companion.getUserIP());
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> new FetchIpLocationCoroutine2(service, requestData, this).invoke(continuation));
        } else {
            this.showErrorSnackBar(this.getString(StringIds.check_your_internet), true);
        }
    }

    /**
     * Opens the purchase page of the 4MTC course itself.
     */
    public static void openCourseDetails(FourMTCActivity activity, SOELContent course) {
        if (course == null) {
            activity.showErrorSnackBar(activity.getString(StringIds.something_went_wrong), true);
            return;
        }
        Intent intent = new Intent(activity, SoelCourseDetailsActivity.class);
        intent.putExtra("school_of_eternal_life_course", course);
        activity.startActivity(intent);
    }

    /**
     * Buys the programme for the signed-in user.
     */
    public static void enrollInCourse(FourMTCActivity activity, SOELContent course) {
        activity.isGiftingActive = false;
        activity.recipientEmailAddress = "";
        activity.processPayment();
    }

    /**
     * The gift button: the first tap shows the recipient field, the next ones check the
     * recipient's email with the server before payment.
     */
    public static void onActionButtonClicked(FourMTCActivity activity) {
        if (!activity.isGiftingActive) {
            activity.isGiftingActive = true;
            StudyCheckout.showRecipientField(activity.binding.tvRecipientEmail, activity.binding.etEmail, true);
            return;
        }
        String email = StudyCheckout.recipientToCheck(activity, activity.binding.etEmail);
        if (email == null) {
            return;
        }
        activity.recipientEmailAddress = email;
        EmailCheckApi service = ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(EmailCheckApi.class);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> CheckEmailExistsCoroutineKt.checkEmailExistsCoroutine(email, service, activity, continuation));
    }

    /**
     * The recipient exists; the gift goes on to payment.
     */
    public final void onRecipientVerified() {
        this.processPayment();
    }

    /**
     * Offers the two ways to pay: money (naira web checkout or Stripe) or Espees.
     */
    public final void processPayment() {
        BottomSheetDialog dialog = StudyCheckout.showPaymentOptions(this);
        StudyCheckout.onOption(dialog, ViewIds.ll_buy_espees, v -> {
            dialog.dismiss();
            payWithFiat();
        });
        StudyCheckout.onOption(dialog, ViewIds.ll_get_espees, v -> {
            dialog.dismiss();
            Intent intent = new Intent(this, PayWithEspeesActivity.class);
            intent.putExtra("payment_type", "four_mtc_payment_origin");
            intent.putExtra("gift_recipient", this.isGiftingActive ? this.recipientEmailAddress : this.loggedInUserEmail);
            this.startActivity(intent);
        });
    }

    private void payWithFiat() {
        if (this.nairaUser) {
            startZalrovelPayment();
            return;
        }
        ClientSecretApi service = StudyCheckout.clientSecretApi(this);
        if (service == null) {
            return;
        }
        String productId = this.fourMtcCourse != null ? this.fourMtcCourse.getStripeProductID() : "YOUR_4MTC_STRIPE_PRODUCT_ID";
        StripeClientSecretRequest requestData = new StripeClientSecretRequest(productId, this.loggedInUserEmail, 0);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> StripeClientSecretCoroutine2Kt.StripeClientSecretCoroutine2(service, requestData, this, continuation));
    }

    /**
     * Naira card payment in the web checkout; FourMTCPaymentListener adds the user on completion.
     */
    private void startZalrovelPayment() {
        SeerBitWebView zalroVelWebView = StudyCheckout.startNairaCheckout(this, this.webView, FOUR_MTC_PRICE_IN_ESPEES,
                "5 Messages a Day 4 Months Transformation Program");
        zalroVelWebView.wvZalroVelInterface = new FourMTCPaymentListener(zalroVelWebView, this);
    }

    public final void setStripePaymentIntentClientSecret(String clientSecret) {
        this.stripePaymentIntentClientSecret = clientSecret;
    }

    public static void preparePaymentConfigurationWithClientSecret(FourMTCActivity activity) {
        PaymentSupport.presentCardSheet(activity, activity.paymentSheet, activity.stripePaymentIntentClientSecret);
    }

    public final void onPaymentSheetResult(PaymentSheetResult paymentSheetResult) {
        PaymentSupport.onCardResult(this, paymentSheetResult, () -> {
            this.addNewUserFourMonthsMTC(this.isGiftingActive ? this.recipientEmailAddress : this.loggedInUserEmail);
            new Handler(Looper.getMainLooper()).postDelayed(new FourMTCActivityTask(this, 0), 2000);
        }, StringIds.something_went_wrong);
    }

    /**
     * Runs after a payment: a user who bought for themselves and is now registered goes to the
     * 4MTC home; a gift leaves the user here with the form cleared.
     */
    public final void reloadData() {
        SharedPreferences preferences = this.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        if (!this.isGiftingActive && preferences.getBoolean("logged_in_user_registered_for_4mtc", false)) {
            this.startActivity(new Intent(this, FourMtcMainActivity.class));
            this.finish();
            return;
        }
        this.isGiftingActive = false;
        this.recipientEmailAddress = "";
        this.binding.etEmail.setText("");
        StudyCheckout.showRecipientField(this.binding.tvRecipientEmail, this.binding.etEmail, false);
    }
}
