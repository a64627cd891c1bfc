/*
 * Packs many unrelated one-argument callbacks into one class: the integer given at construction
 * picks the branch, and that branch casts the two captured values and the call argument to the
 * types it expects. The branches cover back-callback registration, drawing and placing Compose
 * children, merging link styles, clipping a layer to a text range, registering lazy list and grid
 * items, writing JSON responses into theme state, and hosting a WebView. Several branches return
 * an ActionDispatcher1 built from the same captured pair, which the caller gets back as the branch
 * result. Two helpers below supply an unchecked cast for composable item content and reflective
 * access to a dispatcher's Handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.actions

import android.content.Context
import android.os.Handler
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.IntOffset
import androidx.media3.exoplayer.ExoPlayer
import app.animation.ItemKeyLambda
import app.animation.TransitionUpdateJob
import app.app.ui.HighlightState
import app.app.ui.LinkStateFlags
import app.app.ui.StyleMergeAction
import app.app.ui.SubscriptionHolder
import app.app.ui.TextChildMeasurer
import app.app.ui.TextSelectionBinder
import app.ui.UiLambda
import app.back.CallbackCancellable
import app.back.CallbackRemover
import kotlinx.coroutines.android.HandlerDispatcher
import app.handler.BackHandlerOwner
import app.keys.KeySelector
import app.nav.RowActionTarget
import app.navigation.BackEntry
import app.registry.CallbackRegistry
import app.ui2.CardRowContent
import app.ui2.ChipRowContent
import app.ui2.ItemRowContent
import app.ui2.ItemTypeLambda
import app.ui2.RichTextEditorState
import app.ui2.RowItemContent
import app.ui2.DefaultStates
import app.ui2.StateUpdater2
import app.ui2.CatalogCategory
import app.ui2.ToolbarButtonContent
import app.ui2.UiHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

/**
 * Single-argument callback whose behaviour is chosen by [arity]; [p0] and [p1] are the captured values.
 */
