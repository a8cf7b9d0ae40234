/*
 * Passes the Stripe payment sheet's result straight to
 * CourseContentsActivity.onPaymentSheetResult, so the activity handles completed, canceled and
 * failed outcomes in one place.
 */
package org.torvavia.ui.activities

import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback

class CourseContentsPaymentSheetCallback(val activity: CourseContentsActivity) :
    PaymentSheetResultCallback {
    override fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        activity.onPaymentSheetResult(paymentSheetResult)
    }
}
