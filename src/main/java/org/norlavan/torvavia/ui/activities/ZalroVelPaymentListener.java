/*
 * Receives the outcome of a payment made in the embedded web view and passes it on to
 * WalletActivity. Only a completed payment leads further. After the country from the callback
 * response is logged and the view is closed, purchaseEspeesForAmount is called with the product's
 * price. A user close only closes the view, and an error also shows a short toast.
 */
package org.norlavan.torvavia.ui.activities;

import org.torvavia.ui.activities.WalletActivity;

import android.widget.Toast;
import android.util.Log;
import com.zalrovel.seerbitandroid.view.webviews.CallbackResponse;
import app.model.EspeesProduct;
import com.zalrovel.seerbitandroid.view.PaymentListener;
import com.zalrovel.seerbitandroid.view.SeerBitWebView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bridges ZalroVel web-view payment events to the wallet screen. Every outcome closes the web view.
 */
public final class ZalroVelPaymentListener implements PaymentListener {
    final SeerBitWebView zalroVelWebView;
    final WalletActivity activity;
    final EspeesProduct espeesProduct;

    public ZalroVelPaymentListener(SeerBitWebView webView, WalletActivity activity, EspeesProduct espeesProduct) {
        this.zalroVelWebView = webView;
        this.activity = activity;
        this.espeesProduct = espeesProduct;
    }

    @Override
    public void OnCompleteListener(CallbackResponse successModel) {
        Intrinsics.checkNotNullParameter(successModel, "successModel");
        Log.d("PAYMENT_COMPLETED", "OnCompleteListener: " + successModel.getResponse().getPayments().getCountry());
        zalroVelWebView.close();
        // The view is closed before purchaseEspeesForAmount runs, so the purchase step starts with
        // the web view already gone.
        activity.purchaseEspeesForAmount(espeesProduct.getPrice());
    }

    @Override
    public void onCloseListener() {
        zalroVelWebView.close();
    }

    @Override
    public void onError() {
        zalroVelWebView.close();
        Toast.makeText(activity, "Something Went Wrong! Please Try Again Later", 0).show();
    }
}
