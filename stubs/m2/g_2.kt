// Shim for the scrambled class m2.g_2 = androidx.compose.ui.node.ComposeUiNode.Companion, whose
// interface is internal to Kotlin callers (Java reaches it as ComposeUiNode.Companion): the node
// factory and the setters that an expanded inline Layout hands to the Composer.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPE_ARGUMENT")

package m2

import androidx.compose.ui.node.ComposeUiNode

object g_2 {
    @JvmField val b = ComposeUiNode.Constructor
    @JvmField val d = ComposeUiNode.SetModifier
    @JvmField val e = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val f = ComposeUiNode.SetMeasurePolicy
    @JvmField val g = ComposeUiNode.SetCompositeKeyHash
    @JvmField val h = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
}
