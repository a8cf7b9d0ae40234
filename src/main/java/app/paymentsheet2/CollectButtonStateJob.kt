/*
 * Collects the given flow for as long as the coroutine runs, and hands every emitted value to a
 * DispatchingCollector built for the primary button container fragment.
 */
package app.paymentsheet2

import app.core.DispatchingCollector
import com.stripe.android.paymentsheet.ui.PaymentSheetPrimaryButtonContainerFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CollectButtonStateJob(
    private val flow: Flow<*>,
    private val fragment: PaymentSheetPrimaryButtonContainerFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { flow.collect(DispatchingCollector(fragment, 17)) }
}
