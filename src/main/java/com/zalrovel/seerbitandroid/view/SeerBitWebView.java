package com.zalrovel.seerbitandroid.view;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.zalrovel.seerbitandroid.view.webviews.CallbackResponse;
import com.zalrovel.seerbitandroid.view.webviews.CheckoutHandler;
import com.zalrovel.seerbitandroid.view.webviews.CheckoutHost;
import com.zalrovel.seerbitandroid.view.webviews.CheckoutListener;
import com.zalrovel.seerbitandroid.view.webviews.CheckoutWebView;
import com.zalrovel.seerbitandroid.view.webviews.PaymentRequest;
import com.zalrovel.seerbitandroid.view.webviews.ZalrovelWebView;

/**
 * The web checkout a screen adds to one of its layouts: load opens the checkout page for a
 * PaymentRequest, and the page's outcome reaches wvZalroVelInterface on the UI thread.
 */
public class SeerBitWebView extends FrameLayout implements CheckoutHost, CheckoutHandler, CheckoutListener {
    public final Activity activity;
    public PaymentListener wvZalroVelInterface;

    public SeerBitWebView(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /** Shows the checkout page for the request. */
    public void load(PaymentRequest request) {
        ZalrovelWebView webView = new ZalrovelWebView(activity, this, this);
        webView.initView(request);
        removeAllViews();
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Ends the checkout: the view leaves the layout it was added to. */
    public void close() {
        removeAllViews();
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }

    /** The page asked to continue on another address (for example a bank's confirmation page). */
    public void onRedirect(String url) {
        removeAllViews();
        addView(new CheckoutWebView(activity, url, this),
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The page was closed by the user. */
    public void onClose() {
        activity.runOnUiThread(() -> {
            if (wvZalroVelInterface != null) {
                wvZalroVelInterface.onCloseListener();
            }
        });
    }

    @Override
    public void onResponse(CallbackResponse message) {
        activity.runOnUiThread(() -> {
            if (wvZalroVelInterface != null) {
                wvZalroVelInterface.OnCompleteListener(message);
            }
        });
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
        activity.runOnUiThread(() -> {
            if (wvZalroVelInterface != null) {
                wvZalroVelInterface.onError();
            }
        });
    }
}
