package org.torvavia.ui.activities;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import common.HmacNames;
import payment.PaymentListener;
import payment.SeerBitWebView;
import tasks.DelayedActivityTask;

public final class EOYPaymentListener implements PaymentListener {

    final SeerBitWebView zalroVelWebView;
    final EOYPaymentActivity outerActivity;

    public EOYPaymentListener(SeerBitWebView zalroVelWebView, EOYPaymentActivity activity) {
        this.zalroVelWebView = zalroVelWebView;
        this.outerActivity = activity;
    }

    @Override
    public void OnCompleteListener(com.zalrovel.seerbitandroid.view.webviews.j_2 successModel) {
        HmacNames.logEvent("OnCompleteListener: ", successModel.a().a().a(), "PAYMENT_COMPLETED");

        zalroVelWebView.close();

        EOYPaymentActivity activity = outerActivity;
        Runnable runnable = new DelayedActivityTask(activity, 16);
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
