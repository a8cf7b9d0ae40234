package geometry

import ad.ContentFrame
import kotlin.jvm.internal.k_2
import kotlin.math.max
import kotlin.math.min

/**
 * Holds 4 floating-point coordinates for a rectangle. The sides of this rectangle are parallel to
 * the x and y axis. Therefore, the rectangle is defined by its left, top, right, and bottom
 * coordinates.
 */
public class Rect2(
    public val left: Float,
    public val top: Float,
    public val right: Float,
    public val bottom: Float
) {
    /**
     * The offset of the point halfway between the left and right and the top and
     * bottom edges of this rectangle.
     */
    public val center: Offset get() = Offset(k_2.c((right - left) / 2f + left, (bottom - top) / 2f + top))

    /**
     * The rectangle that is the intersection of this rectangle and another rectangle.
     *
     * The two rectangles must overlap for this to be meaningful.
     *
     * See also:
     *
     *  * [overlaps], which tests whether two rectangles will intersect.
     */
    public fun intersect(other: Rect2): Rect2 = Rect2(
        max(left, other.left),
        max(top, other.top),
        min(right, other.right),
        min(bottom, other.bottom)
    )

    /**
     * Whether the given [Rect2] intersects with this rectangle.
     *
     * Rectangles that only share an edge are not considered overlapping.
     *
     * @param other A [Rect2] with the same dimension units to check if this rect
     * intersects.
     * @return `true` when the rectangle intersects with the passed in rectangle and
     * `false` otherwise.
     *
     * See also:
     *  * [Rect2.intersect], a method for finding the rectangle of the  overlap between
     *  the two.
     */
    public fun overlaps(other: Rect2): Boolean = !(right <= other.left || other.right <= left ||
        bottom <= other.top || other.bottom <= top)

    /**
     * Returns a new rectangle translated by the given offset.
     *
     * To translate a rectangle by separate x and y components rather than by an
     * [Offset], consider [translate].
     *
     * @param offset Translation is applied to the rectangle as dx added to [left],
     * dx added to [right], dy added to [top] and dy added to [bottom].
     * @return The translated rectangle.
     */
    public fun translateOffset(offset: Offset): Rect2 = Rect2(
        left + offset.x,
        top + offset.y,
        right + offset.x,
        bottom + offset.y
    )

    /**
     * Returns a new rectangle translated by the given offset.
     *
     * Note that this does not move the rectangle towards the origin by that
     * offset; it moves this rect to the right by `dx` pixels and downwards by
     * `dy` pixels.
     *
     * To translate a rectangle by an [Offset] rather than by separate x and y
     * components, consider [translateOffset].
     *
     * @param dx The amount of horizontal offset to be applied to the left edge of
     * this rect added to [right], and right edge of this rect.
     * @param dy The amount of vertical offset to be applied to the top edge of
     * this rect added to [bottom], and bottom edge of this rect.
     * @return A new rectangle translated by (x, y).
     */
    public fun translate(dx: Float, dy: Float): Rect2 = Rect2(left + dx, top + dy, right + dx, bottom + dy)

    /**
     * All edges of Zero are 0, so its center is Offset.Zero, and it does not overlap even itself
     * because overlaps treats shared edges as apart.
     */
    public companion object {
        /**
         * A rectangle with left, top, right, and bottom edges all at zero.
         */
        public val Zero: Rect2 = Rect2(0.0f, 0.0f, 0.0f, 0.0f)
    }

    /**
     * Edges are compared with compareTo rather than == so that equals agrees with hashCode: NaN
     * edges count as equal to NaN, and -0f differs from 0f.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Rect2) return false

        if (left.compareTo(other.left) != 0) return false
        if (top.compareTo(other.top) != 0) return false
        if (right.compareTo(other.right) != 0) return false
        if (bottom.compareTo(other.bottom) != 0) return false

        return true
    }

    /**
     * Combines the edges in the same order equals checks them. Float.hashCode uses the float's
     * bits, so values equal under compareTo hash alike.
     */
    override fun hashCode(): Int {
        var result = left.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + right.hashCode()
        result = 31 * result + bottom.hashCode()
        return result
    }

    /**
     * Edges print in left, top, right, bottom order, which is the constructor's argument order.
     */
    override fun toString(): String =
        "Rect.fromLTRB(" +
            "${ContentFrame.formatDecimal(left)}, " +
            "${ContentFrame.formatDecimal(top)}, " +
            "${ContentFrame.formatDecimal(right)}, " +
            "${ContentFrame.formatDecimal(bottom)})"
}
