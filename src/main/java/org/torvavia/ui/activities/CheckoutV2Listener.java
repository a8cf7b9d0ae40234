/*
 * Receives the three outcomes of the web checkout and passes a completed payment on to the
 * checkout activity's transfer step. Errors are reported with a short toast.
 */
package org.torvavia.ui.activities;

import android.widget.Toast;
import com.zalrovel.seerbitandroid.view.webviews.CallbackResponse;
import android.util.Log;
import kotlin.jvm.internal.Intrinsics;
import com.zalrovel.seerbitandroid.view.PaymentListener;
import com.zalrovel.seerbitandroid.view.SeerBitWebView;

/**
 * Listener for the ZalroVel web checkout. Every outcome dismisses the web view.
 */
public final class CheckoutV2Listener implements PaymentListener {
    final SeerBitWebView $zalroVelWebView;
    final CheckoutV2Activity checkoutActivity;

    public CheckoutV2Listener(SeerBitWebView zalroVelWebView, CheckoutV2Activity checkoutV2Activity) {
        this.$zalroVelWebView = zalroVelWebView;
        this.checkoutActivity = checkoutV2Activity;
    }

    @Override
    public void OnCompleteListener(CallbackResponse callbackResponse) {
        Intrinsics.checkNotNullParameter(callbackResponse, "successModel");
        // The payment's country is only logged here and plays no part in the transfer that
        // follows.
        Log.d("PAYMENT_COMPLETED", "OnCompleteListener: " + callbackResponse.getResponse().getPayments().getCountry());
        // The web view is closed before the transfer starts, so the transfer step runs with the
        // checkout no longer shown.
        this.$zalroVelWebView.close();
        this.checkoutActivity.initiateEspeesTransfer();
    }

    @Override
    public void onCloseListener() {
        this.$zalroVelWebView.close();
    }

    @Override
    public void onError() {
        this.$zalroVelWebView.close();
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.checkoutActivity, "Something Went Wrong! Please Try Again Later", 0).show();
    }

}
