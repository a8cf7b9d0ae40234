/*
 * Holds a boolean, three untyped arguments, flags and a kind, and when invoked with a Composer
 * forwards them to one composable function chosen by kind. Each branch casts the arguments to that
 * function's parameter types, so a kind paired with arguments of other types throws
 * ClassCastException. Kinds 0 to 5 each have their own target, and any other kind falls through to
 * fg.g_2.l. The secondary constructor fixes kind 2 and routes its parameters into the slots that
 * branch reads.
 */
package app.payment.polling

import androidx.compose.runtime.Composer

class ComponentLambda(
    val enabled: Boolean,
    val arg2: Any,
    val arg1: Any,
    val arg3: Any,
    val flags: Int,
    val kind: Int
) : (Composer, Int) -> Unit {

    /**
     * value goes into arg2 and selection into arg1, so the kind 2 branch reads them back as String
     * and yl.m2_2 in that order.
     */
    constructor(
        flags: Int,
        selection: yl.m2_2,
        value: String,
        style: () -> Unit,
        enabled: Boolean
    ) : this(enabled, value, selection, style, flags, 2)

    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument passed to invoke is ignored; the flags handed on come from the
        // stored flags with bit 0 set, e.g. stored flags 4 become 5 before n0 is applied.
        val changedFlags = ro.c0_2.n0(flags or 1)
        when (kind) {
            0 -> n0.d1_2.b(
                enabled,
                arg2 as i2.a_2,
                arg1 as h1.l_2,
                arg3 as n0.s1_2,
                composer,
                changedFlags
            )
            1 -> rl.r_2.b(
                enabled,
                arg2 as zm.a_2,
                arg1 as zm.a1_2,
                arg3 as zm.q2_2,
                composer,
                changedFlags
            )
            // Unlike the other branches, kind 2 passes arg2 before arg1 and puts enabled third
            // instead of first.
            2 -> yl.j2_2.c(
                arg2 as String,
                arg1 as yl.m2_2,
                enabled,
                arg3 as () -> Unit,
                composer,
                changedFlags
            )
            3 -> zj.c_2.j(
                enabled,
                arg2 as rm.f1_2,
                arg1 as Set<Nothing>,
                arg3 as zm.a1_2,
                composer,
                changedFlags
            )
            4 -> fg.g_2.a(
                enabled,
                arg2 as rm.q1_2,
                arg1 as Set<Nothing>,
                arg3 as zm.a1_2,
                composer,
                changedFlags
            )
            5 -> da.y_2.d(
                enabled,
                arg2 as zm.a_2,
                arg1 as Set<Nothing>,
                arg3 as zm.a1_2,
                composer,
                changedFlags
            )
            else -> fg.g_2.l(
                enabled,
                arg2 as zm.k2_2,
                arg1 as Set<Nothing>,
                arg3 as zm.a1_2,
                composer,
                changedFlags
            )
        }
    }
}
