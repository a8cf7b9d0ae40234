/*
 * Runs one of two effects on its argument, chosen by kind. Kind 0 treats the argument as an h2
 * configuration and, when the captured n0.m4_2 reports d(), registers an x3_2 block under
 * h2.i_2.s. It adds a second block under q if the sheet value is HalfExpanded, or under r if
 * d().c(HalfExpanded) holds. Any other kind combines arg and the incoming c0.w1_2 into a c0.g0_2
 * stored in o4.a.
 */
package app.payment.polling

class StateEffectLambda(
    val kind: Int,
    val state: Any,
    val arg: Any
) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val binding = p1 as h2.v
                val pair = state as n0.m4_2
                if (pair.d()) {
                    val effect = arg as ro.a0_2
                    val block = n0.x3_2(pair, effect, 1)
                    val value = h2.i_2.s
                    val arg = h2.a_2(null, block)
                    val configuration = binding as h2.j_2
                    configuration.n(value, arg)
                    val sheetState = pair.b
                    val condition1 = sheetState.e()
                    val condition2 = n0.n4_2.HalfExpanded
                    // Because of the else-if, at most two blocks are registered per call, and
                    // block 3 is only considered when the current value is not HalfExpanded.
                    if (condition1 == condition2) {
                        val block2 = n0.x3_2(pair, effect, 2)
                        val arg2 = h2.a_2(null, block2)
                        configuration.n(h2.i_2.q, arg2)
                    } else if (sheetState.d().c(condition2)) {
                        val block3 = n0.x3_2(pair, effect, 3)
                        val arg3 = h2.a_2(null, block3)
                        configuration.n(h2.i_2.r, arg3)
                    }
                }
            }
            else -> {
                val value = p1 as c0.w1_2
                val o4 = state as n0.o4_2
                val arg = arg as c0.w1_2
                val orientationInfo = c0.g0_2(arg, value)
                o4.a.setValue(orientationInfo)
            }
        }
    }
}
