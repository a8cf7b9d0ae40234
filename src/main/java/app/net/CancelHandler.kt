package app.net

import kotlin.jvm.internal.Lambda

// Cancels the wrapped call when the waiting coroutine is cancelled
class CancelHandler(call: CallWrapper, mode: Int) : Lambda<Unit>(1), (Throwable?) -> Unit {
    @JvmField
    val mode: Int = mode

    @JvmField
    val call: CallWrapper = call

    override fun invoke(cause: Throwable?) {
        // Every mode cancels the call the same way. The mode value changes nothing.
        when (mode) {
            0 -> call.cancel()
            1 -> call.cancel()
            else -> call.cancel()
        }
    }
}
