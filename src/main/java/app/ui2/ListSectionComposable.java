/*
 * Supplies the per-item content of a lazy list whose items are lists of JSONObjects, drawing each
 * list as one full-width row. Each entry becomes a box holding a pressable card, whose press
 * builds a DraftState from the entry and the five draft states. The box also holds a top-end
 * button that runs SetJsonValueAction against $valueTarget. A one-entry row gets one more weighted
 * element after its box. Layout nodes are emitted by hand in a fixed order: start a reusable node,
 * create or reuse it, apply its settings, emit its children, then end it.
 */
package app.ui2;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import org.json.JSONObject;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ListSectionComposable implements Function4 {
    public final MutableState $draftTarget;
    public final MutableState $draftTitle;
    public final MutableState $draftBody;
    public final MutableState $draftVisible;
    public final MutableState $draftBusy;
    public final MutableState $valueTarget;
    /**
     * Each element is a List of JSONObject read by position, and an empty list yields a row with
     * no boxes.
     */
    public final ArrayList $sections;

    public ListSectionComposable(ArrayList sections, MutableState draftTarget, MutableState draftTitle, MutableState draftBody, MutableState draftVisible, MutableState draftBusy, MutableState valueTarget) {
        this.$sections = sections;
        this.$draftTarget = draftTarget;
        this.$draftTitle = draftTitle;
        this.$draftBody = draftBody;
        this.$draftVisible = draftVisible;
        this.$draftBusy = draftBusy;
        this.$valueTarget = valueTarget;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int position = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.changed(position) ? 32 : 16;
        }
        // Skipping is allowed only when mask 147 equals 146, that is, when the scope and position
        // flags both report unchanged.
        boolean shouldCompose = (changedFlags & 147) != 146;
        Applier<?> applier = composer.getApplier();
        if (composer.shouldExecute(shouldCompose, changedFlags & 1)) {
            List list = (List) this.$sections.get(position);
            // This outer replace group encloses the whole row and is closed last, after the row's
            // node.
            composer.startReplaceGroup(1447839317);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            // Row children are aligned to the top of the row.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(w.i_2.g(10), Alignment.Companion.getTop(), composer, 6);
            // The key hash and composition locals are read before the node starts and are written
            // onto the node once it is created or reused.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, rowModifier);
            LayoutNode.Companion.getClass();
            kotlin.jvm.functions.Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // On first composition a new node is built from the factory; on recomposition the node
            // already in this slot is reused. Every startReusableNode here needs a matching
            // endNode.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The measure policy, locals, key hash and modifier are applied in this order, with
            // the modifier set last.
            v0.f_2.F(ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy, composer);
            v0.f_2.F(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composer);
            v0.f_2.F(ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash), composer);
            v0.f_2.B(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            v0.f_2.F(ComposeUiNode.Companion.getSetModifier(), materializedRow, composer);
            // This group wraps a loop, so the number of boxes may differ between passes.
            composer.startReplaceGroup(-25762584);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                JSONObject jSONObject = (JSONObject) it.next();
                // The value is fixed at 1.0, so the check never throws, and each box is built from
                // the same w.e1_2(1.0, true).
                float f = 1.0f;
                if (!(f > 0.0d)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                w.e1_2 weightModifier = new w.e1_2(f, true);
                // The box places its children from the top-start corner unless they set their own
                // alignment, as the button below does.
                MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                Modifier materializedBox = ComposedModifierKt.materializeModifier(composer, weightModifier);
                LayoutNode.Companion.getClass();
                kotlin.jvm.functions.Function0<ComposeUiNode> nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory2);
                } else {
                    composer.useNode();
                }
                v0.f_2.F(ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy, composer);
                v0.f_2.F(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals2, composer);
                v0.f_2.F(ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash2), composer);
                v0.f_2.B(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                v0.f_2.F(ComposeUiNode.Companion.getSetModifier(), materializedBox, composer);
                // The card's press action is remembered per JSONObject. It is rebuilt when
                // composer.changedInstance reports a change or the slot holds Composer.Companion.getEmpty().
                boolean changed = composer.changedInstance(jSONObject);
                Object remembered = composer.rememberedValue();
                Object emptyMarker = Composer.Companion.getEmpty();
                if (changed || remembered == emptyMarker) {
                    remembered = new DraftState(0, jSONObject, this.$draftTarget, this.$draftTitle, this.$draftBody, this.$draftVisible, this.$draftBusy);
                    composer.updateRememberedValue(remembered);
                }
                Pressables.pressable((Function0) remembered, SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 24, false, ComposableLambdaKt.rememberComposableLambda(1969558731, true, new CardContent(2, jSONObject), composer, 0), composer, 25008, 8);
                // This second rememberedValue read takes the next slot, so the card action and the
                // button action must stay in this order; both follow the same rebuild rule.
                boolean changed2 = composer.changedInstance(jSONObject);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == emptyMarker) {
                    remembered2 = new SetJsonValueAction(jSONObject, this.$valueTarget, 0);
                    composer.updateRememberedValue(remembered2);
                }
                Function0 function0 = (Function0) remembered2;
                Alignment buttonAlignment = Alignment.Companion.getTopEnd();
                // The button is aligned inside the card's box with Alignment.Companion.getTopEnd().
                Modifier buttonModifier = BoxScopeInstance.INSTANCE.align(modifierCompanion, buttonAlignment);
                // The button gets UiHelpers.buttonColors and the top-end modifier, and it is
                // emitted after the card inside the same box.
                s0.d5_2.g(1572864, 60, function0, UiHelpers.buttonColors, buttonModifier, null, null, composer, false);
                // Closes the box node opened in this iteration, while the row node stays open.
                composer.endNode();
            }
            // Matches composer.startReplaceGroup(-25762584).
            composer.endReplaceGroup();
            // Only a one-entry row gets the extra element. The two branches use different group
            // keys, so the composer can tell them apart when the count changes.
            if (list.size() == 1) {
                composer.startReplaceGroup(-25730079);
                float f2 = 1.0f;
                if (!(f2 > 0.0d)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                w.c_2.g(new w.e1_2(f2, true), composer);
            } else {
                composer.startReplaceGroup(-797606500);
            }
            composer.endReplaceGroup();
            // Closes the row node, then the group opened with key 1447839317.
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            // Skipping reuses the row emitted by the previous pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
