/*
 * Stores the arguments of one of five composable calls and replays that call when invoked with a
 * Composer. Each constructor records a mode and packs its arguments into shared untyped fields.
 * invoke switches on mode and casts the fields back, so a field's meaning depends on mode, and a
 * constructor and its branch must change together.
 */
package app.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import entries.EntryViews
import model.Entry
import app.payment.polling.s1_2
import app.payment.polling.u2_2
import y.p2_2

class ComposableWrapper : (Composer, Int) -> Unit {
    /**
     * The typed constructors set 1, 2 and 3. Only the general constructor can set 0 or any value
     * outside 1 to 3.
     */
    val mode: Int
    /**
     * Holds onClickAction in mode 3, toggleState in mode 1 and the receiver in mode 2. A value of
     * the wrong type makes the cast in invoke throw ClassCastException.
     */
    val icon: Any?
    val label: Any?
    val enabled: Boolean
    val onClick: Any?
    val text: Any?
    val content: Any?
    val flags: Int
    /**
     * Passed to the target unchanged, while flags reaches it through ro.c0_2.n0 with its lowest
     * bit set.
     */
    val extraFlags: Int

    constructor(
        onClickAction: Function0<*>,
        modifier: Modifier,
        enabled: Boolean,
        colors: IconButtonColors,
        interactionSource: MutableInteractionSource,
        content: Function2<*, *, *>,
        flags: Int,
        extraFlags: Int,
    ) {
        mode = 3
        icon = onClickAction
        label = modifier
        this.enabled = enabled
        // Mode 3 keeps the colors in onClick, and invoke casts onClick back to IconButtonColors.
        onClick = colors
        text = interactionSource
        this.content = content
        this.flags = flags
        this.extraFlags = extraFlags
    }

    constructor(
        toggleState: i2.a_2,
        onClickAction: Function0<*>,
        modifier: Modifier,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        colors: s1_2,
        flags: Int,
        extraFlags: Int,
    ) {
        // Mode 1 keeps onClickAction in onClick and the colors in content, unlike mode 3, which
        // uses icon and onClick for those.
        mode = 1
        icon = toggleState
        onClick = onClickAction
        label = modifier
        this.enabled = enabled
        text = interactionSource
        content = colors
        this.flags = flags
        this.extraFlags = extraFlags
    }

    constructor(
        scope: u2_2,
        enabled: Boolean,
        onClickAction: Function0<*>,
        modifier: Modifier,
        padding: p2_2,
        content: Function3<*, *, *, *>,
        flags: Int,
        extraFlags: Int,
    ) {
        // Mode 2 stores the receiver in icon, and invoke calls its method a directly instead of a
        // static function.
        mode = 2
        icon = scope
        this.enabled = enabled
        onClick = onClickAction
        label = modifier
        text = padding
        this.content = content
        this.flags = flags
        this.extraFlags = extraFlags
    }

    constructor(
        enabled: Boolean,
        label: Any?,
        icon: Any?,
        onClick: Any?,
        text: String,
        content: Any?,
        flags: Int,
        extraFlags: Int,
        mode: Int,
    ) {
        // The caller supplies mode here. text is a String in this constructor, matching the String
        // casts in branch 0 and the else branch.
        this.mode = mode
        this.enabled = enabled
        this.label = label
        this.icon = icon
        this.onClick = onClick
        this.text = text
        this.content = content
        this.flags = flags
        this.extraFlags = extraFlags
    }

    /**
     * The changed argument is unused. Each branch derives its change value from flags or 1, so
     * flags 4 becomes 5 before ro.c0_2.n0.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> com.bumptech.glide.e_2.f(
                enabled,
                label as Modifier,
                icon as EnterTransition,
                onClick as ExitTransition,
                text as String,
                content as Function3<*, *, *, *>,
                composer,
                ro.c0_2.n0(flags or 1),
                extraFlags
            )

            1 -> n0.d1_2.c(
                icon as i2.a_2,
                onClick as Function0<*>,
                label as Modifier,
                enabled,
                text as MutableInteractionSource,
                content as s1_2,
                composer,
                ro.c0_2.n0(flags or 1),
                extraFlags
            )

            2 -> (icon as u2_2).a(
                enabled,
                onClick as Function0<*>,
                label as Modifier,
                text as p2_2,
                content as Function3<*, *, *, *>,
                composer,
                ro.c0_2.n0(flags or 1),
                extraFlags
            )

            3 -> com.bumptech.glide.e_2.k(
                icon as Function0<*>,
                label as Modifier,
                enabled,
                onClick as IconButtonColors,
                text as MutableInteractionSource,
                content as Function2<*, *, *>,
                composer,
                ro.c0_2.n0(flags or 1),
                extraFlags
            )

            else -> EntryViews.EntryRow(
                enabled,
                label as Entry,
                icon as v0.c1_2,
                onClick as Function0<*>,
                text as String,
                content as String,
                composer,
                ro.c0_2.n0(flags or 1),
                extraFlags
            )
        }
    }
}
