/*
 * Draws one lazy-list row from a JSONArray: invoke receives the item scope, the row index, the
 * Composer and change bits, settles whether the index changed, and then either skips the row or
 * emits it. The index selects the entry; kinds 0 and 2 read it as a JSONObject themselves, while
 * kind 1 hands the whole array and the index to ChannelRow. Kind 2 builds its layout node directly
 * on the composer, so its node start, property updates, children and node end must stay in that
 * order.
 */
package app.ui2

import android.text.Html
import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import shim.packed
import shim.runIn
import shim.scoped

/**
 * Renders one list item; kind 0 builds a fixed-width BookPanel card, 1 a full-width ChannelRow
 * card (both GlassSurface), and any other value a comment column.
 */
class ListItemRenderer3(
    val items: JSONArray,
    val kind: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(lazyItemScope: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val index = indexArg as Int
                val composer = composerArg as Composer
                var changedLocal = changedArg as Int
                // When neither bit of mask 48 is set, the index's change state is not yet known,
                // so it is asked for and recorded as 32 if composer.changed reports a change, else 16.
                if ((changedLocal and 48) == 0) {
                    changedLocal = changedLocal or if (composer.changed(index)) 32 else 16
                }
                // The second argument is false only when bits 16 and 128 are set and bit 1 is
                // clear; in that case the item is skipped through composer.inserting.
                if (composer.shouldExecute((changedLocal and 145) != 144, changedLocal and 1)) {
                    // optJSONObject gives null when the index is out of range or the entry is not
                    // an object, and the card then renders from an empty JSONObject.
                    val item = items.optJSONObject(index) ?: JSONObject()
                    val width = 132f
                    // A glass card (GlassSurface, its padding left at the default) round at 22 dp.
                    runIn(composer) { GlassSurface(
                        Modifier.width(width.dp),
                        22.dp,
                        content = scoped(g1.h_2.d(-105848400, BookPanel(1, item), composer))
                    ) }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val index = indexArg as Int
                val composer = composerArg as Composer
                var changedLocal = changedArg as Int
                if ((changedLocal and 48) == 0) {
                    changedLocal = changedLocal or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute((changedLocal and 145) != 144, changedLocal and 1)) {
                    // ChannelRow receives the whole array and the index, not an extracted
                    // JSONObject.
                    runIn(composer) { GlassSurface(
                        Modifier.fillMaxWidth(1.0f),
                        20.dp,
                        content = scoped(g1.h_2.d(1000275956, ChannelRow(items, index), composer))
                    ) }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val index = indexArg as Int
                val composer = composerArg as Composer
                var changedLocal = changedArg as Int
                if ((changedLocal and 48) == 0) {
                    changedLocal = changedLocal or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute((changedLocal and 145) != 144, changedLocal and 1)) {
                    val comment = items.optJSONObject(index) ?: JSONObject()
                    // The measure policy is built from 4 dp spacing and start alignment and is set
                    // on the node below, together with the composition locals, the key hash and
                    // the modifier.
                    val measurePolicy = w.u_2.a(Arrangement.spacedBy(4.dp), Alignment.Start, composer, 6)
                    // hashCode() turns the composer's composite key hash into an Int before it is
                    // stored on the node.
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = composer.materialize(Modifier)
                    val factory = m2.g_2.b
                    // startReusableNode opens a node that endNode closes after the three text
                    // calls; a new node is created from factory only while inserting, and
                    // otherwise useNode takes the node already at this position.
                    composer.startReusableNode()
                    // composer.inserting selects between creating the node through factory and calling m0.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // These property updates run after the node is created or reused and before
                    // its three children are emitted.
                    v0.f_2.F(m2.g_2.f, measurePolicy, composer)
                    v0.f_2.F(m2.g_2.e, localMap, composer)
                    v0.f_2.F(m2.g_2.g, compositeKeyHash, composer)
                    v0.f_2.B(composer, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, modifier, composer)
                    // Author line: reads "author" with "" as the fallback argument and passes
                    // packed(ColorTokens.DefaultOffset) as its third argument.
                    s0.y7_2.b(
                        UiHelpers.optStringOrFallback(comment, "author", ""),
                        null, packed(ColorTokens.DefaultOffset), 0L, null, b3.k_2.f, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 1573248, 0, 262074
                    )
                    // Html.fromHtml with flags 0 parses the content as HTML and toString keeps
                    // only the text, so "<b>Hi</b>" becomes "Hi".
                    s0.y7_2.b(
                        Html.fromHtml(UiHelpers.optStringOrFallback(comment, "content", ""), 0).toString(),
                        null, 0L, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                    // Date line: reads "date" with the same "" fallback argument.
                    s0.y7_2.b(
                        UiHelpers.optStringOrFallback(comment, "date", ""),
                        null, 0L, pb.w_2.y(10), null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 24576, 0, 262126
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
