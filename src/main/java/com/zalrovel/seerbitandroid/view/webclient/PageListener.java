package com.zalrovel.seerbitandroid.view.webclient;

/**
 * Told by CheckoutWebViewClient when a checkout page finished loading or failed to load.
 */
public interface PageListener {
    void onSuccess();

    void onError();
}
