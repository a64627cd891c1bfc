/*
 * Draws one publication entry in one of two layouts, chosen by kind. Kind 0 opens a row node and
 * places a CircleShape element with Widgets.badgeColor whose content is IndexLabel(index, 3). It
 * then opens a weighted column node holding the title and an optional date, closes the column,
 * adds a trailing element and closes the row. Any other kind draws a single numbered title line.
 * Both layouts read title from item, strip markup with Html.fromHtml and number publications from
 * index + 1.
 */
package app.ui2

import android.text.Html
import org.json.JSONObject
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import components.Widgets

class PublicationContent(
    val index: Int,
    val kind: Int,
    val item: JSONObject
) : Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = o as Composer
                val changed = o1 as Int
                // The caller passes change flags. When the low two bits equal 2, nothing changed
                // and the composer may skip the body, which then ends in skipToGroupEnd.
                val mustRun = (changed and 3) != 2
                if (composer.shouldExecute(mustRun, changed and 1)) {
                    val base = Modifier
                    // Row: number badge + text column + trailing icon
                    val rowModifier = base.padding(13f.dp)
                    val rowPolicy = w.u1_2.a(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    val nodeFactory = m2.g_2.b
                    // Each startReusableNode here is matched by an endNode below. The column
                    // closes first and the row closes after the trailing element, so that element
                    // is a sibling of the column inside the row.
                    composer.startReusableNode()
                    // A new node is created only on first insertion; on later passes the existing
                    // node is reused and the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = m2.g_2.f
                    v0.f_2.F(setPolicy, rowPolicy, composer)
                    val setLocals = m2.g_2.e
                    v0.f_2.F(setLocals, rowLocals, composer)
                    val setKeyHash = m2.g_2.g
                    v0.f_2.F(setKeyHash, rowKeyHash, composer)
                    val updateKeyHash = m2.g_2.h
                    v0.f_2.B(composer, updateKeyHash)
                    val setModifier = m2.g_2.d
                    v0.f_2.F(setModifier, rowMaterialized, composer)
                    s0.f7_2.a(
                        null, CircleShape, Widgets.badgeColor, 0L, 0f, 0f, null,
                        g1.h_2.d(-1923676178, IndexLabel(index, 3), composer), composer, 12583296, 121
                    )
                    // Column with title and optional date
                    val columnBase = base.padding(start = 11f.dp)
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    val columnModifier = o0.f_2.l(1.0f, true, columnBase)
                    val columnPolicy = w.u_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(setPolicy, columnPolicy, composer)
                    v0.f_2.F(setLocals, columnLocals, composer)
                    // The column reuses the node factory and setter objects fetched for the row,
                    // handing the key-hash setter and its updater to one call.
                    o0.f_2.y(columnKeyHash, composer, setKeyHash, composer, updateKeyHash)
                    v0.f_2.F(setModifier, columnMaterialized, composer)
                    // With index 4 and no title in item, the fallback text ends in 5, matching the
                    // one-based numbering used elsewhere.
                    val fallback = "Публикация " + (index + 1)
                    val title = item.optString("title", fallback)
                    // fromHtml turns markup and entities in the title into plain text, e.g. "A
                    // &amp; B" becomes "A & B".
                    s0.y7_2.b(
                        Html.fromHtml(title, 0).toString(), null, 0L, 0L, null, b3.k_2.h, null, 0L, null, 0L, 2,
                        false, 2, 0, null, composer, 1572864, 24960, 241598
                    )
                    // optString returns an empty string for a missing date, which the blank check
                    // below then treats like a blank value.
                    val rawDate = item.optString("date")
                    // A date that fails the isBlank check becomes null, and the date text is
                    // then left out of the column entirely rather than drawn.
                    val date = if (rawDate.isNullOrBlank()) null else rawDate
                    // The two group keys differ by one so the date-present and date-absent
                    // branches keep separate slots; the single endReplaceGroup below closes
                    // whichever one was started.
                    if (date == null) {
                        composer.startReplaceGroup(-621537784)
                    } else {
                        composer.startReplaceGroup(-621537783)
                        val dateText = UiHelpers.formatDate(date, "")
                        val fontSize = pb.w_2.y(11)
                        s0.y7_2.b(
                            dateText, null, t1.s_2.b((composer.consume(s0.i1_2.a) as s0.h1_2).q, 0.5f), fontSize, null,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122
                        )
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                    s0.f2_2.b(
                        j9.a.r(), null, null, t1.s_2.b((composer.consume(s0.i1_2.a) as s0.h1_2).q, 0.42f), composer, 48, 4
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = o as Composer
                val changed = o1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Kind 1 builds the number into the string itself: index 2 gives the prefix
                    // "3. " before the cleaned title.
                    s0.y7_2.b(
                        "${index + 1}. " + Html.fromHtml(UiHelpers.optText(item, "title", ""), 0).toString(),
                        Modifier.padding(14f.dp), 0L, pb.w_2.y(15), null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 24624, 0, 262124
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
