/*
 * Builds a CursorAnchorInfo snapshot of a text field and sends it to the input method manager.
 * Callers first fill the mutable fields: field state, layout result, offset mapping, clip and
 * visible bounds, and the show flags. updateCursorAnchorInfo2 then composes a screen matrix and
 * reports the selection. It adds an optional insertion marker, optional per-character bounds of
 * the composition, and, on newer API levels, editor bounds and visible lines. The builder, matrix
 * and matrixValues are held in fields and reused on every call.
 */
package app.input.edit

import android.graphics.Matrix
import android.os.Build
import android.view.inputmethod.CursorAnchorInfo
import common.ResolvedDirection
import fill.CharacterBoundsFiller
import geometry.Bounds
import geometry.PackedOffset
import graphics.MatrixValues
import layout.PositionedLayout
import math.Clamp
import node.LayoutCoordinator
import ranges.RangePacker
import semantics.SharedLambdas
import text.LayoutResult
import text.PackedRange
import util.SharedFunctions

internal class CursorAnchorInfoController(
    val layoutNode: PositionedLayout,
    platformHost: AndroidPlatformHost,
) {
    /**
     * Stored under the general PlatformHost type; updateCursorAnchorInfo2 casts it back to
     * AndroidPlatformHost, which holds because the constructor only accepts that type.
     */
    val platformHost: PlatformHost = platformHost
    val lock = Any()
    var isMonitoring = false
    /**
     * Cleared only at the end of updateCursorAnchorInfo2, after an update is actually sent; the
     * early return for an inactive input method leaves it as it was.
     */
    var isUpdatePending = false
    /**
     * Each show flag enables one optional section of the update; all four are copied into locals
     * before the builder runs.
     */
    var showInsertionMarker = false
    var showComposingText = false
    var showEditorBounds = false
    var showVisibleLines = false
    /**
     * All five must be non-null before updateCursorAnchorInfo2 runs, because it dereferences each
     * with !! and throws NullPointerException otherwise.
     */
    var textFieldState: TextFieldState? = null
    var textLayoutResult: LayoutResult? = null
    var offsetMapping: OffsetMapping? = null
    var clipBounds: Bounds? = null
    var visibleBounds: Bounds? = null

    /**
     * Called first on every update to fill the shared matrix values, before the layout transform
     * and position are combined in.
     */
    var matrixUpdater: (MatrixValues) -> Unit = SharedLambdas.defaultMatrixUpdater

    /**
     * Reused across updates, so reset() must run first in each build or the previous marker and
     * character bounds would be sent again.
     */
    val builder = CursorAnchorInfo.Builder()
    val matrixValues = MatrixValues.create()
    val matrix = Matrix()

    fun updateCursorAnchorInfo2() {
        val host = platformHost as AndroidPlatformHost
        // When the view is not the input method's active target, nothing is built or sent.
        if (!host.inputMethodManager.isActive(host.view)) return
        val matrixValues = matrixValues
        matrixUpdater(MatrixValues(matrixValues))
        val coordinator = layoutNode as LayoutCoordinator
        coordinator.updateTransform()
        val coordinates = coordinator.transformMatrix
        MatrixValues.concat(matrixValues, coordinates)
        // The node's packed position is split into x and y, written as a translation into the
        // scratch matrix, and then multiplied into the accumulated values.
        val x = PackedOffset.getX(coordinator.position)
        val y = PackedOffset.getY(coordinator.position)
        val position = coordinator.scratchMatrix
        MatrixValues.reset(position)
        MatrixValues.translate(position, x, y)
        SharedFunctions.multiplyInto(matrixValues, position)
        val matrix = matrix
        androidx.compose.ui.graphics.a_2.x(matrix, matrixValues)

        // The nullable fields are read into non-null locals once, so the rest of the build works
        // on those locals.
        val textFieldState = textFieldState!!
        val layoutResult = textLayoutResult!!
        val offsetMapping = offsetMapping!!
        val clipBounds = clipBounds!!
        val visibleBounds = visibleBounds!!
        val showInsertionMarker = showInsertionMarker
        val showComposingText = showComposingText
        val showEditorBounds = showEditorBounds
        val showVisibleLines = showVisibleLines

        builder.apply {
            reset()
            setMatrix(matrix)
            // The selection is reported in buffer offsets; layout lookups below first translate
            // offsets through offsetMapping.
            val selection = textFieldState.selection
            val selectionStart = PackedRange.start(selection)
            val selectionEnd = PackedRange.end(selection)
            setSelectionRange(selectionStart, selectionEnd)

            // A negative selection start skips the marker entirely, even when the marker is
            // requested.
            if (showInsertionMarker && selectionStart >= 0) {
                val transformedStart = offsetMapping.mapOffset(selectionStart)
                val cursorRect = layoutResult.getCursorRect(transformedStart)
                // The width is the upper 32 bits of the packed layout size, and the cursor's left
                // edge is clamped into 0..width. For example, width 300 turns left 305 into 300
                // and left -2 into 0.
                val width = (layoutResult.size shr 32).toInt().toFloat()
                val left = Clamp.clamp(cursorRect.left, 0.0f, width)
                val top = cursorRect.top
                val bottom = cursorRect.bottom
                // Both ends are tested at the clamped x, not at the raw cursor left.
                val isTopVisible = com.bumptech.glide.e_2.C(clipBounds, left, top)
                val isBottomVisible = com.bumptech.glide.e_2.C(clipBounds, left, bottom)
                val isRtl = layoutResult.getDirection(transformedStart) == ResolvedDirection.Rtl

                // Visible if either end of the marker is inside the clip bounds, partly invisible
                // if either end is outside.
                var flags =
                    if (isTopVisible || isBottomVisible) {
                        CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION
                    } else {
                        0
                    }
                if (!isTopVisible || !isBottomVisible) {
                    flags = flags or CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
                }
                if (isRtl) {
                    flags = flags or CursorAnchorInfo.FLAG_IS_RTL
                }
                setInsertionMarkerLocation(
                    left,
                    top,
                    bottom,
                    bottom,
                    flags,
                )
            }

            if (showComposingText) {
                textFieldState.composition?.let {
                    val compositionStart = PackedRange.start(it.packedValue)
                    val compositionEnd = PackedRange.end(it.packedValue)
                    // A negative start or an empty or inverted range skips both the composing text
                    // and its character bounds.
                    if (compositionStart >= 0 && compositionStart < compositionEnd) {
                        // The composing text is taken from the buffer at untransformed offsets,
                        // while the bounds below come from the transformed layout.
                        setComposingText(
                            compositionStart,
                            textFieldState.content.text.subSequence(compositionStart, compositionEnd),
                        )
                        val startTransformed = offsetMapping.mapOffset(compositionStart)
                        val endTransformed = offsetMapping.mapOffset(compositionEnd)
                        // Four floats are allocated per transformed character; a composition 2..5
                        // that maps to 4..7 gets 12 floats.
                        val characterBoundsArray = FloatArray((endTransformed - startTransformed) * 4)
                        val range = RangePacker.pack(startTransformed, endTransformed)
                        val paragraphs = layoutResult.paragraphs
                        // The packed range is checked against the paragraphs before any bounds are
                        // filled.
                        paragraphs.checkStart(PackedRange.start(range))
                        paragraphs.checkEnd(PackedRange.end(range))
                        // The counter starts at 0 and, with valueRef, is handed to
                        // CharacterBoundsFiller for the fill.
                        val indexRef = kotlin.jvm.internal.v()
                        indexRef.K = 0
                        val valueRef = kotlin.jvm.internal.u_2()
                        // Fills four floats (left, top, right, bottom) per transformed character.
                        com.bumptech.glide.e_2.M(
                            paragraphs.infos,
                            range,
                            CharacterBoundsFiller(range, characterBoundsArray, indexRef, valueRef),
                        )
                        // Each buffer index is mapped to its transformed index to locate its row
                        // of four floats. For example, startTransformed 4 and transformedIndex 6
                        // give row 8, reading floats 8 to 11. The bounds are then reported under
                        // the untransformed index.
                        for (index in compositionStart until compositionEnd) {
                            val transformedIndex = offsetMapping.mapOffset(index)
                            val row = (transformedIndex - startTransformed) * 4
                            val left = characterBoundsArray[row]
                            val top = characterBoundsArray[row + 1]
                            val right = characterBoundsArray[row + 2]
                            val bottom = characterBoundsArray[row + 3]

                            val characterRect = Bounds(left, top, right, bottom)
                            // The character counts as visible when it overlaps clipBounds. The
                            // invisible flag is left out only when both the top-left and
                            // bottom-right corner checks succeed. The RTL flag follows the
                            // direction at the transformed index.
                            var flags =
                                if (clipBounds.overlaps(characterRect)) {
                                    CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION
                                } else {
                                    0
                                }
                            flags =
                                flags or
                                        if (
                                            com.bumptech.glide.e_2.C(clipBounds, left, top) &&
                                                com.bumptech.glide.e_2.C(clipBounds, right, bottom)
                                        ) {
                                            0
                                        } else {
                                            CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
                                        }
                            flags =
                                flags or
                                        if (layoutResult.getDirection(transformedIndex) == ResolvedDirection.Rtl) {
                                            CursorAnchorInfo.FLAG_IS_RTL
                                        } else {
                                            0
                                        }

                            addCharacterBounds(
                                index,
                                left,
                                top,
                                right,
                                bottom,
                                flags,
                            )
                        }
                    }
                }
            }

            // Editor bounds are added only on API 33 and up, and visible lines only on 34 and up;
            // on older versions they are left out even when their flags are set.
            if (Build.VERSION.SDK_INT >= 33) {
                if (showEditorBounds) {
                    EditorBoundsHelper.setEditorBounds(this, visibleBounds)
                }
            }
            if (Build.VERSION.SDK_INT >= 34) {
                if (showVisibleLines) {
                    VisibleLinesHelper.addVisibleLines(this, layoutResult, clipBounds)
                }
            }
        }

        // The update is sent before the pending flag is cleared.
        host.inputMethodManager.updateCursorAnchorInfo(
            host.view,
            builder.build(),
        )
        isUpdatePending = false
    }
}
