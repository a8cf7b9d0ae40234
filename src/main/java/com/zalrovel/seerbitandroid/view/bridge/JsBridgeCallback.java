package com.zalrovel.seerbitandroid.view.bridge;

/**
 * Receives the checkout page's messages, passed on by AndroidFunction.
 */
public interface JsBridgeCallback {
    void onCallback(String message);

    void onClose(String message);
}
