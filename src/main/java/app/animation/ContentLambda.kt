/*
 * Captures the arguments of one of two composable calls and replays it when invoked with a
 * Composer. One call is driven by a target state with a transition spec and content key; the other
 * by a ColumnScope and a MutableTransitionState. Fields such as state, colors and shape hold
 * different types per mode, and invoke casts them back by mode.
 */
package app.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Re-invokes the captured composable call with updated change flags.
class ContentLambda : (Composer, Int) -> Unit {
    val mode: Int
    /**
     * Holds the target state in mode 0, which is passed on without a cast, or the ColumnScope
     * receiver in mode 1.
     */
    val model: Any?
    val state: Any?
    val modifier: Modifier
    /**
     * Holds the EnterTransition in mode 1 but the contentKey function in mode 0. shape likewise
     * holds the ExitTransition in mode 1 or the Alignment in mode 0.
     */
    val colors: Any?
    val shape: Any?
    val title: String
    /**
     * A Function3 in mode 1 and a Function4 in mode 0. invoke casts it by mode, so the wrong arity
     * throws.
     */
    val content: Function<*>
    val flags: Int
    val extraFlags: Int

    constructor(
        scope: ColumnScope,
        visibleState: MutableTransitionState<Boolean>,
        modifier: Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        title: String,
        content: Function3<*, *, *, *>,
        flags: Int,
        extraFlags: Int,
    ) {
        mode = 1
        model = scope
        state = visibleState
        this.modifier = modifier
        colors = enter
        shape = exit
        this.title = title
        this.content = content
        this.flags = flags
        this.extraFlags = extraFlags
    }

    constructor(
        targetState: Any?,
        modifier: Modifier,
        transitionSpec: Function1<*, *>,
        contentAlignment: Alignment,
        title: String,
        contentKey: Function1<*, *>,
        content: Function4<*, *, *, *, *>,
        flags: Int,
        extraFlags: Int,
    ) {
        mode = 0
        model = targetState
        this.modifier = modifier
        state = transitionSpec
        shape = contentAlignment
        this.title = title
        colors = contentKey
        this.content = content
        this.flags = flags
        this.extraFlags = extraFlags
    }

    /**
     * Only 0 is matched explicitly. The else branch serves mode 1, the only other value the
     * constructors set.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> com.bumptech.glide.d_2.a(
                model,
                modifier,
                state as Function1<*, *>,
                shape as Alignment,
                title,
                colors as Function1<*, *>,
                content as Function4<*, *, *, *, *>,
                composer,
                ro.c0_2.n0(flags or 1),
                extraFlags
            )

            else -> com.bumptech.glide.e_2.b(
                model as ColumnScope,
                state as MutableTransitionState<Boolean>,
                modifier,
                colors as EnterTransition,
                shape as ExitTransition,
                title,
                content as Function3<*, *, *, *>,
                composer,
                ro.c0_2.n0(flags or 1),
                extraFlags
            )
        }
    }
}
