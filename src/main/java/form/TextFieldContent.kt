/*
 * Stores every text field argument and, when invoked with a composer, passes them all to
 * TextFieldUi.textField, including the stored icon lambdas; the second invoke argument is ignored
 * and Unit is returned.
 */
package form

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class TextFieldContent(
    val value: String,
    val enabled: Boolean,
    val readOnly: Boolean,
    val label: String,
    val placeholder: String,
    val keyboardOptions: KeyboardOptions,
    val singleLine: Boolean,
    val extraEnabled: Boolean,
    val modifier: Modifier,
    val textStyle: p2.k0_2,
    val colors: k0.g1_2,
    val shape: k0.f1_2,
    val leadingIcon: (Any?) -> Unit,
    val trailingIcon: (Any?) -> Unit,
    val changedFlags: Int,
    val extraChangedFlags: Int,
    val extraFlags: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Only changedFlags has its lowest bit set before ro.c0_2.n0; extraChangedFlags goes
        // through ro.c0_2.n0 without that bit, and extraFlags passes as it is.
        TextFieldUi.textField(value, enabled, readOnly, label, placeholder, keyboardOptions, singleLine, extraEnabled, modifier, textStyle, colors, shape, leadingIcon, trailingIcon, composer as Composer, ro.c0_2.n0(changedFlags or 1), ro.c0_2.n0(extraChangedFlags), extraFlags)
        return Unit
    }
}
