/*
 * Collects a sponsorship amount for the study user passed in the intent, checks it, and sends it
 * down one of two payment paths. onCreate reads the user's name, email and per-Espees prices from
 * "AppPreferences" and builds two tier lists, using the second when the study code is "8DOM2026".
 * It also starts an IP fetch and a location request behind a progress dialog. Pay Now runs
 * showRedirectPaymentDialog, which parses the typed amount into totalAmountInEspees and opens a
 * bottom sheet whose rows reach payWithEspees or payWithFiat. The static methods take the activity
 * as their first argument and share its fields, mainly currentUser, totalAmountInEspees and the
 * stored dialogs.
 */
package org.torvavia.ui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.zalrovel.seerbitandroid.view.SeerBitWebView;
import com.zalrovel.seerbitandroid.view.webviews.PaymentRequest;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import api.ServerInstanceProvider;
import api.UserLocationService;
import app.ui.binding.ActivityEoyPaymentBinding;
import helpers.InlineHelpers;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import logging.ErrorLogger;
import app.model.EOYStudyUser;
import app.model.IPLocationRequestData;
import app.model.SponsorPrisonersPayment;
import org.norlavan.torvavia.ui.adapters.SponsorshipAdapter;
import org.norlavan.torvavia.utils.ImageLoader;
import org.norlavan.torvavia.utils.PcdlUtils;
import app.res.LayoutResources;
import app.res.StringIds;
import app.res.ViewIds;

/**
 * Payment screen for a study user passed in "current_study_user". The user picks a sponsorship
 * tier or types an amount, then pays with Espees in PayWithEspeesActivity or with naira through
 * ZalroVel inside zalroVelWebViewWallet.
 */
public final class EOYPaymentActivity extends BaseActivity {
    public static final int $stable = 8;
    /**
     * Tiers shown by showSelectSponsorShipDialog; onCreate fills it with ten tiers (1 to 5000) and
     * replaces it with allSponsorShipPaymentForEightDays for the "8DOM2026" study.
     */
    private ArrayList<SponsorPrisonersPayment> allSponsorShipPayment;
    /**
     * Eight tiers (1 to 10000) used only when the study code is "8DOM2026".
     */
    private ArrayList<SponsorPrisonersPayment> allSponsorShipPaymentForEightDays;
    /**
     * Naira total built in startZalrovelPayment as totalAmountInEspees times
     * loggedInUserEspeesNairaPrice; null until that method runs.
     */
    private Double amount;
    private ActivityEoyPaymentBinding binding;
    private EOYStudyUser currentUser;
    private String loggedInUserEmail;
    /**
     * Read in onCreate with a default of 1.25 when the preference is absent.
     */
    private Float loggedInUserEspeesDollarPrice;
    /**
     * Naira per Espee, defaulting to 2050; startZalrovelPayment needs it non-null and throws
     * otherwise.
     */
    private Float loggedInUserEspeesNairaPrice;
    private String loggedInUserFirstName;
    private String loggedInUserLastName;
    private String loggedInUserTitle;
    /**
     * payWithFiat compares this with Boolean.TRUE through areEqual, so a null value takes the else
     * branch without throwing.
     */
    Boolean nairaUser;
    /**
     * Set in startZalrovelPayment from eoy_payment_description formatted with the study code, then
     * sent as the payment description.
     */
    private String productDescription;
    /**
     * Set to the study code in startZalrovelPayment.
     */
    private String productId;
    /**
     * Kept so a chosen tier or the close button can dismiss it; it stays null until the dialog is
     * first opened, and dismissing before then throws from checkNotNull.
     */
    private AlertDialog selectSponsorShipDialog;
    /**
     * Set before the network check in onCreate, so a location request is attempted at most once
     * per activity instance, even when the device is offline.
     */
    private boolean startUserLocationRequest;
    /**
     * Written by a chosen tier and again by the typed-amount check; read by both payment paths and
     * by the success message.
     */
    private double totalAmountInEspees;
    /**
     * Built by _access$showPaymentSuccessDialog and dismissed by closeUpgradeSuccessfulDialog.
     */
    private AlertDialog upgradeSuccessfulDialog;
    /**
     * The frame from the binding that receives each payment web view created in
     * startZalrovelPayment.
     */
    private FrameLayout webView;
    /**
     * This stays empty until startZalrovelPayment builds a reference.
     */
    private String transactionReference = "";

