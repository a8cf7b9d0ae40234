/*
 * Builds a pointer-input block that waits for tap gestures and calls onTap for each one detected.
 */
package app.payment.polling

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

fun CollectPollingCoroutine(onTap: () -> Unit): suspend PointerInputScope.() -> Unit = {
    detectTapGestures(onTap = { onTap() })
}
