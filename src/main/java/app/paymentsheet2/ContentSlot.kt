/*
 * Draws one of two pieces inside a box layout as a composable function object. Kind 0 draws a
 * rounded action button that runs the stored callback, and kind 1 hands the stored text to
 * SlotLabels.SlotLabel. The changedFlags the caller stored are reshaped for whichever composable
 * gets called.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.paymentsheet2

import app.buttons.ActionButtons
import app.theme.AppDimens
import app.ui.Alignments
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// kind 0 holds the click callback in payload, kind 1 holds the label text.
internal class ContentSlot private constructor(
    private val kind: Int,
    private val layoutScope: BoxScope,
    private val payload: Any,
    private val enabled: Boolean,
    private val visible: Boolean,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {

    constructor(layoutScope: BoxScope, text: String, enabled: Boolean, visible: Boolean, changedFlags: Int) :
        this(1, layoutScope, text, enabled, visible, changedFlags)

    constructor(enabled: Boolean, visible: Boolean, content: () -> Unit, changedFlags: Int) :
        this(0, BoxScopeInstance, content, enabled, visible, changedFlags)

    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // The button from the previous composition is kept only when bits 0, 1 and 3 of
                // the flags read exactly 2 and the composer is skipping; flags of 0 never take
                // this path.
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The alignment goes through the stored scope, which the kind-0 constructor always
                // sets to BoxScopeInstance.
                val modifier = with(layoutScope) { Modifier.align(Alignments.slot) }
                val shape = RoundedCornerShape(AppDimens.of(composer).cornerRadius)
                // The button is enabled only when enabled is true and visible is false. Bits 7 to
                // 9 of changedFlags move down to bits 1 to 3, the slot of the callback argument.
                ActionButtons.ActionButton(
                    payload as () -> Unit,
                    modifier,
                    enabled && !visible,
                    shape,
                    null, null, null,
                    ButtonContents.label,
                    composer,
                    changedFlags shr 6 and 0xe or 0x30000000,
                    472,
                )
            }
            else -> SlotLabels.SlotLabel(
                layoutScope, payload as String, enabled, visible, composer, updateChangedFlags(changedFlags or 1),
            )
        }
    }
}
