/*
 * Wraps the given scope and send channel in an AddedMessage and hands it to the producer block.
 */
package app.flow.ops

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

internal class ScopedCollector(
    private val owner: SendChannel<Any?>,
    private val block: suspend (AddedMessage) -> Unit,
) {
    suspend fun collect(scope: CoroutineScope) {
        val message = AddedMessage(scope, owner)
        block(message)
    }
}
