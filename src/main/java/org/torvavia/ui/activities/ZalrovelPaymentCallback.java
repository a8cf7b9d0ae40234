package org.torvavia.ui.activities;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.zalrovel.seerbitandroid.view.webviews.j_2;
import payment.PaymentListener;
import payment.SeerBitWebView;
import app.tasks.TaskRunnable;
import unnamed.LogHelper;

/**
 * Receives payment outcomes from the web view; every outcome, success, close or error, dismisses
 * that view first.
 */
public final class ZalrovelPaymentCallback implements PaymentListener {

  final EightDOMPaymentActivity owner;
  final SeerBitWebView zalroVelWebView;

  public ZalrovelPaymentCallback(SeerBitWebView zalroVelWebView, EightDOMPaymentActivity owner) {
    this.zalroVelWebView = zalroVelWebView;
    this.owner = owner;
  }

  @Override
  public void OnCompleteListener(j_2 successModel) {
    LogHelper.logConcat("OnCompleteListener: ",
        successModel.a().a().a(), "PAYMENT_COMPLETED");
    this.zalroVelWebView.dismiss();

    // The follow-up task is posted to the main looper 1000 ms later, so it runs after the
    // dismissal and after this callback returns.
    TaskRunnable runnable = new TaskRunnable(this.owner, 17);
    new Handler(Looper.getMainLooper()).postDelayed(runnable, 1000);
  }

  @Override
  public void onCloseListener() {
    this.zalroVelWebView.dismiss();
  }

  @Override
  public void onError() {
    this.zalroVelWebView.dismiss();
    Toast.makeText(this.owner, "Something Went Wrong! Please Try Again Later",
            Toast.LENGTH_SHORT).show();
  }

}
