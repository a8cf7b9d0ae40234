/*
 * Runs a checkout screen that charges the signed-in user in Espees for one of several purchase
 * kinds, chosen by the payment_type intent extra. onCreate reads the user's email, token and
 * cached library JSON from the AppPreferences store. Then, for each known payment type, it fills
 * the amount, the narration texts and type-specific fields such as the study user, course,
 * subscription or message details. The pay button validates the username and a four-character PIN
 * and starts a direct-payment request on a background dispatcher. Coroutine code later calls the
 * public wrappers here to gift a subscription, buy an album, extend the library or show a success
 * dialog. Each success dialog is kept in one shared field, so the close handlers can dismiss it
 * before opening the dashboard and finishing this screen.
 */
package org.torvavia.ui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.Toolbar;

import api.EspeesDirectPaymentApi;
import api.EspeesTransactionStatusApi;
import api.SubscriptionExtendApi;
import api.ServerInstanceProvider;
import api.BuyAlbumApi;
import com.google.gson.Gson;
import app.ui.binding.PayWithEspeesBinding;
import helpers.InlineHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.model.EOYStudyUser;
import app.model.ExtendSubscriptionRequestData;
import app.model.LibraryData;
import app.model.LibraryId;
import app.model.SOELContent;
import app.model.SubscriptionPricing;
import org.norlavan.torvavia.utils.AppUtils;
import org.norlavan.torvavia.utils.ImageLoader;
import org.norlavan.torvavia.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * The static _access$ helpers below take the activity as an explicit parameter and read and write
 * these fields directly. Most state is therefore shared between onCreate, the pay-button handler,
 * the background coroutines and the dialog close handlers, and it lives as long as this activity
 * instance does.
 */
public final class PayWithEspeesActivity extends BaseActivity {
    public static final int $stable = 8;
    /**
     * Assigned in onCreate before anything else reads it. Every later read checks it for null and
     * throws UninitializedPropertyAccessException, so calling a helper that touches views before
     * onCreate has run fails at once instead of drawing on a missing layout.
     */
    PayWithEspeesBinding binding;
    /**
     * Set only in onCreate, and only for the end_of_year_study_payment and eight_dom_2026_payment
     * types. The pay handler's log_attempt save, the success dialog's end-of-year branch and the
     * close handler read it only for those same types, so other payment types leave it unset
     * without failing.
     */
    EOYStudyUser currentUser;
    /**
     * Filled from the school_of_eternal_life_course extra whenever that extra is present, whatever
     * the payment type is. Only the soel_course_payment_origin setup and its success-dialog branch
     * read it, and both throw UninitializedPropertyAccessException when it was never set.
     */
    SOELContent course;
    /**
     * Read from preferences with an empty-string default and checked for null, so after onCreate
     * it holds text. An empty value still passes every null check below and would be used as the
     * payer in narrations and as the fallback gift recipient.
     */
    String loggedInUserEmail;
    /**
     * Loaded in onCreate alongside the email; none of the methods shown here reads it again.
     */
    String loggedInUserToken;
    /**
     * Set per payment type in onCreate. Several types read it from total_amount_in_espees,
     * defaulting to 1000.0 when the extra is missing. four_mtc_payment_origin fixes it at 10.0,
     * and the course and message types parse it from a price string. It stays at 0.0 when the type
     * is absent, unknown or its setup throws.
     */
    double totalAmountInEspees;
    /**
     * Raw JSON of the cached library list from the library_data preference. A null or empty value
     * skips parsing, so both library lists stay empty.
     */
    private String libraryDataString;
    /**
     * Parsed library items. addPurchaseToLibrary appends to this list and writes the whole list
     * back under library_data. It must therefore hold the full cached list first, otherwise the
     * write would replace the stored library with only the new item.
     */
    private ArrayList<LibraryData> allRetrievedLibraryData;
    /**
     * Derived from allRetrievedLibraryData, with one LibraryId per item in the same order. It is
     * rebuilt from the data list rather than edited separately, so the two lists stay the same
     * length.
     */
    private ArrayList<LibraryId> allRetrievedLibraryIds;
    /**
     * Holds the payment_type extra, or empty text when the extra is absent. String.valueOf turns
     * an extra that is present but null into the text "null", which matches no case. The success
     * dialog, the pay handler and the close handler compare it exactly to pick messages and
     * follow-up checks.
     */
    String paymentType;
    /**
     * messageTitle and the fields below it are set only for the purchase_message type. Before that
     * they hold the constructor's empty text.
     */
    String messageTitle;
    private String messageMediaType;
    /**
     * Keeps the raw price string that totalAmountInEspees was parsed from, so the text and the
     * number describe the same price.
     */
    String messagePrice;
    String messageAlbumID;
    /**
     * The one success dialog currently on screen. Each show method overwrites this field, and each
     * close handler dismisses whatever it holds. If a second dialog is shown before the first is
     * closed, these handlers can no longer reach the first dialog.
     */
    private AlertDialog upgradeSuccessfulDialog;
    /**
     * Full narration text including the amount, built in onCreate for each known type. It starts
     * empty and stays empty when a type's setup throws inside its try block.
     */
    String paymentNarration;
    /**
     * Set to the logged-in email each time the pay button is pressed. giftSubscriptionToUser uses
     * it both as the recipient and as the prefix of the request reference.
     */
    private String recipientEmailAddress;
    /**
     * Holds the gift_recipient extra when present, otherwise the logged-in email. The dialogs
     * compare it with loggedInUserEmail to choose between a self-purchase and a gift message, and
     * giftSubscriptionToAnotherUser sends the subscription to it.
     */
    String finalRecipientEmailAddress;
    /**
     * Set only for personal_subscription and gift_of_subscription. The gift and upgrade helpers
     * throw UninitializedPropertyAccessException when they run for any other type.
     */
    private SubscriptionPricing selectedSubscription;
    /**
     * Package label from the subscription_package extra, used only in the narration texts.
     * getSubscriptionCode reads the package from selectedSubscription instead, so the two may
     * differ if the extras disagree.
     */
    private String subscriptionPackage;
    /**
     * Stays 0 until a subscription type sets it from number_of_months, which defaults to 1. The
     * duration mapping in the gift helpers turns 0, or any count other than 1, 3, 6 or 12, into 30
     * days.
     */
    private int numberOfMonths;

    /**
     * Starts these string fields as empty text so that equality checks, string formatting and
     * concatenation see text rather than null before onCreate fills them. loggedInUserEmail is not
     * included and stays null until onCreate runs.
     */
    public PayWithEspeesActivity() {
        this.subscriptionPackage = "";
        this.paymentNarration = "";
        this.recipientEmailAddress = "";
        this.finalRecipientEmailAddress = "";
        this.paymentType = "";
        this.messageTitle = "";
        this.messageMediaType = "";
        this.messagePrice = "";
        this.messageAlbumID = "";
    }

    /**
     * Adds a bought item to the cached library and opens the dashboard's library view. The item is
     * appended without any duplicate check, so buying an item that is already listed stores it
     * twice, both in memory and in preferences.
     */
    public static final void _access$addPurchaseToLibrary(PayWithEspeesActivity activity, LibraryData purchasedItem) {
        ArrayList<LibraryData> libraryDataList = activity.allRetrievedLibraryData;
        if (libraryDataList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRetrievedLibraryData");
            throw null;
        }
        libraryDataList.add(purchasedItem);
        // The editor comes from the same AppPreferences store that onCreate read library_data
        // from, so the next launch of this screen parses the updated list.
        SharedPreferences.Editor editor = activity.getSharedPreferences("AppPreferences", 0).edit();
        Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
        Gson gson = new Gson();
        ArrayList<LibraryData> libraryDataList2 = activity.allRetrievedLibraryData;
        if (libraryDataList2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRetrievedLibraryData");
            throw null;
        }
        // Serialises the whole list, not just the new item. apply() updates the in-memory
        // preferences at once and writes to disk in the background, so a read right after this
        // call already sees the new JSON.
        editor.putString("library_data", gson.toJson(libraryDataList2));
        editor.apply();
        // Rebuilds the id list from scratch rather than appending one id. For example, a cached
        // list of 2 items plus this purchase gives 3 data items and then 3 ids in the same order.
        activity.allRetrievedLibraryIds = new ArrayList<>();
        ArrayList<LibraryData> libraryDataList3 = activity.allRetrievedLibraryData;
        if (libraryDataList3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRetrievedLibraryData");
            throw null;
        }
        for (LibraryData libraryData : libraryDataList3) {
            Intrinsics.checkNotNullExpressionValue(libraryData, "libraryData");
            LibraryId libraryId = new LibraryId(libraryData.getId());
            ArrayList<LibraryId> libraryIds = activity.allRetrievedLibraryIds;
            if (libraryIds == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRetrievedLibraryIds");
                throw null;
            }
            libraryIds.add(libraryId);
        }
        // Opens the dashboard with the go_to_library marker. This activity is not finished here,
        // so it stays on the back stack beneath the dashboard.
        Intent intent = new Intent(activity, DashboardActivity.class);
        intent.putExtra("go_to_library", "go_to_library");
        activity.startActivity(intent);
    }

