/*
 * Compose node that records where it was last placed and handles pointer input through a delegated
 * suspending pointer input node. Each global positioning stores the new LayoutCoordinates in
 * anchorState, which ContextMenuAnchor reads to place menus relative to this node.
 */
package ui.layout;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;

import app.ui.PointerHandler;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ContextMenuNode extends DelegatingNode implements DelegatableNode, GlobalPositionAwareModifierNode {
    /**
     * Starts null and is set only through onGloballyPositioned. ContextMenuAnchor.getOffset throws while
     * it is still null.
     */
    public final MutableState anchorState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.neverEqualPolicy());
    /**
     * Replaced in place by LayoutElement.update; the pointer delegate built in the constructor is
     * not rebuilt.
     */
    public Function2 handler;

    public ContextMenuNode(Function2 handler) {
        this.handler = handler;
        // The pointer handler is given this node rather than the handler function.
        PointerHandler pointerModifier = new PointerHandler(1, this);
        PointerEvent emptyLambda = new PointerEvent(CollectionsKt.emptyList());
        SuspendingPointerInputModifierNode pointerInputElement = SuspendingPointerInputFilterKt.SuspendingPointerInputModifierNode(pointerModifier);
        // Delegating ties the pointer input node to this node's lifecycle and place in the
        // modifier chain.
        this.delegate(pointerInputElement);
    }

    @Override
    public void onGloballyPositioned(LayoutCoordinates state) {
        this.anchorState.setValue(state);
    }
}
