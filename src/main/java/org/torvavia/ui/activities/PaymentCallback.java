/*
 * Receives payment results from a payment web view on behalf of ProductDetailsActivity for one
 * album purchase. On completion it closes the view and records the purchase through newBuyAlbum,
 * using the album id and the price parsed as a float. Closing or an error only closes the view,
 * and an error also shows a short toast.
 */
package org.torvavia.ui.activities;

import android.widget.Toast;

import android.util.Log;
import com.zalrovel.seerbitandroid.view.webviews.CallbackResponse;
import com.zalrovel.seerbitandroid.view.PaymentListener;
import com.zalrovel.seerbitandroid.view.SeerBitWebView;

/**
 * Every payment outcome first calls zalroVelWebView.c().
 */
public final class PaymentCallback implements PaymentListener {
    final ProductDetailsActivity activity;
    final String albumId;
    final String price;
    final SeerBitWebView zalroVelWebView;

    public PaymentCallback(SeerBitWebView zalroVelWebView, ProductDetailsActivity activity, String albumId, String price) {
        this.zalroVelWebView = zalroVelWebView;
        this.activity = activity;
        this.albumId = albumId;
        this.price = price;
    }

    @Override
    public void OnCompleteListener(CallbackResponse successModel) {
        Log.d("PAYMENT_COMPLETED", "OnCompleteListener: " + successModel.getResponse().getPayments().getCountry());
        zalroVelWebView.close();
        // price must be a decimal string: for example, "1500.00" parses to 1500.0f, while a
        // non-numeric string throws NumberFormatException.
        activity.newBuyAlbum(albumId, Float.parseFloat(price));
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
}
