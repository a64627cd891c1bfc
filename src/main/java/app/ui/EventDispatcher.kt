/*
 * Runs one of nine collector behaviours on each emitted value, picked by caseId and fixed at
 * construction; arg and target hold that case's state and are cast on every emit, so they must
 * have the types the case expects. The interaction cases keep a list of interactions that have
 * started but not ended, and update a flag, count or highlight animation from it. Case 1 turns
 * snapshots of visible items into impression and dwell events. Cases 3 to 5 forward to another
 * collector or stop the upstream flow by throwing CancellationException.
 */
package app.ui

import androidx.collection.MutableObjectList
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import app.ui2.EventTracker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import s0.b8_2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow

class EventDispatcher(
    val caseId: Int, // selects which collector behaviour emit runs
    val arg: Any?,
    val target: Any?
) : FlowCollector<Any?> {

    /**
     * Builds the case 3 collector. ref.element holds the last forwarded value, and its starting
     * value counts as already sent, so a first value equal to it is dropped.
     */
    constructor(flow: Flow<*>, ref: Ref.ObjectRef<Any?>, collector: FlowCollector<Any?>) : this(
        caseId = 3,
        arg = ref,
        target = collector
    )

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                val ev = value as Interaction
                val batch = arg as MutableObjectList<Interaction>
                val mode = target as ModeHolder
                var dSel = 0
                // Start events join the batch and each end event removes the start it closes, so
                // the batch holds only interactions still in progress; other types leave it
                // unchanged.
                if (ev is HoverInteraction.Enter || ev is FocusInteraction.Focus || ev is PressInteraction.Press) batch.add(ev)
                else if (ev is HoverInteraction.Exit) batch.remove(ev.enter)
                else if (ev is FocusInteraction.Unfocus) batch.remove(ev.focus)
                else if (ev is PressInteraction.Release) batch.remove(ev.press)
                else if (ev is PressInteraction.Cancel) batch.remove(ev.press)
                // One bit is set for each kind present: focus 1, hover 2, press 4. A hovered
                // element being pressed gives 6, and an empty batch gives 0.
                var fl = 0
                batch.forEach { e ->
                    if (e is HoverInteraction.Enter) fl = fl or 2
                    else if (e is FocusInteraction.Focus) fl = fl or 1
                    else if (e is PressInteraction.Press) fl = fl or 4
                }
                dSel = fl
                mode.state.update(dSel)
            }

            1 -> run {
                val visibleSet = value as Set<String>
                val nowMs = System.currentTimeMillis()
                val visMap = arg as MutableMap<String, Long>
                val visSet = target as MutableSet<String>
                val stale = ArrayList<String>()
                // Stale keys are gathered first so visMap is not changed while its key set is
                // being iterated.
                for (key in visMap.keys) if (!visibleSet.contains(key)) stale.add(key)
                for (k in stale) {
                    val f = k.split(':')
                    val entered = visMap.remove(k);
                    val ms = entered ?: nowMs
                    // Keys are read as item:page:pos, and a missing or non-numeric page or
                    // position becomes 0. For example, "a:2:5" entered at 1000 ms and gone at 4000
                    // ms logs a dwell of 3000 on page 2, position 5.
                    val itemKey = f[0]; val page = f.getOrNull(1)?.toIntOrNull() ?: 0; val pos = f.getOrNull(2)?.toIntOrNull() ?: 0
                    EventTracker.trackEvent(eventType = "dwell", itemKey = itemKey, page = page, pos = pos, dwellMs = (nowMs - ms))
                }
                for (k in visibleSet) {
                    // putIfAbsent keeps the first entry time while a key stays visible, so dwell
                    // covers the whole stay and not just the last snapshot.
                    val prev = visMap.putIfAbsent(k, nowMs)
                    // Nothing is removed from visSet here, so a key that leaves and comes back
                    // gets a new dwell entry but no second impression.
                    if (prev == null) if (visSet.add(k)) {
                        val f = k.split(':')
                        val itemKey = f[0]; val page = f.getOrNull(1)?.toIntOrNull() ?: 0; val pos = f.getOrNull(2)?.toIntOrNull() ?: 0
                        EventTracker.trackEvent(eventType = "impression", itemKey = itemKey, page = page, pos = pos)
                    }
                }
            }

            2 -> run {
                val valu = value as Offset
                val state = arg as Animatable<Offset, AnimationVector2D>
                val scope = target as CoroutineScope
                // Only a change in y between two specified offsets animates; a change in x alone,
                // or an unspecified offset, snaps at once.
                if (state.value.isSpecified && valu.isSpecified && state.value.y != valu.y) {
                    // Launching keeps emit from suspending for the whole animation.
                    scope.launch { state.animateTo(valu) }
                } else {
                    state.snapTo(valu)
                }
            }

            3 -> run {
                val ref = arg as Ref.ObjectRef<Any?>
                val emitTo = target as FlowCollector<Any?>
                val prev = ref.element
                // Uses equals, so equal but distinct instances count as repeats.
                if (prev != value) {
                    ref.element = value
                    emitTo.emit(value)
                }
            }

            4 -> run {
                val pred = arg as suspend (Any?) -> Boolean
                val emitTo = target as FlowCollector<Any?>
                // The first value that fails pred ends collection, so later values are never
                // requested; earlier values are forwarded in order.
                if (pred(value)) emitTo.emit(value) else throw CancellationException("Flow was aborted, no more elements needed")
            }

            5 -> run {
                val pred = arg as suspend (Any?) -> Boolean
                // Values that do not match are dropped; the first match is stored in the ref
                // before the throw stops upstream.
                if (pred(value)) {
                    val ref = target as Ref.ObjectRef<Any?>
                    ref.element = value
                    throw CancellationException("Flow was aborted, no more elements needed")
                }
            }

            6 -> run {
                val e = value as Interaction
                val acc = arg as r0.a
                val scope = target as CoroutineScope
                // Press interactions go to acc.R0 when acc.w is set and otherwise to acc.x; they
                // never reach the highlight stack.
                if (e is PressInteraction) {
                    if (acc.w) acc.R0(e) else acc.x.add(e)
                    return
                }
                // Built only once, on the first non-press interaction, and stored in acc.t, which
                // is why the !! below holds.
                if (acc.t == null) {
                    val created = g2.a0_2()
                    created.a = acc.p
                    created.b = acc.s
                    created.c = Animatable(0f)
                    created.d = ArrayList<Interaction>()
                    m2.l_2.m(acc)
                    acc.t = created
                }
                val ts = acc.t!!
                val stack = ts.d as ArrayList<Interaction>
                when (e) {
                    is HoverInteraction.Enter -> stack.add(e)
                    is HoverInteraction.Exit -> stack.remove(e.enter)
                    is FocusInteraction.Focus -> stack.add(e)
                    is FocusInteraction.Unfocus -> stack.remove(e.focus)
                    is DragInteraction.Start -> stack.add(e)
                    is DragInteraction.Stop -> stack.remove(e.start)
                    is DragInteraction.Cancel -> stack.remove(e.start)
                    else -> return
                }
                // The newest unfinished interaction sets the target: hover 0.08, focus 0.1, drag
                // 0.16. Hovering and then focusing aims for 0.1, and when the focus ends it falls
                // back to 0.08.
                val currentEv = stack.lastOrNull()
                // ts.e is the interaction last animated to, so no animation restarts while the top
                // of the stack stays the same.
                if (ts.e != currentEv) {
                    if (currentEv != null) {
                        (ts.b as s0.s1_2).invoke()
                        val target = when (currentEv) {
                            is HoverInteraction.Enter -> 0.08f
                            is FocusInteraction.Focus -> 0.1f
                            is DragInteraction.Start -> 0.16f
                            else -> 0f
                        }
                        val spec: AnimationSpec<Float> = when (currentEv) {
                            is FocusInteraction.Focus -> TweenSpec(durationMillis = 45, delay = 0, easing = LinearEasing)
                            is DragInteraction.Start -> TweenSpec(durationMillis = 45, delay = 0, easing = LinearEasing)
                            else -> r0.f_2.a
                        }
                        scope.launch { (ts.c as Animatable<Float, AnimationVector1D>).animateTo(target, spec) }
                    } else {
                        // The fade-out spec depends on the interaction being cleared: a drag fades
                        // over 150 ms, anything else uses r0.f_2.a.
                        val closedEv = ts.e
                        val spec2: AnimationSpec<Float> = when (closedEv) {
                            is DragInteraction.Start -> TweenSpec(durationMillis = 150, delay = 0, easing = LinearEasing)
                            else -> r0.f_2.a
                        }
                        scope.launch { (ts.c as Animatable<Float, AnimationVector1D>).animateTo(0f, spec2) }
                    }
                    ts.e = currentEv
                }
            }

            7 -> run {
                val e = value as Interaction
                val sel = arg as ArrayList<Interaction>
                when (e) {
                    is FocusInteraction.Focus -> sel.add(e)
                    is FocusInteraction.Unfocus -> sel.remove(e.focus)
                }
                val n = sel.isNotEmpty()
                val state = target as s0.i2
                // V0 runs only when focus presence flips, not on every focus event.
                if (n != state.u) { state.u = n; state.V0() }
            }

            else -> run {
                val e = value as Interaction
                val counter = arg as Ref.IntRef
                // Each Release or Cancel undoes one Press. Two presses and one release leave 1, so
                // the node still counts as pressed.
                if (e is PressInteraction.Press) counter.element += 1
                else if (e is PressInteraction.Release) counter.element -= 1
                else if (e is PressInteraction.Cancel) counter.element -= 1
                val any = counter.element > 0
                val node = target as b8_2
                if (node.r != any) { node.r = any; m2.l_2.n(node) }
            }
        }
    }
}
