/*
 * Compose content function with behaviour chosen by selector. Case 0 lays out an icon and an
 * optional label in a row, and case 1 shows DockItems for the current menu section. Cases 2 to 6
 * forward to other screen functions, and any other value calls b on a stored receiver. The two
 * Object fields hold different types per selector and are cast in invoke, so a selector that does
 * not match the constructor's arguments fails with ClassCastException.
 */
package app.ui2;
import androidx.compose.ui.node.LayoutNode;

import org.json.JSONObject;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.RowKt;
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
import kotlin.text.StringsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class SectionRenderer implements Function2 {
    public final int selector;
    public final Object first;
    public final Object second;
    public final boolean flag;

    /**
     * Builds the case-0 form, with the title in first and the icon in second.
     */
    public SectionRenderer(String title, ImageVector icon, boolean flag) {
        this.selector = 0;
        this.first = title;
        this.second = icon;
        this.flag = flag;
    }

    /**
     * Fits selectors 3 and 4, which read first as a JSONObject or MediaTitle and second as a
     * Function1.
     */
    public SectionRenderer(Object first, boolean flag, Function callback, int flags, int selector) {
        this.selector = selector;
        this.first = first;
        this.flag = flag;
        this.second = callback;
    }

    /**
     * Fits selector 6, which reads a RichTextEditorState and a Modifier, and the default branch,
     * which reads an s0.o5_2 and a Function2.
     */
    public SectionRenderer(Object first, Object second, boolean flag, int flags, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    /**
     * Stores the callback in first. Selectors 2 and 5 read first as Function1, and read second as
     * Function0 in case 2 and as Function1 in case 5.
     */
    public SectionRenderer(boolean flag, Function1 callback, Function second, int flags, int selector) {
        this.selector = selector;
        this.flag = flag;
        this.first = callback;
        this.second = second;
    }

    /**
     * Builds the case-1 form; first must hold a MenuSection value for the DockItems call.
     */
    public SectionRenderer(boolean flag, MutableState first, MutableState second) {
        this.selector = 1;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                String str = (String) this.first;
                ImageVector imageVector = (ImageVector) this.second;
                Composer composer2 = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    // f is 11 when the title is empty or only whitespace and 13 otherwise, and it
                    // feeds w.c_2.B.
                    float f = StringsKt.isBlank(str) ? 11 : 13;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier modifierPadding = w.c_2.B(modifierCompanion, f, 0.0f, 2);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // Items are centred vertically. The composite key hash, local map and
                    // materialized modifier read next are applied to the node below.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(w.i_2.g(6), centerVertically, composer2, 54);
                    int iHashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierWithComposer = ComposedModifierKt.materializeModifier(composer2, modifierPadding);
                    LayoutNode.Companion.getClass();
                    kotlin.jvm.functions.Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode pairs with endNode after the label. A new node is created
                    // only while inserting, as on first composition, and later passes reuse the
                    // existing one through useNode.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // Node setters run in this order on each pass: measure policy, composition
                    // locals, key hash, deactivated-node assertion, then the modifier.
                    v0.f_2.F(ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, composer2);
                    v0.f_2.F(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContext, composer2);
                    Integer numValueOf = Integer.valueOf(iHashCode);
                    v0.f_2.F(ComposeUiNode.Companion.getSetCompositeKeyHash(), numValueOf, composer2);
                    v0.f_2.B(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    v0.f_2.F(ComposeUiNode.Companion.getSetModifier(), modifierWithComposer, composer2);
                    Modifier modifierSize = w.z1_2.k(modifierCompanion, 17);
                    long jWithAlpha;
                    // Each branch opens a replace group with its own key, even when it is empty.
                    // The slot table then sees a different group when flag flips and does not
                    // reuse slots across branches. With flag set, the long passed with the icon is
                    // t1.s_2.c. Otherwise it is the q field of the s0.h1_2 consumed from
                    // s0.i1_2.a, passed through t1.s_2.b with 0.72f.
                    if (this.flag) {
                        composer2.startReplaceGroup(332084341);
                        composer2.endReplaceGroup();
                        jWithAlpha = t1.s_2.c;
                    } else {
                        composer2.startReplaceGroup(332085850);
                        jWithAlpha = t1.s_2.b(((s0.h1_2) composer2.consume(s0.i1_2.a)).q, 0.72f);
                        composer2.endReplaceGroup();
                    }
                    // The icon is drawn whatever the title; only the text below depends on it.
                    s0.f2_2.b(imageVector, null, modifierSize, jWithAlpha, composer2, 432, 0);
                    // The label group key 1704767339 differs from the blank-title key 1704897074.
                    // The single endReplaceGroup after both branches closes whichever one was
                    // opened.
                    if (!StringsKt.isBlank(str)) {
                        composer2.startReplaceGroup(1704767339);
                        long j;
                        // j follows the same flag rule as the icon's long value, but without the
                        // 0.72f step. The text size is 12 sp.
                        if (this.flag) {
                            composer2.startReplaceGroup(332088309);
                            composer2.endReplaceGroup();
                            j = t1.s_2.c;
                        } else {
                            composer2.startReplaceGroup(332089497);
                            j = ((s0.h1_2) composer2.consume(s0.i1_2.a)).q;
                            composer2.endReplaceGroup();
                        }
                        s0.y7_2.b(str, null, j, TextUnitKt.getSp(12), null, b3.k_2.f, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262058);
                    } else {
                        composer2.startReplaceGroup(1704897074);
                    }
                    composer2.endReplaceGroup();
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState2 = (MutableState) this.first;
                MutableState mutableState22 = (MutableState) this.second;
                Composer composer3 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    // With flag set, only an empty group is emitted and nothing is drawn.
                    if (!this.flag) {
                        composer3.startReplaceGroup(-2097713565);
                        MenuSection menuSection = (MenuSection) mutableState2.getValue();
                        // Both callbacks are remembered only on the empty marker and are not keyed
                        // on the states. They keep the holders from the first composition, even if
                        // a later instance carries different ones.
                        Object objRememberedValue = composer3.rememberedValue();
                        Object emptyMarker2 = Composer.Companion.getEmpty();
                        if (objRememberedValue == emptyMarker2) {
                            objRememberedValue = new a0.w0_2(18, mutableState22);
                            composer3.updateRememberedValue(objRememberedValue);
                        }
                        Function0 function0 = (Function0) objRememberedValue;
                        Object objRememberedValue2 = composer3.rememberedValue();
                        if (objRememberedValue2 == emptyMarker2) {
                            objRememberedValue2 = new e0.p_2(14, mutableState2);
                            composer3.updateRememberedValue(objRememberedValue2);
                        }
                        // The section is read from first's current value, so a change to that
                        // state recomposes this branch.
                        DockComposablesKt.DockItems(menuSection, function0, (Function1) objRememberedValue2, composer3, 432);
                    } else {
                        composer3.startReplaceGroup(-604545725);
                    }
                    composer3.endReplaceGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                int iCacheKey = RecomposeScopeImplKt.updateChangedFlags(433);
                // Here first must be a Function1 callback and second a Function0 action, as set by the
                // (flag, callback, second) constructor.
                UiHelpers.FilterBar(this.flag, (Function1) this.first, (Function0) this.second, (Composer) obj, iCacheKey);
                return Unit.INSTANCE;
            case 3:
                // Cases 3, 4 and 5 pass the mask 1, case 2 passes 433 and case 6 passes 385. Each
                // is a fixed value sent through updateChangedFlags, not the caller's flags.
                int iCacheKey2 = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers.messageReactions((JSONObject) this.first, this.flag, (Function1) this.second, (Composer) obj, iCacheKey2);
                return Unit.INSTANCE;
            case 4:
                int iCacheKey3 = RecomposeScopeImplKt.updateChangedFlags(1);
                CatalogScreen.FloatingActionButton((MediaTitle) this.first, (Function1) this.second, this.flag, (Composer) obj, iCacheKey3);
                return Unit.INSTANCE;
            case 5:
                int iCacheKey4 = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers.INSTANCE.showSearchSection(this.flag, (Function1) this.first, (Function1) this.second, (Composer) obj, iCacheKey4);
                return Unit.INSTANCE;
            case 6:
                int iCacheKey5 = RecomposeScopeImplKt.updateChangedFlags(385);
                // Here flag comes after the host and the modifier, unlike cases 2 and 5, where it
                // comes first.
                AppHelpers.showProgressIndicator((RichTextEditorState) this.first, (Modifier) this.second, this.flag, (Composer) obj, iCacheKey5);
                return Unit.INSTANCE;
            default:
                // In this branch first must be an s0.o5_2 receiver and second the Function2 content
                // that b draws.
                s0.o5_2 receiver = (s0.o5_2) this.first;
                Function2 content = (Function2) this.second;
                Composer composer4 = (Composer) obj;
                // This branch is reached for every selector outside 0 to 6, including negatives,
                // and passes the fixed mask 3073.
                int iCacheKey6 = RecomposeScopeImplKt.updateChangedFlags(3073);
                receiver.b(this.flag, content, composer4, iCacheKey6);
                return Unit.INSTANCE;
        }
    }
}
