package app.ui

import android.app.Activity
import android.app.RemoteAction
import android.content.Context
import android.os.Build
import android.view.textclassifier.TextClassification
import androidx.media3.exoplayer.ExoPlayer
import app.actions.ActionDispatcher
import app.actions.ActionDispatcher2
import app.actions.DisposeHandle
import app.actions.SwitchInvoker
import app.actions.ToolbarHolder
import app.align.HandleShape
import app.canvas.RestoreHelper
import app.compose.ComposableLambdaLike
import app.contextmenu.Scope
import app.contextmenu.SpacerMarker
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import app.deletion.DeletionRange
import app.draw.CanvasScope
import app.draw.WeightFunction
import app.edit.FlowWrapper
import app.geometry.SizeHolder
import app.gesture.DownloadHolder
import app.gesture.Drag
import app.graphics.DrawCanvas
import app.graphics.ShadowSpec
import app.graphics.TextSpan
import app.history.EntryStore
import app.icons.KeyLambda
import app.input.Item
import app.input.PaintState
import app.input.PasswordMask
import app.input.ScrollAdapter
import app.input.TextItem
import app.insets.InsetsControllerApi30
import app.insets.InsetsControllerApi35
import app.insets.InsetsControllerLegacy
import app.keys.PrefKeys
import app.layout.JobHandle
import app.layout.MeasureState
import app.lazy.ListContentScope
import app.lifecycle.LifecycleKey
import app.lifecycle.ObserverImpl
import app.measure.LazyLayoutHolder
import app.measure.MeasureResultHolder
import app.measure.PlaceableItem
import app.measure.Pointer
import app.menu.Renderer
import app.menu.TextRow
import app.menu.TextToolbarMarker
import app.menu.ToolbarItem
import app.menu.ToolbarKind
import app.menu.UiStateHolder
import app.node.NodeDrawScope
import app.prefs.PrefKey
import app.prefs.PrefsEditor
import app.runtime.CacheStore
import androidx.compose.runtime.MutableState
import app.runtime.PlayerStateStore
import app.scroll.Animator
import app.scroll.ScrollAxis
import app.scroll.ScrollSpec
import app.scroll.Scroller
import app.selection.CutProvider
import app.selection.Editor
import app.selection.FieldSelectionController
import app.selection.SelectAllProvider
import app.semantics.ActionBinding
import app.semantics.SemanticsKey
import app.semantics.SemanticsProps
import app.sheet.AnimateBlock
import app.sheet.AnimateDone
import app.sheet.AnimatedState
import app.sheet.MetricsDefault
import app.sheet.UiState
import app.spacing.LayoutSpec
import app.state.ItemLambda
import app.state.RegistryEntry
import app.state.SaveableRegistry
import app.storage.PrefsUtils
import app.style.Sharing
import app.style.UnspecifiedForeground
import app.support.InsetsController
import app.support.Rects
import app.task.PlaybackSource
import app.text.ParagraphSet
import app.text.SelectionRange
import app.text.StyleRange
import app.text.TextStyleSpan
import app.toolbar.ActionSource
import app.ui2.AnalyticsHelper
import app.ui2.AppUpdate
import app.ui2.CollectionSlots
import app.ui2.InfoTextItem
import app.ui2.ItemLambda2
import app.ui2.LazyItemsContent
import app.ui2.ListItemRenderer4
import app.ui2.MediaTitle
import app.ui2.PlayerListener
import app.ui2.ProfileItemRenderer
import app.ui2.PushTarget
import app.ui2.UiHelpers
import app.ui2.WalletSectionsContent
import app.util.StackNode
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/** Single-argument callbacks; [tag] selects which one runs. */
class UiLambda(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val tag: Int
) : (Any?) -> Any? {

    // The store itself is not kept; entries are read and written through the editor passed to invoke.
    constructor(store: EntryStore?, name: String?, value: String?, key: PrefKey?) : this(name, value, key, 20)

    // The scroll spec is not kept.
    constructor(node: Scroller?, spec: ScrollSpec?, job: Job?, pass: Animator?) : this(node, job, pass, 21)

    /**
     * Each tag reads its own fixed types from primary, secondary, tertiary and the argument. An
     * instance built with values of other types makes that branch's casts throw
     * ClassCastException. Any tag above 24 runs the placement branch at the end.
     */
    override operator fun invoke(p: Any?): Any? {
        when (tag) {
            0 -> {
                val state = primary as ScreenState
                val selectionObj = secondary as Item
                val selection = selectionObj.selection
                val offsetMap = tertiary as PaintState
                val scope = p as CanvasScope
                val layoutHolder = state.layoutResult()
                if (layoutHolder != null) {
                    val canvas = scope.drawContext().canvas()
                    val previewRange = state.previewRange.value.packed
                    val deletionRange = state.deletionPreviewRange.value.packed

                    val textLayout = layoutHolder.layout
                    val paragraphs = textLayout.paragraphs
                    val input = textLayout.input

                    val paint = state.highlightPaint
                    val highlightColor = state.highlightColor

                    // Only one range is highlighted per draw, in priority order: preview range,
                    // then deletion preview, then the selection. A non-collapsed preview therefore
                    // hides the selection highlight.
                    if (!SelectionRange.isCollapsed(previewRange)) {
                        paint.applyColor(highlightColor)
                        // Offsets go through offsetMap before the path is built, since the layout
                        // holds the transformed text. A range whose ends map to the same offset
                        // draws nothing.
                        val start = offsetMap.toTransformed(SelectionRange.min(previewRange))
                        val end = offsetMap.toTransformed(SelectionRange.max(previewRange))
                        if (start != end) {
                            canvas.drawPath(
                                textLayout.pathForRange(start, end),
                                paint
                            )
                        }
                    } else if (!SelectionRange.isCollapsed(deletionRange)) {
                        val styleColor = input.style.color()
                        // A style color of 16L is treated as unspecified.
                        val textColor = if (styleColor == 16L) TextSpan.UNSPECIFIED else styleColor
                        // The deletion preview uses the text color at a fifth of its own alpha.
                        // Alpha 1.0 becomes 0.2, and 0.5 becomes 0.1.
                        paint.applyColor(TextSpan.withAlpha(textColor, TextSpan.alpha(textColor) * 0.2f))
                        val start = offsetMap.toTransformed(SelectionRange.min(deletionRange))
                        val end = offsetMap.toTransformed(SelectionRange.max(deletionRange))
                        if (start != end) {
                            canvas.drawPath(
                                textLayout.pathForRange(start, end),
                                paint
                            )
                        }
                    } else if (!SelectionRange.isCollapsed(selection)) {
                        paint.applyColor(highlightColor)
                        val start = offsetMap.toTransformed(SelectionRange.min(selection))
                        val end = offsetMap.toTransformed(SelectionRange.max(selection))
                        if (start != end) {
                            canvas.drawPath(
                                textLayout.pathForRange(start, end),
                                paint
                            )
                        }
                    }

                    // Overflow mode 3 draws outside the layout bounds, so no clip is needed there.
                    val hasOverflow =
                        textLayout.hasVisualOverflow() && input.overflow != 3
                    if (hasOverflow) {
                        val textLayoutSize = textLayout.size
                        // The layout size packs width in the high 32 bits and height in the low 32
                        // as integers. The bounds size is repacked as raw float bits. Example: a
                        // 300 by 40 layout clips to the rect from (0, 0) to (300, 40).
                        val width = (textLayoutSize shr 32).toInt().toFloat()
                        val height = (textLayoutSize and 0xffffffffL).toInt().toFloat()
                        val bounds = Rects.fromOffsetAndSize(
                            0L,
                            (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                        )
                        // save is called only when clipping. The restore in finally checks the
                        // same flag, so saves and restores stay paired even if painting throws.
                        canvas.save()
                        DrawCanvas.clipToRect(canvas, bounds)
                    }
                    val spanStyle = input.style.spanStyle
                    val foreground = spanStyle.foreground
                    val decoration = spanStyle.decoration ?: Sharing.NONE
                    val shadow = spanStyle.shadow ?: ShadowSpec.NONE
                    val drawStyle = spanStyle.drawStyle ?: WeightFunction.FILL
                    try {
                        val brush = foreground.brush()
                        val unspecified = UnspecifiedForeground.INSTANCE
                        // A brush foreground is painted with the foreground's alpha; otherwise a
                        // plain color is used. An unspecified foreground gets alpha 1.0 or
                        // TextSpan.UNSPECIFIED.
                        if (brush != null) {
                            ParagraphSet.paintBrush(
                                paragraphs,
                                canvas,
                                brush,
                                if (foreground !== unspecified) foreground.alpha() else 1.0f,
                                shadow,
                                decoration,
                                drawStyle
                            )
                        } else {
                            ParagraphSet.paintColor(
                                paragraphs,
                                canvas,
                                if (foreground !== unspecified) foreground.color() else TextSpan.UNSPECIFIED,
                                shadow,
                                decoration,
                                drawStyle
                            )
                        }
                    } finally {
                        if (hasOverflow) {
                            canvas.restore()
                        }
                    }
                }
                return Unit
            }

            1 -> {
                // This is used over a sequence of ranges. The flag carries whether the previous
                // range equaled selection. It is read here, before it is overwritten for the next
                // call.
                val contextScopeShared = primary as Ref.BooleanRef
                val selection = secondary as StyleRange
                val layoutResult = tertiary as TextStyleSpan?

                val text = p as StyleRange
                val hit = if (contextScopeShared.element) {
                    val start = text.start
                    val end = text.end
                    // A range is replaced only when the flag was set, the range has exactly the
                    // bounds of selection, and it holds a TextStyleSpan. The replacement is
                    // layoutResult, or a default span when that is null.
                    if (text.item is TextStyleSpan && start == selection.start && end == selection.end) {
                        StyleRange(
                            start,
                            end,
                            // 65535 leaves every property of the span at its default
                            layoutResult ?: TextStyleSpan(
                                0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, 65535
                            )
                        )
                    } else {
                        text
                    }
                } else {
                    text
                }

                // Full equality with selection, not just matching bounds, sets the flag for the
                // next range.
                val same = selection == text

                contextScopeShared.element = same
                return hit
            }

            2 -> {
                val events = primary as FlowWrapper
                val selectionBatchProcessor = secondary as (Any?) -> Any?
                val contextScopesBatch = tertiary as Ref.ObjectRef<*>
                val iterable = p as List<*>
                val batchScope = contextScopesBatch.element as ScrollAdapter?
                val batch = events.applyCommands(iterable)

                // The adapter, when present, is updated before the processor runs. A null adapter
                // is skipped, and the processor still gets the batch.
                batchScope?.updateState(null, batch)

                selectionBatchProcessor(batch)

                return Unit
            }

            3 -> {
                val actionType = primary as Mode
                val dragContext = secondary as Holder
                val editorState = tertiary as Ref.BooleanRef
                val viewModel = p as Editor

                // The branch is chosen by the ordinal of Mode, so reordering Mode's constants
                // changes which command runs. Ordinals 12 and 48 do nothing, and any ordinal not
                // listed throws NoWhenBranchMatchedException.
                when (actionType.ordinal) {
                    // Left with a selection collapses it instead of moving: onto the lower end in
                    // left-to-right text and the upper end in right-to-left text. Example: 3..7
                    // becomes 3..3 in LTR and 7..7 in RTL. Empty text changes nothing.
                    0 -> {
                        viewModel.selectionCache.cachedX = null
                        if (viewModel.text.text.length > 0) {
                            if (SelectionRange.isCollapsed(viewModel.selection)) {
                                viewModel.moveCursorLeft()
                            } else if (viewModel.isLtr()) {
                                val selectionEnd = SelectionRange.min(viewModel.selection)
                                viewModel.setSelection(selectionEnd, selectionEnd)
                            } else {
                                val selectionEnd = SelectionRange.max(viewModel.selection)
                                viewModel.setSelection(selectionEnd, selectionEnd)
                            }
                        }
                    }

                    // Right mirrors left, collapsing onto the upper end in LTR and the lower end
                    // in RTL.
                    1 -> {
                        viewModel.selectionCache.cachedX = null
                        if (viewModel.text.text.length > 0) {
                            if (SelectionRange.isCollapsed(viewModel.selection)) {
                                viewModel.moveCursorRight()
                            } else if (viewModel.isLtr()) {
                                val selectionEnd = SelectionRange.max(viewModel.selection)
                                viewModel.setSelection(selectionEnd, selectionEnd)
                            } else {
                                val selectionEnd = SelectionRange.min(viewModel.selection)
                                viewModel.setSelection(selectionEnd, selectionEnd)
                            }
                        }
                    }

                    // Word moves follow visual direction, so word-left uses nextWordOffset in RTL
                    // text. A null offset leaves the selection as it is.
                    2 -> {
                        val selectionManager = viewModel.selectionCache
                        selectionManager.cachedX = null
                        val transformedText = viewModel.text
                        val text = transformedText.text
                        val annotatedString = transformedText.text
                        if (text.length > 0) {
                            if (viewModel.isLtr()) {
                                selectionManager.cachedX = null
                                if (annotatedString.length > 0) {
                                    val nextWordOffset = viewModel.previousWordOffset()
                                    if (nextWordOffset != null) {
                                        viewModel.setSelection(
                                            nextWordOffset.toInt(),
                                            nextWordOffset.toInt()
                                        )
                                    }
                                }
                            } else {
                                selectionManager.cachedX = null
                                if (annotatedString.length > 0) {
                                    val prevWordOffset = viewModel.nextWordOffset()
                                    if (prevWordOffset != null) {
                                        viewModel.setSelection(
                                            prevWordOffset.toInt(),
                                            prevWordOffset.toInt()
                                        )
                                    }
                                }
                            }
                        }
                    }

                    3 -> {
                        val prevWordOffset = viewModel.selectionCache
                        prevWordOffset.cachedX = null
                        val transformedText = viewModel.text
                        val text = transformedText.text
                        val annotatedString = transformedText.text
                        if (text.length > 0) {
                            if (viewModel.isLtr()) {
                                prevWordOffset.cachedX = null
                                if (annotatedString.length > 0) {
                                    val nextWordOffset = viewModel.nextWordOffset()
                                    if (nextWordOffset != null) {
                                        viewModel.setSelection(
                                            nextWordOffset.toInt(),
                                            nextWordOffset.toInt()
                                        )
                                    }
                                }
                            } else {
                                prevWordOffset.cachedX = null
                                if (annotatedString.length > 0) {
                                    val nextWordOffset = viewModel.previousWordOffset()
                                    if (nextWordOffset != null) {
                                        viewModel.setSelection(
                                            nextWordOffset.toInt(),
                                            nextWordOffset.toInt()
                                        )
                                    }
                                }
                            }
                        }
                    }

                    4 -> {
                        viewModel.moveCursorToNextParagraph()
                    }

                    5 -> {
                        viewModel.moveCursorToPrevParagraph()
                    }

                    6 -> {
                        viewModel.moveCursorToLineStart()
                    }

                    7 -> {
                        viewModel.moveCursorToLineEnd()
                    }

                    8 -> {
                        viewModel.selectionCache.cachedX = null
                        if (viewModel.text.text.length > 0) {
                            if (viewModel.isLtr()) {
                                viewModel.moveCursorToLineStart()
                            } else {
                                viewModel.moveCursorToLineEnd()
                            }
                        }
                    }

                    9 -> {
                        viewModel.selectionCache.cachedX = null
                        if (viewModel.text.text.length > 0) {
                            if (viewModel.isLtr()) {
                                viewModel.moveCursorToLineEnd()
                            } else {
                                viewModel.moveCursorToLineStart()
                            }
                        }
                    }

                    // Vertical and page moves leave cachedX as it is. Horizontal, word, home/end
                    // and document-edge moves clear it.
                    10 -> {
                        if (viewModel.text.text.length > 0) {
                            val focusRequester = viewModel.layout
                            if (focusRequester != null) {
                                // Nothing moves when the text is empty or no layout is available
                                // yet.
                                val verticalOffset = viewModel.lineOffset(focusRequester, -1)
                                viewModel.setSelection(verticalOffset, verticalOffset)
                            }
                        }
                    }

                    11 -> {
                        if (viewModel.text.text.length > 0) {
                            val focusRequester = viewModel.layout
                            if (focusRequester != null) {
                                val verticalOffset = viewModel.lineOffset(focusRequester, 1)
                                viewModel.setSelection(verticalOffset, verticalOffset)
                            }
                        }
                    }

                    12, 48 -> {
                    }

                    13 -> {
                        if (viewModel.text.text.length > 0) {
                            val offsetMapping = viewModel.layoutHolder
                            if (offsetMapping != null) {
                                val nextPosition = viewModel.pageOffset(offsetMapping, -1)
                                viewModel.setSelection(nextPosition, nextPosition)
                            }
                        }
                    }

                    14 -> {
                        if (viewModel.text.text.length > 0) {
                            val offsetMapping = viewModel.layoutHolder
                            if (offsetMapping != null) {
                                val nextPosition = viewModel.pageOffset(offsetMapping, 1)
                                viewModel.setSelection(nextPosition, nextPosition)
                            }
                        }
                    }

                    15 -> {
                        viewModel.selectionCache.cachedX = null
                        if (viewModel.text.text.length > 0) {
                            viewModel.setSelection(0, 0)
                        }
                    }

                    16 -> {
                        viewModel.selectionCache.cachedX = null
                        val transformedText = viewModel.text
                        val text = transformedText.text
                        if (text.length > 0) {
                            val length = transformedText.text.length
                            viewModel.setSelection(length, length)
                        }
                    }

                    17 -> {
                        dragContext.selectionManager.copy(false)
                    }

                    18 -> {
                        dragContext.selectionManager.paste()
                    }

                    19 -> {
                        dragContext.selectionManager.cut()
                    }

                    20 -> {
                        // A null command list leaves the text unchanged. Otherwise the commands
                        // are applied through dragContext, not the editor.
                        val commands = viewModel.deletionCommands(DeletionRange(4))
                        if (commands != null) {
                            dragContext.applyCommands(commands)
                        }
                    }

                    21 -> {
                        val commands = viewModel.deletionCommands(DeletionRange(5))
                        if (commands != null) {
                            dragContext.applyCommands(commands)
                        }
                    }

                    22 -> {
                        val commands = viewModel.deletionCommands(DeletionRange(6))
                        if (commands != null) {
                            dragContext.applyCommands(commands)
                        }
                    }

                    23 -> {
                        val commands = viewModel.deletionCommands(DeletionRange(7))
                        if (commands != null) {
                            dragContext.applyCommands(commands)
                        }
                    }

                    24 -> {
                        val commands = viewModel.deletionCommands(DeletionRange(8))
                        if (commands != null) {
                            dragContext.applyCommands(commands)
                        }
                    }

                    25 -> {
                        val commands = viewModel.deletionCommands(DeletionRange(9))
                        if (commands != null) {
                            dragContext.applyCommands(commands)
                        }
                    }

                    26 -> {
                        viewModel.selectionCache.cachedX = null
                        val transformedText = viewModel.text
                        if (transformedText.text.length > 0) {
                            viewModel.setSelection(0, transformedText.text.length)
                        }
                    }

                    // Selection variants run a movement and then call selectMovement. Unlike
                    // ordinals 0 and 1, left and right here move the cursor even over a
                    // non-collapsed selection.
                    27 -> {
                        viewModel.moveCursorLeft()
                        viewModel.selectMovement()
                    }

                    28 -> {
                        viewModel.moveCursorRight()
                        viewModel.selectMovement()
                    }

                    29 -> {
                        if (viewModel.text.text.length > 0) {
                            val focusRequester = viewModel.layout
                            if (focusRequester != null) {
                                val verticalOffset = viewModel.lineOffset(focusRequester, -1)
                                viewModel.setSelection(verticalOffset, verticalOffset)
                            }
                        }
                        viewModel.selectMovement()
                    }

                    30 -> {
                        if (viewModel.text.text.length > 0) {
                            val focusRequester = viewModel.layout
                            if (focusRequester != null) {
                                val verticalOffset = viewModel.lineOffset(focusRequester, 1)
                                viewModel.setSelection(verticalOffset, verticalOffset)
                            }
                        }
                        viewModel.selectMovement()
                    }

                    31 -> {
                        if (viewModel.text.text.length > 0) {
                            val offsetMapping = viewModel.layoutHolder
                            if (offsetMapping != null) {
                                val nextPosition = viewModel.pageOffset(offsetMapping, -1)
                                viewModel.setSelection(nextPosition, nextPosition)
                            }
                        }
                        viewModel.selectMovement()
                    }

                    32 -> {
                        if (viewModel.text.text.length > 0) {
                            val offsetMapping = viewModel.layoutHolder
                            if (offsetMapping != null) {
                                val nextPosition = viewModel.pageOffset(offsetMapping, 1)
                                viewModel.setSelection(nextPosition, nextPosition)
                            }
                        }
                        viewModel.selectMovement()
                    }

                    33 -> {
                        viewModel.selectionCache.cachedX = null
                        if (viewModel.text.text.length > 0) {
                            viewModel.setSelection(0, 0)
                        }
                        viewModel.selectMovement()
                    }

                    34 -> {
                        viewModel.selectionCache.cachedX = null
                        val transformedText = viewModel.text
                        val text = transformedText.text
                        if (text.length > 0) {
                            val length = transformedText.text.length
                            viewModel.setSelection(length, length)
                        }
                        viewModel.selectMovement()
                    }

                    35 -> {
                        val prevWordOffset = viewModel.selectionCache
                        prevWordOffset.cachedX = null
                        val transformedText = viewModel.text
                        val text = transformedText.text
                        val annotatedString = transformedText.text
                        if (text.length > 0) {
                            if (viewModel.isLtr()) {
                                prevWordOffset.cachedX = null
                                if (annotatedString.length > 0) {
                                    val nextWordOffset = viewModel.nextWordOffset()
                                    if (nextWordOffset != null) {
                                        viewModel.setSelection(
                                            nextWordOffset.toInt(),
                                            nextWordOffset.toInt()
                                        )
                                    }
                                }
                            } else {
                                prevWordOffset.cachedX = null
                                if (annotatedString.length > 0) {
                                    val nextWordOffset = viewModel.previousWordOffset()
                                    if (nextWordOffset != null) {
                                        viewModel.setSelection(
                                            nextWordOffset.toInt(),
                                            nextWordOffset.toInt()
                                        )
                                    }
                                }
                            }
                        }
                        viewModel.selectMovement()
                    }

                    36 -> {
                        val selectionManager = viewModel.selectionCache
                        selectionManager.cachedX = null
                        val transformedText = viewModel.text
                        val text = transformedText.text
                        val annotatedString = transformedText.text
                        if (text.length > 0) {
                            if (viewModel.isLtr()) {
                                selectionManager.cachedX = null
                                if (annotatedString.length > 0) {
                                    val nextWordOffset = viewModel.previousWordOffset()
                                    if (nextWordOffset != null) {
                                        viewModel.setSelection(
                                            nextWordOffset.toInt(),
                                            nextWordOffset.toInt()
                                        )
                                    }
                                }
                            } else {
                                selectionManager.cachedX = null
                                if (annotatedString.length > 0) {
                                    val prevWordOffset = viewModel.nextWordOffset()
                                    if (prevWordOffset != null) {
                                        viewModel.setSelection(
                                            prevWordOffset.toInt(),
                                            prevWordOffset.toInt()
                                        )
                                    }
                                }
                            }
                        }
                        viewModel.selectMovement()
                    }

                    37 -> {
                        viewModel.moveCursorToNextParagraph()
                        viewModel.selectMovement()
                    }

                    38 -> {
                        viewModel.moveCursorToPrevParagraph()
                        viewModel.selectMovement()
                    }

                    39 -> {
                        viewModel.moveCursorToLineStart()
                        viewModel.selectMovement()
                    }

                    40 -> {
                        viewModel.moveCursorToLineEnd()
                        viewModel.selectMovement()
                    }

                    41 -> {
                        viewModel.selectionCache.cachedX = null
                        if (viewModel.text.text.length > 0) {
                            if (viewModel.isLtr()) {
                                viewModel.moveCursorToLineStart()
                            } else {
                                viewModel.moveCursorToLineEnd()
                            }
                        }
                        viewModel.selectMovement()
                    }

                    42 -> {
                        viewModel.selectionCache.cachedX = null
                        if (viewModel.text.text.length > 0) {
                            if (viewModel.isLtr()) {
                                viewModel.moveCursorToLineEnd()
                            } else {
                                viewModel.moveCursorToLineStart()
                            }
                        }
                        viewModel.selectMovement()
                    }

                    43 -> {
                        viewModel.selectionCache.cachedX = null
                        if (viewModel.text.text.length > 0) {
                            // Collapse onto the end of the current selection
                            val selectionEnd = (viewModel.selection and 0xffffffffL).toInt()
                            viewModel.setSelection(selectionEnd, selectionEnd)
                        }
                    }

                    44 -> {
                        if (!dragContext.singleLine) {
                            // In a multi-line field Enter inserts a newline. In a single-line
                            // field it runs the IME action, and the flag keeps runAction's result.
                            dragContext.applyCommands(listOf(TextItem("\n", 1)))
                        } else {
                            val validator = dragContext.state.actionRunner
                            val textRange = dragContext.imeAction
                            editorState.element = validator.owner.keyboardActions.runAction(textRange)
                        }
                    }

                    45 -> {
                        if (!dragContext.singleLine) {
                            dragContext.applyCommands(listOf(TextItem("\t", 1)))
                        } else {
                            // Tab in a single-line field inserts nothing and sets the flag to
                            // false.
                            editorState.element = false
                        }
                    }

                    46 -> {
                        // The current value is snapshotted before undoing. The state being left is
                        // then the top of the undo stack and can be moved to redo.
                        dragContext.history?.snapshot(
                            Item.copyOf(
                                viewModel.value,
                                viewModel.text,
                                viewModel.selection,
                                4
                            )
                        )
                        val stack2 = dragContext.history
                        if (stack2 != null) {
                            val node = stack2.undoStack
                            val next = node?.first as StackNode?
                            val item: Item?
                            if (node != null && next != null) {
                                stack2.undoStack = next
                                // storedLength is reduced by the text length of the popped entry.
                                // Example: 120 minus a 15-character entry leaves 105.
                                stack2.storedLength -= (node.second as Item).text.text.length
                                val item1 = node.second as Item
                                val previous = stack2.redoStack
                                stack2.redoStack = StackNode(10, previous, item1)
                                item = next.second as Item
                            } else {
                                item = null
                            }
                            if (item != null) {
                                dragContext.onValueChange.invoke(item)
                            }
                        }
                    }

                    47 -> {
                        val stack2 = dragContext.history
                        if (stack2 != null) {
                            val stackTop = stack2.redoStack
                            val stackNext: Item?

                            if (stackTop != null) {
                                // Redo moves the top of the redo stack back onto the undo stack,
                                // adds its text length to storedLength and makes it current. No
                                // snapshot is taken first.
                                stack2.redoStack = stackTop.first as StackNode?

                                val item = stackTop.second as Item

                                val previous = stack2.undoStack
                                stack2.undoStack = StackNode(10, previous, item)

                                val storedLength = stack2.storedLength
                                stack2.storedLength = item.text.text.length + storedLength
                                stackNext = stackTop.second as Item
                            } else {
                                stackNext = null
                            }

                            if (stackNext != null) {
                                dragContext.onValueChange.invoke(stackNext)
                            }
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            4 -> {
                val inlineContent = primary as UiStateHolder
                val contextScopesBatch = secondary as Context?
                val lookupCache = tertiary as Renderer
                val composeBlocks = p as Scope
                val uiStateRows = inlineContent.items
                val size = uiStateRows.size
                // Rows become menu entries in list order, and rows of other types are skipped.
                for (rowIndex in 0 until size) {
                    val row = uiStateRows[rowIndex]
                    if (row is ToolbarItem) {
                        val source = row
                        val label = MenuLabel(3, source)
                        // An iconAttr of 0 means the item gets no icon.
                        val icon = if (source.iconAttr == 0) {
                            null
                        } else {
                            ComposableLambdaLike(-1930700965, KeyLambda(0, source), true)
                        }
                        Scope.addItem(
                            composeBlocks,
                            label,
                            icon,
                            ActionDispatcher(7, source, lookupCache),
                            6
                        )
                    } else if (row is TextRow) {
                        // Classification rows appear only on API 28 and above, and only when a
                        // context is present.
                        if (Build.VERSION.SDK_INT >= 28) {
                            val textRow = row
                            if (contextScopesBatch != null) {
                                val actionIndex = textRow.actionIndex
                                val textClassification: TextClassification = textRow.classification
                                // A negative actionIndex stands for the classification as a whole,
                                // with its own icon. Otherwise the RemoteAction at that index is
                                // used.
                                if (actionIndex < 0) {
                                    val label = MenuLabel(4, textClassification)
                                    val drawable = textClassification.icon
                                    val icon = if (drawable != null) {
                                        ComposableLambdaLike(-1123224187, KeyLambda(1, drawable), true)
                                    } else {
                                        null
                                    }
                                    Scope.addItem(
                                        composeBlocks,
                                        label,
                                        icon,
                                        ActionDispatcher(8, contextScopesBatch, textClassification),
                                        6
                                    )
                                } else {
                                    val remoteAction: RemoteAction = textClassification.actions[actionIndex]
                                    val isFirst = actionIndex == 0
                                    val label = MenuLabel(5, remoteAction)
                                    // The first remote action always gets an icon; later ones get
                                    // one only when shouldShowIcon is true.
                                    val icon = if (!isFirst && !remoteAction.shouldShowIcon()) {
                                        null
                                    } else {
                                        ComposableLambdaLike(-1261173016, KeyLambda(2, remoteAction), true)
                                    }
                                    Scope.addItem(
                                        composeBlocks,
                                        label,
                                        icon,
                                        SwitchInvoker(13, remoteAction),
                                        6
                                    )
                                }
                            }
                        }
                    } else if (row is TextToolbarMarker) {
                        composeBlocks.rows.add(SpacerMarker.SHARED)
                    }
                }
                return Unit
            }

            5 -> {
                val config = primary as SaveableRegistry
                val key = secondary
                val entry = tertiary as RegistryEntry

                val namespace = config.entries
                // Each key may be registered once. A repeat throws before anything changes. A
                // saved value under the key is dropped once the entry takes over.
                if (namespace.containsKey(key)) {
                    throw IllegalArgumentException("Key $key was used multiple times ")
                }
                config.savedValues.remove(key)
                namespace.set(key, entry)

                return ItemLambda(config, key, entry, 0)
            }

            6 -> {
                val editing = primary as MutableState<Any?>
                val done = secondary as () -> Any?
                val error = tertiary as MutableState<Any?>
                val resource = p as Result<*>

                // editing is cleared on both success and failure. done runs only on success, and a
                // failure whose message is null still sets error.
                editing.value = false
                if (resource.isSuccess) {
                    done()
                }
                val throwable = resource.exceptionOrNull()
                if (throwable != null) {
                    error.value = throwable.message ?: ""
                }
                return Unit
            }

            7 -> {
                val options = primary as List<*>
                val contextScope = secondary as (Any?) -> Any?
                val footerAction = tertiary as () -> Any?
                val scope = p as ListContentScope

                // Items go in this order: one header, then a heading and a content item per group,
                // then the footer. An empty options list yields only the header and the footer.
                ListContentScope.item(
                    scope,
                    null,
                    ComposableLambdaLike(1223045545, ItemLambda2(contextScope, 1), true),
                    3
                )

                for (group in options as List<Pair<String, List<*>>>) {
                    val row = group.first
                    val children = group.second
                    ListContentScope.item(
                        scope,
                        null,
                        ComposableLambdaLike(-1991898080, InfoTextItem(row, 0), true),
                        3
                    )
                    ListContentScope.item(
                        scope,
                        null,
                        ComposableLambdaLike(690441993, WalletSectionsContent(children, contextScope, 1), true),
                        3
                    )
                }

                val footer = ComposableLambdaLike(-91945952, CollectionSlots(1, footerAction), true)
                ListContentScope.item(scope, null, footer, 3)
                return Unit
            }

            8 -> {
                val response = primary as MutableState<Any?>
                val contextScopesBatch = secondary as CacheStore
                val operations = tertiary as MediaTitle
                val allItems = p as ListContentScope

                val items = response.value as JSONArray?
                val count = items!!.length()
                val contextScopedOperations = ProfileItemRenderer(contextScopesBatch, operations, response, 0)
                ListContentScope.items(
                    allItems,
                    count, null,
                    ComposableLambdaLike(1920679680, contextScopedOperations, true), 6
                )
                return Unit
            }

            9 -> {
                val playbackSource = primary as ExoPlayer
                val playbackState = secondary as MutableState<Any?>
                val playbackController = tertiary as PlayerStateStore
                val errorHandler = PlayerListener(playbackState, playbackSource, playbackController)
                (playbackSource as PlaybackSource).listeners.add(errorHandler)
                return DisposeHandle(8, playbackSource, errorHandler)
            }

            10 -> {
                val requestConfig = primary as PushTarget
                val state = secondary as CacheStore
                val callback = tertiary as MutableState<Any?>
                val response = p as Result<*>

                if (response.isSuccess) {
                    // A success value that is not a JSONObject makes this cast throw.
                    // optJSONObject returns null when "data" is missing or not an object, and then
                    // neither state is touched. Failures are ignored.
                    val result = (response.getOrNull() as JSONObject).optJSONObject("data")
                    if (result != null) {
                        state.update(requestConfig.index)
                        callback.value = UiHelpers.readData(result)
                    }
                }
                return Unit
            }

            11 -> {
                val setup = primary as JSONObject
                val newState = secondary as String?
                val state = tertiary as MutableState<Any?>
                val payload = p as Result<*>

                if (payload.isSuccess) {
                    // put replaces any earlier "feedback" value, and the word "clear" is stored as
                    // an empty string. Nothing is written unless the call succeeded.
                    setup.put(
                        "feedback",
                        if (newState != "clear") newState else ""
                    )
                    // A fresh copy so that observers of the state see a new value
                    state.value = JSONArray(state.value.toString())
                }
                return Unit
            }

            12 -> {
                val configuration = primary as JSONArray
                val items = secondary as CacheStore
                val sectionName = tertiary as String?
                val lazyListScope = p as ListContentScope

                val count = configuration.length()
                ListContentScope.items(
                    lazyListScope,
                    count, null, ComposableLambdaLike(
                        864985861,
                        ProfileItemRenderer(configuration, items, sectionName), true
                    ),
                    6
                )
                return Unit
            }

            13 -> {
                val heading = primary as String?
                val items = secondary as MutableState<Any?>
                val contextScope = tertiary as (Any?) -> Any?
                val scope = p as ListContentScope

                ListContentScope.item(
                    scope,
                    null,
                    ComposableLambdaLike(-1376851355, InfoTextItem(heading, 6), true),
                    3
                )
                // The empty notice is added on top of the items call, which then gets a count of
                // 0. The value is read twice, and the second read sets the count.
                val current = items.value as JSONArray?
                if (current!!.length() == 0) {
                    ListContentScope.item(scope, null, UiHelpers.EMPTY_LIST_ITEM, 3)
                }
                val latest = items.value as JSONArray?
                ListContentScope.items(
                    scope,
                    latest!!.length(),
                    null, ComposableLambdaLike(
                        1614669166,
                        LazyItemsContent(4, contextScope, items), true
                    ),
                    6
                )
                return Unit
            }

            14 -> {
                val data1 = primary as MutableState<Any?>
                val data2 = secondary as (Any?) -> Any?
                val data3 = tertiary as (Any?) -> Any?
                val data4 = p as ListContentScope

                ListContentScope.item(data4, null, UiHelpers.LIST_HEADER_ITEM, 3)
                // As in tag 13, the notice is added on top of the items call, and the second read
                // of the value sets the count.
                val current = data1.value as JSONArray?
                if (current!!.length() == 0) {
                    ListContentScope.item(data4, null, UiHelpers.EMPTY_LIST_NOTICE, 3)
                }
                val latest = data1.value as JSONArray?
                ListContentScope.items(
                    data4,
                    latest!!.length(),
                    null, ComposableLambdaLike(
                        -615569785,
                        ListItemRenderer4(data2, data3, data1), true
                    ),
                    6
                )
                return Unit
            }

            15 -> {
                val activity = primary as Activity?
                val state1 = secondary as MutableState<Any?>
                val state2 = tertiary as MutableState<Any?>

                // A null window skips only the keep-screen-on flag.
                if (activity != null) {
                    val window = activity.window
                    if (window != null) {
                        // FLAG_KEEP_SCREEN_ON
                        window.addFlags(128)
                    }
                }
                if (activity != null) {
                    val window = activity.window
                    val decorView = activity.window.decorView
                    val wrapper = Wrapper(decorView)
                    val sdkVersion = Build.VERSION.SDK_INT
                    // The insets controller is picked by API level: 35 and above, 30 to 34, and
                    // below 30.
                    val controller: InsetsController = if (sdkVersion >= 35) {
                        InsetsControllerApi35(window, wrapper)
                    } else if (sdkVersion >= 30) {
                        InsetsControllerApi30(window, wrapper)
                    } else {
                        InsetsControllerLegacy(window, wrapper)
                    }
                    controller.hideBars()
                    controller.applyBarsBehavior()
                }
                // The returned ItemLambda, tag 2, holds the activity and both states.
                return ItemLambda(activity, state1, state2, 2)
            }

            16 -> {
                val configU = primary as AppUpdate
                val stateU = secondary as MutableState<Any?>
                val stateDi = tertiary as MutableState<Any?>
                val msgU = p as String
                // After a failed download, stateU is cleared and the message goes into stateDi
                // before the event is logged with the update's version.
                stateU.value = null
                stateDi.value = msgU
                val version = configU.version
                AnalyticsHelper.logEvent(
                    "update_download_failed", mapOf(
                        Pair("version", version)
                    )
                )
                return Unit
            }

            17 -> {
                val contextScopes = primary as DownloadHolder
                val controller = secondary as Pointer
                val selectionStart = tertiary as Ref.BooleanRef
                val selectionEnd = p as Drag

                val index = selectionEnd.position
                val downloadSession = contextScopes.owner as FieldSelectionController
                var handled = false
                // The selection is updated only in an enabled field with non-empty text and an
                // existing layout. Only then is the event consumed and the flag set; otherwise the
                // drag is left alone.
                if (downloadSession.isEnabled() && downloadSession.value().text.text.length != 0) {
                    val event = downloadSession.state
                    if (event != null && event.layoutResult() != null) {
                        contextScopes.updateSelection(downloadSession.value(), index, false, controller)
                        handled = true
                    }
                }
                if (handled) {
                    selectionEnd.consume()
                    selectionStart.element = true
                }
                return Unit
            }

            18 -> {
                val state = primary as FieldSelectionController
                val coroutineScope = secondary as CoroutineScope
                val context = tertiary as Context
                val data = p as ActionSource

                // The same separator opens and closes the group of text actions.
                val separator = TextToolbarMarker.SHARED
                data.actions.add(separator)
                var showCut = false

                // Cut needs a non-collapsed selection, an editable field, no password mask and a
                // clipboard. Copy below drops only the editable check, so a read-only field can
                // still copy.
                if (!SelectionRange.isCollapsed(state.value().selection) && state.isEditable() &&
                    state.visualTransformation !is PasswordMask && state.clipboard != null
                ) {
                    showCut = true
                }

                // A dispatcher is built for every action, even one that stays hidden.
                val cutProvider = CutProvider(state, null, 1)
                val delegateCut = ActionDispatcher(coroutineScope, cutProvider)
                val contextScopesBatchCut = context.resources
                val actionDispatcherCut = ActionDispatcher2(28, delegateCut, null)
                if (showCut) {
                    data.actions.add(
                        ToolbarItem(
                            ToolbarKind.Cut,
                            contextScopesBatchCut.getString(android.R.string.cut),
                            android.R.attr.actionModeCutDrawable,
                            actionDispatcherCut
                        )
                    )
                }

                var showCopy = false

                if (!SelectionRange.isCollapsed(state.value().selection) &&
                    state.visualTransformation !is PasswordMask && state.clipboard != null
                ) {
                    showCopy = true
                }
                val copyProvider = CutProvider(state, null, 2)
                val delegateCopy = ActionDispatcher(coroutineScope, copyProvider)
                val contextScopesBatchCopy = context.resources
                val actionDispatcherCopy = ActionDispatcher2(28, delegateCopy, null)
                if (showCopy) {
                    data.actions.add(
                        ToolbarItem(
                            ToolbarKind.Copy,
                            contextScopesBatchCopy.getString(android.R.string.copy),
                            android.R.attr.actionModeCopyDrawable,
                            actionDispatcherCopy
                        )
                    )
                }

                var showPaste = false
                // Paste needs an editable field, canPaste and a clipboard; the selection plays no
                // part.
                if (state.isEditable() && state.canPaste.value && state.clipboard != null) {
                    showPaste = true
                }
                val pasteProvider = CutProvider(state, null, 3)
                val delegatePaste = ActionDispatcher(coroutineScope, pasteProvider)
                val contextScopesBatchPaste = context.resources
                val actionDispatcherPaste = ActionDispatcher2(28, delegatePaste, null)
                if (showPaste) {
                    data.actions.add(
                        ToolbarItem(
                            ToolbarKind.Paste,
                            contextScopesBatchPaste.getString(android.R.string.paste),
                            android.R.attr.actionModePasteDrawable,
                            actionDispatcherPaste
                        )
                    )
                }

                var showSelectAll = false
                // Select All is hidden once everything is selected. Example: 3 of 10 characters
                // selected shows it, while 10 of 10 hides it. Empty text with a collapsed
                // selection also hides it, since 0 equals 0.
                if (SelectionRange.length(state.value().selection) != state.value().text.text.length) {
                    showSelectAll = true
                }
                val selectAllProvider = SelectAllProvider(state, 0)
                val delegateSelectAll = SelectAllProvider(state, 1)
                val contextScopesBatchSelectAll = context.resources
                val actionDispatcherSelectAll = ActionDispatcher2(28, delegateSelectAll, selectAllProvider)
                if (showSelectAll) {
                    data.actions.add(
                        ToolbarItem(
                            ToolbarKind.SelectAll,
                            contextScopesBatchSelectAll.getString(android.R.string.selectAll),
                            android.R.attr.actionModeSelectAllDrawable,
                            actionDispatcherSelectAll
                        )
                    )
                }

                var showAutofill = false
                // Autofill is offered only in an editable field with a collapsed selection.
                if (state.isEditable() && SelectionRange.isCollapsed(state.value().selection)) {
                    showAutofill = true
                }
                val autofill = MenuItemKind.Autofill
                val autofillProvider = SelectAllProvider(state, 2)
                val contextScopesBatchAutofill = context.resources
                val actionDispatcherAutofill = ActionDispatcher2(28, autofillProvider, null)
                if (showAutofill) {
                    data.actions.add(
                        ToolbarItem(
                            autofill.key,
                            contextScopesBatchAutofill.getString(autofill.labelRes),
                            autofill.iconAttr,
                            actionDispatcherAutofill
                        )
                    )
                }

                data.actions.add(separator)
                return Unit
            }

            19 -> {
                val registry = primary as androidx.lifecycle.t
                val key = secondary as LifecycleKey
                val callback = tertiary as (Any?) -> Any?

                val wrapper = Ref.ObjectRef<Any?>()
                // The ObjectRef starts empty and is shared by the observer and the returned
                // ItemLambda, tag 3, which also keeps the registry and the entry.
                val entry = ObserverImpl(key, wrapper, callback)
                registry.g().a(entry)
                return ItemLambda(registry, entry, wrapper, 3)
            }

            20 -> {
                val config = primary as String?
                val ttl = secondary as String?
                val listener = tertiary as PrefKey
                val state = p as PrefsEditor
                val zero = 0L
                val countKey = EntryStore.COUNT_KEY
                val latestKey = EntryStore.LATEST_KEY
                var oldestKey = ""
                // When config is already the latest entry, nothing is appended and the count stays
                // the same. Only its stored entry is removed, and config is re-added to the
                // listener set. A missing entry, or one whose name equals ttl, leaves the prefs as
                // they were.
                if ((PrefsUtils.getOrDefault(state, latestKey, "") as String) == config) {
                    val savedData = EntryStore.findKey(state, config)
                    if (savedData == null || savedData.name == ttl) {
                        return null
                    }
                    EntryStore.removeEntry(state, config)
                    val newKey = HashSet(PrefsUtils.getOrDefault(state, listener, HashSet<Any?>()) as Collection<*>)
                    newKey.add(config)
                    state.set(listener, newKey)
                    return null
                }
                var totalCount = PrefsUtils.getOrDefault(state, countKey, zero) as Long
                // At the limit of 30, the lexicographically smallest stored name is dropped first
                if (totalCount + 1L == 30L) {
                    // Eviction runs when the stored count is 29. The count drops to 28 here, and
                    // the final write below brings it back to 29.
                    val updatedSize = PrefsUtils.getOrDefault(state, countKey, zero) as Long
                    var oldestSet: Set<*> = HashSet<Any?>()
                    var oldestEntry: String? = null
                    // Every Set-valued preference is scanned, not only the one under listener, so
                    // the removed name can come from any set. On equal names the first one met is
                    // kept, because the comparison skips when it finds no smaller value.
                    for (key in state.asMap().entries) {
                        val keyValue = key.value
                        if (keyValue is Set<*>) {
                            for (item in keyValue) {
                                item as String
                                if (oldestEntry != null && oldestEntry.compareTo(item) <= 0) {
                                    continue
                                }
                                oldestKey = (key.key as PrefKey).name
                                oldestSet = keyValue
                                oldestEntry = item
                            }
                        }
                    }
                    // The chosen set is copied before the name is removed, and the copy is written
                    // under that set's key.
                    val newSet = HashSet(oldestSet)
                    newSet.remove(oldestEntry)
                    state.set(PrefKeys.stringSetKey(oldestKey), newSet)
                    totalCount = updatedSize - 1L
                    state.set(countKey, totalCount)
                }
                val keySet = HashSet(PrefsUtils.getOrDefault(state, listener, HashSet<Any?>()) as Collection<*>)
                keySet.add(config)
                state.set(listener, keySet)
                state.set(countKey, totalCount + 1L)
                // The latest key is written last. The next call with the same config takes the
                // early branch above.
                state.set(latestKey, config)
                return null
            }

            21 -> {
                val scroller = primary as Scroller
                val continuation = secondary as Job
                val scrollPass = tertiary as Animator
                val data = p as Float

                // The incoming delta is negated unless reverseDirection is set. The consumed
                // amount is multiplied by the same sign, so both values compared below point the
                // same way.
                val sign = if (scroller.reverseDirection) 1.0f else -1.0f
                val motionDirection = sign * data
                val scrollLogic = scroller.scrollLogic
                val contextScopedPointer = scrollLogic.reverseIfNeeded(scrollLogic.floatToOffset(motionDirection))
                val activeScroll = scrollPass.logic
                val motionEvent = scrollLogic.offsetToFloat(
                    scrollLogic.reverseIfNeeded(
                        activeScroll.scrollBy(
                            activeScroll.scope,
                            contextScopedPointer,
                            1
                        )
                    )
                ) * sign
                // A step that is only partly consumed cancels the continuation. Example: data 10.0
                // with 6.0 consumed gives |6| < |10|, so the animation stops; consuming the full
                // 10.0 lets it go on.
                if (abs(motionEvent) < abs(data)) {
                    val dragDelta = "Scroll animation cancelled because scroll was not consumed ($motionEvent < $data)"
                    val dispatchingPass = CancellationException(dragDelta)
                    dispatchingPass.initCause(null)
                    continuation.cancel(dispatchingPass)
                }
                return Unit
            }

            22 -> {
                val drag = primary as CoroutineScope
                val dragDelta = secondary as AnimatedState
                // The animation toward the given value runs in a launched coroutine. AnimateDone,
                // holding scrollLimits, is attached to it with invokeOnCompletion.
                val scrollLimits = tertiary as () -> Any?

                drag.launch(block = AnimateBlock(dragDelta, p as Float, null) as suspend CoroutineScope.() -> Unit).invokeOnCompletion(AnimateDone(dragDelta, scrollLimits, 1))
                return Unit
            }

            23 -> {
                val inputHandle = primary as JobHandle
                val dragDelta = secondary as LayoutSpec
                val handleShape = tertiary as HandleShape

                val scope = p as NodeDrawScope
                val state = (inputHandle.get() as SizeHolder).size
                // This size packs raw float bits, with width in the high 32 bits and height in the
                // low 32. Tag 0 instead packs the text layout size as integers.
                val handleSize = Float.fromBits((state shr 32).toInt())
                // A zero or negative width draws the content with no clip.
                if (handleSize > 0.0f) {
                    val spxValue = scope.toPx(MetricsDefault.value)
                    val sx = scope.drawParams
                    val ed = scope.toPx(dragDelta.start(scope.layoutDirection))
                    val ed2 = scope.toPx(dragDelta.end(scope.layoutDirection))
                    // The handle is placed within the draw width minus the start and end padding.
                    // It is then shifted by the start padding, so the result is in draw-area
                    // coordinates.
                    val match = handleShape.place(
                        handleSize.roundToInt(),
                        (Float.fromBits((sx.size() shr 32).toInt()) - ed - ed2).roundToInt(),
                        scope.layoutDirection
                    ) + ed
                    val divisor = 2.0f
                    val halfSize = handleSize / divisor
                    val center = match + halfSize
                    // The clip covers the handle plus the spacing on each side, clamped to the
                    // draw area. Example: a handle 40 wide placed at 100, with spacing 8 and draw
                    // width 400, has center 120 and a clip from 92 to 148. Placed at 0 instead,
                    // the left edge of -8 is clamped to 0.
                    val lcoordA = center - halfSize - spxValue
                    val x = if (lcoordA < 0.0f) 0.0f else lcoordA
                    val lcoordC = center + halfSize + spxValue
                    val x2 = Float.fromBits((sx.size() shr 32).toInt())
                    val x3 = if (lcoordC > x2) x2 else lcoordC
                    val handleHeight = Float.fromBits((state and 0xffffffffL).toInt())
                    // Vertically the clip is centered on zero, from minus half the height to plus
                    // half. A height of 20 gives -10 to 10.
                    val x4 = -handleHeight / divisor
                    val y4 = handleHeight / divisor
                    val canvas = sx.context
                    val canvas2 = canvas.size()
                    // The restore sits in finally, so the save is undone even when drawContent
                    // throws.
                    canvas.canvas().save()
                    try {
                        ((canvas.owner as Wrapper).target as ToolbarHolder).canvas().clipRect(x, x4, x3, y4, 0)
                        scope.drawContent()
                    } finally {
                        RestoreHelper.restore(canvas, canvas2)
                    }
                } else {
                    scope.drawContent()
                }
                return Unit
            }

            24 -> {
                val label = primary as String?
                val contextScope = secondary as CoroutineScope
                val callback = tertiary as UiState
                val node = p as SemanticsProps

                // The action is set under SemanticsKey.Action with the given label; a null label
                // is passed on unchanged.
                val description = ActionDispatcher(27, contextScope, callback)
                node.set(
                    SemanticsKey.Action,
                    ActionBinding(
                        label, description
                    )
                )
                return Unit
            }

            else -> {
                val calculator = primary as LazyLayoutHolder
                val contextShared = secondary as MeasureState
                val data = tertiary as PlaceableItem

                val result = p as MeasureResultHolder
                // In a lookahead pass the offset is the anchor position of the target value;
                // otherwise it is the current offset.
                val b =
                    if (calculator.isLookahead()) {
                        contextShared.anchorState.anchors().positionOf(contextShared.anchorState.targetValue.value)
                    } else {
                        contextShared.anchorState.requireOffset()
                    }
                val orientation = contextShared.orientation
                // The offset applies only along the orientation axis, and the other coordinate is
                // 0. Both are rounded to whole pixels.
                val horizontal = if (orientation == ScrollAxis.Horizontal) b else 0.0f
                val vertical = if (orientation != ScrollAxis.Vertical) 0.0f else b

                // placing is true only for the duration of the place call.
                result.placing = true
                result.place(
                    data,
                    horizontal.roundToInt(),
                    vertical.roundToInt(),
                    0.0f
                )
                result.placing = false
                return Unit
            }
        }
    }
}
