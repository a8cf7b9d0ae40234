/*
 * Derives a value from one transition flow. Kind 0 returns whether p1 differs from the flow's d(),
 * kind 1 wraps the flow in a t1_2 with 0, and any other kind wraps it with 1.
 */
package app.animation

import x.s1_2
import x.t1_2

public class TransitionSpecFactory(
    @JvmField public val transitionFlow: s1_2,
    @JvmField public val kind: Int,
) : (Any?) -> Any? {
    public override fun invoke(p1: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val transitionKey = this.transitionFlow.d()
                p1 != transitionKey
            }
            1 -> {
                if (this.kind == 1) {
                    t1_2(this.transitionFlow, 0)
                } else {
                    t1_2(this.transitionFlow, 1)
                }
            }
            else -> {
                if (this.kind == 1) {
                    t1_2(this.transitionFlow, 0)
                } else {
                    t1_2(this.transitionFlow, 1)
                }
            }
        }
    }
}
