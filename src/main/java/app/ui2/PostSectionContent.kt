package app.ui2

import actions.StateAction
import handlers.StateSetter
import org.json.JSONObject

/**
 * Item content with three variants: the background content, the post
 * details, and the like/dislike row of a post.
 */
@Suppress("UNCHECKED_CAST")
class PostSectionContent : Function3<Any, v0.e0_2, Int, Unit> {
    /**
     * Set by the constructor used: 0, 1 or 2. It decides how first, second and third are cast in
     * invoke.
     */
    val variant: Int
    val index: Int
    val state: v0.u0_2<Any?>
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(index: Int, state: v0.u0_2<Any?>, first: v0.u0_2<Any?>, second: v0.u0_2<Any?>, third: v0.u0_2<Any?>) {
        variant = 0
        this.index = index
        this.state = state
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Variant 1: first, second and third are callbacks. state must hold a JSONObject when invoked,
     * since a null post throws at the `!!`.
     */
    constructor(first: Function1<Any?, Unit>, second: Function1<Any?, Unit>, third: Function1<Any?, Unit>, index: Int, state: v0.u0_2<Any?>) {
        variant = 1
        this.first = first
        this.second = second
        this.third = third
        this.index = index
        this.state = state
    }

    /**
     * Variant 2: third is the post JSON, and state holds a Boolean that disables both vote buttons
     * while true.
     */
    constructor(third: JSONObject, index: Int, state: v0.u0_2<Any?>, first: v0.u0_2<Any?>, second: v0.u0_2<Any?>) {
        variant = 2
        this.third = third
        this.index = index
        this.state = state
        this.first = first
        this.second = second
    }

    override fun invoke(p1: Any, p2: v0.e0_2, p3: Int) {
        when (variant) {
            0 -> {
                val firstState = first as v0.u0_2<Any?>
                val secondState = second as v0.u0_2<Any?>
                val thirdState = third as v0.u0_2<Any?>
                if (p2.P(p3 and 1, (p3 and 0x11) != 16)) {
                    val empty = v0.k_2.a
                    var onAction = p2.M()
                    // None of these five checks compares inputs, so each action is built once and
                    // kept. A later change to state or to the holders does not produce new
                    // actions.
                    if (onAction === empty) {
                        onAction = StateAction(15, state)
                        p2.j0(onAction)
                    }
                    var onFirst = p2.M()
                    if (onFirst === empty) {
                        onFirst = StateUpdater(5, firstState, state)
                        p2.j0(onFirst)
                    }
                    var onState = p2.M()
                    if (onState === empty) {
                        onState = StateSetter(13, state)
                        p2.j0(onState)
                    }
                    var onSecond = p2.M()
                    if (onSecond === empty) {
                        onSecond = StateUpdater(6, secondState, state)
                        p2.j0(onSecond)
                    }
                    var onThird = p2.M()
                    if (onThird === empty) {
                        onThird = StateUpdater(7, thirdState, state)
                        p2.j0(onThird)
                    }
                    UiHelpers.LiquidBackgroundContent(
                        index, onAction as () -> Unit, onFirst as (Any?) -> Unit, onState as (Any?) -> Unit,
                        onSecond as (Any?) -> Unit, onThird as (Any?) -> Unit, p2, 224688
                    )
                } else {
                    p2.S()
                }
            }
            1 -> {
                val onFirst = first as Function1<Any?, Unit>
                val onSecond = second as Function1<Any?, Unit>
                val onThird = third as Function1<Any?, Unit>
                if (p2.P(p3 and 1, (p3 and 0x11) != 16)) {
                    val post = state.value as JSONObject?
                    UiHelpers.PostDetails(post!!, onFirst, onSecond, onThird, null, null, index, p2, 0, 48)
                } else {
                    p2.S()
                }
            }
            else -> {
                val post = third as JSONObject
                val firstState = first as v0.u0_2<Any?>
                val secondState = second as v0.u0_2<Any?>
                if (p2.P(p3 and 1, (p3 and 0x11) != 16)) {
                    val rowPolicy = w.u1_2.a(w.i_2.g(12f), m1.b_2.j, p2, 6)
                    val iHashCode = p2.T.hashCode()
                    val controlledComposition = p2.l()
                    val modifierC = m1.a.c(m1.n_2.a, p2)
                    val function0Factory = m2.g_2.b
                    p2.c0()
                    if (p2.S) {
                        p2.k(function0Factory)
                    } else {
                        p2.m0()
                    }
                    v0.f_2.F(m2.g_2.f, rowPolicy, p2)
                    v0.f_2.F(m2.g_2.e, controlledComposition, p2)
                    v0.f_2.F(m2.g_2.g, iHashCode, p2)
                    v0.f_2.B(p2, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, modifierC, p2)
                    p2.Y(1430717949)
                    // Fixed order: like, then dislike. Each reads its own count key, "likes" or
                    // "dislikes"; optInt gives 0 when the key is absent.
                    for ((vote, icon) in listOf("like" to q0.b_2.o(), "dislike" to q0.a.p())) {
                        val count = post.optInt(if (vote == "like") "likes" else "dislikes")
                        // A missing my_vote falls back to the default and matches neither vote, so
                        // neither button shows as selected.
                        val selected = UiHelpers.optStringOr(post, "my_vote", "") == vote
                        val enabled = !(state.value as Boolean)
                        val postIndex = index
                        // Keyed on index and vote so each of the two buttons keeps its own
                        // VoteAction. Counts and my_vote are not keys.
                        val voteChanged = p2.d(postIndex) or p2.f(vote)
                        var onVote = p2.M()
                        if (voteChanged || onVote === v0.k_2.a) {
                            val action = VoteAction(postIndex, vote, state, firstState, secondState)
                            p2.j0(action)
                            onVote = action
                        }
                        UiHelpers.VoteButton(icon, count, selected, enabled, onVote as () -> Unit, p2, 0)
                    }
                    // Closes the keyed block opened with 1430717949 before the loop. The call
                    // after it closes the row.
                    p2.p(false)
                    p2.p(true)
                } else {
                    p2.S()
                }
            }
        }
    }
}
