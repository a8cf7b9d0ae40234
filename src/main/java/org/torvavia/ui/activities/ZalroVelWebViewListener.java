package org.torvavia.ui.activities;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.zalrovel.seerbitandroid.view.webviews.j_2;
import common.HmacNames;
import payment.PaymentListener;
import payment.SeerBitWebView;
import app.tasks.TaskRunnable;

/**
 * Payment listener for the ZalroVel web view in SponsorTranslationsActivity. Every outcome closes
 * the view first.
 */
public final class ZalroVelWebViewListener implements PaymentListener {
@Override
    public void OnCompleteListener(j_2 successModel) {
        HmacNames.logMessage("OnCompleteListener: ", successModel.a().a().a(), "PAYMENT_COMPLETED");
        zalroVelWebView.close();
        // The follow-up task runs on the main thread 1000 ms after the view is closed, whatever
        // thread this callback arrives on.
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this.activity, 23), 1000);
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
