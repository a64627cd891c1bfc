/*
 * Adapts one target object into a pointer-input handler. invoke picks a gesture routine by kind,
 * builds the block or handler that wraps the target, and runs it against the PointerInputScope
 * with the caller's continuation. Every branch follows the suspend convention: it returns
 * CoroutineSingletons.COROUTINE_SUSPENDED when the routine suspends and Unit otherwise. Each
 * branch casts the target, so its type must match the kind.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.actions.ClickAction;
import app.blocks.GestureBlock;
import ui.layout.ContextMenuNode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.defaults.IconDefaults;
import kotlin.jvm.functions.Function0;
import app.gestures.Gestures;
import app.handlers.GestureHandler;
import app.handlers.TapHandler;
import app.input.DragListener;
import app.input.GestureScope;
import app.input.PointerInputScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.material.ItemContentLambda;
import app.material.PressBlock;
import app.material.PressHandler;
import app.nodes.NodeHelpers;
import app.platform.ViewConfiguration;
import app.pointer.PointerModifier;
import app.selection.DragRecognizer;
import app.selection.SelectionState;
import app.ui2.ActionLambda;
import kotlinx.coroutines.CoroutineScopeKt;

public final class PointerHandler implements PointerInputEventHandler {
    /**
     * Kinds 0 to 6 have their own branch; any other value takes the item-content press branch.
     */
    public final int kind;
    public final Object target;

    public PointerHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Kind 0 puts a ClickAction built from the view configuration, together with the
                // selection state's drag listener and recognizer, into one GestureHandler.
                SelectionState selectionState = (SelectionState) this.target;
                DragListener dragListener = selectionState.dragListener;
                DragRecognizer dragRecognizer = selectionState.recognizer;
                GestureScope gestureScope = (GestureScope) pointerInputScope;
                // Throws a NullPointerException for a null scope before the coordinates lookup.
                gestureScope.getClass();
                ViewConfiguration viewConfiguration = NodeHelpers.coordinatesOf(gestureScope).config;
                ClickAction clickAction = new ClickAction(viewConfiguration);
                Object runInScope = IconDefaults.runInScope(pointerInputScope, new GestureHandler(clickAction, dragListener, dragRecognizer, null), continuation);
                Unit unit = Unit.INSTANCE;
                // Collapses any non-suspended result to Unit; the return below then passes the
                // suspension marker through unchanged.
                if (runInScope != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    runInScope = unit;
                }
                return runInScope == CoroutineSingletons.COROUTINE_SUSPENDED ? runInScope : unit;
            case 1:
                ContextMenuNode contextMenuNode = (ContextMenuNode) this.target;
                // Wraps ContextMenuNode.tryShowContextMenu as a one-argument function reference
                // bound to this node, so the gesture block can call it.
                TryShowContextMenuRef tryShowContextMenuRef = new TryShowContextMenuRef(1, contextMenuNode, ContextMenuNode.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, 1);
                Object runInScope2 = IconDefaults.runInScope(pointerInputScope, new GestureBlock(tryShowContextMenuRef, null, 0), continuation);
                Unit unit2 = Unit.INSTANCE;
                if (runInScope2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    runInScope2 = unit2;
                }
                return runInScope2 == CoroutineSingletons.COROUTINE_SUSPENDED ? runInScope2 : unit2;
            case 2:
                Object runInScope3 = IconDefaults.runInScope(pointerInputScope, new GestureHandler((TapHandler) this.target, null), continuation);
                return runInScope3 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : runInScope3;
            case 3:
                PressState pressState = (PressState) this.target;
                GestureBlock pressBlock = new GestureBlock(pressState, null, 1);
                // Kind 3 requires a GestureScope and waits in its event scope instead of going
                // through runInScope, using GestureBlock mode 1 on the press state.
                Object awaitResult = ((GestureScope) pointerInputScope).awaitEventScope(pressBlock, continuation);
                return awaitResult != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : awaitResult;
            case 4:
                // Kind 4 hands the scope to the block and runs it through CoroutineScopeKt.coroutineScope
                // instead of runInScope.
                Object runOn = CoroutineScopeKt.coroutineScope(new DragBlock(pointerInputScope, (MeasureTarget) this.target, null, 0), continuation);
                Unit unit3 = Unit.INSTANCE;
                if (runOn != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    runOn = unit3;
                }
                return runOn == CoroutineSingletons.COROUTINE_SUSPENDED ? runOn : unit3;
            case 5:
                // Kind 5 uses GestureBlock mode 2 on the PointerModifier target, the same block
                // class that kinds 1 and 3 use with modes 0 and 1.
                Object runInScope4 = IconDefaults.runInScope(pointerInputScope, new GestureBlock((PointerModifier) this.target, null, 2), continuation);
                return runInScope4 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : runInScope4;
            case 6:
                // Kind 6 hands the Function0 target to Gestures.runGesture inside ActionLambda 5,
                // with null as the first block.
                Object runGesture2 = Gestures.runGesture(pointerInputScope, null, new ActionLambda(5, (Function0) this.target), continuation, 7);
                return runGesture2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : runGesture2;
            default:
                ItemContentLambda itemContentLambda = (ItemContentLambda) this.target;
                // The last branch passes the item content to both a PressBlock and a mode-2
                // PressHandler.
                Object runGesture = Gestures.runGesture(pointerInputScope, new PressBlock(itemContentLambda, null), new PressHandler(itemContentLambda, 2), continuation, 3);
                return runGesture != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : runGesture;
        }
    }
}
