package org.norlavan.torvavia.ui.activities

import app.paymentsheet.PaymentSheetResult
import app.paymentsheet.PaymentSheetResultCallback

/**
 * Adapter that passes every payment sheet result unchanged to CheckoutActivity.
 */
internal class CheckoutPaymentSheetResultCallback(private val activity: CheckoutActivity) : PaymentSheetResultCallback {
    override fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        activity.onPaymentSheetResult(paymentSheetResult)
    }
}
