/*
 * Adapts an ObserverCallback to an androidx Observer by passing each changed value to it.
 */
package lambdas

import androidx.lifecycle.Observer
import app.ui.ObserverCallback
import kotlin.jvm.internal.FunctionAdapter

/**
 * [Observer] implementation that forwards observed values to the given function.
 */
class ObserverAdapter(
    val function: ObserverCallback
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality and hashCode follow the wrapped callback, so two adapters around the same callback
     * count as the same observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            function == other.functionDelegate

    override val functionDelegate: Function<*>
        get() = function

    override fun hashCode(): Int = function.hashCode()
}
