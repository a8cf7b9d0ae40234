/*
 * Turns one state holder into a one-argument function whose behaviour is chosen by kind. It reads
 * state.value afresh on each call, so it uses the holder's current value rather than one taken at
 * construction. Kinds 3 to 5 answer a Boolean about a proposed n4_2, and kinds 1 and 2 forward the
 * argument to a function kept in the state. Kind 6 passes the state's String along with the
 * argument, and kind 0 or any other kind writes the state as a Float into a layer.
 */
package app.animation

import app.payment.polling.n4_2
import v0.i3_2
import form.u4_2

public class AnimatedValueAdapter(
    @JvmField public val state: i3_2<*>,
    @JvmField public val kind: Int,
) : (Any?) -> Any? {

    /**
     * Kinds 3 and 4 ignore proposedValue and negate the state's Boolean. Otherwise the result is
     * false only when the proposal is Hidden while the state's c is Active.
     */
    public fun invoke(proposedValue: n4_2): Boolean {
        return when (this.kind) {
            3 -> !(this.state.value as Boolean)
            4 -> !(this.state.value as Boolean)
            else -> {
                val isClosing = (this.state.value as ul.k_2)
                !(proposedValue == n4_2.Hidden && isClosing.c == ul.j_2.Active)
            }
        }
    }

    public fun invoke(layer: n1.c0_2) {
        when (this.kind) {
            0 -> {
                val currentValue = (this.state.value as Number).toFloat()
                (layer as n1.r0_2).a(currentValue)
            }
            else -> {
                val currentValue = (this.state.value as Number).toFloat()
                (layer as n1.r0_2).a(currentValue)
            }
        }
    }

    public override fun invoke(p1: Any?): Any? {
        return when (this.kind) {
            0 -> {
                invoke(p1 as n1.c0_2)
                Unit
            }
            1 -> {
                val currentCallback = this.state.value as (Any?) -> Any?
                val currentValue = (p1 as Number).toFloat()
                currentCallback.invoke(currentValue) as Float
            }
            2 -> {
                val callback = this.state.value as (Any?) -> Any?
                val offset = (p1 as m1.c_2).a
                callback.invoke(m1.c_2(offset))
                Unit
            }
            3 -> invoke(p1 as n4_2)
            4 -> invoke(p1 as n4_2)
            5 -> invoke(p1 as n4_2)
            6 -> {
                val value = p1 as h2.v
                val compositionLocal = u4_2.a
                h2.s_2.d(value, this.state.value as String)
                val text = j2.e_2("", null, 6)
                h2.q_2.y.a(value, text)
                Unit
            }
            else -> {
                invoke(p1 as n1.c0_2)
                Unit
            }
        }
    }
}
