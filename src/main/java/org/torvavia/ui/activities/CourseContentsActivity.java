/*
 * Shows one course for the logged-in user and runs its gift and sponsor flows. onCreate reads the
 * email, origin and course from the extras, wires seven click targets and calls loadContents,
 * whose request carries the course id and email; showPCDLSpecialVideos fills the list, and a
 * tapped video reaches the player through checkPIPBeforePlayerActivityPCDLSpecials. Gifting spans
 * several calls: the first gift tap reveals the recipient field, the next stores
 * recipientEmailAddress and checks it, _access$processPayment offers the options, and the card
 * path needs setStripePaymentIntentClientSecret before the sheet is presented. The link URLs,
 * nairaUser and other package-private fields are read at click time.
 */
package org.torvavia.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;

import api.ClientSecretApi;
import api.CourseContentsService;
import api.EmailCheckApi;
import api.ServerInstanceProvider;
import api.UserLocationService;
import app.model.EOYStudyUser;
import app.model.IPLocationRequestData;
import app.model.PCDLSpecialsResponseData;
import app.model.SODLCourseContentRequestData;
import app.model.SOELContent;
import app.model.StripeClientSecretRequest;
import app.model.WordAtWorkResponseVideoData;
import app.model.WordFestVideo;
import app.res.StringIds;
import app.res.ViewIds;
import app.ui.binding.CourseContentsBinding;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.norlavan.torvavia.ui.adapters.PcdlSpecialsAdapter;
import org.norlavan.torvavia.utils.AppUtils;
import org.norlavan.torvavia.utils.ImageLoader;
import com.zalrovel.seerbitandroid.view.SeerBitWebView;

/**
 * Contents of a course or study the user is registered for: its videos by day, the avatar,
 * testimony, study guide and quiz links (each with "?email="), the completion percentage, and
 * gift, share and sponsor buttons that depend on "course_origin": "" for a School of Eternal Life
 * course, or "eight_dom_2026", "end_of_year_study_project_data", "expose_project_2026" for the
 * studies. Extras: "school_of_eternal_life_course" (SOELContent), "logged_in_user_email",
 * "course_origin".
 */
public final class CourseContentsActivity extends BaseActivity {
    public static final int $stable = 8;

    CourseContentsBinding binding;
    private FrameLayout webView;
    /**
     * Built once in onCreate and reused for every card payment presented from this screen.
     */
    private PaymentSheet paymentSheet;
    /**
     * Stays empty until setStripePaymentIntentClientSecret stores a secret; the card sheet is
     * presented with whatever value is here at that moment.
     */
    private String stripePaymentIntentClientSecret = "";

    SOELContent course;
    /**
     * Empty means a plain course. It decides whether the sponsor button shows, whether the
     * location lookup runs, and which payment screen sponsoring opens.
     */
    String courseOrigin = "";
    String campaignTitle = "";
    String avatarURL = "";
    String testimonyURL = "";
    String studyGuideURL = "";
    String quizURL = "";
    /**
     * Shown with "%" appended, so the default reads "0%".
     */
    String completionPercentage = "0";
    String videoDelimiter = "";
    /**
     * Only a TRUE value sends the primary payment option to the web checkout; FALSE or null go to
     * the card path.
     */
    Boolean nairaUser = Boolean.FALSE;
    /**
     * False until the first gift tap, which only reveals the recipient field; later taps start the
     * email check.
     */
    boolean isGiftingActive;
    /**
     * Set before the recipient check so the wallet screen and the card-success path add this
     * address, not the buyer's.
     */
    String recipientEmailAddress = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be applied before the layout is inflated, or the views keep the default
        // theme.
        this.setTheme(WelcomeActivity.Companion.getAllThemes()[WelcomeActivity.Companion.getThemeIndex()]);
        CourseContentsBinding inflated = CourseContentsBinding.inflate(this.getLayoutInflater());
        this.binding = inflated;
        this.setContentView(inflated.getRoot());
        this.setupActionBar(this.binding.toolbarCatchupActivity);
        this.webView = this.binding.zalroVelWebViewWallet;
        // Raised so the checkout web view, once loaded, is drawn over the rest of the screen.
        this.webView.bringToFront();

        // The stored email is the fallback. An extra with this key replaces it, and an extra
        // present with a null value becomes the text "null".
        SharedPreferences preferences = this.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        this.loggedInUserEmail = preferences.getString("logged_in_user_email", "");
        if (this.getIntent().hasExtra("logged_in_user_email")) {
            this.loggedInUserEmail = String.valueOf(this.getIntent().getStringExtra("logged_in_user_email"));
        }
        if (this.getIntent().hasExtra("course_origin")) {
            this.courseOrigin = String.valueOf(this.getIntent().getStringExtra("course_origin"));
        }
        // Without the course extra nothing else can run, since every later step dereferences
        // course; the return stops onCreate here.
        if (!this.getIntent().hasExtra("school_of_eternal_life_course")) {
            this.finish();
            return;
        }
        Parcelable parcelableExtra = this.getIntent().getParcelableExtra("school_of_eternal_life_course");
        this.course = (SOELContent) parcelableExtra;

