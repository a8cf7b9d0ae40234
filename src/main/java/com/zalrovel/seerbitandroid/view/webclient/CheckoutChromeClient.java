package com.zalrovel.seerbitandroid.view.webclient;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

/**
 * Passes the checkout page's console output to the log.
 */
public class CheckoutChromeClient extends WebChromeClient {
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Log.d("i", "console: " + consoleMessage.message());
        return true;
    }
}