    /**
     * Shows a progress dialog, builds a status API on the direct-payment server instance, and
     * passes the transaction reference to PayWithEspeesStatusCoroutine. That object's run()
     * executes on the IO dispatcher through launch, so this method returns before any status is
     * known.
     */
    public static final void _access$checkTransactionStatus(PayWithEspeesActivity activity, String transactionReference) {
        try {
            // If the progress dialog cannot be shown, the failure is only logged, so the status
            // request below still starts.
            String pleaseWait = activity.getString(R.string.please_wait);
            Intrinsics.checkNotNullExpressionValue(pleaseWait, "getString(R.string.please_wait)");
            activity.showProgressDialog(pleaseWait);
        } catch (Exception e) {
            Log.i("Progress Dialog", "Unable to show Progress Dialog during Login");
        }
        EspeesTransactionStatusApi statusApi = (EspeesTransactionStatusApi) ServerInstanceProvider.INSTANCE
                .getEspeesDirectServerInstance().create(EspeesTransactionStatusApi.class);
        // The lambda ignores the scope and continuation it is given and calls run() synchronously
        // inside the launched coroutine, then returns Unit.
        launch((scope, continuation) -> {
                new PayWithEspeesStatusCoroutine(transactionReference, statusApi, activity).run(); return Unit.INSTANCE; });
    }

    /**
     * Extends a subscription for finalRecipientEmailAddress, meaning the gift recipient chosen
     * before this screen opened. Without a network it shows a snackbar and sends nothing, and no
     * progress dialog appears.
     */
    public static final void _access$giftSubscriptionToAnotherUser(PayWithEspeesActivity activity) {
        if (AppUtils.INSTANCE.isNetworkAvailable(activity)) {
            String pleaseWait = activity.getString(R.string.please_wait);
            Intrinsics.checkNotNullExpressionValue(pleaseWait, "getString(R.string.please_wait)");
            activity.showProgressDialog(pleaseWait);
            SubscriptionExtendApi giftApi = (SubscriptionExtendApi) ServerInstanceProvider.INSTANCE
                    .getServerInstance().create(SubscriptionExtendApi.class);
            // subscription length in days for the chosen number of months
            int months = activity.numberOfMonths;
            // Worked cases: 3 months gives 90 days, 6 gives 180 and 12 gives 365. The default
            // value 0, or an unlisted count such as 2, falls to the 30-day branch, the same result
            // as 1.
            int durationInDays;
            if (months != 1) {
                if (months == 3) {
                    durationInDays = 90;
                } else if (months == 6) {
                    durationInDays = 180;
                } else if (months == 12) {
                    durationInDays = 365;
                } else {
                    durationInDays = 30;
                }
            } else {
                durationInDays = 30;
            }
            // Reference is the gos_ prefix followed by the current epoch milliseconds. Two gifts
            // started in the same millisecond would therefore share a reference.
            String reference = "gos_" + System.currentTimeMillis();
            String recipient = activity.finalRecipientEmailAddress;
            // The cast truncates toward zero, so 1500.75 Espees is sent as 1500, and any fraction
            // is dropped from the request.
            int amount = (int) activity.totalAmountInEspees;
            SubscriptionPricing subscription = activity.selectedSubscription;
            if (subscription == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectedSubscription");
                throw null;
            }
            // The request carries the short code from getSubscriptionCode, not the package's
            // display name.
            String subscriptionCode = activity.getSubscriptionCode(subscription);
            ExtendSubscriptionRequestData request = new ExtendSubscriptionRequestData(recipient, amount, durationInDays,
                    "YOUR_GIFT_API_KEY", subscriptionCode, reference);
            Log.i("RESPONSE:::", request.toString());
            // PayWithEspeesExtendCoroutine is called directly with the coroutine's continuation.
            // giftSubscriptionToUser instead wraps its request in an
            // ExtendSubscriptionPayWithEspeesCoroutine object.
            launch((scope, continuation) ->
                    PayWithEspeesExtendCoroutineKt.PayWithEspeesExtendCoroutine(giftApi, request, activity, continuation));
        } else {
            String checkInternet = activity.getString(R.string.check_your_internet);
            Intrinsics.checkNotNullExpressionValue(checkInternet, "getString(R.string.check_your_internet)");
            activity.showErrorSnackBar(checkInternet, true);
        }
    }

    /**
     * Follows the same flow as giftSubscriptionToAnotherUser, but targets recipientEmailAddress.
     * Because the pay handler sets that field to the logged-in email, this extends the payer's own
     * subscription.
     */
    public static final void _access$giftSubscriptionToUser(PayWithEspeesActivity activity) {
        if (AppUtils.INSTANCE.isNetworkAvailable(activity)) {
            String pleaseWait = activity.getString(R.string.please_wait);
            Intrinsics.checkNotNullExpressionValue(pleaseWait, "getString(R.string.please_wait)");
            activity.showProgressDialog(pleaseWait);
            SubscriptionExtendApi giftApi = (SubscriptionExtendApi) ServerInstanceProvider.INSTANCE
                    .getServerInstance().create(SubscriptionExtendApi.class);
            // subscription length in days for the chosen number of months
            int months = activity.numberOfMonths;
            int durationInDays;
            if (months != 1) {
                if (months == 3) {
                    durationInDays = 90;
                } else if (months == 6) {
                    durationInDays = 180;
                } else if (months == 12) {
                    durationInDays = 365;
                } else {
                    durationInDays = 30;
                }
            } else {
                durationInDays = 30;
            }
            // Reference is the recipient email, an underscore and the epoch milliseconds. For
            // example, email E at time 1700000000000 gives E_1700000000000. If the pay button was
            // never pressed, recipientEmailAddress is still empty and the reference starts with
            // the underscore.
            String reference = activity.recipientEmailAddress + "_" + System.currentTimeMillis();
            String recipient = activity.recipientEmailAddress;
            int amount = (int) activity.totalAmountInEspees;
            SubscriptionPricing subscription = activity.selectedSubscription;
            if (subscription == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectedSubscription");
                throw null;
            }
            // The package code is derived the same way as in the other gift helper, so both
            // requests name a package with the same code.
            String subscriptionCode = activity.getSubscriptionCode(subscription);
            ExtendSubscriptionRequestData request = new ExtendSubscriptionRequestData(recipient, amount, durationInDays,
                    "YOUR_GIFT_API_KEY", subscriptionCode, reference);
            Log.i("RESPONSE:::", request.toString());
            // invoke receives the launched coroutine's continuation, so the request runs inside
            // that coroutine on the IO dispatcher.
            launch((scope, continuation) ->
                    new ExtendSubscriptionPayWithEspeesCoroutine(giftApi, request, activity).invoke(continuation));
        } else {
            String checkInternet = activity.getString(R.string.check_your_internet);
            Intrinsics.checkNotNullExpressionValue(checkInternet, "getString(R.string.check_your_internet)");
            activity.showErrorSnackBar(checkInternet, true);
        }
    }

    /**
     * Shows the progress dialog, then runs buyAlbumCoroutine with the album id and float amount on
     * the IO dispatcher. Unlike the gift helpers, it makes no network-availability check before
     * sending.
     */
    public static final void _access$newBuyAlbum(PayWithEspeesActivity activity, String albumId, float amount) {
        String pleaseWait = activity.getString(R.string.please_wait);
        Intrinsics.checkNotNullExpressionValue(pleaseWait, "getString(R.string.please_wait)");
        activity.showProgressDialog(pleaseWait);
        // Album purchases use the update-zone server instance, not the direct-payment or main
        // server instances used elsewhere in this class.
        BuyAlbumApi updateZoneApi = (BuyAlbumApi) ServerInstanceProvider.INSTANCE
                .getUpdateZoneServerInstance().create(BuyAlbumApi.class);
        launch((scope, continuation) ->
                BuyAlbumCoroutineKt.buyAlbumCoroutine(activity, albumId, amount, updateZoneApi, continuation));
    }

