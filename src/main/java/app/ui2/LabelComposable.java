/*
 * Renders one short text in one of six styles chosen by variant, passing it to s0.y7_2.b with
 * different sizes, weights, modifiers and colours. Variants 2 and 4 first replace a blank text
 * with a fixed label, and variant 4 also reshapes a non-blank value before adding a prefix.
 * Variant 3 instead builds a column node that holds a fixed "Страна" caption above the text. Each
 * branch follows the composer's skip check and returns Unit.
 */
package app.ui2;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.font.FontWeight;

public final class LabelComposable implements Function2 {
    public final int variant;
    public final String text;

    public LabelComposable(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any variant outside 0 to 4 falls through to the default branch, which passes the text
        // with no styling arguments set.
        switch (this.variant) {
            case 0:
                Composer composer0 = (Composer) composerArg;
                int changed0 = (Integer) changedArg;
                // Every branch makes the same check: when the low two bits of changed equal 2, the
                // composer may skip the call and jump to the group end.
                if (composer0.shouldExecute((changed0 & 3) != 2, changed0 & 1)) {
                    // Only the size is set here, at 22 sp; every other style argument is left at
                    // its default.
                    s0.y7_2.b(this.text, null, 0L, TextUnitKt.getSp(22), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer0, 24576, 0, 262126);
                } else {
                    composer0.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer1 = (Composer) composerArg;
                int changed1 = (Integer) changedArg;
                if (composer1.shouldExecute((changed1 & 3) != 2, changed1 & 1)) {
                    // The smallest size in this class, 7 sp bold, with w.c_2.A given 6 and 3.
                    // Unlike the other branches, this call passes 1 as its thirteenth argument.
                    Modifier modifier = w.c_2.A(Modifier.Companion, 6, 3);
                    long textSize = TextUnitKt.getSp(7);
                    FontWeight style = FontWeight.Companion.getBold();
                    s0.y7_2.b(this.text, modifier, 0L, textSize, null, style, null, 0L, null, 0L, 0, false, 1, 0, null, composer1, 1597488, 24576, 245676);
                } else {
                    composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    String label = this.text;
                    // When isBlank is true for the text, the fixed label "Сегодня" replaces it.
                    if (StringsKt.isBlank(label)) label = "Сегодня";

                    // The colour is t1.s_2.b applied to field q of the scheme read from the
                    // composition local s0.i1_2.a, together with 0.58F, so it follows whichever
                    // scheme is current.
                    Modifier mod = w.c_2.A(Modifier.Companion, 12, 5);
                    long textSize = TextUnitKt.getSp(10);
                    FontWeight style = FontWeight.Companion.getBold();
                    s0.y7_2.b(label, mod, t1.s_2.b(((s0.h1_2) composer2.consume(s0.i1_2.a)).q, 0.58F), textSize, null, style, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597488, 0, 262056);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer3 = (Composer) composerArg;
                int changed3 = (Integer) changedArg;
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    // A column with top arrangement and start alignment holds two children. Its
                    // node setup keeps the same order as the row in the header: create or reuse
                    // the node, then set policy, locals, key hash and modifier before the
                    // children.
                    Modifier mod = w.c_2.z(Modifier.Companion, 14);
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer3, 0);
                    int hash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap ctx = composer3.getCurrentCompositionLocalMap();
                    Modifier composed = ComposedModifierKt.materializeModifier(composer3, mod);
                    LayoutNode.Companion.getClass();
                    kotlin.jvm.functions.Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(factory);
                    } else {
                        composer3.useNode();
                    }
                    v0.f_2.F(ComposeUiNode.Companion.getSetMeasurePolicy(), policy, composer3);
                    v0.f_2.F(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), ctx, composer3);
                    Integer hashNum = Integer.valueOf(hash);
                    v0.f_2.F(ComposeUiNode.Companion.getSetCompositeKeyHash(), hashNum, composer3);
                    v0.f_2.B(composer3, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    v0.f_2.F(ComposeUiNode.Companion.getSetModifier(), composed, composer3);
                    long textSize = TextUnitKt.getSp(11);
                    FontWeight style = FontWeight.Companion.getBold();
                    // The fixed caption uses field a of the current scheme at 11 sp bold; the text
                    // below it keeps the default colour and size and is only made SemiBold.
                    s0.y7_2.b("Страна", null, ((s0.h1_2) composer3.consume(s0.i1_2.a)).a, textSize, null, style, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 1597446, 0, 262058);
                    FontWeight style2 = FontWeight.Companion.getSemiBold();
                    s0.y7_2.b(this.text, null, 0L, 0L, null, style2, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 1572864, 0, 262078);
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer4 = (Composer) composerArg;
                int changed4 = (Integer) changedArg;
                if (composer4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    String label = this.text;
                    // A blank text gives "Подписка активна". Otherwise every capital T becomes a
                    // space (the match is case-sensitive), the result is cut to its first 16
                    // characters, and it is prefixed with "Активна до ". For example,
                    // "abcdefghTijklmnopqrs" becomes "abcdefgh ijklmnopqrs", then "abcdefgh
                    // ijklmno", and is shown as "Активна до abcdefgh ijklmno". A string of 16
                    // characters or fewer is kept whole.
                    if (StringsKt.isBlank(label)) label = "Подписка активна";
                    else {
                        String joined = StringsKt.replace(label, "T", " ", false);
                        String truncated = StringsKt.take(joined, 16);
                        label = "Активна до ".concat(truncated);
                    }

                    Modifier mod = w.c_2.A(Modifier.Companion, 13, 8);
                    // The colour is the fixed value t1.s_2.c, not one read from the scheme as in
                    // variant 2.
                    long color = t1.s_2.c;
                    long textSize = TextUnitKt.getSp(12);
                    FontWeight style = FontWeight.Companion.getBold();
                    s0.y7_2.b(label, mod, color, textSize, null, style, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 1597872, 0, 262056);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) composerArg;
                int changed5 = (Integer) changedArg;
                if (composer5.shouldExecute((changed5 & 3) != 2, changed5 & 1)) {
                    // Passes only the text and leaves every other argument at its default.
                    s0.y7_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
