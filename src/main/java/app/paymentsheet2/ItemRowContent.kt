@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paymentsheet2

import app.cards.ItemCards
import app.paymentsheet.ItemInfo
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Recomposes ItemCard with the arguments of its first composition.
internal class ItemRowContent(
    private val item: ItemInfo,
    private val spacing: Float,
    private val selected: Boolean,
    private val enabled: Boolean,
    private val pressed: Boolean,
    private val onClick: () -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val onAction: (Any?) -> Unit,
    private val onDelete: (Any?) -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val extraFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming flags are not read. ItemCard always gets the stored changedFlags with bit 0
     * set, so it recomposes rather than skips, together with the unchanged extraFlags.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // The arguments pass through in constructor order, so selected fills ItemCard's third
        // position and enabled fills its fourth.
        ItemCards.ItemCard(
            item, spacing, selected, enabled, pressed, onClick, onSelect, onAction, onDelete, modifier,
            composer, updateChangedFlags(changedFlags or 1), extraFlags,
        )
    }
}
