/*
 * Composable content for a BoxWithConstraints that emits one layout node sized to columns times
 * the box's width and height, shifts it by whole box sizes so a chosen tile-sized region sits at
 * the box's top-start corner, and draws a full-width RemoteImage for title inside it. The child
 * offset is derived from itemCount as a row-major cell index. The node is inserted on first
 * composition and reused afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

class ColumnGridContent(
    private val title: String,
    private val columns: Int,
    private val itemCount: Int
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    override fun invoke(boxScope: BoxWithConstraintsScope, composer: Composer, intValue: Int) {
        var localInt = intValue
        // Bits 1–2 of the flags record whether boxScope changed; when the caller left them 0, the
        // composer is asked and 4 (changed) or 2 (unchanged) is stored.
        if ((localInt and 6) == 0) {
            localInt = localInt or (if (composer.changed(boxScope)) 4 else 2)
        }
        // Skipped only when the masked flags equal 18: boxScope unchanged (2), bit 16 set and bit
        // 0 clear. For example, incoming 16 with an unchanged scope gives 18, and skipToGroupEnd
        // keeps the previous output.
        if (composer.shouldExecute((localInt and 19) != 18, localInt and 1)) {
            val topStart = Alignment.TopStart
            // Unbounded wrapContentSize lets the child measure larger than the incoming
            // constraints, which the columns-times size below needs.
            val fillMaxWidth = Modifier.wrapContentSize(topStart, true)
            val equalWidth = boxScope.maxWidth * columns
            val fixedHeight = boxScope.maxHeight * columns
            // Сетка columns × columns растягивается и сдвигается так, чтобы в окне была ячейка номер itemCount (с единицы)
            val cell = itemCount - 1
            val offset = fillMaxWidth
                .size(equalWidth, fixedHeight)
                .offset(-boxScope.maxWidth * (cell % columns), -boxScope.maxHeight * (cell / columns))
            val boxMeasure = maybeCachedBoxMeasurePolicy(topStart, false)
            val compoundHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialize = composer.materialize(offset)
            val factory = ComposeUiNode.Constructor
            // createNode runs only while inserting; on recomposition the existing node is reused.
            // This start must stay paired with the endNode after the image.
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(factory) else composer.useNode()
            v0.f_2.F(ComposeUiNode.SetMeasurePolicy, boxMeasure, composer)
            v0.f_2.F(ComposeUiNode.SetResolvedCompositionLocals, localMap, composer)
            v0.f_2.F(ComposeUiNode.SetCompositeKeyHash, compoundHash, composer)
            v0.f_2.B(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            v0.f_2.F(ComposeUiNode.SetModifier, materialize, composer)
            UiHelpers.RemoteImage(title, Modifier.fillMaxWidth(), null, composer, 48, 4)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
