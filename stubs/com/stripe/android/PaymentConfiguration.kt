// Stand-in for com.stripe.android.PaymentConfiguration (the Stripe Android SDK), written for this
// project: keeps the publishable key the app sets before presenting a payment sheet, checked as
// the SDK checks it.
package com.stripe.android

import android.content.Context

class PaymentConfiguration private constructor(val publishableKey: String) {

    companion object {
        private var instance: PaymentConfiguration? = null

        @JvmStatic
        fun init(context: Context, publishableKey: String) {
            require(publishableKey.isNotBlank()) {
                "Invalid Publishable Key: You must use a valid Stripe API key to make a Stripe API request."
            }
            require(!publishableKey.startsWith("sk_")) {
                "Invalid Publishable Key: You are using a secret key instead of a publishable one."
            }
            instance = PaymentConfiguration(publishableKey)
        }

        @JvmStatic
        fun getInstance(context: Context): PaymentConfiguration =
            instance ?: throw IllegalStateException(
                "PaymentConfiguration was not initialized. Call PaymentConfiguration.init()."
            )
    }
}
