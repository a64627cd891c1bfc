/*
 * Layout modifier that lets a text child be taller than the space it is given. measure sizes the
 * child, caps the reported height at the incoming maximum, and hands placement to PlacementLambda
 * kind 0. That lambda shifts the child by the scroller position around the cursor. equals and
 * hashCode cover all four fields, so instances with the same inputs compare equal.
 */
package app.ui

import ac.ApiPaths
import c3.TransformedContent
import j3.ConstraintsHolder
import k2.LayoutResult
import k2.MeasurableChild
import k2.MeasureModifier
import k2.MeasuringScope

class VerticalScrollModifier(
    val scrollerPosition: ScrollerPosition,
    val cursorOffset: Int,
    val transformedText: TransformedContent,
    val textLayoutResultProvider: Function0<LayoutResultHolder?>
) : MeasureModifier {
    override fun measure(scope: MeasuringScope, measureScope: MeasurableChild, constraints: Long): LayoutResult {
        // The child is measured from a copy of the constraints that passes Int.MAX_VALUE, so it
        // can take its full text height.
        val placeable = measureScope.measure(ConstraintsHolder.copy(constraints, 0, 0, 0, Int.MAX_VALUE, 7))
        // The reported height is the smaller of the child's height and the maximum height: a 500
        // px child under a 200 px limit lays out 200 tall, and the rest scrolls.
        val min = Math.min(placeable.height, ConstraintsHolder.maxHeight(constraints))
        val width = placeable.width
        // Resolves to the secondary constructor, so min becomes the lambda's offset and is used
        // there as the viewport height.
        val placement = PlacementLambda(this, placeable, min, 0)
        return scope.layout(width, min, emptyMap(), placement)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerticalScrollModifier) return false
        val that = other
        if (scrollerPosition != that.scrollerPosition) return false
        if (cursorOffset != that.cursorOffset) return false
        if (transformedText != that.transformedText) return false
        if (textLayoutResultProvider != that.textLayoutResultProvider) return false
        return true
    }

    override fun hashCode(): Int {
        val result = scrollerPosition.hashCode() * 31
        val withOffset = ApiPaths.mixHash(cursorOffset, result, 31)
        val withText = (transformedText.hashCode() + withOffset) * 31
        return withText + textLayoutResultProvider.hashCode()
    }

    override fun toString(): String {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + scrollerPosition + ", cursorOffset=" + cursorOffset + ", transformedText=" + transformedText + ", textLayoutResultProvider=" + textLayoutResultProvider + ")"
    }
}
