/*
 * Packs several zero-argument actions into one function object chosen by kind, casting the
 * captured state and arg to the types each branch needs. Kind 1 returns true after optionally
 * calling m3_2.d0. Kind 2 returns a new n0.o2_2 built from state and the predicate arg. Every
 * other kind runs invokeAction, which updates state in place and makes invoke return Unit.
 */
package app.payment.polling

class BottomSheetAction(
    val kind: Int,
    val state: Any,
    val arg: Any
) : Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            0 -> invokeAction()
            1 -> {
                val binding = state as n0.o2_2
                // binding.a.d is called as a predicate on Closed; only a true answer hands arg and
                // a new n0.d2_2 over binding to m3_2.d0, yet the branch returns true either way.
                val satisfied = binding.a.d.invoke(n0.p2_2.Closed) as Boolean
                if (satisfied) {
                    com.google.android.gms.internal.measurement.m3_2.d0(
                        arg as ro.a0_2,
                        null,
                        null,
                        n0.d2_2(binding, null),
                        3
                    )
                }
                return true
            }
            2 -> return n0.o2_2(state as n0.p2_2, arg as (Any?) -> Boolean)
            3 -> invokeAction()
            else -> invokeAction()
        }
        return Unit
    }

    fun invokeAction() {
        when (kind) {
            0 -> {
                val binding = state as n0.d0_2
                val abstractDraggableAnchors = binding.n
                val minimum = binding.d()
                val reduced = minimum.d(arg)
                // A NaN result skips the two anchor writes and j(null), but i(arg) after this
                // block still runs.
                if (!java.lang.Float.isNaN(reduced)) {
                    val dimmedValue = abstractDraggableAnchors.a
                    dimmedValue.j.g(reduced)
                    dimmedValue.k.g(0.0f)
                    binding.j(null)
                }
                binding.i(arg)
            }
            3 -> (state as n0.m4_2).c = arg as v2.b_2
            else -> {
                unnamed.a_2.C(state)
                val sub = arg as n0.c3_2
                // The queue and deferred steps run only when B(null, sub.a) returns false;
                // deferred may be null, in which case b is not called.
                if (!pk.v.B(null, sub.a)) {
                    val queue = sub.b
                    unnamed.a_2.C(state)
                    un.s_2.Y0(queue, n0.u5_2(1))
                    val deferred = sub.c
                    if (deferred != null) {
                        (deferred as v0.t1_2).b()
                    }
                }
            }
        }
    }
}
