/*
 * Fills a lazy list with one row per item of the entry. Each row gets a key and a content type
 * derived from the same list, and LazyItemContent draws it.
 */
package app.paymentsheet2

import app.paymentsheet.ItemEntry
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal class LazyRowBuilder(
    private val entry: ItemEntry,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val spacing: Float,
    private val onClick: () -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val onAction: (Any?) -> Unit,
    private val onDelete: (Any?) -> Unit,
    private val changedFlags: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(receiverScope: LazyListScope) {
        val items = entry.items

        // entry.items is read once, so the count, the key and content-type lookups and the row
        // content all index the same list. The row content is wrapped as a tracked composable
        // lambda under a fixed key.
        receiverScope.items(
            count = items.size,
            key = ItemAccessor(items, 0, ItemLambdas.key),
            contentType = ItemAccessor(items, 1, ItemLambdas.contentType),
            itemContent = composableLambdaInstance(
                -632812321,
                true,
                LazyItemContent(items, enabled, selected, entry, spacing, onClick, onSelect, onAction, onDelete, changedFlags),
            ) as @Composable LazyItemScope.(Int) -> Unit,
        )
    }
}
