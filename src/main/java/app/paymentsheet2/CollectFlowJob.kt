/*
 * Ties collection of the button state flow to a lifecycle.
 */
package app.paymentsheet2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.stripe.android.paymentsheet.ui.PaymentSheetPrimaryButtonContainerFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CollectFlowJob(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<*>,
    private val fragment: PaymentSheetPrimaryButtonContainerFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle starts a fresh CollectButtonStateJob each time owner reaches state and
        // cancels it when owner drops below that state. It returns only once owner is destroyed.
        owner.repeatOnLifecycle(state, CollectButtonStateJob(flow, fragment))
    }
}
