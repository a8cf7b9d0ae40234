package app.flow.ops

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope

internal class SafeCollect(
    private val owner: SendChannel<Any?>,
    private val block: suspend (AddedMessage) -> Unit,
) {
    // Runs the producer and closes the channel, with the failure if there was one.
    suspend fun collect() {
        // Closing with null ends the consumer's iteration normally. Closing with the throwable
        // makes the consumer rethrow it.
        try {
            coroutineScope {
                val collector = ScopedCollector(owner, block)
                collector.collect(this)
            }
            owner.close(null)
        } catch (throwable: Throwable) {
            owner.close(throwable)
        }
    }
}
