/*
 * Serves as the content lambda for two different composables, and the constructor overload decides
 * which one. (JSONObject, Boolean) gives kind 0 and (Boolean, JSONObject) gives kind 1. Kind 0
 * draws one reaction as "emoji count" text, with a highlighted background when mine is true. Kind
 * 1 hands three composable slots, each built from the same JSONObject, to s0.t2_2.a. Both kinds
 * take the composer and changed flags as the second and third arguments and skip their body when
 * the flags allow it.
 */
package app.ui2

import shim.packed
import org.json.JSONObject
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.RectangleShape

/**
 * kind 0 — чип реакции, kind 1 — содержимое карточки.
 */
class ReactionChipContent : (Any?, Any?, Any?) -> Any? {
    /**
     * Set only by the choice of overload, so swapping the argument order silently picks the other
     * branch.
     */
    val kind: Int
    /**
     * For kind 0, a single reaction read for emoji, count and mine. For kind 1, the object handed
     * to ContentSection and to both JsonItemContent slots.
     */
    val reactions: JSONObject
    /**
     * In kind 0 it chooses t1.s_2.c for the text instead of the CompositionLocal color. In kind 1
     * it is passed on to ContentSection.
     */
    val currentReaction: Boolean

    constructor(reactions: JSONObject, currentReaction: Boolean) {
        kind = 0
        this.reactions = reactions
        this.currentReaction = currentReaction
    }

    constructor(currentReaction: Boolean, reactions: JSONObject) {
        kind = 1
        this.currentReaction = currentReaction
        this.reactions = reactions
    }

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // When the changed flags, masked with 0x11, equal 16, the body may be skipped,
                // unless bit 0 forces it to run.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // A missing emoji gives an empty string and a missing count gives 0, so an
                    // empty object yields " 0". Emoji "x" with count 3 yields "x 3".
                    val text = reactions.optString("emoji") + " " + reactions.optInt("count")
                    // When mine is true, the background comes from highlightColor with 0.28
                    // through t1.s_2.b; otherwise it is t1.s_2.f.
                    val background = if (reactions.optBoolean("mine")) t1.s_2.b(packed(highlightColor), 0.28f) else t1.s_2.f
                    val modifier = q.n_2.g(Modifier, background, RectangleShape).padding(horizontal = 8f.dp, vertical = 4f.dp)
                    val color: Long
                    if (currentReaction) {
                        // This path opens an empty group to match the group the other path opens
                        // around composer.consume.
                        composer.startReplaceGroup(-495132427)
                        composer.endReplaceGroup()
                        color = t1.s_2.c
                    } else {
                        composer.startReplaceGroup(-495131239)
                        color = (composer.consume(s0.i1_2.a) as s0.h1_2).q
                        composer.endReplaceGroup()
                    }
                    s0.y7_2.b(
                        text, modifier, color, pb.w_2.y(12), null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 24576, 0, 262120
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Each slot is wrapped with g1.h_2.d under its own fixed key. JsonItemContent
                    // variants 12 and 13 both read the same reactions object.
                    s0.t2_2.a(
                        g1.h_2.d(-985853570, ContentSection(currentReaction, reactions), composer),
                        null,
                        g1.h_2.d(-1402209791, JsonItemContent(12, reactions), composer),
                        g1.h_2.d(-1540995198, JsonItemContent(13, reactions), composer),
                        null, null, 0f, 0f, composer, 27654, 486
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