        this.binding.tvCourseTitle.setText(this.course.getTitle());
        this.binding.tvCourseDescription.setText(this.course.getDescription());
        this.binding.tvUserFullName.setText(StudyCheckout.fullName(this));
        new ImageLoader(this).loadImage(this.course.getThumbnail(), this.binding.ivCourseBanner);
        // The four link views and the recipient field all start hidden.
        this.binding.tvAvatar.setVisibility(View.GONE);
        this.binding.tvTestimony.setVisibility(View.GONE);
        this.binding.tvStudyGuide.setVisibility(View.GONE);
        this.binding.tvQuiz.setVisibility(View.GONE);
        StudyCheckout.showRecipientField(this.binding.tvRecipientEmail, this.binding.etEmail, false);
        // Only the two paid studies can be sponsored further.
        if (this.courseOrigin.equals("eight_dom_2026") || this.courseOrigin.equals("end_of_year_study_project_data")) {
            this.binding.btnSponsorMore.setVisibility(View.VISIBLE);
        } else {
            this.binding.btnSponsorMore.setVisibility(View.GONE);
        }

        // Created during onCreate because the payment sheet registers for an activity result,
        // which must happen before the activity starts.
        this.paymentSheet = new PaymentSheet(this, new CourseContentsPaymentSheetCallback(this));
        this.binding.tvAvatar.setOnClickListener(new CourseContentsClickListener2(this, 0));
        this.binding.tvTestimony.setOnClickListener(new CourseContentsClickListener2(this, 1));
        this.binding.tvStudyGuide.setOnClickListener(new CourseContentsClickListener2(this, 2));
        this.binding.tvQuiz.setOnClickListener(new CourseContentsClickListener2(this, 3));
        this.binding.btnGiftCourse.setOnClickListener(new CourseContentsClickListener2(this, 4));
        this.binding.btnShareCourse.setOnClickListener(new CourseContentsClickListener2(this, 5));
        this.binding.btnSponsorMore.setOnClickListener(new CourseContentsClickListener2(this, 6));