    /**
     * Builds and shows the success dialog: banner, message and header depend on the study code and
     * stored profile, and the shown message is also passed to logTransaction. currentUser must
     * already be set; otherwise UninitializedPropertyAccessException is thrown.
     */
    public static final void _access$showPaymentSuccessDialog(EOYPaymentActivity activity) {
        AlertDialog create = new AlertDialog.Builder(activity).create();
        Intrinsics.checkNotNullExpressionValue(create, "Builder(this).create()");
        View dialogView = InlineHelpers.inflateDialogView(activity.getLayoutInflater(), LayoutResources.upgrade_successful_dialog, null, create, false);
        // Stored before any view is filled so closeUpgradeSuccessfulDialog can later dismiss this
        // same dialog.
        activity.upgradeSuccessfulDialog = create;
        TextView descriptionView = (TextView) dialogView.findViewById(ViewIds.tv_upgrade_successful_description);
        TextView headerView = (TextView) dialogView.findViewById(ViewIds.tv_upgrade_successful_header);
        ImageView bannerView = (ImageView) dialogView.findViewById(ViewIds.iv_study_banner);
        EOYStudyUser eOYStudyUser = activity.currentUser;
        // An unset currentUser throws UninitializedPropertyAccessException here; the same guard
        // repeats before every later read of this field and of binding.
        if (eOYStudyUser == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentUser");
            throw null;
        }
        // "8DOM2026" gets its own banner and a one-argument message; every other code uses a
        // message with the amount and the study code.
        if (Intrinsics.areEqual(eOYStudyUser.getStudyCode(), "8DOM2026")) {
            ImageLoader imageLoader = new ImageLoader(activity);
            Intrinsics.checkNotNullExpressionValue(bannerView, "upgradeSuccessfulHeaderBanner");
            imageLoader.loadImage("https://cdn.example/random/8_Days_of_Meditation_2026_Horizontal_LANGUAGE_Monday_Resized.jpeg",
                    bannerView);
            // Visibility 0 is View.VISIBLE, so the banner shows even while its image is still
            // loading.
            bannerView.setVisibility(0);
            // The amount is passed as a Double, so the format string decides how many decimals
            // appear.
            descriptionView.setText(activity.getString(StringIds.eight_dom_2026_payment_successful_message,
                    Double.valueOf(activity.totalAmountInEspees)));
            // The same text is formatted again so the logged record matches what the dialog shows.
            String string = activity.getString(StringIds.eight_dom_2026_payment_successful_message,
                    Double.valueOf(activity.totalAmountInEspees));
            Intrinsics.checkNotNullExpressionValue(string, "getString(\n             \u2026nEspees\n                )");
            activity.logTransaction(string);
        } else {
            ImageLoader imageLoader = new ImageLoader(activity);
            Intrinsics.checkNotNullExpressionValue(bannerView, "upgradeSuccessfulHeaderBanner");
            imageLoader.loadImage("https://library.example/images/10_THOUGHTS_ON_COMPLETION_Cover_NEW_2.jpg",
                    bannerView);
            bannerView.setVisibility(0);
            int eoy_payment_successful_message = StringIds.eoy_payment_successful_message;
            // Index 0 is the Espees total and index 1 the study code, matching the two
            // placeholders of eoy_payment_successful_message.
            Object[] messageArgs = new Object[2];
            messageArgs[0] = activity.totalAmountInEspees;
            EOYStudyUser eOYStudyUser2 = activity.currentUser;
            if (eOYStudyUser2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentUser");
                throw null;
            }
            messageArgs[1] = eOYStudyUser2.getStudyCode();
            descriptionView.setText(activity.getString(eoy_payment_successful_message, messageArgs));
            int eoy_payment_successful_message2 = StringIds.eoy_payment_successful_message;
            Object[] messageArgs2 = new Object[2];
            messageArgs2[0] = activity.totalAmountInEspees;
            EOYStudyUser eOYStudyUser3 = activity.currentUser;
            if (eOYStudyUser3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentUser");
                throw null;
            }
            messageArgs2[1] = eOYStudyUser3.getStudyCode();
            String string = activity.getString(eoy_payment_successful_message2, messageArgs2);
            Intrinsics.checkNotNullExpressionValue(string, "getString(\n             \u2026udyCode\n                )");
            activity.logTransaction(string);
        }
        // Mode 0 is MODE_PRIVATE; the keys match those onCreate reads, plus the stored user name.
        SharedPreferences preferences = activity.getSharedPreferences("AppPreferences", 0);
        // Defaults to "" when unset, which the name choice below treats as missing.
        String midaRaUserName = preferences.getString("logged_in_user_kings_chat_user_name", "");
        Intrinsics.checkNotNull(midaRaUserName);
        String title = preferences.getString("logged_in_user_title", "");
        Intrinsics.checkNotNull(title);
        String firstName = preferences.getString("logged_in_user_first_name", "First Name");
        Intrinsics.checkNotNull(firstName);
        String lastName = preferences.getString("logged_in_user_last_name", "Last Name");
        Intrinsics.checkNotNull(lastName);
        String fullName = activity.getString(StringIds.user_full_name, title, firstName, lastName);
        Intrinsics.checkNotNullExpressionValue(fullName, "getString(R.string.user_\u2026me, loggedInUserLastName)");
        // Trimming removes whitespace left around the formatted full name, so an empty title
        // leaves no stray space at the edges.
        String trimmedFullName = StringsKt.trim((CharSequence) fullName).toString();
        // Prefer the MidaRa user name, fall back to the full name
        String displayName = midaRaUserName.length() == 0 ? trimmedFullName : midaRaUserName;
        // For example, an empty stored user name with first "Ada" and last "Obi" gives a header
        // built from the trimmed full name.
        headerView.setText(activity.getString(StringIds.congratulations_name, displayName));
        ((ImageView) dialogView.findViewById(ViewIds.btn_close)).setOnClickListener(new EOYPaymentClickListener(activity, 2));
        Dialog dialog = activity.upgradeSuccessfulDialog;
        Intrinsics.checkNotNull(dialog);
        dialog.show();
    }

