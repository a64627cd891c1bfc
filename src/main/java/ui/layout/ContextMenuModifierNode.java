package ui.layout;

import anchors.AnchorType;

import app.feed.ui.ThemeProvider;
import app.ui.BoundsFunction;

import app.actions.SwitchInvoker;

import coordinates.Coordinates;

import geometry.Bounds;

import jobs.JobHandle;

import menu.MenuPosition;
import menu.control.MenuController;
import menu.model.MenuData;

import nodes.Delegatable;
import nodes.DelegateNode;

import state.ComposerKt;
import state.ReactionLambda;

/**
 * Keeps the controller's status and node back-reference in step with attach and detach.
 */
public final class ContextMenuModifierNode extends DelegateNode implements Delegatable, ThemeProvider {

    public MenuController owner; // not final – may be updated via updateNode
    public AnchorType anchor; // not final
    public MenuPosition position; // not final
    public BoundsFunction visibility; // not final
    // visibility is a function that computes bounds

    public final ReactionLambda anchorResult = ComposerKt.derived(new SwitchInvoker(17, this));
    /**
     * Returned while detached or when visibility yields null. It stays EMPTY until a non-null
     * bound arrives.
     */
    public Bounds cachedBounds = Bounds.EMPTY;
    public JobHandle job;

    public ContextMenuModifierNode(MenuController owner, AnchorType anchor,
                                   MenuPosition position, BoundsFunction visibility) {
        this.owner = owner;
        this.anchor = anchor;
        this.position = position;
        this.visibility = visibility;
    }

    @Override
    public MenuData getTheme() {
        // Returns whatever the derived anchorResult currently holds.
        return (MenuData) this.anchorResult.getValue();
    }

    @Override
    public Bounds getTypography(Coordinates contentDrawScope) {
        if (!isAttached) {
            // node is detached, return the last known bounds
            return this.cachedBounds;
        }

        Bounds newBounds = (Bounds) this.visibility.invoke(contentDrawScope);
        // A null result leaves the previous bounds in place instead of replacing them.
        if (newBounds == null) return this.cachedBounds;

        // fresh bounds – replace cached value and return directly
        this.cachedBounds = newBounds;
        return newBounds;
    }

    @Override
    public void onAttach() {
        // set controller state and owner node reference
        this.owner.status = AttachState.Attached;
        this.owner.node = this;
    }

    @Override
    public void onDetach() {
        this.owner.status = AttachState.Detached;
        this.owner.node = null;
    }

    @Override
    public long getOffset(Coordinates contentDrawScope) {
        // The offset is the top-left of those bounds, so it gets the same detached and null
        // fallbacks.
        return getTypography(contentDrawScope).topLeft();
    }
}