class ActionDispatcher2(
    val arity: Int,
    val p0: Any?,
    val p1: Any?
) : (Any?) -> Any? {
    // The binder is not kept; only the range and the interaction flags are captured.
    constructor(binder: TextSelectionBinder, range: AnnotatedString.Range<*>, flags: LinkStateFlags) : this(7, range, flags)

    /**
     * step is the call argument. A mismatch between arity and the runtime types of p0, p1 or step
     * throws ClassCastException at the first cast. Any arity outside 0 to 28, negative ones
     * included, falls to the last branch, which emits p1 as an Interaction on p0.
     */
    override fun invoke(step: Any?): Any? {
        return when (arity) {
            0 -> {
                val a = p0 as Analytics
                val b = p1 as ApiClient
                // Each field is cleared after use. A second invocation then finds both null, and
                // the safe calls make it do nothing.
                a.session?.cancel(); a.session = null
                b.pending?.complete(Unit); b.pending = null
                Unit
            }
            // Each call adds p1 to entries once more. The returned ActionDispatcher1 captures the
            // same cache and value.
            1 -> { val x = p0 as RenderCache; x.entries.add(p1); ActionDispatcher1(0, x, p1) }
            2 -> {
                // step must be the restored Map of values. A RenderCache is built from the
                // registry, those values and the holder.
                val registry = p0 as SaveableStateRegistry; val check = p1 as SaveableStateHolder; val values = step as Map<*, *>
                RenderCache(registry, values, check)
            }
            3 -> {
                val x = p0 as BackHandlerOwner; val y = p1 as BackEntry
                val registry = x.registry
                // A registry on the owner takes priority. Only without one is dispatcherOwner
                // required, and error("Unreachable") throws IllegalStateException if it is also
                // null.
                if (registry != null) {
                    CallbackRegistry.register(registry, y.handler)
                } else {
                    val r = x.dispatcherOwner ?: error("Unreachable")
                    val callback = y.callback
                    val remover = CallbackRemover(null, callback)
                    // The wrapper is recorded in the callback's own cancellables list and also
                    // registered with the dispatcher's callbacks. The callback therefore holds a
                    // handle to its registration.
                    val cancellable = CallbackCancellable(callback, remover)
                    callback.cancellables.add(cancellable)
                    CallbackRegistry.register(r.dispatcher().callbacks, cancellable)
                }
                ActionDispatcher1(1, x, y)
            }
            4 -> {
                val o = p0 as HighlightState; val p5 = p1 as Brush; val c = step as ContentDrawScope
                // The content is drawn first so the brush rectangle lies over it. The rectangle
                // appears when either visibility flag is true, and a null flag value fails the
                // Boolean cast.
                c.drawContent()
                if (o.primaryVisible.value as Boolean || o.secondaryVisible.value as Boolean) c.drawRect(p5)
                Unit
            }
            5 -> {
                val b = p0 as List<*>; val c = p1 as TextChildMeasurer; val m = step as Placeable.PlacementScope
                // The result is a list of (Placeable, optional position provider) pairs, and a
                // null result places nothing. A provider is invoked only at placement time. A
                // child without one goes to IntOffset.Zero.
                val placed = UiLambda.measureChildren(b, c.layoutProvider as () -> Any?)
                if (placed != null) {
                    for (i in 0 until placed.size) {
                        val p = placed[i] as Pair<*, *>
                        val child = p.first as Placeable
                        val position = p.second as (() -> Any?)?
                        with(m) { child.place(if (position != null) position() as IntOffset else IntOffset.Zero) }
                    }
                }
                Unit
            }
            6 -> {
                val rs = p0 as MutableState<Any?>; val v = p1 as MutableInteractionSource
                // step is ignored. Only a new ActionDispatcher1 over the state and interaction
                // source is returned.
                ActionDispatcher1(2, rs, v)
            }
            7 -> {
                val c = p0 as AnnotatedString.Range<*>; val r = (p1 as LinkStateFlags).mask; val d = step as SubscriptionHolder
                val link = c.item as LinkAnnotation
                val base = link.styles?.style
                // Mask bits select styles: 1 focused, 2 hovered, 4 pressed. Each later style is
                // merged over the earlier ones, so pressed wins over hovered, hovered over
                // focused, and focused over base.
                var focused = if (r.intValue and 1 != 0) link.styles?.focusedStyle else null
                if (base != null) focused = base.merge(focused)
                var hovered = if (r.intValue and 2 != 0) link.styles?.hoveredStyle else null
                if (focused != null) hovered = focused.merge(hovered)
                val pressed = if (r.intValue and 4 != 0) link.styles?.pressedStyle else null
                // For example, mask 5 with a base style gives focused = base merged with
                // focusedStyle. hovered = focused.merge(null) stays equal to focused, and merged =
                // focused merged with pressedStyle. With mask 0 and no base style, merged is null.
                val merged = if (hovered != null) hovered.merge(pressed) else pressed
                val key = Ref.ObjectRef<Any?>()
                // The new subscription replaces whatever the holder stored. The empty ObjectRef is
                // handed to the merge action as its key slot.
                d.subscription = d.source.subscribe(StyleMergeAction(key, c, merged, 1))
                Unit
            }
            8 -> {
                val a = p0 as TextSelectionBinder; val v = p1 as AnnotatedString.Range<*>; val e = step as GraphicsLayerScope
                val text = a.text
                val layoutState = a.layoutResult
                val current = layoutState.value as TextLayoutResult?
                val path = if (text == current?.layoutInput?.text) {
                    val t = layoutState.value as TextLayoutResult?
                    if (t != null) {
                        val paragraphs = t.multiParagraph
                        // When clipRange returns null, the layer is left unclipped.
                        val s = TextSelectionBinder.clipRange(v, t)
                        if (s != null) {
                            val end = s.end
                            val start = s.start
                            val sp = t.getPathForRange(start, end)
                            val firstBox = t.getBoundingBox(start)
                            val lastIndex = end - 1
                            val lastBox = t.getBoundingBox(lastIndex)
                            // When the range starts and ends on one line, x is the smaller left
                            // edge of the first and last character boxes, which covers text laid
                            // out in either direction. For a multi-line range, x is 0. Example:
                            // boxes at left 40 and 12 on the same line give x = 12.
                            val x = if (paragraphs.getLineForOffset(start) == paragraphs.getLineForOffset(lastIndex)) Math.min(lastBox.left, firstBox.left) else 0.0f
                            val top = firstBox.top
                            // The float bit patterns go to the high (x) and low (top) 32 bits, as
                            // in Offset's packed form. Flipping both sign bits turns x = 12f, top
                            // = 30f into a translation of (-12, -30).
                            val xBits = x.toRawBits().toLong()
                            // Packs (x, top) into one offset and negates both halves
                            sp.translate(Offset(((top.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)) xor (Long.MIN_VALUE or 0x80000000L)))
                            sp
                        } else null
                    } else null
                } else null
                // shape and clip are assigned only when a path exists. Otherwise whatever the
                // layer scope already held is kept.
                val shape = if (path != null) GenericShape { _, _ -> addPath(path) } else null
                if (shape != null) {
                    e.shape = shape
                    e.clip = true
                }
                Unit
            }
            9 -> {
                val b1 = p0 as List<*>?; val c = p1 as List<*>?; val m = step as Placeable.PlacementScope
                // Pairs with fixed IntOffsets are placed before those with position providers.
                // Since later placement draws on top by default, the second list sits above the
                // first.
                if (b1 != null) {
                    for (i in 0 until b1.size) {
                        val p = b1[i] as Pair<*, *>
                        with(m) { (p.first as Placeable).place(p.second as IntOffset) }
                    }
                }
                if (c != null) {
                    for (i in 0 until c.size) {
                        val p = c[i] as Pair<*, *>
                        val child = p.first as Placeable
                        val position = p.second as (() -> Any?)?
                        with(m) { child.place(if (position != null) position() as IntOffset else IntOffset.Zero) }
                    }
                }
                Unit
            }
            10 -> {
                val m1 = p0 as Ref.IntRef; val m2 = p1 as Ref.IntRef
                val match = step as MatchResult
                // Across all matches this records the span from the first match's start (-1 marks
                // "not yet set") to the last match's exclusive end. Matches at 2..4 and 8..9 give
                // 2 and 10. The empty string return makes a Regex.replace transform delete each
                // match.
                if (m1.element == -1) m1.element = match.range.first
                m2.element = match.range.last + 1
                ""
            }
            // Removes a runnable still pending on the Handler behind the dispatcher, read through
            // the reflective extension below.
            11 -> { val l = p0 as HandlerDispatcher; val r = p1 as Runnable; l.handler.removeCallbacks(r); Unit }
            // Branches 12, 14 and 15 register the captured child with its parent before returning
            // an ActionDispatcher1 over the pair. Branch 16 registers nothing.
            12 -> { val v = p0 as InfiniteTransition; val s = p1 as InfiniteTransition.TransitionAnimationState<*, *>; v.addAnimation(s); ActionDispatcher1(4, v, s) }
            // The update job runs in the captured scope. The result is a DisposableEffect result
            // with an empty dispose action.
            13 -> { val s = p0 as CoroutineScope; val fn = p1 as Transition<*>; s.launch(block = TransitionUpdateJob(fn, null)); (step as DisposableEffectScope).onDispose { } }
            14 -> { val mi = p0 as Transition<Any?>; val it = p1 as Transition<Any?>.TransitionAnimationState<*, *>; mi.addAnimation(it); ActionDispatcher1(7, mi, it) }
            15 -> { val mi = p0 as Transition<*>; val it = p1 as Transition<*>; mi.addTransition(it); ActionDispatcher1(5, mi, it) }
            16 -> { val mi = p0 as Transition<Any?>; val it = p1 as Transition<Any?>.DeferredAnimation<*, *>; ActionDispatcher1(6, mi, it) }
            17 -> {
                val wv = p0 as WebView; val cb = p1 as (Any?) -> Any?; val ctx = step as Context
                // The WebView is first detached from any current parent, because adding a View
                // that already has a parent throws IllegalStateException. The -1 layout params are
                // MATCH_PARENT in both directions.
                val container: ViewGroup = FrameLayout(ctx)
                val parent = wv.parent as? ViewGroup
                parent?.removeView(wv)
                container.addView(wv, FrameLayout.LayoutParams(-1, -1))
                // cb receives the container before it is returned as the created view.
                cb(container); container
            }
            18 -> {
                val a = p0 as JSONArray; val v = p1 as MutableState<Any?>; val lst = step as LazyListScope
                val length = a.length()
                val content = RowItemContent(0, a, v)
                // The item count comes from the array length read once here. Items appended to the
                // array later do not change this registration.
                lst.items(length, itemContent = itemContent(composableLambdaInstance(-895848918, true, content)))
                Unit
            }
            19 -> {
                val p = p0 as ExoPlayer; val s = p1 as MutableLongState
                // The slider value is truncated toward zero, so 1234.9f seeks to 1234. ExoPlayer's
                // seekTo takes milliseconds. The state is set to the same truncated position.
                val position = (step as Float).toLong()
                p.seekTo(position)
                s.longValue = position
                Unit
            }
            20 -> {
                val a = p0 as JSONArray; val cb = p1 as (Any?) -> Any?; val lst = step as LazyListScope
                val length = a.length()
                val content = ChipRowContent(a, cb, 0)
                lst.items(length, itemContent = itemContent(composableLambdaInstance(-895233823, true, content)))
                Unit
            }
            21 -> {
                val items = p0 as List<*>; val fn = p1 as (Any?) -> Any?; val lst = step as LazyGridScope
                val keyLambda = ItemKeyLambda(24)
                val size = items.size
                // Keys and content types are computed per index from the same list. That list must
                // not change size between this registration and composition.
                val key = KeySelector(8, keyLambda, items)
                val contentType = ItemTypeLambda(8, items)
                val content = ItemRowContent(items, fn, 2)
                lst.items(size, key = key, contentType = contentType, itemContent = itemContent(composableLambdaInstance(-1117249557, true, content)))
                Unit
            }
            22 -> {
                val ls = p0 as MutableIntState; val f = p1 as (Any?) -> Any?; val r = step as Result<*>
                // The counter is reset on every result. f runs only when the response holds a
                // "data" object, and receives it as a title (UiHelpers.parseItem).
                ls.intValue = 0
                (r.getOrNull() as JSONObject?)?.optJSONObject("data")?.let { f(UiHelpers.parseItem(it)) }
                Unit
            }
            23 -> {
                val s = p0 as StateUpdater2; var def = p1 as String; val r = step as Result<*>
                // The theme is written only on success. A missing "data" object or "top_style" key
                // writes the captured default, since optString returns its fallback. The success
                // value must be a JSONObject or the cast throws.
                if (r.isSuccess) {
                    val json = r.getOrNull() as JSONObject
                    val d = json.optJSONObject("data")
                    if (d != null) {
                        val value = d.optString("top_style", def)
                        if (value != null) def = value
                    }
                    DefaultStates.classicTheme.value = def
                }
                // The updater receives the result whether it succeeded or failed.
                s.invoke(r); Unit
            }
            24 -> {
                val s = p0 as StateUpdater2; var def = p1 as String; val r = step as Result<*>
                // Same flow as branch 23, but it reads "style" and writes liquidTheme.
                if (r.isSuccess) {
                    val json = r.getOrNull() as JSONObject
                    val d = json.optJSONObject("data")
                    if (d != null) {
                        val value = d.optString("style", def)
                        if (value != null) def = value
                    }
                    DefaultStates.liquidTheme.value = def
                }
                s.invoke(r); Unit
            }
            25 -> {
                val a = p0 as JSONArray; val s = p1 as RowActionTarget; val lst = step as LazyListScope
                val length = a.length()
                val content = CardRowContent(2, a, s)
                lst.items(length, itemContent = itemContent(composableLambdaInstance(-450238067, true, content)))
                Unit
            }
            26 -> {
                val s = p0 as RichTextEditorState; val fn = p1 as MutableState<Any?>; val lst = step as LazyListScope
                // 17 pairs of command key and visible label. Content types come from this list,
                // and no item key is passed.
                val items = listOf("bold" to "Ж","italic" to "К","underline" to "Ч","strike" to "З","h1" to "H1","h2" to "H2","quote" to "Цитата","bullet" to "•","ordered" to "1.","link" to "Ссылка","left" to "Слева","center" to "Центр","right" to "Справа","justify" to "По ширине","clear" to "Очистить","undo" to "↶","redo" to "↷")
                val size = items.size
                val contentType = ItemTypeLambda(22, items)
                val button = ToolbarButtonContent(items, s, fn)
                lst.items(size, null, contentType, itemContent(composableLambdaInstance(802480018, true, button)))
                Unit
            }
            // step is the new count, stored both in the int state and in the map under FOLDERS.
            27 -> { val m = p0 as MutableMap<Any?, Any?>; val e = p1 as MutableIntState; val n = step as Int; e.intValue = n; m[CatalogCategory.FOLDERS] = n; Unit }
            // The action a always runs first. The session closes when no predicate is given or the
            // predicate returns true.
            28 -> { val a = p0 as () -> Any?; val fn = p1 as (() -> Any?)?; val r = step as TextContextMenuSession; a(); if (fn == null || fn() as Boolean) r.close(); Unit }
            else -> { val obj = p0 as MutableInteractionSource; val l = p1 as Interaction; obj.tryEmit(l); Unit }
        }
    }
}

/**
 * A composable lambda as the item content that the lazy list and grid DSL take (or any composable
 * content slot). The lambda
 * implements every FunctionN, so a checked cast to a function type (which goes by the first one
 * it finds, Function2) would fail at run time; this cast is unchecked.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> itemContent(lambda: Any): T = lambda as T

/**
 * The Handler a HandlerDispatcher posts to. Its only implementation, HandlerContext, keeps it in a
 * private field with no public getter, so it is read by reflection.
 */
private val HandlerDispatcher.handler: Handler
    get() = javaClass.getDeclaredField("handler").apply { isAccessible = true }.get(this) as Handler
