/*
 * Suspend function object that builds a snapshot flow from a TransitionReader over source and
 * collects it with StateFlowCollector mode 0, which sets stateScope's Boolean.
 */
package app.animation

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

class CollectFlowSuspend(val source: Transition<*>, val collector: State<*>) : suspend (MutableState<Boolean>) -> Unit {
    override suspend fun invoke(stateScope: MutableState<Boolean>) {
        val flow = snapshotFlow(TransitionReader(source, 0))
        flow.collect(StateFlowCollector(stateScope, source, collector, 0))
    }
}
