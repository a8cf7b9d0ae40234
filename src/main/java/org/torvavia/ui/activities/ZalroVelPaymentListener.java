/*
 * Listens to the payment web view used for gifting a subscription. Every outcome closes the web
 * view. A completed payment then asks the activity to request the gift subscription, an error
 * shows a short toast, and a close by the user only closes the view.
 */
package org.torvavia.ui.activities;

import android.widget.Toast;
import android.util.Log;
import com.zalrovel.seerbitandroid.view.webviews.CallbackResponse;
import com.zalrovel.seerbitandroid.view.PaymentListener;
import com.zalrovel.seerbitandroid.view.SeerBitWebView;
import kotlin.jvm.internal.Intrinsics;

public final class ZalroVelPaymentListener implements PaymentListener {

    final GiftOfSubscriptionActivity activity;

    final SeerBitWebView zalroVelWebView;

    public ZalroVelPaymentListener(SeerBitWebView zalroVelWebView, GiftOfSubscriptionActivity giftOfSubscriptionActivity) {
        this.zalroVelWebView = zalroVelWebView;
        this.activity = giftOfSubscriptionActivity;
    }

    @Override // payment.PaymentListener
    public void OnCompleteListener(CallbackResponse successModel) {
        Intrinsics.checkNotNullParameter(successModel, "successModel");
        // The log reads the response, then its payments, then the country. All of these must be
        // non-null, or the call throws before the view closes and before the gift is requested.
        Log.d("PAYMENT_COMPLETED", "OnCompleteListener: " + successModel.getResponse().getPayments().getCountry());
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
