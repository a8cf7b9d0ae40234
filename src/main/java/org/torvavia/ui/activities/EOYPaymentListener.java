/*
 * Reacts to the outcome of a payment shown in a SeerBitWebView for EOYPaymentActivity, and every
 * outcome closes the web view. On completion it logs the payer's country and, one second later on
 * the main thread, asks the activity to show its payment success dialog. An error also shows a
 * short toast, and closing does nothing more.
 */
package org.torvavia.ui.activities;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import android.util.Log;
import com.zalrovel.seerbitandroid.view.webviews.CallbackResponse;
import com.zalrovel.seerbitandroid.view.PaymentListener;
import com.zalrovel.seerbitandroid.view.SeerBitWebView;

public final class EOYPaymentListener implements PaymentListener {

    final SeerBitWebView zalroVelWebView;
    final EOYPaymentActivity outerActivity;

    public EOYPaymentListener(SeerBitWebView zalroVelWebView, EOYPaymentActivity activity) {
        this.zalroVelWebView = zalroVelWebView;
        this.outerActivity = activity;
    }

    @Override
    public void OnCompleteListener(CallbackResponse successModel) {
        // Reads the nested response, payments and country objects, so a null at any level throws
        // before the web view is closed.
        Log.d("PAYMENT_COMPLETED", "OnCompleteListener: " + successModel.getResponse().getPayments().getCountry());

        zalroVelWebView.close();

        EOYPaymentActivity activity = outerActivity;
        Runnable runnable = () -> EOYPaymentActivity._access$showPaymentSuccessDialog(activity);
        // The 1000 ms delay runs on the main looper, so the dialog is shown on the UI thread
        // whichever thread called the listener.
        new Handler(Looper.getMainLooper()).postDelayed(runnable, 1000);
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
