/*
 * Stores one section's render arguments and, when invoked with a composer, passes them to
 * com.bumptech.glide.f_2.w, ignoring the second argument.
 */
package form

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class SectionContent(
    val enabled: Boolean,
    val section: SectionElement,
    val selectedKeys: Set<Any>,
    val identifier: SectionIdentifier,
    val firstIndex: Int,
    val lastIndex: Int,
    val changedFlags: Int,
    val extraFlags: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // changedFlags has its lowest bit set before ro.c0_2.n0, and extraFlags passes unchanged.
        com.bumptech.glide.f_2.w(enabled, section, selectedKeys, identifier, firstIndex, lastIndex, composer as Composer, ro.c0_2.n0(changedFlags or 1), extraFlags)
        return Unit
    }
}
