package app.ui2

/**
 * Kind 0 is built with a user id and a v0.u0_2 state. Kind 1 is built with a p0.u0_2 and leaves
 * userId at 0.
 */
class BlacklistTask : ub.i_2, cc.e_2 {
    private val kind: Int
    private var userId: Int = 0
    private var label: Int = 0
    private val notifying: Boolean
    private val state: Any

    constructor(userId: Int, notifying: Boolean, state: v0.u0_2, completion: sb.c_2?) : super(2, completion) {
        kind = 0
        this.userId = userId
        this.notifying = notifying
        this.state = state
    }

    constructor(selectionManager: p0.u0_2, notifying: Boolean, completion: sb.c_2?) : super(2, completion) {
        kind = 1
        this.state = selectionManager
        this.notifying = notifying
    }

    override fun h(value: Any?, completion: sb.c_2): sb.c_2 {
        return when (kind) {
            0 -> BlacklistTask(userId, notifying, state as v0.u0_2, completion)
            else -> BlacklistTask(state as p0.u0_2, notifying, completion)
        }
    }

    /**
     * Each call runs k on a fresh copy made by h, so label always starts at 0.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val completion = continuation as sb.c_2
        return when (kind) {
            0 -> {
                (h(scope, completion) as BlacklistTask).k(Unit)
                Unit
            }
            else -> (h(scope, completion) as BlacklistTask).k(Unit)
        }
    }

    override fun k(result: Any?): Any? {
        when (kind) {
            0 -> {
                h.a.y(result)
                // No blacklist request is made for ids of 0 or below, or while notifying.
                if (userId > 0 && !notifying) {
                    Api.client().getCached(
                        "users/" + userId + "/blacklist",
                        ActionCallback(12, state as v0.u0_2)
                    )
                }
                return Unit
            }
            else -> {
                val manager = state as p0.u0_2
                // label 0 is the first run and 1 is the resume after the clipboard call. Any other
                // value throws.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    h.a.y(result)
                } else {
                    h.a.y(result)
                    val copied: x2.g_2?
                    if (!x2.l0_2.c(manager.n().b) && manager.f !is c3.s_2) {
                        copied = dd.d_2.u(manager.n())
                        // The collapse happens after the copy, so the copy still holds the
                        // original selection.
                        if (notifying) {
                            // collapse the selection to its end
                            val end = x2.l0_2.e(manager.n().b)
                            val collapsed = p0.u0_2.e(manager.n().a_2, x2.d0_2.b(end, end))
                            manager.c.invoke(collapsed)
                            manager.q(e0.x0_2.None)
                        }
                    } else {
                        copied = null
                    }
                    if (copied != null) {
                        val clipboard = manager.h_3
                        if (clipboard != null) {
                            val entry = v.c_2.a(copied)
                            // label is set before the clipboard call so that a resume enters the
                            // label 1 branch. When nothing is copied, label stays 0.
                            label = 1
                            (clipboard as n2.g_2).a(entry)
                        }
                    }
                }
                return Unit
            }
        }
    }
}
