/*
 * Callbacks for checkout outcomes. ZalrovelWebView calls onError and onResponse from messages sent
 * by the page.
 */
package com.zalrovel.seerbitandroid.view.webviews;

public interface CheckoutListener {
    void onResponse(CallbackResponse message);
    void onSuccess();
    void onError();
}
