package org.torvavia.ui.activities

import app.paymentsheet.PaymentSheetResult
import app.paymentsheet.PaymentSheetResultCallback

/**
 * Adapts PaymentSheetResultCallback so each result reaches
 * CourseContentsActivity.onPaymentSheetResult unchanged.
 */
class CourseContentsPaymentSheetCallback(val activity: CourseContentsActivity) :
    PaymentSheetResultCallback {
    override fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        activity.onPaymentSheetResult(paymentSheetResult)
    }
}
