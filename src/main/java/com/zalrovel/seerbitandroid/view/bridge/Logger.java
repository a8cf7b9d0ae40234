package com.zalrovel.seerbitandroid.view.bridge;

import android.util.Log;
import android.webkit.JavascriptInterface;

/**
 * The page's "Logger" object: writes what the page logs to the Android log.
 */
public class Logger {
    @JavascriptInterface
    public void log(String message) {
        Log.d("i", "Logger: " + message);
    }
}