        // A course can be gifted; the location decides the checkout and needs the public IP first.
        if (this.courseOrigin.length() == 0) {
            StudyCheckout.whenUserIpKnown((scope, continuation) -> new UserIpFetchCoroutine(this).run(continuation), this::requestUserLocation);
        }
        // Runs for every origin, after course is set, because the request needs the course id.
        this.loadContents();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.logScreenView("CourseContentsActivity", "Course Contents");
    }

    private void requestUserLocation() {
        // Offline, the location lookup is skipped silently, with no message to the user.
        if (AppUtils.INSTANCE.isNetworkAvailable(this)) {
            UserLocationService service = ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(UserLocationService.class);
            // Uses the IP address held by BaseActivity, so it only makes sense after the IP fetch
            // has finished.
            IPLocationRequestData requestData = new IPLocationRequestData(BaseActivity.Companion.getUserIP());
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> FetchLocationCoroutineKt.fetchLocationCoroutine(service, requestData, this, continuation));
        }
    }

    /**
     * Loads the course's videos and links for this user; CourseContentsCallback shows them.
     */
    public final void loadContents() {
        if (AppUtils.INSTANCE.isNetworkAvailable(this)) {
            // The progress dialog opens here, before the request is sent from an IO coroutine.
            this.showProgressDialog(this.getResources().getString(StringIds.please_wait));
            CourseContentsService service = ServerInstanceProvider.getUpdateZoneServerInstance().create(CourseContentsService.class);
            SODLCourseContentRequestData requestData = new SODLCourseContentRequestData(this.course.getId(), this.loggedInUserEmail);
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> {
                        CourseSpecialCoroutineKt.courseSpecialCoroutine(service, requestData, this);
                        return Unit.INSTANCE;
                    });
        } else {
            // Offline, no request is made and only the connection message shows.
            this.showErrorSnackBar(this.getString(StringIds.check_your_internet), true);
        }
    }

    public final void showPCDLSpecialVideos(PCDLSpecialsResponseData response) {
        // The completion text is updated even when the list turns out to be empty.
        this.binding.tvCourseCompletion.setText(this.completionPercentage + "%");
        // No videos swaps the list for the "none found" view and returns before any adapter is
        // set.
        if (response.getVideos().isEmpty()) {
            this.binding.rvCatchupSections.setVisibility(View.GONE);
            this.binding.tvNoCatchupFound.setVisibility(View.VISIBLE);
            return;
        }
        this.binding.rvCatchupSections.setVisibility(View.VISIBLE);
        this.binding.tvNoCatchupFound.setVisibility(View.GONE);
        this.binding.rvCatchupSections.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the response's own delimiter, not the videoDelimiter field that is
        // passed to the player.
        this.binding.rvCatchupSections.setAdapter(new PcdlSpecialsAdapter(this, response.getVideos(), response.getVideoDelimiter(), new CoursePipCheckReference(this)));
    }

    /**
     * Plays one course video. A different video first closes any running player.
     */
    public final void checkPIPBeforePlayerActivityPCDLSpecials(WordAtWorkResponseVideoData video, int dayNumber) {
        WordFestVideo wordFestVideo = new WordFestVideo(video.getTitle(), video.getThumbnail(), video.getUrl());
        Intent intent = new Intent(this, VideoPlayerActivity.class);
        intent.putExtra("pcdl_course_content", wordFestVideo);
        intent.putExtra("campaign_title", this.campaignTitle);
        intent.putExtra("campaign_day", dayNumber);
        // A video without a content id falls back to its title, so a video titled "Day 1" with no
        // id is sent and compared as "Day 1".
        intent.putExtra("pcdl_special_content_id", video.getContentId() != null ? video.getContentId() : video.getTitle());
        intent.putExtra("pcdl_special_content_description", video.getDescription() != null ? video.getDescription() : video.getTitle());
        intent.putExtra("pcdl_special_course_id", this.course.getId());
        intent.putExtra("pcdl_specials_avatar_url", this.avatarURL);
        intent.putExtra("pcdl_specials_testimony_url", this.testimonyURL);
        intent.putExtra("pcdl_specials_study_guide_url", this.studyGuideURL);
        intent.putExtra("pcdl_specials_quiz_url", this.quizURL);
        intent.putExtra("pcdl_specials_video_delimiter", this.videoDelimiter);
        String contentId = video.getContentId() != null ? video.getContentId() : video.getTitle();
        // If this video is already the one playing, the player is opened straight away with no
        // broadcast or delay.
        if (contentId.equals(VideoPlayerActivity.Companion.getNowPlayingId())) {
            this.startActivity(intent);
            return;
        }
        this.showProgressDialog(this.getString(StringIds.preparing_video));
        // Ask a running video player to close before a new one is opened
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("FINISH_ACTIVITY"));
        // The runnable fires at 1 s and the player starts at 1.2 s, leaving 0.2 s between them
        // after the close broadcast.
        new Handler(Looper.getMainLooper()).postDelayed(new CourseContentsRunnable(this, 1), 1000L);
        new Handler(Looper.getMainLooper()).postDelayed(() -> this.startActivity(intent), 1200L);
    }

    public static void onFirstViewClicked(CourseContentsActivity activity) {
        // Opens whatever avatarURL holds when tapped; the field starts empty.
        StudyCheckout.openLink(activity, activity.avatarURL);
    }

    public static void onSecondViewClicked(CourseContentsActivity activity) {
        StudyCheckout.openLink(activity, activity.testimonyURL);
    }

    public static void onThirdViewClicked(CourseContentsActivity activity) {
        StudyCheckout.openLink(activity, activity.studyGuideURL);
    }

    public static void onFourthViewClicked(CourseContentsActivity activity) {
        StudyCheckout.openLink(activity, activity.quizURL);
    }

    /**
     * Gift: the first tap shows the recipient field, later taps check the recipient's email;
     * CourseContentsCallback2 goes on to payment when it exists.
     */
    public static void onFifthViewClicked(CourseContentsActivity activity) {
        if (!activity.isGiftingActive) {
            activity.isGiftingActive = true;
            StudyCheckout.showRecipientField(activity.binding.tvRecipientEmail, activity.binding.etEmail, true);
            return;
        }
        // A null result ends the tap without storing an address or sending any request.
        String email = StudyCheckout.recipientToCheck(activity, activity.binding.etEmail);
        if (email == null) {
            return;
        }
        activity.recipientEmailAddress = email;
        EmailCheckApi service = ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(EmailCheckApi.class);
        // The existence check runs on an IO coroutine; only if the recipient exists does the flow
        // go on to the payment options.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> EmailExistsCoroutineKt.emailExistsCoroutine(email, service, activity, continuation));
    }

    /**
     * Share the course or study as plain text through the system chooser.
     */
    public static void onSixthViewClicked(CourseContentsActivity activity) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // The text is built from the course title and description at tap time.
        intent.putExtra(Intent.EXTRA_TEXT, "Special Course from the Academy for Sample Studies on the Sample Media Archive: \n\nCourse Title: "
                + activity.course.getTitle() + "\n\nCourse Description: " + activity.course.getDescription() + "\n\nThank you!");
        intent.setType("text/plain");
        activity.startActivity(Intent.createChooser(intent, "Share Message"));
    }

    /**
     * Sponsor the study further: the study user the registration check cached under the study
     * code goes to the study's payment screen.
     */
    public static void onSeventhViewClicked(CourseContentsActivity activity) {
        SharedPreferences preferences = activity.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        // The study user is stored as JSON under the course id; a missing or empty value shows the
        // generic error.
        String storedUser = preferences.getString(activity.course.getId(), "");
        if (storedUser == null || storedUser.length() == 0) {
            activity.showErrorSnackBar(activity.getString(StringIds.something_went_wrong), true);
            return;
        }
        EOYStudyUser studyUser = new Gson().fromJson(storedUser, EOYStudyUser.class);
        // The button is visible only for two origins, so "eight_dom_2026" opens its own payment
        // screen and "end_of_year_study_project_data" opens EOYPaymentActivity.
        Intent intent = new Intent(activity, activity.courseOrigin.equals("eight_dom_2026") ? EightDOMPaymentActivity.class : EOYPaymentActivity.class);
        intent.putExtra("current_study_user", studyUser);
        activity.startActivity(intent);
    }

    /**
     * The gift recipient exists: offers money (naira web checkout or Stripe) or Espees.
     */
    public static void _access$processPayment(CourseContentsActivity activity) {
        BottomSheetDialog dialog = StudyCheckout.showPaymentOptions(activity);
        // Both options close the sheet before acting; each gets the same listener class with its
        // own index.
        StudyCheckout.onOption(dialog, ViewIds.ll_buy_espees, new CourseContentsClickListener(activity, dialog, 0));
        StudyCheckout.onOption(dialog, ViewIds.ll_get_espees, new CourseContentsClickListener(activity, dialog, 1));
    }

    public static void onDialogPrimaryClick(CourseContentsActivity activity, BottomSheetDialog dialog) {
        dialog.dismiss();
        if (Boolean.TRUE.equals(activity.nairaUser)) {
            activity.startZalrovelPayment();
            return;
        }
        // A null service ends the card path with no request.
        ClientSecretApi service = StudyCheckout.clientSecretApi(activity);
        if (service == null) {
            return;
        }
        // The buyer is the logged-in user; the recipient is only added after payment succeeds.
        StripeClientSecretRequest requestData = new StripeClientSecretRequest(activity.course.getStripeProductID(), activity.loggedInUserEmail, 0);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    // The card sheet reads stripePaymentIntentClientSecret, so the secret from
                    // this request must be stored before the sheet is presented.
                    ClientSecretCoroutineKt.clientSecretCoroutine(service, requestData, activity);
                    return Unit.INSTANCE;
                });
    }

    public static void onDialogSecondaryClick(CourseContentsActivity activity, BottomSheetDialog dialog) {
        dialog.dismiss();
        Intent intent = new Intent(activity, PayWithEspeesActivity.class);
        intent.putExtra("payment_type", "soel_course_payment_origin");
        // The wallet screen gets the whole course and the recipient, tagged with the course
        // payment origin.
        intent.putExtra("school_of_eternal_life_course", activity.course);
        intent.putExtra("gift_recipient", activity.recipientEmailAddress);
        activity.startActivity(intent);
    }

    private void startZalrovelPayment() {
        // The amount is parsed from the course's price text; "10" becomes 10.0, and text that
        // isn't a number throws NumberFormatException here.
        SeerBitWebView zalroVelWebView = StudyCheckout.startNairaCheckout(this, this.webView,
                Double.parseDouble(this.course.getPriceInEspees()), this.course.getTitle());
        // The completion listener is attached after the checkout view has been created.
        zalroVelWebView.wvZalroVelInterface = new ZalroVelCompletionListener(zalroVelWebView, this);
    }

    public final void setStripePaymentIntentClientSecret(String clientSecret) {
        this.stripePaymentIntentClientSecret = clientSecret;
    }

    public static void _access$preparePaymentConfigurationWithClientSecret(CourseContentsActivity activity) {
        PaymentSupport.presentCardSheet(activity, activity.paymentSheet, activity.stripePaymentIntentClientSecret);
    }

    public final void onPaymentSheetResult(PaymentSheetResult paymentSheetResult) {
        // On success the gift recipient is added to the course, then CourseContentsRunnable with
        // index 2 runs after 2 s; the generic error string is handed over for other results.
        PaymentSupport.onCardResult(this, paymentSheetResult, () -> {
            this.addSODLCourseNewUser(this.course, this.recipientEmailAddress);
            new Handler(Looper.getMainLooper()).postDelayed(new CourseContentsRunnable(this, 2), 2000L);
        }, StringIds.something_went_wrong);
    }
}
