/*
 * Runs one analytics request through the reporter's executor as a coroutine body, and logs
 * anything it throws instead of rethrowing it.
 */
package app.analytics

import app.logging.Logger
import kotlinx.coroutines.CoroutineScope

class SendAnalyticsRequest(
    private val reporter: AnalyticsReporter,
    private val request: AnalyticsRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // runCatching turns a failure from execute into a value, so the coroutine that runs this
        // completes normally even when the request fails.
        runCatching {
            (reporter.requestExecutor as DefaultRequestExecutor).execute(request)
        }.exceptionOrNull()?.let { error ->
            (reporter.logger as Logger).error("Exception while making analytics request", error)
        }
    }
}
