/*
 * Modifier element that carries a text style and two int sizes into a DeleteLambda node. create
 * builds a fresh node, and update copies new values into an existing node and requests
 * remeasurement. equals and hashCode let the framework decide whether an update is needed at all.
 */
package app.ui

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.requireLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults

internal class NodeElement(
    val modifier: TextStyle,
    val widthValue: Int,
    val heightValue: Int
) : ModifierNodeElement<DeleteLambda>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeElement) return false
        return modifier == other.modifier &&
                widthValue == other.widthValue &&
                heightValue == other.heightValue
    }

    override fun create(): DeleteLambda {
        val node = DeleteLambda()
        node.style = modifier
        node.widthValue = widthValue
        node.heightValue = heightValue
        node.cachedWidth = -1
        node.cachedHeight = -1
        return node
    }

    override fun update(p: DeleteLambda) {
        val node = p as DeleteLambda
        // When all three values are unchanged it returns early, so no style is resolved and no
        // remeasure is requested.
        if (node.style == modifier &&
            node.widthValue == widthValue &&
            node.heightValue == heightValue
        ) return

        node.style = modifier
        node.widthValue = widthValue
        node.heightValue = heightValue
        // The style is re-resolved against the node's current layout direction before dirty is set
        // and measurement is invalidated.
        node.resolvedStyle = resolveDefaults(modifier, node.requireLayoutDirection())
        node.dirty = true
        node.invalidateMeasurement()
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals compares, so equal elements hash alike.
        var result = modifier.hashCode()
        result = result * 31 + widthValue
        result = result * 31 + heightValue
        return result
    }
}
