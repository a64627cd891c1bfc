/*
 * Composes one lazy-list item as a full-width row holding four icon buttons for left, right, up
 * and down moves. Each button takes the label at the same index in a fixed list of Russian words.
 * Its click callback is a remembered SwipeFeedbackAction that carries the button index together
 * with the game state objects. The down arrow vector is built on first use and kept in ca.b_2.b,
 * so later compositions reuse it.
 */
package app.ui2
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.PathBuilder

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.graphics.vector.ImageVector

class DirectionPickerItem(val finished: Boolean, val game2048: GameBoard, val actions: MutableState<Any?>, val started: MutableState<Any?>, val pending: MutableState<Any?>, val moves: MutableIntState) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(i : LazyItemScope, composer: Composer, flags: Int) {
        // When the flags show unchanged inputs and the composer allows skipping, the whole row is
        // skipped through skipToGroupEnd and the previous output stays.
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val modifier = Modifier.fillMaxWidth(1f)
            val measurePolicy = w.u1_2.a(w.i_2.e, Alignment.Top, composer, 6)
            val modifiers = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val composed = composer.currentCompositionLocalMap
            val modifier1 = composer.materialize(modifier)
            val block = m2.g_2.b
            // A reusable node is started and then created when the composer is inserting, or
            // reused on recomposition. It must be closed by the endNode call after the buttons.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(block)
            } else {
                composer.useNode()
            }
            // These calls apply the measure policy, the composition local map, the key hash and
            // the materialized modifier to the node just opened. They must therefore stay between
            // startReusableNode and endNode.
            v0.f_2.F(m2.g_2.f, measurePolicy, composer)
            v0.f_2.F(m2.g_2.e, composed, composer)
            val composeResult = modifiers
            v0.f_2.F(m2.g_2.g, composeResult, composer)
            v0.f_2.B(composer, m2.g_2.h)
            v0.f_2.F(m2.g_2.d, modifier1, composer)
            // The replace group wraps the loop so the four remembered actions sit in their own
            // slots; endReplaceGroup closes it before endNode.
            composer.startReplaceGroup(1848771073)
            val leftIcon = h.a.m()
            val vector = dd.d_2.p()
            val upIcon = ec.a.y()
            val b = ca.b_2.b
            var icon: ImageVector
            // A non-null cached vector skips the path building below; the first composition that
            // finds it null stores the built result.
            if (b != null) {
                icon = b
            } else {
                // Build the "down" arrow once and cache it
                val materialIcon = ImageVector.Builder("Filled.ArrowDownward", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false)
                val path2 = DefaultFillType
                val solidColor = SolidColor(Color.Black)
                val pathBuilder = PathBuilder()
                // The path runs in a 24 by 24 viewport. The stem spans x 11 to 13 because 13 minus
                // 2 is 11, and the tip lies at 12, 20, reached from 4, 12 by adding 8, 8.
                pathBuilder.moveTo(20.0f, 12.0f)
                pathBuilder.lineToRelative(-1.41f, -1.41f)
                pathBuilder.lineTo(13.0f, 16.17f)
                pathBuilder.verticalLineTo(4.0f)
                pathBuilder.horizontalLineToRelative(-2.0f)
                pathBuilder.verticalLineToRelative(12.17f)
                pathBuilder.lineToRelative(-5.58f, -5.59f)
                pathBuilder.lineTo(4.0f, 12.0f)
                pathBuilder.lineToRelative(8.0f, 8.0f)
                pathBuilder.lineToRelative(8.0f, -8.0f)
                pathBuilder.close()
                materialIcon.addPath(pathBuilder.nodes, PathFillType.NonZero, fill = solidColor)
                val imageVectorBuilder = materialIcon.build()
                ca.b_2.b = imageVectorBuilder
                icon = imageVectorBuilder
            }
            // icon1 counts the buttons from 0 to 3 and serves as both the label index and the
            // index given to SwipeFeedbackAction.
            var icon1 = 0
            // The position in this list is the index that picks the label and goes into
            // SwipeFeedbackAction. Reordering the icons without reordering the labels mislabels the
            // buttons.
            for (vectorPainter in listOf(*arrayOf(leftIcon, vector, upIcon, icon))) {
                val composeResult1 = icon1 + 1
                if (icon1 >= 0) {
                    val vector1 = vectorPainter as ImageVector
                    val string = listOf(*arrayOf("Влево", "Вправо", "Вверх", "Вниз"))[icon1] as String
                    // A new SwipeFeedbackAction is built only when one of these five inputs is
                    // reported changed or the stored value is the Composer.Empty marker. pending and
                    // moves are not checked, so replacing either one alone keeps the earlier
                    // action.
                    val changed = composer.changed(finished) or composer.changedInstance(game2048) or composer.changed(icon1) or composer.changed(actions) or composer.changed(started)
                    // Each loop pass reads the next remembered slot. The passes run in the same
                    // order on every composition, so each button finds its own action.
                    var rememberedValue = composer.rememberedValue()
                    if (changed || rememberedValue === Composer.Empty) {
                        rememberedValue = SwipeFeedbackAction(finished, game2048, icon1, pending, actions, started, moves)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val content = rememberedValue as Function0<Unit>
                    CardFunctions.IconLabelButton(vector1, string, content, composer, 0)
                    icon1 = composeResult1
                } else {
                    throw ArithmeticException("Index overflow has happened.")
                }
            }
            composer.endReplaceGroup()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
