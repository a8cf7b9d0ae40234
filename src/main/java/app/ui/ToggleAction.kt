/*
 * Runs one of four toggles on its target, chosen by kind, each steered by enabled: setting a back
 * callback's enabled state, emitting a signal, moving focus, or setting a state to true.
 */
package app.ui

import android.view.View
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import platform.HostView
import signal.Signal

public class ToggleAction(public val kind: Int,
                   public val target: Any?,
                                    public val enabled: Boolean): Lambda<Unit>(0), () -> Unit
{
    override fun invoke() {
        perform()
    }

    public fun perform() {
        when (kind) {
            0 -> (target as BackCallback).setEnabled(enabled)
            1 -> {
                if (enabled) (target as Signal).emit()
            }
            2 -> {
                val view: View = target as HostView
                // An enabled value of true clears focus; false requests it.
                if (enabled) view.clearFocus() else view.requestFocus()
            }
            else -> {
                // Only a false enabled value writes; true leaves the state untouched.
                if (!enabled) (target as MutableState<Any?>).value = true
            }
        }
    }

    public constructor(target: BackCallback,enabled: Boolean):this(
        kind = 0,
        target = target,
        enabled = enabled
    )
}
