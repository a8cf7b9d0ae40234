/*
 * A FlowCollector whose emit behaves in one of five ways picked by mode, with target, source and
 * collector reinterpreted for each. The modes cover writing a Boolean state, replacing a
 * SearchHolder job, forwarding values whose mapped form changed, feeding a lazily created
 * MutableStateFlow and delegating to da.y_2.m1.
 */
package app.animation

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.android.gms.internal.measurement.m3_2
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.job
import lookup.SearchTask
import search.SearchHolder

@Suppress("UNCHECKED_CAST")
class StateFlowCollector : FlowCollector<Any?> {
    val mode: Int
    val target: Any?
    val source: Any?
    val collector: Any?

    constructor(target: Any?, source: Any?, collector: Any?, mode: Int) {
        this.mode = mode
        this.target = target
        this.source = source
        this.collector = collector
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // When the value is false, the state is set to false without reading collector.
                // When it is true, the state is set to the Boolean that the State's current
                // function returns for currentState and targetState.
                val enabled = value as Boolean
                val result = if (enabled) {
                    val block = (collector as State<*>).value as (Any?, Any?) -> Any?
                    val s = source as Transition<*>
                    block.invoke(s.currentState, s.targetState) as Boolean
                } else false
                (target as MutableState<Boolean>).value = result
            }

            1 -> {
                // A null string leaves the existing job running.
                val s = value as String?
                if (s != null) {
                    val holder = target as SearchHolder
                    val scope = source as CoroutineScope
                    val block = collector as (Any?) -> Any?
                    (holder.job as Job?)?.cancel(null)
                    // Shorter strings only cancel. For example, "abc" cancels the old job and
                    // leaves it in holder.job, while "abcd" stores a new job from m3_2.d0.
                    if (s.length > 3) {
                        holder.job = m3_2.d0(scope, null, null, SearchTask(s, null, block), 3)
                    }
                }
            }

            2 -> {
                val f = target as uo.f_2
                val mapped = f.L.invoke(value)
                val last = source as Ref.ObjectRef<Any?>
                // The value is forwarded when last holds the c_2.O marker, or when f.M returns
                // false for the stored and new mapped results. last keeps the mapped value, while
                // the original value goes downstream.
                if (last.element === com.bumptech.glide.c_2.O || !(f.M.invoke(last.element, mapped) as Boolean)) {
                    last.element = mapped
                    (collector as FlowCollector<Any?>).emit(value)
                }
            }

            3 -> {
                val x = target as Ref.ObjectRef<Any?>
                val flow = x.element as MutableStateFlow<Any?>?
                if (flow != null) {
                    // Later values overwrite the existing flow's value, so parent is completed
                    // only once.
                    flow.value = value
                } else {
                    val scope = source as CoroutineScope
                    val parent = collector as CompletableDeferred<Any?>
                    val created = MutableStateFlow(value)
                    // Fails when the scope's context has no Job
                    scope.coroutineContext.job
                    // This runs after the Job lookup, so if that lookup throws, neither parent nor
                    // x is changed.
                    parent.complete(uo.j1_2(created))
                    x.element = created
                }
            }

            else -> {
                // Modes other than 0 to 3, set to 4 by the second constructor, pass the value, the
                // stored context, the n3.h_2.v result and the downstream emitter to da.y_2.m1.
                da.y_2.m1(target as CoroutineContext, value, source, collector as suspend (Any?) -> Unit)
            }
        }
    }

    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        mode = 4
        target = context
        source = n3.h_2.v(context)
        val emitter: suspend (Any?) -> Unit = { downstream.emit(it) }
        collector = emitter
    }
}
