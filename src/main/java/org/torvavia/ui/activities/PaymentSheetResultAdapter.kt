/*
 * Forwards each Stripe PaymentSheet result unchanged to the CheckoutV2Activity it was built with,
 * so that activity acts as the result callback.
 */
package org.torvavia.ui.activities

import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback

class PaymentSheetResultAdapter(private val _function: CheckoutV2Activity) : PaymentSheetResultCallback {

    override fun onPaymentSheetResult(p0: PaymentSheetResult) {
        _function.onPaymentSheetResult(p0)
    }
}
