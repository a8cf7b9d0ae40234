/*
 * Empty type for ZalrovelWebView's host, which that view casts to SeerBitWebView.
 */
package com.zalrovel.seerbitandroid.view.webviews;

public interface CheckoutHost {
}
