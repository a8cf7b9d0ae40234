/*
 * Renders a list of fields in order, each through ItemCallback.renderField with a null modifier;
 * kind 0 places them back to back, while any other kind adds a themed divider between neighbours.
 * The untyped invoke unpacks the composer and change mask and passes them to the typed overload.
 */
package form

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import fields.ItemCallback
import kotlin.jvm.internal.Lambda
import theme.ThemeValues

class SectionItemsContent(
    val items: ArrayList<FieldElement>,
    val enabled: Boolean,
    val selectedKeys: Set<Any>,
    val identifier: SectionIdentifier,
    val firstIndex: Int,
    val lastIndex: Int,
    val changedFlags: Int,
    val kind: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The group is skipped only when the masked change bits equal 2 and the composer
                // reports it may skip; both kinds test the same condition, written the opposite
                // way round.
                if ((changed and 11) != 2 || !composer.skipping) {
                    for (field in items) {
                        // The flags keep changedFlags bits 1 to 3, add 36864 and move bits 10 to
                        // 18 up by three places, so for example 8192 becomes 36864 plus 65536,
                        // which is 102400.
                        ItemCallback.renderField(enabled, field, null, selectedKeys, identifier, firstIndex, lastIndex, composer, (changedFlags and 14) or 4096 or 32768 or ((changedFlags shl 3) and 57344) or ((changedFlags shl 3) and 458752) or ((changedFlags shl 3) and 3670016), 4)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                for ((index, element) in items.withIndex()) {
                    ItemCallback.renderField(enabled, element, null, selectedKeys, identifier, firstIndex, lastIndex, composer, (changedFlags and 14) or 4096 or 32768 or ((changedFlags shl 3) and 57344) or ((changedFlags shl 3) and 458752) or ((changedFlags shl 3) and 3670016), 4)
                    // Separates consecutive fields with a divider.
                    if (index != items.lastIndex) {
                        // Divider colour and thickness come from the current theme, and a list of
                        // zero or one fields draws no divider.
                        val color = ThemeValues.colors(composer).dividerColor
                        val density = ThemeValues.shapes(composer).strokeWidth
                        ad.a_2.R(androidx.compose.foundation.layout.a_2.v(Modifier, ThemeValues.shapes(composer).strokeWidth, 0f, 2), color, density, 0f, composer, 0, 8)
                    }
                }
            }
        }
    }
}
