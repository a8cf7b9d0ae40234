// Stand-in for com.stripe.android.paymentsheet.PaymentSheet (the Stripe Android SDK), written for
// this project. The real sheet is served only with dependencies this build cannot get, and it
// talks to Stripe's servers; this one shows nothing and takes no card. A presented sheet closes
// with Canceled (the user left without paying), Failed for a missing client secret or an
// uninitialised PaymentConfiguration, or with the result a test set beforehand through
// PaymentSheet.nextResult. The result reaches the callback on the main thread.
package com.stripe.android.paymentsheet

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import com.stripe.android.PaymentConfiguration

class PaymentSheet(
    private val activity: ComponentActivity,
    private val callback: PaymentSheetResultCallback
) {

    fun presentWithPaymentIntent(paymentIntentClientSecret: String?, configuration: Configuration?) {
        presented.add(paymentIntentClientSecret)
        val result: PaymentSheetResult = try {
            PaymentConfiguration.getInstance(activity)
            if (paymentIntentClientSecret.isNullOrBlank()) {
                PaymentSheetResult.Failed(IllegalArgumentException("The PaymentIntent client_secret cannot be an empty string."))
            } else {
                nextResult ?: PaymentSheetResult.Canceled
            }
        } catch (e: IllegalStateException) {
            PaymentSheetResult.Failed(e)
        }
        nextResult = null
        Handler(Looper.getMainLooper()).post { callback.onPaymentSheetResult(result) }
    }

    class Configuration @JvmOverloads constructor(
        val merchantDisplayName: String,
        val customer: CustomerConfiguration? = null
    )

    class CustomerConfiguration(
        val id: String,
        val ephemeralKeySecret: String
    )

    companion object {
        /** The result the next presented sheet closes with; null means the user cancels. */
        @JvmStatic
        var nextResult: PaymentSheetResult? = null

        /** The client secrets of the sheets presented so far, in order. */
        @JvmStatic
        val presented: MutableList<String?> = mutableListOf()
    }
}