    /**
     * Builds the shared success dialog and fills it according to paymentType. Four types get their
     * own text. Any other type keeps the layout's default description, logs no transaction and
     * still shows the dialog with the same close behaviour.
     */
    public static final void _access$showPaymentSuccessDialog(PayWithEspeesActivity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        Intrinsics.checkNotNullExpressionValue(dialog, "Builder(this).create()");
        View view = InlineHelpers.inflateDialogView(activity.getLayoutInflater(), R.layout.upgrade_successful_dialog,
                null, dialog, false);
        // The dialog is stored before its text is filled, so the close handlers that read this
        // field find it once it is shown. If a branch below throws, the stored dialog is never
        // shown.
        activity.upgradeSuccessfulDialog = dialog;
        TextView descriptionView = (TextView) view.findViewById(R.id.tv_upgrade_successful_description);
        // A String switch compares with equals, so paymentType must match a case exactly,
        // including case. The constructor's empty default goes to the default branch.
        switch (activity.paymentType) {
            // Gets a header, a visible banner image and a personal greeting. The same layout is
            // used for end_of_year_study_payment below.
            case "eight_dom_2026_payment": {
                TextView headerView = (TextView) view.findViewById(R.id.tv_upgrade_successful_header);
                ImageView bannerView = (ImageView) view.findViewById(R.id.iv_study_banner);
                ImageLoader imageLoader = new ImageLoader(activity);
                Intrinsics.checkNotNullExpressionValue(bannerView, "upgradeSuccessfulHeaderBanner");
                imageLoader.loadImage("https://media.example/images/8_Days_of_Meditation_2026_Horizontal_LANGUAGE_Monday_Resized.jpeg",
                        bannerView);
                bannerView.setVisibility(View.VISIBLE);
                SharedPreferences sharedPreferences = activity.getSharedPreferences("AppPreferences", 0);
                // Builds the display name. The stored chat user name is preferred, and when it is
                // empty the formatted title, first name and last name are used instead. Missing
                // first or last names fall back to the literal texts First Name and Last Name.
                String midaRaUserName = sharedPreferences.getString("logged_in_user_kings_chat_user_name", "");
                Intrinsics.checkNotNull(midaRaUserName);
                String title = sharedPreferences.getString("logged_in_user_title", "");
                Intrinsics.checkNotNull(title);
                String firstName = sharedPreferences.getString("logged_in_user_first_name", "First Name");
                Intrinsics.checkNotNull(firstName);
                String lastName = sharedPreferences.getString("logged_in_user_last_name", "Last Name");
                Intrinsics.checkNotNull(lastName);
                String userFullName = activity.getString(R.string.user_full_name, title, firstName, lastName);
                Intrinsics.checkNotNullExpressionValue(userFullName, "getString(R.string.user_\u2026me, loggedInUserLastName)");
                // Trimming removes the whitespace the format leaves when the title is empty, so
                // the greeting does not start with a space.
                String fullName = StringsKt.trim((CharSequence) userFullName).toString();
                String displayName = midaRaUserName.length() == 0 ? fullName : midaRaUserName;
                headerView.setText(activity.getString(R.string.congratulations_name, displayName));
                // The same formatted text is built twice, once for the view and once for
                // logTransaction, so the logged record matches what the user sees.
                descriptionView.setText(activity.getString(R.string.eight_dom_2026_payment_successful_message,
                        Double.valueOf(activity.totalAmountInEspees)));
                String message = activity.getString(R.string.eight_dom_2026_payment_successful_message,
                        Double.valueOf(activity.totalAmountInEspees));
                Intrinsics.checkNotNullExpressionValue(message, "getString(\n             \u2026ees\n                    )");
                activity.logTransaction(message);
                break;
            }
            case "four_mtc_payment_origin": {
                // Treated as a self-purchase when the recipient equals the logged-in email.
                // Without a gift_recipient extra, onCreate sets both to the same value, so the
                // self message is chosen.
                if (Intrinsics.areEqual(activity.finalRecipientEmailAddress, activity.loggedInUserEmail)) {
                    descriptionView.setText(activity.getString(R.string.four_mtc_payment_successful_message,
                            Double.valueOf(activity.totalAmountInEspees), activity.loggedInUserEmail));
                    String message = activity.getString(R.string.four_mtc_payment_successful_message,
                            Double.valueOf(activity.totalAmountInEspees), activity.loggedInUserEmail);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.four_\u2026spees, loggedInUserEmail)");
                    activity.logTransaction(message);
                    break;
                }
                // Gift branch: the message names finalRecipientEmailAddress instead of the payer.
                descriptionView.setText(activity.getString(R.string.gifting_four_mtc_payment_successful_message,
                        Double.valueOf(activity.totalAmountInEspees), activity.finalRecipientEmailAddress));
                String message = activity.getString(R.string.gifting_four_mtc_payment_successful_message,
                        Double.valueOf(activity.totalAmountInEspees), activity.finalRecipientEmailAddress);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.gifti\u2026s, recipientEmailAddress)");
                activity.logTransaction(message);
                break;
            }
            case "soel_course_payment_origin": {
                // Same self-or-gift choice as the four_mtc branch, with the course title added as
                // a third format argument. If course is unset, the throw happens before the dialog
                // is shown.
                if (Intrinsics.areEqual(activity.finalRecipientEmailAddress, activity.loggedInUserEmail)) {
                    Object[] displayArgs = new Object[3];
                    displayArgs[0] = activity.totalAmountInEspees;
                    String userEmail = activity.loggedInUserEmail;
                    Intrinsics.checkNotNull(userEmail);
                    displayArgs[1] = userEmail;
                    SOELContent soelContent = activity.course;
                    if (soelContent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("course");
                        throw null;
                    }
                    displayArgs[2] = soelContent.getTitle();
                    descriptionView.setText(activity.getString(R.string.course_payment_successful_message, displayArgs));
                    Object[] logArgs = new Object[3];
                    logArgs[0] = activity.totalAmountInEspees;
                    String userEmail2 = activity.loggedInUserEmail;
                    Intrinsics.checkNotNull(userEmail2);
                    logArgs[1] = userEmail2;
                    SOELContent soelContent2 = activity.course;
                    if (soelContent2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("course");
                        throw null;
                    }
                    logArgs[2] = soelContent2.getTitle();
                    String message = activity.getString(R.string.course_payment_successful_message, logArgs);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.cours\u2026serEmail!!, course.title)");
                    activity.logTransaction(message);
                    break;
                }
                // Gift branch of the course message: the recipient address takes the place of the
                // payer's email.
                Object[] displayArgs = new Object[3];
                displayArgs[0] = activity.totalAmountInEspees;
                displayArgs[1] = activity.finalRecipientEmailAddress;
                SOELContent soelContent = activity.course;
                if (soelContent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("course");
                    throw null;
                }
                displayArgs[2] = soelContent.getTitle();
                descriptionView.setText(activity.getString(R.string.gifting_course_payment_successful_message, displayArgs));
                Object[] logArgs = new Object[3];
                logArgs[0] = activity.totalAmountInEspees;
                logArgs[1] = activity.finalRecipientEmailAddress;
                SOELContent soelContent2 = activity.course;
                if (soelContent2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("course");
                    throw null;
                }
                logArgs[2] = soelContent2.getTitle();
                String message = activity.getString(R.string.gifting_course_payment_successful_message, logArgs);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.gifti\u2026ailAddress, course.title)");
                activity.logTransaction(message);
                break;
            }
            // Shares the banner and greeting steps of the eight_dom branch. The description adds
            // the study code, so currentUser must have been set by onCreate for this type.
            case "end_of_year_study_payment": {
                TextView headerView = (TextView) view.findViewById(R.id.tv_upgrade_successful_header);
                ImageView bannerView = (ImageView) view.findViewById(R.id.iv_study_banner);
                ImageLoader imageLoader = new ImageLoader(activity);
                Intrinsics.checkNotNullExpressionValue(bannerView, "upgradeSuccessfulHeaderBanner");
                imageLoader.loadImage("https://media.example/images/10_THOUGHTS_ON_COMPLETION_Cover_NEW_2.jpg",
                        bannerView);
                bannerView.setVisibility(View.VISIBLE);
                SharedPreferences sharedPreferences = activity.getSharedPreferences("AppPreferences", 0);
                String midaRaUserName = sharedPreferences.getString("logged_in_user_kings_chat_user_name", "");
                Intrinsics.checkNotNull(midaRaUserName);
                String title = sharedPreferences.getString("logged_in_user_title", "");
                Intrinsics.checkNotNull(title);
                String firstName = sharedPreferences.getString("logged_in_user_first_name", "First Name");
                Intrinsics.checkNotNull(firstName);
                String lastName = sharedPreferences.getString("logged_in_user_last_name", "Last Name");
                Intrinsics.checkNotNull(lastName);
                String userFullName = activity.getString(R.string.user_full_name, title, firstName, lastName);
                Intrinsics.checkNotNullExpressionValue(userFullName, "getString(R.string.user_\u2026me, loggedInUserLastName)");
                String fullName = StringsKt.trim((CharSequence) userFullName).toString();
                String displayName = midaRaUserName.length() == 0 ? fullName : midaRaUserName;
                headerView.setText(activity.getString(R.string.congratulations_name, displayName));
                Object[] displayArgs = new Object[2];
                displayArgs[0] = activity.totalAmountInEspees;
                EOYStudyUser studyUser = activity.currentUser;
                if (studyUser == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentUser");
                    throw null;
                }
                displayArgs[1] = studyUser.getStudyCode();
                descriptionView.setText(activity.getString(R.string.eoy_payment_successful_message, displayArgs));
                Object[] logArgs = new Object[2];
                logArgs[0] = activity.totalAmountInEspees;
                EOYStudyUser studyUser2 = activity.currentUser;
                if (studyUser2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentUser");
                    throw null;
                }
                logArgs[1] = studyUser2.getStudyCode();
                String message = activity.getString(R.string.eoy_payment_successful_message, logArgs);
                Intrinsics.checkNotNullExpressionValue(message, "getString(\n             \u2026ode\n                    )");
                activity.logTransaction(message);
                break;
            }
            // Unlisted types leave the description as inflated and skip logTransaction.
            default:
                break;
        }
        ((ImageView) view.findViewById(R.id.btn_close)).setOnClickListener(new PayWithEspeesClickListener(activity, 2));
        // Shown only after the close listener with tag 2 is attached. The other dialogs attach
        // tags 1, 4 and 0, and the pay button uses 3, so the tag is the only difference between
        // these listener constructions.
        Dialog successDialog = activity.upgradeSuccessfulDialog;
        Intrinsics.checkNotNull(successDialog);
        successDialog.show();
    }

    /**
     * Does not check paymentType. It always describes a sponsorship of totalAmountInEspees, logs
     * that same text, and attaches a close listener with tag 1 before showing.
     */
    public static final void _access$showSponsorTranslationsPaymentSuccessfulDialog(PayWithEspeesActivity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        Intrinsics.checkNotNullExpressionValue(dialog, "Builder(this).create()");
        View view = InlineHelpers.inflateDialogView(activity.getLayoutInflater(), R.layout.upgrade_successful_dialog,
                null, dialog, false);
        // Stored in the shared field before showing, so whichever close handler the tag leads to
        // can dismiss it.
        activity.upgradeSuccessfulDialog = dialog;
        ((TextView) view.findViewById(R.id.tv_upgrade_successful_description))
                .setText(activity.getString(R.string.sponsorship_translation_payment_successful_message,
                        Double.valueOf(activity.totalAmountInEspees)));
        String message = activity.getString(R.string.sponsorship_translation_payment_successful_message,
                Double.valueOf(activity.totalAmountInEspees));
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.spons\u2026age, totalAmountInEspees)");
        // The logged text is formatted from the same resource and amount as the visible
        // description, so the two match.
        activity.logTransaction(message);
        ((ImageView) view.findViewById(R.id.btn_close)).setOnClickListener(new PayWithEspeesClickListener(activity, 1));
        Dialog successDialog = activity.upgradeSuccessfulDialog;
        Intrinsics.checkNotNull(successDialog);
        successDialog.show();
    }

    /**
     * Shows the self-upgrade message built from the month count and package name, for example 3
     * and Gold Star. If selectedSubscription is unset, the throw comes after the dialog is stored
     * but before it is shown.
     */
    public static final void _access$showUpgradeSuccessfulDialog(PayWithEspeesActivity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        Intrinsics.checkNotNullExpressionValue(dialog, "Builder(this).create()");
        View view = InlineHelpers.inflateDialogView(activity.getLayoutInflater(), R.layout.upgrade_successful_dialog,
                null, dialog, false);
        activity.upgradeSuccessfulDialog = dialog;
        TextView descriptionView = (TextView) view.findViewById(R.id.tv_upgrade_successful_description);
        Object[] displayArgs = new Object[2];
        // numberOfMonths is boxed as an Integer for the format arguments. A value of 0 is shown as
        // 0 months even though the gift request used 30 days for it.
        displayArgs[0] = activity.numberOfMonths;
        SubscriptionPricing subscription = activity.selectedSubscription;
        if (subscription == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedSubscription");
            throw null;
        }
        displayArgs[1] = subscription.getPackage();
        descriptionView.setText(activity.getString(R.string.upgrade_successful_message, displayArgs));
        Object[] logArgs = new Object[2];
        logArgs[0] = activity.numberOfMonths;
        SubscriptionPricing subscription2 = activity.selectedSubscription;
        if (subscription2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedSubscription");
            throw null;
        }
        logArgs[1] = subscription2.getPackage();
        // The log line repeats the displayed text with the same two arguments.
        String message = activity.getString(R.string.upgrade_successful_message, logArgs);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.upgra\u2026ctedSubscription.Package)");
        activity.logTransaction(message);
        ((ImageView) view.findViewById(R.id.btn_close)).setOnClickListener(new PayWithEspeesClickListener(activity, 4));
        Dialog successDialog = activity.upgradeSuccessfulDialog;
        Intrinsics.checkNotNull(successDialog);
        successDialog.show();
    }

    /**
     * Pay-button handler. It validates the username and PIN, starts the direct payment when both
     * pass and a network is available, and finally records an attempt for the two study types.
     */
    public static void onPayWithEspeesDirectClicked(PayWithEspeesActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String userEmail = activity.loggedInUserEmail;
        Intrinsics.checkNotNull(userEmail);
        // Assigned first, so any later giftSubscriptionToUser call from the payment flow targets
        // the payer, whatever the outcome of the checks below.
        activity.recipientEmailAddress = userEmail;
        PayWithEspeesBinding payWithEspeesBinding = activity.binding;
        if (payWithEspeesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // trim leading and trailing whitespace of the username
        String username = String.valueOf(payWithEspeesBinding.etEspeesUsername.getText());
        // Worked example: for the text "  ab ", the start index moves past the two spaces to 2,
        // then the end index steps back from 4 to 3. Any character with a code of 32 or less
        // counts as whitespace, so tabs and newlines are trimmed too.
        int usernameEnd = username.length() - 1;
        int usernameStart = 0;
        boolean usernameStartFound = false;
        // Until the first non-whitespace character is found, the loop examines start. After that
        // it examines end and stops at the first non-whitespace character from the right. An
        // all-whitespace input ends with start past end.
        while (usernameStart <= usernameEnd) {
            boolean isWhitespace = Intrinsics.compare(
                    username.charAt(!usernameStartFound ? usernameStart : usernameEnd), 32) <= 0;
            if (!usernameStartFound) {
                if (!isWhitespace) {
                    usernameStartFound = true;
                    continue;
                }
                usernameStart++;
                continue;
            }
            if (!isWhitespace) {
                break;
            }
            usernameEnd--;
        }
        boolean isValid = false;
        // isRangeEmpty gets the end index, the offset 1, the text and the start index. A blank
        // username shows the username error and skips the PIN checks entirely, so only one error
        // appears per press.
        if (!InlineHelpers.isRangeEmpty(usernameEnd, 1, username, usernameStart)) {
            PayWithEspeesBinding payWithEspeesBinding2 = activity.binding;
            if (payWithEspeesBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // trim leading and trailing whitespace of the PIN
            String pin = String.valueOf(payWithEspeesBinding2.etEspeesPin.getText());
            int pinEnd = pin.length() - 1;
            int pinStart = 0;
            boolean pinStartFound = false;
            while (pinStart <= pinEnd) {
                boolean isWhitespace = Intrinsics.compare(pin.charAt(!pinStartFound ? pinStart : pinEnd), 32) <= 0;
                if (!pinStartFound) {
                    if (!isWhitespace) {
                        pinStartFound = true;
                        continue;
                    }
                    pinStart++;
                    continue;
                }
                if (!isWhitespace) {
                    break;
                }
                pinEnd--;
            }
            // The PIN is trimmed with the same loop. A blank PIN skips the length test and leaves
            // isValid false.
            if (!InlineHelpers.isRangeEmpty(pinEnd, 1, pin, pinStart)) {
                PayWithEspeesBinding payWithEspeesBinding3 = activity.binding;
                if (payWithEspeesBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The four-character test reads the field's own length, not the trimmed copy, so
                // surrounding whitespace counts toward the four. For example, "123 " passes here
                // and is later sent as 123.
                if (payWithEspeesBinding3.etEspeesPin.length() == 4) {
                    isValid = true;
                }
            }
            // One message covers both a blank PIN and one of the wrong length.
            if (!isValid) {
                String error = activity.getResources().getString(R.string.err_msg_enter_pin);
                Intrinsics.checkNotNullExpressionValue(error, "resources.getString(R.string.err_msg_enter_pin)");
                activity.showErrorSnackBar(error, true);
            }
        } else {
            // Reached only when the trimmed username is empty, and then the PIN is never read.
            String error = activity.getResources().getString(R.string.err_msg_enter_espees_username);
            Intrinsics.checkNotNullExpressionValue(error, "resources.getString(R.st\u2026sg_enter_espees_username)");
            activity.showErrorSnackBar(error, true);
        }
        if (isValid) {
            PayWithEspeesBinding payWithEspeesBinding4 = activity.binding;
            if (payWithEspeesBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The text is read and trimmed again because the first trimmed indices exist only
            // inside the validation branch. rangeToString then extracts the trimmed username with
            // the same offset convention.
            String rawUsername = String.valueOf(payWithEspeesBinding4.etEspeesUsername.getText());
            int end = rawUsername.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
                boolean isWhitespace = Intrinsics.compare(rawUsername.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (!isWhitespace) {
                        startFound = true;
                        continue;
                    }
                    start++;
                    continue;
                }
                if (!isWhitespace) {
                    break;
                }
                end--;
            }
            // The value passed to the payment request has no leading or trailing whitespace.
            String trimmedUsername = InlineHelpers.rangeToString(end, 1, rawUsername, start);
            PayWithEspeesBinding payWithEspeesBinding5 = activity.binding;
            if (payWithEspeesBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String rawPin = String.valueOf(payWithEspeesBinding5.etEspeesPin.getText());
            int pinEnd = rawPin.length() - 1;
            int pinStart = 0;
            boolean pinStartFound = false;
            while (pinStart <= pinEnd) {
                boolean isWhitespace = Intrinsics.compare(rawPin.charAt(!pinStartFound ? pinStart : pinEnd), 32) <= 0;
                if (!pinStartFound) {
                    if (!isWhitespace) {
                        pinStartFound = true;
                        continue;
                    }
                    pinStart++;
                    continue;
                }
                if (!isWhitespace) {
                    break;
                }
                pinEnd--;
            }
            // The PIN sent is the trimmed copy, not the raw field text checked for length above.
            String trimmedPin = InlineHelpers.rangeToString(pinEnd, 1, rawPin, pinStart);
            // The network is checked only after validation passes, so invalid input never reaches
            // this point and never triggers the network snackbar.
            if (AppUtils.INSTANCE.isNetworkAvailable(activity)) {
                try {
                    String pleaseWait = activity.getString(R.string.please_wait);
                    Intrinsics.checkNotNullExpressionValue(pleaseWait, "getString(R.string.please_wait)");
                    activity.showProgressDialog(pleaseWait);
                } catch (Exception e) {
                    Log.i("Progress Dialog", "Unable to show Progress Dialog during PayWithEspeesDirect");
                }
                // The API object is created on the calling thread from the direct-payment server
                // instance, then captured by the lambda.
                EspeesDirectPaymentApi paymentApi = (EspeesDirectPaymentApi) ServerInstanceProvider.INSTANCE
                        .getEspeesDirectServerInstance().create(EspeesDirectPaymentApi.class);
                // The coroutine receives this activity, the trimmed credentials and the payment
                // API. launch returns at once, so this method finishes while the request is still
                // running in the background.
                launch((scope, continuation) ->
                        PayWithEspeesDirectCoroutineKt.payWithEspeesDirectCoroutine(activity, trimmedUsername, trimmedPin, paymentApi, continuation));
            } else {
                String checkInternet = activity.getString(R.string.check_your_internet);
                Intrinsics.checkNotNullExpressionValue(checkInternet, "getString(R.string.check_your_internet)");
                activity.showErrorSnackBar(checkInternet, true);
            }
        }
        // Runs whether or not validation passed or the request started. Every press for these two
        // study types therefore saves the study user with log_attempt, including presses rejected
        // by validation or by the network check.
        if (Intrinsics.areEqual(activity.paymentType, "end_of_year_study_payment")
                || Intrinsics.areEqual(activity.paymentType, "eight_dom_2026_payment")) {
            EOYStudyUser studyUser = activity.currentUser;
            if (studyUser == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentUser");
                throw null;
            }
            activity.saveEOYStudyUser(studyUser, "log_attempt");
        }
    }

    /**
     * Close handler: dismisses the shared dialog, starts the dashboard and finishes this activity,
     * so back navigation does not return to the payment form. Intrinsics.checkNotNull throws
     * NullPointerException if no dialog was ever stored.
     */
    public static void closeDialogAndOpenDashboard(PayWithEspeesActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AppCompatDialog dialog = activity.upgradeSuccessfulDialog;
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
        activity.startActivity(new Intent(activity, DashboardActivity.class));
        activity.finish();
    }

    /**
     * Performs the same three steps as closeDialogAndOpenDashboard: dismiss the stored dialog,
     * open the dashboard, finish.
     */
    public static void dismissDialogAndOpenDashboard(PayWithEspeesActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AppCompatDialog dialog = activity.upgradeSuccessfulDialog;
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
        activity.startActivity(new Intent(activity, DashboardActivity.class));
        activity.finish();
    }

    /**
     * Also identical in effect to the two handlers above; it likewise needs a stored dialog.
     */
    public static void hideDialogAndOpenDashboard(PayWithEspeesActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AppCompatDialog dialog = activity.upgradeSuccessfulDialog;
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
        activity.startActivity(new Intent(activity, DashboardActivity.class));
        activity.finish();
    }

    /**
     * Dismisses the dialog, runs the follow-up check for the current payment type, then opens the
     * dashboard and finishes. Types without a follow-up go straight to the dashboard.
     */
    public static void onPaymentSuccessDialogClosed(PayWithEspeesActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AppCompatDialog dialog = activity.upgradeSuccessfulDialog;
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
        // The three ifs are independent, but paymentType can equal at most one of the strings, so
        // at most one follow-up call runs.
        if (Intrinsics.areEqual(activity.paymentType, "four_mtc_payment_origin")) {
            activity.checkFourMonthsMTCRegistrationStatus();
        }
        if (Intrinsics.areEqual(activity.paymentType, "end_of_year_study_payment")) {
            EOYStudyUser studyUser = activity.currentUser;
            if (studyUser == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentUser");
                throw null;
            }
            activity.checkUserForEOYProject(studyUser.getStudyCode(), true);
        }
        // Passes the study code and true, like the end-of-year check, so currentUser must have
        // been set in onCreate for this type.
        if (Intrinsics.areEqual(activity.paymentType, "eight_dom_2026_payment")) {
            EOYStudyUser studyUser = activity.currentUser;
            if (studyUser == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentUser");
                throw null;
            }
            activity.checkUserFor8DOM2026Project(studyUser.getStudyCode(), true);
        }
        // The dashboard is started only after the follow-up call returns, and this screen is then
        // finished.
        activity.startActivity(new Intent(activity, DashboardActivity.class));
        activity.finish();
    }

    /** Runs a request block in the background. */
    private static void launch(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        // Each call creates a new scope on the default dispatcher and launches the block on the IO
        // dispatcher with default start, so work starts at once on a background thread. The scope
        // is not kept or tied to this activity's lifecycle, so finishing the activity does not
        // cancel a running request. Any view work inside the block must switch back to the main
        // thread itself.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), Dispatchers.getIO(),
                CoroutineStart.DEFAULT, block);
    }

    // The payment callbacks call these on the activity.
    public final void giftSubscriptionToAnotherUser() {
        // Delegates to the static helper with this activity, so the gift uses the current field
        // values at call time.
        _access$giftSubscriptionToAnotherUser(this);
    }

    /**
     * Uses recipientEmailAddress, so it only targets the payer after the pay button has set that
     * field.
     */
    public final void giftSubscriptionToUser() {
        _access$giftSubscriptionToUser(this);
    }

    /**
     * The float amount is passed unchanged to the album purchase coroutine.
     */
    public final void newBuyAlbum(String albumId, float amount) {
        _access$newBuyAlbum(this, albumId, amount);
    }

    public final void showSponsorTranslationsPaymentSuccessfulDialog() {
        _access$showSponsorTranslationsPaymentSuccessfulDialog(this);
    }

    public final void showPaymentSuccessDialog() {
        _access$showPaymentSuccessDialog(this);
    }

    public final void showUpgradeSuccessfulDialog() {
        _access$showUpgradeSuccessfulDialog(this);
    }

    /**
     * Gift overload: the recipient email is passed in rather than read from a field, and the
     * dialog closes with tag 0.
     */
    public final void showUpgradeSuccessfulDialog(String giftedRecipientEmail) {
        _access$showUpgradeSuccessfulDialog_2(this, giftedRecipientEmail);
    }

    /**
     * Appending and saving happen on the calling thread, and startActivity at the end expects to
     * run where starting an activity is allowed.
     */
    public final void addPurchaseToLibrary(LibraryData purchasedItem) {
        _access$addPurchaseToLibrary(this, purchasedItem);
    }

    /**
     * The setup order matters. The theme is applied before inflating so the views pick it up. The
     * binding must exist before setupActionBar. The email must be loaded before
     * finalRecipientEmailAddress falls back to it and before any narration is formatted with it.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        String str;
        super.onCreate(bundle);
        WelcomeCompanion companion = WelcomeActivity.Companion;
        // The theme comes from WelcomeActivity's shared list at its stored index. An index outside
        // that array throws ArrayIndexOutOfBoundsException before any view exists.
        setTheme(companion.getAllThemes()[companion.getThemeIndex()].intValue());
        PayWithEspeesBinding p2 = PayWithEspeesBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(p2, "inflate(layoutInflater)");
        this.binding = p2;
        setContentView(p2.getRoot());
        PayWithEspeesBinding payWithEspeesBinding = this.binding;
        if (payWithEspeesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Toolbar toolbarPayWithEspees = payWithEspeesBinding.toolbarPayWithEspees;
        Intrinsics.checkNotNullExpressionValue(toolbarPayWithEspees, "binding.toolbarPayWithEspees");
        setupActionBar(toolbarPayWithEspees);
        // Each value falls back to empty text and is checked for null, so a first launch with no
        // stored login gives empty fields rather than a crash.
        SharedPreferences sharedPreferences = getSharedPreferences("AppPreferences", 0);
        if (sharedPreferences != null) {
            String stringE2 = sharedPreferences.getString("logged_in_user_email", "");
            Intrinsics.checkNotNull(stringE2);
            this.loggedInUserEmail = stringE2;
            String string = sharedPreferences.getString("logged_in_user_token", "");
            Intrinsics.checkNotNull(string);
            this.loggedInUserToken = string;
            // Read before the lists below are created, then parsed only after the recipient is
            // resolved.
            String string2 = sharedPreferences.getString("library_data", "");
            Intrinsics.checkNotNull(string2);
            this.libraryDataString = string2;
        }
        // Both lists start empty, so the library helpers have lists to use even when no cached
        // JSON exists.
        this.allRetrievedLibraryData = new ArrayList<>();
        this.allRetrievedLibraryIds = new ArrayList<>();
        if (getIntent().hasExtra("school_of_eternal_life_course")) {
            // Android 13, API level 33, added the type-checked getParcelableExtra. Older versions
            // use the untyped overload and a cast. In both paths, an extra that is present but
            // null fails the null check.
            if (Build.VERSION.SDK_INT >= 33) {
                Object courseExtra = getIntent().getParcelableExtra("school_of_eternal_life_course", SOELContent.class);
                Intrinsics.checkNotNull(courseExtra);
                this.course = (SOELContent) courseExtra;
            } else {
                Parcelable parcelableExtra = getIntent().getParcelableExtra("school_of_eternal_life_course");
                Intrinsics.checkNotNull(parcelableExtra);
                this.course = (SOELContent) parcelableExtra;
            }
        }
        // An explicit gift recipient wins. Otherwise the payer's own email is used, which makes
        // later dialogs choose the self-purchase messages.
        if (getIntent().hasExtra("gift_recipient")) {
            String stringExtra = getIntent().getStringExtra("gift_recipient");
            Intrinsics.checkNotNull(stringExtra);
            str = stringExtra;
        } else {
            str = this.loggedInUserEmail;
            Intrinsics.checkNotNull(str);
        }
        this.finalRecipientEmailAddress = str;
        String str2 = this.libraryDataString;
        // Null or empty JSON skips parsing. Otherwise Gson builds the list using the generic Type
        // from ArrayListTypeToken, which keeps LibraryData as the element type instead of leaving
        // the elements untyped.
        if (str2 != null && str2.length() != 0) {
            Gson gson = new Gson();
            Type type = new ArrayListTypeToken().getType();
            Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<Array…t<LibraryData>>() {}.type");
            Object objectFromJson = gson.fromJson(this.libraryDataString, type);
            Intrinsics.checkNotNullExpressionValue(objectFromJson, "gson.fromJson(libraryDataString, type)");
            ArrayList<LibraryData> arrayList = (ArrayList) objectFromJson;
            this.allRetrievedLibraryData = arrayList;
            // Rebuilds the id list in step with the parsed data, one id per item, in the same way
            // addPurchaseToLibrary does later.
            for (LibraryData libraryData : arrayList) {
                Intrinsics.checkNotNullExpressionValue(libraryData, "libraryData");
                LibraryId libraryId = new LibraryId(libraryData.getId());
                ArrayList<LibraryId> arrayList2 = this.allRetrievedLibraryIds;
                if (arrayList2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRetrievedLibraryIds");
                    throw null;
                }
                arrayList2.add(libraryId);
            }
        }
        // Without a payment_type extra, all per-type setup is skipped: the amount stays 0.0, the
        // narration stays empty and the amount and narration views keep their layout text.
        if (getIntent().hasExtra("payment_type")) {
            String stringExtra2 = String.valueOf(getIntent().getStringExtra("payment_type"));
            this.paymentType = stringExtra2;
            String stringExtra3 = getIntent().getStringExtra("payment_type");
            if (stringExtra3 != null) {
                // Dispatches on the string's hashCode and then confirms with equals. A hash match
                // with different text, and any unlisted type, only logs and leaves the fields
                // unset.
                switch (stringExtra3.hashCode()) {
                    case -2060759722:
                        if (!stringExtra3.equals("eight_dom_2026_payment")) {
                            Log.i("Nothing", "DO NOTHING");
                            break;
                        } else {
                            Parcelable parcelableExtra2 = getIntent().getParcelableExtra("current_study_user");
                            Intrinsics.checkNotNull(parcelableExtra2);
                            this.currentUser = (EOYStudyUser) parcelableExtra2;
                            // Falls back to 1000.0 Espees when the caller did not pass
                            // total_amount_in_espees.
                            this.totalAmountInEspees = getIntent().getDoubleExtra("total_amount_in_espees", 1000.0d);
                            Resources resources = getResources();
                            int i12 = R.string.eoy_payment_narration_updated_final;
                            Object[] objArr = new Object[3];
                            EOYStudyUser eOYStudyUser = this.currentUser;
                            if (eOYStudyUser == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("currentUser");
                                throw null;
                            }
                            objArr[0] = eOYStudyUser.getStudyCode();
                            String str3 = this.loggedInUserEmail;
                            Intrinsics.checkNotNull(str3);
                            objArr[1] = str3;
                            objArr[2] = Double.valueOf(this.totalAmountInEspees);
                            String string3 = resources.getString(i12, objArr);
                            Intrinsics.checkNotNullExpressionValue(string3, "resources.getString(R.st…l!!, totalAmountInEspees)");
                            // paymentNarration stores the _final text, which includes the amount.
                            // The view gets a separate narration without the amount, because
                            // tvAmountDue displays the amount on its own line.
                            this.paymentNarration = string3;
                            PayWithEspeesBinding payWithEspeesBinding2 = this.binding;
                            if (payWithEspeesBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The amount is formatted as a float. For example, 1000.0 shows as
                            // 1000.0, but a double with more precision than a float holds loses
                            // its extra digits on screen.
                            payWithEspeesBinding2.tvAmountDue.setText(getResources().getString(R.string.total_amount_due_updated, Float.valueOf((float) this.totalAmountInEspees)));
                            PayWithEspeesBinding payWithEspeesBinding3 = this.binding;
                            if (payWithEspeesBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView textView = payWithEspeesBinding3.tvPaymentNarration;
                            Resources resources2 = getResources();
                            int i13 = R.string.eoy_payment_narration_updated;
                            Object[] objArr2 = new Object[2];
                            // This type formats its on-screen narration with a fixed label and the
                            // payer's email, not with a study code.
                            objArr2[0] = "Sponsoring Languages and Access to 8 Days of Meditation";
                            String str4 = this.loggedInUserEmail;
                            Intrinsics.checkNotNull(str4);
                            objArr2[1] = str4;
                            textView.setText(resources2.getString(i13, objArr2));
                        }
                        break;
                    case -1674853188:
                        if (!stringExtra3.equals("personal_subscription")) {
                            Log.i("Nothing", "DO NOTHING");
                            break;
                        } else {
                            this.totalAmountInEspees = getIntent().getDoubleExtra("total_amount_in_espees", 1000.0d);
                            // A missing number_of_months gives 1, which the gift helpers turn into
                            // 30 days.
                            this.numberOfMonths = getIntent().getIntExtra("number_of_months", 1);
                            // Reads the untyped parcelable getter on every Android version and
                            // casts it, so a missing extra fails the null check and a wrong type
                            // fails the cast.
                            Parcelable parcelableExtra3 = getIntent().getParcelableExtra("selected_subscription");
                            Intrinsics.checkNotNull(parcelableExtra3);
                            this.selectedSubscription = (SubscriptionPricing) parcelableExtra3;
                            String stringExtra4 = getIntent().getStringExtra("subscription_package");
                            Intrinsics.checkNotNull(stringExtra4);
                            this.subscriptionPackage = stringExtra4;
                            Resources resources3 = getResources();
                            int i14 = R.string.payment_narration_updated_final;
                            Object[] objArr3 = new Object[4];
                            String str5 = this.loggedInUserEmail;
                            Intrinsics.checkNotNull(str5);
                            objArr3[0] = str5;
                            objArr3[1] = this.subscriptionPackage;
                            objArr3[2] = Integer.valueOf(this.numberOfMonths);
                            objArr3[3] = Double.valueOf(this.totalAmountInEspees);
                            String string4 = resources3.getString(i14, objArr3);
                            Intrinsics.checkNotNullExpressionValue(string4, "resources.getString(R.st…ths, totalAmountInEspees)");
                            this.paymentNarration = string4;
                            PayWithEspeesBinding payWithEspeesBinding4 = this.binding;
                            if (payWithEspeesBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            payWithEspeesBinding4.tvAmountDue.setText(getResources().getString(R.string.total_amount_due_updated, Float.valueOf((float) this.totalAmountInEspees)));
                            PayWithEspeesBinding payWithEspeesBinding5 = this.binding;
                            if (payWithEspeesBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView textView2 = payWithEspeesBinding5.tvPaymentNarration;
                            Resources resources4 = getResources();
                            int i15 = R.string.payment_narration_updated;
                            Object[] objArr4 = new Object[3];
                            String str6 = this.loggedInUserEmail;
                            Intrinsics.checkNotNull(str6);
                            objArr4[0] = str6;
                            objArr4[1] = this.subscriptionPackage;
                            objArr4[2] = Integer.valueOf(this.numberOfMonths);
                            textView2.setText(resources4.getString(i15, objArr4));
                        }
                        break;
                    case -1397716618:
                        if (!stringExtra3.equals("gift_of_subscription")) {
                            Log.i("Nothing", "DO NOTHING");
                            break;
                        } else {
                            // Set up like personal_subscription, but the narrations name
                            // finalRecipientEmailAddress and read the package from
                            // selectedSubscription instead of subscriptionPackage.
                            this.totalAmountInEspees = getIntent().getDoubleExtra("total_amount_in_espees", 1000.0d);
                            this.numberOfMonths = getIntent().getIntExtra("number_of_months", 1);
                            Parcelable parcelableExtra4 = getIntent().getParcelableExtra("selected_subscription");
                            Intrinsics.checkNotNull(parcelableExtra4);
                            this.selectedSubscription = (SubscriptionPricing) parcelableExtra4;
                            String stringExtra5 = getIntent().getStringExtra("subscription_package");
                            Intrinsics.checkNotNull(stringExtra5);
                            this.subscriptionPackage = stringExtra5;
                            Resources resources5 = getResources();
                            int i16 = R.string.gift_of_subscription_payment_narration_updated_final;
                            Object[] objArr5 = new Object[4];
                            // The recipient here is already resolved above from gift_recipient or
                            // the logged-in email.
                            objArr5[0] = this.finalRecipientEmailAddress;
                            SubscriptionPricing subscriptionPricing2 = this.selectedSubscription;
                            if (subscriptionPricing2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("selectedSubscription");
                                throw null;
                            }
                            objArr5[1] = subscriptionPricing2.getPackage();
                            objArr5[2] = Integer.valueOf(this.numberOfMonths);
                            objArr5[3] = Double.valueOf(this.totalAmountInEspees);
                            String string5 = resources5.getString(i16, objArr5);
                            Intrinsics.checkNotNullExpressionValue(string5, "resources.getString(R.st…ths, totalAmountInEspees)");
                            this.paymentNarration = string5;
                            PayWithEspeesBinding payWithEspeesBinding6 = this.binding;
                            if (payWithEspeesBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            payWithEspeesBinding6.tvAmountDue.setText(getResources().getString(R.string.total_amount_due_updated, Float.valueOf((float) this.totalAmountInEspees)));
                            PayWithEspeesBinding payWithEspeesBinding7 = this.binding;
                            if (payWithEspeesBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView textView3 = payWithEspeesBinding7.tvPaymentNarration;
                            Resources resources6 = getResources();
                            int i17 = R.string.gift_of_subscription_payment_narration_updated;
                            Object[] objArr6 = new Object[3];
                            objArr6[0] = this.finalRecipientEmailAddress;
                            SubscriptionPricing subscriptionPricing3 = this.selectedSubscription;
                            if (subscriptionPricing3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("selectedSubscription");
                                throw null;
                            }
                            objArr6[1] = subscriptionPricing3.getPackage();
                            objArr6[2] = Integer.valueOf(this.numberOfMonths);
                            textView3.setText(resources6.getString(i17, objArr6));
                        }
                        break;
                    case -1214362053:
                        if (!stringExtra3.equals("four_mtc_payment_origin")) {
                            Log.i("Nothing", "DO NOTHING");
                            break;
                        } else {
                            try {
                                // Fixed at 10.0 regardless of any total_amount_in_espees extra.
                                this.totalAmountInEspees = 10.0d;
                                String string6 = getResources().getString(R.string.four_mtc_payment_narration_final, this.finalRecipientEmailAddress, Double.valueOf(this.totalAmountInEspees));
                                Intrinsics.checkNotNullExpressionValue(string6, "resources.getString(R.st…ess, totalAmountInEspees)");
                                this.paymentNarration = string6;
                                PayWithEspeesBinding payWithEspeesBinding8 = this.binding;
                                if (payWithEspeesBinding8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                payWithEspeesBinding8.tvAmountDue.setText(getResources().getString(R.string.total_amount_due_updated, Float.valueOf((float) this.totalAmountInEspees)));
                                PayWithEspeesBinding payWithEspeesBinding9 = this.binding;
                                if (payWithEspeesBinding9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                payWithEspeesBinding9.tvPaymentNarration.setText(getResources().getString(R.string.four_mtc_payment_narration, this.finalRecipientEmailAddress));
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.i("Four MTC Error", "kotlin.Unit");
                            }
                        }
                        break;
                    case -85181209:
                        if (!stringExtra3.equals("soel_course_payment_origin")) {
                            Log.i("Nothing", "DO NOTHING");
                            break;
                        } else {
                            try {
                                SOELContent sOELContent = this.course;
                                if (sOELContent == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("course");
                                    throw null;
                                }
                                // A missing course throws UninitializedPropertyAccessException,
                                // and a non-numeric price throws NumberFormatException. Both are
                                // caught below, leaving the amount at 0.0 and the narration empty.
                                this.totalAmountInEspees = Double.parseDouble(sOELContent.getPriceInEspees());
                                Resources resources7 = getResources();
                                int i18 = R.string.course_payment_narration_final;
                                Object[] objArr7 = new Object[3];
                                SOELContent sOELContent2 = this.course;
                                if (sOELContent2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("course");
                                    throw null;
                                }
                                objArr7[0] = sOELContent2.getTitle();
                                objArr7[1] = this.finalRecipientEmailAddress;
                                objArr7[2] = Double.valueOf(this.totalAmountInEspees);
                                String string7 = resources7.getString(i18, objArr7);
                                Intrinsics.checkNotNullExpressionValue(string7, "resources.getString(R.st…ess, totalAmountInEspees)");
                                this.paymentNarration = string7;
                                PayWithEspeesBinding payWithEspeesBinding10 = this.binding;
                                if (payWithEspeesBinding10 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                payWithEspeesBinding10.tvAmountDue.setText(getResources().getString(R.string.total_amount_due_updated, Float.valueOf((float) this.totalAmountInEspees)));
                                PayWithEspeesBinding payWithEspeesBinding11 = this.binding;
                                if (payWithEspeesBinding11 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextView textView4 = payWithEspeesBinding11.tvPaymentNarration;
                                Resources resources8 = getResources();
                                int i19 = R.string.course_payment_narration;
                                Object[] objArr8 = new Object[2];
                                SOELContent sOELContent3 = this.course;
                                if (sOELContent3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("course");
                                    throw null;
                                }
                                objArr8[0] = sOELContent3.getTitle();
                                objArr8[1] = this.finalRecipientEmailAddress;
                                textView4.setText(resources8.getString(i19, objArr8));
                            } catch (Exception e2) {
                                e2.printStackTrace();
                                Log.i("Course Error", "kotlin.Unit");
                            }
                        }
                        break;
                    case -6832110:
                        if (!stringExtra3.equals("end_of_year_study_payment")) {
                            Log.i("Nothing", "DO NOTHING");
                            break;
                        } else {
                            Parcelable parcelableExtra5 = getIntent().getParcelableExtra("current_study_user");
                            Intrinsics.checkNotNull(parcelableExtra5);
                            this.currentUser = (EOYStudyUser) parcelableExtra5;
                            this.totalAmountInEspees = getIntent().getDoubleExtra("total_amount_in_espees", 1000.0d);
                            Resources resources9 = getResources();
                            int i20 = R.string.eoy_payment_narration_updated_final;
                            Object[] objArr9 = new Object[3];
                            EOYStudyUser eOYStudyUser2 = this.currentUser;
                            if (eOYStudyUser2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("currentUser");
                                throw null;
                            }
                            objArr9[0] = eOYStudyUser2.getStudyCode();
                            String str7 = this.loggedInUserEmail;
                            Intrinsics.checkNotNull(str7);
                            objArr9[1] = str7;
                            objArr9[2] = Double.valueOf(this.totalAmountInEspees);
                            String string8 = resources9.getString(i20, objArr9);
                            Intrinsics.checkNotNullExpressionValue(string8, "resources.getString(R.st…l!!, totalAmountInEspees)");
                            this.paymentNarration = string8;
                            PayWithEspeesBinding payWithEspeesBinding12 = this.binding;
                            if (payWithEspeesBinding12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            payWithEspeesBinding12.tvAmountDue.setText(getResources().getString(R.string.total_amount_due_updated, Float.valueOf((float) this.totalAmountInEspees)));
                            PayWithEspeesBinding payWithEspeesBinding13 = this.binding;
                            if (payWithEspeesBinding13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView textView5 = payWithEspeesBinding13.tvPaymentNarration;
                            Resources resources10 = getResources();
                            int i21 = R.string.eoy_payment_narration_updated;
                            Object[] objArr10 = new Object[2];
                            EOYStudyUser eOYStudyUser3 = this.currentUser;
                            if (eOYStudyUser3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("currentUser");
                                throw null;
                            }
                            objArr10[0] = eOYStudyUser3.getStudyCode();
                            String str8 = this.loggedInUserEmail;
                            Intrinsics.checkNotNull(str8);
                            objArr10[1] = str8;
                            textView5.setText(resources10.getString(i21, objArr10));
                        }
                        break;
                    case 517151433:
                        if (!stringExtra3.equals("purchase_message")) {
                            Log.i("Nothing", "DO NOTHING");
                            break;
                        } else {
                            String stringExtra6 = getIntent().getStringExtra("message_price");
                            Intrinsics.checkNotNull(stringExtra6);
                            // parseDouble is not inside a try here. A missing message_price fails
                            // the null check, and a non-numeric price such as "ten" makes onCreate
                            // throw.
                            this.totalAmountInEspees = Double.parseDouble(stringExtra6);
                            String stringExtra7 = getIntent().getStringExtra("message_price");
                            Intrinsics.checkNotNull(stringExtra7);
                            this.messagePrice = stringExtra7;
                            String stringExtra8 = getIntent().getStringExtra("message_title");
                            Intrinsics.checkNotNull(stringExtra8);
                            this.messageTitle = stringExtra8;
                            String stringExtra9 = getIntent().getStringExtra("message_media_type");
                            Intrinsics.checkNotNull(stringExtra9);
                            this.messageMediaType = stringExtra9;
                            String stringExtra10 = getIntent().getStringExtra("message_album_id");
                            Intrinsics.checkNotNull(stringExtra10);
                            this.messageAlbumID = stringExtra10;
                            Resources resources11 = getResources();
                            int i22 = R.string.purchase_of_message_narration_final;
                            Object[] objArr11 = new Object[4];
                            objArr11[0] = this.messageTitle;
                            objArr11[1] = this.messageMediaType;
                            String str9 = this.loggedInUserEmail;
                            Intrinsics.checkNotNull(str9);
                            objArr11[2] = str9;
                            objArr11[3] = Double.valueOf(this.totalAmountInEspees);
                            String string9 = resources11.getString(i22, objArr11);
                            Intrinsics.checkNotNullExpressionValue(string9, "resources.getString(R.st…l!!, totalAmountInEspees)");
                            this.paymentNarration = string9;
                            PayWithEspeesBinding payWithEspeesBinding14 = this.binding;
                            if (payWithEspeesBinding14 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            payWithEspeesBinding14.tvAmountDue.setText(getResources().getString(R.string.total_amount_due_updated, Float.valueOf((float) this.totalAmountInEspees)));
                            PayWithEspeesBinding payWithEspeesBinding15 = this.binding;
                            if (payWithEspeesBinding15 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView textView6 = payWithEspeesBinding15.tvPaymentNarration;
                            Resources resources12 = getResources();
                            int i23 = R.string.purchase_of_message_narration_updated;
                            Object[] objArr12 = new Object[3];
                            objArr12[0] = this.messageTitle;
                            objArr12[1] = this.messageMediaType;
                            String str10 = this.loggedInUserEmail;
                            Intrinsics.checkNotNull(str10);
                            objArr12[2] = str10;
                            textView6.setText(resources12.getString(i23, objArr12));
                        }
                        break;
                    case 972803340:
                        if (!stringExtra3.equals("sponsor_translation")) {
                            Log.i("Nothing", "DO NOTHING");
                            break;
                        } else {
                            // Uses the 1000.0 default like the other extra-driven types. The
                            // on-screen narration takes only the payer's email.
                            this.totalAmountInEspees = getIntent().getDoubleExtra("total_amount_in_espees", 1000.0d);
                            Resources resources13 = getResources();
                            int i24 = R.string.sponsor_translations_payment_narration_updated_final;
                            Object[] objArr13 = new Object[2];
                            String str11 = this.loggedInUserEmail;
                            Intrinsics.checkNotNull(str11);
                            objArr13[0] = str11;
                            objArr13[1] = Double.valueOf(this.totalAmountInEspees);
                            String string10 = resources13.getString(i24, objArr13);
                            Intrinsics.checkNotNullExpressionValue(string10, "resources.getString(R.st…l!!, totalAmountInEspees)");
                            this.paymentNarration = string10;
                            PayWithEspeesBinding payWithEspeesBinding16 = this.binding;
                            if (payWithEspeesBinding16 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            payWithEspeesBinding16.tvAmountDue.setText(getResources().getString(R.string.total_amount_due_updated, Float.valueOf((float) this.totalAmountInEspees)));
                            PayWithEspeesBinding payWithEspeesBinding17 = this.binding;
                            if (payWithEspeesBinding17 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView textView7 = payWithEspeesBinding17.tvPaymentNarration;
                            Resources resources14 = getResources();
                            int i25 = R.string.sponsor_translations_payment_narration_updated;
                            Object[] objArr14 = new Object[1];
                            String str12 = this.loggedInUserEmail;
                            Intrinsics.checkNotNull(str12);
                            objArr14[0] = str12;
                            textView7.setText(resources14.getString(i25, objArr14));
                        }
                        break;
                    default:
                        // Reached for hash values that match none of the cases; the fields keep
                        // their defaults.
                        Log.i("Nothing", "DO NOTHING");
                        break;
                }
            } else {
                // payment_type was present but null, so no per-type setup runs.
                Log.i("Nothing", "DO NOTHING");
            }
        }
        PayWithEspeesBinding payWithEspeesBinding18 = this.binding;
        if (payWithEspeesBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Attached for every payment type, after the per-type setup.
        payWithEspeesBinding18.etEspeesPin.setOnTouchListener(new PinVisibilityToggleListener(this));
        PayWithEspeesBinding payWithEspeesBinding19 = this.binding;
        if (payWithEspeesBinding19 != null) {
            // Tag 3 marks the listener for the pay button. It is attached for every type,
            // including unknown ones where the amount is still 0.0.
            payWithEspeesBinding19.btnPayWithEspeesDirect.setOnClickListener(new PayWithEspeesClickListener(this, 3));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs a screen view each time the activity returns to the foreground, not only on first
        // creation.
        logScreenView("PayWithEspeesActivity", "Pay With Espees");
    }

    /**
     * Maps a package's display name to the short code sent in gift requests. For example, Gold
     * Star gives golds, Gold Classic gives goldc and Gold Elite gives golde. Gold, any other name
     * and any case variation such as gold star give gold. The name is matched by hashCode and then
     * equals.
     */
    public final String getSubscriptionCode(SubscriptionPricing subscription) {
        String packageName = subscription.getPackage();
        switch (packageName.hashCode()) {
            case 2225280:
                // This case returns gold whether or not the text equals Gold, which is the same
                // result as the default.
                packageName.equals("Gold");
                return "gold";
            case 659375634:
                return packageName.equals("Gold Star") ? "golds" : "gold";
            case 1030021330:
                return packageName.equals("Gold Classic") ? "goldc" : "gold";
            case -1047351597:
                return packageName.equals("Gold Elite") ? "golde" : "gold";
            default:
                return "gold";
        }
    }

    /**
     * Gifted variant of the upgrade dialog: the message adds the recipient email passed by the
     * caller. Like the self version, it stores the dialog before reading selectedSubscription, so
     * an unset subscription throws before the dialog is shown.
     */
    public static final void _access$showUpgradeSuccessfulDialog_2(PayWithEspeesActivity activity, String giftedRecipientEmail) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        Intrinsics.checkNotNullExpressionValue(dialog, "Builder(this).create()");
        View view = InlineHelpers.inflateDialogView(activity.getLayoutInflater(), R.layout.upgrade_successful_dialog,
                null, dialog, false);
        activity.upgradeSuccessfulDialog = dialog;
        TextView descriptionView = (TextView) view.findViewById(R.id.tv_upgrade_successful_description);
        Object[] displayArgs = new Object[3];
        displayArgs[0] = activity.numberOfMonths;
        SubscriptionPricing subscription = activity.selectedSubscription;
        if (subscription == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedSubscription");
            throw null;
        }
        displayArgs[1] = subscription.getPackage();
        // The recipient comes from the caller, not from finalRecipientEmailAddress, so the dialog
        // names whatever address the caller passes.
        displayArgs[2] = giftedRecipientEmail;
        descriptionView.setText(activity.getString(R.string.gift_of_subscription_upgrade_successful_message, displayArgs));
        Object[] logArgs = new Object[3];
        logArgs[0] = activity.numberOfMonths;
        SubscriptionPricing subscription2 = activity.selectedSubscription;
        if (subscription2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedSubscription");
            throw null;
        }
        logArgs[1] = subscription2.getPackage();
        logArgs[2] = giftedRecipientEmail;
        String message = activity.getString(R.string.gift_of_subscription_upgrade_successful_message, logArgs);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.gift_\u2026ge, giftedRecipientEmail)");
        activity.logTransaction(message);
        ((ImageView) view.findViewById(R.id.btn_close)).setOnClickListener(new PayWithEspeesClickListener(activity, 0));
        // Shown after the listener with tag 0 is attached; this tag is used only for the
        // gifted-upgrade dialog.
        Dialog successDialog = activity.upgradeSuccessfulDialog;
        Intrinsics.checkNotNull(successDialog);
        successDialog.show();
    }
}
