/*
 * Draws one row of a lazy list by index. It looks up the item, gives it semantics, a test tag and
 * placement animation, and hands it to ItemCards.ItemCard with arguments and flags derived from
 * the builder's stored state.
 */
package app.paymentsheet2

import app.cards.ItemCards
import app.paymentsheet.ItemEntry
import app.paymentsheet.ItemInfo
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics

internal class LazyItemContent(
    private val items: List<ItemInfo>,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val entry: ItemEntry,
    private val spacing: Float,
    private val onClick: () -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val onAction: (Any?) -> Unit,
    private val onDelete: (Any?) -> Unit,
    private val changedFlags: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(receiverScope: LazyItemScope, itemIndex: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Bits 1 to 3 describe the scope. When the caller left them at 0, the composer compares
        // the scope and records 4 if it changed or 2 if it is the same.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(receiverScope)) 4 else 2) or changed
        }
        // Bits 4 to 6 do the same for the index, recording 32 or 16. For example, with changed at
        // 0 and both values unchanged, dirty becomes 2 or 16, which is 18.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(itemIndex)) 32 else 16)
        }
        // The row is skipped only when bits 1, 4 and 7 are set, bits 0, 3, 6 and 9 are clear, and
        // the composer is skipping.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val item = items[itemIndex]
        // animateItemPlacement comes from the item scope and animates the row when its position in
        // the list changes. The test tag is the name of the item's type.
        val modifier = with(receiverScope) {
            Modifier.semantics(mergeDescendants = false, properties = ItemLambdas.semantics)
                .testTag(item.type.name)
                .animateItemPlacement()
        }
        // Shifting by 6 moves each caller slot up by two 3-bit slots. The masks below keep bits 10
        // to 12 and 16 to 27, leave bits 4 to 9 and 13 to 15 clear, and fix the first slot at 8.
        val shiftedFlags = changedFlags shl 6
        // The third argument is true only when enabled is false and either selected is false or
        // the item is available. The fifth is true when the item equals the entry's selected item
        // and selected is false. getOrNull gives null for an out-of-range selectedIndex such as
        // -1, so no item matches.
        ItemCards.ItemCard(
            item,
            spacing,
            !enabled && (!selected || item.isAvailable),
            selected,
            item == entry.items.getOrNull(entry.selectedIndex) && !selected,
            onClick,
            onSelect,
            onAction,
            onDelete,
            modifier,
            composer,
            shiftedFlags and 0x1c00 or 8 or (0x70000 and shiftedFlags) or (0x380000 and shiftedFlags) or
                (0x1c00000 and shiftedFlags) or (shiftedFlags and 0xe000000),
            0,
        )
    }
}
