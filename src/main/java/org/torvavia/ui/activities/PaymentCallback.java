package org.torvavia.ui.activities;

import android.widget.Toast;

import unnamed.LogHelper;

/**
 * Every payment outcome first calls zalroVelWebView.c().
 */
public final class PaymentCallback implements mj.a_2 {
    final ProductDetailsActivity activity;
    final String albumId;
    final String price;
    final mj.b_2 zalroVelWebView;

    public PaymentCallback(mj.b_2 zalroVelWebView, ProductDetailsActivity activity, String albumId, String price) {
        this.zalroVelWebView = zalroVelWebView;
        this.activity = activity;
        this.albumId = albumId;
        this.price = price;
    }

    @Override
    public void OnCompleteListener(com.zalrovel.seerbitandroid.view.webviews.j_2 successModel) {
        LogHelper.log("OnCompleteListener: ", successModel.a().a().a(), "PAYMENT_COMPLETED");
        zalroVelWebView.c();
        // parseFloat throws if price is null or not numeric; "12.50" becomes 12.5. newBuyAlbum
        // runs only on completion, never on close or error.
        ProductDetailsActivity._access$newBuyAlbum(activity, albumId, Float.parseFloat(price));
    }

    @Override
    public void onCloseListener() {
        zalroVelWebView.c();
    }

    @Override
    public void onError() {
        zalroVelWebView.c();
        Toast.makeText(activity, "Something Went Wrong! Please Try Again Later", Toast.LENGTH_SHORT).show();
    }
}
