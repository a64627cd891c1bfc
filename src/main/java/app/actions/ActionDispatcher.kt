@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import app.ui2.AppHelpers
import app.ui2.AppUpdate
import app.ui2.MenuSection
import app.ui2.ScreenKind
import app.ui.p2
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import s0.e6_2
import s0.f6_2
import s0.j8_2
import s0.r3_2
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
     * owner is not stored; only value and handler are captured, under kind 4.
     */
    constructor(owner: p2, value: x2.e_2, handler: n2.s0_2) : this(4, value, handler)

    /**
     * A block that is not a SuspendLambda fails here with ClassCastException, not later in invoke.
     */
    constructor(scope: CoroutineScope, block: Function1<*, *>) : this(22, scope, block as SuspendLambda)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val group = first as j1.g_2
            val content = second as j1.c_2
            StateHolder(group, emptyMap(), content)
        }
        1 -> {
            (first as d.h_2).c = second as () -> Unit
        }
        // stores the new text field value only when its selection or composition differs
        // from the current one
        2 -> {
            val requested = first as c3.y_2
            val current = second as MutableState<Any?>
            if (!x2.l0_2.b(requested.b, (current.value as c3.y_2).b) ||
                requested.c != (current.value as c3.y_2).c
            ) {
                current.value = requested
            }
            Unit
        }
        // applies the owner's pending transforms to its text once; falls back to the given text
        3 -> {
            val owner = first as p2?
            var fallback = second as x2.g_2
            if (owner != null) {
                val transforms = owner.c
                val result: x2.g_2?
                if (transforms.isEmpty()) {
                    // With no transforms the owner's current text is kept as is.
                    result = owner.b
                } else {
                    val builder = e0.q1_2(owner.b)
                    for (i in 0 until transforms.size) {
                        (transforms[i] as (e0.q1_2) -> Any?).invoke(builder)
                    }
                    result = builder.b
                }
                // The result is written back to owner.b even when it is null; the given text is
                // then returned instead.
                owner.b = result
                if (result != null) {
                    fallback = result
                }
            }
            fallback
        }
        // forwards the annotation's value to the handler; values it rejects are ignored
        4 -> {
            val span = first as x2.e_2
            val reporter = second as n2.s0_2
            val value = span.a_2 as x2.m_2
            // Values of any other type are dropped without calling the handler.
            if (value is x2.l_2) {
                try {
                    reporter.a(value.a)
                } catch (e: IllegalArgumentException) {
                }
            }
            Unit
        }
        // stores the block's result in the shared reference
        5 -> {
            (first as Ref.ObjectRef<Any?>).element = (second as () -> Any?).invoke()
        }
        // converts the supplied value through the receiver and boxes the packed result
        6 -> {
            val measureProvider = first as l0.e_2
            val measureSpace = second as () -> Any?
            j3.j_2(dd.l_2.J(measureProvider.a0(measureSpace() as k2.w_2)))
        }
        // passes the event to the receiver's callback
        7 -> {
            val reporterBlock = first as h0.d_2
            val event = second as h0.g_2
            reporterBlock.d.invoke(event)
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
                    intent.send(j0.q_2.f(ActivityOptions.makeBasic()).toBundle())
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
            val composerRef = first as l1.d_2
            val target = second
            val composerRun = composerRef.a_2
            val sourceTable = composerRun.c
            var anchor: l1.i_2? = null
            val reader = sourceTable.g()
            try {
                var group = 0
                // Groups are scanned in order and the first match wins; a group's own scope is
                // checked before its slots, so a match there records a null slot index.
                outer@ while (true) {
                    if (group >= sourceTable.b) break
                    if (reader.l(group)) {
                        val recomposeScope = reader.n(group)
                        if (recomposeScope === target || (recomposeScope as? v0.v1_2)?.a() === target) {
                            anchor = l1.i_2(group, null)
                            break
                        }
                    }
                    val range = reader.b
                    val start = y0.j_2.b(range, group)
                    val next = group + 1
                    val end = if (next < reader.c)
                        // Each group takes five ints in range, so this group's slots end where the
                        // next group's slots start, at field 4 of the next entry; the last group
                        // ends at reader.e instead.
                        range[next * 5 + 4]
                    else
                        reader.e
                    val slotCount = end - start
                    for (slotIndex in 0..<slotCount) {
                        val slot = reader.h(group, slotIndex)
                        if (slot === target || (slot as? v0.v1_2)?.a() === target) {
                            anchor = l1.i_2(group, slotIndex)
                            break@outer
                        }
                    }
                    group = next
                }
            } finally {
                // The reader is closed on every exit, including the labelled break and any
                // exception from the lookups.
                reader.c()
            }
            val liveAnchor = anchor
            val source = if (liveAnchor != null) {
                val path = liveAnchor.a
                val paramSlot = liveAnchor.b
                val sourceReader = sourceTable.g()
                val composedPath = try {
                    ec.a.T(sourceReader, path, paramSlot)
                } finally {
                    sourceReader.c()
                }
                composedPath + composerRun.F() as Iterable<Any?>
            } else {
                // With no group or slot holding the target, emptyList() is used as the source.
                emptyList()
            }
            l1.a(source, composerRun.C)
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
            val state = second as v0.a1
            state.h(
                when (state.g()) {
                    1f -> 1.5f
                    1.5f -> 2f
                    else -> 1f
                },
            )
            // The speed is read back from the state so the player gets exactly the value just
            // stored.
            val speed = state.g()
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
            val current = first as k1.t<JSONObject>?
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
                AppHelpers.setIntState(currentIndex, currentIndex.intValue + 1)
            }
            Unit
        }
        20 -> {
            (first as (ScreenKind) -> Unit).invoke(second as ScreenKind)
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
            // The block is wrapped in LaunchBlock and started in appScope; this returns without
            // waiting for it.
            appScope.launch(start = CoroutineStart.UNDISPATCHED, block = LaunchBlock(block, null) as suspend CoroutineScope.() -> Unit)
            Unit
        }
        // position for the dragged handle, or no position when it is too far from the pointer
        23 -> {
            val self = first as p0.u0_2
            val fieldSize = ((second as MutableState<Any?>).value as j3.l_2).a
            val pointer = self.i()
            // both coordinates NaN: no position
            var target = 9205357640488583168L
            if (pointer != null) {
                val localPointer = pointer.a
                val lastText = self.m()
                if (lastText != null && lastText.b.length != 0) {
                    val dragMode = self.r.value as e0.w0_2?
                    val handleIndex = if (dragMode == null) {
                        -1
                    } else {
                        p0.w0_2.`$SwitchMap$e0$w0_2`[dragMode.ordinal]
                    }
                    if (handleIndex != -1) {
                        val handle = when (handleIndex) {
                            // Handle indices 1 and 2 take the high half of the packed range, and 3
                            // takes the low half.
                            1, 2 -> self.n().b shr 32
                            3 -> self.n().b and 0xffffffffL
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val original = handle.toInt()
                        val snapshot = self.d
                        if (snapshot != null) {
                            val layout = snapshot.d()
                            if (layout != null) {
                                val current = self.d
                                if (current != null) {
                                    val measurement = current.a.a
                                    if (measurement != null) {
                                        // The offset is clamped to 0..text length before its line
                                        // is looked up.
                                        val adjusted = self.b.u(original).coerceIn(0, measurement.b.length)
                                        val rawCursorX = Float.fromBits((layout.d(localPointer) shr 32).toInt())
                                        val line = layout.a
                                        val row = line.b
                                        val lineIndex = row.d(adjusted)
                                        val lineStart = line.e(lineIndex)
                                        val lineEnd = line.f(lineIndex)
                                        val cursorX = rawCursorX.coerceIn(Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd))
                                        // A zero field size skips the distance check. Otherwise,
                                        // with width 200, a line spanning x 0..200 and a pointer
                                        // at x 350, the clamped x is 200, and 150 > 100 gives no
                                        // position.
                                        if (j3.l_2.a(fieldSize, 0L) ||
                                            !(Math.abs(rawCursorX - cursorX) > (fieldSize shr 32).toInt() / 2)
                                        ) {
                                            val top = row.f(lineIndex)
                                            val bottom = row.b(lineIndex)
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
            s1.b_2(target)
        }
        24 -> {
            val subcompose = first as q.o_2
            val measureScope = second as m2.i0_2
            subcompose.w = subcompose.r.a(
                measureScope.a_2.d(),
                measureScope.layoutDirection,
                measureScope,
            )
        }
        25 -> {
            (first as Ref.ObjectRef<Any?>).element = m2.l_2.h(second as q.l0_2, k2.h1_2.a)
        }
        26 -> {
            val state = first as e6_2
            val sheetScope = second as CoroutineScope
            // The sheet coroutine starts only when the state's callback accepts PartiallyExpanded;
            // true is returned either way.
            if (state.d.d.invoke(f6_2.PartiallyExpanded) as Boolean) {
                sheetScope.launch(block = r3_2(state, null, 7) as suspend CoroutineScope.() -> Unit)
            }
            true
        }
        27 -> {
            val anchorScope = first as CoroutineScope
            val listState = second as j8_2
            anchorScope.launch(block = t0.s_2(listState, null, 0) as suspend CoroutineScope.() -> Unit)
            // true is returned once the coroutine is started, without waiting for it.
            true
        }
        else -> {
            val transduced = first as StageState<String>
            val effect = second as v0.o1_2
            val snapshot = transduced.counter as g1.a
            // The effect runs only while the counter reads 0.
            if (snapshot.get() == 0) {
                effect.invoke()
            }
            Unit
        }
    }
}
