/*
 * Draws a thanks panel: a column with 24dp padding and 10dp spacing, holding a tinted
 * VolunteerActivism icon, a bold title, and a dimmer body text. `compact` changes only the title's
 * size. If shouldExecute declines, skipToGroupEnd keeps what was last drawn. The column node is
 * opened with startReusableNode, either created new or reused, and closed by the final endNode, so
 * all three children are emitted between those two calls.
 */
package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VolunteerActivism
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import shim.packed
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp

/**
 * Note that the compact layout gets the larger title: 30sp, against 27sp otherwise.
 */
// The scope is not read: DonationIntroItem's GlassPanel hands a BoxScope, the succeeded panel a ColumnScope.
class ThanksPanelContent(val compact: Boolean) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // The mask keeps bits 0 and 4. For example, changed = 16 gives 16 and allows a skip, while
        // 17 or 0 forces the body to run.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val modifier = Modifier
            val padded = modifier.padding(24f.dp)
            val columnPolicy = w.u_2.a(Arrangement.spacedBy(10f.dp), Alignment.Start, composer, 6)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = composer.materialize(padded)
            val factory = m2.g_2.b
            // A node is created on first composition and reused afterwards. Then the captured
            // policy, locals, key hash and modifier are each passed along with a member of m2.g_2.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            v0.f_2.F(m2.g_2.f, columnPolicy, composer)
            v0.f_2.F(m2.g_2.e, locals, composer)
            v0.f_2.F(m2.g_2.g, keyHash, composer)
            v0.f_2.B(composer, m2.g_2.h)
            v0.f_2.F(m2.g_2.d, materialized, composer)
            val icon = Icons.Filled.VolunteerActivism
            val tint = packed(highlightColor)
            // The icon is 32dp and has no content description.
            s0.f2_2.b(icon, null, modifier.size(32f.dp), tint, composer, 3504, 0)
            val titleSize = pb.w_2.y(if (compact) 30 else 27)
            // The line height is the same 32 for both title sizes.
            val titleLineHeight = pb.w_2.y(32)
            // The title has an embedded line break, so it always takes at least two lines.
            s0.y7_2.b(
                "Истории продолжаются\nблагодаря вам",
                null,
                0L,
                titleSize,
                null,
                FontWeight.Bold,
                null,
                0L,
                null,
                titleLineHeight,
                0,
                false,
                0,
                0,
                null,
                composer,
                1572870,
                48,
                260014
            )
            // The body text is drawn at 0.65 alpha, while the title passes 0L for its color.
            s0.y7_2.b(
                "Ваша поддержка помогает развивать Cinevo и сохранять любимые истории рядом.",
                null,
                t1.s_2.b(composer.consume(s0.i1_2.a).q, 0.65f),
                pb.w_2.y(15),
                null,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                24582,
                0,
                262122
            )
            // This closes the column, which ends the panel's single layout node.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
