/*
 * Waits 250 ms, then sets the panel drawer animation value back to 0f.
 */
package app.paymentsheet2

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedResetJob(private val panelDrawerAnimation: MutableFloatState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay can be cancelled, so if the scope is cancelled first, the reset never happens.
        delay(250L)
        panelDrawerAnimation.floatValue = 0f
    }
}
