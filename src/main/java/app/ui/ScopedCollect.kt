/*
 * A flow collector whose emit behaves by kind, with the constructor slots cast differently in each
 * branch. Kind 0 takes Boolean emissions and runs y_2.w only when the value is true and live.b()
 * holds, otherwise y_2.n. Kind 1 counts interaction events in three shared counters, turns each
 * into a flag, and writes changed flags into mi before one refresh call. Any other kind keeps at
 * most one child coroutine: each emission cancels and waits for the previous child, then launches
 * a new one for the emitted value.
 */
package app.ui

import app.ui.i1_2
import app.ui.y_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException

class ScopedCollect(val target: Any?, val scope: Any?, val holder: Any?, val extra: Any?, val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(e: Any?) {
        when (kind) {
            0 -> {
                val dataLoaded = e as Boolean
                val ui = holder as p0.u0_2
                val live = target as i1_2
                if(dataLoaded && live.b()) {
                    y_2.w(scope as c3.z_2, live, ui.n(), extra as c3.k_2, ui.b)
                } else {
                    y_2.n(live)
                }
                return Unit
            }
            1 -> {
                val interaction = e as u.j_2
                val pressedCount = holder as Ref.IntRef
                val focusedCount = scope as Ref.IntRef
                val pertinentCount = target as Ref.IntRef
                // The counters are shared Refs, so they keep their values across emissions; each
                // start event adds one and its end event subtracts one, and unlisted interaction
                // types change nothing.
                when (interaction) {
                    is u.m_2 -> pertinentCount.element += 1

                    is u.n_2 -> pertinentCount.element -= 1

                    is u.l_2 -> pertinentCount.element -= 1

                    is u.h_2 -> focusedCount.element += 1

                    is u.i_2 -> focusedCount.element -= 1

                    is u.d_2 -> pressedCount.element += 1

                    is u.e_2 -> pressedCount.element -= 1

                }
                // Example: two u.m_2 events then one u.n_2 leave the count at 1, so pertinent
                // stays true.
                val pertinent = pertinentCount.element > 0
                val focused = focusedCount.element > 0
                val pressed = pressedCount.element > 0
                val mi = extra as q.g0_2
                var mrefresh = false
                if (mi.p != pertinent) {
                    mi.p = pertinent
                    mrefresh = true
                }
                if (mi.q != focused) {
                    mi.q = focused
                    mrefresh = true
                }
                if (mi.r != pressed) {
                    mi.r = pressed
                    mrefresh = true
                }
                // m2.l_2.m runs once even when several flags changed, and not at all when none
                // did.
                if (mrefresh) {
                    m2.l_2.m(mi)
                }
                return Unit
            }
            else -> {
                // Cancel the previous child and wait for it before launching the next one
                val prev = (target as Ref.ObjectRef<*>).element as Job?
                if (prev != null) {
                    prev.cancel(CancellationException("Child of the scoped flow was cancelled"));
                    // join waits for the cancelled child to finish, so two children never run at
                    // the same time.
                    prev.join()
                }
                // UNDISPATCHED starts the child before emit returns; the new Job is stored in
                // target so the next emission cancels it.
                @Suppress("UNCHECKED_CAST")
                (target as Ref.ObjectRef<Any?>).element = (scope as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) { (holder as suspend FlowCollector<Any?>.(Any?) -> Unit).invoke(extra as FlowCollector<Any?>, e) };
                return Unit
            }
        }
    }

}
