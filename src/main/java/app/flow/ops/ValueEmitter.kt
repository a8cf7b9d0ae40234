/*
 * Closes the message when the job completes, then runs the block with it.
 */
package app.flow.ops

import kotlinx.coroutines.Job

internal class ValueEmitter(
    private val job: Job,
    private val block: suspend (AddedMessage) -> Unit,
) {
    suspend fun emit(message: AddedMessage) {
        job.invokeOnCompletion { message.close() }
        block(message)
    }
}
