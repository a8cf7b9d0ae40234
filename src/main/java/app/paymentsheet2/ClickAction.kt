/*
 * Adapts an item entry into a click handler that takes no arguments: kinds 0 and 1 send the
 * entry's name to the callback, and any other kind sends ItemSelection.selectedOrNull(entry).
 */
package app.paymentsheet2

import app.paymentsheet.ItemEntryInfo
import app.paymentsheet.ItemSelection

internal class ClickAction(
    private val callback: (Any?) -> Unit,
    private val entry: ItemEntryInfo,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> callback.invoke(entry.name)
            1 -> callback.invoke(entry.name)
            else -> callback.invoke(ItemSelection.selectedOrNull(entry))
        }
    }
}
