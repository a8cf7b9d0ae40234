package org.norlavan.torvavia.ui.activities

import app.paymentsheet.PaymentSheetResult
import app.paymentsheet.PaymentSheetResultCallback

/**
 * Adapter that passes every payment sheet result unchanged to WalletActivity.
 */
internal class WalletPaymentSheetResultCallback(private val activity: WalletActivity) : PaymentSheetResultCallback {
    override fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        activity.onPaymentSheetResult(paymentSheetResult)
    }
}
