/*
 * Static helpers that the payment screens call, each with itself as the BaseActivity. A tier name
 * from tiers() is the key through the pricing path. subscriptionCode turns it into a short code,
 * stripeDetails picks that code's entry and then the entry for the months, and nigerianPackage
 * matches the name case-insensitively against the naira packages, whose price nairaPerMonth turns
 * into a number. For card payments the screen first calls presentCardSheet, and its sheet callback
 * later hands the result to onCardResult. Each dialog helper shows its dialog and returns it, so
 * the caller keeps it and dismisses it later, as goToDashboard does.
 */
package org.torvavia.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.zalrovel.seerbitandroid.view.SeerBitWebView;
import com.zalrovel.seerbitandroid.view.webviews.PaymentRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import app.model.NigerianSubscriptionPackage;
import app.model.NigerianSubscriptionPackagesResponseData;
import app.model.StripeGoldDetailsPackage;
import app.model.StripeSubscriptionDetails;
import app.model.StripeSubscriptionPackagesResponseData;
import app.model.SubscriptionPricing;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.norlavan.torvavia.R;
import org.norlavan.torvavia.utils.AppUtils;

/**
 * What the payment screens (CheckoutActivity, CheckoutV2Activity, GiftOfSubscriptionActivity and
 * WalletActivity) do alike: background requests, the network check, tier codes and durations,
 * package prices, the naira web checkout, the card sheet and the shared dialogs.
 */
final class PaymentSupport {
    /**
     * Passed to the payment configuration each time presentCardSheet runs.
     */
    private static final String STRIPE_PUBLISHABLE_KEY = "YOUR_STRIPE_PUBLISHABLE_KEY";

    /**
     * A private constructor, so the class is only ever used through its static methods.
     */
    private PaymentSupport() {
    }

