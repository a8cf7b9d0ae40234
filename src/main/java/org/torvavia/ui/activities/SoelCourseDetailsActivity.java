/*
 * Drives a course purchase screen, from a course passed in the intent through to a success dialog.
 * onCreate fills the views, then waits for the user's IP before asking the location service. The
 * buy and gift buttons lead, through listeners and the recipient email check, to
 * showPaymentOptionsDialog. The chosen option then hands off to PayWithEspeesActivity, to the
 * naira web checkout, or to a Stripe client-secret request whose callback stores the secret and
 * presents the card sheet. isGiftingActive and recipientEmailAddress decide who receives the
 * course in the Espees hand-off, the card result, the success dialog and the dismissal.
 */
package org.torvavia.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;

import api.ClientSecretApi;
import api.EmailCheckApi;
import api.ServerInstanceProvider;
import api.UserLocationService;
import app.model.IPLocationRequestData;
import app.model.SOELContent;
import app.model.StripeClientSecretRequest;
import app.res.LayoutResources;
import app.res.StringIds;
import app.res.ViewIds;
import app.ui.binding.ActivitySoelCourseDetailsBinding;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.norlavan.torvavia.utils.AppUtils;
import org.norlavan.torvavia.utils.ImageLoader;
import com.zalrovel.seerbitandroid.view.SeerBitWebView;
import player.ui.ClickRouter;

/**
 * Purchase page of a School of Eternal Life course the user is not registered for: buy it for
 * oneself or gift it to another registered email, paying with money (naira web checkout in
 * Nigeria, Stripe elsewhere) or with Espees. The course arrives in "school_of_eternal_life_course".
 */
public final class SoelCourseDetailsActivity extends BaseActivity {
    public static final int $stable = 8;

    private ActivitySoelCourseDetailsBinding binding;
    private FrameLayout webView;
    private PaymentSheet paymentSheet;
    /**
     * Written by setStripePaymentIntentClientSecret from a client-secret reply and read when the
     * card sheet is presented, so a reply must arrive before the sheet is shown.
     */
    private String stripePaymentIntentClientSecret = "";
    /**
     * Set only by showPaymentOptionsDialog, so that method must run before either payment handler,
     * which both dismiss this sheet.
     */
    private BottomSheetDialog paymentOptionsDialog;
    /**
     * Set by showUpgradeSuccessfulDialog and dismissed in onUpgradeSuccessfulDismissed.
     */
    private AlertDialog upgradeSuccessfulDialog;

    SOELContent course;
    /**
     * Starts as FALSE, so money payments go to Stripe unless this is set to TRUE. It is a boxed
     * Boolean, which is why the checks use Boolean.TRUE.equals.
     */
    Boolean nairaUser = Boolean.FALSE;
    /**
     * False means the course goes to the logged-in user. It becomes true on the first gift tap and
     * is reset by buying for oneself.
     */
    boolean isGiftingActive;
    /**
     * Holds the last email that recipientToCheck accepted. It is stored before the server confirms
     * that the account exists.
     */
    String recipientEmailAddress = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before the layout is inflated so that the inflated views pick it
        // up.
        this.setTheme(WelcomeActivity.Companion.getAllThemes()[WelcomeActivity.Companion.getThemeIndex()]);
        ActivitySoelCourseDetailsBinding inflated = ActivitySoelCourseDetailsBinding.inflate(this.getLayoutInflater());
        this.binding = inflated;
        this.setContentView(inflated.getRoot());
        this.setupActionBar(this.binding.toolbarCourseDetailsActivity);
        this.webView = this.binding.zalroVelWebViewWallet;
        // Raised above its sibling views so the naira checkout shown in this frame is not covered.
        this.webView.bringToFront();

        SharedPreferences preferences = this.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        // Defaults to an empty string when nothing is saved. This email is the recipient for
        // self-purchases and the customer in the Stripe request.
        this.loggedInUserEmail = preferences.getString("logged_in_user_email", "");

        // Every later step reads course, so without the extra the screen closes before any view is
        // filled.
        if (!this.getIntent().hasExtra("school_of_eternal_life_course")) {
            this.finish();
            return;
        }
        Parcelable parcelableExtra = this.getIntent().getParcelableExtra("school_of_eternal_life_course");
        this.course = (SOELContent) parcelableExtra;
        this.binding.tvOneBillionSolutionsTitle.setText(this.course.getTitle());
        this.binding.tvSection1.setText(this.course.getTitle());
        this.binding.tvSection2.setText(this.course.getDescription());
        new ImageLoader(this).loadImage(this.course.getThumbnail(), this.binding.ivPcdlSolutions);
        // The gift button's label is formatted with the course's Espees price.
        this.binding.btnGiftCourse.setText(this.getResources().getString(StringIds.gift_course, this.course.getPriceInEspees()));
        // The recipient field starts hidden, and the first gift tap reveals it.
        StudyCheckout.showRecipientField(this.binding.tvRecipientEmail, this.binding.etEmail, false);

