/*
 * Packs many small callbacks into one Function0 class. A constructor stores up to three arguments
 * and a kind, and invoke switches on kind to cast those arguments and run the matching work. Most
 * branches write Compose state, call AppState.api.get with a built URL, or launch a coroutine in a
 * given scope. Kinds 0 and 11 work on scroll requests for a rect, kind 14 runs work with several
 * composer fields swapped in, and the else branch merges buffered entries with extra ones.
 */
package app.coroutines

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import app.actions.c2_2
import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.ui2.AppState
import app.ui2.LazyListBuilder3
import app.ui2.MotionUtils
import app.ui2.RichTextEditorState
import app.ui2.UiHelpers
import d7.ValueHolder
import java.util.concurrent.atomic.AtomicInteger
import k1.MergedList
import kotlin.jvm.internal.Ref
import m2.i1_2
import n2.h2_2
import n2.l1_2
import o0.UrlBuilder
import org.json.JSONObject
import p0.PageRenderTask
import r1.o_2
import s.e3_2
import s0.e6_2
import s0.f6_2
import s0.j8_2
import s0.r3_2
import v0.p0_2
import y0.k_2
import z0.k0_2
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Composer
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope

/**
 * One Function0 whose work is picked by kind; f0..f2 (and kind 14's f3) hold that branch's arguments, and each branch
 * casts them to fixed types, so values that don't match the kind throw ClassCastException.
 */
class CallbackAction : Function0<Any?> {
	/**
	 * Picks the branch in invoke; any value other than 0 through 15 falls to the else branch.
	 */
	val kind: Int
	val f0: Any?
	val f1: Any?
	val f2: Any?
	val f3: Any?

	constructor(f0: Any?, f1: Any?, f2: Any?, kind: Int) {
		this.kind = kind
		this.f0 = f0
		this.f1 = f1
		this.f2 = f2
		// Only kind 14 reads f3, so this constructor leaves it null.
		this.f3 = null
	}

	/**
	 * This constructor always yields kind 14; the p0_2 argument is the work it runs (f3).
	 */
	constructor(composer: Composer, applier: z0.a, slotHolder: y0.g_2, work: p0_2) {
		kind = 14
		f0 = composer
		f1 = applier
		f2 = slotHolder
		f3 = work
	}

