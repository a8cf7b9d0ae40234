/*
 * Records the arguments of one of five composable calls and replays the call when invoked with a
 * Composer. Three constructors fix mode at 2, 3 or 4. The constructor with a mode parameter feeds
 * branches 0 and 1, where scope is a RowScope or a ColumnScope. Fields are shared untyped slots
 * whose contents depend on mode, and invoke casts them back per branch, so a constructor and its
 * branch must agree.
 */
package app.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import dialog.Dialogs
import provider.ValueProvider
import selection.SelectionModel

class ContentWrapper : (Composer, Int) -> Unit {
    /**
     * The constructor taking a mode argument supplies 0 or 1. The other three constructors fix 2,
     * 3 and 4, and 4 reaches the else branch.
     */
    val mode: Int
    /**
     * Holds the click action in mode 2, the selection model in mode 3, the caption string in mode
     * 4 and the row or column scope in modes 0 and 1.
     */
    val label: Any?
    val modifier: Any?
    val enabled: Boolean
    /**
     * Holds the button shape, the enter transition, the onChange function or a note string,
     * depending on mode.
     */
    val icon: Any?
    val shape: Any?
    val text: Any?
    val content: Any?
    val flags: Int
    val extraFlags: Int

    constructor(
        onClickAction: Function0<*>,
        modifier: Modifier,
        enabled: Boolean,
        buttonShape: Shape,
        colors: IconButtonColors,
        interactionSource: MutableInteractionSource,
        content: Function2<*, *, *>,
        flags: Int,
        extraFlags: Int,
    ) {
        mode = 2
        label = onClickAction
        this.modifier = modifier
        this.enabled = enabled
        // Mode 2 keeps the shape in icon and the IconButtonColors in shape, and invoke mirrors
        // this swap when casting.
        icon = buttonShape
        shape = colors
        text = interactionSource
        this.content = content
        this.flags = flags
        this.extraFlags = extraFlags
    }

    constructor(
        scope: Any?,
        enabled: Boolean,
        modifier: Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        text: String,
        content: Function3<*, *, *, *>,
        flags: Int,
        extraFlags: Int,
        mode: Int,
    ) {
        // The caller picks the mode. For 0, invoke casts scope to RowScope; for 1, it casts scope
        // to ColumnScope.
        this.mode = mode
        label = scope
        this.enabled = enabled
        this.modifier = modifier
        icon = enter
        shape = exit
        this.text = text
        this.content = content
        this.flags = flags
        this.extraFlags = extraFlags
    }

    constructor(
        text: String,
        caption: String,
        detail: String,
        note: String,
        enabled: Boolean,
        onConfirm: Function0<*>,
        onDismiss: Function0<*>,
        flags: Int,
        extraFlags: Int,
    ) {
        mode = 4
        this.text = text
        label = caption
        // Mode 4 puts the detail string in modifier, so here modifier holds a String, which the
        // else branch casts back to String.
        modifier = detail
        icon = note
        this.enabled = enabled
        shape = onConfirm
        content = onDismiss
        this.flags = flags
        this.extraFlags = extraFlags
    }

    constructor(
        text: String,
        selection: SelectionModel,
        enabled: Boolean,
        onChange: Function1<*, *>,
        values: uo.h_2,
        valueProvider: ValueProvider,
        modifier: Modifier,
        flags: Int,
        extraFlags: Int,
    ) {
        // Mode 3 stores onChange in icon, values in shape and valueProvider in content.
        mode = 3
        this.text = text
        label = selection
        this.enabled = enabled
        icon = onChange
        shape = values
        content = valueProvider
        this.modifier = modifier
        this.flags = flags
        this.extraFlags = extraFlags
    }

    /**
     * Each branch passes flags with its lowest bit set through ro.c0_2.n0 instead of using
     * changed, and passes extraFlags unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> com.bumptech.glide.e_2.d(
                label as RowScope,
                enabled,
                modifier as Modifier,
                icon as EnterTransition,
                shape as ExitTransition,
                text as String,
                content as Function3<*, *, *, *>,
                composer,
                ro.c0_2.n0(flags or 1),
                extraFlags
            )

            1 -> com.bumptech.glide.e_2.c(
                label as ColumnScope,
                enabled,
                modifier as Modifier,
                icon as EnterTransition,
                shape as ExitTransition,
                text as String,
                content as Function3<*, *, *, *>,
                composer,
                ro.c0_2.n0(flags or 1),
                extraFlags
            )

            2 -> com.bumptech.glide.e_2.j(
                label as Function0<*>,
                modifier as Modifier,
                enabled,
                icon as Shape,
                shape as IconButtonColors,
                text as MutableInteractionSource,
                content as Function2<*, *, *>,
                composer,
                ro.c0_2.n0(flags or 1),
                extraFlags
            )

            // This branch passes text first and modifier last, unlike the other branches, where
            // modifier comes early.
            3 -> com.bumptech.glide.f_2.u(
                text as String,
                label as SelectionModel,
                enabled,
                icon as Function1<*, *>,
                shape as uo.h_2,
                content as ValueProvider,
                modifier as Modifier,
                composer,
                ro.c0_2.n0(flags or 1),
                extraFlags
            )

            else -> Dialogs.ConfirmDialog(
                text as String,
                label as String,
                modifier as String,
                icon as String,
                enabled,
                shape as Function0<*>,
                content as Function0<*>,
                composer,
                ro.c0_2.n0(flags or 1),
                extraFlags
            )
        }
    }
}
