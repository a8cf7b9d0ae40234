package app.paymentsheet

import com.stripe.android.paymentsheet.PaymentSheetActivity
import fg.toCollectableFlow
import rj.PaymentSheetResultCallback

internal class PaymentSheetStateCollector(
    private val activity: PaymentSheetActivity,
    private val resultCallback: PaymentSheetResultCallback
) {
    // Hands every state the view model emits to the handler until the flow completes.
    suspend fun collect() {
        val stateFlow = activity.g().Z.toCollectableFlow()

        // One handler is built per collect() call and receives every emitted state in order.
        stateFlow.collect(
            PaymentSheetStateHandler(activity, resultCallback)
        )
    }
}