    /**
     * Applies a chosen tier: labels the button with its type, sets totalAmountInEspees, writes the
     * amount into etAmount and closes the tier dialog. showRedirectPaymentDialog later re-reads
     * etAmount, so the edit text, not this assignment, decides the amount charged.
     */
    public static final void _access$validateSelectedSponsorshipCategory(EOYPaymentActivity activity, SponsorPrisonersPayment sponsorshipPayment) {
        ActivityEoyPaymentBinding activityEoyPaymentBinding = activity.binding;
        if (activityEoyPaymentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityEoyPaymentBinding.btnSelectAmountToSponsor.setText(sponsorshipPayment.getSponsorShipType());
        activity.totalAmountInEspees = sponsorshipPayment.getAmount();
        ActivityEoyPaymentBinding activityEoyPaymentBinding2 = activity.binding;
        if (activityEoyPaymentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Writing the amount into the field lets the user adjust it before paying, since
        // validation parses this text.
        activityEoyPaymentBinding2.etAmount.setText(String.valueOf(sponsorshipPayment.getAmount()));
        AppCompatDialog dialog = activity.selectSponsorShipDialog;
        Intrinsics.checkNotNull(dialog);
        // checkNotNull requires the tier dialog to exist; it does whenever selection comes from
        // its adapter.
        dialog.dismiss();
    }

    /**
     * Opens a dialog listing allSponsorShipPayment in a vertical RecyclerView; an empty list shows
     * a "still loading" snackbar instead.
     */
    public static void showSelectSponsorShipDialog(EOYPaymentActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ArrayList<SponsorPrisonersPayment> arrayList = this$0.allSponsorShipPayment;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allSponsorShipPayment");
            throw null;
        }
        // The list is built in onCreate before any click listener exists; an empty list falls to
        // the snackbar branch.
        if (arrayList.size() > 0) {
            AlertDialog create = new AlertDialog.Builder(this$0).create();
            Intrinsics.checkNotNullExpressionValue(create, "Builder(this).create()");
            View dialogView = InlineHelpers.inflateDialogView(this$0.getLayoutInflater(), LayoutResources.gift_subscription_popup, null, create, false);
            this$0.selectSponsorShipDialog = create;
            ((TextView) dialogView.findViewById(ViewIds.tv_fund_wallet_header))
                    .setText(this$0.getString(StringIds.selection_sponsorship_category));
            RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(ViewIds.rv_espees_products);
            // Orientation 1 is LinearLayoutManager.VERTICAL and false keeps the normal item order.
            recyclerView.setLayoutManager(new LinearLayoutManager(this$0, 1, false));
            // Fixed size lets the RecyclerView skip relayout when adapter content changes, which
            // fits a list that never changes while shown.
            recyclerView.setHasFixedSize(true);
            ArrayList<SponsorPrisonersPayment> arrayList2 = this$0.allSponsorShipPayment;
            if (arrayList2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allSponsorShipPayment");
                throw null;
            }
            // The adapter receives this callback object wrapping the activity, to be invoked when
            // a tier is tapped.
            SponsorshipCategoryValidatorRef selectedListener = new SponsorshipCategoryValidatorRef(this$0);
            recyclerView.setAdapter(new SponsorshipAdapter(this$0, arrayList2, selectedListener));
            ((ImageView) dialogView.findViewById(ViewIds.btn_close)).setOnClickListener(new EOYPaymentClickListener(this$0, 3));
            Dialog dialog = this$0.selectSponsorShipDialog;
            Intrinsics.checkNotNull(dialog);
            dialog.show();
        } else {
            // A failure while showing the snackbar is caught and logged under "Fund Wallet" rather
            // than crashing the click handler.
            try {
                this$0.showErrorSnackBar("Still loading. Please Wait ...", false);
            } catch (Exception e) {
                ErrorLogger.logError(e, "Fund Wallet");
            }
        }
    }

    /**
     * Closes the tier dialog; checkNotNull throws if it was never opened.
     */
    public static void dismissSelectSponsorShipDialog(EOYPaymentActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AppCompatDialog dialog = this$0.selectSponsorShipDialog;
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
    }

    /**
     * Hands the payment to PayWithEspeesActivity with a payment type chosen by study code, the
     * Espees total and the user, then closes the bottom sheet.
     */
    public static void payWithEspees(EOYPaymentActivity this$0, BottomSheetDialog $dialog) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($dialog, "$dialog");
        Intent intent = new Intent(this$0, PayWithEspeesActivity.class);
        EOYStudyUser eOYStudyUser = this$0.currentUser;
        if (eOYStudyUser == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentUser");
            throw null;
        }
        // "8DOM2026" sends "eight_dom_2026_payment"; every other code sends
        // "end_of_year_study_payment".
        if (Intrinsics.areEqual(eOYStudyUser.getStudyCode(), "8DOM2026")) {
            intent.putExtra("payment_type", "eight_dom_2026_payment");
        } else {
            intent.putExtra("payment_type", "end_of_year_study_payment");
        }
        // The total set by showRedirectPaymentDialog travels as a double extra.
        intent.putExtra("total_amount_in_espees", this$0.totalAmountInEspees);
        EOYStudyUser eOYStudyUser2 = this$0.currentUser;
        if (eOYStudyUser2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentUser");
            throw null;
        }
        // The user object carries espeesDonated, set just before this sheet opened.
        intent.putExtra("current_study_user", eOYStudyUser2);
        this$0.startActivity(intent);
        // The sheet is dismissed only after startActivity, so it closes once the next screen has
        // been requested.
        $dialog.dismiss();
    }

