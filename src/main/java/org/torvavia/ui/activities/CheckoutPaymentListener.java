/*
 * Reacts to the three outcomes of the checkout web view: completion, user close and error. Each
 * handler closes the web view before it does anything else, so the view goes away whether or not
 * the payment succeeded. Only completion goes on to upgrade the subscription through the activity,
 * and only an error shows a toast.
 */
package org.torvavia.ui.activities;

import android.widget.Toast;
import android.util.Log;
import com.zalrovel.seerbitandroid.view.webviews.CallbackResponse;
import com.zalrovel.seerbitandroid.view.PaymentListener;
import com.zalrovel.seerbitandroid.view.SeerBitWebView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listens to the ZalroVel checkout web view. Every outcome calls zalroVelWebView.c() first.
 */
public final class CheckoutPaymentListener implements PaymentListener {
    final SeerBitWebView zalroVelWebView;
    final CheckoutActivity activity;

    public CheckoutPaymentListener(SeerBitWebView zalroVelWebView, CheckoutActivity activity) {
        this.zalroVelWebView = zalroVelWebView;
        this.activity = activity;
    }

    @Override
    public void OnCompleteListener(CallbackResponse successModel) {
        Intrinsics.checkNotNullParameter(successModel, "successModel");
        // Logs the payment country from the response. getResponse() and getPayments() are
        // dereferenced without checks, so if either returns null the call throws here and the view
        // is neither closed nor upgraded.
        Log.d("PAYMENT_COMPLETED", "OnCompleteListener: " + successModel.getResponse().getPayments().getCountry());
        this.zalroVelWebView.close();
        CheckoutActivity._access$upgradeSubscription(this.activity);
    }

    @Override
    public void onCloseListener() {
        this.zalroVelWebView.close();
    }

    @Override
    public void onError() {
        this.zalroVelWebView.close();
        Toast.makeText(this.activity, "Something Went Wrong! Please Try Again Later", Toast.LENGTH_SHORT).show();
    }
}
