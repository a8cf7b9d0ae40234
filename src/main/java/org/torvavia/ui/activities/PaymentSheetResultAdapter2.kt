/*
 * Adapts Stripe's PaymentSheetResultCallback so that each payment sheet result is passed unchanged
 * to the main activity's onPaymentSheetResult.
 */
package org.torvavia.ui.activities

import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback

class PaymentSheetResultAdapter2(private val activity: FourMtcMainActivity) : PaymentSheetResultCallback {
    override fun onPaymentSheetResult(result: PaymentSheetResult) {
        activity.onPaymentSheetResult(result)
    }
}
