/*
 * Shows a registered user's saved programme messages grouped by day, and lets them gift the
 * programme to another email. onCreate sends a user not yet placed in a zone to
 * UpdateZoneGroupActivity; otherwise it wires the buttons, starts the IP-to-location lookup and
 * calls get4MTCDetails, whose answer goes to FourMtcMessagesCallback. Gifting is a chain of calls:
 * onRegisterClick checks the recipient, processPayment offers the options, and then the naira web
 * checkout, the Stripe card sheet or the Espees screen takes the payment. The Stripe path first
 * stores the client secret and then presents the sheet. The recipient email and the
 * isGiftingActive flag carry the gift state along this chain, and onCloseClick (also run by
 * refresh) resets both.
 */
package org.torvavia.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import api.ClientSecretApi;
import api.EmailCheckApi;
import api.MessagesApi;
import api.ServerInstanceProvider;
import api.UserLocationService;
import app.model.FourMTCAddMessageRequestData;
import app.model.GetFourMTCDetailsRequestData;
import app.model.IPLocationRequestData;
import app.model.ResolvedFourMTCMessages;
import app.model.StripeClientSecretRequest;
import app.res.StringIds;
import app.res.ViewIds;
import app.ui.binding.ActivityFourMtcMainBinding;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.norlavan.torvavia.ui.adapters.MediaSectionAdapter;
import org.norlavan.torvavia.utils.AppUtils;
import com.zalrovel.seerbitandroid.view.SeerBitWebView;

/**
 * 4MTC home for registered users: the messages they saved, grouped by day, with daily metrics,
 * badges, the campaign links, sharing, and gifting the programme to another registered email.
 * A user not yet placed in a zone and group is sent to UpdateZoneGroupActivity first.
 */
public final class FourMtcMainActivity extends BaseActivity {
    public static final int $stable = 8;

    // 4MTC is priced at ten Espees (PayWithEspeesActivity charges the same for "four_mtc_payment_origin").
    private static final double FOUR_MTC_PRICE_IN_ESPEES = 10.0d;

    private ActivityFourMtcMainBinding binding;
    private FrameLayout webView;
    private PaymentSheet paymentSheet;
    /**
     * Empty until setStripePaymentIntentClientSecret stores the secret from the server;
     * preparePaymentConfigurationWithClientSecret presents whatever is held here, so the setter
     * must run first.
     */
    private String stripePaymentIntentClientSecret = "";

    ArrayList<ResolvedFourMTCMessages> allMessagesSavedByUser = new ArrayList<>();
    /**
     * The title and link fields start empty and are read by showFourMTCMessages and the link
     * handlers; a link that is null, empty or the text "null" is neither shown nor opened.
     */
    String campaignTitle = "";
    String avatarURL = "";
    String testimonyURL = "";
    String studyGuideURL = "";
    String quizURL = "";
    String videoDelimiter = "";
    /**
     * Boxed and read with Boolean.TRUE.equals, so both FALSE and null send a card payment down the
     * Stripe path rather than the naira checkout.
     */
    Boolean nairaUser = Boolean.FALSE;
    /**
     * False until the first gift tap; it decides whether onRegisterClick opens the recipient field
     * or checks the typed email.
     */
    boolean isGiftingActive;
    /**
     * Gift recipient, kept from the email check through to payment; the card path and the Espees
     * screen both use it, and onCloseClick clears it.
     */
    String recipientEmailAddress = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be set before the layout is inflated, or the views are built with the
        // previous theme.
        this.setTheme(WelcomeActivity.Companion.getAllThemes()[WelcomeActivity.Companion.getThemeIndex()]);
        ActivityFourMtcMainBinding inflated = ActivityFourMtcMainBinding.inflate(this.getLayoutInflater());
        this.binding = inflated;
        this.setContentView(inflated.getRoot());
        this.setupActionBar(this.binding.toolbarFourMtcMainActivity);
        this.webView = this.binding.zalroVelWebViewWallet;
        // Brought to the front so the web checkout, when it appears in this container, draws above
        // its sibling views.
        this.webView.bringToFront();

        SharedPreferences preferences = this.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        // Falls back to the empty string when no email is stored, and that value is then sent as
        // it is in the details request.
        this.loggedInUserEmail = preferences.getString("logged_in_user_email", "");
        // The user must belong to a zone and group before using the programme.
        if (!preferences.getBoolean("logged_in_user_registered_for_4mtc_zone", false)) {
            this.startActivity(new Intent(this, UpdateZoneGroupActivity.class));
            // Finishing and returning skips all of the setup below, so this instance never builds
            // the payment sheet or loads any messages.
            this.finish();
            return;
        }

        // Built in onCreate because the sheet registers for an activity result, which Android
        // allows only before the activity is started.
        this.paymentSheet = new PaymentSheet(this, new PaymentSheetResultAdapter2(this));

