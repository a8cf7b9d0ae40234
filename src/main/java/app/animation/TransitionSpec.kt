/*
 * Packs many small two-argument lambdas into one class, shared as companion instances and told
 * apart by kind. In invoke, kind 0 builds a fixed spec, 1 tests for a finished exit, and 3
 * computes an offset. Kinds 4 to 19 query an intrinsic size, 20 resolves an inset, and 21 to 25
 * save state into a packed value. The remaining kinds run an empty composable body.
 */
package app.animation

import c0.w1_2
import k0.e2_2
import y.p2_2

public class TransitionSpec(
    @JvmField public val kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Each constant's number is its kind, so a name here only has meaning through the matching
     * branch in invoke and intrinsic.
     */
    public companion object {
        @JvmField public val DefaultSizeSpring: TransitionSpec = TransitionSpec(0)
        @JvmField public val ExitFinished: TransitionSpec = TransitionSpec(1)
        @JvmField public val SaveValue: TransitionSpec = TransitionSpec(2)
        @JvmField public val AlignmentOffset: TransitionSpec = TransitionSpec(3)
        @JvmField public val IntrinsicBlock4: TransitionSpec = TransitionSpec(4)
        @JvmField public val IntrinsicBlock5: TransitionSpec = TransitionSpec(5)
        @JvmField public val IntrinsicBlock6: TransitionSpec = TransitionSpec(6)
        @JvmField public val IntrinsicBlock7: TransitionSpec = TransitionSpec(7)
        @JvmField public val IntrinsicBlock8: TransitionSpec = TransitionSpec(8)
        @JvmField public val IntrinsicBlock9: TransitionSpec = TransitionSpec(9)
        @JvmField public val IntrinsicBlock10: TransitionSpec = TransitionSpec(10)
        @JvmField public val IntrinsicBlock11: TransitionSpec = TransitionSpec(11)
        @JvmField public val IntrinsicBlock12: TransitionSpec = TransitionSpec(12)
        @JvmField public val IntrinsicBlock13: TransitionSpec = TransitionSpec(13)
        @JvmField public val IntrinsicBlock14: TransitionSpec = TransitionSpec(14)
        @JvmField public val IntrinsicBlock15: TransitionSpec = TransitionSpec(15)
        @JvmField public val IntrinsicBlock16: TransitionSpec = TransitionSpec(16)
        @JvmField public val IntrinsicBlock17: TransitionSpec = TransitionSpec(17)
        @JvmField public val IntrinsicBlock18: TransitionSpec = TransitionSpec(18)
        @JvmField public val IntrinsicBlock19: TransitionSpec = TransitionSpec(19)
        @JvmField public val InsetValue: TransitionSpec = TransitionSpec(20)
        @JvmField public val SaveListPosition: TransitionSpec = TransitionSpec(21)
        @JvmField public val SaveNonEmptyMap: TransitionSpec = TransitionSpec(22)
        @JvmField public val SaveIntArrays: TransitionSpec = TransitionSpec(23)
        @JvmField public val SaveThreeValues: TransitionSpec = TransitionSpec(24)
        @JvmField public val SaveWithOrientation: TransitionSpec = TransitionSpec(25)
        @JvmField public val EmptyContent26: TransitionSpec = TransitionSpec(26)
        @JvmField public val EmptyContent27: TransitionSpec = TransitionSpec(27)
        @JvmField public val EmptyContent28: TransitionSpec = TransitionSpec(28)
        @JvmField public val EmptyContent29: TransitionSpec = TransitionSpec(29)
    }

    /**
     * Maps each kind to one of four intrinsic queries on measurable, all given the same size.
     * Kinds outside 4 to 19 fall back to b.
     */
    public fun intrinsic(measurable: a2.n_2, size: Int): Int {
        return when (this.kind) {
            4 -> measurable.b(size)
            5 -> measurable.o(size)
            6 -> measurable.o(size)
            7 -> measurable.b(size)
            8 -> measurable.W(size)
            9 -> measurable.o(size)
            10 -> measurable.m(size)
            11 -> measurable.b(size)
            12 -> measurable.b(size)
            13 -> measurable.o(size)
            14 -> measurable.o(size)
            15 -> measurable.b(size)
            16 -> measurable.W(size)
            17 -> measurable.o(size)
            18 -> measurable.m(size)
            19 -> measurable.b(size)
            else -> measurable.b(size)
        }
    }

    public override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val visibilityThresholds = x.i2_2.a
                // Kind 0 ignores both arguments and builds a new spec on every call, via q7.c_2.d0
                // from 0.0f, 400.0f and a v2.l_2 made from the pair (1, 1).
                return q7.c_2.d0(
                    0.0f,
                    400.0f,
                    v2.l_2(com.google.android.gms.internal.play_billing.k0_2.a(1, 1)),
                    1
                )
            }
            1 -> {
                val left = p1 as EnterExitState
                val right = p2 as EnterExitState
                // True only when both states are PostExit; for example, PostExit and Visible gives
                // false.
                return left == right && right == EnterExitState.PostExit
            }
            2 -> {
                return (p2 as p2_2).g()
            }
            3 -> {
                val left: Int = (p1 as Number).toInt()
                val right: v2.m_2 = p2 as v2.m_2
                // Kind 3 always passes 0 as the first argument, followed by p1 converted to Int
                // and p2 as a v2.m_2 value.
                return eh.a0_2.a0.a(0, left, right)
            }
            in 4..19 -> {
                return this.intrinsic(p1 as a2.n_2, (p2 as Number).toInt())
            }
            20 -> {
                val left: w1_2 = p1 as w1_2
                val right: v2.b_2 = p2 as v2.b_2
                return left.d(right)
            }
            21 -> {
                // Kinds 21 to 25 read only p2; p1 is ignored.
                val left: d0.g0_2 = p2 as d0.g0_2
                return zj.c_2.q0(left.h(), left.c.b.f())
            }
            22 -> {
                val left = (p2 as e0.y0_2).b()
                // An empty result is returned as null rather than as an empty value.
                return if (left.isEmpty()) null else left
            }
            23 -> {
                val left: f0.i0_2 = p2 as f0.i0_2
                return zj.c_2.q0(left.a.b.value as IntArray, left.a.d.value as IntArray)
            }
            24 -> {
                val left: g0.i0_2 = p2 as g0.i0_2
                return zj.c_2.q0(left.i(), left.j(), left.l())
            }
            25 -> {
                val left: e2_2 = p2 as e2_2
                return zj.c_2.q0(left.a(), (left.e.value as z.f1_2) == z.f1_2.Vertical)
            }
            else -> {
                // Kinds 26 to 29, and any kind not matched above, treat p1 as the composer and p2
                // as the changed bits.
                this.invoke(p1 as v0.k_2, (p2 as Number).toInt())
                return Unit
            }
        }
    }

    public fun invoke(composer: v0.k_2, changed: Int) {
        // Emits nothing; only skips the group when the composer allows it.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as v0.o_2
            if (composerImpl.F()) {
                composerImpl.T()
            }
        }
    }
}
