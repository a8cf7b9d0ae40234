/*
 * Keeps navigation inside the checkout web view and turns page loads into PageListener calls: each
 * finished page reports onSuccess, and only a failed main-frame load reports onError.
 */
package com.zalrovel.seerbitandroid.view.webclient;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the checkout pages inside the view and reports page loads to its PageListener.
 */
public class CheckoutWebViewClient extends WebViewClient {
    private final PageListener listener;

    public CheckoutWebViewClient(PageListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning false lets this WebView load every requested address itself instead of handing
        // it to another app.
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        listener.onSuccess();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Failures of sub-resources such as images or scripts are not reported, so only the page
        // itself failing counts as an error.
        if (request.isForMainFrame()) {
            listener.onError();
        }
    }
}
