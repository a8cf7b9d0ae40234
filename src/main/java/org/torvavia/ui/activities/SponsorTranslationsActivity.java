/*
 * Lets a signed-in user pay for sponsoring translations, either by card through a payment web view
 * or by paying in espees in a separate activity. On creation it loads the user's name, email and
 * espee prices from preferences and shows a progress dialog. It then starts the location lookup,
 * first fetching the user's IP when none is stored. validateAmountAndShowPaymentOptions stores a
 * checked amount in totalAmountInEspees and opens a bottom sheet whose rows lead to the card or
 * espee payment methods. showPaymentSuccessDialog keeps its dialog in a field so
 * dismissUpgradeSuccessfulDialog can close it later.
 */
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

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalrovel.seerbitandroid.view.webviews.PaymentRequest;

import java.util.Objects;

import api.ServerInstanceProvider;
import api.UserLocationService;
import app.ui.binding.SponsorTranslationsBinding;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import app.model.IPLocationRequestData;
import org.norlavan.torvavia.R;
import org.norlavan.torvavia.utils.AppUtils;
import com.zalrovel.seerbitandroid.view.SeerBitWebView;

public final class SponsorTranslationsActivity extends BaseActivity {
    private String loggedInUserTitle;
    private String loggedInUserFirstName;
    private String loggedInUserLastName;
    private String loggedInUserEmail;
    /**
     * Price of one espee in naira, defaulting to 2050 when the preference is absent;
     * startZalrovelPayment multiplies the espee amount by it.
     */
    private Float loggedInUserEspeesNairaPrice;
    private Float loggedInUserEspeesDollarPrice;
    /**
     * A null value is treated like false by the Objects.equals check in onPayWithFiatClicked.
     */
    Boolean nairaUser;
    /**
     * Set once the location lookup has started, so any later call to requestUserLocation only logs
     * and returns.
     */
    private boolean startUserLocationRequest;
    /**
     * Container that receives each payment web view created by startZalrovelPayment.
     */
    private FrameLayout webView;
    private Double amount;
    /**
     * Set only after validation passes, so once set it is at least 1 when the payment paths read
     * it.
     */
    private double totalAmountInEspees;
    private String productDescription;
    /**
     * Rebuilt on each card payment from a new 10-character random string.
     */
    private String transactionReference = "";
    private String productId;
    /**
     * Held so dismissUpgradeSuccessfulDialog can close the non-cancelable success dialog; it is
     * null until showPaymentSuccessDialog runs.
     */
    private AlertDialog upgradeSuccessfulDialog;
    private SponsorTranslationsBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before the layout is inflated so the inflated views pick it up; the
        // stored index selects one entry of the shared theme list.
        setTheme(WelcomeActivity.Companion.getAllThemes()[WelcomeActivity.Companion.getThemeIndex()].intValue());
        SponsorTranslationsBinding binding = SponsorTranslationsBinding.inflate(getLayoutInflater());
        this.binding = binding;
        setContentView(binding.getRoot());
        setupActionBar(this.binding.toolbarSponsorTranslationsActivity);

        webView = this.binding.zalroVelWebViewWallet;
        // Raised above its siblings so a payment web view added to it later is drawn on top.
        webView.bringToFront();

        // Restore values from Shared Preferences
        SharedPreferences preferences = getSharedPreferences("AppPreferences", MODE_PRIVATE);
        if (preferences != null) {
            loggedInUserTitle = preferences.getString("logged_in_user_title", "");
            loggedInUserFirstName = preferences.getString("logged_in_user_first_name", "First Name");
            loggedInUserLastName = preferences.getString("logged_in_user_last_name", "Last Name");
            loggedInUserEmail = preferences.getString("logged_in_user_email", "");
            loggedInUserEspeesNairaPrice = preferences.getFloat("logged_in_user_espees_price_naira", 2050f);
            loggedInUserEspeesDollarPrice = preferences.getFloat("logged_in_user_espees_price_dollar", 1f);
        }

        // Show progress dialog
        showProgressDialog(getString(R.string.please_wait));

        // Fetch the user IP when it isn't known yet; the location request waits for it
        if (Objects.equals(BaseActivity.Companion.getUserIP(), "")) {
            Job ipJob = BuildersKt.launch(
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                    Dispatchers.getMain(),
                    CoroutineStart.DEFAULT,
                    (scope, continuation) -> SponsorUserIpCoroutineKt.SponsorUserIpCoroutine(this, continuation)
            );
            // invokeOnCompletion fires whether the IP job finished normally, failed or was
            // cancelled, so the location request still runs after a failed fetch, using whatever
            // IP is stored then.
            ipJob.invokeOnCompletion(cause -> {
                requestUserLocation();
                return Unit.INSTANCE;
            });
        } else {
            requestUserLocation();
        }

