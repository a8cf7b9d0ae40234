/*
 * Captures the arguments of one of several composable functions and replays that call when invoked
 * with a composer, so the call can run again later with the same inputs. kind picks the target and
 * decides how the untyped state, label, content and block fields are cast back. A field of the
 * wrong type for its kind throws ClassCastException at invoke. Each secondary constructor fixes
 * the kind for one target and maps its parameters onto the shared fields, in a different order per
 * target.
 */
package app.animation

import app.payment.polling.q3_2
import ro.c0_2
import x.s1_2
import y.p2_2

public class ComposableCall private constructor(
    @JvmField public val kind: Int,
    @JvmField public val modifier: h1.l_2,
    @JvmField public val state: Any?,
    @JvmField public val label: Any?,
    @JvmField public val content: Any?,
    @JvmField public val block: Any?,
    @JvmField public val changedFlags: Int,
    @JvmField public val defaultFlags: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Kind 3: block is taken first here and is passed first again at invoke, with state, label and
     * content forwarded as the three Function1 arguments.
     */
    public constructor(
        block: go.f_2,
        modifier: h1.l_2,
        state: Function1<*, *>,
        label: Function1<*, *>,
        content: Function1<*, *>,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(3, modifier, state, label, content, block, changedFlags, defaultFlags)

    /**
     * Kind 5: content and label are Strings, and invoke passes content before modifier and label
     * after it, matching this parameter order.
     */
    public constructor(
        state: j7.f0_2,
        content: String,
        modifier: h1.l_2,
        label: String,
        block: Function1<*, *>,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(5, modifier, state, label, content, block, changedFlags, defaultFlags)

    /**
     * Takes kind as the last parameter and is the shown way to build kinds 0, 1 and 4. Any kind
     * outside 0 to 6 ends in the same branch as kind 7.
     */
    public constructor(
        state: Any?,
        modifier: h1.l_2,
        label: Any?,
        content: Any?,
        block: Function<*>,
        changedFlags: Int,
        defaultFlags: Int,
        kind: Int,
    ) : this(kind, modifier, state, label, content, block, changedFlags, defaultFlags)

    /**
     * Kind 7: all four slots hold uo.h_2 values, which are replayed before modifier.
     */
    public constructor(
        state: uo.h_2,
        label: uo.h_2,
        content: uo.h_2,
        block: uo.h_2,
        modifier: h1.l_2,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(7, modifier, state, label, content, block, changedFlags, defaultFlags)

    /**
     * Kind 2: replayed through q3_2.a in the same order as these parameters.
     */
    public constructor(
        state: x.w0_2,
        label: v0.c1_2,
        content: p2_2,
        modifier: h1.l_2,
        block: go.f_2,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(2, modifier, state, label, content, block, changedFlags, defaultFlags)

    /**
     * Bridges the generic two-argument function type: p1 must be a v0.k_2, and p2 may be any
     * Number, which is truncated to Int.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as v0.k_2, (p2 as Number).toInt())
        return Unit
    }

    /**
     * Every branch forwards changedFlags with bit 0 set, through c0_2.n0, and passes defaultFlags
     * unchanged; e.g. changedFlags 6 becomes 7 before n0.
     */
    public fun invoke(composer: v0.k_2, changed: Int) {
        when (this.kind) {
            0 -> {
                // Kind 0 passes state without a cast, so any value is accepted in that slot.
                com.bumptech.glide.f_2.i(
                    this.state,
                    this.modifier,
                    this.label as x.d0_2,
                    this.content as String,
                    this.block as go.f_2,
                    composer,
                    c0_2.n0(this.changedFlags or 1),
                    this.defaultFlags
                )
            }
            1 -> {
                com.bumptech.glide.f_2.j(
                    this.state as s1_2,
                    this.modifier,
                    this.label as x.d0_2,
                    this.content as Function1<*, *>,
                    this.block as go.f_2,
                    composer,
                    c0_2.n0(this.changedFlags or 1),
                    this.defaultFlags
                )
            }
            2 -> {
                q3_2.a(
                    this.state as x.w0_2,
                    this.label as v0.c1_2,
                    this.content as p2_2,
                    this.modifier,
                    this.block as go.f_2,
                    composer,
                    c0_2.n0(this.changedFlags or 1),
                    this.defaultFlags
                )
            }
            3 -> {
                ad.a_2.J(
                    this.block as go.f_2,
                    this.modifier,
                    this.state as Function1<*, *>,
                    this.label as Function1<*, *>,
                    this.content as Function1<*, *>,
                    composer,
                    c0_2.n0(this.changedFlags or 1),
                    this.defaultFlags
                )
            }
            4 -> {
                uf.b_2.a(
                    this.state as Function1<*, *>,
                    this.modifier,
                    this.label as Function1<*, *>,
                    this.content as Function1<*, *>,
                    this.block as Function1<*, *>,
                    composer,
                    c0_2.n0(this.changedFlags or 1),
                    this.defaultFlags
                )
            }
            5 -> {
                fg.g_2.j(
                    this.state as j7.f0_2,
                    this.content as String,
                    this.modifier,
                    this.label as String,
                    this.block as Function1<*, *>,
                    composer,
                    c0_2.n0(this.changedFlags or 1),
                    this.defaultFlags
                )
            }
            else -> {
                aj.f_2.z(
                    this.state as uo.h_2,
                    this.label as uo.h_2,
                    this.content as uo.h_2,
                    this.block as uo.h_2,
                    this.modifier,
                    composer,
                    c0_2.n0(this.changedFlags or 1),
                    this.defaultFlags
                )
            }
        }
    }
}
