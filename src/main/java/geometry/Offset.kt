package geometry

import ad.ContentFrame
import kotlin.jvm.internal.k_2
import kotlin.math.sqrt

/**
 * Both components share one Long: x is read from the high 32 bits and y from the low 32, each as
 * raw float bits.
 */
@JvmInline
public value class Offset(internal val packedValue: Long) {

    /**
     * Horizontal component of the offset.
     *
     * Throws an IllegalStateException if this Offset is [Unspecified].
     */
    val x: Float
        get() {
            // This compares packed bits, not floats, so the NaN pattern of Unspecified is still
            // caught even though NaN != NaN as floats.
            check(this != Unspecified) { "Offset is unspecified" }
            // toInt keeps only the low 32 bits, so any sign bits shifted in by shr are dropped.
            return Float.fromBits(packedValue.shr(32).toInt())
        }

    /**
     * Vertical component of the offset.
     *
     * Throws an IllegalStateException if this Offset is [Unspecified].
     */
    val y: Float
        get() {
            check(this != Unspecified) { "Offset is unspecified" }
            return Float.fromBits(packedValue.and(0xFFFFFFFFL).toInt())
        }

    /**
     * The defaults read x and y, so calling this on Unspecified throws unless both arguments are
     * given.
     */
    fun copy(x: Float = this.x, y: Float = this.y): Offset {
        return Offset(k_2.c(x, y))
    }

    /**
     * Return the euclidean distance from the origin to the offset.
     *
     * Throws an IllegalStateException if this Offset is [Unspecified].
     */
    val distance: Float
        get() = sqrt(x * x + y * y)

    /**
     * Subtract the components of another [Offset] from this [Offset] and return
     * the difference
     */
    operator fun minus(other: Offset): Offset = Offset(k_2.c(x - other.x, y - other.y))

    operator fun plus(other: Offset): Offset = Offset(k_2.c(x + other.x, y + other.y))

    /**
     * Scales both components, e.g. Offset(1f, 2f) * 3f gives (3f, 6f).
     */
    operator fun times(operand: Float): Offset = Offset(k_2.c(x * operand, y * operand))

    /** Returns a human-readable string representation of this Offset. */
    override fun toString(): String =
        if (k_2.J(packedValue)) {
            "Offset(${ContentFrame.formatDecimal(x)}, " +
                "${ContentFrame.formatDecimal(y)})"
        } else {
            "Offset.Unspecified"
        }

    companion object {
        /**
         * A point representing the origin (when the x and y offsets are both
         * zero).
         */
        val Zero = Offset(k_2.c(0f, 0f))

        /**
         * A point representing an offset at infinity (when the x and y offsets
         * are both infinite).
         */
        val Infinite = Offset(k_2.c(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY))

        /**
         * A point used to represent a dimension that has not yet been computed.
         * The x and y offsets are both set to NaN.
         */
        val Unspecified = Offset(k_2.c(Float.NaN, Float.NaN))
    }
}