    /** Runs a request block in the background, as the other screens do. */
    static void launch(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        // The IO dispatcher given to launch replaces the scope's Default dispatcher, so the block
        // runs on IO under a fresh scope Job. Each call makes a new scope and drops the returned
        // Job, so nothing here cancels the work when the screen closes.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), Dispatchers.getIO(),
                CoroutineStart.DEFAULT, block);
    }

    /**
     * On false, this has already hidden the caller's progress dialog and shown the no-internet
     * snackbar. A caller can therefore open progress first and simply return when the check fails.
     */
    static boolean checkNetwork(BaseActivity activity) {
        if (AppUtils.INSTANCE.isNetworkAvailable(activity)) {
            return true;
        }
        activity.hideProgressDialog();
        activity.showErrorSnackBar(activity.getString(R.string.check_your_internet), true);
        return false;
    }

    /** Reads the signed-in user's email and token; returns the naira price of one espee. */
    static Float readSignIn(BaseActivity activity, SharedPreferences preferences) {
        // A missing key gives the empty default, so callers see an empty email or token rather
        // than null.
        activity.setLoggedInUserEmail(String.valueOf(preferences.getString("logged_in_user_email", "")));
        activity.setLoggedInUserToken(String.valueOf(preferences.getString("logged_in_user_token", "")));
        // With no saved price the fallback 2050 is returned, so naira amounts can still be
        // computed. For example, 6 espees then cost 6 × 2050 = 12300 naira in nairaPerMonth's
        // fallback.
        return preferences.getFloat("logged_in_user_espees_price_naira", 2050f);
    }

    /**
     * Each call builds a new mutable list. Its names are the exact strings that subscriptionCode
     * and nigerianPackage compare against.
     */
    static ArrayList<SubscriptionPricing> tiers() {
        return new ArrayList<>(Arrays.asList(new SubscriptionPricing("Gold", 5.99d, "NGN"),
                new SubscriptionPricing("Gold Classic", 6.99d, "NGN"),
                new SubscriptionPricing("Gold Elite", 8.99d, "NGN"),
                new SubscriptionPricing("Gold Star", 14.99d, "NGN")));
    }

    /**
     * The match is exact and case-sensitive. "Gold", a lower-case "gold classic" and any unknown
     * name all fall to "gold". A null name throws, because a String switch calls hashCode.
     */
    static String subscriptionCode(String subscriptionPackage) {
        switch (subscriptionPackage) {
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

    /**
     * Months become days as 3 → 90, 6 → 180 and 12 → 365. Every other count, including 1 and 2,
     * gives 30.
     */
    static int durationInDays(int months) {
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

    /** The international price of the tier for the months, or null before the packages came. */
    static StripeSubscriptionDetails stripeDetails(StripeSubscriptionPackagesResponseData data, String subscriptionPackage, int months) {
        // Null comes back both when there is no response yet and when the response has a false
        // status. Past this check, the data and the chosen tier entry must be present.
        if (data == null || !data.getStatus()) {
            return null;
        }
        StripeGoldDetailsPackage details;
        // The switch is on the code rather than the name, so subscriptionCode's fallback applies
        // here too and an unknown tier is priced as "gold".
        switch (subscriptionCode(subscriptionPackage)) {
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
        // Month counts other than 3, 6 and 12 read the one-month entry, in line with
        // durationInDays' 30-day default.
        switch (months) {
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

    /** The naira package of the tier, or null before the packages came. */
    static NigerianSubscriptionPackage nigerianPackage(NigerianSubscriptionPackagesResponseData data, String subscriptionPackage) {
        if (data == null || !data.getStatus()) {
            return null;
        }
        for (NigerianSubscriptionPackage nigerianSubscriptionPackage : data.getData()) {
            // Both names are lower-cased in Locale.ROOT, so "GOLD ELITE" matches "Gold Elite"
            // whatever the device language. The first match wins, and no match returns null.
            if (nigerianSubscriptionPackage.getName().toLowerCase(Locale.ROOT).equals(subscriptionPackage.toLowerCase(Locale.ROOT))) {
                return nigerianSubscriptionPackage;
            }
        }
        return null;
    }

    static double nairaPerMonth(NigerianSubscriptionPackage nigerianSubscriptionPackage, Float espeesNairaPrice) {
        try {
            // The naira price comes as text that may contain thousands separators. For example,
            // "12,500" becomes 12500.0 once the commas are removed.
            return Double.parseDouble(nigerianSubscriptionPackage.getNairaPrice().replace(",", ""));
        } catch (NumberFormatException e) {
            // When the text still does not parse, the espee price times the naira price of one
            // espee is used instead, for example 6 × 2050 = 12300.
            return nigerianSubscriptionPackage.getEspeesPrice() * espeesNairaPrice.floatValue();
        }
    }

    /** Opens the naira web checkout in the container; the caller registers its listener. */
    static SeerBitWebView startWebCheckout(BaseActivity activity, SharedPreferences preferences, FrameLayout container,
                                           String reference, int amount, String description) {
        // The title defaults to empty, and the first and last names default to placeholder words.
        // All three fill the user_full_name template, and trim() removes spaces left at the ends.
        String title = String.valueOf(preferences.getString("logged_in_user_title", ""));
        String firstName = String.valueOf(preferences.getString("logged_in_user_first_name", "First Name"));
        String lastName = String.valueOf(preferences.getString("logged_in_user_last_name", "Last Name"));
        PaymentRequest request = new PaymentRequest();
        // The caller supplies the transaction reference. The amount is a whole NGN value, so any
        // fraction has to be dropped before this call.
        request.setTranref(reference);
        request.setCurrency("NGN");
        request.setEmail(activity.getLoggedInUserEmail());
        request.setAmount(amount);
        request.setDescription(description);
        request.setCountry("NG");
        request.setCallbackurl("");
        request.setPublic_key("YOUR_ZALROVEL_PUBLIC_KEY");
        request.setFull_name(activity.getString(R.string.user_full_name, title, firstName, lastName).trim());
        request.closeOnSuccess = false;
        request.tokenize = false;
        // A new web view is created and added to the container on every call. A second checkout
        // therefore adds a second view unless the caller removes the first one.
        SeerBitWebView zalroVelWebView = new SeerBitWebView(activity);
        container.addView(zalroVelWebView);
        // The view is returned only after load, and the outcome is learned through the listener
        // the caller sets on it.
        zalroVelWebView.load(request);
        return zalroVelWebView;
    }

    static void presentCardSheet(BaseActivity activity, PaymentSheet paymentSheet, String clientSecret) {
        PaymentConfiguration.init(activity, STRIPE_PUBLISHABLE_KEY);
        // The sheet confirms the payment intent named by clientSecret and shows the app's name as
        // the merchant name.
        paymentSheet.presentWithPaymentIntent(clientSecret, new PaymentSheet.Configuration(activity.getString(R.string.app_name)));
    }

    /** Only a completed card payment runs onCompleted; a failed one shows failedMessage. */
    static void onCardResult(BaseActivity activity, PaymentSheetResult paymentSheetResult, Runnable onCompleted, int failedMessage) {
        // A canceled payment is only logged and shows nothing to the user. A failed one logs the
        // error text, and failedMessage is a string resource id. Any other result type does
        // nothing.
        if (paymentSheetResult instanceof PaymentSheetResult.Completed) {
            onCompleted.run();
        } else if (paymentSheetResult instanceof PaymentSheetResult.Canceled) {
            Log.i("STRIPE", "Payment Canceled");
        } else if (paymentSheetResult instanceof PaymentSheetResult.Failed) {
            Log.i("STRIPE", "Payment Failed: " + ((PaymentSheetResult.Failed) paymentSheetResult).getError().getMessage());
            activity.showErrorSnackBar(activity.getString(failedMessage), true);
        }
    }

    /**
     * The month counts offered to the user. Each one has its own day count in durationInDays and
     * its own price entry in stripeDetails.
     */
    static ArrayList<Integer> monthChoices() {
        return new ArrayList<>(Arrays.asList(1, 3, 6, 12));
    }

    /** A list to pick from (tiers or months), with a header and a close button. */
    static AlertDialog showListDialog(BaseActivity activity, String header, RecyclerView.Adapter<?> adapter, View.OnClickListener onClose) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        View view = activity.getLayoutInflater().inflate(R.layout.gift_subscription_popup, null, false);
        dialog.setView(view);
        ((TextView) view.findViewById(R.id.tv_fund_wallet_header)).setText(header);
        RecyclerView recyclerView = view.findViewById(R.id.rv_espees_products);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        ((ImageView) view.findViewById(R.id.btn_close)).setOnClickListener(onClose);
        // show() runs after the header and adapter are set, so they are there when the dialog
        // appears. Nothing here dismisses the dialog, so onClose has to close the returned dialog
        // itself.
        dialog.show();
        return dialog;
    }

    /** Asks to confirm paying from the wallet's espees. */
    static AlertDialog showConfirmEspeesDialog(BaseActivity activity, String description, View.OnClickListener onClose,
                                               View.OnClickListener onCancel, View.OnClickListener onConfirm) {
        // Close, cancel and confirm all get the caller's listeners, and none of them dismisses the
        // dialog here, so each listener must close the returned dialog when it should go.
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        View view = activity.getLayoutInflater().inflate(R.layout.pay_with_espees_dialog, null, false);
        dialog.setView(view);
        ((TextView) view.findViewById(R.id.tv_confirm_order_description)).setText(description);
        view.findViewById(R.id.iv_close_icon).setOnClickListener(onClose);
        view.findViewById(R.id.btn_cancel).setOnClickListener(onCancel);
        view.findViewById(R.id.btn_confirm).setOnClickListener(onConfirm);
        dialog.show();
        return dialog;
    }

    /** The subscription is paid from an espees account on PayWithEspeesActivity. */
    static Intent payWithEspeesIntent(BaseActivity activity, String paymentType, double totalAmountInEspees, int months,
                                      SubscriptionPricing subscription) {
        // The amount is put in as a double and the month count as an int, so PayWithEspeesActivity
        // must read them with the same types. The tier travels both whole and as its package name.
        Intent intent = new Intent(activity, PayWithEspeesActivity.class);
        intent.putExtra("payment_type", paymentType);
        intent.putExtra("total_amount_in_espees", totalAmountInEspees);
        intent.putExtra("number_of_months", months);
        intent.putExtra("selected_subscription", subscription);
        intent.putExtra("subscription_package", subscription.getPackage());
        return intent;
    }

    /** Shows and logs a successful upgrade or gift. */
    static AlertDialog showSuccessDialog(BaseActivity activity, String message, View.OnClickListener onClose) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        View view = activity.getLayoutInflater().inflate(R.layout.upgrade_successful_dialog, null, false);
        dialog.setView(view);
        // Not cancelable, so back presses and taps outside leave it open. The close listener is
        // the way out.
        dialog.setCancelable(false);
        ((TextView) view.findViewById(R.id.tv_upgrade_successful_description)).setText(message);
        // The message is recorded as a transaction as soon as the dialog is built, before the user
        // closes it.
        activity.logTransaction(message);
        ((ImageView) view.findViewById(R.id.btn_close)).setOnClickListener(onClose);
        dialog.show();
        return dialog;
    }

    /** Closes the success dialog and goes on to the dashboard. */
    static void goToDashboard(BaseActivity activity, AlertDialog dialog) {
        // A null dialog is accepted, so a screen that never showed one can still go to the
        // dashboard.
        if (dialog != null) {
            dialog.dismiss();
        }
        activity.startActivity(new Intent(activity, DashboardActivity.class));
        // finish() removes the payment screen from the back stack, so going back from the
        // dashboard does not return to it.
        activity.finish();
    }
}
