package com.zalrovel.seerbitandroid.view;

import com.zalrovel.seerbitandroid.view.webviews.CallbackResponse;

/**
 * What a screen hears from the web checkout. Only OnCompleteListener reports a finished payment;
 * close and error only end the checkout.
 */
public interface PaymentListener {
    void OnCompleteListener(CallbackResponse successModel);

    void onCloseListener();

    void onError();
}