        // Built once here and reused for every card payment on this screen.
        this.paymentSheet = new PaymentSheet(this, new PaymentSheetResultHandler(this));
        // Both buttons share one listener class, and the last argument tells them apart.
        this.binding.btnBuyProgram.setOnClickListener(new SoelCourseOptionClickListener(this, this.binding, 0));
        this.binding.btnGiftCourse.setOnClickListener(new SoelCourseOptionClickListener(this, this.binding, 1));

        // The location decides the checkout; it needs the public IP first.
        StudyCheckout.whenUserIpKnown((scope, continuation) -> new BaseActivityUserIpCoroutine(this).run(continuation), this::requestUserLocation);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs the screen view on every resume, not only when the screen is created.
        this.logScreenView("SoelCourseDetailsActivity", "Course Details");
    }

    private void requestUserLocation() {
        // Without a network nothing is sent and only a snack bar appears. The progress dialog is
        // shown only when a request actually starts.
        if (AppUtils.INSTANCE.isNetworkAvailable(this)) {
            this.showProgressDialog(this.getString(StringIds.please_wait));
            UserLocationService service = ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(UserLocationService.class);
            // Uses the IP stored on BaseActivity by the IP step that onCreate waits for.
            IPLocationRequestData requestData = new IPLocationRequestData(BaseActivity.Companion.getUserIP());
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> SoelCourseLocationCoroutineKt.soelCourseLocationCoroutine(service, requestData, this, (kotlin.coroutines.Continuation) continuation));
        } else {
            this.showErrorSnackBar(this.getString(StringIds.check_your_internet), true);
        }
    }

    public static void onBuyForSelfSelected(SoelCourseDetailsActivity activity, ActivitySoelCourseDetailsBinding binding) {
        // Clearing the gift state here stops an abandoned gift from sending this purchase to an
        // earlier recipient, and hides the field again.
        activity.isGiftingActive = false;
        activity.recipientEmailAddress = "";
        StudyCheckout.showRecipientField(binding.tvRecipientEmail, binding.etEmail, false);
        activity.showPaymentOptionsDialog();
    }

    /**
     * The first tap shows the recipient field; later taps check the recipient's email with the
     * server, and SoelCourseDetailsCallback2 shows the payment options when it exists.
     */
    public static void onGiftCourseSelected(SoelCourseDetailsActivity activity, ActivitySoelCourseDetailsBinding binding) {
        // Example: the first tap sets isGiftingActive to true and returns; a second tap checks the
        // email typed into the field.
        if (!activity.isGiftingActive) {
            activity.isGiftingActive = true;
            StudyCheckout.showRecipientField(binding.tvRecipientEmail, binding.etEmail, true);
            return;
        }
        String email = StudyCheckout.recipientToCheck(activity, binding.etEmail);
        // On null no check is made and the gift state stays as it was.
        if (email == null) {
            return;
        }
        // Stored before the check, so the later steps can use it once the server confirms the
        // account.
        activity.recipientEmailAddress = email;
        EmailCheckApi service = ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(EmailCheckApi.class);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    // Called as a plain function, so this block ends as soon as it returns.
                    CourseEmailCheckCoroutineKt.courseEmailCheckCoroutine(email, service, activity);
                    return Unit.INSTANCE;
                });
    }

    /**
     * Offers the two ways to pay: money or Espees.
     */
    public final void showPaymentOptionsDialog() {
        BottomSheetDialog dialog = StudyCheckout.showPaymentOptions(this);
        this.paymentOptionsDialog = dialog;
        StudyCheckout.onOption(dialog, ViewIds.ll_buy_espees, new SoelCourseClickListener(this, this.course, 1));
        StudyCheckout.onOption(dialog, ViewIds.ll_get_espees, new SoelCourseClickListener(this, this.course, 0));
    }

    public static void onPayWithEspeesSelected(SoelCourseDetailsActivity activity, SOELContent course) {
        // The options sheet is closed before this screen opens the Espees payment.
        activity.paymentOptionsDialog.dismiss();
        Intent intent = new Intent(activity, PayWithEspeesActivity.class);
        intent.putExtra("payment_type", "soel_course_payment_origin");
        intent.putExtra("school_of_eternal_life_course", course);
        // The Espees screen receives the recipient when gifting, and the buyer's own email
        // otherwise.
        intent.putExtra("gift_recipient", activity.isGiftingActive ? activity.recipientEmailAddress : activity.loggedInUserEmail);
        activity.startActivity(intent);
    }

    /**
     * Pay with money: the naira web checkout for users in Nigeria, Stripe for everyone else.
     */
    public static void onPayWithFiatSelected(SoelCourseDetailsActivity activity, SOELContent course) {
        activity.paymentOptionsDialog.dismiss();
        // Boolean.TRUE.equals also treats a null flag as not naira.
        if (Boolean.TRUE.equals(activity.nairaUser)) {
            activity.startZalrovelPayment();
            return;
        }
        // When no service is returned, the payment stops here.
        ClientSecretApi service = StudyCheckout.clientSecretApi(activity);
        if (service == null) {
            return;
        }
        // The logged-in user is named as the customer even when gifting. The recipient is used
        // only after the card payment completes.
        StripeClientSecretRequest requestData = new StripeClientSecretRequest(course.getStripeProductID(), activity.loggedInUserEmail, 0);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    try {
                        // Only enqueueing runs in this block; SoelCourseClientSecretCallback
                        // handles the reply and the progress dialog.
                        service.getClientSecret(requestData).enqueue(new SoelCourseClientSecretCallback(activity));
                    } catch (Exception e) {
                        // If enqueueing throws, the dialog is hidden so the screen is not left
                        // waiting.
                        activity.hideProgressDialog();
                        Log.i("Coroutine Error: ", String.valueOf(e.getMessage()));
                    }
                    return Unit.INSTANCE;
                });
    }

    private void startZalrovelPayment() {
        // The Espees price string is parsed as the amount, so "25" becomes 25.0. A non-numeric
        // price throws NumberFormatException.
        SeerBitWebView zalroVelWebView = StudyCheckout.startNairaCheckout(this, this.webView,
                Double.parseDouble(this.course.getPriceInEspees()), this.course.getTitle());
        // Events from this web view go to a listener that holds both the view and this activity.
        zalroVelWebView.wvZalroVelInterface = new ZalroVelPaymentListener2(zalroVelWebView, this);
    }

    public final void setStripePaymentIntentClientSecret(String clientSecret) {
        // Called by the client-secret callback just before the card sheet is presented.
        this.stripePaymentIntentClientSecret = clientSecret;
    }

    public static void _access$preparePaymentConfigurationWithClientSecret(SoelCourseDetailsActivity activity) {
        // Reads the stored secret, so it must run after setStripePaymentIntentClientSecret.
        PaymentSupport.presentCardSheet(activity, activity.paymentSheet, activity.stripePaymentIntentClientSecret);
    }

    public final void onPaymentSheetResult(PaymentSheetResult paymentSheetResult) {
        // The action passed here adds the course for the recipient or the buyer, then posts
        // CourseDetailsRunnable on the main thread 2000 ms later.
        PaymentSupport.onCardResult(this, paymentSheetResult, () -> {
            this.addSODLCourseNewUser(this.course, this.isGiftingActive ? this.recipientEmailAddress : this.loggedInUserEmail);
            new Handler(Looper.getMainLooper()).postDelayed(new CourseDetailsRunnable(this, 0), 2000L);
        }, StringIds.something_went_wrong);
    }

    public final void showUpgradeSuccessfulDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = this.getLayoutInflater().inflate(LayoutResources.upgrade_successful_dialog, null);
        dialog.setView(view);
        // Not cancelable, so back presses and outside taps do not close it; only the close button
        // does.
        dialog.setCancelable(false);
        this.upgradeSuccessfulDialog = dialog;
        // The text shows the course title, a blank line, and then whoever receives the course.
        String recipient = this.isGiftingActive ? this.recipientEmailAddress : this.loggedInUserEmail;
        ((TextView) view.findViewById(ViewIds.tv_upgrade_successful_description)).setText(this.course.getTitle() + "\n\n" + recipient);
        ((ImageView) view.findViewById(ViewIds.btn_close)).setOnClickListener(new ClickRouter(this, 22));
        dialog.show();
    }

    /**
     * Closes the success dialog. A course bought for oneself opens its contents through the
     * registration check; a gift leaves the user on this page.
     */
    public static void onUpgradeSuccessfulDismissed(SoelCourseDetailsActivity activity) {
        activity.upgradeSuccessfulDialog.dismiss();
        if (!activity.isGiftingActive) {
            activity.checkSOELCourseRegistrationStatus(activity.course);
            activity.finish();
        }
    }
}