        this.binding.btnPayNow.setOnClickListener(new SponsorTranslationsClickListener(this, 1));
    }

    /**
     * Starts the IP location lookup at most once per activity instance. Both paths in onCreate can
     * reach it, and the flag turns any repeat into an "Operation Aborted" log. Without a network
     * it shows an error instead. The flag stays set in that case, so the lookup is not retried.
     */
    private void requestUserLocation() {
        Log.i("PACKAGES:::", BaseActivity.Companion.getUserIP());

        // Perform the user location operation on the IO thread
        if (!startUserLocationRequest) {
            // Read the user IP
            final String userIP = BaseActivity.Companion.getUserIP();

            // Toggle the operation request triggered status
            startUserLocationRequest = true;

            if (AppUtils.INSTANCE.isNetworkAvailable(this)) {
                // Instantiate the user location service server service
                UserLocationService locationService = ServerInstanceProvider.INSTANCE
                        .getCentralAPIServerInstance()
                        .create(UserLocationService.class);

                // Instantiate the user location request data
                IPLocationRequestData requestData = new IPLocationRequestData(userIP);

                // The lookup runs on the IO dispatcher in a new scope that is not tied to the
                // activity lifecycle; SponsorLocationCoroutine receives the service, the request
                // and this activity.
                BuildersKt.launch(
                        CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                        Dispatchers.getIO(),
                        CoroutineStart.DEFAULT,
                        (scope, continuation) -> SponsorLocationCoroutineKt.SponsorLocationCoroutine(locationService, requestData, this, continuation)
                );
            } else {
                // The progress dialog opened in onCreate is closed here because no request is
                // sent.
                hideProgressDialog();

                String message = getString(R.string.check_your_internet);
                showErrorSnackBar(message, true);
            }
            Log.i("PACKAGES:::", "Operation Started");
        } else {
            Log.i("PACKAGES:::", "Operation Aborted");
        }
    }

    /**
     * Function is used to validate the values of the fields and check if the values are valid before
     * starting the procedure.
     *
     */
    void validateAmountAndShowPaymentOptions() {
        // True means the entry is rejected: blank, not a number, or below 1. For example "0.5" and
        // "abc" are rejected, while "12" passes.
        boolean isValidated;
        try {
            isValidated = String.valueOf(binding.etAmount.getText()).trim().isEmpty()
                    || Double.parseDouble(String.valueOf(binding.etAmount.getText())) < 1.0;
        } catch (NumberFormatException exception) {
            isValidated = true;
        }
        if (isValidated) {
            String message = getResources().getString(R.string.err_invalid_amount);
            showErrorSnackBar(message, true);
        } else {
            // Try setting the amount parameter to a float value
            try {
                // The text is parsed again as a float and widened to double, so "2.5" becomes 2.5;
                // the checks are repeated because this parse can fail on its own.
                totalAmountInEspees = Float.parseFloat(String.valueOf(binding.etAmount.getText()).trim());

                if (totalAmountInEspees < 1.0) {
                    String message = getResources().getString(R.string.err_invalid_amount);
                    showErrorSnackBar(message, true);
                    return;
                }
            } catch (Exception exception) {
                String message = getResources().getString(R.string.err_invalid_amount);
                showErrorSnackBar(message, true);
                return;
            }

            // A new bottom sheet is built on each valid submission; each view is looked up by id
            // and left alone if the layout lacks it.
            BottomSheetDialog dialog = new BottomSheetDialog(this);
            dialog.setContentView(R.layout.espees_payment_bottom_sheet_dialog);
            dialog.show();

            TextView tvBuyBtn = dialog.findViewById(R.id.tv_buy_espees);
            if (tvBuyBtn != null) {
                tvBuyBtn.setText(getResources().getString(R.string.pay_with_fiat_now));
            }

            TextView tvExchangeBtn = dialog.findViewById(R.id.tv_get_espees);
            if (tvExchangeBtn != null) {
                tvExchangeBtn.setText(getResources().getString(R.string.pay_with_espees_now));
            }

            LinearLayout llBtnBuyEspees = dialog.findViewById(R.id.ll_buy_espees);
            if (llBtnBuyEspees != null) {
                // The sheet is handed to each row's listener; onPayWithFiatClicked and
                // openPayWithEspees both take it and dismiss it after starting their payment.
                llBtnBuyEspees.setOnClickListener(new SponsorPaymentOptionClickListener(this, dialog, 0));
            }

            LinearLayout llExchangeEspees = dialog.findViewById(R.id.ll_get_espees);
            if (llExchangeEspees != null) {
                llExchangeEspees.setOnClickListener(new SponsorPaymentOptionClickListener(this, dialog, 1));
            }
        }
    }

    /**
     * Function is used to start the payment service when the buy button is clicked.
     *
     */
    void onPayWithFiatClicked(BottomSheetDialog dialog) {
        if (Objects.equals(nairaUser, Boolean.TRUE)) {
            startZalrovelPayment();
        } else {
            startZalrovelPayment();
        }

        // The sheet is closed only after the payment web view has been added to the container.
        dialog.dismiss();
    }

    /**
     * Function is used to process the espees transfer and configuration.
     *
     */
    void openPayWithEspees(BottomSheetDialog dialog) {
        // Initiate the intent to start the pay with espees activity
        Intent intent = new Intent(this, PayWithEspeesActivity.class);
        // The payment type and the validated espee amount are passed as extras, the amount as a
        // double.
        intent.putExtra("payment_type", "sponsor_translation");
        intent.putExtra("total_amount_in_espees", totalAmountInEspees);
        startActivity(intent);

        dialog.dismiss();
    }

    /**
     * Function is used to show the payment successful dialog and log the transaction.
     */
    public void showPaymentSuccessDialog() {
        // Cancel is disabled, so the dialog stays open until dismissUpgradeSuccessfulDialog is
        // called.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = getLayoutInflater().inflate(R.layout.upgrade_successful_dialog, null);
        dialog.setView(view);
        dialog.setCancelable(false);
        upgradeSuccessfulDialog = dialog;

        ((TextView) view.findViewById(R.id.tv_upgrade_successful_description))
                .setText(getString(R.string.sponsorship_translation_payment_successful_message,
                        totalAmountInEspees));
        // The same formatted message that the user sees is passed to logTransaction as the
        // transaction's record.
        String message = getString(R.string.sponsorship_translation_payment_successful_message,
                totalAmountInEspees);
        logTransaction(message);

        ((ImageView) view.findViewById(R.id.btn_close)).setOnClickListener(new SponsorTranslationsClickListener(this, 0));
        upgradeSuccessfulDialog.show();
    }

    /**
     * Function is used to start the ZalroVel payment method when the pay with fiat button is clicked
     */
    public final void startZalrovelPayment() {
        // Create a string variable for the product description and configuration
        productDescription = getResources().getString(R.string.sponsor_translation_payment_description);
        productId = getResources().getString(R.string.translations);

        // Create Random String to be used as the temporary transaction reference
        amount = totalAmountInEspees * loggedInUserEspeesNairaPrice.floatValue();
        String value = getRandomString(10);
        transactionReference = getString(R.string.transaction_reference, value);

        // Create the request object
        PaymentRequest webViewRequest = new PaymentRequest();
        webViewRequest.setTranref(transactionReference);
        webViewRequest.setCurrency("NGN");
        webViewRequest.setEmail(loggedInUserEmail);
        webViewRequest.setAmount((int) amount.doubleValue());
        webViewRequest.setDescription(productDescription);
        webViewRequest.setCountry("NG");
        webViewRequest.setCallbackurl("");
        webViewRequest.setPublic_key("YOUR_ZALROVEL_PUBLIC_KEY");
        String fullName = getString(R.string.user_full_name, loggedInUserTitle, loggedInUserFirstName, loggedInUserLastName);
        webViewRequest.setFull_name(StringsKt.trim((CharSequence) fullName).toString());
        webViewRequest.tokenize = false;
        webViewRequest.closeOnSuccess = false;

        // A new web view is created and added to the container on every call, so repeated payments
        // stack further views; its listener is attached after loading has begun.
        SeerBitWebView zalroVelWebView = new SeerBitWebView(this);
        webView.addView(zalroVelWebView);
        zalroVelWebView.load(webViewRequest);
        zalroVelWebView.wvZalroVelInterface = new ZalroVelWebViewListener(zalroVelWebView, this);
    }

    /**
     * Function is used to dismiss the upgrade successful dialog.
     *
     */
    void dismissUpgradeSuccessfulDialog() {
        // Requires showPaymentSuccessDialog to have run first, because the field is null until
        // then.
        upgradeSuccessfulDialog.dismiss();
    }
}
