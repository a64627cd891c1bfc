package ui.layout;

import app.ui.PointerHandler;

import input.PointerInputDefaults;
import input.PointerInputElement;
import input.ShareLambda;

import menu.MenuHandler;

import nodes.Delegatable;
import nodes.DelegateNode;
import nodes.MediaGridLambda;
import nodes.NodeCoordinates;

import state.EmptyMarker;
import state.StateFlagHolder;

public final class ContextMenuNode extends DelegateNode implements Delegatable, MediaGridLambda {
    /**
     * Starts null and is set only through setAnchorState. ContextMenuAnchor.getOffset throws while
     * it is still null.
     */
    public final StateFlagHolder anchorState = new StateFlagHolder(null, EmptyMarker.DEFAULT);
    public MenuHandler handler;

    public ContextMenuNode(MenuHandler handler) {
        this.handler = handler;
        // Pointer input is added as a delegate at construction, with this node passed to its
        // handler.
        PointerHandler pointerModifier = new PointerHandler(1, this);
        ShareLambda emptyLambda = PointerInputDefaults.DEFAULT;
        PointerInputElement pointerInputElement = new PointerInputElement(null, null, null, pointerModifier);
        this.addDelegate(pointerInputElement);
    }

    @Override
    public void setAnchorState(NodeCoordinates state) {
        this.anchorState.setValue(state);
    }
}
