// Stand-in for com.stripe.android.paymentsheet.PaymentSheetResult (the Stripe Android SDK),
// written for this project: how a payment sheet closed.
package com.stripe.android.paymentsheet

sealed class PaymentSheetResult {
    data object Completed : PaymentSheetResult()

    data object Canceled : PaymentSheetResult()

    data class Failed(val error: Throwable) : PaymentSheetResult()
}
