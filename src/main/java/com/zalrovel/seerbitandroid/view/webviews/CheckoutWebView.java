/*
 * Shows a hosted checkout page by URL in a WebView. The constructor configures scripting, storage,
 * caching and layout, attaches the chrome client and a page client that reports back to this view,
 * starts the load, and keeps the caller's callback. Loading begins during construction, so no
 * setup step is needed afterwards.
 */
package com.zalrovel.seerbitandroid.view.webviews;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zalrovel.seerbitandroid.view.SeerBitWebView;
import com.zalrovel.seerbitandroid.view.webclient.CheckoutChromeClient;
import com.zalrovel.seerbitandroid.view.webclient.CheckoutWebViewClient;
import com.zalrovel.seerbitandroid.view.webclient.PageListener;

public final class CheckoutWebView extends WebView implements CheckoutListener, PageListener {
    public final CheckoutHandler handler;

    @Override
    public void onResponse(CallbackResponse message) {}
    @Override
    public void onSuccess() {}
    @Override
    public void onError() {}

    public CheckoutWebView(Activity activity, String checkoutUrl, SeerBitWebView callback) {
        super(activity);
        final LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        getSettings().setJavaScriptEnabled(true);
        // Compatibility mode lets a secure page load some plain-HTTP content instead of blocking
        // all of it.
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        setWebChromeClient(new CheckoutChromeClient());
        setWebViewClient(new CheckoutWebViewClient(this));

        // Every load goes to the network, so a revisited checkout is not served from cache.
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // With overview mode, the page is laid out at its own viewport width and zoomed out to fit
        // the screen.
        getSettings().setUseWideViewPort(true);
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setAllowFileAccessFromFileURLs(false);
        getSettings().setAllowUniversalAccessFromFileURLs(false);

        loadUrl(checkoutUrl);

        this.handler = callback;
    }
}
