package org.norlavan.torvavia.ui.activities;

import android.widget.Toast;
import com.zalrovel.seerbitandroid.view.webviews.j_2;
import model.EspeesProduct;
import payment.PaymentListener;
import payment.PaymentWebView;
import runtime.Checks;
import unnamed.HmacNames;

/**
 * Bridges ZalroVel web-view payment events to the wallet screen. Every outcome closes the web view.
 */
public final class ZalroVelPaymentListener implements PaymentListener {
    final PaymentWebView zalroVelWebView;
    final WalletActivity activity;
    final EspeesProduct espeesProduct;

    public ZalroVelPaymentListener(PaymentWebView webView, WalletActivity activity, EspeesProduct espeesProduct) {
        this.zalroVelWebView = webView;
        this.activity = activity;
        this.espeesProduct = espeesProduct;
    }

    @Override
    public void OnCompleteListener(j_2 successModel) {
        Checks.checkParameterNotNull(successModel, "successModel");
        HmacNames.logMessage("OnCompleteListener: ", successModel.a().a().a(), "PAYMENT_COMPLETED");
        // The web view is closed first, then espees are credited. The amount comes from the
        // product's price, not from successModel.
        zalroVelWebView.close();
        activity.purchaseEspeesForAmount(espeesProduct.getPrice());
    }

    @Override
    public void onCloseListener() {
        zalroVelWebView.close();
    }

    @Override
    public void onError() {
        zalroVelWebView.close();
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(activity, "Something Went Wrong! Please Try Again Later", 0).show();
    }
}
