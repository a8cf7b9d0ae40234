/*
 * Supplies default values on demand: each shared instance in the companion carries a fixed kind,
 * and invoke maps that kind to a value. Kinds 0, 1, 2, 7, 8, 16 and 28 give null, and kinds 5, 15,
 * 24 and 26 defer to flagValue. Some kinds return shared instances, while others build a new
 * object on every call. Any kind outside 0..28, including negatives, falls through to a new
 * SchemeShapes.
 */
package app.ui

import foundation.DefaultIndication
import foundation.OverscrollConfig
import graphics.ColorValue
import icons.DefaultIcons
import java.util.UUID
import kotlin.jvm.internal.Lambda
import material.ColorSet
import material.ContentAlpha
import material.ShapeSet
import material.TextDefaults
import material.TypeScale
import ripple.RippleDefaults
import scheme.SchemeColors
import scheme.SchemeShapes
import selection.SelectionRegistry
import unit.UnitValue

public class DefaultValueFactory(public val kind: Int) : Lambda<Any?>(0), () -> Any? {

    /**
     * Each field fixes one kind from 0 to 29, so callers reuse these instances instead of
     * constructing the factory; kind 29 reaches the else branch.
     */
    public companion object {
        public val emptyDefault: DefaultValueFactory = DefaultValueFactory(0)

        public val absentDefault: DefaultValueFactory = DefaultValueFactory(1)

        public val missingDefault: DefaultValueFactory = DefaultValueFactory(2)

        public val indicationDefault: DefaultValueFactory = DefaultValueFactory(3)

        public val overscrollDefault: DefaultValueFactory = DefaultValueFactory(4)

        public val disabledDefault: DefaultValueFactory = DefaultValueFactory(5)

        public val selectionDefault: DefaultValueFactory = DefaultValueFactory(6)

        public val unsetDefault: DefaultValueFactory = DefaultValueFactory(7)

        public val blankDefault: DefaultValueFactory = DefaultValueFactory(8)

        public val rippleDefault: DefaultValueFactory = DefaultValueFactory(9)

        public val colorSetDefault: DefaultValueFactory = DefaultValueFactory(10)

        public val opaqueDefault: DefaultValueFactory = DefaultValueFactory(11)

        public val colorDefault: DefaultValueFactory = DefaultValueFactory(12)

        public val unitValueDefault: DefaultValueFactory = DefaultValueFactory(13)

        public val contentAlphaDefault: DefaultValueFactory = DefaultValueFactory(14)

        public val enabledDefault: DefaultValueFactory = DefaultValueFactory(15)

        public val voidDefault: DefaultValueFactory = DefaultValueFactory(16)

        public val shapeSetDefault: DefaultValueFactory = DefaultValueFactory(17)

        public val textStyleDefault: DefaultValueFactory = DefaultValueFactory(18)

        public val typeScaleDefault: DefaultValueFactory = DefaultValueFactory(19)

        public val randomIdDefault: DefaultValueFactory = DefaultValueFactory(20)

        public val testTagDefault: DefaultValueFactory = DefaultValueFactory(21)

        public val iconsDefault: DefaultValueFactory = DefaultValueFactory(22)

        public val schemeColorsDefault: DefaultValueFactory = DefaultValueFactory(23)

        public val shownDefault: DefaultValueFactory = DefaultValueFactory(24)

        public val tintDefault: DefaultValueFactory = DefaultValueFactory(25)

        public val visibleDefault: DefaultValueFactory = DefaultValueFactory(26)

        public val uniqueIdDefault: DefaultValueFactory = DefaultValueFactory(27)

        public val nothingDefault: DefaultValueFactory = DefaultValueFactory(28)

        public val schemeShapesDefault: DefaultValueFactory = DefaultValueFactory(29)
    }

    public override fun invoke(): Any? {
        val element = when (kind) {

            0 -> null
            1 -> null
            2 -> null
            3 -> DefaultIndication.instance
            // Kinds 4, 6, 17, 19 and the else branch call a constructor on each invoke, so two
            // invocations do not share one instance.
            4 -> OverscrollConfig()
            // Kinds 5, 15, 24 and 26 return a Boolean from flagValue instead of an object.
            5 -> flagValue()
            6 -> SelectionRegistry()
            7 -> null
            8 -> null
            9 -> RippleDefaults.theme
            10 -> ColorSet.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4095)
            // A plain Float of 1.0, the only bare numeric default.
            11 -> 1.0f
            12 -> {
                // Both branches read ColorValue.initial, so kinds 12 and 25 wrap the same color
                // value in a new ColorValue.
                val color: Long = when (kind) {
                    12 -> ColorValue.initial
                    else -> ColorValue.initial
                }
                ColorValue(color)
            }
            13 -> UnitValue(0)
            14 -> ContentAlpha.instance
            15 -> flagValue()
            16 -> null
            17 -> ShapeSet()
            18 -> TextDefaults.style
            19 -> TypeScale(null, null, null, null, null, null, null, 16383)
            20 -> {
                val uuid: UUID = when (kind) {
                    // Each call draws a new random UUID, so repeated calls for kinds 20 and 27
                    // give different ids.
                    20 -> UUID.randomUUID()
                    else -> UUID.randomUUID()
                }
                uuid
            }
            // Kind 21 returns a fixed string constant.
            21 -> "DEFAULT_TEST_TAG"
            22 -> DefaultIcons.instance
            23 -> SchemeColors.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, -1)
            24 -> flagValue()
            25 -> {
                val color: Long = when (kind) {
                    12 -> ColorValue.initial
                    else -> ColorValue.initial
                }
                ColorValue(color)
            }
            26 -> flagValue()
            27 -> {
                val uuid: UUID = when (kind) {
                    20 -> UUID.randomUUID()
                    else -> UUID.randomUUID()
                }
                uuid
            }
            28 -> null
            else -> SchemeShapes()

        }
        return element
    }

    // Only kind 5 yields false.
    public fun flagValue(): Boolean {
        // Kinds 15 and 24 and the else branch all return true, so kind 26 also gets true.
        return when (kind) {
            5 -> false
            15 -> true
            24 -> true
            else -> true
        }
    }
}
