/*
 * Returns the current wall-clock time in epoch milliseconds, boxed, on each call.
 */
package app.coroutine2

object ClockFunction : () -> Any {
	override fun invoke(): Any = System.currentTimeMillis()
}
