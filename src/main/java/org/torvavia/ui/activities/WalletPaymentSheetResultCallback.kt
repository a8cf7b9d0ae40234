/*
 * Forwards every Stripe PaymentSheet result unchanged to WalletActivity.onPaymentSheetResult, so
 * the activity receives results through a separate callback object.
 */
package org.torvavia.ui.activities

import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback

internal class WalletPaymentSheetResultCallback(private val activity: WalletActivity) : PaymentSheetResultCallback {
    override fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        activity.onPaymentSheetResult(paymentSheetResult)
    }
}
