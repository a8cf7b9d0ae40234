/*
 * Draws a centered button caption in the default button text style, with an optional color
 * override.
 */
package app.paymentsheet2

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ButtonTheme
import app.theme.TextStyles

@Composable
fun ButtonLabel(text: String, color: Int?) {
    Text(
        text = text,
        modifier = Modifier.padding(start = 4.dp, top = 4.dp, end = 4.dp, bottom = 5.dp),
        color = if (color != null) Color(color) else Color.Unspecified,
        textAlign = TextAlign.Center,
        style = TextStyles.resolve(ButtonTheme.defaultStyle)
    )
}
