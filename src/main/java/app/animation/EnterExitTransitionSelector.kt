/*
 * Reads a fade or scale setting out of an enter/exit transition pair. It gives either the target
 * value for a visibility state or the animation spec for a state change. kind picks both the
 * property and the output: through invoke, 0 gives the fade spec, 2 the scale spec, 1 the fade
 * value, and any other kind the scale value.
 */
package app.animation

public class EnterExitTransitionSelector(
    @JvmField public val enter: EnterTransition,
    @JvmField public val exit: ExitTransition,
    @JvmField public val kind: Int,
) : (Any?) -> Any? {
    /**
     * PreEnter reads the enter side and PostExit the exit side, Visible is always 1.0f, and a
     * missing fade or scale also gives 1.0f. enter and exit must be the Impl classes, or the cast
     * throws.
     */
    public fun valueFor(value: EnterExitState): Float {
        return when (value) {
            EnterExitState.PreEnter -> {
                val parent = (this.enter as EnterTransitionImpl).data
                if (this.kind != 1) {
                    parent.scale?.scale ?: 1.0f
                } else {
                    parent.fade?.alpha ?: 1.0f
                }
            }
            EnterExitState.Visible -> 1.0f
            EnterExitState.PostExit -> {
                val parent = (this.exit as ExitTransitionImpl).data
                if (this.kind != 1) {
                    parent.scale?.scale ?: 1.0f
                } else {
                    parent.fade?.alpha ?: 1.0f
                }
            }
        }
    }

    /**
     * Checks the PreEnter to Visible change first, then Visible to PostExit. Any other change, or
     * a missing spec, falls back to b_2.b. Here kind 0 selects fade, whereas in valueFor kind 1
     * does.
     */
    public fun specFor(value: x.m1_2): x.d0_2 {
        val compareTo: EnterExitState = EnterExitState.PreEnter
        val compareFrom: EnterExitState = EnterExitState.Visible
        val compareExpr = value.b(compareTo, compareFrom)
        val leftExpr: x.d0_2
        if (compareExpr) {
            if (this.kind != 0) {
                leftExpr = (this.enter as EnterTransitionImpl).data.scale?.animationSpec
                    ?: androidx.compose.animation.b_2.b
            } else {
                leftExpr = (this.enter as EnterTransitionImpl).data.fade?.animationSpec
                    ?: androidx.compose.animation.b_2.b
            }
        } else if (value.b(compareFrom, EnterExitState.PostExit)) {
            if (this.kind != 0) {
                leftExpr = (this.exit as ExitTransitionImpl).data.scale?.animationSpec
                    ?: androidx.compose.animation.b_2.b
            } else {
                leftExpr = (this.exit as ExitTransitionImpl).data.fade?.animationSpec
                    ?: androidx.compose.animation.b_2.b
            }
        } else {
            leftExpr = androidx.compose.animation.b_2.b
        }
        return leftExpr
    }

    public override fun invoke(p1: Any?): Any? {
        return when (this.kind) {
            0 -> specFor(p1 as x.m1_2)
            1 -> valueFor(p1 as EnterExitState)
            2 -> specFor(p1 as x.m1_2)
            else -> valueFor(p1 as EnterExitState)
        }
    }
}
