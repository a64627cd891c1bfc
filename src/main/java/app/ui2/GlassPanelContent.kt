/*
 * Draws a placeholder skeleton by emitting layout nodes straight into the Composer. An outer node,
 * padded 18 dp with 14 dp spacing, holds a header node first, then a full-width 110 dp block and a
 * short line. The header node holds a 40 dp circle and a 140 by 14 dp bar, spaced 12 dp. Each node
 * is opened with startReusableNode, given its policy, locals, key and modifier, and closed with
 * endNode, so openings and closings must stay paired and in this order.
 */
package app.ui2
import androidx.compose.foundation.layout.ColumnScope

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.RectangleShape

/**
 * Skeleton placeholder shown inside a glass panel: an avatar circle with a title bar,
 * followed by a large rounded block and a short line.
 */
class GlassPanelContent(
    private val alpha: Float
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(boxScope: ColumnScope, composer: Composer, flags: Int) {
        // The body is skipped via skipToGroupEnd only when shouldExecute returns false. The first
        // argument is false exactly when the masked bits equal 16: flags 0x10 or 0x12 give false,
        // while 0x11 gives true.
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            // Also passed to CircleShape for the large block below, so changing this value changes
            // that block's shape too.
            val outerPadding = 18f
            val modifier = Modifier
            val padded = modifier.padding(outerPadding.dp)
            val lineHeight = 14f
            val columnPolicy = w.u_2.a(Arrangement.spacedBy(lineHeight.dp), Alignment.Start, composer, 6)
            val columnKey = composer.compositeKeyHashCode.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = composer.materialize(padded)
            val nodeFactory = m2.g_2.b
            composer.startReusableNode()
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused and updated by the setters that follow.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = m2.g_2.f
            v0.f_2.F(setMeasurePolicy, columnPolicy, composer)
            val setLocals = m2.g_2.e
            v0.f_2.F(setLocals, columnLocals, composer)
            val setCompositeKey = m2.g_2.g
            v0.f_2.F(setCompositeKey, columnKey, composer)
            val applyCompositeKey = m2.g_2.h
            v0.f_2.B(composer, applyCompositeKey)
            val setModifier = m2.g_2.d
            v0.f_2.F(setModifier, columnModifier, composer)

            // Header row: avatar circle and title bar
            val rowSpacing = 12f
            val rowPolicy = w.u1_2.a(Arrangement.spacedBy(rowSpacing.dp), Alignment.CenterVertically, composer, 54)
            val rowKey = composer.compositeKeyHashCode.hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            // The header uses the bare Modifier without the outer padding, because that padding
            // already applies to the enclosing node.
            val rowModifier = composer.materialize(modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            v0.f_2.F(setMeasurePolicy, rowPolicy, composer)
            v0.f_2.F(setLocals, rowLocals, composer)
            o0.f_2.y(rowKey, composer, setCompositeKey, composer, applyCompositeKey)
            v0.f_2.F(setModifier, rowModifier, composer)
            val avatarModifier = modifier.size(40f.dp)
            val circle = CircleShape
            val clippedAvatar = avatarModifier.clip(circle)
            val colorsKey = s0.i1_2.a
            // Only the avatar uses the alpha given to the constructor, and only when
            // MotionUtils.areAnimationsEnabled() is true; otherwise it stays at 0.1.
            val avatarColor = t1.s_2.b(
                (composer.consume(colorsKey) as s0.h1_2).q,
                if (MotionUtils.areAnimationsEnabled()) alpha else 0.1f
            )
            val rectangle = RectangleShape
            w.o_2.a(q.n_2.g(clippedAvatar, avatarColor, rectangle), composer, 0)
            // The title bar is clipped with CircleShape, so its 14 dp height gives fully rounded
            // ends. Its value takes the same q source at a fixed 0.08.
            w.o_2.a(
                q.n_2.g(
                    modifier.width(140f.dp).height(lineHeight.dp).clip(circle),
                    t1.s_2.b((composer.consume(colorsKey) as s0.h1_2).q, 0.08f),
                    rectangle
                ),
                composer,
                0
            )
            // Closes the header node; the blocks below must come after this call so they join the
            // outer node and not the header.
            composer.endNode()

            // The large block gets its corners from outerPadding through RoundedCornerShape, so
            // its 18 dp radius follows the padding value.
            w.o_2.a(
                q.n_2.g(
                    modifier.fillMaxWidth(1.0f).height(110f.dp).clip(RoundedCornerShape(outerPadding.dp)),
                    t1.s_2.b((composer.consume(colorsKey) as s0.h1_2).q, 0.05f),
                    rectangle
                ),
                composer,
                0
            )
            // rowSpacing doubles as this line's 12 dp height, so changing the header spacing also
            // changes the line.
            w.o_2.a(
                q.n_2.g(
                    modifier.fillMaxWidth(0.6f).height(rowSpacing.dp).clip(circle),
                    t1.s_2.b((composer.consume(colorsKey) as s0.h1_2).q, 0.08f),
                    rectangle
                ),
                composer,
                0
            )
            // Closes the outer node opened before the header.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
