/*
 * Bundles many unrelated one-argument callbacks into one class: the constructor's kind picks a
 * branch, and arg0, arg1 and arg2 are cast to whatever that branch needs. The public invoke
 * dispatches on kind and either handles the case inline or forwards to scrollBy, drawContent or
 * the DisposableEffectScope, DrawScope or GraphicsLayerScope overloads, which switch on kind a
 * second time. Each helper's when must therefore keep a branch, or a fitting else, for every kind
 * the outer invoke routes to it. A kind paired with captured values of the wrong types fails with
 * a ClassCastException only when the lambda is called. The branches cover effect registration,
 * layer and placement callbacks, text field key handling and drawing, drag and drop traversal,
 * channel cleanup, navigation, and fragment lifecycle wiring.
 */
package ui

import addresselement.AddressLauncherResult
import addresselement.DismissBlock

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

import animation.DisposeCallback
import animation.EnterExitState
import animation.EnterTransitionImpl
import animation.ExitTransitionImpl
import animation.TransitionScope

import channels.Channel
import channels.ChannelFailure

import com.google.android.gms.internal.measurement.m3_2
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity

import coroutines.CoroutineScope
import coroutines.Job
import coroutines.SharedFunctions

import draganddrop.DragAndDropEvent
import draganddrop.DragAndDropNode
import draganddrop.DragAndDropTargetNode

import drawscope.DrawScope
import drawscope.Fill

import foundation.EditAction
import foundation.OffsetNode
import foundation.OffsetPxNode
import foundation.PaddingNode
import foundation.PaddingValuesNode
import foundation.RowColumnMeasureHelper
import foundation.RowColumnMeasureResult

import fragmentnav.FragmentNavigator

import geometry.Offset

import gestures.ScrollNode
import gestures.ScrollScope

import graphics.CanvasConversions
import graphics.Color
import graphics.FragmentContainerAction
import graphics.GraphicsLayerScope
import graphics.Path
import graphics.ReusableGraphicsLayerScope
import graphics.Shadow
import graphics.TransformOrigin

import app.input.edit.CommitTextCommand
import input.EditProcessor
import input.ImeAction
import app.input.edit.OffsetMapping
import input.TextFieldValue
import input.TextInputSession

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import lazylist.LazyItemProvider
import lazylist.LazyListState
import lazylist.ScrollToItemBlock

import layout.MeasureScope
import layout.Placeable
import layout.PlacementScope

import material.BadgeDefaults
import material.CloseDrawerAction
import material.DrawerState
import material.DrawerValue
import material.MenuDefaults

import navanimation.NavTransitionScope
import navanimation.NavTransitionState

import navcompose.EntryNavigator

import navigation.NavBackStackEntry
import navigation.NavDestination
import navigation.NavOptions
import navigation.Navigator

import node.TraversableNode
import node.TraversalAction

import org.norlavan.torvavia.R

import platform.AndroidComposeView
import platform.DragAndDropManagerImpl

import runtime.DisposableEffectResult
import runtime.DisposableEffectScope
import runtime.MutableState
import runtime.State

import saveable.RegistryHolder
import saveable.SaveableStateHolderImpl

import selection.TextFieldPreparedSelection

import semantics.AccessibilityAction
import semantics.SemanticsActions
import semantics.SemanticsConfiguration
import semantics.SemanticsProperties
import semantics.SemanticsPropertyReceiver

import sheet.BottomSheetState

import snapshots.SnapshotStateList

import support.ChannelOwner
import support.StackNode
import support.TransitionFactory

import swipe.SettleBlock
import swipe.SettleCompletionHandler
import swipe.SwipeableState

import text.MultiParagraph
import text.TextRange

import textfield.KeyCommand
import textfield.LegacyTextFieldState
import textfield.SelectionPathCallback
import textfield.TextFieldKeyInput

import textrange.TextRanges

import textstyle.TextDecoration
import textstyle.UnspecifiedForeground

import unit.IntOffset
import unit.IntSize

import unnamed.Synthetic

import viewbinding.ViewBinding

import viewinterop.AndroidViewHolder

import views.ViewGroups

/**
 * One-argument lambda shared by several call sites; [kind] selects the behaviour
 * and [arg0], [arg1], [arg2] hold the captured values.
 */
