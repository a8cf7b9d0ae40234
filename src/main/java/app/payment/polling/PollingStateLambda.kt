/*
 * Holds the arguments for Scrim and replays the call to Scrim with them each time it is invoked
 * with a composer.
 */
package app.payment.polling

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda

class PollingStateLambda(
    private val value: Boolean,
    private val onDismiss: () -> Unit,
    private val enabled: () -> Float,
    private val transitioning: Color,
    private val map: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * Sets the lowest bit of the captured flags and passes them through updateChangedFlags to
     * Scrim.
     */
    override fun invoke(composer: Composer, map1: Int) {
        Scrim(
            value,
            onDismiss,
            enabled,
            transitioning,
            composer,
            updateChangedFlags(map or 1)
        )
    }
}
