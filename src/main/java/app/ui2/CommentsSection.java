/*
 * Item content for a lazy list, invoked with the item scope, the item index, a Composer and a
 * change mask. Kind 0 reads a JSONObject from groups at the index and shows it in one GlassSurface
 * with a ShopItemPanel lambda. Kind 1 reads a list of indices from groups and emits a row with one
 * GlassSurface per index, each showing the matching entry of the JSON array in source. When that
 * list holds a single index, kind 1 emits one more element after the surfaces. The constructor
 * used fixes kind and the runtime types of source and of the selection and list states, which
 * invoke casts back.
 */
package app.ui2;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class CommentsSection implements Function4 {

    /**
     * 0 or 1, fixed by the constructor; any value other than 0 takes the row path in invoke.
     */
    public final int kind;
    public final List groups;

    /**
     * A Function1 for kind 0 and a JSONArray for kind 1; invoke casts it without checking.
     */
    public final Object source;

    public final MutableIntState layout;

    public final MutableState state;

    public final MutableState pageState;

    public final MutableState errorState;

    /**
     * Declared as MutableState, but kind 0 stores a MutableIntState here and casts it back. The
     * same holds for listState.
     */
    public final MutableState selectionState;

    public final MutableState listState;

    // kind 0: one item panel per entry
    public CommentsSection(List groups, Function1 src, MutableState st, MutableState pt,
                           MutableIntState lay, MutableState es, MutableIntState ss, MutableIntState ls) {
        // The Function1 source is passed to each ShopItemPanel, and the selection and list states
        // are MutableIntState here.
        this.kind = 0;
        this.groups = groups;
        this.source = src;
        this.state = st;
        this.pageState = pt;
        this.layout = lay;
        this.errorState = es;
        this.selectionState = ss;
        this.listState = ls;
    }

    // kind 1: rows of items picked by index from a JSON array
    public CommentsSection(ArrayList groups, JSONArray src, MutableIntState lay, MutableState st,
                           MutableState pt, MutableState es, MutableState ss, MutableState ls) {
        // groups must be an ArrayList whose entries are lists of Number indices into src.
        this.kind = 1;
        this.groups = groups;
        this.source = src;
        this.layout = lay;
        this.state = st;
        this.pageState = pt;
        this.errorState = es;
        this.selectionState = ss;
        this.listState = ls;
    }

    /**
     * p2 is the item index; it must lie within groups, or the get call throws.
     */
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.kind) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) p1;
                int intIndex = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int bitmask = ((Number) p4).intValue();

                // Builds the change bits when the caller left them unset. Scope uses bits 1 and 2
                // (2 for unchanged, 4 for changed), and index uses bits 4 and 5 (0x10 for
                // unchanged, 0x20 for changed).
                int comp = bitmask;
                if ((bitmask & 6) == 0) {
                    comp = bitmask | 2;
                    if (composer.changed(scope)) comp = bitmask | 4;
                }
                if ((bitmask & 0x30) == 0) {
                    comp |= composer.changed(intIndex) ? 0x20 : 0x10;
                }
                // Skipping is allowed only when the masked bits equal 0x92. For example, a mask of
                // 0x80 with unchanged scope and index gives 0x80 | 2 | 0x10 = 0x92, so the item
                // may be skipped. With a mask of 0 the result is 0x12, and the body is asked to
                // run.
                if (composer.shouldExecute((comp & 0x93) != 146, comp & 1)) {
                    JSONObject item = (JSONObject) this.groups.get(intIndex);
                    composer.startReplaceGroup(-2103330278);
                    Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    Function1 fn = (Function1) this.source;
                    // These casts hold for instances built by the kind 0 constructor.
                    MutableIntState selectionState = (MutableIntState) this.selectionState;
                    MutableIntState listState = (MutableIntState) this.listState;
                    MutableState itemState = this.state;
                    MutableState page = this.pageState;
                    MutableIntState itemLayout = this.layout;
                    MutableState error = this.errorState;
                    // The item, the callback and all six states go to ShopItemPanel; the lambda
                    // key stays fixed because each item sits in its own group.
                    DockComposablesKt.GlassSurface(modifier, 24, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-274028157, true, new ShopItemPanel(item, fn, itemState, page, itemLayout, error, selectionState, listState), composer, 0),
                            composer, 3126, 4);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) p1;
                int intIndex = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int bitmask = ((Number) p4).intValue();

                int comp = bitmask;
                if ((bitmask & 6) == 0) {
                    comp = bitmask | 2;
                    if (composer.changed(scope)) comp = bitmask | 4;
                }
                if ((bitmask & 0x30) == 0) {
                    comp |= composer.changed(intIndex) ? 0x20 : 0x10;
                }
                if (composer.shouldExecute((comp & 0x93) != 146, comp & 1)) {
                    // Each row entry is a list of indices into source.
                    List indices = (List) ((ArrayList) this.groups).get(intIndex);
                    composer.startReplaceGroup(-2123984573);
                    Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // The row's children are aligned to its top edge.
                    MeasurePolicy rowMp = RowKt.rowMeasurePolicy(w.i_2.g(10), Alignment.Companion.getTop(), composer, 6);
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap ctx = composer.getCurrentCompositionLocalMap();
                    Modifier combined = ComposedModifierKt.materializeModifier(composer, modifier);
                    LayoutNode.Companion.getClass();
                    kotlin.jvm.functions.Function0<ComposeUiNode> ctor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) composer.createNode(ctor);
                    else composer.useNode();
                    v0.f_2.F(ComposeUiNode.Companion.getSetMeasurePolicy(), rowMp, composer);
                    v0.f_2.F(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), ctx, composer);
                    Integer hashValue = hash;
                    v0.f_2.F(ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue, composer);
                    v0.f_2.B(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    v0.f_2.F(ComposeUiNode.Companion.getSetModifier(), combined, composer);
                    // This group wraps the loop, so a change in the number of surfaces stays
                    // inside it.
                    composer.startReplaceGroup(1652192551);
                    for (Object count : indices) {
                        int cardIndex = ((Number) count).intValue();
                        // optJSONObject returns null for an index outside the array or for an
                        // entry that is not an object. In that case an empty object is used, so
                        // GiftItemContent never receives null.
                        JSONObject gift = ((JSONArray) this.source).optJSONObject(cardIndex);
                        if (gift == null) gift = new JSONObject();
                        float weightFill = 1.0f;
                        if (!(weightFill > 0.0f)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        w.e1_2 weightMod = new w.e1_2(1.0f, true);
                        DockComposablesKt.GlassSurface(weightMod, 24, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-541850327, true, new GiftItemContent(gift, this.layout, this.state, this.pageState,
                                        this.errorState, this.selectionState, this.listState), composer, 0),
                                composer, 3120, 4);
                    }
                    composer.endReplaceGroup();
                    // A lone item gets an empty weighted spacer beside it
                    if (indices.size() == 1) {
                        composer.startReplaceGroup(1652247403);
                        float weight2 = 1.0f;
                        if (!(weight2 > 0.0f)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        w.e1_2 weightSpacer = new w.e1_2(1.0f, true);
                        w.c_2.g(weightSpacer, composer);
                    } else {
                        // An empty group with its own key keeps the group count equal on both
                        // paths, so the endReplaceGroup below closes either one.
                        composer.startReplaceGroup(-319912110);
                    }
                    // Closing mirrors the opening order: the branch group, then the row node, then
                    // the item group opened before the row.
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
