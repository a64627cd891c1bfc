package app.ui

import app.tasks.NodeBase
import m2.NodeFactoryElement
import m2.NodeUtils
import x2.StyleResolver
import x2.StyleSpec

internal class NodeElement(
    val modifier: StyleSpec,
    val widthValue: Int,
    val heightValue: Int
) : NodeFactoryElement() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeElement) return false
        return modifier == other.modifier &&
                widthValue == other.widthValue &&
                heightValue == other.heightValue
    }

    override fun createNode(): NodeBase {
        val node = DeleteLambda()
        node.style = modifier
        node.widthValue = widthValue
        node.heightValue = heightValue
        node.cachedWidth = -1
        node.cachedHeight = -1
        return node
    }

    override fun updateNode(p: NodeBase) {
        val node = p as DeleteLambda
        // An unchanged element returns early, skipping style resolution and remeasure.
        if (node.style == modifier &&
            node.widthValue == widthValue &&
            node.heightValue == heightValue
        ) return

        node.style = modifier
        node.widthValue = widthValue
        node.heightValue = heightValue
        // Style is resolved against the layout node's direction, so the node must be attached
        // here.
        node.resolvedStyle = StyleResolver.resolve(modifier, NodeUtils.requireLayoutNode(node).layoutDirection)
        node.dirty = true
        NodeUtils.invalidateMeasure(node)
    }

    /**
     * Uses the same three fields as equals.
     */
    override fun hashCode(): Int {
        var result = modifier.hashCode()
        result = result * 31 + widthValue
        result = result * 31 + heightValue
        return result
    }
}
