package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import kotlin.Unit;

/**
 * Draws a column with the header title, followed by either a hint text or the folder list. The
 * constructor keeps every state object, which is passed on to LazyColumnContent2 unchanged.
 */
public final class FolderListContent implements Function2 {
    public final MediaTitle header;
    public final ArrayList folders;
    public final int index;
    public final v0.u0_2 nameState;
    public final v0.u0_2 descState;
    public final v0.u0_2 flagState;
    public final v0.u0_2 sortState;
    public final v0.u0_2 hiddenState;
    public final v0.u0_2 pinnedState;
    public final v0.u0_2 lockedState;
    public final v0.u0_2 selectedState;
    public final v0.u0_2 hasChangesState;

    public FolderListContent(int index, ArrayList folders, MediaTitle header, v0.u0_2 nameState, v0.u0_2 descState, v0.u0_2 flagState, v0.u0_2 sortState, v0.u0_2 hiddenState, v0.u0_2 pinnedState, v0.u0_2 lockedState, v0.u0_2 selectedState, v0.u0_2 hasChangesState) {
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
        v0.e0_2 composer = (v0.e0_2) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.P(changed & 1, (changed & 3) != 2)) {
            // Spacing 8 and alignment m1.b_2.m form the column policy that is written into the
            // node below.
            w.v_2 columnPolicy = w.u_2.a(w.i_2.g(8), m1.b_2.m, composer, 6);
            int iHashCode = Long.hashCode(composer.T);
            v0.i1_2 parentContext = composer.l();
            m1.n_2 modifierCompanion = m1.n_2.a;
            m1.q_2 materialized = m1.a.c(modifierCompanion, composer);
            m2.f_2 nodeFactory = m2.g_2.b;
            composer.c0();
            // When composer.S is true the node is created through nodeFactory; otherwise m0 is
            // called.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            v0.f_2.F(m2.g_2.f, columnPolicy, composer);
            v0.f_2.F(m2.g_2.e, parentContext, composer);
            Integer numValueOf = Integer.valueOf(iHashCode);
            v0.f_2.F(m2.g_2.g, numValueOf, composer);
            v0.f_2.B(composer, m2.g_2.h);
            v0.f_2.F(m2.g_2.d, materialized, composer);
            MediaTitle header = this.header;
            s0.y7_2.b(header.title, null, 0L, 0L, null, b3.k_2.f, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 1572864, 24960, 241598);
            ArrayList arrayList = this.folders;
            // An empty folders list shows only the hint text, and no list builder is created.
            if (arrayList.isEmpty()) {
                // Each branch opens its own group with a different Y key and closes it with
                // p(false), so the two layouts never share slots.
                composer.Y(-1603966752);
                s0.y7_2.b("\u0421\u043d\u0430\u0447\u0430\u043b\u0430 \u0441\u043e\u0437\u0434\u0430\u0439\u0442\u0435 \u0435\u0449\u0451 \u043e\u0434\u043d\u0443 \u043f\u0430\u043f\u043a\u0443.", null, t1.s_2.b(((s0.h1_2) composer.j(s0.i1_2.a)).q, 0.6f), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                composer.p(false);
            } else {
                composer.Y(-1603961578);
                m1.q_2 listModifier = w.z1_2.g(modifierCompanion, 0.0f, 330, 1);
                w.g_2 spacing = w.i_2.g(7);
                int i = this.index;
                // The LazyColumnContent2 builder is rebuilt only when folders, index or header
                // change, or when nothing is stored. A change in the state objects alone reuses
                // the stored builder.
                boolean zD = composer.h(arrayList) | composer.d(i) | composer.h(header);
                Object objM = composer.M();
                if (zD || objM == v0.k_2.a) {
                    objM = new LazyColumnContent2(i, arrayList, header, this.nameState, this.descState, this.flagState, this.sortState, this.hiddenState, this.pinnedState, this.lockedState, this.selectedState, this.hasChangesState);
                    composer.j0(objM);
                }
                q0.a.b(listModifier, null, null, spacing, null, null, false, null, (Function1) objM, composer, 24582, 494);
                composer.p(false);
            }
            // This pairs with c0 and must follow the p(false) that closes whichever branch group
            // was opened.
            composer.p(true);
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
