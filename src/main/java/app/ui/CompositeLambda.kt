/*
 * Wraps five captured values and a kind code into one lambda that does one of five jobs:
 * registering an activity-result launcher, attaching a popup view to its window, drawing a text
 * cursor, navigating to a back-stack entry, or building enter and exit transitions with a z-index.
 * The generic invoke casts its argument and dispatches on kind. Kinds 0 and 2 go through the
 * DisposableEffectScope overload, which itself only tells kind 0 apart from the rest. Each kind
 * expects particular types in particular slots, and a value in the wrong slot fails with a
 * ClassCastException at the cast.
 */
package app.ui

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import animation.AnimatedValue
import com.bumptech.glide.d_2
import draw.ContentScope
import draw.DrawScopeDefaults
import editor.CursorDefaults
import editor.EditorState
import geometry.Rect
import geometry.Sizes
import graphics.LineBrush
import input.OffsetMapper
import input.TextValue
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.k_2
import kotlin.jvm.internal.t_2
import kotlin.jvm.internal.v
import navhost.NavigatorState
import navigation.BackStackEntry
import navigation.NavigationController
import node.NodeDrawScope
import popup.PopupHostView
import popup.PopupOptions
import text.SelectionRange
import transition.EnterEffect
import transition.ExitEffect
import transition.StateTransitionScope
import transition.TransitionScope
import transition.TransitionSpec
import unit.Direction

/**
 * One-argument lambda whose behaviour is chosen by [kind]; each kind reads the captured values differently.
 */
