/*
 * Stripe PaymentSheet result callback that forwards each result unchanged to
 * FourMTCActivity.onPaymentSheetResult.
 */
package org.torvavia.ui.activities

import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback

class PaymentSheetResultListener2(val activity: FourMTCActivity) :
    PaymentSheetResultCallback {
    override fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        activity.onPaymentSheetResult(paymentSheetResult)
    }
}
