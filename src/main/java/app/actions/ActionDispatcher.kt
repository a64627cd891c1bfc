@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalMaterial3Api::class)

package app.actions

import android.app.Activity
import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import androidx.media3.exoplayer.ExoPlayer
import app.ui2.AppUpdate
import app.ui2.MenuSection
import app.ui2.ScreenHelpers
import app.ui2.CatalogCategory
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.InternalComposer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.round
import androidx.compose.runtime.internal.AtomicInt
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.SendChannel
import androidx.media3.common.PlaybackParameters

/** Runs one of several small actions, selected by [kind], on the two captured values. */
class ActionDispatcher(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : () -> Any? {

    /**
     * owner is not stored; only value and handler are captured, under kind 4. Internal, as
     * foundation's TextLinkScope is.
     */
    internal constructor(owner: TextLinkScope, value: AnnotatedString.Range<*>, handler: UriHandler) : this(4, value, handler)

    /**
     * A block that is not a SuspendLambda fails here with ClassCastException, not later in invoke.
     */
    constructor(scope: CoroutineScope, block: Function1<*, *>) : this(22, scope, block as SuspendLambda)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val group = first as SaveableStateRegistry?
            val content = second as SaveableStateHolder
            RenderCache(group, emptyMap<String, List<Any?>>(), content)
        }
        1 -> {
            (first as d.h_2).c = second as () -> Unit
        }
        // stores the new text field value only when its selection or composition differs
        // from the current one
        2 -> {
            val requested = first as TextFieldValue
            val current = second as MutableState<Any?>
            if (requested.selection != (current.value as TextFieldValue).selection ||
                requested.composition != (current.value as TextFieldValue).composition
            ) {
                current.value = requested
            }
            Unit
        }
        // applies the owner's pending transforms to its text once; falls back to the given text
        3 -> {
            val owner = first as TextLinkScope?
            var fallback = second as AnnotatedString
            if (owner != null) {
                // applyAnnotators runs the owner's transforms, in order, on a TextAnnotatorScope
                // over its text (with no transforms the owner's current text is kept as is) and
                // writes the result back to the owner's text. The transforms list and the scope
                // class are private to foundation 1.13, so the call stands for the loop.
                val result: AnnotatedString? = owner.applyAnnotators()
                if (result != null) {
                    fallback = result
                }
            }
            fallback
        }
        // forwards the annotation's value to the handler; values it rejects are ignored
        4 -> {
            val span = first as AnnotatedString.Range<*>
            val reporter = second as UriHandler
            val value = span.item as LinkAnnotation
            // Values of any other type are dropped without calling the handler.
            if (value is LinkAnnotation.Url) {
                try {
                    reporter.openUri(value.url)
                } catch (e: IllegalArgumentException) {
                }
            }
            Unit
        }
        // stores the block's result in the shared reference
        5 -> {
            (first as Ref.ObjectRef<Any?>).element = (second as () -> Any?).invoke()
        }
        // the menu position the receiver gives for the supplied coordinates, rounded to whole pixels
        6 -> {
            val measureProvider = first as TextContextMenuDataProvider
            val measureSpace = second as () -> Any?
            measureProvider.position(measureSpace() as LayoutCoordinates).round()
        }
        // passes the event to the receiver's callback
        7 -> {
            val reporterBlock = first as TextContextMenuItem
            val event = second as TextContextMenuSession
            reporterBlock.onClick.invoke(event)
            Unit
        }
        // launches the classification's intent
        8 -> {
            val ctx = first as Context
            val classification = second as TextClassification
            // With FLAG_UPDATE_CURRENT, requests for equal text share a request code and reuse one
            // PendingIntent with the new intent's extras; null text uses request code 0.
            val intent: PendingIntent =
                PendingIntent.getActivity(
                    ctx,
                    /* requestCode = */
                    classification.text?.hashCode() ?: 0,
                    classification.intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                )
            // Only API 34 and later send with an options bundle, and only there is a cancelled
            // intent logged; on older versions PendingIntent.CanceledException propagates to the
            // caller.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                try {
                    intent.send(
                        ActivityOptions.makeBasic()
                            .setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
                            .toBundle(),
                    )
                } catch (e: PendingIntent.CanceledException) {
                    Log.e("TextClassification", "error sending pendingIntent: $intent error: $e")
                }
            } else {
                intent.send()
            }
            Unit
        }
        9 -> {
            val pattern = first as Regex
            val key = second as String
            pattern.find(key)
        }
        // finds the group or slot holding the target (or a scope owned by it) and builds the
        // path leading to it
        10 -> {
            val composerRun = first as InternalComposer
            val target = second
            // Groups are scanned in order and the first match wins; a group's own scope is checked
            // before its slots. The trace is the path to that group or slot followed by the
            // parent composition's trace, or empty when nothing holds the target. In runtime 1.13
            // the slot table and the per-group trace are private to the composer, so its
            // stackTraceForValue does the scan; the value captured is the composer itself rather
            // than the error context holding it (whose field is private).
            composerRun.stackTraceForValue(target)
        }
        11 -> {
            (first as SendChannel<Any?>).trySend(second)
            Unit
        }
        12 -> {
            val observe = first as ((String) -> Unit)
            val payload = second as String
            observe(payload)
        }
        13 -> {
            val context = first as Activity?
            val showBlocking = second as MutableState<Any?>
            // The flag is cleared before finishing, and with a null activity only the flag
            // changes.
            showBlocking.value = false
            context?.finish()
            Unit
        }
        14 -> {
            val section = first as MenuSection
            (second as MutableState<Any?>).value = section
        }
        // cycles the playback speed 1x -> 1.5x -> 2x -> 1x and applies it, keeping the pitch
        15 -> {
            val players = first as ExoPlayer
            val state = second as MutableFloatState
            state.floatValue = when (state.floatValue) {
                1f -> 1.5f
                1.5f -> 2f
                else -> 1f
            }
            // The speed is read back from the state so the player gets exactly the value just
            // stored.
            val speed = state.floatValue
            val impl = players as ExoPlayer
            val params = impl.playbackParameters
            impl.playbackParameters = PlaybackParameters(speed, params.pitch)
            Unit
        }
        16 -> {
            (first as (MenuSection) -> Unit).invoke(second as MenuSection)
        }
        // adds the entity unless one with the same "id" is already in the list
        17 -> {
            val current = first as SnapshotStateList<JSONObject>?
            val entity = second as JSONObject
            if (current != null && current.isEmpty()) {
                current.add(entity)
            } else {
                // optInt gives 0 when "id" is missing, so an entity without an id is skipped if
                // any listed entity also lacks one or has id 0.
                val entityId = entity.optInt("id")
                if (!current!!.any { entityId == it.optInt("id") }) {
                    current.add(entity)
                }
            }
            Unit
        }
        18 -> {
            val pdfRenderer = first as PdfRenderer
            val currentPage = second as MutableIntState
            // The page index stops at pageCount - 1; with 5 pages the last reachable index is 4.
            if (currentPage.intValue < pdfRenderer.pageCount - 1) {
                currentPage.intValue = currentPage.intValue + 1
            }
            Unit
        }
        19 -> {
            val photoUrls = first as List<*>
            val currentIndex = second as MutableIntState
            if (currentIndex.intValue < photoUrls.lastIndex) {
                ScreenHelpers.storeId(currentIndex, currentIndex.intValue + 1)
            }
            Unit
        }
        20 -> {
            (first as (CatalogCategory) -> Unit).invoke(second as CatalogCategory)
        }
        // the dialog is only dismissed when the update is not required
        21 -> {
            val appUpdate = first as AppUpdate
            val showDialogState = second as MutableState<Any?>
            if (!appUpdate.required) {
                showDialogState.value = null
            }
            Unit
        }
        22 -> {
            val appScope = first as CoroutineScope
            val plainBlock = second as SuspendLambda
            val block = plainBlock as Function1<Any?, Any?>
            // The block is wrapped in a launch block and started in appScope; this returns
            // without waiting for it.
            appScope.launch(start = CoroutineStart.UNDISPATCHED) {
                (block as suspend () -> Any?).invoke()
            }
            Unit
        }
        // position for the dragged handle, or no position when it is too far from the pointer
        23 -> {
            val self = first as TextFieldSelectionManager
            val fieldSize = (second as MutableState<Any?>).value as IntSize
            val pointer = self.currentDragPosition
            // both coordinates NaN: no position
            var target = 9205357640488583168L
            if (pointer != null) {
                val localPointer = pointer
                val lastText = self.transformedText
                if (lastText != null && lastText.text.length != 0) {
                    val dragMode = self.draggingHandle
                    val handleIndex = when (dragMode) {
                        null -> -1
                        Handle.Cursor -> 1
                        Handle.SelectionStart -> 2
                        Handle.SelectionEnd -> 3
                    }
                    if (handleIndex != -1) {
                        val handle = when (handleIndex) {
                            // Handle indices 1 and 2 (cursor, selection start) take the start of
                            // the selection, and 3 (selection end) takes its end.
                            1, 2 -> self.value.selection.start
                            3 -> self.value.selection.end
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val original = handle
                        val snapshot = self.state
                        if (snapshot != null) {
                            val layout = snapshot.layoutResult
                            if (layout != null) {
                                val current = self.state
                                if (current != null) {
                                    val measurement: AnnotatedString? = current.textDelegate.text
                                    if (measurement != null) {
                                        // The offset is clamped to 0..text length before its line
                                        // is looked up.
                                        val adjusted = self.offsetMapping.originalToTransformed(original).coerceIn(0, measurement.text.length)
                                        val rawCursorX = layout.translateDecorationToInnerCoordinates(localPointer).x
                                        val line = layout.value
                                        val row = line.multiParagraph
                                        val lineIndex = row.getLineForOffset(adjusted)
                                        val lineStart = line.getLineLeft(lineIndex)
                                        val lineEnd = line.getLineRight(lineIndex)
                                        val cursorX = rawCursorX.coerceIn(Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd))
                                        // A zero field size skips the distance check. Otherwise,
                                        // with width 200, a line spanning x 0..200 and a pointer
                                        // at x 350, the clamped x is 200, and 150 > 100 gives no
                                        // position.
                                        if (fieldSize == IntSize.Zero ||
                                            !(Math.abs(rawCursorX - cursorX) > fieldSize.width / 2)
                                        ) {
                                            val top = row.getLineTop(lineIndex)
                                            val bottom = row.getLineBottom(lineIndex)
                                            // The y is the middle of the line; with top 10 and
                                            // bottom 30 it is 20.
                                            val cursorY = (bottom - top) / 2 + top
                                            // x goes in the high 32 bits and y in the low 32,
                                            // matching how the pointer is read above.
                                            target = (cursorX.toRawBits().toLong() shl 32) or
                                                (cursorY.toRawBits().toLong() and 0xffffffffL)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            Offset(target)
        }
        24 -> {
            val subcompose = first as q.o_2
            val measureScope = second as ContentDrawScope
            subcompose.w = subcompose.r.createOutline(
                measureScope.size,
                measureScope.layoutDirection,
                measureScope,
            )
        }
        25 -> {
            (first as Ref.ObjectRef<Any?>).element = (second as CompositionLocalConsumerModifierNode).currentValueOf(LocalPinnableContainer)
        }
        26 -> {
            val state = first as SheetState
            val sheetScope = second as CoroutineScope
            // The sheet coroutine starts only when the state's callback accepts PartiallyExpanded;
            // true is returned either way.
            if (state.confirmValueChange.invoke(SheetValue.PartiallyExpanded)) {
                sheetScope.launch { state.partialExpand() }
            }
            true
        }
        27 -> {
            val anchorScope = first as CoroutineScope
            val listState = second as TooltipState
            anchorScope.launch { listState.show() }
            // true is returned once the coroutine is started, without waiting for it.
            true
        }
        else -> {
            val transduced = first as StageState<String>
            val effect = second as () -> Unit
            val snapshot = transduced.counter as AtomicInt
            // The effect runs only while the counter reads 0.
            if (snapshot.get() == 0) {
                effect.invoke()
            }
            Unit
        }
    }
}
