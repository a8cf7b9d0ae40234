/*
 * Builds a header row as a composable function object. Kind 0 lays out a full-width padded box
 * that holds an action button and, when showIcon is true, a selection indicator. Any other kind
 * calls ItemCards.HeaderBox with the same inputs and the stored flags with the force bit set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paymentsheet2

import app.cards.ItemCards
import app.paymentsheet.ItemSelection
import app.theme.AppColors
import app.ui.Alignments
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class HeaderColumnContent(
    private val showIcon: Boolean,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The two padding calls add 8 dp on every side: start and end come from the first
                // call, and top and bottom from the second.
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .padding(start = 8.dp, end = 8.dp)
                        .padding(horizontal = 0.dp, vertical = 8.dp),
                    contentAlignment = Alignments.boxContent,
                ) {
                    // Turning off minimum interactive size enforcement stops the button from being
                    // padded out to Material 3's minimum touch target size inside this box.
                    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                        // selected becomes the slot's enabled and showIcon becomes its visible, so
                        // the button is enabled only when selected is true and showIcon is false.
                        // Passing flags of 0 means the slot never takes its skip path.
                        ContentSlot(selected, showIcon, onClick, changedFlags).invoke(composer, 0)
                    }
                    // The indicator is aligned within this same box and, as the later child, is
                    // drawn over the button in the accent color.
                    if (showIcon) {
                        ItemSelection.Indicator(
                            Modifier.align(Alignments.indicator),
                            AppColors.of(composer).accent,
                            composer, 0, 0,
                        )
                    }
                }
            }
            else -> ItemCards.HeaderBox(showIcon, selected, onClick, composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