public class CompositeLambda(
    public val capturedFirst: Any?,
    public val capturedSecond: Any?,
    public val capturedThird: Any?,
    public val capturedFourth: Any?,
    public val capturedFifth: Any?,
    public val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    // The test tag goes into the third slot and the options into the fourth.
    public constructor(
        popup: PopupHostView,
        onDismissRequest: () -> Unit,
        options: PopupOptions,
        testTag: String,
        direction: Direction
    ) : this(popup, onDismissRequest, testTag, options, direction, 2)

    public operator fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return when (kind) {
            0 -> {
                val holder = capturedFirst as LauncherHolder
                // The registry key comes from the third slot and the contract from the fourth. The
                // callback wraps the State from the fifth slot, and the returned launcher is
                // stored on the holder before the dispose result is built from that holder.
                holder.launcher = (capturedSecond as ActivityResultRegistry).register(
                    capturedThird as String,
                    capturedFourth as ActivityResultContract<Any?, Any?>,
                    StateCallback(capturedFifth as State<*>, 0)
                )
                DisposeAction(holder, 0)
            }
            else -> {
                val uiContent = capturedFirst as PopupHostView
                val params: WindowManager.LayoutParams = uiContent.params
                // The view is added to the window manager with its own layout params before update
                // applies the dismiss callback, options, test tag and direction.
                uiContent.windowManager.addView(uiContent, params)
                uiContent.update(
                    capturedSecond as () -> Unit,
                    capturedFourth as PopupOptions,
                    capturedThird as String,
                    capturedFifth as Direction
                )
                DisposeAction(uiContent, 10)
            }
        }
    }

    public override fun invoke(p1: Any?): Any? {
        val fd = Unit
        return when (kind) {

            0 -> invoke(scope = p1 as DisposableEffectScope)

            1 -> {
                val drawScope = (p1 as ContentScope) as NodeDrawScope
                // Content is drawn first, so the cursor line lands on top of it.
                drawScope.drawContent()
                // The animated value is clamped to 0..1, so 1.4 becomes 1.0 and -0.2 becomes 0.0.
                // At exactly 0, only the content is drawn.
                val alphAnim = ((capturedFirst as AnimatedValue).value as Number).toFloat().coerceIn(0.0f, 1.0f)
                if (alphAnim != 0.0f) {
                    val mapping = capturedSecond as OffsetMapper
                    val selection = (capturedThird as TextValue).selection
                    val rangeMarker = SelectionRange.marker
                    // The offset is the upper 32 bits of the packed selection, passed through the
                    // offset mapper; an upper half of 5 becomes map(5).
                    val cursorOffset = mapping.map((selection shr 32).toInt())
                    val layoutHolder = (capturedFourth as EditorState).layoutResult()
                    val layout = layoutHolder?.value
                    // Without a layout the cursor rect is zero-sized at the origin, so the line
                    // shrinks to a point at x equal to half the thickness.
                    val cursorRect = if (layout != null) {
                        layout.cursorRect(cursorOffset)
                    } else {
                        Rect(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    val thickness = drawScope.toPx(CursorDefaults.thickness)
                    val halfThickness = thickness / 2
                    // Worked case: a thickness of 2 px gives a half of 1, and a width of 100 gives
                    // maxX 99. A left of 99.5 (x 100.5) is pulled down to 99, while a left of -3
                    // (x -2) is raised to 1 below.
                    var cursorX = cursorRect.left + halfThickness
                    val maxX = Sizes.width(drawScope.size()) - halfThickness
                    if (cursorX > maxX) {
                        cursorX = maxX
                    }
                    // Keeps the cursor line inside the drawing area.
                    val x = if (cursorX < halfThickness) halfThickness else cursorX
                    val start = k_2.c(x, cursorRect.top)
                    val end = k_2.c(x, cursorRect.bottom)
                    // The brush comes from the fifth slot, and the clamped value is passed as the
                    // alpha.
                    DrawScopeDefaults.drawLine(drawScope, capturedFifth as LineBrush, start, end, thickness, alphAnim, 432)
                }
                fd
            }

            2 -> invoke(scope = p1 as DisposableEffectScope)

            3 -> {
                val resolvedAction = p1 as BackStackEntry
                (capturedFirst as t_2).K = true
                val entries = capturedSecond as List<Any?>
                // Worked case: entries [a, b, c, d], a stored position of 1 and entry c at index 2
                // give subList(1, 3) = [b, c] and advance the position to 3. An entry not in the
                // list yields an empty list and leaves the position alone. subList throws if the
                // stored position exceeds matchingIndex + 1.
                val matchingIndex = entries.indexOf(resolvedAction)
                val nextInstrIndex: List<Any?>
                if (matchingIndex != -1) {
                    val position = capturedThird as v
                    val from = position.K
                    val to = matchingIndex + 1
                    nextInstrIndex = entries.subList(from, to)
                    position.K = to
                } else {
                    nextInstrIndex = emptyList()
                }
                (capturedFourth as NavigationController).navigate(
                    resolvedAction.destination,
                    capturedFifth as Bundle?,
                    resolvedAction,
                    nextInstrIndex
                )
                fd
            }

            else -> {
                val scope = p1 as TransitionScope
                val visibleEntries = (capturedFifth as State<*>).value as List<Any?>
                val transition = scope as StateTransitionScope
                val content: TransitionSpec
                // Only a transition whose initial entry is still visible gets real effects;
                // otherwise both effects are none.
                if (visibleEntries.contains(transition.initial())) {
                    val zIndices = capturedFirst as MutableMap<Any?, Any?>
                    var acc = 0.0f
                    // The first slot maps entry ids to z-index values, and an initial id not yet
                    // seen is recorded as 0.
                    val stored = zIndices[(transition.initial() as BackStackEntry).id] as Float?
                    if (stored != null) {
                        acc = stored
                    } else {
                        zIndices[(transition.initial() as BackStackEntry).id] = 0.0f
                    }
                    // Worked case: with the initial entry stored at 2, a target with a different
                    // id gets 1 when navigating backward and 3 when going forward. A target with
                    // the same id keeps 2.
                    if ((transition.target() as BackStackEntry).id != (transition.initial() as BackStackEntry).id) {
                        if ((capturedSecond as NavigatorState).isBackward.value as Boolean) {
                            acc -= 1.0f
                        } else {
                            acc += 1.0f
                        }
                    }
                    zIndices[(transition.target() as BackStackEntry).id] = acc
                    // The third and fourth slots are functions that turn the transition into its
                    // enter and exit effects.
                    content = TransitionSpec(
                        (capturedThird as (Any?) -> Any?).invoke(transition) as EnterEffect,
                        (capturedFourth as (Any?) -> Any?).invoke(transition) as ExitEffect,
                        acc,
                        8
                    )
                } else {
                    content = d_2.f0(EnterEffect.none, ExitEffect.none)
                }
                content
            }
        }
    }
}
