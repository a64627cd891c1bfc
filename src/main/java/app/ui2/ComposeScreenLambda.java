/*
 * Composable content lambda whose invoke(composer, changed) renders one of five screens, chosen by
 * variant: a column of two DockComposablesKt.LiquidPressable controls tied to five form states; an
 * image whose scale and offsets come from three float states, with two icon buttons over it; a
 * single button for one JSON item; an item-actions dialog; or a glass surface built from a JSON
 * array. The three constructors only fill the six shared slots in different orders. invoke casts
 * each slot back to the type its variant expects, so a slot of the wrong type throws
 * ClassCastException. Every branch except the dialog either emits its nodes or skips its group.
 */
package app.ui2;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.material3.IconButtonColors;

import android.content.Context;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.action.ActionFunction;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.RectangleShapeKt;

public final class ComposeScreenLambda implements Function2 {
    /**
     * Branch selector for invoke: 0, 1, 2 and 3 pick their own cases, and any other value picks
     * the JSON array surface.
     */
    public final int variant;
    /**
     * Untyped slots whose required types depend on variant, as the casts in invoke show.
     */
    public final Object $p10;
    public final Object $p5;
    public final Object $p6;
    public final Object $p7;
    public final Object $p8;
    public final Object $p9;

    /**
     * Fits variants 0, 2 and the default, whose first five values are states; p10 comes first in
     * the argument list but lands in the last slot.
     */
    public ComposeScreenLambda(int variant, Object p10, MutableState p5, MutableState p6, MutableState p7, MutableState p8, MutableState p9) {
        this.variant = variant;
        this.$p10 = p10;
        this.$p5 = p5;
        this.$p6 = p6;
        this.$p7 = p7;
        this.$p8 = p8;
        this.$p9 = p9;
    }

    // Always builds the dialog variant; the trailing int is not used.
    public ComposeScreenLambda(String p5, Function0 p6, Function1 p7, Function1 p8, Function1 p9, Function1 p10, int ignoredVariant) {
        this.variant = 3;
        this.$p5 = p5;
        this.$p6 = p6;
        this.$p7 = p7;
        this.$p8 = p8;
        this.$p9 = p9;
        this.$p10 = p10;
    }

