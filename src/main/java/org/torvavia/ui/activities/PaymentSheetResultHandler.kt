/*
 * Implements the PaymentSheetResultCallback interface by passing each payment sheet result
 * unchanged to SoelCourseDetailsActivity.onPaymentSheetResult, where the result is handled.
 */
package org.torvavia.ui.activities

import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback

internal class PaymentSheetResultHandler(private val activity: SoelCourseDetailsActivity) :
    PaymentSheetResultCallback {
    override fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        activity.onPaymentSheetResult(paymentSheetResult)
    }
}
