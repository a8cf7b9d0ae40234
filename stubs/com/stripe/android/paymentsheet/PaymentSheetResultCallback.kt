// Stand-in for com.stripe.android.paymentsheet.PaymentSheetResultCallback (the Stripe Android
// SDK), written for this project.
package com.stripe.android.paymentsheet

fun interface PaymentSheetResultCallback {
    fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult)
}
