/*
 * Forwards every Stripe PaymentSheet result unchanged to CheckoutActivity.onPaymentSheetResult, so
 * the activity receives results through a separate callback object.
 */
package org.torvavia.ui.activities

import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback

internal class CheckoutPaymentSheetResultCallback(private val activity: CheckoutActivity) : PaymentSheetResultCallback {
    override fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        activity.onPaymentSheetResult(paymentSheetResult)
    }
}
