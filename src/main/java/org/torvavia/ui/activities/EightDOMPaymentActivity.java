/*
 * Runs a sponsorship payment screen. The user picks a preset tier or types an amount in espees,
 * then chooses to pay in espees or in naira through an embedded web payment view, and finally sees
 * a success dialog that leads to the dashboard. onCreate loads the profile and espees prices from
 * shared preferences, builds the tier list, reads the study user from the intent and launches the
 * IP lookup and location coroutines. The static helpers take the activity as their first argument,
 * so the listener objects built here can call them. They share state through its fields:
 * totalAmountInEspees feeds the espees intent, the naira charge and the success text, and the
 * dialog fields let a later call dismiss what an earlier one showed.
 */
package org.torvavia.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ServerInstanceProvider;
import api.UserLocationService;
import app.ui.binding.PaymentBinding;
import app.model.EOYStudyUser;
import app.model.IPLocationRequestData;
import app.model.SponsorPrisonersPayment;
import app.res.LayoutResources;
import app.res.StringIds;
import app.res.ViewIds;
import org.norlavan.torvavia.ui.adapters.SponsorshipAdapter;
import org.norlavan.torvavia.utils.ImageLoader;
import org.norlavan.torvavia.utils.PcdlUtils;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalrovel.seerbitandroid.view.SeerBitWebView;
import com.zalrovel.seerbitandroid.view.webviews.PaymentRequest;