        // The three link rows stay hidden until showFourMTCMessages finds real links for them.
        this.binding.tvAvatar.setVisibility(View.GONE);
        this.binding.tvTestimony.setVisibility(View.GONE);
        this.binding.tvStudyGuide.setVisibility(View.GONE);
        // The gift form starts closed, matching isGiftingActive being false.
        StudyCheckout.showRecipientField(this.binding.tvRecipientEmail, this.binding.etEmail, false);
        // Each listener gets the activity and an index that picks its action; the add-messages
        // button shares index 5 with the categories button, so both buttons do the same thing.
        this.binding.btnDailyMetrics.setOnClickListener(new FourMtcMainClickListener(this, 0));
        this.binding.tvAvatar.setOnClickListener(new FourMtcMainClickListener(this, 1));
        this.binding.btnBadges.setOnClickListener(new FourMtcMainClickListener(this, 2));
        this.binding.btnBrowseMessages.setOnClickListener(new FourMtcMainClickListener(this, 3));
        this.binding.btnShare4mtcCourse.setOnClickListener(new FourMtcMainClickListener(this, 4));
        this.binding.btnMessageCategories.setOnClickListener(new FourMtcMainClickListener(this, 5));
        this.binding.btnGiftProgram.setOnClickListener(new FourMtcMainClickListener(this, 6));
        this.binding.btnAddMessagesForToday.setOnClickListener(new FourMtcMainClickListener(this, 5));
        this.binding.tvTestimony.setOnClickListener(new FourMtcMainClickListener(this, 8));
        this.binding.tvStudyGuide.setOnClickListener(new FourMtcMainClickListener(this, 9));

