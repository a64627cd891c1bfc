/*
 * Item body whose behaviour is fixed by the constructor that built it. Each constructor sets
 * variant to 0, 1 or 2 and stores its arguments in the shared fields, and invoke casts those
 * fields back to the types that constructor took. Variant 0 caches five state handlers and hands
 * them to UiHelpers.LiquidBackgroundContent. Variant 1 passes the post held in state and three
 * callbacks to UiHelpers.PostDetails. Variant 2 lays out a like and a dislike UiHelpers.VoteButton
 * for a post JSONObject.
 */
package app.ui2

import actions.StateAction
import handlers.StateSetter
import org.json.JSONObject
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Item content with three variants: the background content, the post
 * details, and the like/dislike row of a post.
 */
@Suppress("UNCHECKED_CAST")
class PostSectionContent : Function3<Any, Composer, Int, Unit> {
    /**
     * Assigned only by the constructors; any value other than 0 or 1 takes the JSONObject branch
     * of invoke.
     */
    val variant: Int
    val index: Int
    /**
     * What state holds depends on variant: variant 1 reads a non-null JSONObject post from it, and
     * variant 2 reads a Boolean that disables voting when true.
     */
    val state: MutableState<Any?>
    /**
     * first, second and third are typed Any? because their type depends on variant; a mismatch
     * with the constructor used makes the casts in invoke throw ClassCastException.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(index: Int, state: MutableState<Any?>, first: MutableState<Any?>, second: MutableState<Any?>, third: MutableState<Any?>) {
        variant = 0
        this.index = index
        this.state = state
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Callback constructor: the three functions go unchanged to UiHelpers.PostDetails, together
     * with index.
     */
    constructor(first: Function1<Any?, Unit>, second: Function1<Any?, Unit>, third: Function1<Any?, Unit>, index: Int, state: MutableState<Any?>) {
        variant = 1
        this.first = first
        this.second = second
        this.third = third
        this.index = index
        this.state = state
    }

    /**
     * Post constructor for the vote row; index becomes the postIndex that each vote's
     * ActionRunnable receives.
     */
    constructor(third: JSONObject, index: Int, state: MutableState<Any?>, first: MutableState<Any?>, second: MutableState<Any?>) {
        variant = 2
        this.third = third
        this.index = index
        this.state = state
        this.first = first
        this.second = second
    }

    override fun invoke(p1: Any, p2: Composer, p3: Int) {
        when (variant) {
            0 -> {
                val firstState = first as MutableState<Any?>
                val secondState = second as MutableState<Any?>
                val thirdState = third as MutableState<Any?>
                if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
                    val empty = Composer.Empty
                    // These five remembered slots have no keys, so each handler is built once on
                    // first composition and then kept; their read order fixes which slot each one
                    // occupies.
                    var onAction = p2.rememberedValue()
                    if (onAction === empty) {
                        onAction = StateAction(15, state)
                        p2.updateRememberedValue(onAction)
                    }
                    var onFirst = p2.rememberedValue()
                    if (onFirst === empty) {
                        onFirst = StateUpdater(5, firstState, state)
                        p2.updateRememberedValue(onFirst)
                    }
                    var onState = p2.rememberedValue()
                    if (onState === empty) {
                        onState = StateSetter(13, state)
                        p2.updateRememberedValue(onState)
                    }
                    var onSecond = p2.rememberedValue()
                    if (onSecond === empty) {
                        onSecond = StateUpdater(6, secondState, state)
                        p2.updateRememberedValue(onSecond)
                    }
                    var onThird = p2.rememberedValue()
                    if (onThird === empty) {
                        onThird = StateUpdater(7, thirdState, state)
                        p2.updateRememberedValue(onThird)
                    }
                    // The three StateUpdater handlers are wrapped in lambdas that cast on each
                    // call, while onAction and onState are passed after a direct cast to a
                    // function type.
                    UiHelpers.LiquidBackgroundContent(
                        index, onAction as () -> Unit, { v: Any? -> (onFirst as StateUpdater).invoke(v) }, onState as (Any?) -> Unit,
                        { v: Any? -> (onSecond as StateUpdater).invoke(v) }, { v: Any? -> (onThird as StateUpdater).invoke(v) }, p2, 224688
                    )
                } else {
                    p2.skipToGroupEnd()
                }
            }
            1 -> {
                val onFirst = first as Function1<Any?, Unit>
                val onSecond = second as Function1<Any?, Unit>
                val onThird = third as Function1<Any?, Unit>
                if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
                    // state must hold a non-null JSONObject here, otherwise the !! below throws
                    // NullPointerException.
                    val post = state.value as JSONObject?
                    UiHelpers.PostDetails(post!!, onFirst, onSecond, onThird, null, null, index, p2, 0, 48)
                } else {
                    p2.skipToGroupEnd()
                }
            }
            else -> {
                val post = third as JSONObject
                val firstState = first as MutableState<Any?>
                val secondState = second as MutableState<Any?>
                if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
                    val rowPolicy = w.u1_2.a(Arrangement.spacedBy(12f.dp), Alignment.Top, p2, 6)
                    val iHashCode = p2.compositeKeyHashCode.hashCode()
                    val controlledComposition = p2.currentCompositionLocalMap
                    val modifierC = p2.materialize(Modifier)
                    val function0Factory = m2.g_2.b
                    p2.startReusableNode()
                    if (p2.inserting) {
                        p2.createNode(function0Factory)
                    } else {
                        p2.useNode()
                    }
                    v0.f_2.F(m2.g_2.f, rowPolicy, p2)
                    v0.f_2.F(m2.g_2.e, controlledComposition, p2)
                    v0.f_2.F(m2.g_2.g, iHashCode, p2)
                    v0.f_2.B(p2, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, modifierC, p2)
                    p2.startReplaceGroup(1430717949)
                    // Runs exactly twice, like then dislike, inside one replace group, so each
                    // iteration's remembered slot sits at the same position on every composition.
                    for ((vote, icon) in listOf<Pair<String, androidx.compose.ui.graphics.vector.ImageVector>>("like" to q0.b_2.o(), "dislike" to q0.a.p())) {
                        // Example: the like button reads post.optInt("likes"), which gives 0 when
                        // the key is missing.
                        val count = post.optInt(if (vote == "like") "likes" else "dislikes")
                        val selected = UiHelpers.optStringOrFallback(post, "my_vote", "") == vote
                        // Both buttons are disabled while state holds true.
                        val enabled = !(state.value as Boolean)
                        val postIndex = index
                        // Keyed on index and vote only; state, firstState and secondState are not
                        // keys, so the cached ActionRunnable keeps the holders it was built with.
                        val voteChanged = p2.changed(postIndex) or p2.changed(vote)
                        var onVote = p2.rememberedValue()
                        if (voteChanged || onVote === Composer.Empty) {
                            val action = ActionRunnable(postIndex, vote, state as MutableState<Boolean>, firstState, secondState)
                            p2.updateRememberedValue(action)
                            onVote = action
                        }
                        UiHelpers.VoteButton(icon, count, selected, enabled, onVote as () -> Unit, p2, 0)
                    }
                    p2.endReplaceGroup()
                    // Closes the row node opened by startReusableNode above.
                    p2.endNode()
                } else {
                    p2.skipToGroupEnd()
                }
            }
        }
    }
}
