/*
 * One composable lambda class covers two unrelated bodies, chosen by variant, which each
 * constructor fixes. Variant 0 lays out an icon followed by its text in a row node, colouring both
 * from the current s0.h1_2 scheme according to the selected state and the highlighted flag.
 * Variant 1 passes its stored callback, modifier, two flags and RadioButtonColors to s0.b5_2.a.
 * The Object-typed fields hold different types in each variant, so each branch casts them back to
 * what its constructor stored.
 */
package app.ui2;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.ui.text.font.FontWeight;

public final class HeaderComposable implements Function2 {
    public final int variant;
    public final boolean compact;
    /**
     * content is an ImageVector in variant 0 and a Function0 in variant 1; label is a String or a
     * Modifier; state is a MutableState or RadioButtonColors. A mismatch would throw
     * ClassCastException in invoke.
     */
    public final Object content;
    public final Object label;
    public final Object state;
    public final boolean highlighted;

    public HeaderComposable(boolean compact, boolean highlighted, ImageVector icon, String text, MutableState selectedState) {
        this.variant = 0;
        this.compact = compact;
        this.highlighted = highlighted;
        this.content = icon;
        this.label = text;
        this.state = selectedState;
    }

    /**
     * The trailing int is accepted but not stored.
     */
    public HeaderComposable(boolean compact, Function0 action, Modifier modifier, boolean highlighted, RadioButtonColors style, int i) {
        this.variant = 1;
        this.compact = compact;
        this.content = action;
        this.label = modifier;
        this.highlighted = highlighted;
        this.state = style;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        long tint;
        switch (this.variant) {
            case 0:
                ImageVector icon = (ImageVector) this.content;
                String text = (String) this.label;
                State selectedState = (MutableState) this.state;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // The body runs unless the low two bits of changed equal 2 and the composer allows
                // skipping; in that case the whole group is skipped.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Both values passed to w.c_2.A depend on compact: 11 and 8 when compact, 17
                    // and 12 otherwise.
                    float h = this.compact ? (float) 11 : (float) 17;
                    float h2 = this.compact ? (float) 8 : (float) 12;
                    Modifier then = w.c_2.A(Modifier.Companion, h, h2);
                    Alignment.Vertical align = Alignment.Companion.getCenterVertically();
                    MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), align, composer, 48);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, then);
                    LayoutNode.Companion.getClass();
                    kotlin.jvm.functions.Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    // Order matters: the reusable node is started, created on first insertion or
                    // reused afterwards, then given its measure policy, composition locals, key
                    // hash and modifier before any child is emitted; endNode closes it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    v0.f_2.F(ComposeUiNode.Companion.getSetMeasurePolicy(), policy, composer);
                    v0.f_2.F(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContext, composer);
                    Integer val = Integer.valueOf(hashCode);
                    v0.f_2.F(ComposeUiNode.Companion.getSetCompositeKeyHash(), val, composer);
                    v0.f_2.B(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    v0.f_2.F(ComposeUiNode.Companion.getSetModifier(), modifier, composer);
                    // Unboxes the selected state's value, so it must hold a non-null Boolean. The
                    // tint comes from field q of the scheme only when both selected and
                    // highlighted are false; any true value picks field b. For example, selected
                    // false with highlighted true gives b.
                    if (!(Boolean) selectedState.getValue() && !this.highlighted) {
                        // Each branch opens a replace group with its own key, so switching
                        // branches replaces that group's content instead of mixing the two.
                        composer.startReplaceGroup(-329269450);
                        tint = ((s0.h1_2) composer.consume(s0.i1_2.a)).q;
                    } else {
                        composer.startReplaceGroup(-329270762);
                        tint = ((s0.h1_2) composer.consume(s0.i1_2.a)).b;
                    }
                    composer.endReplaceGroup();
                    // The icon and the text share one tint; the value given to w.z1_2.k is 17 when
                    // compact and 20 otherwise.
                    s0.f2_2.b(icon, null, w.z1_2.k(Modifier.Companion, this.compact ? (float) 17 : (float) 20), tint, composer, 48, 0);
                    // The text goes through ac.a.i together with a two-space string, at 13 sp when
                    // compact and 14 sp otherwise, in SemiBold.
                    s0.y7_2.b(ac.a.i("  ", text), null, tint, TextUnitKt.getSp(this.compact ? 13 : 14), null, FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Function0 action = (Function0) this.content;
                Modifier modifier2 = (Modifier) this.label;
                RadioButtonColors style = (RadioButtonColors) this.state;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Unlike variant 0, the flags here are a constant 1 and are not taken from
                // changedArg, so s0.b5_2.a always gets a forced update.
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                s0.b5_2.a(this.compact, action, modifier2, this.highlighted, style, composer2, i);
                return Unit.INSTANCE;
        }
    }
}
