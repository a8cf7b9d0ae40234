/*
 * Receives the outcome of a payment shown in a SeerBitWebView for FourMtcMainActivity. Every
 * outcome closes the web view. Completion also adds the four-month subscription for either the
 * gift recipient or the logged-in user, then posts a FourMtcMainRunnable built with the value 3 to
 * run two seconds later on the main thread. An error shows a toast.
 */
package org.torvavia.ui.activities;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;
import android.util.Log;
import com.zalrovel.seerbitandroid.view.webviews.CallbackResponse;
import kotlin.jvm.internal.Intrinsics;
import com.zalrovel.seerbitandroid.view.PaymentListener;
import com.zalrovel.seerbitandroid.view.SeerBitWebView;

public final class FourMtcPaymentListener implements PaymentListener {
    final SeerBitWebView zalroVelWebView;

    public FourMtcPaymentListener(SeerBitWebView zalroVelWebView, FourMtcMainActivity fourMtcMainActivity) {
        this.zalroVelWebView = zalroVelWebView;
        this.fourMtcMainActivity = fourMtcMainActivity;
    }

    final FourMtcMainActivity fourMtcMainActivity;

    @Override
    public void OnCompleteListener(CallbackResponse callbackResponse) {
        Log.d("PAYMENT_COMPLETED", "OnCompleteListener: " + callbackResponse.getResponse().getPayments().getCountry());

        // The web view is closed before the activity acts on the result.
        this.zalroVelWebView.close();

        // isGiftingActive chooses whose email receives the subscription: the recipient address
        // when gifting, otherwise the logged-in user's.
        if (this.fourMtcMainActivity.isGiftingActive) {
            this.fourMtcMainActivity.addNewUserFourMonthsMTC(
                    this.fourMtcMainActivity.recipientEmailAddress
            );
        } else {
            FourMtcMainActivity activity = this.fourMtcMainActivity;
            String userEmail = activity.loggedInUserEmail;
            // checkNotNull throws if the logged-in email is null, so the non-gift path needs it
            // set.
            Intrinsics.checkNotNull(userEmail);

            this.fourMtcMainActivity.addNewUserFourMonthsMTC(userEmail);
        }

        // The 2000 ms delay runs the follow-up after the add call has been issued, and the main
        // Looper puts it on the UI thread.
        new Handler(Looper.getMainLooper()).postDelayed(new FourMtcMainRunnable(this.fourMtcMainActivity, 3), 2000L);
    }


    @Override
    public void onCloseListener() {
        // When the user closes the payment, the view is closed and no subscription is added.
        this.zalroVelWebView.close();
    }

    @Override
    public void onError() {
        this.zalroVelWebView.close();
        Toast.makeText(this.fourMtcMainActivity, "Something Went Wrong! Please Try Again Later", Toast.LENGTH_SHORT).show();
    }
}
