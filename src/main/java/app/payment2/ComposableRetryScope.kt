/*
 * Holds the arguments for one of two composable calls and replays them each time it is invoked
 * with a composer and an integer. Kind 0 calls r_2.c and any other kind calls r_2.d, always with
 * the same stored values, and the result is Unit.
 */
package app.payment2

import kotlin.jvm.internal.Lambda
import app.payment2.r_2
import form.a1_2
import form.o1_2
import form.q2_2
import form.q3_2

class ComposableRetryScope(
    val params: ql.a_2,
    val enabled: Boolean,
    val readOnly: Boolean,
    val first: q3_2,
    val second: q3_2,
    val third: o1_2,
    val fourth: zm.a_2,
    val fifth: a1_2,
    val sixth: q2_2,
    val flags: Int,
    val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 ->  invoke(p1 as v0.k_2, (p2 as Number).toInt())
            else ->  invoke(p1 as v0.k_2, (p2 as Number).toInt())
        }
        return Unit
    }

    fun invoke(p1: v0.k_2, changed: Int) {
        when (kind) {
            // The flags are passed with their lowest bit forced on before ro.c0_2.n0 transforms
            // them, so 6 becomes 7 and 7 stays 7.
            0 -> r_2.c(
                params,
                enabled,
                readOnly,
                first,
                second,
                third,
                fourth,
                fifth,
                sixth,
                p1,
                ro.c0_2.n0(flags or 1)
            )
            else -> r_2.d(
                params,
                enabled,
                readOnly,
                first,
                second,
                third,
                fourth,
                fifth,
                sixth,
                p1,
                ro.c0_2.n0(flags or 1)
            )
        }
    }
}
