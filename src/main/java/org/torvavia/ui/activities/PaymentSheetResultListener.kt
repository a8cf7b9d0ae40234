/*
 * Adapts Stripe's PaymentSheetResultCallback interface to the activity by forwarding every payment
 * sheet result to the activity's own onPaymentSheetResult method.
 */
package org.torvavia.ui.activities

import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback

class PaymentSheetResultListener (stripeActivity: StripeActivity) : PaymentSheetResultCallback {

    private val activity: StripeActivity = stripeActivity

    override fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        activity.onPaymentSheetResult(paymentSheetResult)
    }

}
