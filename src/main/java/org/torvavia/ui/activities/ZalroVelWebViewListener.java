/*
 * Reacts to the three outcomes of a payment made in a web view for SponsorTranslationsActivity. On
 * completion it logs the payment country and shows the activity's success dialog after a delay. On
 * close it only closes the view. On error it also shows a toast.
 */
package org.torvavia.ui.activities;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import android.util.Log;
import com.zalrovel.seerbitandroid.view.webviews.CallbackResponse;
import com.zalrovel.seerbitandroid.view.PaymentListener;
import com.zalrovel.seerbitandroid.view.SeerBitWebView;

/**
 * Payment listener for the ZalroVel web view in SponsorTranslationsActivity. Every outcome closes
 * the view first.
 */
public final class ZalroVelWebViewListener implements PaymentListener {
@Override
    public void OnCompleteListener(CallbackResponse successModel) {
        // successModel, its response and its payments must be non-null here, or this log line
        // throws before the view is closed.
        Log.d("PAYMENT_COMPLETED", "OnCompleteListener: " + successModel.getResponse().getPayments().getCountry());
        zalroVelWebView.close();
        // Posting to the main looper runs the dialog on the UI thread whichever thread delivered
        // this callback. The 1000 ms delay shows it one second after the close call.
        new Handler(Looper.getMainLooper()).postDelayed(() -> this.activity.showPaymentSuccessDialog(), 1000);
    }

    @Override
    public void onCloseListener() {
        zalroVelWebView.close();
    }

    @Override
    public void onError() {
        zalroVelWebView.close();
        Toast.makeText(activity, "Something Went Wrong! Please Try Again Later", Toast.LENGTH_SHORT).show();
    }

    final SeerBitWebView zalroVelWebView;
    final SponsorTranslationsActivity activity;

    public ZalroVelWebViewListener(SeerBitWebView zalroVelWebView, SponsorTranslationsActivity sponsorTranslationsActivity) {
        this.zalroVelWebView = zalroVelWebView;
        this.activity = sponsorTranslationsActivity;
    }

}
