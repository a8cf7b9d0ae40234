package org.torvavia.ui.activities

import app.paymentsheet.PaymentSheetResult
import app.paymentsheet.PaymentSheetResultCallback

/**
 * Adapts PaymentSheetResultCallback to the activity's onPaymentSheetResult, passing the result
 * unchanged.
 */
internal class PaymentSheetResultHandler(private val activity: SoelCourseDetailsActivity) :
    PaymentSheetResultCallback {
    override fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        activity.onPaymentSheetResult(paymentSheetResult)
    }
}
