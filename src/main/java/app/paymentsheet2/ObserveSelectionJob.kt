/*
 * Publishes the current checked value of a SelectionState into a state flow once.
 */
package app.paymentsheet2

import app.selection.SelectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class ObserveSelectionJob(
    private val selectionFlow: MutableStateFlow<Boolean?>,
    private val state: SelectionState
) : suspend (CoroutineScope) -> Unit {
    /**
     * Emitting into a MutableStateFlow does not suspend, and an equal value does not notify
     * collectors.
     */
    override suspend fun invoke(scope: CoroutineScope) { selectionFlow.emit(state.checked) }
}
