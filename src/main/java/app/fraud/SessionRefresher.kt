/*
 * Refreshes the session repository on the repository's own dispatcher and suspends until refresh
 * returns.
 */
package app.fraud

import kotlinx.coroutines.withContext

class SessionRefresher(
    private val paymentSessionStore: SessionRepository
) {
    suspend fun execute() {
        withContext(paymentSessionStore.dispatcher) {
            paymentSessionStore.refresh()
        }
    }
}
