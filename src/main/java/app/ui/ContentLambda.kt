/*
 * Forwards a captured flag, content lambda, change flags and default mask to one of two hosts
 * chosen by kind, after casting its two arguments to a Composer and an Int.
 */
package app.ui

import androidx.compose.runtime.Composer
import content.ContentHost
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.k_2
import recompose.ChangedFlags

public class ContentLambda (public val flag : Boolean,
                     public val content : Function<*>,
                     public val changed: Int,
                     public val defaultMask: Int,
                     public val kind: Int) : Lambda<Unit>(2), (Any?, Any?) -> Unit
{
    public override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            // Both branches make the same call, and kind is checked again in the overload.
            0 -> invoke(p1 as Composer, (p2 as Number).toInt())
            else -> invoke(p1 as Composer, (p2 as Number).toInt())
        }
    }

    // The incoming flags are ignored; the captured ones are passed on with bit 0 set.
    public fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            // A captured changed value of 6 is passed on as 7. Kind 1 also sends that value
            // through ChangedFlags.update.
            0 -> k_2.a(flag, content as () -> Unit, composer, changed or 1, defaultMask)
            else -> ContentHost.show(
                flag,
                content as (Any?, Any?) -> Any?,
                composer,
                ChangedFlags.update(changed or 1),
                defaultMask
            )
        }
    }
}
