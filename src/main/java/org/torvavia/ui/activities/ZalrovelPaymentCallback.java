/*
 * Listens for the outcome of a payment shown in a payment web view and closes that view on every
 * outcome. On completion it logs the payer's country and, one second later on the main thread,
 * shows the payment success dialog. An error shows a toast, and a user close does nothing more.
 */
package org.torvavia.ui.activities;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import android.util.Log;
import com.zalrovel.seerbitandroid.view.webviews.CallbackResponse;
import com.zalrovel.seerbitandroid.view.PaymentListener;
import com.zalrovel.seerbitandroid.view.SeerBitWebView;

public final class ZalrovelPaymentCallback implements PaymentListener {

  final EightDOMPaymentActivity owner;
  final SeerBitWebView zalroVelWebView;

  public ZalrovelPaymentCallback(SeerBitWebView zalroVelWebView, EightDOMPaymentActivity owner) {
    this.zalroVelWebView = zalroVelWebView;
    this.owner = owner;
  }

  @Override
  public void OnCompleteListener(CallbackResponse successModel) {
    // Logging reads through getResponse().getPayments(), so both must be non-null for the
    // completion path to continue.
    Log.d("PAYMENT_COMPLETED", "OnCompleteListener: " +
        successModel.getResponse().getPayments().getCountry());
    this.zalroVelWebView.close();

    Runnable runnable = () -> EightDOMPaymentActivity.showPaymentSuccessDialog(this.owner);
    // Posting to the main looper builds the dialog on the UI thread, whichever thread calls this
    // listener; the dialog appears 1000 ms after the web view is closed.
    new Handler(Looper.getMainLooper()).postDelayed(runnable, 1000);
  }

  @Override
  public void onCloseListener() {
    this.zalroVelWebView.close();
  }

  @Override
  public void onError() {
    this.zalroVelWebView.close();
    Toast.makeText(this.owner, "Something Went Wrong! Please Try Again Later",
            Toast.LENGTH_SHORT).show();
  }

}