    /**
     * The attempt is saved with "log_attempt" before the charge starts, so it is recorded even if
     * the payment is abandoned. Both values of nairaUser lead to startZalrovelPayment.
     */
    public static void payWithFiat(EOYPaymentActivity this$0, BottomSheetDialog $dialog) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($dialog, "$dialog");
        EOYStudyUser eOYStudyUser = this$0.currentUser;
        if (eOYStudyUser == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentUser");
            throw null;
        }
        this$0.saveEOYStudyUser(eOYStudyUser, "log_attempt");
        if (Intrinsics.areEqual(this$0.nairaUser, Boolean.TRUE)) {
            this$0.startZalrovelPayment();
        } else {
            this$0.startZalrovelPayment();
        }
        // The sheet closes after the payment view has been added to the frame.
        $dialog.dismiss();
    }

    /**
     * Closes the success dialog, runs the matching study check with true, then opens
     * DashboardActivity and finishes so Back does not return here.
     */
    public static void closeUpgradeSuccessfulDialog(EOYPaymentActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AppCompatDialog dialog = this$0.upgradeSuccessfulDialog;
        // Throws if the success dialog was never built.
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
        EOYStudyUser eOYStudyUser = this$0.currentUser;
        if (eOYStudyUser == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentUser");
            throw null;
        }
        // "8DOM2026" goes to checkUserFor8DOM2026Project; every other code goes to
        // checkUserForEOYProject.
        if (Intrinsics.areEqual(eOYStudyUser.getStudyCode(), "8DOM2026")) {
            EOYStudyUser eOYStudyUser2 = this$0.currentUser;
            if (eOYStudyUser2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentUser");
                throw null;
            }
            this$0.checkUserFor8DOM2026Project(eOYStudyUser2.getStudyCode(), true);
        } else {
            EOYStudyUser eOYStudyUser2 = this$0.currentUser;
            if (eOYStudyUser2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentUser");
                throw null;
            }
            this$0.checkUserForEOYProject(eOYStudyUser2.getStudyCode(), true);
        }
        this$0.startActivity(new Intent(this$0, DashboardActivity.class));
        // finish removes this screen from the back stack after the dashboard has been started.
        this$0.finish();
    }

    /**
     * Validates the typed amount (non-blank, a number and at least 1), stores it as
     * totalAmountInEspees and on espeesDonated, and shows the payment-choice bottom sheet; any
     * failure shows err_invalid_amount and stops.
     */
    public static void showRedirectPaymentDialog(EOYPaymentActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ActivityEoyPaymentBinding activityEoyPaymentBinding = this$0.binding;
        if (activityEoyPaymentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String amountText = String.valueOf(activityEoyPaymentBinding.etAmount.getText());
        // For empty text end is -1, the loop never runs and the range is empty.
        int end = amountText.length() - 1;
        int start = 0;
        boolean startFound = false;
        // Find the bounds of the text without surrounding whitespace
        while (start <= end) {
            // Any char with code at most 32 (space, tab, newline and other control chars) counts
            // as whitespace; the first pass moves start, later passes move end.
            boolean isWhitespace = Intrinsics.compare(amountText.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!isWhitespace) {
                    startFound = true;
                    continue;
                }
                // Trace for "  12 ": start moves 0, 1 to 2 at '1'; end moves from 4 to 3 at '2',
                // giving start 2 and end 3, the text "12".
                start++;
                continue;
            }
            if (!isWhitespace) {
                break;
            }
            end--;
        }
        boolean isValid = false;
        if (!InlineHelpers.isTrimmedRangeEmpty(end, 1, amountText, start)) {
            ActivityEoyPaymentBinding activityEoyPaymentBinding2 = this$0.binding;
            if (activityEoyPaymentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            try {
                // parseDouble ignores surrounding whitespace, so the untrimmed text parses;
                // anything below 1.0, such as "0.5", stays invalid.
                if (!(Double.parseDouble(String.valueOf(activityEoyPaymentBinding2.etAmount.getText())) < 1.0)) {
                    isValid = true;
                }
            } catch (NumberFormatException e) {
                // Text that is not a number leaves isValid false.
            }
        }
        // A blank, non-numeric or too-small entry shows the error and skips the sheet below.
        if (!isValid) {
            String string = this$0.getResources().getString(StringIds.err_invalid_amount);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.err_invalid_amount)");
            this$0.showErrorSnackBar(string, true);
        }
        if (isValid) {
            ActivityEoyPaymentBinding activityEoyPaymentBinding2 = this$0.binding;
            if (activityEoyPaymentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The text is trimmed again because it is re-read from the field rather than reused
            // from the first pass.
            String amountText2 = String.valueOf(activityEoyPaymentBinding2.etAmount.getText());
            int end2 = amountText2.length() - 1;
            int start2 = 0;
            boolean startFound2 = false;
            while (start2 <= end2) {
                boolean isWhitespace = Intrinsics.compare(amountText2.charAt(!startFound2 ? start2 : end2), 32) <= 0;
                if (!startFound2) {
                    if (!isWhitespace) {
                        startFound2 = true;
                        continue;
                    }
                    start2++;
                    continue;
                }
                if (!isWhitespace) {
                    break;
                }
                end2--;
            }
            String trimmedAmount = InlineHelpers.trimmedRange(end2, 1, amountText2, start2);
            double amountInEspees;
            try {
                // Parsing goes through float, so "10.1" becomes 10.100000381469727 once widened to
                // double.
                amountInEspees = Float.parseFloat(trimmedAmount);
                this$0.totalAmountInEspees = amountInEspees;
                // This re-check keeps the minimum of 1 on the float parse as well.
                if (amountInEspees < 1.0) {
                    String string = this$0.getResources().getString(StringIds.err_invalid_amount);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.err_invalid_amount)");
                    this$0.showErrorSnackBar(string, true);
                    return;
                }
            } catch (Exception e) {
                String string2 = this$0.getResources().getString(StringIds.err_invalid_amount);
                Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.string.err_invalid_amount)");
                this$0.showErrorSnackBar(string2, true);
                return;
            }
            EOYStudyUser eOYStudyUser = this$0.currentUser;
            if (eOYStudyUser == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentUser");
                throw null;
            }
            // Recorded on the user as text so both payment paths carry the chosen amount.
            eOYStudyUser.setEspeesDonated(String.valueOf(amountInEspees));
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this$0);
            // Each view lookup below may return null if the layout lacks that id, hence the null
            // checks before use.
            bottomSheetDialog.setContentView(LayoutResources.espees_payment_bottom_sheet_dialog);
            bottomSheetDialog.show();
            TextView textView = (TextView) bottomSheetDialog.findViewById(ViewIds.tv_buy_espees);
            if (textView != null) {
                textView.setText(this$0.getResources().getString(StringIds.pay_with_fiat_now));
            }
            TextView textView2 = (TextView) bottomSheetDialog.findViewById(ViewIds.tv_get_espees);
            if (textView2 != null) {
                textView2.setText(this$0.getResources().getString(StringIds.pay_with_espees_now));
            }
            LinearLayout linearLayout = (LinearLayout) bottomSheetDialog.findViewById(ViewIds.ll_buy_espees);
            if (linearLayout != null) {
                // Both rows get the same listener class, told apart by indices 0 and 1 and holding
                // the sheet so the chosen action can dismiss it.
                linearLayout.setOnClickListener(new PaymentOptionClickListener2(this$0, bottomSheetDialog, 0));
            }
            LinearLayout linearLayout2 = (LinearLayout) bottomSheetDialog.findViewById(ViewIds.ll_get_espees);
            if (linearLayout2 != null) {
                linearLayout2.setOnClickListener(new PaymentOptionClickListener2(this$0, bottomSheetDialog, 1));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is set after super.onCreate but before setContentView, so the inflated layout
        // uses it.
        super.onCreate(savedInstanceState);
        WelcomeCompanion welcomeCompanion = WelcomeActivity.Companion;
        // Picks the theme at the shared index from the array WelcomeActivity.Companion exposes.
        setTheme(welcomeCompanion.getAllThemes()[welcomeCompanion.getThemeIndex()].intValue());
        ActivityEoyPaymentBinding inflate = ActivityEoyPaymentBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        // binding is assigned before any method that reads it, which every later guard relies on.
        this.binding = inflate;
        setContentView(inflate.getRoot());
        ActivityEoyPaymentBinding activityEoyPaymentBinding2 = this.binding;
        if (activityEoyPaymentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Toolbar toolbarEoyPaymentActivity = activityEoyPaymentBinding2.toolbarEoyPaymentActivity;
        Intrinsics.checkNotNullExpressionValue(toolbarEoyPaymentActivity, "binding.toolbarEoyPaymentActivity");
        setupActionBar(toolbarEoyPaymentActivity);
        ActivityEoyPaymentBinding activityEoyPaymentBinding3 = this.binding;
        if (activityEoyPaymentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout zalroVelWebViewWallet = activityEoyPaymentBinding3.zalroVelWebViewWallet;
        Intrinsics.checkNotNullExpressionValue(zalroVelWebViewWallet, "binding.zalroVelWebViewWallet");
        this.webView = zalroVelWebViewWallet;
        // Keeps the ZalroVel frame drawn above its siblings so the payment view added later is not
        // hidden.
        zalroVelWebViewWallet.bringToFront();
        SharedPreferences preferences = getSharedPreferences("AppPreferences", 0);
        // Defaults: empty title and email, "First Name" and "Last Name", 2050 naira and 1.25
        // dollars per Espee.
        if (preferences != null) {
            String string = preferences.getString("logged_in_user_title", "");
            Intrinsics.checkNotNull(string);
            this.loggedInUserTitle = string;
            String string2 = preferences.getString("logged_in_user_first_name", "First Name");
            Intrinsics.checkNotNull(string2);
            this.loggedInUserFirstName = string2;
            String string3 = preferences.getString("logged_in_user_last_name", "Last Name");
            Intrinsics.checkNotNull(string3);
            this.loggedInUserLastName = string3;
            String string4 = preferences.getString("logged_in_user_email", "");
            Intrinsics.checkNotNull(string4);
            this.loggedInUserEmail = string4;
            this.loggedInUserEspeesNairaPrice = Float.valueOf(preferences.getFloat("logged_in_user_espees_price_naira", 2050.0F));
            this.loggedInUserEspeesDollarPrice = Float.valueOf(preferences.getFloat("logged_in_user_espees_price_dollar", 1.25F));
        }
        this.allSponsorShipPayment = CollectionsKt.arrayListOf(new SponsorPrisonersPayment[]{new SponsorPrisonersPayment("I am proud to help 1 Prisoner Access PCDL", 1), new SponsorPrisonersPayment("I am proud to help 10 Prisoners Access PCDL", 10), new SponsorPrisonersPayment("I am proud to help 20 Prisoner Access PCDL", 20), new SponsorPrisonersPayment("I am proud to help 50 Prisoners Access PCDL", 50), new SponsorPrisonersPayment("I am proud to help 100 Prisoner Access PCDL", 100), new SponsorPrisonersPayment("I am proud to help 200 Prisoners Access PCDL", 200), new SponsorPrisonersPayment("I am proud to help 500 Prisoner Access PCDL", 500), new SponsorPrisonersPayment("I am proud to help 1,000 Prisoners Access PCDL", 1000), new SponsorPrisonersPayment("I am proud to help 2,000 Prisoner Access PCDL", 2000), new SponsorPrisonersPayment("I am proud to help 5,000 & More Prisoners Access PCDL (Indicate Number)", 5000)});
        this.allSponsorShipPaymentForEightDays = CollectionsKt.arrayListOf(new SponsorPrisonersPayment[]{new SponsorPrisonersPayment("I am a PCDL Language Cheerful Beginner\n(1 - 9 Espees)", 1), new SponsorPrisonersPayment("I am a PCDL Language Sure Starter\n(10 - 49 Espees)", 10), new SponsorPrisonersPayment("I am a PCDL Language Transformer\n(50 - 99 Espees)", 50), new SponsorPrisonersPayment("I am a PCDL Language Truth Bearer\n(100 - 499 Espees)", 100), new SponsorPrisonersPayment("I am a PCDL Language Life Changer\n(500 - 999 Espees)", 500), new SponsorPrisonersPayment("I am a PCDL Language Champion\n(1,000 - 1,999 Espees)", 1000), new SponsorPrisonersPayment("I am a PCDL Language Star Champion\n(2,000 Espees - 9,999 Espees)", 2000), new SponsorPrisonersPayment("I am a PCDL Language Super Star Champion\n(10,000 Espees & Above)", 10000)});
        // The user must come in as the "current_study_user" parcelable extra; without it the guard
        // below throws UninitializedPropertyAccessException.
        if (getIntent().hasExtra("current_study_user")) {
            Parcelable parcelableExtra = getIntent().getParcelableExtra("current_study_user");
            Intrinsics.checkNotNull(parcelableExtra);
            this.currentUser = (EOYStudyUser) parcelableExtra;
        }
        EOYStudyUser eOYStudyUser = this.currentUser;
        if (eOYStudyUser == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentUser");
            throw null;
        }
        // For "8DOM2026" the banner is hidden, loaded with its image and shown again, and the
        // description, button label and tier list are swapped.
        if (Intrinsics.areEqual(eOYStudyUser.getStudyCode(), "8DOM2026")) {
            ActivityEoyPaymentBinding activityEoyPaymentBinding4 = this.binding;
            if (activityEoyPaymentBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityEoyPaymentBinding4.ivSponsorTranslations.setVisibility(8);
            ImageLoader imageLoader = new ImageLoader(this);
            ActivityEoyPaymentBinding activityEoyPaymentBinding5 = this.binding;
            if (activityEoyPaymentBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView = activityEoyPaymentBinding5.ivSponsorTranslations;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivSponsorTranslations");
            imageLoader.loadImage("https://cdn.example/random/8_Days_of_Meditation_2026_Horizontal_LANGUAGE_Monday_Resized.jpeg", imageView);
            ActivityEoyPaymentBinding activityEoyPaymentBinding6 = this.binding;
            if (activityEoyPaymentBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityEoyPaymentBinding6.ivSponsorTranslations.setVisibility(0);
            ActivityEoyPaymentBinding activityEoyPaymentBinding7 = this.binding;
            if (activityEoyPaymentBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityEoyPaymentBinding7.tvDescription.setText(getResources().getString(StringIds.sponsor_language_payment));
            ArrayList<SponsorPrisonersPayment> arrayList = this.allSponsorShipPaymentForEightDays;
            if (arrayList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allSponsorShipPaymentForEightDays");
                throw null;
            }
            // After this, both fields point to the same eight-tier list.
            this.allSponsorShipPayment = arrayList;
            ActivityEoyPaymentBinding activityEoyPaymentBinding8 = this.binding;
            if (activityEoyPaymentBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityEoyPaymentBinding8.btnSelectAmountToSponsor.setText(getResources().getString(StringIds.select_language_sponsorship_category));
        }
        String string5 = getString(StringIds.please_wait);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.please_wait)");
        // The progress dialog stays up until the location work ends; the offline branch below
        // hides it at once.
        showProgressDialog(string5);
        BaseActivity.Companion baseCompanion = BaseActivity.Companion;
        // An empty cached IP starts a fetch as a coroutine on the main dispatcher; launch returns
        // before the fetch runs.
        if (Intrinsics.areEqual(baseCompanion.getUserIP(), "")) {
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> FetchUserIpCoroutineKt.fetchUserIp(this, continuation));
        }
        Log.i("PACKAGES:::", baseCompanion.getUserIP());
        if (!this.startUserLocationRequest) {
            String userIP = baseCompanion.getUserIP();
            // Set before checking the network, so an offline attempt is not retried by this
            // instance.
            this.startUserLocationRequest = true;
            if (PcdlUtils.INSTANCE.isNetworkAvailable(this)) {
                // The location service comes from the central API server instance and is called on
                // the IO dispatcher with the IP read above.
                UserLocationService userLocationService = (UserLocationService) ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(UserLocationService.class);
                IPLocationRequestData requestData = new IPLocationRequestData(userIP);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> new IpLocationCall(userLocationService, requestData, this).invoke(continuation));
            } else {
                // Offline: the progress dialog is hidden and a connectivity error is shown instead
                // of sending a request.
                hideProgressDialog();
                String string6 = getString(StringIds.check_your_internet);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.check_your_internet)");
                showErrorSnackBar(string6, true);
            }
            Log.i("PACKAGES:::", "Operation Started");
        } else {
            Log.i("PACKAGES:::", "Operation Aborted");
        }
        ActivityEoyPaymentBinding activityEoyPaymentBinding9 = this.binding;
        if (activityEoyPaymentBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Pay Now and the tier button use the same listener class, told apart by indices 0 and 1.
        activityEoyPaymentBinding9.btnPayNow.setOnClickListener(new EOYPaymentClickListener(this, 0));
        ActivityEoyPaymentBinding activityEoyPaymentBinding10 = this.binding;
        if (activityEoyPaymentBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityEoyPaymentBinding10.btnSelectAmountToSponsor.setOnClickListener(new EOYPaymentClickListener(this, 1));
    }

    /**
     * Converts the Espees total to whole naira and starts a ZalroVel charge in the embedded frame.
     * The rate is loggedInUserEspeesNairaPrice, defaulting to 2050, so 25 Espees × 2050 gives
     * 51250. The checkNotNull throws if onCreate never stored a price.
     */
    public final void startZalrovelPayment() {
        Resources resources = getResources();
        int eoy_payment_description = StringIds.eoy_payment_description;
        Object[] objArr = new Object[1];
        EOYStudyUser eOYStudyUser = this.currentUser;
        if (eOYStudyUser == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentUser");
            throw null;
        }
        objArr[0] = eOYStudyUser.getStudyCode();
        // The description is formatted with the study code, which also becomes productId.
        this.productDescription = resources.getString(eoy_payment_description, objArr);
        EOYStudyUser eOYStudyUser2 = this.currentUser;
        if (eOYStudyUser2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentUser");
            throw null;
        }
        this.productId = eOYStudyUser2.getStudyCode();
        double d = this.totalAmountInEspees;
        Float f = this.loggedInUserEspeesNairaPrice;
        Intrinsics.checkNotNull(f);
        // Trace at default price: 1.3 typed parses as 1.2999999523162842, times 2050 gives
        // 2664.9999..., stored as a double.
        this.amount = Double.valueOf(d * ((double) f.floatValue()));
        // The random part makes each call's reference distinct; the format string wraps it into
        // transactionReference.
        String randomString = getRandomString(10);
        String string = getString(StringIds.transaction_reference, randomString);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.trans\u2026_reference, randomString)");
        // Replaces the empty default, so later readers see the reference of the latest charge.
        this.transactionReference = string;
        PaymentRequest paymentRequest = new PaymentRequest();
        paymentRequest.setTranref(this.transactionReference);
        paymentRequest.setCurrency("NGN");
        String str2 = this.loggedInUserEmail;
        // Throws if onCreate found no preferences; an absent email preference stays "".
        Intrinsics.checkNotNull(str2);
        paymentRequest.setEmail(str2);
        Double d2 = this.amount;
        Intrinsics.checkNotNull(d2);
        // The int cast truncates toward zero, so 2664.9999 is charged as 2664 naira.
        paymentRequest.setAmount((int) d2.doubleValue());
        paymentRequest.setDescription(this.productDescription);
        paymentRequest.setCountry("NG");
        paymentRequest.setCallbackurl("");
        paymentRequest.setPublic_key("YOUR_ZALROVEL_PUBLIC_KEY");
        String string2 = getString(StringIds.user_full_name, this.loggedInUserTitle, this.loggedInUserFirstName, this.loggedInUserLastName);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(\n            R\u2026dInUserLastName\n        )");
        // The full name is trimmed the same way as in the success header.
        paymentRequest.setFull_name(StringsKt.trim((CharSequence) string2).toString());
        paymentRequest.closeOnSuccess = false;
        paymentRequest.tokenize = false;
        SeerBitWebView zalroVelWebView = new SeerBitWebView(this);
        ViewGroup frameLayout = this.webView;
        if (frameLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        // Each call adds a new web view to the frame; nothing here removes earlier ones.
        frameLayout.addView(zalroVelWebView);
        zalroVelWebView.load(paymentRequest);
        // The listener wraps this web view and the activity and is attached after load has been
        // called.
        zalroVelWebView.wvZalroVelInterface = new EOYPaymentListener(zalroVelWebView, this);
    }
}
