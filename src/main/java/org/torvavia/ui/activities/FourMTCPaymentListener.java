/*
 * Reacts to the outcome of a SeerBitWebView payment started from FourMTCActivity. On completion it
 * closes the web view and calls addNewUserFourMonthsMTC with either the recipient's address or the
 * signed-in user's email, chosen by the activity's isGiftingActive flag. It then posts
 * FourMTCActivityTask with index 1 to run on the main thread two seconds later. Closing only shuts
 * the web view, and an error also shows a short toast.
 */
package org.torvavia.ui.activities;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.util.Objects;

import android.util.Log;
import com.zalrovel.seerbitandroid.view.PaymentListener;
import com.zalrovel.seerbitandroid.view.SeerBitWebView;
import com.zalrovel.seerbitandroid.view.webviews.CallbackResponse;

public final class FourMTCPaymentListener implements PaymentListener {

    final SeerBitWebView zalroVelWebView;
    final FourMTCActivity outerActivity;

    public FourMTCPaymentListener(SeerBitWebView zalroVelWebView, FourMTCActivity activity) {
        this.zalroVelWebView = zalroVelWebView;
        this.outerActivity = activity;
    }

    @Override
    public void OnCompleteListener(CallbackResponse successModel) {
        Log.d("PAYMENT_COMPLETED", "OnCompleteListener: " + successModel.getResponse().getPayments().getCountry());
        zalroVelWebView.close();

        // A gifted subscription goes to the recipient, otherwise to the signed-in user
        if (outerActivity.isGiftingActive) {
            FourMTCActivity activity = outerActivity;
            String string = outerActivity.recipientEmailAddress;
            activity.addNewUserFourMonthsMTC(string);
        } else {
            FourMTCActivity activity = outerActivity;
            String email = outerActivity.loggedInUserEmail;
            // A null signed-in email throws here, so neither addNewUserFourMonthsMTC nor the
            // delayed task runs.
            Objects.requireNonNull(email);
            activity.addNewUserFourMonthsMTC(email);
        }

        FourMTCActivity activity = outerActivity;
        Runnable runnable = new FourMTCActivityTask(outerActivity, 1);
        // Posted after addNewUserFourMonthsMTC returns, with a 2000 ms delay on the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(runnable, 2000);
    }

    @Override
    public void onCloseListener() {
        zalroVelWebView.close();
    }

    @Override
    public void onError() {
        zalroVelWebView.close();
        Toast.makeText(outerActivity, "Something Went Wrong! Please Try Again Later", Toast.LENGTH_SHORT).show();
    }
}