        // The location decides the checkout for a gift; it needs the public IP first.
        StudyCheckout.whenUserIpKnown((scope, continuation) -> UserIpCoroutine2Kt.userIpCoroutine2(this, continuation), this::requestUserLocation);
        // Messages are requested at once, without waiting for the location lookup started just
        // above.
        this.get4MTCDetails();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.logScreenView("FourMtcMainActivity", "4MTC");
    }

    private void requestUserLocation() {
        // Without a network nothing is sent, and this method makes no retry.
        if (AppUtils.INSTANCE.isNetworkAvailable(this)) {
            UserLocationService service = ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(UserLocationService.class);
            IPLocationRequestData requestData = new IPLocationRequestData(BaseActivity.Companion.getUserIP());
            // The lookup runs on the IO dispatcher so the request stays off the main thread.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> {
                        IpLocationCoroutine2Kt.ipLocationCoroutine2(service, requestData, this);
                        return Unit.INSTANCE;
                    });
        }
    }

    /**
     * Loads the user's saved messages and the campaign links; FourMtcMessagesCallback shows them.
     */
    public final void get4MTCDetails() {
        if (AppUtils.INSTANCE.isNetworkAvailable(this)) {
            // This class hides the dialog again only in the catch below.
            this.showProgressDialog(this.getResources().getString(StringIds.please_wait));
            MessagesApi service = ServerInstanceProvider.getUpdateZoneServerInstance().create(MessagesApi.class);
            GetFourMTCDetailsRequestData requestData = new GetFourMTCDetailsRequestData(this.loggedInUserEmail, "YOUR_APP_ID");
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> {
                        try {
                            // enqueue sends the request asynchronously and hands the answer to
                            // FourMtcMessagesCallback, so the catch only sees exceptions raised
                            // while setting up the call, not server errors.
                            service.getDetails(requestData).enqueue(new FourMtcMessagesCallback(this));
                        } catch (Exception e) {
                            this.hideProgressDialog();
                            Log.i("Coroutine Error: ", String.valueOf(e.getMessage()));
                        }
                        return Unit.INSTANCE;
                    });
        } else {
            // Offline, no request is made and only the snackbar appears.
            this.showErrorSnackBar(this.getString(StringIds.check_your_internet), true);
        }
    }

    /**
     * Groups the messages, already in day order, by their date, keeping that order.
     */
    public final List<ResolvedFourMTCMessages> groupMessagesByDay(List<FourMTCAddMessageRequestData> messages) {
        // The LinkedHashMap keeps the dates in the order each one first appears. Example: dates A,
        // A, B give [A with 2, B with 1]; dates A, B, A give [A with 2, B with 1] too, because a
        // later message joins the first group for its date.
        LinkedHashMap<String, ArrayList<FourMTCAddMessageRequestData>> messagesByDate = new LinkedHashMap<>();
        for (FourMTCAddMessageRequestData message : messages) {
            ArrayList<FourMTCAddMessageRequestData> group = messagesByDate.get(message.getMessageDate());
            if (group == null) {
                group = new ArrayList<>();
                messagesByDate.put(message.getMessageDate(), group);
            }
            group.add(message);
        }
        // Sized to the number of distinct dates; an empty input gives an empty list.
        ArrayList<ResolvedFourMTCMessages> grouped = new ArrayList<>(messagesByDate.size());
        for (Map.Entry<String, ArrayList<FourMTCAddMessageRequestData>> entry : messagesByDate.entrySet()) {
            grouped.add(new ResolvedFourMTCMessages(entry.getKey(), entry.getValue()));
        }
        return grouped;
    }

    public final void showFourMTCMessages(ArrayList<ResolvedFourMTCMessages> savedMessages) {
        // An empty list swaps the message list for the no-content view, and the title and link
        // update below still runs.
        if (savedMessages.isEmpty()) {
            this.binding.rvMessagesSections.setVisibility(View.GONE);
            this.binding.llNoContentFound.setVisibility(View.VISIBLE);
        } else {
            this.binding.llNoContentFound.setVisibility(View.GONE);
            this.binding.rvMessagesSections.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are set on every call, so a reload replaces the
            // whole list.
            this.binding.rvMessagesSections.setLayoutManager(new LinearLayoutManager(this));
            this.binding.rvMessagesSections.setAdapter(new MediaSectionAdapter(this, savedMessages, new FourMtcMediaCheckReference(this)));
        }
        // The title and links arrive with the messages and are stored after this call, so they
        // are shown on the next pass of the main loop.
        new Handler(Looper.getMainLooper()).post(() -> {
            this.binding.tvCatchupTitle.setText(this.campaignTitle);
            this.binding.tvAvatar.setVisibility(isLink(this.avatarURL) ? View.VISIBLE : View.GONE);
            this.binding.tvTestimony.setVisibility(isLink(this.testimonyURL) ? View.VISIBLE : View.GONE);
            this.binding.tvStudyGuide.setVisibility(isLink(this.studyGuideURL) ? View.VISIBLE : View.GONE);
        });
    }

    private static boolean isLink(String url) {
        // Example: null, "" and "null" give false; any other text gives true, even text that is
        // not a URL.
        return url != null && url.length() != 0 && !url.equals("null");
    }

    /**
     * Plays a saved message: videos in VideoPlayerActivity, anything else in AudioPlayerActivity.
     */
    public final void checkMediaBeforePlayerActivityFourMTC(FourMTCAddMessageRequestData message) {
        // This is an exact, case-sensitive match on "video", so any other media type, including
        // "Video", opens the audio player.
        if (message.getMediaType().equals("video")) {
            this.showProgressDialog(this.getString(StringIds.preparing_video));
            // Ask a running video player to close before a new one is opened
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("FINISH_ACTIVITY"));
            // A runnable of this activity fires at 1000 ms and the player opens at 1200 ms, so the
            // closing broadcast above gets time to act before the new player starts.
            new Handler(Looper.getMainLooper()).postDelayed(new FourMtcMainRunnable(this, 0), 1000L);
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                Intent intent = new Intent(this, VideoPlayerActivity.class);
                intent.putExtra("four_mtc_message_details", message);
                this.startActivity(intent);
            }, 1200L);
        } else {
            Intent intent = new Intent(this, AudioPlayerActivity.class);
            intent.putExtra("four_mtc_message_details", message);
            this.startActivity(intent);
        }
    }

    private void openLink(String url) {
        // Links that fail isLink are ignored without any message to the user.
        if (isLink(url)) {
            StudyCheckout.openLink(this, url);
        }
    }

    /**
     * This and the three handlers below are static entry points that each open one stored field;
     * this one opens avatarURL, and nothing happens when that field fails isLink.
     */
    public static void onProgressClick(FourMtcMainActivity activity) {
        activity.openLink(activity.avatarURL);
    }

    public static void onInfoClick(FourMtcMainActivity activity) {
        activity.openLink(activity.testimonyURL);
    }

    public static void onMoreClick(FourMtcMainActivity activity) {
        activity.openLink(activity.studyGuideURL);
    }

    public static void onHelpClick(FourMtcMainActivity activity) {
        activity.openLink(activity.quizURL);
    }

    /**
     * Leaves the gift form without gifting.
     */
    public static void onCloseClick(FourMtcMainActivity activity) {
        // Clearing both the flag and the field means the next gift tap starts again by opening the
        // recipient field.
        activity.isGiftingActive = false;
        activity.recipientEmailAddress = "";
        activity.binding.etEmail.setText("");
        StudyCheckout.showRecipientField(activity.binding.tvRecipientEmail, activity.binding.etEmail, false);
    }

    /**
     * Gifts the programme: the first tap shows the recipient field, later taps check the
     * recipient's email with the server; FourMtcPaymentCallback goes on to payment.
     */
    public final void onRegisterClick() {
        // The first tap only opens the form; no email is read yet.
        if (!this.isGiftingActive) {
            this.isGiftingActive = true;
            StudyCheckout.showRecipientField(this.binding.tvRecipientEmail, this.binding.etEmail, true);
            return;
        }
        String email = StudyCheckout.recipientToCheck(this, this.binding.etEmail);
        // A null result stops here with nothing sent, and the form stays open.
        if (email == null) {
            return;
        }
        // Stored before the check so that the later payment steps gift to this address.
        this.recipientEmailAddress = email;
        EmailCheckApi service = ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(EmailCheckApi.class);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    new EmailExistsCheckCoroutine(email, service, this).run();
                    return Unit.INSTANCE;
                });
    }

    /**
     * The recipient exists: offers money (naira web checkout or Stripe) or Espees.
     */
    public final void processPayment() {
        // Index 0 is given to the buy row and index 1 to the get row, and each listener also
        // receives the dialog.
        BottomSheetDialog dialog = StudyCheckout.showPaymentOptions(this);
        StudyCheckout.onOption(dialog, ViewIds.ll_buy_espees, new FourMtcOptionClickListener(this, dialog, 0));
        StudyCheckout.onOption(dialog, ViewIds.ll_get_espees, new FourMtcOptionClickListener(this, dialog, 1));
    }

    /**
     * Pay with money: the naira web checkout for users in Nigeria, Stripe for everyone else.
     */
    public static void onPrimaryOptionClick(FourMtcMainActivity activity, BottomSheetDialog dialog) {
        // Dismissed first, so the sheet is gone even when the steps below stop early.
        dialog.dismiss();
        if (Boolean.TRUE.equals(activity.nairaUser)) {
            activity.startZalrovelPayment();
            return;
        }
        ClientSecretApi service = StudyCheckout.clientSecretApi(activity);
        // A null service ends the payment silently, with the options sheet already closed.
        if (service == null) {
            return;
        }
        // The secret is requested for the logged-in user's email, not the recipient's; the
        // recipient is applied after payment through addNewUserFourMonthsMTC.
        StripeClientSecretRequest requestData = new StripeClientSecretRequest("YOUR_4MTC_STRIPE_PRODUCT_ID", activity.loggedInUserEmail, 0);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    StripeClientSecretCoroutineKt.StripeClientSecretCoroutine(service, requestData, activity);
                    return Unit.INSTANCE;
                });
    }

    /**
     * Pay with Espees for the recipient.
     */
    public static void onSecondaryOptionClick(FourMtcMainActivity activity, BottomSheetDialog dialog) {
        dialog.dismiss();
        Intent intent = new Intent(activity, PayWithEspeesActivity.class);
        intent.putExtra("payment_type", "four_mtc_payment_origin");
        // The recipient travels as gift_recipient, next to the payment type the Espees screen
        // checks.
        intent.putExtra("gift_recipient", activity.recipientEmailAddress);
        activity.startActivity(intent);
    }

    private void startZalrovelPayment() {
        SeerBitWebView zalroVelWebView = StudyCheckout.startNairaCheckout(this, this.webView, FOUR_MTC_PRICE_IN_ESPEES,
                "5 Messages a Day 4 Months Transformation Program");
        // The listener receives both the web view and this activity.
        zalroVelWebView.wvZalroVelInterface = new FourMtcPaymentListener(zalroVelWebView, this);
    }

    public final void setStripePaymentIntentClientSecret(String clientSecret) {
        // Must be called before preparePaymentConfigurationWithClientSecret; until then the stored
        // secret is the empty string.
        this.stripePaymentIntentClientSecret = clientSecret;
    }

    public final void preparePaymentConfigurationWithClientSecret() {
        PaymentSupport.presentCardSheet(this, this.paymentSheet, this.stripePaymentIntentClientSecret);
    }

    public final void onPaymentSheetResult(PaymentSheetResult paymentSheetResult) {
        // The lambda runs only for the outcome onCardResult accepts: it passes
        // recipientEmailAddress to addNewUserFourMonthsMTC, and a runnable of this activity fires
        // 2000 ms later.
        PaymentSupport.onCardResult(this, paymentSheetResult, () -> {
            this.addNewUserFourMonthsMTC(this.recipientEmailAddress);
            new Handler(Looper.getMainLooper()).postDelayed(new FourMtcMainRunnable(this, 3), 2000L);
        }, StringIds.something_went_wrong);
    }

    /**
     * Runs after a gift payment: the form is cleared and the messages reloaded.
     */
    public final void refresh() {
        // Closing the form first drops isGiftingActive and the recipient before the messages
        // reload.
        onCloseClick(this);
        this.get4MTCDetails();
    }
}
