/*
 * Stores the arguments of one r_2.a call and replays them each time it is invoked with a composer.
 * The flags are passed with the lowest bit set (4 becomes 5), and the result is Unit.
 */
package app.payment2

import kotlin.jvm.internal.Lambda
import app.payment2.r_2
import rm.k6_2

class ComposableUpdateScope(
    val params: ql.a_2,
    val enabled: Boolean,
    val tag: String,
    val label: String,
    val options: k6_2,
    val onClick: () -> Unit,
    val flags: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as v0.k_2
        (p2 as Number).toInt()

        r_2.a(
            params,
            enabled,
            tag,
            label,
            options,
            onClick,
            composer,
            ro.c0_2.n0(flags or 1)
        )

        return Unit
    }
}
