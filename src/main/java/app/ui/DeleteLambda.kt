/*
 * Caps content height by line counts. On the first measure, or when dirty, it lays out one and
 * then two lines of "H" in the style and takes their difference as the line height. It then turns
 * both line counts into pixel heights, narrows the incoming height constraints to them and places
 * the content at the origin.
 */
package app.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

/**
 * The node NodeElement creates: limits the height of its content to between widthValue (min lines)
 * and heightValue (max lines) lines of text in style. The two heights are measured once and kept
 * in cachedWidth / cachedHeight (-1 until measured) until the element marks the node dirty.
 */
internal class DeleteLambda : Modifier.Node(), LayoutModifierNode, CompositionLocalConsumerModifierNode {
    lateinit var style: TextStyle
    var widthValue = 1
    var heightValue = Int.MAX_VALUE
    var cachedWidth = -1
    var cachedHeight = -1
    var resolvedStyle: TextStyle? = null
    var dirty = true

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        if (dirty || cachedWidth < 0 || cachedHeight < 0) {
            // The resolved style is kept across remeasures, even dirty ones; only clearing
            // resolvedStyle makes it resolve again.
            val resolved = resolvedStyle ?: resolveDefaults(style, layoutDirection).also { resolvedStyle = it }
            val resolver = currentValueOf(LocalFontFamilyResolver)
            val oneLine = Paragraph("H", resolved, Constraints(), this, resolver, maxLines = 1).height
            val twoLines = Paragraph("H\nH", resolved, Constraints(), this, resolver, maxLines = 2).height
            // Subtracting drops padding counted once per paragraph: e.g. 20 and 36 px give 16, so
            // 3 lines are 20 + 16·2 = 52.
            val lineHeight = twoLines - oneLine
            // A minimum of 1 line means no minimum: 0 leaves only the parent's minHeight.
            cachedWidth = if (widthValue == 1) 0 else (oneLine + lineHeight * (widthValue - 1)).roundToInt()
            cachedHeight = if (heightValue == Int.MAX_VALUE) Int.MAX_VALUE
            else (oneLine + lineHeight * (heightValue - 1)).roundToInt()
            dirty = false
        }
        val maxHeight = minOf(cachedHeight, constraints.maxHeight)
        val minHeight = maxOf(constraints.minHeight, minOf(cachedWidth, maxHeight))
        // maxOf keeps the range valid when the parent's minHeight exceeds the line cap: minHeight
        // 60 over a 52 cap measures at exactly 60.
        val placeable = measurable.measure(constraints.copy(minHeight = minHeight, maxHeight = maxOf(minHeight, maxHeight)))
        return layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
    }
}
