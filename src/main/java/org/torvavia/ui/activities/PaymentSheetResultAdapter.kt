package org.torvavia.ui.activities

import app.paymentsheet.PaymentSheetResult
import app.paymentsheet.PaymentSheetResultCallback

/**
 * Passes every payment sheet result unchanged to the activity.
 */
class PaymentSheetResultAdapter(private val _function: CheckoutV2Activity) : PaymentSheetResultCallback {

    override fun onPaymentSheetResult(p0: PaymentSheetResult) {
        _function.onPaymentSheetResult(p0)
    }
}
