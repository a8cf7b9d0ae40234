/*
 * Wraps a call to ItemCards.EntryCard as a composable function object, so it can run again later
 * with the entry, callbacks, modifier and flags it was built with. Both kinds make the identical
 * call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paymentsheet2

import app.cards.ItemCards
import app.paymentsheet.ItemEntryInfo
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ContentWrapper(
    private val entry: ItemEntryInfo,
    private val spacing: Float,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val showIcon: Boolean,
    private val visible: Boolean,
    private val onSelect: (Any?) -> Unit,
    private val onAction: (Any?) -> Unit,
    private val onDelete: (Any?) -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val extraFlags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming flags are not read. EntryCard gets the stored changedFlags with bit 0, the
     * force bit, set so that it recomposes instead of skipping, and extraFlags pass through
     * unchanged.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> ItemCards.EntryCard(
                entry, spacing, enabled, selected, showIcon, visible, onSelect, onAction, onDelete, modifier,
                composer, updateChangedFlags(changedFlags or 1), extraFlags,
            )
            else -> ItemCards.EntryCard(
                entry, spacing, enabled, selected, showIcon, visible, onSelect, onAction, onDelete, modifier,
                composer, updateChangedFlags(changedFlags or 1), extraFlags,
            )
        }
    }
}
