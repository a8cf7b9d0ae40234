package org.torvavia.ui.activities;

import android.widget.Toast;
import com.zalrovel.seerbitandroid.view.webviews.j_2;
import payment.PaymentListener;
import payment.SeerBitWebView;
import runtime.Intrinsics;
import unnamed.HmacNames;

/**
 * Bridges the payment web view to the gift screen. The web view is closed in every outcome.
 */
public final class ZalroVelPaymentListener implements PaymentListener {

    final GiftOfSubscriptionActivity activity;

    final SeerBitWebView zalroVelWebView;

    public ZalroVelPaymentListener(SeerBitWebView zalroVelWebView, GiftOfSubscriptionActivity giftOfSubscriptionActivity) {
        this.zalroVelWebView = zalroVelWebView;
        this.activity = giftOfSubscriptionActivity;
    }

    @Override // payment.PaymentListener
    public void OnCompleteListener(j_2 successModel) {
        Intrinsics.checkNotNullParameter(successModel, "successModel");
        HmacNames.logValue("OnCompleteListener: ", successModel.a().a().a(), "PAYMENT_COMPLETED");
        // The web view closes before the gift request starts.
        this.zalroVelWebView.close();
        this.activity.requestGiftSubscription();
    }

    @Override // payment.PaymentListener
    public void onCloseListener() {
        this.zalroVelWebView.close();
    }

    @Override // payment.PaymentListener
    public void onError() {
        this.zalroVelWebView.close();
        Toast.makeText(this.activity, "Something Went Wrong! Please Try Again Later", 0).show();
    }
}
