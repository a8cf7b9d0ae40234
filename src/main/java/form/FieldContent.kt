/*
 * Stores one field's render arguments and, when invoked with a composer, passes them to
 * ItemCallback.renderField; the second invoke argument is ignored and the result is always Unit.
 */
package form

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import fields.ItemCallback
import kotlin.jvm.internal.Lambda

class FieldContent(
    val enabled: Boolean,
    val field: FieldElement,
    val modifier: Modifier?,
    val selectedKeys: Set<Any>,
    val identifier: SectionIdentifier,
    val firstIndex: Int,
    val lastIndex: Int,
    val changedFlags: Int,
    val extraFlags: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Only changedFlags has its lowest bit set before going through ro.c0_2.n0, while
        // extraFlags is passed as it is.
        ItemCallback.renderField(enabled, field, modifier, selectedKeys, identifier, firstIndex, lastIndex, composer as Composer, ro.c0_2.n0(changedFlags or 1), extraFlags)
        return Unit
    }
}
