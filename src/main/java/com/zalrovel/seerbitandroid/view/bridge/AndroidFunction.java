package com.zalrovel.seerbitandroid.view.bridge;

import android.webkit.JavascriptInterface;

/**
 * The page's "AndroidFunction" object. The page calls it from the web view's JavaScript thread.
 */
public class AndroidFunction {
    private final JsBridgeCallback callback;

    public AndroidFunction(JsBridgeCallback callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public void onCallback(String message) {
        callback.onCallback(message);
    }

    @JavascriptInterface
    public void onClose(String message) {
        callback.onClose(message);
    }
}