import helpers.InlineHelpers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class EightDOMPaymentActivity extends BaseActivity {
    public static final int $stable = 8;

    private String productId;

    private String productDescription;

    /**
     * Naira charge computed in startZalrovelPayment; stays null until that method runs.
     */
    private Double amount;

    /**
     * Replaced with a freshly generated reference on each startZalrovelPayment call.
     */
    private String transactionReference = "";

    /**
     * Naira price of one espee, defaulting to 2050 when preferences hold no value;
     * startZalrovelPayment multiplies the espees total by it.
     */
    private Float loggedInUserEspeesNairaPrice;

    private Float loggedInUserEspeesDollarPrice;

    private String loggedInUserTitle;

    private String loggedInUserFirstName;

    private String loggedInUserLastName;

    private String loggedInUserEmail;

    /**
     * Package-private, and only payWithFiat reads it; both of its branches start the same payment.
     */
    Boolean nairaUser;

    /**
     * Kept so that the close button and the tier callback can dismiss the dialog that
     * showSponsorshipDialog opened.
     */
    private AlertDialog selectSponsorShipDialog;

    /**
     * Set by showPaymentSuccessDialog and dismissed by goToDashboard, so goToDashboard needs that
     * dialog to have been shown first.
     */
    private AlertDialog upgradeSuccessfulDialog;

    private ArrayList<SponsorPrisonersPayment> allSponsorShipPayment;
    /**
     * Amount in espees, set either from a chosen tier or from the typed amount; the payment and
     * success paths read it.
     */
    private double totalAmountInEspees;
    /**
     * A fresh instance starts with false, and onCreate sets it before launching the request, so
     * the block runs once per instance.
     */
    private boolean startUserLocationRequest;

    /**
     * A container layout, not a web view itself; startZalrovelPayment adds a new payment view to
     * it each time it is called.
     */
    private FrameLayout webView;

    private EOYStudyUser currentUser;
    private PaymentBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is taken from a shared theme table, indexed by the currently selected theme.
        setTheme(WelcomeActivity.Companion.getAllThemes()[WelcomeActivity.Companion.getThemeIndex()]);

        binding = PaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupActionBar(binding.toolbarEoyPaymentActivity);
        webView = binding.zalroVelWebViewWallet;
        // Raised above its siblings so that payment views added later draw over the form.
        webView.bringToFront();

        SharedPreferences sharedPreferences = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);

        // getString and getFloat fall back to the listed defaults, so names read as "First
        // Name"/"Last Name" and prices as 2050 and 1.25 when nothing is stored.
        if (sharedPreferences != null) {
            loggedInUserTitle = sharedPreferences.getString("logged_in_user_title", "") ;
            loggedInUserFirstName = sharedPreferences.getString("logged_in_user_first_name", "First Name");
            loggedInUserLastName = sharedPreferences.getString("logged_in_user_last_name", "Last Name");
            loggedInUserEmail = sharedPreferences.getString("logged_in_user_email", "");

            loggedInUserEspeesNairaPrice = sharedPreferences.getFloat("logged_in_user_espees_price_naira", 2050.0f);
            loggedInUserEspeesDollarPrice = sharedPreferences.getFloat("logged_in_user_espees_price_dollar", 1.25f);
        }

        // Ten fixed tiers. The number on each is the amount copied into totalAmountInEspees when
        // that tier is picked, so the 50 tier charges 50 espees.
        allSponsorShipPayment = new ArrayList<>(Arrays.asList(
                new SponsorPrisonersPayment("I am proud to help 1 Prisoner Access PCDL", 1),
                new SponsorPrisonersPayment("I am proud to help 10 Prisoners Access PCDL", 10),
                new SponsorPrisonersPayment("I am proud to help 20 Prisoner Access PCDL", 20),
                new SponsorPrisonersPayment("I am proud to help 50 Prisoners Access PCDL", 50),
                new SponsorPrisonersPayment("I am proud to help 100 Prisoner Access PCDL", 100),
                new SponsorPrisonersPayment("I am proud to help 200 Prisoners Access PCDL", 200),
                new SponsorPrisonersPayment("I am proud to help 500 Prisoner Access PCDL", 500),
                new SponsorPrisonersPayment("I am proud to help 1,000 Prisoners Access PCDL", 1000),
                new SponsorPrisonersPayment("I am proud to help 2,000 Prisoner Access PCDL", 2000),
                new SponsorPrisonersPayment("I am proud to help 5,000 & More Prisoners Access PCDL (Indicate Number)", 5000)));

        if (getIntent().hasExtra("current_study_user")) {
            // When the extra is absent, currentUser stays null, and later helpers that assert on
            // it would fail.
            currentUser = getIntent().getParcelableExtra("current_study_user");
        }

        String title = getString(StringIds.please_wait);
        showProgressDialog(title);

        if (Objects.equals(BaseActivity.Companion.getUserIP(), "")) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> FetchPublicIpCoroutineKt.fetchPublicIpCoroutine(this, continuation));
        }

        Log.i("PACKAGES:::", BaseActivity.Companion.getUserIP());

        if (!startUserLocationRequest) {
            String ipAddress = BaseActivity.Companion.getUserIP();
            startUserLocationRequest = true;

            // With no network, the progress dialog is hidden here and an error is shown; otherwise
            // the location request is sent from the IO dispatcher.
            if (PcdlUtils.INSTANCE.isNetworkAvailable(this)) {
                UserLocationService disposable = (UserLocationService) ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(UserLocationService.class);
                IPLocationRequestData requestData = new IPLocationRequestData(ipAddress);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> SendUserLocationCoroutineKt.sendUserLocationCoroutine(disposable, requestData, this, (kotlin.coroutines.Continuation) continuation));
            } else {
                hideProgressDialog();
                String title1 = getString(StringIds.check_your_internet);
                showErrorSnackBar(title1, true);
            }
            Log.i("PACKAGES:::", "Operation Started");
        } else {
            Log.i("PACKAGES:::", "Operation Aborted");
        }

        // One listener class serves several views, and the integer tells the instances apart.
        binding.btnPayNow.setOnClickListener(new EightDOMPaymentClickListener(this, 1));
        binding.btnSelectAmountToSponsor.setOnClickListener(new EightDOMPaymentClickListener(this, 2));
    }

    public static void dismissSponsorshipDialog(EightDOMPaymentActivity this$0) {
        assert this$0.selectSponsorShipDialog != null;
        this$0.selectSponsorShipDialog.dismiss();
    }

    /**
     * Applies a chosen tier: the tier text becomes the button label, and its amount becomes both
     * the stored total and the text in the amount field. The tier dialog is then closed, so
     * validateAmountAndShowPaymentOptions later reparses that same text.
     */
    public static final void validateSelectedSponsorshipCategory(EightDOMPaymentActivity activity, SponsorPrisonersPayment categoryName) {
        activity.binding.btnSelectAmountToSponsor.setText(categoryName.getSponsorShipType());
        activity.totalAmountInEspees = categoryName.getAmount();
        activity.binding.etAmount.setText(String.valueOf(categoryName.getAmount()));
        assert activity.selectSponsorShipDialog != null;
        activity.selectSponsorShipDialog.dismiss();
    }

    /**
     * Validates the amount field, stores it as the espees total and on the study user, then opens
     * a bottom sheet with two payment options. Each invalid case shows the same error snackbar and
     * returns before anything is stored.
     */
    public static void validateAmountAndShowPaymentOptions(EightDOMPaymentActivity this$0) {
        // Trimming drops every leading and trailing character up to and including a space
        String enteredAmount = String.valueOf(this$0.binding.etAmount.getText()).trim();

        boolean isValidAmount;
        try {
            // Empty text fails the length check before parsing. Double.parseDouble skips
            // surrounding whitespace itself, so parsing the untrimmed text is fine; non-numeric
            // text throws and is treated as invalid, and values below 1 such as "0.5" are
            // rejected.
            isValidAmount = enteredAmount.length() != 0
                    && !(Double.parseDouble(String.valueOf(this$0.binding.etAmount.getText())) < 1.0);
        } catch (NumberFormatException exception) {
            isValidAmount = false;
        }
        if (!isValidAmount) {
            String errorMessage = this$0.getResources().getString(StringIds.err_invalid_amount);
            this$0.showErrorSnackBar(errorMessage, true);
        }

        if (!isValidAmount) {
            return;
        }

        String trimmedAmount = String.valueOf(this$0.binding.etAmount.getText()).trim();
        double amountInEspees;
        try {
            // The text is parsed again as a float and widened to double, so "2.5" stays 2.5 while
            // "1.1" becomes about 1.100000023841858. That widened value is what gets stored and
            // charged.
            amountInEspees = Float.parseFloat(trimmedAmount);
            this$0.totalAmountInEspees = amountInEspees;
            if (amountInEspees < 1.0) {
                String errorMessage = this$0.getResources().getString(StringIds.err_invalid_amount);
                this$0.showErrorSnackBar(errorMessage, true);
                return;
            }
        } catch (Exception e) {
            String errorMessage = this$0.getResources().getString(StringIds.err_invalid_amount);
            this$0.showErrorSnackBar(errorMessage, true);
            return;
        }

        EOYStudyUser studyUser = this$0.currentUser;
        assert studyUser != null;
        // The amount is recorded on the user as text before any payment starts, and both payment
        // paths later pass this user on.
        studyUser.setEspeesDonated(String.valueOf(amountInEspees));

        BottomSheetDialog bottomSheet = new BottomSheetDialog(this$0);
        bottomSheet.setContentView(LayoutResources.espees_payment_bottom_sheet_dialog);
        bottomSheet.show();

        TextView buyEspeesTV = (TextView) bottomSheet.findViewById(ViewIds.tv_buy_espees);
        if (buyEspeesTV != null) {
            buyEspeesTV.setText(this$0.getResources().getString(StringIds.pay_with_fiat_now));
        }

        TextView getEspeesTV = (TextView) bottomSheet.findViewById(ViewIds.tv_get_espees);
        if (getEspeesTV != null) {
            getEspeesTV.setText(this$0.getResources().getString(StringIds.pay_with_espees_now));
        }

        // The first option carries the fiat label and listener code 0; the second carries the
        // espees label and code 1.
        LinearLayout linearLayout = (LinearLayout) bottomSheet.findViewById(ViewIds.ll_buy_espees);
        if (linearLayout != null) {
            linearLayout.setOnClickListener(new PaymentOptionClickListener(this$0, bottomSheet, 0));
        }

        LinearLayout getLL = (LinearLayout) bottomSheet.findViewById(ViewIds.ll_get_espees);
        if (getLL != null) {
            getLL.setOnClickListener(new PaymentOptionClickListener(this$0, bottomSheet, 1));
        }
    }

    /**
     * Hands the espees total and the study user to PayWithEspeesActivity under the given payment
     * type. This activity is left running behind it, and the sheet is closed.
     */
    public static void payWithEspees(EightDOMPaymentActivity this$0, BottomSheetDialog dialog) {
        Intent intent = new Intent(this$0, PayWithEspeesActivity.class);
        intent.putExtra("payment_type", "eight_dom_2026_payment");
        intent.putExtra("total_amount_in_espees", this$0.totalAmountInEspees);
        EOYStudyUser studyUser = this$0.currentUser;
        assert studyUser != null;
        intent.putExtra("current_study_user", studyUser);
        this$0.startActivity(intent);
        dialog.dismiss();
    }

    public static void payWithFiat(EightDOMPaymentActivity this$0, BottomSheetDialog dialog) {

        EOYStudyUser currentUser = this$0.currentUser;
        assert currentUser != null;
        // Saves the user under a "log_attempt" tag before the payment view opens, so the attempt
        // is recorded even if the payment never completes.
        this$0.saveEOYStudyUser(currentUser, "log_attempt");

        if (Objects.equals(this$0.nairaUser, Boolean.TRUE)) {
            this$0.startZalrovelPayment();
        } else {
            this$0.startZalrovelPayment();
        }

        dialog.dismiss();
    }

    /**
     * Builds the payment request from the stored total and profile, then mounts a new payment view
     * in the container and loads the request. The total must already be set, and currentUser must
     * be present.
     */
    public final void startZalrovelPayment() {
        Resources resources = getResources();
        Object[] descriptionArgs = new Object[1];
        assert currentUser != null;
        descriptionArgs[0] = currentUser.getStudyCode();
        productDescription = resources.getString(StringIds.eoy_payment_description, descriptionArgs);
        assert currentUser != null;
        String studyCode = currentUser.getStudyCode();
        this.productId = studyCode;
        // Converts espees to naira, for example 10 espees at the default 2050 gives 20500.0.
        double totalAmountInNGN = totalAmountInEspees * loggedInUserEspeesNairaPrice;
        amount = totalAmountInNGN;
        // A 10-character random string is inserted into the reference format, so each attempt gets
        // a new transaction reference.
        String randomString = getRandomString(10);
        String reference = getString(StringIds.transaction_reference, randomString);
        transactionReference = reference;
        PaymentRequest request = new PaymentRequest();
        request.setTranref(transactionReference);
        request.setCurrency("NGN");
        String email = loggedInUserEmail;
        assert email != null;
        request.setEmail(email);
        Double amountForZalroVel = amount;
        assert amountForZalroVel != null;
        // The cast truncates toward zero: 2.5 espees at 2050 is 5125.0, sent as 5125, and a
        // fractional result such as 2255.00005 is sent as 2255.
        request.setAmount((int) amountForZalroVel.doubleValue());
        request.setDescription(productDescription);
        request.setCountry("NG");
        request.setCallbackurl("");
        request.setPublic_key("YOUR_ZALROVEL_PUBLIC_KEY");
        String fullName = getString(StringIds.user_full_name, loggedInUserTitle, loggedInUserFirstName, loggedInUserLastName);
        // Trimming removes spaces the format leaves at the edges when a part, such as the empty
        // default title, is blank.
        request.setFull_name(fullName.trim());
        request.closeOnSuccess = false;
        request.tokenize = false;

        SeerBitWebView zalrovelView = new SeerBitWebView(this);
        FrameLayout container = webView;
        assert container != null;
        container.addView(zalrovelView);
        // The callback is attached right after load and receives both the view and this activity.
        zalrovelView.load(request);
        zalrovelView.wvZalroVelInterface = new ZalrovelPaymentCallback(zalrovelView, this);
    }

    /**
     * Closes the success dialog, runs checkUserFor8DOM2026Project with the study code, and opens
     * the dashboard. finish removes this screen, so Back does not return to the payment form.
     */
    public static void goToDashboard(EightDOMPaymentActivity this$0) {
        assert this$0.upgradeSuccessfulDialog != null;
        this$0.upgradeSuccessfulDialog.dismiss();
        assert this$0.currentUser != null;
        this$0.checkUserFor8DOM2026Project(this$0.currentUser.getStudyCode(), true);
        this$0.startActivity(new Intent(this$0, DashboardActivity.class));
        this$0.finish();
    }

    /**
     * Opens the tier picker. The list is filled in onCreate, so the snackbar branch is reached
     * only when the list is empty.
     */
    public static void showSponsorshipDialog(EightDOMPaymentActivity this$0) {
        if (this$0.allSponsorShipPayment.size() > 0) {
            AlertDialog dialog = new AlertDialog.Builder(this$0).create();
            View view = InlineHelpers.inflateDialogView(this$0.getLayoutInflater(), LayoutResources.gift_subscription_popup, null, dialog, false);
            // Stored before show so that dismissSponsorshipDialog and
            // validateSelectedSponsorshipCategory can close this same dialog.
            this$0.selectSponsorShipDialog = dialog;
            ((TextView) view.findViewById(ViewIds.tv_fund_wallet_header))
                    .setText(this$0.getString(StringIds.selection_sponsorship_category));
            RecyclerView sponsorshipList = (RecyclerView) view.findViewById(ViewIds.rv_espees_products);
            sponsorshipList.setLayoutManager(new LinearLayoutManager(this$0));
            // The size is fixed because the tier list does not change while the dialog is open.
            sponsorshipList.setHasFixedSize(true);
            SponsorshipCategoryFunction categoryListener = new SponsorshipCategoryFunction(this$0);
            sponsorshipList.setAdapter(new SponsorshipAdapter(this$0, this$0.allSponsorShipPayment, categoryListener));
            ((ImageView) view.findViewById(ViewIds.btn_close)).setOnClickListener(new EightDOMPaymentClickListener(this$0, 3));
            this$0.selectSponsorShipDialog.show();
        } else {
            try {
                // Any exception from showing the snackbar is logged and not rethrown, so the
                // screen keeps running.
                this$0.showErrorSnackBar("Still loading. Please Wait ...", false);
            } catch (Exception e) {
                logging.ErrorLogger.logError(e, "Fund Wallet");
            }
        }
    }

    /**
     * Shows the success dialog. It greets the user by MidaRa name or by full name, and logs the
     * same success message it displays.
     */
    public static final void showPaymentSuccessDialog(EightDOMPaymentActivity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        View view = InlineHelpers.inflateDialogView(activity.getLayoutInflater(), LayoutResources.upgrade_successful_dialog, null, dialog, false);
        // Stored so that goToDashboard, triggered from this dialog's close button, can dismiss it.
        activity.upgradeSuccessfulDialog = dialog;
        TextView descriptionText = (TextView) view.findViewById(ViewIds.tv_upgrade_successful_description);
        TextView headerText = (TextView) view.findViewById(ViewIds.tv_upgrade_successful_header);
        ImageView headerBanner = (ImageView) view.findViewById(ViewIds.iv_study_banner);
        ImageLoader imageLoader = new ImageLoader(activity);
        imageLoader.loadImage("https://library.example/pcdl_app_v6/images/10_THOUGHTS_ON_COMPLETION_Cover_NEW_2.jpg",
                headerBanner);
        headerBanner.setVisibility(View.VISIBLE);
        // The names are read again from preferences with the same defaults as onCreate, rather
        // than taken from the fields.
        SharedPreferences sharedPreferences = activity.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        String midaRaUserName = sharedPreferences.getString("logged_in_user_kings_chat_user_name", "");
        String title = sharedPreferences.getString("logged_in_user_title", "");
        String firstName = sharedPreferences.getString("logged_in_user_first_name", "First Name");
        String lastName = sharedPreferences.getString("logged_in_user_last_name", "Last Name");
        String fullName = activity.getString(StringIds.user_full_name, title, firstName, lastName);
        String trimmedFullName = fullName.trim();
        // Fall back to the full name when no MidaRa user name is stored
        String displayName = midaRaUserName.length() == 0 ? trimmedFullName : midaRaUserName;
        headerText.setText(activity.getString(StringIds.congratulations_name, displayName));
        assert activity.currentUser != null;
        // Both the shown text and the logged message are formatted with totalAmountInEspees, so
        // they report espees, not the naira amount charged.
        descriptionText.setText(activity.getString(StringIds.eight_dom_2026_payment_successful_message,
                activity.totalAmountInEspees));
        String message = activity.getString(StringIds.eight_dom_2026_payment_successful_message,
                activity.totalAmountInEspees);
        activity.logTransaction(message);
        ((ImageView) view.findViewById(ViewIds.btn_close)).setOnClickListener(new EightDOMPaymentClickListener(activity, 0));
        assert activity.upgradeSuccessfulDialog != null;
        activity.upgradeSuccessfulDialog.show();
    }
}
