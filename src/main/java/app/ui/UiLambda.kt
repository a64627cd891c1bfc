/*
 * Packs many small callbacks and composable bodies into one class, UiLambda, where four captured
 * values and an integer tag decide what each call does. The file-level suppression lets the code
 * reach internal Compose members such as the legacy text field state and key input. The
 * one-argument invoke draws or edits text field state, builds context menus and lazy lists,
 * updates preferences, or registers listeners and observers; some branches return a handle for
 * undoing that work later. The three-argument invoke is a composable body that takes a Composer
 * and changed flags, emits layout nodes and keeps its callbacks in the composer's remembered
 * slots. The companion's measureChildren sizes children laid out over text ranges. Every branch
 * casts its values at call time, so the values given to a constructor must match what the chosen
 * tag's branch expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.app.Activity
import android.app.RemoteAction
import android.content.Context
import android.os.Build
import android.view.textclassifier.TextClassification
import androidx.media3.exoplayer.ExoPlayer
import app.actions.ActionDispatcher
import app.actions.itemContent
import app.actions.ActionDispatcher2
import app.actions.DisposeHandle
import app.actions.SwitchInvoker
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import app.history.EntryStore
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.LifecycleOwner
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.layout.MeasureState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.compose.runtime.MutableState
import app.scroll.Scroller
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuTextClassificationItem
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.text.DefaultCursorThickness
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.TooltipState
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.platform.LocalCursorBlinkEnabled
import app.action.TaskRunnable
import androidx.compose.runtime.saveable.SaveableStateRegistry
import app.state.SaveableRegistry
import app.ui2.AnalyticsHelper
import app.ui2.AppUpdate
import app.ui2.CollectionSlots
import app.ui2.InfoTextItem
import app.ui2.ItemLambda2
import app.ui2.LazyItemsContent
import app.ui2.ListItemRenderer4
import app.ui2.MediaTitle
import app.ui2.PlayerListener
import app.ui2.CategoryChip
import app.ui2.SelectableEntryCard
import app.ui2.PushTarget
import app.ui2.UiHelpers
import app.ui2.walletSectionsContent
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator
import androidx.compose.foundation.text.TextRangeLayoutMeasureScope
import androidx.compose.foundation.text.TextRangeLayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import kotlin.reflect.KProperty0
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextOverflow
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.round
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import androidx.activity.result.ActivityResultLauncher
import animation.AnimatedContents
import components.MediaIcons
import components.ThumbIcons
import components.Widgets
import effects.ChipListContent
import effects.SelectedChipsContent
import androidx.compose.foundation.layout.LayoutWeightElement
import material.Buttons
import material.IconButtonDefaults
import material.TextFields
import menu.MenuItems
import runtime.Composables
import androidx.compose.runtime.Composer
import screens.AddTagAction
import app.ui2.Components
import app.ui2.stringOrDefault
import app.ui2.CounterResetAction
import app.ui2.FeedbackIcon
import app.ui2.GameBoard
import app.ui2.GlassSurface
import app.ui2.ScoreRow
import app.ui2.accentColor
import androidx.compose.foundation.layout.BoxScope
import shim.runIn
import app.ui2.IconContent
import screens.PremiumContent
import app.ui2.RecommendationFeedback
import screens.TagListContent
import app.ui2.ValueSetter
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Brush
import androidx.compose.foundation.background
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Article

/**
 * Single-argument callbacks and three-argument composable bodies; [tag] selects which one runs.
 * Tags below 100 are the single-argument callbacks (the first invoke). Tags from 100 up are the
 * composable bodies (the second invoke): 100 to 107 each draw their own content, and every higher
 * tag renders one menu item.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
class UiLambda(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val fourth: Any?,
    @JvmField val tag: Int
) : (Any?) -> Any?, Function3<Any?, Any?, Any?, Any?>, FunctionBase<Any?> {

    /** A single-argument callback; it has no fourth value. */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, tag: Int) : this(primary, secondary, tertiary, null, tag)

    /**
     * The shape this instance is used in, which Kotlin's casts to function types check: one
     * argument below tag 100, three from 100 up. Without it every instance would pass only as a
     * one-argument function, the first interface above.
     */
    override val arity: Int
        get() = if (tag >= 100) 3 else 1

    // The store itself is not kept; entries are read and written through the editor passed to invoke.
    constructor(store: EntryStore?, name: String?, value: String?, key: Preferences.Key<Set<String>>?) : this(name, value, key, 20)

    // The scroll spec is not kept.
    internal constructor(node: Scroller?, spec: BringIntoViewSpec?, job: Job?, pass: NestedScrollScope?) : this(node, job, pass, 21)

    /**
     * Dispatches on tag from 0 to 24; any other tag reaches the final else, which places a child
     * at an anchored offset. Each branch casts primary, secondary and tertiary to its own types
     * and p to its argument type, so a mismatched instance fails with a ClassCastException only
     * when it is first called. Most branches return Unit. Tags 5, 15 and 19 return a TaskRunnable,
     * tag 9 a DisposeHandle, tag 1 an annotated-string range and tag 20 always null.
     */
    override operator fun invoke(p: Any?): Any? {
        when (tag) {
            // Draws a legacy text field onto the canvas of the DrawScope passed in. It draws at
            // most one highlight first and then the text, so the highlight sits underneath the
            // glyphs. When the text overflows, it clips to the layout bounds.
            0 -> {
                val state = primary as LegacyTextFieldState
                val selectionObj = secondary as TextFieldValue
                val selection = selectionObj.selection
                val offsetMap = tertiary as OffsetMapping
                val scope = p as DrawScope
                // layoutResult is null before the field has been laid out once. The whole branch
                // then draws nothing and returns Unit, with no highlight and no text.
                val layoutHolder = state.layoutResult
                if (layoutHolder != null) {
                    val canvas = scope.drawContext.canvas
                    val previewRange = state.selectionPreviewHighlightRange
                    val deletionRange = state.deletionPreviewHighlightRange

                    val textLayout = layoutHolder.value
                    val paragraphs = textLayout.multiParagraph
                    val input = textLayout.layoutInput

                    val paint = state.highlightPaint
                    val highlightColor = state.selectionBackgroundColor

                    // Only one highlight is drawn, chosen in priority order: the selection
                    // preview, then the deletion preview, then the real selection. A collapsed
                    // range, where start equals end, passes to the next candidate, so a real
                    // selection shows only while both previews are collapsed.
                    if (!previewRange.collapsed) {
                        paint.color = highlightColor
                        // The stored ranges are offsets into the untransformed text, while the
                        // layout holds the transformed text, so both ends go through the offset
                        // mapping before a path is built. A range whose mapped ends meet draws
                        // nothing, even when the original range was not collapsed.
                        val start = offsetMap.originalToTransformed(previewRange.min)
                        val end = offsetMap.originalToTransformed(previewRange.max)
                        if (start != end) {
                            canvas.drawPath(
                                textLayout.getPathForRange(start, end),
                                paint
                            )
                        }
                    } else if (!deletionRange.collapsed) {
                        val styleColor = input.style.color
                        // An unspecified style color is replaced by black.
                        val textColor = if (styleColor == Color.Unspecified) Color.Black else styleColor
                        // The deletion preview uses the text colour at a fifth of its own alpha.
                        // Example: an opaque colour with alpha 1.0 becomes alpha 0.2, and a colour
                        // already at alpha 0.5 becomes 0.1. An unspecified colour becomes black at
                        // 0.2.
                        paint.color = textColor.copy(alpha = textColor.alpha * 0.2f)
                        val start = offsetMap.originalToTransformed(deletionRange.min)
                        val end = offsetMap.originalToTransformed(deletionRange.max)
                        if (start != end) {
                            canvas.drawPath(
                                textLayout.getPathForRange(start, end),
                                paint
                            )
                        }
                    } else if (!selection.collapsed) {
                        // The real selection reuses the same selection background colour as the
                        // selection preview, so the two look alike and differ only in the range
                        // they cover.
                        paint.color = highlightColor
                        val start = offsetMap.originalToTransformed(selection.min)
                        val end = offsetMap.originalToTransformed(selection.max)
                        if (start != end) {
                            canvas.drawPath(
                                textLayout.getPathForRange(start, end),
                                paint
                            )
                        }
                    }

                    // Overflow Visible draws outside the layout bounds, so no clip is needed there.
                    val hasOverflow =
                        textLayout.hasVisualOverflow && input.overflow != TextOverflow.Visible
                    if (hasOverflow) {
                        val textLayoutSize = textLayout.size
                        // The layout size is in whole pixels; the clip rect uses it as floats.
                        // Example: a 300 by 40 layout clips to the rect from (0, 0) to (300, 40).
                        val width = textLayoutSize.width.toFloat()
                        val height = textLayoutSize.height.toFloat()
                        val bounds = Rect(Offset.Zero, Size(width, height))
                        // This save pairs with the restore in the finally block below. Both are
                        // guarded by the same hasOverflow value, so a save is always followed by
                        // exactly one restore, even when painting throws.
                        canvas.save()
                        canvas.clipRect(bounds)
                    }
                    val spanStyle = input.style.spanStyle
                    val foreground = spanStyle.textForegroundStyle
                    // Decoration, shadow and draw style each fall back to a neutral value when the
                    // span style leaves them null: no decoration, no shadow and a plain fill. Both
                    // paint overloads below therefore always receive non-null arguments.
                    val decoration = spanStyle.textDecoration ?: TextDecoration.None
                    val shadow = spanStyle.shadow ?: Shadow.None
                    val drawStyle = spanStyle.drawStyle ?: Fill
                    try {
                        // brush is non-null only for a brush-based foreground, and its presence
                        // picks which of the two paint overloads runs. A solid colour foreground
                        // has a null brush and takes the colour path.
                        val brush = foreground.brush
                        val unspecified = TextForegroundStyle.Unspecified
                        // A brush foreground is painted with the foreground's alpha; otherwise a
                        // plain color is used. An unspecified foreground gets alpha 1.0 or
                        // black.
                        if (brush != null) {
                            paragraphs.paint(
                                canvas,
                                brush,
                                if (foreground !== unspecified) foreground.alpha else 1.0f,
                                shadow,
                                decoration,
                                drawStyle
                            )
                        } else {
                            paragraphs.paint(
                                canvas,
                                if (foreground !== unspecified) foreground.color else Color.Black,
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

            // Maps one annotated-string range, using a Boolean shared across calls. On entry, the
            // flag holds what the previous call stored: true when that call's incoming range
            // equalled selection. For the first call, it holds whatever value the instance was
            // built with.
            1 -> {
                val contextScopeShared = primary as Ref.BooleanRef
                val selection = secondary as AnnotatedString.Range<*>
                val layoutResult = tertiary as SpanStyle?

                val text = p as AnnotatedString.Range<*>
                // With the flag clear, every range comes back unchanged, whatever its bounds or
                // item.
                val hit = if (contextScopeShared.element) {
                    val start = text.start
                    val end = text.end
                    // A range is replaced only when the flag was set, the range has exactly the
                    // bounds of selection, and it holds a SpanStyle. The replacement is
                    // layoutResult, or a default span when that is null.
                    if (text.item is SpanStyle && start == selection.start && end == selection.end) {
                        AnnotatedString.Range(
                            // every property of the default span is left at its default
                            layoutResult ?: SpanStyle(),
                            start,
                            end
                        )
                    } else {
                        text
                    }
                } else {
                    text
                }

                // The comparison uses the incoming range, not the one being returned. Example: the
                // ranges R1 and R2 arrive in that order, R1 equals selection, and R2 has
                // selection's bounds and a SpanStyle item. R1 sets the flag, so R2 is replaced by
                // the span style. The flag for the next range then depends only on whether R2
                // itself equalled selection.
                val same = selection == text

                contextScopeShared.element = same
                return hit
            }

            // Applies one batch of edit commands. The processor turns the commands into the new
            // field value. The input session held in the shared reference, if any, is told about
            // that value, and then the callback receives the same value. The session is read from
            // the reference on every call, so a session opened or closed between calls is picked
            // up.
            2 -> {
                val events = primary as EditProcessor
                val selectionBatchProcessor = secondary as (Any?) -> Any?
                val contextScopesBatch = tertiary as Ref.ObjectRef<*>
                val iterable = p as List<EditCommand>
                val batchScope = contextScopesBatch.element as TextInputSession?
                val batch = events.apply(iterable)

                batchScope?.updateState(null, batch)

                selectionBatchProcessor(batch)

                return Unit
            }

            // Runs one hardware key command against a prepared selection. Movement and selection
            // commands act on viewModel. Clipboard commands go through the field's selection
            // manager. Deletions and typed characters become edit commands applied through
            // applyKeyCommands. Undo and redo replace the whole value through the value callback.
            // The Boolean in tertiary is written only by NEW_LINE and TAB in a single-line field.
            3 -> {
                val actionType = primary as KeyCommand
                val dragContext = secondary as TextFieldKeyInput
                val editorState = tertiary as Ref.BooleanRef
                val viewModel = p as TextFieldPreparedSelection

                // The branch is chosen by the key command. CENTER and CHARACTER_PALETTE do
                // nothing. Each movement resets the cached x position first and leaves empty text
                // unchanged; the selection variants then call selectMovement.
                when (actionType) {
                    KeyCommand.LEFT_CHAR -> {
                        // With a non-collapsed selection, plain left collapses it to its left edge
                        // and moves nothing; only a collapsed cursor moves one character.
                        // RIGHT_CHAR below works the same toward the right edge.
                        viewModel.collapseLeftOr { moveCursorLeft() }
                    }

                    KeyCommand.RIGHT_CHAR -> {
                        viewModel.collapseRightOr { moveCursorRight() }
                    }

                    // Word moves follow visual direction, so word-left uses the next word offset
                    // in RTL text. A missing offset leaves the selection as it is.
                    KeyCommand.LEFT_WORD -> {
                        viewModel.moveCursorLeftByWord()
                    }

                    KeyCommand.RIGHT_WORD -> {
                        viewModel.moveCursorRightByWord()
                    }

                    KeyCommand.NEXT_PARAGRAPH -> {
                        viewModel.moveCursorNextByParagraph()
                    }

                    KeyCommand.PREV_PARAGRAPH -> {
                        viewModel.moveCursorPrevByParagraph()
                    }

                    KeyCommand.LINE_START -> {
                        viewModel.moveCursorToLineStart()
                    }

                    KeyCommand.LINE_END -> {
                        viewModel.moveCursorToLineEnd()
                    }

                    KeyCommand.LINE_LEFT -> {
                        viewModel.moveCursorToLineLeftSide()
                    }

                    KeyCommand.LINE_RIGHT -> {
                        viewModel.moveCursorToLineRightSide()
                    }

                    // Vertical and page moves keep the cached x position. Horizontal, word,
                    // home/end and document-edge moves clear it. Nothing moves when the text is
                    // empty or no layout is available yet.
                    KeyCommand.UP -> {
                        viewModel.moveCursorUpByLine()
                    }

                    KeyCommand.DOWN -> {
                        viewModel.moveCursorDownByLine()
                    }

                    KeyCommand.CENTER, KeyCommand.CHARACTER_PALETTE -> {
                    }

                    KeyCommand.PAGE_UP -> {
                        viewModel.moveCursorUpByPage()
                    }

                    KeyCommand.PAGE_DOWN -> {
                        viewModel.moveCursorDownByPage()
                    }

                    KeyCommand.HOME -> {
                        viewModel.moveCursorToHome()
                    }

                    KeyCommand.END -> {
                        viewModel.moveCursorToEnd()
                    }

                    KeyCommand.COPY -> {
                        // copy(false) copies the selected text and leaves the selection in place,
                        // unlike cut, which removes the text.
                        dragContext.selectionManager.copy(false)
                    }

                    KeyCommand.PASTE -> {
                        dragContext.selectionManager.paste()
                    }

                    KeyCommand.CUT -> {
                        dragContext.selectionManager.cut()
                    }

                    // A selection is deleted as it is; otherwise the range up to the target offset
                    // is. A missing offset leaves the text unchanged. The commands are applied
                    // through the field, not the editor.
                    // `this.selection` names the prepared selection's own range; a bare `selection` would
                    // resolve to the stubs' top-level package of that name, as the property is internal.
                    KeyCommand.DELETE_PREV_CHAR -> {
                        val commands = viewModel.deleteIfSelectedOr {
                            // Example: with a collapsed cursor at 5 and the preceding character
                            // index at 4, the command deletes one character before the cursor and
                            // none after it.
                            DeleteSurroundingTextCommand(this.selection.end - getPrecedingCharacterIndex(), 0)
                        }
                        if (commands != null) {
                            applyKeyCommands(dragContext, commands)
                        }
                    }

                    KeyCommand.DELETE_NEXT_CHAR -> {
                        val commands = viewModel.deleteIfSelectedOr {
                            // Example: with the cursor at 5 and the next character index at 6, the
                            // command deletes no characters before the cursor and one after it.
                            DeleteSurroundingTextCommand(0, getNextCharacterIndex() - this.selection.end)
                        }
                        if (commands != null) {
                            applyKeyCommands(dragContext, commands)
                        }
                    }

                    KeyCommand.DELETE_PREV_WORD -> {
                        val commands = viewModel.deleteIfSelectedOr {
                            // Example: with the selection end at 12 and the previous word starting
                            // at 8, the four characters between them are deleted.
                            getPreviousWordOffset()?.let { offset -> DeleteSurroundingTextCommand(this.selection.end - offset, 0) }
                        }
                        if (commands != null) {
                            applyKeyCommands(dragContext, commands)
                        }
                    }

                    KeyCommand.DELETE_NEXT_WORD -> {
                        val commands = viewModel.deleteIfSelectedOr {
                            // Example: with the cursor at 3 and the next word offset at 9, the six
                            // characters after the cursor are deleted.
                            getNextWordOffset()?.let { offset -> DeleteSurroundingTextCommand(0, offset - this.selection.end) }
                        }
                        if (commands != null) {
                            applyKeyCommands(dragContext, commands)
                        }
                    }

                    KeyCommand.DELETE_FROM_LINE_START -> {
                        val commands = viewModel.deleteIfSelectedOr {
                            // Counts back from the selection end to the start of its line.
                            // Example: with the end at 20 and the line starting at 14, six
                            // characters are deleted.
                            getLineStartByOffset()?.let { offset -> DeleteSurroundingTextCommand(this.selection.end - offset, 0) }
                        }
                        if (commands != null) {
                            applyKeyCommands(dragContext, commands)
                        }
                    }

                    KeyCommand.DELETE_TO_LINE_END -> {
                        val commands = viewModel.deleteIfSelectedOr {
                            // Counts forward from the selection end to the end of its line.
                            // Example: with the end at 20 and the line ending at 31, eleven
                            // characters are deleted.
                            getLineEndByOffset()?.let { offset -> DeleteSurroundingTextCommand(0, offset - this.selection.end) }
                        }
                        if (commands != null) {
                            applyKeyCommands(dragContext, commands)
                        }
                    }

                    KeyCommand.SELECT_ALL -> {
                        viewModel.selectAll()
                    }

                    // Selection variants run a movement and then call selectMovement. Unlike
                    // LEFT_CHAR and RIGHT_CHAR, left and right here move the cursor even over a
                    // non-collapsed selection.
                    KeyCommand.SELECT_LEFT_CHAR -> {
                        viewModel.moveCursorLeft().selectMovement()
                    }

                    KeyCommand.SELECT_RIGHT_CHAR -> {
                        viewModel.moveCursorRight().selectMovement()
                    }

                    KeyCommand.SELECT_UP -> {
                        viewModel.moveCursorUpByLine().selectMovement()
                    }

                    KeyCommand.SELECT_DOWN -> {
                        viewModel.moveCursorDownByLine().selectMovement()
                    }

                    KeyCommand.SELECT_PAGE_UP -> {
                        viewModel.moveCursorUpByPage().selectMovement()
                    }

                    KeyCommand.SELECT_PAGE_DOWN -> {
                        viewModel.moveCursorDownByPage().selectMovement()
                    }

                    KeyCommand.SELECT_HOME -> {
                        viewModel.moveCursorToHome().selectMovement()
                    }

                    KeyCommand.SELECT_END -> {
                        viewModel.moveCursorToEnd().selectMovement()
                    }

                    KeyCommand.SELECT_RIGHT_WORD -> {
                        viewModel.moveCursorRightByWord().selectMovement()
                    }

                    KeyCommand.SELECT_LEFT_WORD -> {
                        viewModel.moveCursorLeftByWord().selectMovement()
                    }

                    KeyCommand.SELECT_NEXT_PARAGRAPH -> {
                        viewModel.moveCursorNextByParagraph().selectMovement()
                    }

                    KeyCommand.SELECT_PREV_PARAGRAPH -> {
                        viewModel.moveCursorPrevByParagraph().selectMovement()
                    }

                    KeyCommand.SELECT_LINE_START -> {
                        viewModel.moveCursorToLineStart().selectMovement()
                    }

                    KeyCommand.SELECT_LINE_END -> {
                        viewModel.moveCursorToLineEnd().selectMovement()
                    }

                    KeyCommand.SELECT_LINE_LEFT -> {
                        viewModel.moveCursorToLineLeftSide().selectMovement()
                    }

                    KeyCommand.SELECT_LINE_RIGHT -> {
                        viewModel.moveCursorToLineRightSide().selectMovement()
                    }

                    // Collapse onto the end of the current selection
                    KeyCommand.DESELECT -> {
                        // DESELECT changes only the selection and never the text, so it needs no
                        // edit command.
                        viewModel.deselect()
                    }

                    KeyCommand.NEW_LINE -> {
                        // singleLine decides whether Enter and Tab insert a character into the
                        // text or are handled without touching it.
                        if (!dragContext.singleLine) {
                            // In a multi-line field Enter inserts a newline. In a single-line
                            // field it runs the IME action, and the flag keeps its result.
                            applyKeyCommands(dragContext, listOf(CommitTextCommand("\n", 1)))
                        } else {
                            // invoke is written out: K2 leaves the implicit invoke of a function-typed property
                            // of this internal class unresolved in code generation.
                            editorState.element = dragContext.state.onImeActionPerformedWithResult.invoke(imeActionOf(dragContext))
                        }
                    }

                    KeyCommand.TAB -> {
                        if (!dragContext.singleLine) {
                            applyKeyCommands(dragContext, listOf(CommitTextCommand("\t", 1)))
                        } else {
                            // In a single-line field, Tab changes nothing and no action runs; only
                            // the flag is set to false.
                            editorState.element = false
                        }
                    }

                    KeyCommand.UNDO -> {
                        // The current value is recorded before undo runs. When the field has no
                        // undo manager, both this step and the undo are skipped and the value
                        // stays as it is.
                        dragContext.undoManager?.makeSnapshot(viewModel.value)
                        val item = dragContext.undoManager?.undo()
                        // undo returns null when there is nothing to undo, and the value callback
                        // is then not called.
                        if (item != null) {
                            dragContext.state.onValueChange.invoke(item)
                        }
                    }

                    KeyCommand.REDO -> {
                        // Redo moves the top of the redo stack back onto the undo stack and makes
                        // it current. No snapshot is taken first.
                        val stackNext = dragContext.undoManager?.redo()
                        // A null result from redo, or a missing undo manager, leaves the field
                        // unchanged.
                        if (stackNext != null) {
                            dragContext.state.onValueChange.invoke(stackNext)
                        }
                    }
                }
                return Unit
            }

            // Copies text context menu data into a general context menu scope, keeping the data's
            // order. Plain items become menu items, text classification items become items for
            // their classification or for one of its actions, and separators become separators.
            // Components of any other type are skipped.
            4 -> {
                val inlineContent = primary as TextContextMenuData
                val contextScopesBatch = secondary as Context?
                val lookupCache = tertiary as TextContextMenuSession
                val composeBlocks = p as ContextMenuScope
                val uiStateRows = inlineContent.components
                val size = uiStateRows.size
                for (rowIndex in 0 until size) {
                    val row = uiStateRows[rowIndex]
                    if (row is TextContextMenuItem) {
                        val source = row
                        val label = MenuLabel(3, source)
                        // A leadingIcon of 0 means the item gets no icon.
                        val icon = if (source.leadingIcon == 0) {
                            null
                        } else {
                            // The icon lambda is created with a fixed key for its group and marked
                            // as tracked. Only items whose leadingIcon is nonzero get one.
                            composableLambdaInstance(-1930700965, true, KeyLambda(0, source))
                        }
                        composeBlocks.item(
                            label = label as @Composable () -> String,
                            leadingIcon = icon as (@Composable (Color) -> Unit)?,
                            onClick = ActionDispatcher(7, source, lookupCache) as () -> Unit
                        )
                    } else if (row is TextContextMenuTextClassificationItem) {
                        // Classification items are added only on API level 28 and up, and only
                        // when a context is present. Otherwise they are dropped with no
                        // replacement item.
                        if (Build.VERSION.SDK_INT >= 28) {
                            val textRow = row
                            if (contextScopesBatch != null) {
                                val actionIndex = textRow.index
                                val textClassification: TextClassification = textRow.textClassification
                                // A negative index stands for the classification as a whole: its
                                // own label, its icon if it has one, and a click dispatched with
                                // the context. An index of 0 or more picks that RemoteAction from
                                // the action list, so an index past the end of the list throws.
                                if (actionIndex < 0) {
                                    val label = MenuLabel(4, textClassification)
                                    val drawable = textClassification.icon
                                    val icon = if (drawable != null) {
                                        composableLambdaInstance(-1123224187, true, KeyLambda(1, drawable))
                                    } else {
                                        null
                                    }
                                    composeBlocks.item(
                                        label = label as @Composable () -> String,
                                        leadingIcon = icon as (@Composable (Color) -> Unit)?,
                                        onClick = ActionDispatcher(8, contextScopesBatch, textClassification) as () -> Unit
                                    )
                                } else {
                                    val remoteAction: RemoteAction = textClassification.actions[actionIndex]
                                    val isFirst = actionIndex == 0
                                    val label = MenuLabel(5, remoteAction)
                                    // The first action always gets an icon, and later ones only
                                    // when they ask to show it. Example: index 0 with
                                    // shouldShowIcon false still gets an icon, while index 2 with
                                    // it false gets none.
                                    val icon = if (!isFirst && !remoteAction.shouldShowIcon()) {
                                        null
                                    } else {
                                        composableLambdaInstance(-1261173016, true, KeyLambda(2, remoteAction))
                                    }
                                    composeBlocks.item(
                                        label = label as @Composable () -> String,
                                        leadingIcon = icon as (@Composable (Color) -> Unit)?,
                                        onClick = SwitchInvoker(13, remoteAction) as () -> Unit
                                    )
                                }
                            }
                        }
                    } else if (row is TextContextMenuSeparator) {
                        // A separator adds no item of its own; it only divides the items built
                        // before and after it.
                        composeBlocks.separator()
                    }
                }
                return Unit
            }

            // Registers a saveable state entry under a key. A key already in entries throws, so
            // each key can hold one entry at a time. Any value saved earlier under the key is
            // removed from savedValues before the new entry is stored. The returned TaskRunnable,
            // kind 0, keeps the registry, the key and the entry.
            5 -> {
                val config = primary as SaveableRegistry
                val key = secondary
                val entry = tertiary as SaveableStateRegistry

                val namespace = config.entries
                if (namespace.containsKey(key)) {
                    throw IllegalArgumentException("Key $key was used multiple times ")
                }
                config.savedValues.remove(key)
                namespace.set(key, entry)

                return TaskRunnable(config, key, entry, 0)
            }

            // Handles the result of a request made while editing. Editing ends on both outcomes,
            // and done runs only on success. A failure puts the exception's message into the error
            // state, using an empty message when there is none. A success leaves the error state
            // as it was.
            6 -> {
                val editing = primary as MutableState<Any?>
                val done = secondary as () -> Any?
                val error = tertiary as MutableState<Any?>
                val resource = p as Result<*>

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

            // Fills a lazy list with one leading item, then a title item and a section item for
            // each group, and finally a footer item. Example: two groups give 1 + 2 × 2 + 1 = 6
            // items. The same callback in secondary reaches both the leading item and every
            // section.
            7 -> {
                val options = primary as List<*>
                val contextScope = secondary as (Any?) -> Any?
                val footerAction = tertiary as () -> Any?
                val scope = p as LazyListScope

                scope.item(
                    null,
                    null,
                    itemContent<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(1223045545, true, ItemLambda2(contextScope, 1)))
                )

                // The unchecked casts take each group to be a title paired with a list of name and
                // icon pairs. A wrong element type fails only when that element is read, not at
                // the cast.
                for (group in options as List<Pair<String, List<*>>>) {
                    val row = group.first
                    val children = group.second
                    scope.item(
                        null,
                        null,
                        itemContent<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-1991898080, true, InfoTextItem(row, 0)))
                    )
                    scope.item(
                        null,
                        null,
                        walletSectionsContent(children as List<Pair<String, ImageVector>>, contextScope as (String) -> Unit)
                    )
                }

                val footer = CollectionSlots(1, footerAction)
                scope.item(null, null) { footer.Content() }
                return Unit
            }

            // Adds one category chip per element of the JSON array held in the response state.
            8 -> {
                val response = primary as MutableState<Any?>
                val contextScopesBatch = secondary as MutableIntState
                val operations = tertiary as MediaTitle
                val allItems = p as LazyListScope

                val items = response.value as JSONArray?
                val count = items!!.length()
                // One chip per entry of the response, all for the same title; the selected index
                // is shared.
                allItems.items(count, null) { index ->
                    CategoryChip(index, contextScopesBatch, operations, response)
                }
                return Unit
            }

            // Attaches a listener, built from the player and two states, to the player. It returns
            // a DisposeHandle that keeps the player and this same listener. Each call adds another
            // listener to the player.
            9 -> {
                val playbackSource = primary as ExoPlayer
                val playbackState = secondary as MutableState<Any?>
                val playbackController = tertiary as MutableLongState
                val errorHandler = PlayerListener(playbackState, playbackSource, playbackController)
                playbackSource.addListener(errorHandler)
                return DisposeHandle(8, playbackSource, errorHandler)
            }

            // On success, reads the data object from the JSON response, stores the target's id in
            // the int state and puts the parsed item into the state. A failure, or a response with
            // no data object, leaves both states unchanged. A successful value that is not a
            // JSONObject fails the cast.
            10 -> {
                val requestConfig = primary as PushTarget
                val state = secondary as MutableIntState
                val callback = tertiary as MutableState<Any?>
                val response = p as Result<*>

                if (response.isSuccess) {
                    val result = (response.getOrNull() as JSONObject).optJSONObject("data")
                    if (result != null) {
                        state.intValue = requestConfig.targetId
                        callback.value = UiHelpers.parseItem(result)
                    }
                }
                return Unit
            }

            // After a successful request, writes the new feedback into the entry object. The value
            // clear is stored as an empty string. A null newState is not equal to clear, so it is
            // put as null, which org.json treats as removing the key. A failure changes nothing.
            11 -> {
                val setup = primary as JSONObject
                val newState = secondary as String?
                val state = tertiary as MutableState<Any?>
                val payload = p as Result<*>

                if (payload.isSuccess) {
                    setup.put(
                        "feedback",
                        if (newState != "clear") newState else ""
                    )
                    // A fresh copy so that observers of the state see a new value
                    state.value = JSONArray(state.value.toString())
                }
                return Unit
            }

            // Adds one selectable card per element of the array. Each card gets its index, the
            // shared int state and the section name. The array's length is read once, when this
            // call is made.
            12 -> {
                val configuration = primary as JSONArray
                val items = secondary as MutableIntState
                val sectionName = tertiary as String
                val lazyListScope = p as LazyListScope

                val count = configuration.length()
                lazyListScope.items(count, null) { index ->
                    SelectableEntryCard(index, configuration, items, sectionName)
                }
                return Unit
            }

            // Adds a heading, then an empty-list item only when the array is empty, then one item
            // per element drawn by LazyItemsContent. No keys are given, so items are told apart by
            // position. The state is read twice, and both reads must give a JSONArray, since a
            // null value throws at either !!.
            13 -> {
                val heading = primary as String
                val items = secondary as MutableState<Any?>
                val contextScope = tertiary as (Any?) -> Any?
                val scope = p as LazyListScope

                scope.item(
                    null,
                    null,
                    itemContent<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-1376851355, true, InfoTextItem(heading, 6)))
                )
                val current = items.value as JSONArray?
                if (current!!.length() == 0) {
                    scope.item(null, null, UiHelpers.EMPTY_LIST_ITEM)
                }
                val latest = items.value as JSONArray?
                scope.items(
                    latest!!.length(),
                    null, { null }, itemContent<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(
                        1614669166, true,
                        LazyItemsContent(4, contextScope, items)
                    ))
                )
                return Unit
            }

            // Adds a list header, then an empty notice only when the array is empty, then one row
            // per element drawn by ListItemRenderer4 with both callbacks. As with tag 13, the
            // state is read twice and must hold a non-null JSONArray both times.
            14 -> {
                val data1 = primary as MutableState<Any?>
                val data2 = secondary as (Any?) -> Any?
                val data3 = tertiary as (Any?) -> Any?
                val data4 = p as LazyListScope

                data4.item(null, null, UiHelpers.LIST_HEADER_ITEM)
                val current = data1.value as JSONArray?
                if (current!!.length() == 0) {
                    data4.item(null, null, UiHelpers.EMPTY_LIST_NOTICE)
                }
                val latest = data1.value as JSONArray?
                data4.items(
                    latest!!.length(),
                    null, { null }, itemContent<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(
                        -615569785, true,
                        ListItemRenderer4(data2, data3, data1)
                    ))
                )
                return Unit
            }

            // Each step here is skipped when the activity is null, but the TaskRunnable is
            // returned in either case. A non-null activity gets both the window flag and the
            // hidden system bars.
            15 -> {
                val activity = primary as Activity?
                val state1 = secondary as MutableState<Any?>
                val state2 = tertiary as MutableState<Any?>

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
                    // The insets controller picks its implementation by API level itself.
                    val controller = WindowInsetsControllerCompat(window, decorView)
                    // The system bars are hidden and come back only transiently on a swipe.
                    controller.hide(WindowInsetsCompat.Type.systemBars())
                    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
                // The returned TaskRunnable, kind 2, holds the activity and both states; its
                // dispose shows the bars again.
                return TaskRunnable(activity, state1, state2, 2)
            }

            // Handles a failed update download. The first state is cleared to null, the message
            // goes into the second state, and an analytics event named update_download_failed is
            // reported with the update's version as its only parameter.
            16 -> {
                val configU = primary as AppUpdate
                val stateU = secondary as MutableState<Any?>
                val stateDi = tertiary as MutableState<Any?>
                val msgU = p as String
                stateU.value = null
                stateDi.value = msgU
                val version = configU.version
                AnalyticsHelper.reportEvent(
                    "update_download_failed", mapOf(
                        Pair("version", version)
                    )
                )
                return Unit
            }

            // Forwards one pointer drag to the field's mouse selection observer, using the given
            // selection adjustment, and reports through the shared flag whether the drag was used.
            17 -> {
                val contextScopes = primary as MouseSelectionObserver
                val controller = secondary as SelectionAdjustment
                val selectionStart = tertiary as Ref.BooleanRef
                val selectionEnd = p as PointerInputChange

                val index = selectionEnd.position
                // The field's observer updates the selection only in an enabled field with
                // non-empty text and an existing layout, and then answers true. Only then is the
                // event consumed and the flag set; otherwise the drag is left alone.
                val handled = contextScopes.onDrag(index, controller)
                if (handled) {
                    selectionEnd.consume()
                    selectionStart.element = true
                }
                return Unit
            }

            // Builds the text field's context menu as one group between two separators, always in
            // the order cut, copy, paste, select all, autofill. Each item is added only when its
            // condition holds, while the action behind it is built in every case.
            18 -> {
                val state = primary as TextFieldSelectionManager
                val coroutineScope = secondary as CoroutineScope
                val context = tertiary as Context
                val data = p as TextContextMenuBuilderScope

                // A separator opens and closes the group of text actions.
                data.separator()
                var showCut = false

                // Cut needs all four conditions: a non-empty selection, an editable field, a field
                // that is not masked as a password, and a clipboard.
                if (!state.value.selection.collapsed && state.editable &&
                    state.visualTransformation !is PasswordVisualTransformation && state.clipboard != null
                ) {
                    showCut = true
                }

                // cut is a suspending call, so it is wrapped with the coroutine scope through
                // ActionDispatcher and is not called directly from the menu. Copy and paste below
                // follow the same pattern.
                val cutProvider = suspend { state.cut() }
                val delegateCut = ActionDispatcher(coroutineScope, cutProvider as Function1<*, *>)
                val contextScopesBatchCut = context.resources
                val actionDispatcherCut = ActionDispatcher2(28, delegateCut, null)
                if (showCut) {
                    data.addComponent(
                        TextContextMenuItem(
                            TextContextMenuKeys.CutKey,
                            contextScopesBatchCut.getString(android.R.string.cut),
                            android.R.attr.actionModeCutDrawable,
                            actionDispatcherCut as TextContextMenuSession.() -> Unit
                        )
                    )
                }

                var showCopy = false

                // Copy has the same conditions as cut except editability, so a read-only field can
                // still offer copy.
                if (!state.value.selection.collapsed &&
                    state.visualTransformation !is PasswordVisualTransformation && state.clipboard != null
                ) {
                    showCopy = true
                }
                val copyProvider = suspend { state.copy(false) }
                val delegateCopy = ActionDispatcher(coroutineScope, copyProvider as Function1<*, *>)
                val contextScopesBatchCopy = context.resources
                val actionDispatcherCopy = ActionDispatcher2(28, delegateCopy, null)
                if (showCopy) {
                    data.addComponent(
                        TextContextMenuItem(
                            TextContextMenuKeys.CopyKey,
                            contextScopesBatchCopy.getString(android.R.string.copy),
                            android.R.attr.actionModeCopyDrawable,
                            actionDispatcherCopy as TextContextMenuSession.() -> Unit
                        )
                    )
                }

                var showPaste = false
                // Paste needs an editable field, text to paste and a clipboard; the selection plays
                // no part.
                if (state.editable && state.canShowPasteMenuItem() && state.clipboard != null) {
                    showPaste = true
                }
                val pasteProvider = suspend { state.paste() }
                val delegatePaste = ActionDispatcher(coroutineScope, pasteProvider as Function1<*, *>)
                val contextScopesBatchPaste = context.resources
                val actionDispatcherPaste = ActionDispatcher2(28, delegatePaste, null)
                if (showPaste) {
                    data.addComponent(
                        TextContextMenuItem(
                            TextContextMenuKeys.PasteKey,
                            contextScopesBatchPaste.getString(android.R.string.paste),
                            android.R.attr.actionModePasteDrawable,
                            actionDispatcherPaste as TextContextMenuSession.() -> Unit
                        )
                    )
                }

                var showSelectAll = false
                // Select all is offered whenever the selection does not cover the whole text.
                // Example: in a ten-character text, a selection from 3 to 7 has length 4, so the
                // item appears; a selection from 0 to 10 hides it.
                if (state.value.selection.length != state.value.text.length) {
                    showSelectAll = true
                }
                // Closes the menu after Select All only while no text toolbar is shown.
                val selectAllProvider = { !state.textToolbarShown }
                // Unlike the clipboard actions, selectAll is not suspending and runs directly. The
                // second lambda decides whether the menu closes afterwards.
                val delegateSelectAll = { state.selectAll() }
                val contextScopesBatchSelectAll = context.resources
                val actionDispatcherSelectAll = ActionDispatcher2(28, delegateSelectAll, selectAllProvider)
                if (showSelectAll) {
                    data.addComponent(
                        TextContextMenuItem(
                            TextContextMenuKeys.SelectAllKey,
                            contextScopesBatchSelectAll.getString(android.R.string.selectAll),
                            android.R.attr.actionModeSelectAllDrawable,
                            actionDispatcherSelectAll as TextContextMenuSession.() -> Unit
                        )
                    )
                }

                var showAutofill = false
                // Autofill is offered only in an editable field with no selected text.
                if (state.editable && state.value.selection.collapsed) {
                    showAutofill = true
                }
                val autofillProvider = { state.autofill() }
                val contextScopesBatchAutofill = context.resources
                val actionDispatcherAutofill = ActionDispatcher2(28, autofillProvider, null)
                if (showAutofill) {
                    data.addComponent(
                        TextContextMenuItem(
                            TextContextMenuKeys.AutofillKey,
                            contextScopesBatchAutofill.getString(android.R.string.autofill),
                            // Autofill has no icon
                            0,
                            actionDispatcherAutofill as TextContextMenuSession.() -> Unit
                        )
                    )
                }

                data.separator()
                return Unit
            }

            // Ties an effect to the owner's start and stop events, keeping the result of the
            // latest start.
            19 -> {
                val registry = primary as LifecycleOwner
                val key = secondary as LifecycleStartStopEffectScope
                val callback = tertiary as (Any?) -> Any?

                val wrapper = Ref.ObjectRef<Any?>()
                // The ObjectRef starts empty and is shared by the observer and the returned
                // TaskRunnable, kind 3, which also keeps the registry and the entry. Each start
                // runs the effect in the scope and keeps its result; each stop runs that result.
                val entry = LifecycleEventObserver { _, event ->
                    when (event) {
                        Lifecycle.Event.ON_START -> wrapper.element = callback(key)
                        // A stop that comes before any start finds the reference empty and does
                        // nothing. The reference is not cleared on stop.
                        Lifecycle.Event.ON_STOP -> (wrapper.element as LifecycleStopOrDisposeEffectResult?)?.runStopOrDisposeEffect()
                        else -> {}
                    }
                }
                // addObserver brings a new observer up to the lifecycle's current state, so an
                // owner that is already started delivers ON_START right away.
                registry.lifecycle.addObserver(entry)
                return TaskRunnable(registry, entry, wrapper, 3)
            }

            // Records the name in primary within one preferences edit. secondary is compared with
            // the name of a found entry, and tertiary is the string-set key that collects names.
            // All writes go into the MutablePreferences passed in, and this branch saves nothing
            // itself.
            20 -> {
                val config = primary as String?
                val ttl = secondary as String?
                val listener = tertiary as Preferences.Key<Set<String>>
                val state = p as MutablePreferences
                val zero = 0L
                val countKey = EntryStore.COUNT_KEY
                val latestKey = EntryStore.LATEST_KEY
                var oldestKey = ""
                // When the name is already the latest one, nothing happens if no entry is found
                // for it or the found entry's name equals secondary. Otherwise that entry is
                // removed and the name is added to the set. The count and the latest key stay as
                // they are on this path.
                if ((state[latestKey] ?: "") == config) {
                    val savedData = EntryStore.findKey(state, config)
                    if (savedData == null || savedData.name == ttl) {
                        return null
                    }
                    EntryStore.removeEntry(state, config)
                    // A new set is built from the stored one plus the name and written back,
                    // instead of changing the stored set. A name already present leaves the set's
                    // contents the same.
                    val newKey = HashSet<String?>(state[listener] ?: HashSet<String>())
                    newKey.add(config)
                    state.set(listener, newKey as Set<String>)
                    return null
                }
                // A missing count is read as zero.
                var totalCount = state[countKey] ?: zero
                // At the limit of 30, the lexicographically smallest stored name is dropped first
                if (totalCount + 1L == 30L) {
                    val updatedSize = state[countKey] ?: zero
                    var oldestSet: Set<*> = HashSet<Any?>()
                    var oldestEntry: String? = null
                    // The search covers every string-set value in the preferences, not just the
                    // set under tertiary. It keeps the smallest string by compareTo along with the
                    // key that holds it. On a tie, the first match found stays. Example: {b, d}
                    // under one key and {a, c} under another pick a from the second key.
                    for (key in state.asMap().entries) {
                        val keyValue = key.value
                        if (keyValue is Set<*>) {
                            for (item in keyValue) {
                                item as String
                                if (oldestEntry != null && oldestEntry.compareTo(item) <= 0) {
                                    continue
                                }
                                oldestKey = key.key.name
                                oldestSet = keyValue
                                oldestEntry = item
                            }
                        }
                    }
                    // The set that held the evicted name is copied without that name and written
                    // back under its own key, which is rebuilt from the key's name.
                    val newSet = HashSet(oldestSet as Set<String?>)
                    newSet.remove(oldestEntry)
                    state.set(stringSetPreferencesKey(oldestKey), newSet as Set<String>)
                    // The lowered count is computed from a fresh read of the stored count, not
                    // from totalCount.
                    totalCount = updatedSize - 1L
                    state.set(countKey, totalCount)
                }
                val keySet = HashSet<String?>(state[listener] ?: HashSet<String>())
                keySet.add(config)
                state.set(listener, keySet as Set<String>)
                state.set(countKey, totalCount + 1L)
                // The name becomes the latest, so a later call with the same name takes the early
                // path above.
                state.set(latestKey as Preferences.Key<String?>, config)
                return null
            }

            // Applies one step of a scroll animation through the nested scroll scope. The
            // animation's job is cancelled once a step consumes less than it asked for.
            21 -> {
                val scroller = primary as Scroller
                val continuation = secondary as Job
                val scrollPass = tertiary as NestedScrollScope
                val data = p as Float

                // The delta is negated unless the scroller is reversed, and the consumed amount is
                // multiplied by the same sign, so motionEvent ends up in the same units as data.
                // Example, assuming reverseIfNeeded leaves the values as they are: with the
                // scroller not reversed and data at 10, -10 is scrolled; if -6 is consumed,
                // motionEvent is 6, which is less than 10, so the job is cancelled.
                val sign = if (scroller.reverseDirection) 1.0f else -1.0f
                val motionDirection = sign * data
                val scrollLogic = scroller.scrollLogic
                val contextScopedPointer = with(scrollLogic) { motionDirection.toOffset().reverseIfNeeded() }
                val motionEvent = with(scrollLogic) {
                    scrollPass.scrollBy(contextScopedPointer, NestedScrollSource.UserInput).reverseIfNeeded().toFloat()
                } * sign
                // Comparing absolute values makes the test work in both directions. A step that is
                // consumed in full leaves the job running.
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
                val dragDelta = secondary as SheetState
                // The sheet settles at the given velocity in a launched coroutine. When it is done,
                // scrollLimits runs if the sheet is no longer visible.
                val scrollLimits = tertiary as () -> Any?

                val velocity = p as Float
                // The completion handler runs once settle finishes, whether it ends normally or is
                // cancelled. It checks visibility at that moment.
                drag.launch { dragDelta.anchoredDraggableState.settle(velocity) }
                    .invokeOnCompletion { if (!dragDelta.isVisible) scrollLimits() }
                return Unit
            }

            // Draws the content with a rectangle cut out around the label. Horizontally, the cut
            // spans the label plus 4 dp on each side, limited to the drawing width. Vertically, it
            // runs from minus to plus half the label's height around y = 0. A label of width zero
            // or less draws the content with no cut.
            23 -> {
                val inputHandle = primary as KProperty0<*>
                val dragDelta = secondary as PaddingValues
                val handleShape = tertiary as Alignment.Horizontal

                val scope = p as ContentDrawScope
                val state = inputHandle.get() as Size
                // The size of the handle (the label) read through the property reference.
                val handleSize = state.width
                if (handleSize > 0.0f) {
                    // The outline's inner padding on each side of the cutout is 4 dp.
                    val spxValue = with(scope) { 4.dp.toPx() }
                    val sx = scope.drawContext
                    val ed = with(scope) { dragDelta.calculateStartPadding(scope.layoutDirection).toPx() }
                    val ed2 = with(scope) { dragDelta.calculateEndPadding(scope.layoutDirection).toPx() }
                    // The label is aligned within the width left after both paddings, and the
                    // start padding is then added back to give an x measured from the left edge.
                    val match = handleShape.align(
                        handleSize.roundToInt(),
                        (sx.size.width - ed - ed2).roundToInt(),
                        scope.layoutDirection
                    ) + ed
                    val divisor = 2.0f
                    val halfSize = handleSize / divisor
                    // Example: a label 60 px wide and 20 tall, padding of 16 on each side, a width
                    // of 300, start alignment in left-to-right layout, and 4 dp equal to 8 px.
                    // Then match is 16 and center is 46, so the cut runs from x 8 to x 84 and from
                    // y -10 to y 10.
                    val center = match + halfSize
                    val lcoordA = center - halfSize - spxValue
                    val x = if (lcoordA < 0.0f) 0.0f else lcoordA
                    val lcoordC = center + halfSize + spxValue
                    val x2 = sx.size.width
                    val x3 = if (lcoordC > x2) x2 else lcoordC
                    val handleHeight = state.height
                    val x4 = -handleHeight / divisor
                    val y4 = handleHeight / divisor
                    val canvas = sx
                    val canvas2 = canvas.size
                    // The restore sits in finally, so the save is undone even when drawContent
                    // throws. The clip cuts the handle's area out of the content.
                    canvas.canvas.save()
                    try {
                        canvas.transform.clipRect(x, x4, x3, y4, ClipOp.Difference)
                        scope.drawContent()
                    } finally {
                        canvas.canvas.restore()
                        // The draw context's size is set back to the value saved before drawing,
                        // together with the canvas restore.
                        canvas.size = canvas2
                    }
                } else {
                    scope.drawContent()
                }
                return Unit
            }

            // Gives the node a long-click accessibility action whose handler dispatches with the
            // coroutine scope and the tooltip state.
            24 -> {
                val label = primary as String?
                val contextScope = secondary as CoroutineScope
                val callback = tertiary as TooltipState
                val node = p as SemanticsPropertyReceiver

                // The action is set as the long-click action with the given label; a null label is
                // passed on unchanged.
                val description = ActionDispatcher(27, contextScope, callback)
                node.set(
                    SemanticsActions.OnLongClick,
                    AccessibilityAction(
                        label, description as () -> Boolean
                    )
                )
                return Unit
            }

            else -> {
                // Places one child at the offset of an anchored draggable state, along the state's
                // orientation. In a lookahead pass, the offset is the position of the target
                // anchor, so layout aims at where the state is heading. Otherwise it is the
                // current offset, which requireOffset demands be already set.
                val calculator = primary as MeasureScope
                val contextShared = secondary as MeasureState
                val data = tertiary as Placeable

                val result = p as Placeable.PlacementScope
                val b =
                    if (calculator.isLookingAhead) {
                        contextShared.anchorState.anchors.positionOf(contextShared.anchorState.targetValue)
                    } else {
                        contextShared.anchorState.requireOffset()
                    }
                val orientation = contextShared.orientation
                // Only the axis of the orientation gets the offset, and the other stays zero.
                // Example: with offset 12.6, a horizontal state places the child at (13, 0) and a
                // vertical one at (0, 13).
                val horizontal = if (orientation == Orientation.Horizontal) b else 0.0f
                val vertical = if (orientation != Orientation.Vertical) 0.0f else b

                // The placement is marked as motion frame of reference placement only for the
                // duration of the place call.
                result.withMotionFrameOfReferencePlacement {
                    data.place(
                        horizontal.roundToInt(),
                        vertical.roundToInt(),
                        0.0f
                    )
                }
                return Unit
            }
        }
    }

    /**
     * The IME action the key input was built with. TextFieldKeyInput keeps it in a private field
     * with no accessor, so it is read reflectively and boxed through ImeAction's own box-impl.
     */
    private fun imeActionOf(field: TextFieldKeyInput): ImeAction {
        // getDeclaredField finds only fields that TextFieldKeyInput declares itself. Making the
        // field accessible lets its private value be read, and getInt reads the action's raw int.
        val raw = TextFieldKeyInput::class.java.getDeclaredField("imeAction").apply { isAccessible = true }.getInt(field)
        // ImeAction wraps an Int. Its static box-impl method builds the wrapper from the raw
        // value, so the receiver passed is null.
        return ImeAction::class.java.getMethod("box-impl", Int::class.javaPrimitiveType).invoke(null, raw) as ImeAction
    }

    /**
     * The key input's own apply: composing is finished first, then the commands run and the new
     * value goes to the field's value callback.
     */
    private fun applyKeyCommands(field: TextFieldKeyInput, commands: List<EditCommand>) {
        val newValue = field.state.processor.apply(listOf(FinishComposingTextCommand()) + commands)
        field.state.onValueChange.invoke(newValue)
    }

    /**
     * Fixes the tag to 108, which falls into the else branch of the composable bodies that renders
     * one menu item.
     */
    constructor(
        p1: (Composer, Int) -> String,
        p2: Modifier,
        p3: (Any?, Any?, Any?) -> Any?,
        p4: () -> Unit,
    ) : this(p1, p2, p3, p4, 108)

    /**
     * Each branch casts the four fields and the three arguments to its own types, so a wrong set
     * of values for a tag fails with a ClassCastException. Tag 100 returns a Modifier; every
     * other branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Dispatches on tag in the same way as the one-argument invoke. Tags 100 to 107 also read
        // fourth, and all higher tags share the menu item body. p2 is always the Composer. p1 is
        // the modifier for tag 100 and the menu colours for the menu item, and p3 carries the
        // changed flags wherever it is read.
        return when (tag) {
            // Builds the cursor modifier for a legacy text field: a blinking line drawn over the
            // content at the collapsed selection.
            100 -> {
                val cursorBrush = primary as SolidColor
                val state = secondary as LegacyTextFieldState
                val value = tertiary as TextFieldValue
                val selection = value.selection
                val offsetMapping = fourth as OffsetMapping
                val modifier = p1 as Modifier
                val comp = p2 as Composer
                // The outer group wraps every path, and each inner branch opens a group of its
                // own, so both outcomes leave the slot table in the same shape. The
                // endReplaceGroup at the end closes the outer group.
                comp.startReplaceGroup(-84507373)
                val animate = comp.consume(LocalCursorBlinkEnabled)
                val animateChanged = comp.changed(animate)
                var remembered = comp.rememberedValue()
                // The animation state is remembered and rebuilt only when the blink setting
                // changes, so it otherwise keeps the setting it was built with.
                if (animateChanged || remembered === Composer.Empty) {
                    remembered = CursorAnimationState(animate)
                    comp.updateRememberedValue(remembered)
                }
                val animationState = remembered as CursorAnimationState
                // An unspecified colour is not drawn
                val brushSpecified = cursorBrush.value != Color.Unspecified
                var result: Modifier = Modifier
                // The cursor is drawn only if four things hold: the window is focused, the field
                // has focus, the selection is collapsed, and the brush is specified. In every
                // other case the result stays Modifier.
                if (comp.consume(LocalWindowInfo).isWindowFocused &&
                    state.hasFocus && selection.collapsed && brushSpecified
                ) {
                    comp.startReplaceGroup(-707487962)
                    val annotatedText = value.text
                    val range = selection
                    val stateChanged = comp.changedInstance(animationState)
                    var effect = comp.rememberedValue()
                    if (stateChanged || effect === Composer.Empty) {
                        val blink: suspend CoroutineScope.() -> Unit = { animationState.snapToVisibleAndAnimate() }
                        effect = blink
                        comp.updateRememberedValue(effect)
                    }
                    // The blink effect is keyed on the text and the selection, so any edit or
                    // cursor move restarts it.
                    Composables.launchedEffect(annotatedText, range, effect as (Any?, Any?) -> Any?, comp)
                    // The drawer is rebuilt when any value it captures changes. Using or instead
                    // of || makes every changed call run, because each call also records its value
                    // in the composer.
                    val drawChanged = comp.changedInstance(animationState) or comp.changedInstance(offsetMapping) or
                        comp.changed(value) or comp.changedInstance(state) or comp.changed(cursorBrush)
                    var drawer = comp.rememberedValue()
                    if (drawChanged || drawer === Composer.Empty) {
                        val cursorDrawer: ContentDrawScope.() -> Unit = {
                            drawContent()
                            val cursorAlpha = animationState.cursorAlpha
                            // A fully faded cursor draws nothing.
                            if (cursorAlpha != 0f) {
                                val transformed = offsetMapping.originalToTransformed(value.selection.start)
                                // Without a layout, the cursor rect is empty at the origin, so the
                                // line drawn has zero height.
                                val cursorRect = state.layoutResult?.value?.getCursorRect(transformed) ?: Rect(0f, 0f, 0f, 0f)
                                // At least one whole pixel wide, and kept inside the field.
                                val cursorWidth = floor(DefaultCursorThickness.toPx()).coerceAtLeast(1f)
                                // Example: a width of 5 px, a rect starting at 10.2 and a field
                                // 100 px wide give centerX 12.7, which is inside the range 2.5 to
                                // 97.5. The odd width then gives x 12.5. A width of 4 px with the
                                // same rect gives centerX 12.2, rounded to 12.
                                val centerX = (cursorRect.left + cursorWidth / 2)
                                    .coerceAtMost(size.width - cursorWidth / 2)
                                    .coerceAtLeast(cursorWidth / 2)
                                // An odd width is centred on a half pixel, an even one on a whole
                                // pixel, so the line covers whole pixels.
                                val cursorX = if (cursorWidth.toInt() % 2 == 1) floor(centerX) + 0.5f else round(centerX)
                                drawLine(
                                    cursorBrush, Offset(cursorX, cursorRect.top), Offset(cursorX, cursorRect.bottom),
                                    cursorWidth, alpha = cursorAlpha,
                                )
                            }
                        }
                        comp.updateRememberedValue(cursorDrawer)
                        drawer = cursorDrawer
                    }
                    result = modifier.drawWithContent(drawer as ContentDrawScope.() -> Unit)
                    comp.endReplaceGroup()
                } else {
                    comp.startReplaceGroup(-705473241)
                    comp.endReplaceGroup()
                }
                comp.endReplaceGroup()
                result
            }
            // Draws a media card for the title. shouldExecute skips the body through
            // skipToGroupEnd when the changed flags show that the call can be skipped.
            101 -> {
                val input = primary as MediaTitle
                val title0 = secondary as MutableState<Any?>
                val title = tertiary as MutableIntState
                val results = fourth as MutableState<Any?>
                val comp = p2 as Composer
                val changed = p3 as Int
                if (comp.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The reset action and the slot content are remembered once, with no keys, so
                    // later calls with different states keep the first ones built. Only the int
                    // state's current value is read fresh on each call.
                    var resetAction = comp.rememberedValue()
                    if (resetAction === Composer.Empty) {
                        resetAction = CounterResetAction(title0, title, 0)
                        comp.updateRememberedValue(resetAction)
                    }
                    var slot = comp.rememberedValue()
                    if (slot === Composer.Empty) {
                        slot = IconContent(3, results, title0)
                        comp.updateRememberedValue(slot)
                    }
                    Components.mediaCard(input, resetAction as () -> Any?, slot as (Any?) -> Any?, title.intValue, comp, 432)
                } else {
                    comp.skipToGroupEnd()
                }
                Unit
            }
            // Draws a recommendation row: a rounded poster, then a weighted column with the title,
            // the reason and the confidence text, and like and dislike buttons while the flag is
            // true.
            102 -> {
                val input = primary as MediaTitle
                val media = secondary as JSONObject
                val carouselRotation = tertiary as MutableState<Boolean>
                val hovered = fourth as MutableState<Any?>
                val comp = p2 as Composer
                val changed = p3 as Int
                if (comp.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val empty = Modifier
                    val rowModifier = empty.fillMaxWidth(1.0f).padding(10f.dp)
                    val rowPolicy = w.u1_2.a(Arrangement.Start, Alignment.CenterVertically, comp, 48)
                    val rowHash = comp.compositeKeyHashCode.hashCode()
                    val rowLocals = comp.currentCompositionLocalMap
                    val rowContent = comp.materialize(rowModifier)
                    val factory = ComposeUiNode.Constructor
                    // A layout node is opened with startReusableNode. createNode makes it on first
                    // composition and useNode reuses it afterwards. The Updater calls then set its
                    // measure policy, locals, key hash and modifier. Each node opened this way
                    // needs a matching endNode.
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(factory)
                    } else {
                        comp.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(comp).set(rowPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(comp).set(rowLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    Updater<ComposeUiNode>(comp).set(rowHash, setKeyHash)
                    val keyHashUpdater = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    Updater<ComposeUiNode>(comp).reconcile(keyHashUpdater)
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(comp).set(rowContent, setModifier)
                    Components.asyncImage(
                        input.image,
                        empty.size(92f.dp, 126f.dp).clip(RoundedCornerShape(18f.dp)),
                        null,
                        comp,
                        0,
                        4,
                    )
                    val columnPadding = empty.padding(start = 13f.dp)
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    val columnModifier = columnPadding.then(LayoutWeightElement(1.0f, true))
                    val columnPolicy = w.u_2.a(Arrangement.Top, Alignment.Start, comp, 0)
                    val columnHash = comp.compositeKeyHashCode.hashCode()
                    val columnLocals = comp.currentCompositionLocalMap
                    val columnContent = comp.materialize(columnModifier)
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(factory)
                    } else {
                        comp.useNode()
                    }
                    Updater<ComposeUiNode>(comp).set(columnPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(comp).set(columnLocals, setLocals)
                    Updater<ComposeUiNode>(comp).set(columnHash, setKeyHash)
                    Updater<ComposeUiNode>(comp).reconcile(keyHashUpdater)
                    Updater<ComposeUiNode>(comp).set(columnContent, setModifier)
                    val name = input.title
                    s0.y7_2.b(
                        name, null, 0L, pb.w_2.y(17), null, FontWeight.SemiBold, null, 0L, null, 0L, 2, false, 2, 0,
                        null, comp, 1597440, 24960, 241582,
                    )
                    val t = media.optString("reason")
                    s0.y7_2.b(
                        t, empty.padding(top = 5f.dp), accentColor.value.toLong(), pb.w_2.y(11), null,
                        FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 1597872, 0, 262056,
                    )
                    // The text ends with the confidence as a whole percent. Example: a confidence
                    // of 87 ends in 87%. A missing confidence reads as 0 through optInt.
                    val percent = "\u0421\u043e\u0432\u043f\u0430\u0434\u0435\u043d\u0438\u0435 " +
                        media.optInt("confidence") + "%"
                    val percentSize = pb.w_2.y(10)
                    s0.y7_2.b(
                        percent, null,
                        comp.consume(s0.i1_2.a).colorScheme.onSurface.copy(alpha = 0.48f).value.toLong(),
                        percentSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 24576, 0, 262122,
                    )
                    // While the flag is false, the else branch opens an empty group, so both
                    // branches leave exactly one group for the shared endReplaceGroup below.
                    if (carouselRotation.value) {
                        comp.startReplaceGroup(885293958)
                        val spacing = 8f
                        val buttonsModifier = empty.padding(top = spacing.dp)
                        val buttonsPolicy = w.u1_2.a(Arrangement.spacedBy(spacing.dp), Alignment.Top, comp, 6)
                        val buttonsHash = comp.compositeKeyHashCode.hashCode()
                        val buttonsLocals = comp.currentCompositionLocalMap
                        val buttonsContent = comp.materialize(buttonsModifier)
                        comp.startReusableNode()
                        if (comp.inserting) {
                            comp.createNode(factory)
                        } else {
                            comp.useNode()
                        }
                        Updater<ComposeUiNode>(comp).set(buttonsPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(comp).set(buttonsLocals, setLocals)
                        Updater<ComposeUiNode>(comp).set(buttonsHash, setKeyHash)
                        Updater<ComposeUiNode>(comp).reconcile(keyHashUpdater)
                        Updater<ComposeUiNode>(comp).set(buttonsContent, setModifier)
                        comp.startReplaceGroup(-1907940481)
                        val options = listOf<Pair<Any?, Any?>>(
                            Pair("like", ThumbIcons.thumbUp()),
                            Pair("dislike", Widgets.thumbDown()),
                        )
                        for (option in options) {
                            // An option is on when the entry's stored feedback equals its key,
                            // like or dislike. A missing feedback reads as an empty string and
                            // matches neither.
                            val on = media.optString("feedback") == option.first
                            val optionChanged = comp.changed(on) or comp.changed(option) or
                                comp.changedInstance(input) or comp.changedInstance(media)
                            var onClick = comp.rememberedValue()
                            // The click action is rebuilt when the on flag, the option, or either
                            // captured object changes. Otherwise the remembered one is reused.
                            if (optionChanged || onClick === Composer.Empty) {
                                onClick = RecommendationFeedback(on, option, input, media, hovered, 0)
                                comp.updateRememberedValue(onClick)
                            }
                            val tint: Long
                            if (on) {
                                comp.startReplaceGroup(-1687984942)
                                comp.endReplaceGroup()
                                tint = accentColor.value.toLong()
                            } else {
                                comp.startReplaceGroup(-1687983532)
                                tint = comp.consume(s0.i1_2.a).colorScheme.onSurfaceVariant.value.toLong()
                                comp.endReplaceGroup()
                            }
                            Buttons.iconButton(
                                onClick as () -> Any?, null, false, null,
                                IconButtonDefaults.colors(tint, 0L, comp, 0, 14),
                                g1.h_2.d(-885324804, FeedbackIcon(option, 0), comp),
                                comp, 1572864, 46,
                            )
                        }
                        comp.endReplaceGroup()
                        // This closes the button row. The two endNode calls after the group close
                        // the column and then the outer row, the reverse of the order they were
                        // opened in.
                        comp.endNode()
                    } else {
                        comp.startReplaceGroup(1674962404)
                    }
                    comp.endReplaceGroup()
                    comp.endNode()
                    comp.endNode()
                } else {
                    comp.skipToGroupEnd()
                }
                Unit
            }
            // Shows the premium panel on a glass surface.
            103 -> {
                val item = primary as MutableState<JSONObject?>
                val launcher = secondary as ActivityResultLauncher<*>
                val background = tertiary as MutableState<Any?>
                val a = fourth as MutableState<Any?>
                val comp = p2 as Composer
                val changed = p3 as Int
                if (comp.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // item must hold an object, or !! throws. isPremium wins when present, premium
                    // is the fallback, and the flag is false when neither key exists.
                    val premium = item.value!!.optBoolean("isPremium", item.value!!.optBoolean("premium"))
                    val panelContent = g1.h_2.d(-918543113, PremiumContent(premium, item, launcher, background, a), comp)
                    // A glass panel 28 dp round at the corners, with no inner padding.
                    runIn(comp) {
                        GlassSurface(Modifier.fillMaxWidth(1.0f), 28f.dp, content = itemContent<@Composable BoxScope.() -> Unit>(panelContent))
                    }
                } else {
                    comp.skipToGroupEnd()
                }
                Unit
            }
            // Lays out two label and value columns across one row, pushed to its ends. The pairs
            // are built from the four strings in order. Example: primary, secondary, tertiary and
            // fourth give (primary, secondary) on the left and (tertiary, fourth) on the right.
            104 -> {
                val text0 = primary as String
                val a = secondary as String
                val b = tertiary as String
                val d0 = fourth as String
                val comp = p2 as Composer
                val changed = p3 as Int
                if (comp.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val rowModifier = Modifier.fillMaxWidth(1.0f)
                    val rowPolicy = w.u1_2.a(Arrangement.SpaceBetween, Alignment.Top, comp, 6)
                    val rowHash = comp.compositeKeyHashCode.hashCode()
                    val rowLocals = comp.currentCompositionLocalMap
                    val rowContent = comp.materialize(rowModifier)
                    val rowFactory = ComposeUiNode.Constructor
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(rowFactory)
                    } else {
                        comp.useNode()
                    }
                    Updater<ComposeUiNode>(comp).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(comp).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(comp).set(rowHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(comp).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(comp).set(rowContent, ComposeUiNode.SetModifier)
                    comp.startReplaceGroup(-1427438684)
                    val entries = listOf(Pair(text0, a), Pair(b, d0))
                    for (entry in entries) {
                        val k = entry.first
                        val v = entry.second
                        val columnPolicy = w.u_2.a(Arrangement.Top, Alignment.Start, comp, 0)
                        val columnHash = comp.compositeKeyHashCode.hashCode()
                        val columnLocals = comp.currentCompositionLocalMap
                        val columnContent = comp.materialize(Modifier)
                        val columnFactory = ComposeUiNode.Constructor
                        comp.startReusableNode()
                        if (comp.inserting) {
                            comp.createNode(columnFactory)
                        } else {
                            comp.useNode()
                        }
                        Updater<ComposeUiNode>(comp).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(comp).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                        Updater<ComposeUiNode>(comp).set(columnHash, ComposeUiNode.SetCompositeKeyHash)
                        Updater<ComposeUiNode>(comp).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                        Updater<ComposeUiNode>(comp).set(columnContent, ComposeUiNode.SetModifier)
                        val labelSize = pb.w_2.y(11)
                        s0.y7_2.b(
                            k, null,
                            comp.consume(s0.i1_2.a).colorScheme.onSurface.copy(alpha = 0.65f).value.toLong(),
                            labelSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 24576, 0, 262122,
                        )
                        // The value is shown through animated content under the label score, so a
                        // change of value animates instead of just switching.
                        AnimatedContents.animatedContent(
                            v, null, null, null, "score", null, Components.scoreContent, comp, 1597440, 46,
                        )
                        comp.endNode()
                    }
                    comp.endReplaceGroup()
                    comp.endNode()
                } else {
                    comp.skipToGroupEnd()
                }
                Unit
            }
            // Shows the game's score row. The first and second labels depend on key.
            105 -> {
                val key = primary as String
                val entity = secondary as GameBoard
                val data = tertiary as JSONArray
                val elapsed = fourth as MutableIntState
                val comp = p2 as Composer
                val changed = p3 as Int
                if (comp.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    runIn(comp) {
                        // With key 2048, the first value is the board's score; with any other key,
                        // it is the number of elements in data. Elapsed seconds appear as minutes
                        // and seconds, each padded to two digits. Example: 125 gives 02:05, and
                        // 3600 gives 60:00.
                        ScoreRow(
                            if (key == "2048") "\u041e\u0447\u043a\u0438" else "\u0425\u043e\u0434\u044b",
                            (if (key == "2048") entity.score else data.length()).toString(),
                            "\u0412\u0440\u0435\u043c\u044f",
                            String.format("%02d:%02d", elapsed.intValue / 60, elapsed.intValue % 60),
                        )
                    }
                } else {
                    comp.skipToGroupEnd()
                }
                Unit
            }
            // Lays out a column with a full-width query field, then a row with the tag field and
            // an add button, then a chip row for the found results when present and a chip row for
            // the selected entries when any exist.
            106 -> {
                val selected = primary as SnapshotStateList<Any?>
                val query = secondary as MutableState<String>
                val tag = tertiary as MutableState<String>
                val path = fourth as MutableState<JSONArray?>
                val comp = p2 as Composer
                val spacing = 8f
                val columnPolicy = w.u_2.a(Arrangement.spacedBy(spacing.dp), Alignment.Start, comp, 6)
                val columnHash = comp.compositeKeyHashCode.hashCode()
                val columnLocals = comp.currentCompositionLocalMap
                val columnContent = comp.materialize(Modifier)
                val factory = ComposeUiNode.Constructor
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(comp).set(columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(comp).set(columnLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                Updater<ComposeUiNode>(comp).set(columnHash, setKeyHash)
                val keyHashUpdater = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                Updater<ComposeUiNode>(comp).reconcile(keyHashUpdater)
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(comp).set(columnContent, setModifier)
                val queryText = query.value
                var onQueryChange = comp.rememberedValue()
                // The value setters and the add action are remembered once, with no keys, so each
                // keeps the state object it captured first.
                if (onQueryChange === Composer.Empty) {
                    onQueryChange = ValueSetter(15, query)
                    comp.updateRememberedValue(onQueryChange)
                }
                val queryModifier = Modifier.fillMaxWidth(1.0f)
                val placeholder = Components.queryPlaceholder
                val corner = 17f
                TextFields.outlinedTextField(
                    queryText, onQueryChange as (Any?) -> Any?, queryModifier, false, false, null, placeholder, null,
                    null, null, null, null, null, null, true, 0, 0, RoundedCornerShape(corner.dp), null, comp,
                    1573296, 12582912, 6160312,
                )
                val rowPolicy = w.u1_2.a(Arrangement.Start, Alignment.CenterVertically, comp, 48)
                val rowHash = comp.compositeKeyHashCode.hashCode()
                val rowLocals = comp.currentCompositionLocalMap
                val rowContent = comp.materialize(Modifier)
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                Updater<ComposeUiNode>(comp).set(rowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(comp).set(rowLocals, setLocals)
                Updater<ComposeUiNode>(comp).set(rowHash, setKeyHash)
                Updater<ComposeUiNode>(comp).reconcile(keyHashUpdater)
                Updater<ComposeUiNode>(comp).set(rowContent, setModifier)
                val tagText = tag.value
                var onTagChange = comp.rememberedValue()
                if (onTagChange === Composer.Empty) {
                    onTagChange = ValueSetter(16, tag)
                    comp.updateRememberedValue(onTagChange)
                }
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                }
                TextFields.outlinedTextField(
                    tagText, onTagChange as (Any?) -> Any?, LayoutWeightElement(1.0f, true), false, false, null, null,
                    Components.tagPlaceholder, null, null, null, null, null, null, true, 0, 0,
                    RoundedCornerShape(corner.dp), null, comp, 12582960, 12582912, 6160248,
                )
                var onAdd = comp.rememberedValue()
                if (onAdd === Composer.Empty) {
                    onAdd = AddTagAction(18, tag, path)
                    comp.updateRememberedValue(onAdd)
                }
                Buttons.iconAction(1572870, 62, onAdd as () -> Any?, Components.addIcon, null, null, null, comp, false)
                comp.endNode()
                val found = path.value
                // A null path adds no chip row. An empty group is still opened, so the shared
                // endReplaceGroup always has a group to close.
                if (found == null) {
                    comp.startReplaceGroup(-508797671)
                } else {
                    comp.startReplaceGroup(-508797670)
                    val arrangement = Arrangement.spacedBy(spacing.dp)
                    val foundChanged = comp.changedInstance(found)
                    var content = comp.rememberedValue()
                    // The found chips are rebuilt whenever the array instance changes. The
                    // selected list is shared with the selected chip row below.
                    if (foundChanged || content === Composer.Empty) {
                        content = ChipListContent(25, found, selected)
                        comp.updateRememberedValue(content)
                    }
                    Widgets.lazyRow(
                        null, null, null, arrangement, null, null, false, null, content as (Any?) -> Any?,
                        comp, 24576, 495,
                    )
                }
                comp.endReplaceGroup()
                // The selected chip row appears only while the list holds an entry, and its
                // content is remembered once.
                if (!selected.isEmpty()) {
                    comp.startReplaceGroup(122149795)
                    val arrangement = Arrangement.spacedBy(spacing.dp)
                    var content = comp.rememberedValue()
                    if (content === Composer.Empty) {
                        content = SelectedChipsContent(22, selected)
                        comp.updateRememberedValue(content)
                    }
                    Widgets.lazyRow(
                        null, null, null, arrangement, null, null, false, null, content as (Any?) -> Any?,
                        comp, 805330944, 495,
                    )
                } else {
                    comp.startReplaceGroup(-507964235)
                }
                comp.endReplaceGroup()
                comp.endNode()
                Unit
            }
            // Draws a saved post row: a gradient thumbnail box, a weighted text column, and an
            // open button at the row's end.
            107 -> {
                val onOpen = primary as () -> Any?
                val media = secondary as JSONArray
                val post = tertiary as JSONObject
                val tags = fourth as List<*>
                val comp = p2 as Composer
                val changed = p3 as Int
                if (comp.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val rowModifier = Modifier.fillMaxWidth(1.0f).padding(14f.dp)
                    val rowPolicy = w.u1_2.a(Arrangement.spacedBy(13f.dp), Alignment.Top, comp, 54)
                    val rowHash = comp.compositeKeyHashCode.hashCode()
                    val rowLocals = comp.currentCompositionLocalMap
                    val rowContent = comp.materialize(rowModifier)
                    val factory = ComposeUiNode.Constructor
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(factory)
                    } else {
                        comp.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(comp).set(rowPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(comp).set(rowLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    Updater<ComposeUiNode>(comp).set(rowHash, setKeyHash)
                    val keyHashUpdater = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    Updater<ComposeUiNode>(comp).reconcile(keyHashUpdater)
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(comp).set(rowContent, setModifier)
                    val thumbModifier = Modifier.size(78f.dp).clip(RoundedCornerShape(20f.dp))
                    val colorSchemeLocal = s0.i1_2.a
                    val primaryFaded = comp.consume(colorSchemeLocal).colorScheme.primary.copy(alpha = 0.22f)
                    val tealFaded = Color(4278237383L).copy(alpha = 0.15f)
                    val gradientColors = listOf(primaryFaded, tealFaded)
                    val boxModifier = thumbModifier.background(
                        Brush.linearGradient(gradientColors, Offset.Zero, Offset.Infinite),
                    )
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val boxHash = comp.compositeKeyHashCode.hashCode()
                    val boxLocals = comp.currentCompositionLocalMap
                    val boxContent = comp.materialize(boxModifier)
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(factory)
                    } else {
                        comp.useNode()
                    }
                    Updater<ComposeUiNode>(comp).set(boxPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(comp).set(boxLocals, setLocals)
                    Updater<ComposeUiNode>(comp).set(boxHash, setKeyHash)
                    Updater<ComposeUiNode>(comp).reconcile(keyHashUpdater)
                    Updater<ComposeUiNode>(comp).set(boxContent, setModifier)
                    // The first media element decides the thumbnail. An element whose type is
                    // image is loaded from its url. Otherwise the gallery icon is shown when any
                    // media exists, and the article icon when there is none.
                    if (media.length() > 0 && media.optJSONObject(0)?.optString("type") == "image") {
                        comp.startReplaceGroup(2027771057)
                        val url = media.optJSONObject(0)?.optString("url")
                        Components.asyncImage(url ?: "", Modifier.fillMaxSize(), null, comp, 48, 4)
                        comp.endReplaceGroup()
                    } else {
                        comp.startReplaceGroup(2027774587)
                        val icon = if (media.length() > 0) {
                            MediaIcons.gallery()
                        } else {
                            // The material Article icon, built once by its getter and cached: a 24
                            // by 24 outer rectangle with three bars of text.
                            Icons.Filled.Article
                        }
                        s0.f2_2.b(
                            icon, null, null, comp.consume(colorSchemeLocal).colorScheme.primary.value.toLong(), comp, 48, 4,
                        )
                        comp.endReplaceGroup()
                    }
                    comp.endNode()
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    val textWeight = LayoutWeightElement(1.0f, true)
                    val columnPolicy = w.u_2.a(Arrangement.spacedBy(7f.dp), Alignment.Start, comp, 6)
                    val columnHash = comp.compositeKeyHashCode.hashCode()
                    val columnLocals = comp.currentCompositionLocalMap
                    val columnContent = comp.materialize(textWeight)
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(factory)
                    } else {
                        comp.useNode()
                    }
                    Updater<ComposeUiNode>(comp).set(columnPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(comp).set(columnLocals, setLocals)
                    Updater<ComposeUiNode>(comp).set(columnHash, setKeyHash)
                    Updater<ComposeUiNode>(comp).reconcile(keyHashUpdater)
                    Updater<ComposeUiNode>(comp).set(columnContent, setModifier)
                    val text = post.optString("text")
                    // A blank post text, including one made only of whitespace, is replaced by a
                    // fixed title.
                    val title = if (text.isBlank()) {
                        "\u0418\u043d\u0442\u0435\u0440\u0430\u043a\u0442\u0438\u0432\u043d\u0430\u044f \u043f\u0443\u0431\u043b\u0438\u043a\u0430\u0446\u0438\u044f"
                    } else {
                        text
                    }
                    s0.y7_2.b(
                        title, null, 0L, pb.w_2.y(15), null, FontWeight.Medium, null, 0L, null, 0L, 2, false, 3, 0,
                        null, comp, 1597440, 24960, 241582,
                    )
                    // The tag chip row appears only for a non-empty tag list, and its content is
                    // rebuilt when the list instance changes.
                    if (!tags.isEmpty()) {
                        comp.startReplaceGroup(-911655278)
                        val arrangement = Arrangement.spacedBy(6f.dp)
                        val tagsChanged = comp.changedInstance(tags)
                        var content = comp.rememberedValue()
                        if (tagsChanged || content === Composer.Empty) {
                            content = TagListContent(0, tags)
                            comp.updateRememberedValue(content)
                        }
                        Widgets.lazyRow(
                            null, null, null, arrangement, null, null, false, null, content as (Any?) -> Any?,
                            comp, 24576, 495,
                        )
                        comp.endReplaceGroup()
                    } else {
                        comp.startReplaceGroup(-911126728)
                        comp.endReplaceGroup()
                    }
                    // The saved line formats the updated_at field, and a missing field is passed
                    // as an empty string.
                    val saved = "\u0421\u043e\u0445\u0440\u0430\u043d\u0451\u043d " +
                        UiHelpers.formatDate(stringOrDefault(post, "updated_at", ""), "")
                    val savedSize = pb.w_2.y(11)
                    s0.y7_2.b(
                        saved, null,
                        comp.consume(colorSchemeLocal).colorScheme.onSurface.copy(alpha = 0.5f).value.toLong(),
                        savedSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 24576, 0, 262122,
                    )
                    comp.endNode()
                    // The open button runs the callback in primary. It is added after the text
                    // column closes, so it is the last child of the row.
                    Buttons.iconAction(1572864, 62, onOpen, Components.openIcon, null, null, null, comp, false)
                    comp.endNode()
                } else {
                    comp.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Renders one context menu item from a label producer, a leading icon and a click
                // action, using the menu colours passed in as p1.
                val label = primary as (Any?, Any?) -> Any?
                val options = secondary as Modifier
                val leadingIcon = tertiary as (Any?, Any?, Any?) -> Any?
                val onClick = fourth as () -> Any?
                val colors = p1 as ContextMenuColors
                val comp = p2 as Composer
                var changed = p3 as Int
                // Bits 1 and 2 of changed describe colors. When both are clear, the state is
                // unknown, so comp.changed(colors) decides: 4 marks the colours as changed and 2
                // as unchanged.
                if ((changed and 6) == 0) {
                    changed = changed or (if (comp.changed(colors)) 4 else 2)
                }
                if (comp.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // label is called with this composer and flags 0 and must return a String. A
                    // blank result is rejected with IllegalArgumentException before the item is
                    // built.
                    val text = label(comp, 0) as String
                    if (text.isBlank()) {
                        throw IllegalArgumentException("Label must not be blank")
                    }
                    // The colours' flag bits are shifted up by nine into the slot the item call
                    // expects. Example: changed equal to 4 gives 4 shifted left by 9, which is
                    // 0x800, and masking with 0x1c00 keeps it.
                    MenuItems.instance.item(text, true, colors, leadingIcon, onClick, comp, (changed shl 9) and 0x1c00)
                } else {
                    comp.skipToGroupEnd()
                }
                Unit
            }
        }
    }

    companion object {
        /**
         * Measures the children that are laid out over a range of the text, each at exactly the
         * size its range policy asks for, and pairs each placeable with the policy's position.
         * Returns null, measuring nothing, when shouldMeasure gives false.
         */
        @JvmStatic
        fun measureChildren(measurables: List<*>, shouldMeasure: () -> Any?): List<Pair<Placeable, () -> IntOffset>>? {
            // shouldMeasure must return a Boolean; any other value fails the cast.
            if (!(shouldMeasure() as Boolean)) {
                return null
            }
            // One measure scope is shared by all the children in this pass.
            val scope = TextRangeLayoutMeasureScope()
            val result = ArrayList<Pair<Placeable, () -> IntOffset>>(measurables.size)
            for (index in measurables.indices) {
                val measurable = measurables[index] as Measurable
                // Every child here carries the range's layout modifier as its parent data.
                val rangeMeasurePolicy = (measurable.parentData as TextRangeLayoutModifier).measurePolicy
                val rangeMeasureResult = with(rangeMeasurePolicy) { scope.measure() }
                // Each axis has equal minimum and maximum values, so every child is asked for
                // exactly the size its policy measured.
                val placeable = measurable.measure(
                    Constraints.fitPrioritizingWidth(
                        rangeMeasureResult.width,
                        rangeMeasureResult.width,
                        rangeMeasureResult.height,
                        rangeMeasureResult.height
                    )
                )
                result.add(Pair(placeable, rangeMeasureResult.place))
            }
            return result
        }
    }
}