@Suppress("UNCHECKED_CAST")
class ContentLambda(
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * The result depends on the branch: a DisposableEffectResult, true from the scroll-to-index
     * and drag-accept cases, a TransformOrigin, a TraversalAction, a back stack entry or null, the
     * TransitionFactory result, or Unit for the side-effect callbacks.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kinds 0, 1, 19 and 26 all go to the DisposableEffectScope overload, where 26 falls into
        // that overload's else branch.
        0 -> invoke(p1 as DisposableEffectScope)

        1 -> invoke(p1 as DisposableEffectScope)

        // Kinds 2 and 17 share the GraphicsLayerScope overload; 17 reaches its else branch.
        2 -> {
            invoke(p1 as GraphicsLayerScope)
            Unit
        }

        // The EnterExitState ordinal picks whose scale origin wins. Ordinal 0 prefers the enter
        // transition's origin and falls back to the exit one, and ordinal 2 does the reverse. For
        // example, at ordinal 2 with no exit scale but an enter scale, the enter origin is used.
        3 -> {
            val selected = p1 as EnterExitState
            val origin: TransformOrigin? = when (selected.ordinal) {
                0 -> (arg1 as EnterTransitionImpl).data.scale?.let { TransformOrigin(it.transformOrigin) }
                    ?: (arg2 as ExitTransitionImpl).data.scale?.let { TransformOrigin(it.transformOrigin) }

                // Ordinal 1 takes the captured origin from arg0 as is, and that origin may be
                // null.
                1 -> arg0 as TransformOrigin?

                2 -> (arg2 as ExitTransitionImpl).data.scale?.let { TransformOrigin(it.transformOrigin) }
                    ?: (arg1 as EnterTransitionImpl).data.scale?.let { TransformOrigin(it.transformOrigin) }

                else -> throw NoWhenBranchMatchedException()
            }
            // A null origin from any ordinal falls back to TransformOrigin.Center, so a transition
            // without a scale still gets a centred origin.
            TransformOrigin(if (origin != null) origin.packedValue else TransformOrigin.Center)
        }

        // Kinds 4 and 18 go to scrollBy. Kind 4 checks how much of the scroll was consumed, and 18
        // falls into scrollBy's swipe settling branch.
        4 -> {
            scrollBy((p1 as Number).toFloat())
            Unit
        }

        // Kinds 5 to 9, and 15 further down, share drawContent. 15 reaches its else branch.
        5, 6, 7, 8, 9 -> {
            drawContent(p1 as PlacementScope)
            Unit
        }

        // arg0 is a provider function that is called on each invocation, so the bounds check uses
        // the item count at call time, not at capture time.
        10 -> {
            val index = (p1 as Number).toInt()
            val result = (arg0 as () -> Any?).invoke() as LazyItemProvider
            // The valid range is half-open: with 5 items, index 5 throws IllegalArgumentException
            // before any scroll block is built.
            require(index in 0..<result.itemCount()) { "Can't scroll to index $index, it is out of bounds [0, ${result.itemCount()})" }
            // The block carries arg2's list state and the checked index. The lambda answers true
            // once the block has been handed on, whatever the scroll later does.
            m3_2.d0(arg1 as CoroutineScope, null, null, ScrollToItemBlock(arg2 as LazyListState, index, null), 3)
            true
        }

        // The whole value, selection included, goes into the state in arg1, and only the plain
        // text goes into the string state in arg2. The callback in arg0 receives the text only
        // when it differs from the previous string.
        11 -> {
            val data = p1 as TextFieldValue
            val internal = arg1 as MutableState
            internal.value = data
            val external = arg2 as MutableState
            // The comparison has to run before the external state is overwritten two lines below;
            // afterwards the two would always be equal. Moving the cursor in "abc" changes only
            // the selection, so changed is false and arg0 is not called.
            val changed = external.value as String != data.annotatedString.text
            val text = data.annotatedString
            external.value = text.text
            if (changed) {
                (arg0 as (Any?) -> Any?).invoke(text.text)
            }

            Unit
        }

        // Kinds 12 and 23 draw through the DrawScope overload; 23 takes its else branch.
        12 -> {
            invoke(p1 as DrawScope)
            Unit
        }

        // The edit operations run through the processor in arg0. The resulting value goes first to
        // the input session held in arg2's ObjectRef, if there is one, and then to onValueChange.
        13 -> {
            val operations = p1 as List<*>
            val filter = arg0 as EditProcessor
            val onValueChange = arg1 as (Any?) -> Any?
            val outerState = (arg2 as Ref.ObjectRef<*>).element as TextInputSession?
            val newValue = filter.process(operations)
            // The ref is read on each call, so a session stored after this lambda was created is
            // still updated. When it holds null, only onValueChange sees the new value.
            outerState?.updateState(null, newValue)
            onValueChange(newValue)
            Unit
        }

        // The ordinal of the KeyCommand in arg0 selects the edit, and most branches mutate the
        // prepared selection in place. Ordinals with no branch, and also 16 to 24 when nothing is
        // returned, leave the selection untouched.
        14 -> {
            val state = p1 as TextFieldPreparedSelection
            when ((arg0 as KeyCommand).ordinal) {
                // With a non-empty selection, left collapses to the selection's left edge instead
                // of moving. That edge is min in LTR and max in RTL, so 2..5 in LTR becomes 2..2.
                // Only a collapsed caret runs MOVE_LEFT, and empty text changes nothing but
                // cachedX.
                0 -> {
                    val action = EditAction.MOVE_LEFT
                    state.selectionState.cachedX = null
                    if (state.annotatedString.text.length > 0) {
                        if (TextRange.collapsed(state.selection)) {
                            action.invoke(state)
                        } else if (state.isLtr()) {
                            val i = TextRange.min(state.selection)
                            state.setSelection(i, i)
                        } else {
                            val i = TextRange.max(state.selection)
                            state.setSelection(i, i)
                        }
                    }
                }

                // This mirrors the left case: a selection collapses to max in LTR and to min in
                // RTL, and only a collapsed caret runs MOVE_RIGHT.
                1 -> {
                    val action = EditAction.MOVE_RIGHT
                    state.selectionState.cachedX = null
                    if (state.annotatedString.text.length > 0) {
                        if (TextRange.collapsed(state.selection)) {
                            action.invoke(state)
                        } else if (state.isLtr()) {
                            val i = TextRange.max(state.selection)
                            state.setSelection(i, i)
                        } else {
                            val i = TextRange.min(state.selection)
                            state.setSelection(i, i)
                        }
                    }
                }

                // Ordinals 2 to 9 delegate word, paragraph and line moves to the prepared
                // selection's own cursor methods.
                2 -> state.moveCursorRightByWord()

                3 -> state.moveCursorLeftByWord()

                4 -> state.moveCursorNextByParagraph()

                5 -> state.moveCursorPrevByParagraph()

                6 -> state.moveCursorToLineStart()

                7 -> state.moveCursorToLineEnd()

                8 -> state.moveCursorToLineLeftSide()

                9 -> state.moveCursorToLineRightSide()

                // A line jump needs a layout result. With empty text or no layout the selection
                // stays as it is; -1 jumps back one line and 1 forward one line.
                10 -> {
                    if (state.annotatedString.text.length > 0) {
                        state.layoutResult?.let { layout ->
                            val j = state.jumpByLinesOffset(layout, -1)
                            state.setSelection(j, j)
                        }
                    }
                }

                11 -> {
                    if (state.annotatedString.text.length > 0) {
                        state.layoutResult?.let { layout ->
                            val j = state.jumpByLinesOffset(layout, 1)
                            state.setSelection(j, j)
                        }
                    }
                }

                // Page jumps use layoutResultProxy instead of layoutResult, with the same
                // empty-text and null guards.
                12 -> {
                    if (state.annotatedString.text.length > 0) {
                        state.layoutResultProxy?.let { proxy ->
                            val g = state.jumpByPagesOffset(proxy, -1)
                            state.setSelection(g, g)
                        }
                    }
                }

                13 -> {
                    if (state.annotatedString.text.length > 0) {
                        state.layoutResultProxy?.let { proxy ->
                            val g = state.jumpByPagesOffset(proxy, 1)
                            state.setSelection(g, g)
                        }
                    }
                }

                // This collapses the caret to offset 0, but only when there is text.
                14 -> {
                    state.selectionState.cachedX = null
                    if (state.annotatedString.text.length > 0) {
                        state.setSelection(0, 0)
                    }
                }

                15 -> state.moveCursorToEnd()

                // Copy, paste and cut go through the key input's selection manager in arg1 and not
                // through the prepared selection.
                16 -> (arg1 as TextFieldKeyInput).selectionManager.copy(false)
                17 -> (arg1 as TextFieldKeyInput).selectionManager.paste()
                18 -> (arg1 as TextFieldKeyInput).selectionManager.cut()

                // deleteIfSelectedOr may return null. Only a non-null result is applied as
                // commands to the key input in arg1; the same holds for ordinals 20 to 24.
                19 -> state.deleteIfSelectedOr(EditAction.DELETE_PREV_CHAR)?.let { (arg1 as TextFieldKeyInput).applyCommands(it) }

                20 -> state.deleteIfSelectedOr(EditAction.DELETE_NEXT_CHAR)?.let { (arg1 as TextFieldKeyInput).applyCommands(it) }

                21 -> state.deleteIfSelectedOr(EditAction.DELETE_PREV_WORD)?.let { (arg1 as TextFieldKeyInput).applyCommands(it) }

                22 -> state.deleteIfSelectedOr(EditAction.DELETE_NEXT_WORD)?.let { (arg1 as TextFieldKeyInput).applyCommands(it) }

                23 -> state.deleteIfSelectedOr(EditAction.DELETE_FROM_LINE_START)?.let { (arg1 as TextFieldKeyInput).applyCommands(it) }

                24 -> state.deleteIfSelectedOr(EditAction.DELETE_TO_LINE_END)?.let { (arg1 as TextFieldKeyInput).applyCommands(it) }

                // Select-all spans 0 to the text length. With empty text the selection is left
                // unchanged.
                25 -> {
                    state.selectionState.cachedX = null
                    val text = state.annotatedString
                    if (text.text.length > 0) {
                        state.setSelection(0, text.text.length)
                    }
                }

                // Ordinals 26 to 41 repeat the plain movements and then call selectMovement after
                // each one.
                26 -> {
                    state.moveCursorPrev()
                    state.selectMovement()
                }

                27 -> {
                    state.moveCursorNext()
                    state.selectMovement()
                }

                // selectMovement runs even when the guards skipped the line jump, so it still runs
                // on empty text or without a layout.
                28 -> {
                    if (state.annotatedString.text.length > 0) {
                        state.layoutResult?.let { layout ->
                            val j = state.jumpByLinesOffset(layout, -1)
                            state.setSelection(j, j)
                        }
                    }
                    state.selectMovement()
                }

                29 -> {
                    if (state.annotatedString.text.length > 0) {
                        state.layoutResult?.let { layout ->
                            val j = state.jumpByLinesOffset(layout, 1)
                            state.setSelection(j, j)
                        }
                    }
                    state.selectMovement()
                }

                30 -> {
                    if (state.annotatedString.text.length > 0) {
                        state.layoutResultProxy?.let { proxy ->
                            val i2 = state.jumpByPagesOffset(proxy, -1)
                            state.setSelection(i2, i2)
                        }
                    }
                    state.selectMovement()
                }

                31 -> {
                    if (state.annotatedString.text.length > 0) {
                        state.layoutResultProxy?.let { proxy ->
                            val i2 = state.jumpByPagesOffset(proxy, 1)
                            state.setSelection(i2, i2)
                        }
                    }
                    state.selectMovement()
                }

                // This is the selecting form of ordinal 14: it moves to offset 0 and then calls
                // selectMovement.
                32 -> {
                    state.selectionState.cachedX = null
                    if (state.annotatedString.text.length > 0) {
                        state.setSelection(0, 0)
                    }
                    state.selectMovement()
                }

                33 -> {
                    state.moveCursorToEnd()
                    state.selectMovement()
                }

                34 -> {
                    state.moveCursorLeftByWord()
                    state.selectMovement()
                }

                35 -> {
                    state.moveCursorRightByWord()
                    state.selectMovement()
                }

                36 -> {
                    state.moveCursorNextByParagraph()
                    state.selectMovement()
                }

                37 -> {
                    state.moveCursorPrevByParagraph()
                    state.selectMovement()
                }

                38 -> {
                    state.moveCursorToLineStart()
                    state.selectMovement()
                }

                39 -> {
                    state.moveCursorToLineEnd()
                    state.selectMovement()
                }

                40 -> {
                    state.moveCursorToLineLeftSide()
                    state.selectMovement()
                }

                41 -> {
                    state.moveCursorToLineRightSide()
                    state.selectMovement()
                }

                // This collapses onto TextRange.end of the selection rather than its max. A
                // selection running from 5 back to 2 therefore collapses at 2.
                42 -> {
                    state.selectionState.cachedX = null
                    if (state.annotatedString.text.length > 0) {
                        val i = TextRange.end(state.selection)
                        state.setSelection(i, i)
                    }
                }

                // For Enter, a multi-line field commits a newline. A single-line field instead
                // invokes the state's IME action callback with the key input's imeAction.
                43 -> {
                    val keyInput = arg1 as TextFieldKeyInput
                    if (!keyInput.singleLine) {
                        keyInput.applyCommands(listOf(CommitTextCommand("\n", 1)))
                    } else {
                        keyInput.state.onImeActionPerformed.invoke(ImeAction(keyInput.imeAction))
                    }
                }

                // Tab commits a tab character only in a multi-line field. A single-line field
                // clears the BooleanRef in arg2 instead, and this is the only branch that writes
                // it.
                44 -> {
                    val keyInput = arg1 as TextFieldKeyInput
                    if (!keyInput.singleLine) {
                        keyInput.applyCommands(listOf(CommitTextCommand("\t", 1)))
                    } else {
                        (arg2 as Ref.BooleanRef).element = false
                    }
                }

                // Undo first snapshots the current text and selection, then pops the top undo
                // entry onto the redo stack and restores the entry below it. With stack B over A,
                // B moves to redo and A goes to onValueChange. A lone entry has no next node, so
                // nothing is popped and no callback fires.
                45 -> {
                    val keyInput = arg1 as TextFieldKeyInput
                    keyInput.undoManager?.makeSnapshot(state.value.copy(state.annotatedString, state.selection))
                    val undoManager = keyInput.undoManager
                    if (undoManager != null) {
                        var restored: TextFieldValue? = null
                        val undoEntry = undoManager.undoStack
                        if (undoEntry != null) {
                            val previous = undoEntry.next as StackNode?
                            if (previous != null) {
                                undoManager.undoStack = previous
                                // storedCharacters is lowered by the popped entry's text length,
                                // and redo adds the same amount back when the entry returns.
                                undoManager.storedCharacters -= (undoEntry.value as TextFieldValue).annotatedString.text.length
                                val current = undoEntry.value as TextFieldValue
                                undoManager.redoStack = StackNode(1, undoManager.redoStack, current)
                                restored = previous.value as TextFieldValue
                            }
                        }
                        if (restored != null) {
                            keyInput.onValueChange.invoke(restored)
                        }
                    }
                }

                // Redo takes no snapshot. It moves the top redo entry back onto the undo stack,
                // adds its text length to storedCharacters and restores it. An empty redo stack
                // does nothing.
                46 -> {
                    val keyInput = arg1 as TextFieldKeyInput
                    val undoManager = keyInput.undoManager
                    if (undoManager != null) {
                        var restored: TextFieldValue? = null
                        val redoEntry = undoManager.redoStack
                        if (redoEntry != null) {
                            undoManager.redoStack = redoEntry.next as StackNode?
                            val next = redoEntry.value as TextFieldValue
                            undoManager.undoStack = StackNode(1, undoManager.undoStack, next)
                            // This mirrors the subtraction in the undo branch, so an undo followed
                            // by a redo leaves storedCharacters where it started.
                            undoManager.storedCharacters = next.annotatedString.text.length + undoManager.storedCharacters
                            restored = redoEntry.value as TextFieldValue
                        }
                        if (restored != null) {
                            keyInput.onValueChange.invoke(restored)
                        }
                    }
                }

                else -> {}
            }

            Unit
        }

        // Kind 15 uses drawContent's else branch, which places the content and then the second
        // placeable beside its top edge.
        15 -> {
            drawContent(p1 as PlacementScope)
            Unit
        }

        // The pane title always comes from arg0.
        16 -> {
            val semantics = p1 as SemanticsPropertyReceiver
            SemanticsProperties.paneTitle.setValue(semantics, arg0 as String)
            val drawerState = arg1 as DrawerState
            // A Dismiss action is added only while the drawer's current value is Open. It runs a
            // CloseDrawerAction on the drawer in arg1 with the scope in arg2, and a closed drawer
            // exposes no dismiss action.
            if (drawerState.anchoredDraggableState.currentValue() as DrawerValue == DrawerValue.Open) {
                val closeAction = CloseDrawerAction(1, drawerState, arg2 as CoroutineScope)
                val dismiss = SemanticsActions.Dismiss
                (semantics as SemanticsConfiguration).set(dismiss, AccessibilityAction(null, closeAction))
            }
            Unit
        }

        17 -> {
            invoke(p1 as GraphicsLayerScope)
            Unit
        }

        18 -> {
            scrollBy((p1 as Number).toFloat())
            Unit
        }

        19 -> invoke(p1 as DisposableEffectScope)

        // Each visited node is asked whether it accepts the event in arg1. Accepting nodes are
        // added to interestedNodes of the drag and drop manager that belongs to the owner view of
        // the source node in arg2. The branch returns true for every node.
        20 -> {
            val node = p1 as DragAndDropNode
            val handled = arg0 as Ref.BooleanRef
            val previous = handled.element
            val accepted = node.acceptDragAndDropTransfer(arg1 as DragAndDropEvent)
            val currentHandlingSource = arg2 as DragAndDropNode
            if (accepted) {
                ((SharedFunctions.requireOwner(currentHandlingSource) as AndroidComposeView).dragAndDropManager as DragAndDropManagerImpl)
                    .interestedNodes.add(node)
            }
            // The flag is OR-ed, so once any node has accepted, the shared BooleanRef stays true
            // for the rest of the pass.
            handled.element = previous or accepted
            true
        }

        // Only a DragAndDropTargetNode is considered; a match is recorded in arg0's ObjectRef and
        // stops the traversal, and every other node lets it continue.
        21 -> {
            val currentFocusedNode = p1 as TraversableNode
            if (currentFocusedNode is DragAndDropTargetNode) {
                val currentHandlingSource = SharedFunctions.requireOwner(arg1 as DragAndDropNode) as AndroidComposeView
                val targetDndNode = (currentHandlingSource.dragAndDropManager as DragAndDropManagerImpl).interestedNodes
                // Membership in interestedNodes is checked first. Because && short-circuits, the
                // position test at the event's x and y runs only for nodes that accepted earlier.
                val contains = targetDndNode.contains(currentFocusedNode)
                val inBounds = contains && (arg2 as DragAndDropEvent).let {
                    com.bumptech.glide.d_2.h(currentFocusedNode, kotlin.jvm.internal.k_2.c(it.dragEvent.x, it.dragEvent.y))
                }
                if (inBounds) {
                    (arg0 as Ref.ObjectRef<Any?>).element = currentFocusedNode
                    TraversalAction.CancelTraversal
                } else {
                    TraversalAction.ContinueTraversal
                }
            } else {
                TraversalAction.ContinueTraversal
            }
        }

        // The callback in arg0 receives the binding stored under the view's binding_reference tag.
        22 -> {
            val view = p1 as View
            val expand = arg0 as (Any?) -> Any?
            val binding = view.getTag(R.id.binding_reference) as ViewBinding
            expand(binding)
            val group = view as? ViewGroup
            if (group != null) {
                val fragment = arg1 as Fragment?
                val context = arg2 as Context?
                val fragmentManager =
                    fragment?.childFragmentManager ?: (context as? FragmentActivity)?.supportFragmentManager
                // For a ViewGroup, each fragment container view is visited with an action built
                // from a fragment manager. That manager is the child manager of the fragment in
                // arg1, or else the supportFragmentManager when the context in arg2 is a
                // FragmentActivity, or else null.
                ViewGroups.forEachFragmentContainerView(group, FragmentContainerAction(fragmentManager, 13))
            }

            Unit
        }

        23 -> {
            invoke(p1 as DrawScope)
            Unit
        }

        // On failure the callback in arg0 hears about the exception first. The owner's channel is
        // then closed with that same exception before any elements are drained.
        24 -> {
            val exception = p1 as Throwable
            (arg0 as (Any?) -> Any?).invoke(exception)
            val owner = arg1 as ChannelOwner
            (owner.channel as Channel).close(exception)
            // Hand every element still buffered in the closed channel to the undelivered handler.
            do {
                // A ChannelFailure from tryReceive, which is what an emptied closed channel gives,
                // is turned into null and ends the loop.
                var element: Any? = (owner.channel as Channel).tryReceive()
                if (element is ChannelFailure) {
                    element = null
                }
                // Each drained element goes to arg2 together with the exception. With two buffered
                // elements, arg2 runs twice and the third tryReceive ends the loop.
                val delivered = if (element == null) {
                    null
                } else {
                    (arg2 as (Any?, Any?) -> Any?).invoke(element, exception)
                    Unit
                }
            } while (delivered != null)
            Unit
        }

        // This navigates the entry's destination with the navigator in arg0, the entry's arguments
        // and the options in arg1.
        25 -> {
            val backStackEntry = p1 as NavBackStackEntry
            val destination = backStackEntry.destination
            // A destination that is not a NavDestination yields null without navigating.
            val navigated: Any? = if (destination !is NavDestination) {
                null
            } else {
                val navigator = arg0 as Navigator
                val args = backStackEntry.arguments()
                val navOptions = arg1 as NavOptions?
                Synthetic.check(arg2)
                val newDestination = navigator.navigate(destination, args, navOptions)
                // A null result gives null. The same destination, compared with equals, reuses the
                // existing entry. Any other destination gets a new entry whose arguments are the
                // old ones with that destination's defaults added.
                when (newDestination) {
                    null -> null

                    destination -> backStackEntry
                    else -> navigator.state().createBackStackEntry(newDestination, newDestination.addInDefaultArgs(backStackEntry.arguments()))
                }
            }
            navigated
        }

        26 -> invoke(p1 as DisposableEffectScope)

        // This attaches the navigator's view observer for the back stack entry in arg2 to the
        // fragment's view lifecycle.
        27 -> {
            val owner = p1 as LifecycleOwner?
            val navigator = arg0 as FragmentNavigator
            val fragment = arg1 as Fragment
            val removed =
                navigator.pendingOps.any { (it as Pair<*, *>).first == fragment.tag }
            // Nothing is attached when the LifecycleOwner passed in is null, or when any pending
            // op has the fragment's tag as its first component.
            if (owner != null && !removed) {
                val lifecycle = fragment.viewLifecycleOwner.lifecycle
                // Prevents being added to lifecycle that is already destroyed.
                if (lifecycle.currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                    lifecycle.addObserver(navigator.fragmentViewObserver.invoke(arg2 as NavBackStackEntry) as LifecycleObserver)
                }
            }
            Unit
        }

        // The factory in arg0 builds the result from the transition scope and the initial and
        // target states in arg1 and arg2.
        28 -> {
            val transition = p1 as NavTransitionScope
            val initialState = arg1 as NavTransitionState
            val targetState = arg2 as NavTransitionState
            TransitionFactory.create(arg0 as TransitionFactory, transition, initialState, targetState)
        }

        else -> {
            // Kind 29, and any kind not listed above, lands here. It hands a DismissBlock with the
            // sheet state, the activity and the chosen result to m3_2.d0, using the scope in arg0.
            val selected = p1 as AddressLauncherResult
            m3_2.d0(arg0 as CoroutineScope, null, null, DismissBlock(arg1 as BottomSheetState, arg2 as AddressElementActivity, selected, null), 3)
            Unit
        }
    }

    /**
     * Kind 4 scrolls by delta and cancels the job in arg2 when part of the scroll was not
     * consumed. Other kinds, in practice 18, settle the swipeable state instead.
     */
    fun scrollBy(delta: Float) {
        when (kind) {
            4 -> {
                // The factor is -1 unless reverseDirection is set. It is applied before the scroll
                // and again to the result, so the consumed amount is back in the caller's sign.
                val scrollFactor: Float = if ((arg0 as ScrollNode).reverseDirection) 1f else -1f

                val displacement = (arg1 as ScrollScope).scrollBy(delta * scrollFactor)
                val consumedDelta = displacement * scrollFactor
                // With delta 10 and no reverse, the scope is asked for -10. If it consumes only
                // -4, the consumed delta is 4, which is less than 10, so the job is cancelled.
                if (kotlin.math.abs(consumedDelta) < kotlin.math.abs(delta)) {
                    (arg2 as Job).cancel(
                        CancellationException("Scroll animation cancelled because scroll was not consumed ($consumedDelta < $delta)")
                            .apply { initCause(null) }
                    )
                }
            }
            else -> {
                // The settle block gets the swipe state and delta. When it completes, a
                // SettleCompletionHandler with the same state and the callback in arg2 is run.
                val swipeState = arg1 as SwipeableState
                m3_2.d0(arg0 as CoroutineScope, null, null,
                    SettleBlock(swipeState, delta, null), 3).invokeOnCompletion(SettleCompletionHandler(swipeState, arg2 as () -> Any?, 1))
            }
        }
    }

    /**
     * The branch chosen by kind places children in the given PlacementScope. Offsets are converted
     * to pixels with the measure scope stored for that kind.
     */
    fun drawContent(it: PlacementScope) {
        when (kind) {
            // When rtlAware is set the node uses placeRelative, otherwise place. The node's x and
            // y are rounded to whole pixels through the measure scope in arg2.
            5 -> {
                val q = arg0 as OffsetNode
                if (q.rtlAware) {
                    PlacementScope.placeRelative(it, arg1 as Placeable,
                        (arg2 as MeasureScope).roundToPx(q.x),
                        (arg2 as MeasureScope).roundToPx(q.y)
                    )
                } else {
                    PlacementScope.place(arg1 as Placeable,
                        (arg2 as MeasureScope).roundToPx(q.x),
                        (arg2 as MeasureScope).roundToPx(q.y),
                        0.0f)
                }
            }
            6 -> {
                val animate = arg0 as OffsetPxNode
                // The offset lambda returns a packed IntOffset, with x in the high 32 bits and y
                // read through IntOffset.y. For example, (3 shl 32) or 7 places the child at 3, 7.
                val offset = (animate.offset.invoke(arg1 as MeasureScope) as IntOffset).packedValue
                if (animate.rtlAware) {
                    PlacementScope.placeRelativeWithLayer(it, arg2 as Placeable,
                        (offset shr 32).toInt(),
                        IntOffset.y(offset)
                    )
                } else {
                    PlacementScope.placeWithLayer(it, arg2 as Placeable,
                        (offset shr 32).toInt(),
                        IntOffset.y(offset),
                        null, 12)
                }
            }
            7 -> {
                val padding = arg0 as PaddingNode
                if (padding.rtlAware) {
                    PlacementScope.placeRelative(it, arg1 as Placeable,
                        (arg2 as MeasureScope).roundToPx(padding.start),
                        (arg2 as MeasureScope).roundToPx(padding.top))
                } else {
                    PlacementScope.place(arg1 as Placeable,
                        (arg2 as MeasureScope).roundToPx(padding.start),
                        (arg2 as MeasureScope).roundToPx(padding.top),
                        0.0f)
                }
            }
            8 -> {
                val placeable = arg0 as Placeable
                val measureScope = arg1 as MeasureScope
                val node = arg2 as PaddingValuesNode
                // The left padding is resolved from the layout direction, so a start padding lands
                // on the correct physical side before the child is placed.
                val left = measureScope.roundToPx(node.paddingValues.calculateLeftPadding(measureScope.layoutDirection))
                val top = measureScope.roundToPx(node.paddingValues.calculateTopPadding())
                PlacementScope.place(
                    placeable,
                    left,
                    top,
                    0.0f)
            }
            // Row and column placement is left entirely to the helper in arg0, using the measured
            // result in arg1 and the layout direction of arg2.
            9 -> {
                (arg0 as RowColumnMeasureHelper).placeHelper(it, arg1 as RowColumnMeasureResult, 0, (arg2 as MeasureScope).layoutDirection)
            }
            else -> {
                val tabSpacer = arg0 as Placeable
                val width = tabSpacer.width
                val density = arg1 as MeasureScope
                // The larger offset is used when tabSpacer is wider than twice badgeSize in
                // pixels. For example, with badgeSize at 6px, a 13px-wide tabSpacer takes
                // largeOffset.
                val spacerWidth =
                    if (width > density.roundToPx(BadgeDefaults.badgeSize) * 2) {BadgeDefaults.largeOffset} else {BadgeDefaults.smallOffset}
                val content = arg2 as Placeable
                PlacementScope.placeRelative(it, content, 0, 0)
                val widthSpacer = content.width
                // The content is placed first so that its width is known. tabSpacer then goes past
                // the content's right edge plus the offset, raised by half its own height; a
                // 20px-tall tabSpacer sits at y -10.
                PlacementScope.placeRelative(it, tabSpacer, density.roundToPx(spacerWidth) + widthSpacer, -tabSpacer.height / 2)
            }
        }
    }

    /**
     * Each branch registers something when the effect starts and returns the result that undoes it
     * on dispose.
     */
    operator fun invoke(l: DisposableEffectScope): DisposableEffectResult = when (kind) {
        0 -> {
            // The back callback is added for the lifecycle owner in arg1, and the returned
            // DisposableResult wraps that same callback.
            val dispatcher = arg0 as OnBackPressedDispatcher
            val lifecycleOwner = arg1 as LifecycleOwner
            val callback = arg2 as BackCallback
            dispatcher.addCallback(lifecycleOwner, callback)
            DisposableResult(callback, 1)
        }

        1 -> DisposeCallback(arg0 as SnapshotStateList, arg1, arg2 as TransitionScope)

        // A key may be registered only once. A second registration of the same key throws
        // IllegalArgumentException before any state is touched.
        19 -> {
            val keySaveableStateHolders = arg0 as SaveableStateHolderImpl
            val key = arg1
            require(!keySaveableStateHolders.registryHolders.containsKey(key)) {
                "Key $key was used multiple times "
            }
            // The key's entry in savedStates is removed before the holder in arg2 is stored. The
            // returned DisposeCallback receives the holder, the holder map owner and the key.
            keySaveableStateHolders.savedStates.remove(key)
            val holder = arg2 as RegistryHolder
            keySaveableStateHolders.registryHolders.put(key, holder)
            DisposeCallback(holder, keySaveableStateHolders, key)
        }

        else -> {
            // Kind 26 adds the back stack entry to the snapshot list. It returns a DisposeCallback
            // that carries the navigator, the entry and the list.
            val list = arg0 as SnapshotStateList
            val key = arg1 as NavBackStackEntry
            list.add(key)
            DisposeCallback(arg2 as EntryNavigator, key, list)
        }
    }

    /**
     * Kind 12 paints the text field's selection and text. Other kinds, in practice 23, draw a held
     * Android view into the canvas.
     */
    operator fun invoke(h: DrawScope) {
        when (kind) {
            12 -> {
                val mutableState = arg0 as LegacyTextFieldState
                // Without a layout result nothing at all is drawn.
                val layoutResult = mutableState.layoutResult() ?: return
                val value = arg1 as TextFieldValue
                val offsets = arg2 as OffsetMapping
                val canvas = h.drawContext().canvas()
                // Highlight offsets are mapped from the original text to the transformed text. A
                // collapsed selection, or one whose two ends map to the same offset, gets no
                // highlight.
                val collapsed = TextRange.collapsed(value.selection)
                val textLayoutResult = layoutResult.value

                // Selection highlight
                if (!collapsed) {
                    val currentValue = value.selection
                    val startOffset = offsets.originalToTransformed(TextRange.min(currentValue))
                    val endOffset = offsets.originalToTransformed(TextRange.max(currentValue))
                    if (startOffset != endOffset) {
                        val multiParagraph = textLayoutResult.multiParagraph
                        val ordered = startOffset >= 0 && startOffset <= endOffset
                        val intrinsics = multiParagraph.intrinsics
                        // The mapped range must satisfy 0 <= start <= end <= text length;
                        // otherwise IllegalArgumentException is thrown.
                        require(ordered && endOffset <= intrinsics.annotatedString.text.length) {
                            "Start($startOffset) or End($endOffset) is out of range [0..${intrinsics.annotatedString.text.length}), or start > end!"
                        }
                        val path: Path
                        if (startOffset == endOffset) {
                            path = androidx.compose.ui.graphics.a_2.h()
                        } else {
                            path = androidx.compose.ui.graphics.a_2.h()
                            com.bumptech.glide.e_2.M(
                                multiParagraph.paragraphInfoList,
                                TextRanges.of(startOffset, endOffset),
                                SelectionPathCallback(path, startOffset, endOffset)
                            )
                        }
                        canvas.drawPath(path, mutableState.selectionPaint)
                    }
                }

                // Clip to the layout size when the text overflows and overflow is not visible (3)
                val hasOverflow = textLayoutResult.hasVisualOverflow()
                val layoutInput = textLayoutResult.layoutInput
                val clip = hasOverflow && layoutInput.overflow != 3
                if (clip) {
                    val size = textLayoutResult.size
                    val height = IntSize.height(size).toFloat()
                    // The width comes from the high 32 bits of the packed size and the height from
                    // IntSize.height.
                    val bounds = SharedFunctions.rectOf(Offset.Zero, com.bumptech.glide.d_2.f((size shr 32).toInt().toFloat(), height))
                    // The save is matched by the restore in finally, so the clip is removed even
                    // when painting throws.
                    canvas.save()
                    canvas.clipRect(bounds, 1)
                }

                // When the span style has no decoration, shadow or draw style, painting uses None,
                // None and Fill.
                val spanStyle = layoutInput.style.spanStyle
                val textDecoration = spanStyle.textDecoration ?: TextDecoration.None
                val shadow = spanStyle.shadow ?: Shadow.None
                val drawStyle = spanStyle.drawStyle ?: Fill.INSTANCE
                try {
                    val brush = spanStyle.brush()
                    val unspecified = UnspecifiedForeground.INSTANCE
                    val foregroundStyle = spanStyle.textForegroundStyle
                    // A brush takes precedence over a colour. Its alpha comes from the foreground
                    // style, or is 1 when that style is the unspecified instance, and the colour
                    // path likewise falls back to Black.
                    if (brush != null) {
                        val alpha = if (foregroundStyle !== unspecified) foregroundStyle.alpha() else 1.0f
                        MultiParagraph.paintWithBrush(textLayoutResult.multiParagraph, canvas, brush, alpha, shadow, textDecoration, drawStyle)
                    } else {
                        val color = if (foregroundStyle !== unspecified) foregroundStyle.color() else Color.Black
                        MultiParagraph.paintWithColor(textLayoutResult.multiParagraph, canvas, color, shadow, textDecoration, drawStyle)
                    }
                } finally {
                    if (clip) {
                        canvas.restore()
                    }
                }
            }

            else -> {
                val textFieldScrollerPosition = arg0 as AndroidViewHolder
                val layoutNode = arg1 as androidx.compose.ui.node.a_2
                val scrollingView = arg2 as AndroidViewHolder
                val canvas = h.drawContext().canvas()
                // A GONE view is skipped entirely.
                if (textFieldScrollerPosition.view.visibility != View.GONE) {
                    // isDrawing is true only while this draw runs. The view in arg2 is drawn into
                    // the native canvas only when the owner read from the layout node is an
                    // AndroidComposeView.
                    textFieldScrollerPosition.isDrawing = true
                    val owner = layoutNode.S as? AndroidComposeView
                    if (owner != null) {
                        val nativeCanvas: Canvas = CanvasConversions.nativeCanvas(canvas)
                        owner.`getAndroidViewsHandler$ui_release`()
                        scrollingView.draw(nativeCanvas)
                    }
                    textFieldScrollerPosition.isDrawing = false
                }
            }
        }
    }

    /**
     * Both branches write alpha, scale on both axes and transform origin into the reusable layer
     * scope.
     */
    operator fun invoke(it: GraphicsLayerScope) {
        when (kind) {
            2 -> {
                // In kind 2 each state is optional. A null state leaves alpha at 1, scale at 1, or
                // the origin at Center.
                val alphaState = arg0 as State?
                val scale = if (alphaState != null) (alphaState.value as Number).toFloat() else 1f
                val layerScope = it as ReusableGraphicsLayerScope
                layerScope.alpha = scale
                val scaleState = arg1 as State?
                layerScope.scaleX = if (scaleState != null) (scaleState.value as Number).toFloat() else 1f
                layerScope.scaleY = if (scaleState != null) (scaleState.value as Number).toFloat() else 1f
                val originState = arg2 as State?
                layerScope.transformOrigin =
                    if (originState != null) (originState.value as TransformOrigin).packedValue else TransformOrigin.Center
            }
            else -> {
                // In kind 17 all three states are required. Scale comes from arg1, alpha from
                // arg2, and the origin from the MutableState in arg0.
                val scaleState = arg1 as State
                val animate = MenuDefaults.baseValue
                val scale = (scaleState.value as Number).toFloat()
                val layerScope = it as ReusableGraphicsLayerScope
                layerScope.scaleX = scale
                layerScope.scaleY = (scaleState.value as Number).toFloat()
                layerScope.alpha = ((arg2 as State).value as Number).toFloat()
                layerScope.transformOrigin = ((arg0 as MutableState).value as TransformOrigin).packedValue
            }
        }
    }

}
