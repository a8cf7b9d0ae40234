/*
 * Runs the producer in a launched coroutine that feeds a channel, and re-emits each received value
 * to the collector until the channel is closed.
 */
package app.flow.ops

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ChannelMerge(
    private val collector: FlowCollector<Any?>,
    private val producer: suspend (AddedMessage) -> Unit,
) {
    suspend fun merge(scope: CoroutineScope) {
        // Rendezvous capacity makes each send wait until this loop receives the value.
        val channel = Channel<Any?>(Channel.RENDEZVOUS)
        val producerJob = scope.launch { SafeCollect(channel, producer).collect() }
        val iterator = channel.iterator()
        while (iterator.hasNext()) {
            collector.emit(iterator.next())
        }
        producerJob.cancel()
    }
}
