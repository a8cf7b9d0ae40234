/*
 * Fills a node's accessibility semantics from a single text and picks the property by position.
 */
package app.payment.polling

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.role
import kotlin.jvm.internal.Lambda

class SemanticsLambda(val text: String, val position: Int) : Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Position 0 describes the node as an image with the text. Any other position, such as 1
        // or -1, makes the text the pane title instead.
        if (position == 0) {
            semantics.contentDescription = text
            semantics.role = Role.Image
        } else {
            semantics.paneTitle = text
        }
    }
}