	/**
	 * The result is the branch's last expression: Unit for most kinds, rect.i's result or null for
	 * kind 0, true for kind 12, the work's result for kind 14, and the callee's result for kind 15
	 * and the else branch.
	 */
	override fun invoke(): Any? =
		when (kind) {
			0 -> {
				val responder = f0 as BringIntoViewResponderNode
				// R0 yields the rect to handle, or null, in which case the branch returns null
				// without touching the scroller.
				val rect = BringIntoViewResponderNode.R0(responder, f1 as i1_2, f2 as g2.d_2)
				if (rect != null) {
					val scroller = responder.o
					// When the scroller's u equals s.i_2.a the message goes to v.b_2.c; the branch
					// still goes on to compute the offset afterwards.
					if (j3.l_2.a(scroller.u, s.i_2.a)) {
						v.b_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
					}
					// flips the sign of both packed float components of the offset
					rect.i(scroller.V0(rect, scroller.S0(), 0L) xor -0x7FFFFFFF80000000L)
				} else {
					null
				}
			}

			1 -> {
				val tracker = f0 as g1.b_2
				val holder = f1 as ValueHolder
				val ref = f2 as Ref.IntRef
				tracker.a()
				val counter: AtomicInteger = holder.c as g1.a
				val expected = ref.element
				var current: Int
				// decrements the counter only while bits 27..30 still hold the expected value
				do {
					// The loop retries only when another thread changed the counter between get
					// and compareAndSet. For example, with (3 shl 27) + 5 and expected 3 the value
					// becomes (3 shl 27) + 4; if bits 27..30 hold 2, the same value is written
					// back and the loop ends.
					current = counter.get()
				} while (!counter.compareAndSet(current, if (((current ushr 27) and 0xf) == expected) current - 1 else current))
				Unit
			}

			2 -> {
				// selectedMessages must hold a JSONObject. Its id is appended to the path, and the
				// response goes to LazyListBuilder3 with the image callback and f2's state.
				val selectedMessages = f0 as MutableState<Any?>
				val imgState = f1 as Function1<Any?, Any?>
				AppState.api.get(
					UrlBuilder.withId("messages/direct/", (selectedMessages.value as JSONObject).optInt("id")),
					LazyListBuilder3(imgState, f2 as MutableState<Any?>)
				)
				Unit
			}

			3 -> {
				val keyboardController = f0 as h2_2?
				val focusManager = f1 as r1.l_2
				val onDone = f2 as Function0<Any?>
				// a() is called only on a non-null controller; focusManager's b is then always
				// called, and onDone runs last.
				if (keyboardController != null) {
					(keyboardController as l1_2).a()
				}
				(focusManager as o_2).b(8, true, true)
				onDone.invoke()
				Unit
			}

			4 -> {
				val modSelectionStart = f0 as MutableState<Any?>
				val modSelectionEnd = f1 as MutableIntState
				val focusTarget = f2 as MutableState<Any?>
				// Resets the start text to empty, the end to 0 and the focus flag to false.
				modSelectionStart.value = ""
				modSelectionEnd.intValue = 0
				focusTarget.value = false
				Unit
			}

			5 -> {
				UiHelpers.openPaymentUrl(
					f0 as MutableState<Any?>,
					f1 as Context,
					f2 as MutableState<Any?>
				)
				Unit
			}

			6 -> {
				val composableLambda = f0 as Function0<Any?>
				val block2 = f1 as Function1<Any?, Any?>
				val block = f2 as JSONObject
				// composableLambda runs before block2 receives the block's user_id.
				composableLambda.invoke()
				block2.invoke(block.optInt("user_id"))
				Unit
			}

			7 -> {
				val position = f0 as HapticFeedback
				val findScrollBehavior = f1 as Function0<Any?>
				val imagesJson = f2 as MutableState<Any?>
				// The flag is set first, the haptic a(9) fires only when animations are enabled,
				// and findScrollBehavior runs either way.
				imagesJson.value = true
				if (MotionUtils.areAnimationsEnabled()) {
					(position as b2.c_2).a(9)
				}
				findScrollBehavior.invoke()
				Unit
			}

			8 -> {
				val toolbarExpanded = f0 as JSONObject
				val addReplyText = f1 as MutableIntState
				val showReplies = f2 as MutableState<Any?>
				// Stores the JSON id and then hides the replies.
				addReplyText.intValue = toolbarExpanded.optInt("id")
				showReplies.value = false
				Unit
			}

			9 -> {
				val freeScroller = f0 as RichTextEditorState
				val kernelRef = f1 as MutableState<Any?>
				val quotedReplyId = f2 as MutableState<Any?>
				if ((kernelRef.value as String).startsWith("https://", false) ||
					(kernelRef.value as String).startsWith("http://", false)
				) {
					freeScroller.applyFormat("link", kernelRef.value as String)
					quotedReplyId.value = false
				}
				Unit
			}

			10 -> {
				val currentSelectionId = f0 as JSONObject
				val focusedLineIndex = f1 as Function1<Any?, Any?>
				val scrollColumnToBottom = f2 as Function1<Any?, Any?>
				// A wall_post goes to focusedLineIndex as a label followed by its id; any other
				// type fetches titles/ with the id and hands the response to MergedList with
				// scrollColumnToBottom.
				if (currentSelectionId.optString("type") == "wall_post") {
					focusedLineIndex.invoke(
						"\u041f\u043e\u0441\u0442:" + currentSelectionId.optInt("id")
					)
				} else {
					AppState.api.get(
						UrlBuilder.withId("titles/", currentSelectionId.optInt("id")),
						MergedList(scrollColumnToBottom, 8)
					)
				}
				Unit
			}

			11 -> {
				val scroller = f0 as s.h_2
				val scrollState = f1 as e3_2
				val spec = f2 as s.c_2
				val queue = scroller.s_3
				// resumes queued requests, newest first, whose rects are already fully visible
				while (true) {
					// Each pass looks at the last entry of queue.a. If its rect is null or T0
					// accepts it, the entry is removed with k(c - 1) and its continuation b is
					// resumed with Unit. The loop stops at the first non-null rect that T0
					// rejects, or when the queue is empty.
					val pending = queue.a
					var size = pending.c
					if (size == 0) {
						break
					}
					if (size == 0) {
						throw NoSuchElementException("MutableVector is empty.")
					}
					size--
					val rect = (pending.a_2[size] as s.f_2).a_2.invoke() as s1.c_2?
					if (if (rect == null) false else !s.h_2.T0(scroller, rect, 0L, 0L, 3)) {
						break
					}
					val remaining = queue.a
					(remaining.k(remaining.c - 1) as s.f_2).b.e(Unit)
				}
				// t is cleared only when r gives a non-null rect that T0 accepts; after that, R0's
				// result for spec is always stored into scrollState.e.
				if (scroller.t) {
					val rect = scroller.r.invoke() as s1.c_2?
					if (rect != null && s.h_2.T0(scroller, rect, 0L, 0L, 3)) {
						scroller.t = false
					}
				}
				scrollState.e = s.h_2.R0(scroller, spec, 0L)
				Unit
			}

			12 -> {
				val composableLambda = f0 as e6_2
				val recompositionEnabled = f1 as CoroutineScope
				val showScrollToTopButton = f2 as e6_2
				// Both paths return true; r3_2 on showScrollToTopButton is launched only when the
				// d.d check accepts Expanded.
				if (composableLambda.d.d.invoke(f6_2.Expanded) as Boolean) {
					recompositionEnabled.launch(block = r3_2(showScrollToTopButton, null, 6) as suspend CoroutineScope.() -> Unit)
					true
				} else {
					true
				}
			}

			13 -> {
				val currentIndex = f0 as j8_2
				val popupContainerResId = f1 as CoroutineScope
				val fAlpha = f2 as MutableState<Any?>
				// Only when b() is true is PageRenderTask launched in the scope and fAlpha set to
				// false.
				if (currentIndex.b()) {
					popupContainerResId.launch(block = PageRenderTask(currentIndex, null, 2) as suspend CoroutineScope.() -> Unit)
					fAlpha.value = false
				}
				Unit
			}

			14 -> {
				val slot = f0 as e0_2
				val applier = f1 as z0.a
				val v2Disabled = f2 as y0.g_2
				val dispatcher = slot.M
				// previous keeps dispatcher.b so that the outermost finally can restore it.
				val previous = dispatcher.b
				// Each swapped field is restored in a finally, innermost first. Even if the
				// work throws, dispatcher.e, slot.G, slot.o, slot.v and dispatcher.b end up with
				// their earlier values.
				try {
					dispatcher.b = applier
					val invalidationIndex = slot.G
					val insertedCount = slot.o
					val insertBefore = slot.v
					// o and v are cleared while the work runs; their saved values come back in the
					// middle finally.
					slot.o = null
					slot.v = null
					try {
						slot.G = v2Disabled
						val wasSkipping = dispatcher.e
						try {
							dispatcher.e = false
							// the work runs with the applier and slots swapped in; its result is the value
							(f3 as Function0<Any?>).invoke()
						} finally {
							dispatcher.e = wasSkipping
						}
					} finally {
						slot.G = invalidationIndex
						slot.o = insertedCount
						slot.v = insertBefore
					}
				} finally {
					dispatcher.b = previous
				}
			}

			15 -> {
				val targetIndex = f0 as v0.v_2
				val contentPadding = f1 as LazyListState
				val itemScope = f2 as LazyItemScope
				// targetIndex's value must be a LazyListScope. c2_2 builds keyIndexMap from the
				// list state's nearestRange, and y.g_2 receives all four values.
				val content = targetIndex.value as LazyListScope
				val keyIndexMap = c2_2(contentPadding.nearestRange, content)
				y.g_2(contentPadding, content, itemScope, keyIndexMap)
			}

			else -> {
				val anchor = f0 as y0.b_2?
				val buffer = f1 as k_2
				val source = f2 as k0_2
				if (anchor != null) {
					// buffer.a receives c(anchor) minus t; items are then read starting at
					// buffer.t.
					buffer.a(buffer.c(anchor) - buffer.t)
				}
				val start = buffer.t
				var key: Int? = null
				val items = ec.a.h(buffer, null, start, null)
				// key stays null when items is empty or its last entry is null, and then extra is
				// used unchanged.
				val last = items.lastOrNull() as l1.b_2?
				if (last != null) {
					key = last.c
				}
				var extra: List<*> = source.c(key)
				// the first extra entry takes over the key of the last buffered entry
				if (key != null && !extra.isEmpty()) {
					val head = extra.first() as l1.b_2
					val rest = extra.drop(1)
					extra = listOf(l1.b_2(head.a, head.b, key)) + rest
				}
				// Example: items ending in an entry with key 7 and extra [A, B] give items + [A
				// with key 7, B].
				l1.a(items + extra, source.e())
			}
		}
}
