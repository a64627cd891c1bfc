/*
 * Composes a column node. Its first child is the header title, passed to s0.y7_2.b. Its second
 * child is either a fixed message, when folders is empty, or a list built by q0.a.b whose content
 * is a remembered LazyColumnContent2. The node is opened with startReusableNode and closed with
 * endNode, and every ComposeUiNode setter and child is composed between those two calls. index and
 * the nine MutableState fields are only forwarded to LazyColumnContent2; this class never reads or
 * writes the state holders. When composer.shouldExecute returns false, the whole group is skipped.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

public final class FolderListContent implements Function2 {
    public final MediaTitle header;
    public final ArrayList folders;
    public final int index;
    public final MutableState nameState;
    public final MutableState descState;
    public final MutableState flagState;
    public final MutableState sortState;
    public final MutableState hiddenState;
    public final MutableState pinnedState;
    public final MutableState lockedState;
    public final MutableState selectedState;
    public final MutableState hasChangesState;

    /**
     * index comes first and header third in the parameters, unlike the field order. All twelve
     * arguments are stored without checks, so a null folders list fails only when invoke calls
     * isEmpty.
     */
    public FolderListContent(int index, ArrayList folders, MediaTitle header, MutableState nameState, MutableState descState, MutableState flagState, MutableState sortState, MutableState hiddenState, MutableState pinnedState, MutableState lockedState, MutableState selectedState, MutableState hasChangesState) {
        this.header = header;
        this.folders = folders;
        this.index = index;
        this.nameState = nameState;
        this.descState = descState;
        this.flagState = flagState;
        this.sortState = sortState;
        this.hiddenState = hiddenState;
        this.pinnedState = pinnedState;
        this.lockedState = lockedState;
        this.selectedState = selectedState;
        this.hasChangesState = hasChangesState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // The first argument is false only when the low two bits of changed are exactly binary 10.
        // For example, changed 6 gives 6 & 3 = 2, so the argument is false and bit 0 is 0. Changed
        // 1 or 3 gives true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Spacing 8 and alignment Alignment.Companion.getStart() form the column policy that is written into the
            // node below.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(w.i_2.g(8), Alignment.Companion.getStart(), composer, 6);
            // The long composite key hash is folded to an int with Long.hashCode and then handed
            // to v0.f_2.F together with the SetCompositeKeyHash setter.
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap parentContext = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            kotlin.jvm.functions.Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // startReusableNode is matched by the endNode call after both list branches, so the
            // title and the list are composed inside this node.
            composer.startReusableNode();
            // When composer.inserting is true the node is created through nodeFactory; otherwise m0 is
            // called.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v0.f_2.F(ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composer);
            v0.f_2.F(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), parentContext, composer);
            Integer numValueOf = Integer.valueOf(iHashCode);
            v0.f_2.F(ComposeUiNode.Companion.getSetCompositeKeyHash(), numValueOf, composer);
            // Unlike the other setters, the deactivated-node assertion goes to v0.f_2.B with the
            // composer first and no value argument.
            v0.f_2.B(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            v0.f_2.F(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
            MediaTitle header = this.header;
            // header.title is passed with the semibold FontWeight and the value 2 in two integer
            // slots that the other calls to s0.y7_2.b here leave at 0. The last three integers are
            // the flag masks for this call.
            s0.y7_2.b(header.title, null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 2, false, 2, 0, null, composer, 1572864, 24960, 241598);
            ArrayList arrayList = this.folders;
            // An empty folders list takes this branch and shows only a fixed message, so
            // LazyColumnContent2 is never built for it.
            if (arrayList.isEmpty()) {
                // The two branches use different group keys, so switching between an empty and a
                // non-empty folders list replaces one group with the other instead of updating it.
                composer.startReplaceGroup(-1603966752);
                // The q field of the value consumed from s0.i1_2.a is passed with 0.6f to
                // t1.s_2.b, and the result fills the third argument.
                s0.y7_2.b("\u0421\u043d\u0430\u0447\u0430\u043b\u0430 \u0441\u043e\u0437\u0434\u0430\u0439\u0442\u0435 \u0435\u0449\u0451 \u043e\u0434\u043d\u0443 \u043f\u0430\u043f\u043a\u0443.", null, t1.s_2.b(((s0.h1_2) composer.consume(s0.i1_2.a)).q, 0.6f), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1603961578);
                Modifier listModifier = w.z1_2.g(modifierCompanion, 0.0f, 330, 1);
                Arrangement.HorizontalOrVertical spacing = w.i_2.g(7);
                int i = this.index;
                // The non-short-circuit | runs all three change checks on every pass, so the
                // composer records arrayList, index and header each time. The cached content is
                // rebuilt if any of them changed or if nothing was remembered yet.
                boolean zD = composer.changedInstance(arrayList) | composer.changed(i) | composer.changedInstance(header);
                Object objM = composer.rememberedValue();
                if (zD || objM == Composer.Companion.getEmpty()) {
                    // The nine state holders are not part of the change check, so a new instance
                    // of any of them on its own does not rebuild the cached LazyColumnContent2.
                    objM = new LazyColumnContent2(i, arrayList, header, this.nameState, this.descState, this.flagState, this.sortState, this.hiddenState, this.pinnedState, this.lockedState, this.selectedState, this.hasChangesState);
                    composer.updateRememberedValue(objM);
                }
                // The remembered object is cast to Function1 for the content slot of q0.a.b,
                // together with listModifier and the spacing of 7 built above.
                q0.a.b(listModifier, null, null, spacing, null, null, false, null, (Function1) objM, composer, 24582, 494);
                composer.endReplaceGroup();
            }
            // This closes the node opened by startReusableNode, whichever list branch ran.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
