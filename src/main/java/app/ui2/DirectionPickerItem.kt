package app.ui2
import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Renders four buttons from parallel lists of icons and labels. Each button gets a click action
 * built from its index, so the two lists must keep the same order.
 */
class DirectionPickerItem(val enabled: Boolean, val selection: GameData, val xOffset: MutableState<Any?>, val yOffset: MutableState<Any?>, val onStep: MutableState<Any?>, val onSelect: MutableIntState) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(i : LazyItemScope, composer: Composer, flags: Int) {
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val modifier = Modifier.fillMaxWidth(1f)
            val measurePolicy = w.u1_2.a(w.i_2.e, Alignment.Top, composer, 6)
            val modifiers = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val composed = composer.currentCompositionLocalMap
            val modifier1 = composer.materialize(modifier)
            val block = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(block)
            } else {
                composer.useNode()
            }
            v0.f_2.F(ComposeUiNode.SetMeasurePolicy, measurePolicy, composer)
            v0.f_2.F(ComposeUiNode.SetResolvedCompositionLocals, composed, composer)
            val composeResult = modifiers
            v0.f_2.F(ComposeUiNode.SetCompositeKeyHash, composeResult, composer)
            v0.f_2.B(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            v0.f_2.F(ComposeUiNode.SetModifier, modifier1, composer)
            composer.startReplaceGroup(1848771073)
            val leftIcon = h.a.m()
            val vector = dd.d_2.p()
            val upIcon = ec.a.y()
            // ca.b_2.b holds the down-arrow vector between calls. Only the first call with an
            // empty slot runs the path builder below.
            val b = ca.b_2.b
            var icon: ImageVector
            if (b != null) {
                icon = b
            } else {
                // Build the "down" arrow once and cache it
                val materialIcon = z1.e_2("Filled.ArrowDownward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val path2 = z1.g0_2.a
                val solidColor = t1.o0_2(t1.s_2.b)
                val pathBuilder = i5.c_2(2)
                pathBuilder.q(20.0f, 12.0f)
                pathBuilder.p(-1.41f, -1.41f)
                pathBuilder.o(13.0f, 16.17f)
                pathBuilder.u(4.0f)
                pathBuilder.n(-2.0f)
                pathBuilder.v(12.17f)
                pathBuilder.p(-5.58f, -5.59f)
                pathBuilder.o(4.0f, 12.0f)
                pathBuilder.p(8.0f, 8.0f)
                pathBuilder.p(8.0f, -8.0f)
                pathBuilder.i()
                z1.e_2.a(materialIcon, pathBuilder.a_2, 0, solidColor)
                val imageVectorBuilder = materialIcon.b()
                ca.b_2.b = imageVectorBuilder
                icon = imageVectorBuilder
            }
            var icon1 = 0
            // The position in this list is the index that picks the label and goes into
            // ItemClickAction. Reordering the icons without reordering the labels mislabels the
            // buttons.
            for (vectorPainter in listOf(*arrayOf(leftIcon, vector, upIcon, icon))) {
                val composeResult1 = icon1 + 1
                if (icon1 >= 0) {
                    val vector1 = vectorPainter as ImageVector
                    val string = listOf(*arrayOf("Влево", "Вправо", "Вверх", "Вниз"))[icon1] as String
                    // A new ItemClickAction is built only when one of these five inputs is
                    // reported changed or the stored value is the Composer.Empty marker. onStep and
                    // onSelect are not checked, so replacing either one alone keeps the earlier
                    // action.
                    val changed = composer.changed(enabled) or composer.changedInstance(selection) or composer.changed(icon1) or composer.changed(xOffset) or composer.changed(yOffset)
                    var rememberedValue = composer.rememberedValue()
                    if (changed || rememberedValue === Composer.Empty) {
                        rememberedValue = ItemClickAction(enabled, selection, icon1, onStep, xOffset, yOffset, onSelect)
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
