package org.torvavia.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalrovel.seerbitandroid.view.SeerBitWebView;

import api.ClientSecretApi;
import api.ServerInstanceProvider;
import app.res.LayoutResources;
import app.res.StringIds;
import app.res.ViewIds;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import org.norlavan.torvavia.utils.AppUtils;

/**
 * The purchase steps that FourMTCActivity, FourMtcMainActivity, SoelCourseDetailsActivity and
 * CourseContentsActivity share: the public IP before the location request, the gift recipient's
 * field and check, the sheet of payment options, the naira web checkout and the card sheet.
 */
final class StudyCheckout {
    private StudyCheckout() {
    }

    /** Runs then once the public IP is known; the screen's ipLookup fetches it first when it is not. */
    static void whenUserIpKnown(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> ipLookup, Runnable then) {
        if (BaseActivity.Companion.getUserIP().equals("")) {
            Job ipJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), Dispatchers.getMain(), CoroutineStart.DEFAULT, ipLookup);
            ipJob.invokeOnCompletion(cause -> {
                then.run();
                return Unit.INSTANCE;
            });
        } else {
            then.run();
        }
    }

    /** Opens a campaign link (avatar, testimony, study guide, quiz) in an app the user picks. */
    static void openLink(BaseActivity activity, String url) {
        if (url == null || url.length() == 0) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            activity.startActivity(Intent.createChooser(intent, "Open with"));
        } catch (Exception e) {
            Log.i("Open Link", String.valueOf(e.getMessage()));
        }
    }

    /** Shows (and focuses) or hides the gift recipient's label and field. */
    static void showRecipientField(View label, EditText field, boolean shown) {
        label.setVisibility(shown ? View.VISIBLE : View.GONE);
        field.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (shown) {
            field.requestFocus();
        }
    }

    /**
     * The typed gift recipient, once it is a valid email and the network is up; the progress
     * dialog then shows while the caller checks it with the server. Null after an error snackbar.
     */
    static String recipientToCheck(BaseActivity activity, EditText field) {
        String email = StringsKt.trim((CharSequence) String.valueOf(field.getText())).toString();
        if (email.length() == 0 || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            activity.showErrorSnackBar(activity.getString(StringIds.gifting_err_invalid_recipient), true);
            return null;
        }
        if (!AppUtils.INSTANCE.isNetworkAvailable(activity)) {
            activity.showErrorSnackBar(activity.getString(StringIds.check_your_internet), true);
            return null;
        }
        activity.showProgressDialog(activity.getString(StringIds.please_wait));
        return email;
    }

    /** Shows the two ways to pay, money (ll_buy_espees) or Espees (ll_get_espees). */
    static BottomSheetDialog showPaymentOptions(BaseActivity activity) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(LayoutResources.espees_payment_bottom_sheet_dialog);
        dialog.show();
        TextView tvBuyBtn = dialog.findViewById(ViewIds.tv_buy_espees);
        if (tvBuyBtn != null) {
            tvBuyBtn.setText(activity.getResources().getString(StringIds.pay_with_fiat_now));
        }
        TextView tvExchangeBtn = dialog.findViewById(ViewIds.tv_get_espees);
        if (tvExchangeBtn != null) {
            tvExchangeBtn.setText(activity.getResources().getString(StringIds.pay_with_espees_now));
        }
        return dialog;
    }

    /** What a tap on one of the sheet's options does. */
    static void onOption(BottomSheetDialog dialog, int optionId, View.OnClickListener listener) {
        View option = dialog.findViewById(optionId);
        if (option != null) {
            option.setOnClickListener(listener);
        }
    }

    /** The card payment's client-secret service with the progress dialog shown; null (after a snackbar) offline. */
    static ClientSecretApi clientSecretApi(BaseActivity activity) {
        if (!AppUtils.INSTANCE.isNetworkAvailable(activity)) {
            activity.showErrorSnackBar(activity.getString(StringIds.check_your_internet), true);
            return null;
        }
        activity.showProgressDialog(activity.getString(StringIds.please_wait));
        return ServerInstanceProvider.INSTANCE.getCentralAPIServerInstance().create(ClientSecretApi.class);
    }

    /** The signed-in user's title, first and last name. */
    static String fullName(BaseActivity activity) {
        SharedPreferences preferences = activity.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        String fullName = activity.getString(StringIds.user_full_name, preferences.getString("logged_in_user_title", ""),
                preferences.getString("logged_in_user_first_name", "First Name"), preferences.getString("logged_in_user_last_name", "Last Name"));
        return StringsKt.trim((CharSequence) fullName).toString();
    }

    /**
     * Opens the naira web checkout in the screen's frame for a price in Espees, at the user's
     * naira rate; the caller listens to the outcome on the returned view.
     */
    static SeerBitWebView startNairaCheckout(BaseActivity activity, FrameLayout frame, double priceInEspees, String description) {
        SharedPreferences preferences = activity.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        double amount = priceInEspees * preferences.getFloat("logged_in_user_espees_price_naira", 2050f);
        String transactionReference = activity.getString(StringIds.transaction_reference, activity.getRandomString(10));
        return PaymentSupport.startWebCheckout(activity, preferences, frame, transactionReference, (int) amount, description);
    }
}
