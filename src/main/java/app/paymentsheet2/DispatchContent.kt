/*
 * Renders one label string with a composable chosen by kind: a plain label for 0, a product header
 * for 1 and an error message for any other kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paymentsheet2

import app.common.ProductActionHandler
import app.util2.CommonUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class DispatchContent(
    private val label: String,
    private val changedFlags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> LabelTexts.Label(label, composer, updateChangedFlags(changedFlags or 1))
            1 -> {
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Only bits 1 to 3 of changedFlags, the slot of the label argument, reach Header.
                ProductActionHandler.Header(label, null, composer, changedFlags and 0xe, 2)
            }
            else -> CommonUtils.ErrorMessage(label, composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
