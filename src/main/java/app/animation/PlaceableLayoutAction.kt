/*
 * Holds either a placement step or a key-indexing step, chosen by kind, and runs it when invoked
 * with a placement scope or an item range. Kind 0 aligns an array of children inside a box whose
 * two dimensions are carried in startIndex and endIndex. Kind 2 places up to two children with
 * first coordinate 0. Kind 1 records keys for a range of indices into a lookup and into a holder
 * array.
 */
package app.animation

public class PlaceableLayoutAction private constructor(
    @JvmField public val kind: Int,
    @JvmField public val startIndex: Int,
    @JvmField public val endIndex: Int,
    @JvmField public val target: Any?,
    @JvmField public val owner: Any?,
) : (Any?) -> Any? {

    public constructor(startIndex: Int, endIndex: Int, target: u.t_2, owner: e0.a1_2) :
        this(1, startIndex, endIndex, target, owner)

    public constructor(target: a2.v0_2?, startIndex: Int, owner: a2.v0_2?, endIndex: Int) :
        this(2, startIndex, endIndex, target, owner)

    /**
     * Kind 0: startIndex and endIndex are the box size the children are aligned in, not indices.
     */
    public constructor(target: Array<a2.v0_2?>, owner: AnimatedContentLayout, startIndex: Int, endIndex: Int) :
        this(0, startIndex, endIndex, target, owner)

    public fun placeChildren(p0: a2.u0_2) {
        when (this.kind) {
            0 -> {
                val placeables = this.target as Array<a2.v0_2?>
                val owner = this.owner as AnimatedContentLayout
                for (placeable in placeables) {
                    if (placeable != null) {
                        val alignment: h1.c_2 = owner.scope.contentAlignment
                        // Align the placeable inside the full content size.
                        val size = (alignment as h1.f_2)
                            .a(
                                com.google.android.gms.internal.play_billing.k0_2.a(
                                    placeable.K,
                                    placeable.L
                                ),
                                com.google.android.gms.internal.play_billing.k0_2.a(
                                    this.startIndex,
                                    this.endIndex
                                ),
                                v2.m_2.Ltr
                            )
                        // The alignment result is a packed Long: its upper 32 bits become the
                        // first coordinate passed to u0_2.c, and v2.j_2.c derives the second.
                        val slotId = v2.j_2.c(size)
                        val layoutId = (size shr 32).toInt()
                        a2.u0_2.c(placeable, layoutId, slotId, 0.0f)
                    }
                }
            }
            else -> {
                // For every kind but 0, target is placed at second coordinate startIndex and owner
                // at endIndex, each skipped when null.
                val legacyIndex = this.target as a2.v0_2?
                if (legacyIndex != null) {
                    a2.u0_2.c(legacyIndex, 0, this.startIndex, 0.0f)
                }
                val offsetParent = this.owner as a2.v0_2?
                if (offsetParent != null) {
                    a2.u0_2.c(offsetParent, 0, this.endIndex, 0.0f)
                }
            }
        }
    }

    public override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                this.placeChildren(p1 as a2.u0_2)
                return Unit
            }
            1 -> {
                val itemProvider: e0.e_2 = p1 as e0.e_2
                val key = (itemProvider.c as e0.a0_2).key
                // Clamps the requested range to the provider's items a to a + b - 1. For example,
                // a request of 3..10 with a = 5 and b = 4 becomes 5..8, and an empty result skips
                // the loop.
                val startIndex: Int = maxOf(this.startIndex, itemProvider.a)
                val endIndex: Int =
                    minOf(this.endIndex, itemProvider.b + itemProvider.a - 1)
                if (startIndex <= endIndex) {
                    var index = startIndex
                    while (true) {
                        // Items without an own key get a positional one.
                        val fallbackKey: Any =
                            key?.invoke(index - itemProvider.a) ?: e0.c_2(index)
                        val target = this.target as u.t_2
                        // A negative slot is the complement of an insertion point, so xor -1 turns
                        // e.g. -3 into 2. The key and index then go into the parallel arrays b and
                        // c at that slot.
                        var slot: Int = target.c(fallbackKey)
                        if (slot < 0) {
                            slot = slot xor -1
                        }
                        target.b[slot] = fallbackKey
                        target.c[slot] = index
                        val holder = this.owner as e0.a1_2
                        // The holder stores keys relative to its M, so each index must lie within
                        // M plus the size of L.
                        holder.L[index - holder.M] = fallbackKey
                        if (index == endIndex) {
                            return Unit
                        }
                        ++index
                    }
                }
                return Unit
            }
            else -> {
                this.placeChildren(p1 as a2.u0_2)
                return Unit
            }
        }
    }
}
