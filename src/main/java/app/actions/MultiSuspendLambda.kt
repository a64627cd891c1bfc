/*
 * One suspend-lambda class carries many separate coroutine bodies. The integer kind, fixed at
 * construction, picks which body runs; captured holds the object that body works on, and state is
 * its resume label. create copies the instance for a new completion, keeping kind and captured.
 * invoke builds such a copy and starts it through invokeSuspend. For kinds 0 to 16 a branch either
 * finishes or stores a label, then starts a suspending call with this object as the continuation.
 * When that call suspends, the branch returns COROUTINE_SUSPENDED, and a later resume re-enters
 * the same branch with state past 0. Any other kind snaps a LazyGridState without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
@file:OptIn(ExperimentalComposeApi::class)

package app.actions

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.monotonicFrameClock
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.CoroutineScope
import s0.b8_2
import s0.k3_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.isActive
import androidx.compose.runtime.snapshotFlow
import kotlin.jvm.internal.Ref
import coil.compose.AsyncImagePainter

class MultiSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Picks the branch taken in create, invoke and invokeSuspend. Each constructor sets it once,
     * and nothing changes it afterwards.
     */
    val kind: Int
    /**
     * The object the chosen body works on. Kind 6 holds a Function1 here, kind 17 a LazyGridState,
     * and kind 12 a CoroutineScope that create takes from its value argument.
     */
    var captured: Any? = null

    // Resume label; kind 17 never suspends and keeps its index here instead.
    var state = 0

    /**
     * Kind 12 constructor. captured stays null until create fills it with the receiver value, so
     * this instance cannot run its body before create is called.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        kind = 12
    }

    /**
     * Kind 6 constructor, wrapping a one-argument block that invokeSuspend later calls with this
     * continuation.
     */
    constructor(block: Function1<*, *>, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 6
        captured = block
    }

    /**
     * General constructor, where the caller chooses the kind. create uses it for every kind in
     * 0..16 except 6 and 12.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Kind 17 constructor. The grid index shares the state field because this kind never needs a
     * resume label.
     */
    constructor(target: LazyGridState, index: Int, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 17
        captured = target
        state = index
    }

    /**
     * The order of the when arms matters: 6 and 12 are tested before the 0..16 range, so they keep
     * their own constructors. Kind 12 is the only kind that uses value; every other kind ignores
     * it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            6 -> MultiSuspendLambda(captured as Function1<*, *>, continuation)
            12 -> MultiSuspendLambda(2, continuation).also { it.captured = value }
            in 0..16 -> MultiSuspendLambda(captured, continuation, kind)
            else -> MultiSuspendLambda(captured as LazyGridState, state, continuation)
        } as Continuation<Unit>
    }

    /**
     * The body always runs on a fresh copy from create, never on this instance, so one template
     * can be started many times. Kind 9 reports COROUTINE_SUSPENDED whatever its body returns.
     * Kinds above 16 report Unit, and the rest pass the body's own result through.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val lambda = create(receiver, completion as Continuation<*>) as MultiSuspendLambda
        return when (kind) {
            9 -> {
                lambda.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            in 0..16 -> lambda.invokeSuspend(Result.success(Unit))
            else -> {
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }
        }
    }

    /**
     * Each branch treats state 0 as the first entry and 1 (kinds 3 and 9 also accept 2) as a
     * resume; any other label throws. On a resume, result.getOrThrow rethrows a failure from the
     * suspended call, so errors surface in this body.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                // Kind 0 animates an AnimationState to 0f and ends with Unit when the animation
                // completes.
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val animationState = (captured as n0.k_2).c as AnimationState<Float, AnimationVector1D>
                    val target: Float = 0f
                    // The spring has stiffness 400, and the animation counts as settled once it is
                    // within 0.5 of the target.
                    val spec = spring(stiffness = 400f, visibilityThreshold = 0.5f)
                    // The label is stored before the call starts, so a resume from inside
                    // animateTo takes the state != 0 path.
                    state = 1
                    // The third argument is the sequentialAnimation flag, set to true. If the
                    // animation finishes without suspending, control falls through to return Unit.
                    if (suspend {
                            animationState.animateTo(
                                target,
                                spec,
                                true
                            )
                        }.startCoroutineUninterceptedOrReturn(this@MultiSuspendLambda) === suspended
                    ) {
                        return suspended
                    }
                }
                return Unit
            }

            1 -> {
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val owner = captured as n0.g_2
                    state = 1
                    // coroutineScope does not return until every child launched by the f4.o_2
                    // block has finished, so this body resumes only after all of that work is
                    // done.
                    if (suspend { coroutineScope(f4.o_2(owner, null, 4) as suspend CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(this@MultiSuspendLambda) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            2 -> {
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val owner = captured as e0.k1_2
                    state = 1
                    // The new l.e0_2 object and owner are both handed to the collector. This body
                    // only starts the collection.
                    val collected = l.e0_2()
                    val flow = owner.a.a_2
                    val collector = e0.j1_2(0, collected, owner)
                    // Collecting this flow never completes normally.
                    suspend { (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>) }.startCoroutineUninterceptedOrReturn(this@MultiSuspendLambda)
                    // COROUTINE_SUSPENDED is returned whatever the collect call gave back.
                    return suspended
                }
                // Reached only when the collect call resumes this continuation with a success.
                return Unit
            }

            3 -> {
                // owner is cast before the branch on state because both paths read it. Labels 1
                // and 2 are both accepted as resumes, although only 2 is set here.
                val owner = captured as g2.r0_2
                if (state != 0) {
                    if (state != 1 && state != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val handler: PointerInputEventHandler = owner.r
                    state = 2
                    // The block calls owner.invoke with the owner's PointerInputEventHandler in
                    // scope as the with receiver.
                    val block: suspend () -> Unit = { with(handler) { owner.invoke() } }
                    if (block.startCoroutineUninterceptedOrReturn(this@MultiSuspendLambda as Continuation<Unit>) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            4 -> {
                val value: Any?
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    // On a resume, the value from first() arrives through result rather than as a
                    // return value.
                    value = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // first() takes a single value from the DataStore's data flow and then stops
                    // collecting; that value is turned into a map below.
                    val data = ((captured as ha.b_2).c.b as DataStore<*>).data
                    state = 1
                    value = suspend { (data as Flow<Any?>).first() }.startCoroutineUninterceptedOrReturn(this@MultiSuspendLambda)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // A null result falls back to emptyMap().
                val preferences = value as Preferences?
                return if (preferences != null) preferences.asMap() else emptyMap()
            }

            5 -> {
                // Kind 5 hides a boolean state after a delay. Example: with value true at entry,
                // the body waits 180 ms and then writes false; with false at entry, it returns
                // Unit at once and writes nothing.
                val visible = captured as MutableState<Any?>
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    if (!(visible.value as Boolean)) {
                        return Unit
                    }
                    state = 1
                    if (suspend { delay(180L) }.startCoroutineUninterceptedOrReturn(this@MultiSuspendLambda) === suspended) {
                        return suspended
                    }
                }
                // The resume path writes false without reading the value again, so a change made
                // during the delay is overwritten.
                visible.value = false
                return Unit
            }

            6 -> {
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The block receives this object as its continuation, so a suspension inside
                    // it resumes this body at label 1.
                    val block = captured as Function1<Continuation<Any?>, Any?>
                    state = 1
                    if (block(this@MultiSuspendLambda) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            7 -> {
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Three counters that start at 0 and are shared with the collector for the
                    // whole collection.
                    val firstHolder = Ref.IntRef()
                    val secondHolder = Ref.IntRef()
                    val thirdHolder = Ref.IntRef()
                    val owner = captured as q.g0_2
                    val flow = owner.o.a_2
                    val collector = e0.n0_2(firstHolder, secondHolder, thirdHolder, owner, 1)
                    state = 1
                    // Collecting this flow never completes normally.
                    suspend { (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>) }.startCoroutineUninterceptedOrReturn(this@MultiSuspendLambda)
                    return suspended
                }
                return Unit
            }

            8 -> {
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val owner = captured as q.l0_2
                    state = 1
                    // q0.e_2.d receives owner, null and this continuation. Its COROUTINE_SUSPENDED
                    // result is passed straight up.
                    if (q0.e_2.d(owner, null, this@MultiSuspendLambda) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            9 -> {
                // Kind 9 alternates two waits: label 1 is a wait on channel.g, and label 2 is a
                // wait for a frame. Resuming at 2 calls d on owner.t if it is set, then waits on
                // the channel. Resuming at 1 goes straight into the loop.
                val owner = captured as q.f1_2
                if (state == 1) {
                    result.getOrThrow()
                } else {
                    if (state == 2) {
                        result.getOrThrow()
                        val pending = owner.t
                        if (pending != null) {
                            (pending as q.q1_2).d()
                        }
                    } else if (state == 0) {
                        result.getOrThrow()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val channel = owner.y
                    if (channel != null) {
                        state = 1
                        if (channel.g(this@MultiSuspendLambda) === suspended) {
                            return suspended
                        }
                    }
                }
                while (true) {
                    // Example: with t set, the loop waits for a frame, calls t.d, then waits on
                    // the channel; with t null, only the channel wait happens.
                    if (owner.t != null) {
                        val onFrame = q.e1_2(0)
                        state = 2
                        if (suspend { context.monotonicFrameClock.withFrameNanos(k1.a(onFrame, 1) as (Long) -> Any?) }.startCoroutineUninterceptedOrReturn(this@MultiSuspendLambda) === suspended) {
                            break
                        }
                        // owner.t is read again after the frame, and d is called only if it is
                        // still non-null at that point.
                        val pending = owner.t
                        if (pending != null) {
                            (pending as q.q1_2).d()
                        }
                    }
                    val channel = owner.y
                    if (channel != null) {
                        state = 1
                        if (channel.g(this@MultiSuspendLambda) === suspended) {
                            break
                        }
                    }
                }
                // The only way out of the loop is a break taken when a wait suspends, so this body
                // always returns COROUTINE_SUSPENDED.
                return suspended
            }

            10 -> {
                val owner = captured as AsyncImagePainter
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // snapshotFlow emits whenever the state read by the q.z1_2 block changes.
                    // mapLatest cancels an unfinished transform when a newer value arrives, so the
                    // collector sees results only for the latest snapshots.
                    val snapshots = snapshotFlow(q.z1_2(1, owner))
                    val transform = b0.h_2(owner, null, 23)
                    val flow = (snapshots as Flow<Any?>).mapLatest(transform as suspend (Any?) -> Any?)
                    val collector = q7.f_2(owner)
                    state = 1
                    if (suspend { flow.collect(collector as FlowCollector<Any?>) }.startCoroutineUninterceptedOrReturn(this@MultiSuspendLambda) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            11 -> {
                val value: Any?
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    value = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Kind 11 is the one branch whose result is not forced to Unit: whatever the
                    // coroutineScope block returns becomes this body's result.
                    val channel = (captured as s.k1_2).g
                    state = 1
                    value = suspend { coroutineScope(b0.h_2(channel, null, 29) as suspend CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(this@MultiSuspendLambda)
                }
                // The result of coroutineScope is returned as is, COROUTINE_SUSPENDED included, so no
                // separate suspension check is needed.
                return value
            }

            12 -> {
                val scope: CoroutineScope
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    // On a resume the scope is read back from captured, which is why it is written
                    // there again before each suspension.
                    scope = captured as CoroutineScope
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    scope = captured as CoroutineScope
                }
                // Repeats while isActive holds for the scope's context, suspending once per pass.
                while (scope.coroutineContext.isActive) {
                    // Each pass waits for one frame from the context's MonotonicFrameClock and
                    // hands the frame time to the q.e1_2 callback. The loop ends with Unit once
                    // the scope's context is no longer active.
                    val onFrame = q.e1_2(0)
                    captured = scope
                    state = 1
                    if (suspend { context.monotonicFrameClock.withFrameNanos(onFrame as (Long) -> Any?) }.startCoroutineUninterceptedOrReturn(this@MultiSuspendLambda) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            13 -> {
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Kind 13 animates the Animatable held in field e of the k3_2 value to 0f with
                    // the default animation spec.
                    val animatable = (captured as k3_2).e as Animatable<Float, AnimationVector1D>
                    val target: Float = 0f
                    state = 1
                    if (suspend {
                            animatable.animateTo(target)
                        }.startCoroutineUninterceptedOrReturn(this@MultiSuspendLambda) === suspended
                    ) {
                        return suspended
                    }
                }
                return Unit
            }

            14 -> {
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Unlike kind 13, captured is the Animatable itself rather than an object
                    // holding one.
                    val animatable = captured as Animatable<Float, AnimationVector1D>
                    val target: Float = 0f
                    state = 1
                    if (suspend { animatable.animateTo(target) }.startCoroutineUninterceptedOrReturn(this@MultiSuspendLambda) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            15 -> {
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // A single counter starting at 0, shared with the collector; e0.j1_2 is built
                    // here with 8 where kind 2 passes 0.
                    val holder = Ref.IntRef()
                    val owner = captured as b8_2
                    val flow = owner.o.a_2
                    val collector = e0.j1_2(8, holder, owner)
                    state = 1
                    // Collecting this flow never completes normally.
                    suspend { (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>) }.startCoroutineUninterceptedOrReturn(this@MultiSuspendLambda)
                    return suspended
                }
                return Unit
            }

            16 -> {
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // invoke on the f4.e_2 block gets this object as its continuation, so a
                    // suspension inside it resumes this body at label 1.
                    val block = captured as f4.e_2
                    state = 1
                    if (block.invoke(this@MultiSuspendLambda) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            else -> {
                // For kind 17 and above state is the stored index, snapped to (offset 0, forcing a
                // remeasure) with no suspension.
                result.getOrThrow()
                (captured as LazyGridState).snapToItemIndexInternal(state, 0, true)
                return Unit
            }
        }
    }
}
