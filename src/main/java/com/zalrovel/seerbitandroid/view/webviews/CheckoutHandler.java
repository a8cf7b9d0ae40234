/*
 * Empty type through which CheckoutWebView keeps the callback passed to its constructor.
 */
package com.zalrovel.seerbitandroid.view.webviews;

public interface CheckoutHandler {
}
