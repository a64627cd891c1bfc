/*
 * Composable content with two shapes, selected by variant. Variant 0 remembers a ScreenLoadAction
 * built from the three states and passes it on with UiHelpers.iconCacheP1. Every other variant
 * lays out a column with two s0.m4_2.a calls that show title and subtitle, each with its own
 * remembered StateUpdater2. Below them, a note line appears only when the note text is not blank.
 * Both shapes skip all work when the changed mask does not call for execution.
 */
package app.ui2;
import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.text.StringsKt;

public final class ReviewForm implements Function2 {
    /**
     * In the default branch title, subtitle and note are all read as Strings, and a value of any
     * other type throws ClassCastException.
     */
    public final MutableState title;
    public final MutableState subtitle;
    public final MutableState note;
    // Selects which content this instance draws
    public final int variant;

    public ReviewForm(int variant, MutableState title, MutableState subtitle, MutableState note) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.note = note;
    }

    @Override
    public final Object invoke(Object cVar, Object intVar) {
        Composer composer = (Composer) cVar;
        int changed = (Integer) intVar;
        switch (this.variant) {
            case 0:
                // The first argument is false only when bits 0 and 1 of changed together equal 2;
                // for example, 6 & 3 = 2.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // M() returns the remembered slot and Composer.Companion.getEmpty() marks it empty. The action is
                    // therefore built once, stored with j0, and reused on later passes.
                    Object obj = composer.rememberedValue();
                    if (obj == Composer.Companion.getEmpty()) {
                        // Only the first pass creates the action, from the states held at that
                        // moment. The slot has no key, so later passes reuse that same action.
                        obj = new ScreenLoadAction(1, this.title, subtitle, note);
                        composer.updateRememberedValue(obj);
                    }
                    // The remembered value is cast through KFunction to Function0, so whatever was
                    // stored must implement both.
                    s0.d5_2.g(1572870, 62, (Function0) (kotlin.reflect.KFunction) obj, UiHelpers.iconCacheP1, null, null, null, composer, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(w.i_2.g(10), Alignment.Companion.getStart(), composer, 6);
                    // All layout inputs are gathered before startReusableNode so the setters below
                    // can apply them to the node being created or reused.
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    LayoutNode.Companion.getClass();
                    kotlin.jvm.functions.Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // A new layout node is created from the factory only while the composer is
                    // inserting. Otherwise the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    v0.f_2.F(ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composer);
                    v0.f_2.F(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContext, composer);
                    Integer hc = hash;
                    v0.f_2.F(ComposeUiNode.Companion.getSetCompositeKeyHash(), hc, composer);
                    v0.f_2.B(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    v0.f_2.F(ComposeUiNode.Companion.getSetModifier(), composedModifier, composer);
                    MutableState state = this.title;
                    String reviewTitle = (String) state.getValue();
                    Object obj = composer.rememberedValue();
                    // Each rememberedValue call reads the next slot in order, and both are
                    // compared to the same empty marker. The two setters must therefore stay in
                    // this order and must not become conditional.
                    Object initialValue = Composer.Companion.getEmpty();
                    if (obj == initialValue) {
                        // StateUpdater2 kind 23 is bound to title here, and kind 24 below is bound
                        // to subtitle.
                        obj = new StateUpdater2(23, state);
                        composer.updateRememberedValue(obj);
                    }
                    s0.m4_2.a(reviewTitle, (Function1) obj, null, false, false, null, UiHelpers.titleFieldLabel, null, null, null, null, null,
                            null, null, false, 0, 0, null, null, composer, 1572912, 0, 8388540);
                    MutableState state2 = subtitle;
                    String reviewSubtitle = (String) state2.getValue();
                    Object obj2 = composer.rememberedValue();
                    if (obj2 == initialValue) {
                        obj2 = new StateUpdater2(24, state2);
                        composer.updateRememberedValue(obj2);
                    }
                    s0.m4_2.a(reviewSubtitle, (Function1) obj2, null, false, false, null, UiHelpers.subtitleFieldLabel, null, null, null, null, null,
                            null, null, false, 0, 3, null, null, composer, 1572912, 805306368, 7864252);
                    State state3 = note;
                    // isBlank treats empty and whitespace-only text alike, so a note made only of
                    // spaces draws nothing.
                    if (!StringsKt.isBlank((String) state3.getValue())) {
                        // Separate group keys for the shown and hidden note keep the two shapes
                        // apart when the note changes between passes.
                        composer.startReplaceGroup(-158317114);
                        s0.y7_2.b((String) state3.getValue(), null, ((s0.h1_2) composer.consume(s0.i1_2.a)).w, 0L, null, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    } else {
                        composer.startReplaceGroup(-612816147);
                    }
                    composer.endReplaceGroup();
                    // The column node is closed after the note group has ended, so these two calls
                    // must stay in this order.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
