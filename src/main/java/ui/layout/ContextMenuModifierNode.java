/*
 * Compose node that serves a MenuController: on attach it registers itself as the controller's
 * node and reports Attached, and on detach it clears both. Menu data comes from a derived state
 * over this node. Bounds come from the visibility function, and the last non-null result is
 * cached, so a detached node or a null result still yields a rectangle.
 */
package ui.layout;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.modifier.ToolbarHandlerState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatingNode;

import app.feed.ui.ThemeProvider;

import app.actions.SwitchInvoker;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

import menu.control.MenuController;

public final class ContextMenuModifierNode extends DelegatingNode implements DelegatableNode, ThemeProvider {

    public MenuController owner; // not final – may be updated via updateNode
    public Function1 anchor; // not final
    public Function1 position; // not final
    public Function1 visibility; // not final
    // visibility is a function that computes bounds

    public final State anchorResult = SnapshotStateKt.derivedStateOf(new SwitchInvoker(17, this));
    /**
     * Starts as the zero rectangle, so before any successful bounds query getTypography returns a
     * zero-size rect at 0,0 and getOffset returns 0,0.
     */
    public Rect cachedBounds = Rect.Companion.getZero();
    public Job job;

    public ContextMenuModifierNode(MenuController owner, Function1 anchor,
                                   Function1 position, Function1 visibility) {
        this.owner = owner;
        this.anchor = anchor;
        this.position = position;
        this.visibility = visibility;
    }

    @Override
    public TextContextMenuData getTheme() {
        // Reading a derived state returns its cached value unless a state it read has changed
        // since.
        return (TextContextMenuData) this.anchorResult.getValue();
    }

    @Override
    public Rect getTypography(LayoutCoordinates contentDrawScope) {
        if (!isAttached()) {
            // node is detached, return the last known bounds
            return this.cachedBounds;
        }

        // The function receives the caller's coordinates and may return null when no bounds are
        // available.
        Rect newBounds = (Rect) this.visibility.invoke(contentDrawScope);
        if (newBounds == null) return this.cachedBounds;

        // fresh bounds – replace cached value and return directly
        this.cachedBounds = newBounds;
        return newBounds;
    }

    @Override
    public void onAttach() {
        // set controller state and owner node reference
        this.owner.status = ToolbarHandlerState.Attached;
        // ContextMenuElementFactory.update keeps these same two fields in step when it swaps
        // owner.
        this.owner.node = this;
    }

    @Override
    public void onDetach() {
        // Mirror of onAttach; status and node are reset together.
        this.owner.status = ToolbarHandlerState.Detached;
        this.owner.node = null;
    }

    @Override
    public long getOffset(LayoutCoordinates contentDrawScope) {
        Rect bounds = getTypography(contentDrawScope);
        // The offset is the top-left corner; when the node is detached or the function returns
        // null, it comes from the cached bounds.
        return OffsetKt.Offset(bounds.getLeft(), bounds.getTop());
    }
}
