package ui.layout;

import app.actions.ComposeLambda;

import nodes.Delegatable;
import nodes.DelegateNode;

/**
 * Holds the callback that AnchorElement sets on create and on update.
 */
public final class AnchorNode extends DelegateNode implements Delegatable {
    public ComposeLambda callback;
}