    /**
     * The last three slots are untyped, which variant 1 needs: three float states, then the String
     * it casts as url, a Context and a Function0 for closing.
     */
    public ComposeScreenLambda(MutableState p5, MutableState p6, MutableState p7, Object p8, Object p9, Object p10, int variant) {
        this.variant = variant;
        this.$p5 = p5;
        this.$p6 = p6;
        this.$p7 = p7;
        this.$p8 = p8;
        this.$p9 = p9;
        this.$p10 = p10;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                // All six casts run before the skip check, so a slot of the wrong type throws even
                // when the group would be skipped.
                MutableState firstState = (MutableState) this.$p5;
                MutableState secondState = (MutableState) this.$p6;
                MutableState thirdState = (MutableState) this.$p7;
                MutableState fourthState = (MutableState) this.$p8;
                MutableState fifthState = (MutableState) this.$p9;
                SnapshotStateList target = (SnapshotStateList) this.$p10;
                Composer composer = (Composer) obj;
                // Example: changed = 2 makes the first shouldExecute argument false ((2 & 3) == 2)
                // and the second 0; changed = 3 makes the second 1.
                int changed = (Integer) obj2;
                // When composer.shouldExecute returns false, nothing is emitted and only composer.inserting runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    // Start-aligned column policy, computed before the node so that it can be set
                    // on it.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(w.i_2.g(10), Alignment.Companion.getStart(), composer, 6);
                    // Long.hashCode folds the 64-bit key hash to an int, the type the key-hash
                    // setter below receives.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, fullWidth);
                    LayoutNode.Companion.getClass();
                    kotlin.jvm.functions.Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // emit the layout node holding the two buttons
                    composer.startReusableNode();
                    // The first composition creates the node from nodeFactory; later passes reuse
                    // the existing node, so the setters that follow only update it.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    v0.f_2.F(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
                    v0.f_2.F(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
                    Integer keyHashBoxed = keyHash;
                    v0.f_2.F(ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashBoxed, composer);
                    v0.f_2.B(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    v0.f_2.F(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
                    // Remembered slots are read by position, so both lookups must happen in this
                    // order on every pass; reordering them or making one conditional would pair
                    // each read with the wrong stored value.
                    Object cached = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The action is built only when the slot holds the Composer.Companion.getEmpty() marker, then
                    // stored with j0. Later passes reuse it, so the states it captured are never
                    // refreshed.
                    if (cached == empty) {
                        cached = new FormStateAction(0, firstState, secondState, thirdState, fourthState, fifthState);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 firstAction = (Function0) cached;
                    Modifier buttonModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    // Both controls get a full-width modifier, 20 and false; only the action and
                    // the UiHelpers content differ.
                    ComposableLambda firstContent = UiHelpers.primaryActionContent;
                    float dimension = 20;
                    DockComposablesKt.LiquidPressable(firstAction, buttonModifier, dimension, false, (Function3) firstContent, composer, 25014, 8);
                    Object cachedSecond = composer.rememberedValue();
                    if (cachedSecond == empty) {
                        // Unlike the first action, this one also captures target, the
                        // SnapshotStateList from $p10, and uses variant 3; it too is built only
                        // once.
                        ActionFunction secondAction = new ActionFunction(target, firstState, secondState, thirdState, fourthState, fifthState, 3);
                        composer.updateRememberedValue(secondAction);
                        cachedSecond = secondAction;
                    }
                    DockComposablesKt.LiquidPressable((Function0) cachedSecond, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), dimension, false, (Function3) UiHelpers.secondaryActionContent, composer, 25014, 8);
                    // Closes the column node; each startReusableNode here is matched by exactly
                    // one endNode.
                    composer.endNode();
                } else {
                    // Taken when shouldExecute is false; skipToGroupEnd leaves the group's earlier
                    // output in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // full-screen image that can be zoomed and moved by gestures
                MutableFloatState scale = (MutableFloatState) this.$p5;
                MutableFloatState offsetX = (MutableFloatState) this.$p6;
                MutableFloatState offsetY = (MutableFloatState) this.$p7;
                String url = (String) this.$p8;
                // context and url are the only inputs this branch checks for change; the float
                // states are read, not compared.
                Context context = (Context) this.$p9;
                Function0 onClose = (Function0) this.$p10;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Example: changed = 0 or 1 gives true; changed = 2 or 6 gives false.
                boolean shouldRender = (changed & 3) != 2;
                int forceBit = changed & 1;
                Applier<?> node = composer.getApplier();
                boolean execute = composer.shouldExecute(shouldRender, forceBit);
                // The same Unit instance is returned and is also passed with the pointer handler
                // when the gesture modifier is built.
                Unit unit = Unit.INSTANCE;
                if (execute) {
                    // fillMax is the base of the box modifier and also of the image modifier
                    // further down.
                    Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    long backgroundColor = t1.s_2.b;
                    Modifier background = q.n_2.g(fillMax, backgroundColor, RectangleShapeKt.getRectangleShape());
                    Object cached = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (cached == empty) {
                        // Built only on the first pass and kept after that, so it always holds the
                        // same three float state objects.
                        cached = new PointerInputHandler(scale, offsetX, offsetY);
                        composer.updateRememberedValue(cached);
                    }
                    // The handler comes from the remembered slot, so the modifier gets the same
                    // handler object on every pass.
                    Modifier gestures = g2.m0_2.a(background, unit, (PointerInputEventHandler) cached);
                    // Top-start box whose children are the image, the button row and the text, in
                    // that order.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, gestures);
                    LayoutNode.Companion.getClass();
                    // Reused below for the row node.
                    kotlin.jvm.functions.Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // emit the outer box node
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    v0.f_2.F(setPolicy, boxPolicy, composer);
                    kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    v0.f_2.F(setLocals, localMap, composer);
                    Integer keyHashBoxed = keyHash;
                    kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    v0.f_2.F(setKeyHash, keyHashBoxed, composer);
                    kotlin.jvm.functions.Function1 initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    v0.f_2.B(composer, initNode);
                    kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    v0.f_2.F(setModifier, materialized, composer);
                    // scale.getFloatValue() fills both of the first two float slots. The offsets are read from
                    // offsetX and offsetY on each pass.
                    UiHelpers.RemoteImage(url, t1.y_2.r(fillMax, scale.getFloatValue(), scale.getFloatValue(), 0.0F, offsetX.getFloatValue(), offsetY.getFloatValue(), null, 524260), ContentScale.Companion.getCrop(), composer, 384,
                            0);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier padded = w.c_2.z(w.c_2.E(modifierCompanion), 14);
                    Alignment buttonsAlignment = Alignment.Companion.getTopEnd();
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // BoxScopeInstance.align pins the row to the top end, overriding the box's
                    // top-start default for this child.
                    Modifier aligned = boxScope.align(padded, buttonsAlignment);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(w.i_2.g(10), Alignment.Companion.getTop(), composer, 6);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    // The row gets its own key hash, locals and materialized modifier, read after
                    // the outer node is set up.
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, aligned);
                    // emit the row node for the buttons
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    v0.f_2.F(setPolicy, rowPolicy, composer);
                    v0.f_2.F(setLocals, rowLocalMap, composer);
                    o0.f_2.y(rowKeyHash, composer, setKeyHash, composer, initNode);
                    v0.f_2.F(setModifier, rowModifier, composer);
                    // Uses | rather than ||, so composer.changedInstance and composer.changed both run on every pass.
                    // With || the second check would be skipped whenever the first one is true.
                    boolean inputsChanged = composer.changedInstance(context) | composer.changed(url);
                    // This slot is read after the two checks above, in the same position on every
                    // pass.
                    Object cachedAction = composer.rememberedValue();
                    // Rebuilt on first use or when the context instance or the url changes;
                    // ContextAction is built with variant 1.
                    if (inputsChanged || cachedAction == empty) {
                        cachedAction = new ContextAction(context, url, 1);
                        composer.updateRememberedValue(cachedAction);
                    }
                    Function0 imageAction = (Function0) cachedAction;
                    // Both icon buttons get colours built from backgroundColor with 0.62F and from
                    // contentColor, computed separately for each button.
                    long dimmedBackground = t1.s_2.b(backgroundColor, 0.62F);
                    long contentColor = t1.s_2.c;
                    IconButtonColors colors = s0.a2_2.a(dimmedBackground, contentColor, composer, 54);
                    s0.d5_2.d(1572864, 46, imageAction, UiHelpers.openImageButtonContent, null, colors, null, composer, false);
                    IconButtonColors closeColors = s0.a2_2.a(t1.s_2.b(backgroundColor, 0.62F), contentColor, composer, 54);
                    // onClose is passed straight through; it comes from the caller, so nothing is
                    // remembered for it.
                    s0.d5_2.d(1572864, 46, onClose, UiHelpers.closeImageButtonContent, null, closeColors, null, composer, false);
                    // Ends the row; the text that follows is the outer box's last child, aligned
                    // bottom center at 12 sp.
                    composer.endNode();
                    s0.y7_2.b("\u041c\u0430\u0441\u0448\u0442\u0430\u0431\u0438\u0440\u0443\u0439\u0442\u0435 \u0438\u0437\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u0435 \u0436\u0435\u0441\u0442\u043e\u043c",
                            boxScope.align(w.c_2.z(w.c_2.v(modifierCompanion), 18), Alignment.Companion.getBottomCenter()), t1.s_2.b(contentColor, 0.72F), TextUnitKt.getSp(12), null, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262120);
                    // Ends the outer box.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                JSONObject item = (JSONObject) this.$p10;
                MutableState firstState = (MutableState) this.$p5;
                MutableState secondState = (MutableState) this.$p6;
                MutableState thirdState = (MutableState) this.$p7;
                MutableState fourthState = (MutableState) this.$p8;
                MutableState fifthState = (MutableState) this.$p9;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The remembered action is keyed on the item instance only: a different
                    // JSONObject rebuilds it, while new state objects alone do not.
                    boolean itemChanged = composer.changedInstance(item);
                    Object cached = composer.rememberedValue();
                    if (itemChanged || cached == Composer.Companion.getEmpty()) {
                        // ActionFunction variant 5 takes the item in the position where the first
                        // branch passes the list.
                        ActionFunction action = new ActionFunction(item, firstState, secondState, thirdState, fourthState, fifthState, 5);
                        composer.updateRememberedValue(action);
                        cached = action;
                    }
                    // The button runs the remembered action, with content from
                    // UiHelpers.saveButtonContent.
                    s0.d5_2.b((Function0) cached, null, false, null, null, null, null, null, UiHelpers.saveButtonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                String text = (String) this.$p5;
                Function0 action = (Function0) this.$p6;
                Function1 firstCallback = (Function1) this.$p7;
                Function1 secondCallback = (Function1) this.$p8;
                Function1 thirdCallback = (Function1) this.$p9;
                Function1 fourthCallback = (Function1) this.$p10;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here the caller's flags are not checked and the dialog always runs; only their
                // Integer type is enforced, and a fixed value goes through
                // RecomposeScopeImplKt.updateChangedFlags instead.
                UiHelpers.ItemActionsDialog(text, action, firstCallback, secondCallback, thirdCallback, fourthCallback, composer, RecomposeScopeImplKt.updateChangedFlags(224689));
                return Unit.INSTANCE;
            }
            default: {
                // Same state slots as variants 0 and 2, with a JSONArray in $p10.
                JSONArray items = (JSONArray) this.$p10;
                MutableState firstState = (MutableState) this.$p5;
                MutableState secondState = (MutableState) this.$p6;
                MutableState thirdState = (MutableState) this.$p7;
                MutableState fourthState = (MutableState) this.$p8;
                MutableState fifthState = (MutableState) this.$p9;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // fillMaxWidth with 0.94F takes 94% of the available width. The content is a
                    // remembered composable lambda keyed -664808034 that hands the array and the
                    // five states to JsonArrayContent.
                    DockComposablesKt.GlassSurface(w.z1_2.g(SizeKt.fillMaxWidth(Modifier.Companion, 0.94F), 0.0F, 650, 1), 28, null,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(-664808034, true, new JsonArrayContent(items, firstState, secondState, thirdState, fourthState, fifthState), composer, 0), composer, 3126, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
