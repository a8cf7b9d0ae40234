package org.torvavia.ui.activities

import app.paymentsheet.PaymentSheetResult
import app.paymentsheet.PaymentSheetResultCallback

/**
 * Forwards every payment sheet result unchanged to the activity's onPaymentSheetResult.
 */
class PaymentSheetResultListener (stripeActivity: StripeActivity) : PaymentSheetResultCallback {

    private val activity: StripeActivity = stripeActivity

    override fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        activity.onPaymentSheetResult(paymentSheetResult)
    }

}
