/*
 * Composes one item of a lazy list or a lazy grid; the constructor used sets kind to 0 or 1. Kind
 * 0 reads items as JSONObject posts and kind 1 reads them as MediaTitle entries. Both branches
 * first fold the scope and index change checks into the Compose flags, then compose only when
 * composer.shouldExecute agrees and skip the group otherwise. Kind 0 wraps a UserPostItem in
 * DockComposablesKt.LiquidPressable, with a remembered ShopActionTask as the press action. Kind 1
 * builds a Box node holding UiHelpers.showItemRow and an overlay from s0.f7_2.a whose content is a
 * ContentSlot2. counter and selected are only passed on to those classes.
 */
package app.ui2;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.json.JSONObject;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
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
import androidx.compose.foundation.shape.RoundedCornerShape;

public final class ListItemContent implements Function4 {
    public final int kind;
    public final List items;
    /**
     * payload holds a String for kind 0 and a Function1 for kind 1. secondary holds a String for
     * kind 0 and a MutableState for kind 1. Each branch casts them back to the type its
     * constructor stored.
     */
    public final Object payload;
    public final Object secondary;
    public final MutableIntState counter;
    public final MutableState selected;

    public ListItemContent(ArrayList items, String payload, String secondary, MutableIntState counter, MutableState selected) {
        kind = 0;
        this.items = items;
        this.payload = payload;
        this.secondary = secondary;
        this.counter = counter;
        this.selected = selected;
    }

    /**
     * This constructor takes secondary last, after selected, while the kind 0 constructor takes it
     * in third place.
     */
    public ListItemContent(List items, Function1 payload, MutableIntState counter, MutableState selected, MutableState secondary) {
        kind = 1;
        this.items = items;
        this.payload = payload;
        this.counter = counter;
        this.selected = selected;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind) {
            case 0:
                String str2 = (String) secondary;
                String str = (String) payload;
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int num = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int flags = ((Number) obj4).intValue();
                // When the bits of 6 are unset, 4 or 2 is added from composer.changed(lazyItemScope),
                // and the bits of 48 get 32 or 16 from composer.changed(num). For example, flags 0 with
                // f true and d false gives 4 | 16 = 20.
                int item = (flags & 6) == 0 ? flags | (composer.changed(lazyItemScope) ? 4 : 2) : flags;
                if ((flags & 48) == 0) {
                    item |= composer.changed(num) ? 32 : 16;
                }
                // Mask 147 keeps bits 1, 2, 16 and 128. The item is drawn when composer.shouldExecute agrees;
                // with 20, 20 & 147 = 16, which is not 146.
                if (composer.shouldExecute((item & 147) != 146, item & 1)) {
                    // items is cast to ArrayList, which the kind 0 constructor guarantees. get
                    // throws IndexOutOfBoundsException when num is outside 0 to size - 1.
                    JSONObject post = (JSONObject) ((ArrayList) items).get(num);
                    composer.startReplaceGroup(643090180);
                    // The ShopActionTask is rebuilt only when the post instance or either string
                    // changes. counter and selected are not checked, so new holders on their own
                    // keep the old task.
                    boolean changed = composer.changedInstance(post) | composer.changed(str) | composer.changed(str2);
                    Object action = composer.rememberedValue();
                    if (changed || action == Composer.Companion.getEmpty()) {
                        action = new ShopActionTask(post, str, str2, counter, selected);
                        composer.updateRememberedValue(action);
                    }
                    // A new UserPostItem is built on every pass and given to
                    // rememberComposableLambda under key -374637228. 25008 and 8 are the flag
                    // masks for this call.
                    DockComposablesKt.LiquidPressable((Function0) action, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 20, false, (Function3) ComposableLambdaKt.rememberComposableLambda(-374637228, true, new UserPostItem(post, counter), composer, 0), composer, 25008, 8);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyGridItemScope $this$items = (LazyGridItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                int changed3 = ((Number) obj4).intValue();
                // Same flag folding as kind 0, applied to a grid scope. For example, changed3 6
                // keeps its scope bits and gets 16 or 32 from the index check, giving 22 or 38.
                int this_LazyColumn = (changed3 & 6) == 0 ? changed3 | (composer4.changed($this$items) ? 4 : 2) : changed3;
                if ((changed3 & 48) == 0) {
                    this_LazyColumn |= composer4.changed(index) ? 32 : 16;
                }
                if (composer4.shouldExecute((this_LazyColumn & 147) != 146, this_LazyColumn & 1)) {
                    // items is read through the List interface, and get throws for an index
                    // outside the list.
                    MediaTitle item2 = (MediaTitle) items.get(index);
                    composer4.startReplaceGroup(592448639);
                    // The TopStart alignment and false produce the Box policy used by the node
                    // built below. That node holds the item row and the overlay.
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap parentContext = composer4.getCurrentCompositionLocalMap();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer4, modifierCompanion);
                    kotlin.jvm.functions.Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer4.startReusableNode();
                    // When composer.inserting is true a node is created through nodeFactory; otherwise m0
                    // is called.
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    v0.f_2.F(ComposeUiNode.Companion.getSetMeasurePolicy(), policy, composer4);
                    v0.f_2.F(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), parentContext, composer4);
                    Integer valueOf2 = Integer.valueOf(hashCode);
                    v0.f_2.F(ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf2, composer4);
                    v0.f_2.B(composer4, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    v0.f_2.F(ComposeUiNode.Companion.getSetModifier(), materialized, composer4);
                    // showItemRow is composed as the first child and the overlay as the second.
                    // payload must be the Function1 from the kind 1 constructor or the cast
                    // throws.
                    UiHelpers.showItemRow(item2, (Function1) payload, composer4, 0);
                    Alignment alignment = Alignment.Companion.getTopEnd();
                    // The overlay modifier is aligned to the box's top end through
                    // BoxScopeInstance, then passed with 7 to w.c_2.z.
                    Modifier padded = w.c_2.z(BoxScopeInstance.INSTANCE.align(modifierCompanion, alignment), 7);
                    RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
                    long overlayColor = t1.s_2.b(t1.s_2.b, 0.62f);
                    // The cast works only for kind 1, where secondary came in as a MutableState;
                    // it is forwarded with counter and selected to ContentSlot2.
                    MutableState mutableState23 = (MutableState) secondary;
                    s0.f7_2.a(padded, shape, overlayColor, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(1635664820, true, new ContentSlot2(item2, counter, selected, mutableState23), composer4, 0), composer4, 12583296, 120);
                    // endNode closes the Box node before endReplaceGroup closes group 592448639,
                    // the reverse of the order in which they were opened.
                    composer4.endNode();
                    composer4.endReplaceGroup();
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
