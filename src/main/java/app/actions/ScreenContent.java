/*
 * Packs many small two-argument functions into one class, with variant choosing which branch
 * invoke runs. Variants 0 to 2 build save snapshots and return null instead of an empty map; 3 to
 * 6 pass a value through or combine CoroutineContext values; 7 re-enters ScreensKt.screen; the
 * later ones treat obj as a Composer and obj2 as changed flags and either emit their content or
 * skip the group. Each branch casts its arguments without checks, so an argument of the wrong type
 * fails with ClassCastException. The only state kept between calls is the vector that variant 28
 * stores in ec.a.h.
 */
package app.actions;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.node.LayoutNode;

import app.ui2.DockComposablesKt;
import app.ui2.ScreensKt;
import java.util.Map;
import s0.y7_2;
import s0.z4_2;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;

public final class ScreenContent implements Function2 {
    /**
     * Fixed at construction; each invoke switches on it, and a value outside 0 to 28, negative
     * ones included, falls into the default branch.
     */
    public final int variant;

    // This overload always selects variant 7.
    public ScreenContent(int i) {
        // The int argument is not read.
        this.variant = 7;
    }

    /**
     * The byte only tells this overload apart from ScreenContent(int); here i is stored as given.
     */
    public ScreenContent(int i, byte b) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // Returned by every branch from 7 onward; the earlier branches return their computed value
        // instead.
        Unit unit = Unit.INSTANCE;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Shared by the composable branches, each of which only ever sets it to true.
        boolean changed = false;
        switch (i) {
            // obj is only cast; the RenderCache is asked for its whole snapshot through
            // performSave.
            case 0:
                j1.b_2 onAttach = (j1.b_2) obj;
                RenderCache it = (RenderCache) obj2;
                Map snapshot = it.performSave();
                // An owner with nothing saved yields null instead of an empty map.
                if (snapshot.isEmpty()) {
                    return null;
                }
                return snapshot;
            // Returns a two-element list: first screenState.a.g(), then a Boolean that is true
            // only when f holds s.o1_2.Vertical.
            case 1:
                j1.b_2 onAttach2 = (j1.b_2) obj;
                e0.j2_2 action = (e0.j2_2) obj2;
                e0.j2_2 screenState = action;
                return CollectionsKt.listOf(screenState.a.g(), ((s.o1_2) screenState.f.getValue()) == s.o1_2.Vertical);
            // Refreshes map from objectMap: each live entry's d() result is stored under its key,
            // or the key is removed when that result is empty; the same map object is then
            // returned, or null when it ends up empty.
            case 2:
                j1.b_2 onAttach3 = (j1.b_2) obj;
                j1.e_2 it2 = (j1.e_2) obj2;
                j1.e_2 actionBatch = it2;
                Map map = actionBatch.a_2;
                l.i0_2 objectMap = actionBatch.b;
                Object[] keys = objectMap.b;
                Object[] values = objectMap.c;
                long[] metadata = objectMap.a_2;
                // lastGroup is the highest metadata index visited, so the final word is never
                // read; with a length of 3 the loop reads words 0 and 1, and with fewer than two
                // words it does not run.
                int lastGroup = metadata.length - 2;
                // Walk every occupied slot of the hash table, group by group.
                if (lastGroup >= 0) {
                    int groupIndex = 0;
                    while (true) {
                        long word = metadata[groupIndex];
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Gives 8 before lastGroup and 7 on it: groupIndex 1 with lastGroup 1
                            // gives ~0 = -1, -1 >>> 31 = 1, so 7 bytes are read and the break
                            // below stops the walk.
                            int groupSize = 8 - ((~(groupIndex - lastGroup)) >>> 31);
                            for (int offset = 0; offset < groupSize; offset++) {
                                if ((255 & word) < 128) {
                                    // Each byte of word belongs to one slot, so groupIndex 2
                                    // offset 3 is slot 19, the index used for both keys and
                                    // values.
                                    int slot = (groupIndex << 3) + offset;
                                    Object key = keys[slot];
                                    j1.g_2 actionState = (j1.g_2) values[slot];
                                    Map snapshot2 = actionState.d();
                                    // A key that already sits in map but whose snapshot is now
                                    // empty is removed, so stale entries do not survive a refresh.
                                    if (snapshot2.isEmpty()) {
                                        map.remove(key);
                                    } else {
                                        map.put(key, snapshot2);
                                    }
                                }
                                word >>= 8;
                            }
                            if (groupSize != 8) {
                                break;
                            }
                        }
                        if (groupIndex == lastGroup) {
                            break;
                        }
                        groupIndex++;
                    }
                }
                // Checked after the walk, so a map emptied by the removals above also returns
                // null.
                if (map.isEmpty()) {
                    return null;
                }
                return map;
            // Returns obj2 as is; obj is only cast.
            case 3:
                j1.b_2 onCommit = (j1.b_2) obj;
                Object obj4 = obj2;
                return obj4;
            // obj's context plus the obj2 element; by CoroutineContext.plus, an element with the
            // same key as one in obj replaces it.
            case 4:
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj2);
            // Same as variant 4.
            case 5:
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj2);
            // Works as a fold step: obj must be a non-null Boolean (the unboxing throws otherwise)
            // and obj2 a CoroutineContext.Element, and obj is returned untouched.
            case 6:
                ((Boolean) obj).booleanValue();
                CoroutineContext.Element it3 = (CoroutineContext.Element) obj2;
                return (Boolean) obj;
            // The Integer in obj2 is only null-checked and is not passed on.
            case 7:
                Composer restartComposer = (Composer) obj;
                ((Integer) obj2).getClass();
                // screen always receives RecomposeScopeImplKt.updateChangedFlags(1), whatever
                // flags the caller sent.
                ScreensKt.screen(RecomposeScopeImplKt.updateChangedFlags(1), restartComposer);
                return unit;
            // Passes pb.w_2.m() to s0.f2_2.b with null as the second argument.
            case 8:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // changed stays false only when the two low bits of the flags equal 2: 2 or 6 give
                // false, while 0, 1 or 3 give true; the same test opens every later composable
                // branch.
                if ((intValue & 3) != 2) {
                    changed = true;
                }
                // On false the group is skipped as a whole and what the previous composition
                // emitted is kept; intValue & 1 hands the lowest flag bit to the composer.
                if (composer.shouldExecute(changed, intValue & 1)) {
                    s0.f2_2.b(pb.w_2.m(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Passes "PREMIUM" with the modifier from w.c_2.A(…, 10, 5), a fixed colour and 9 sp;
            // cases 15 and 18 change only that pair, the colour or the size.
            case 9:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if ((intValue2 & 3) != 2) {
                    changed = true;
                }
                if (composer2.shouldExecute(changed, intValue2 & 1)) {
                    y7_2.b("PREMIUM", w.c_2.A(modifierCompanion, 10, 5), ColorKt.Color(4282001152L), TextUnitKt.getSp(9), null, b3.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597878, 0, 262056);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Passes the fixed string with every optional argument left at null or zero and the
            // masks 6 and 262142.
            case 10:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if ((intValue3 & 3) != 2) {
                    changed = true;
                }
                if (composer3.shouldExecute(changed, intValue3 & 1)) {
                    y7_2.b("Все жанры", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // Same call as case 10.
            case 11:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if ((intValue4 & 3) != 2) {
                    changed = true;
                }
                if (composer4.shouldExecute(changed, intValue4 & 1)) {
                    y7_2.b("Все жанры", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // Same shape as case 10 with a shorter fixed string.
            case 12:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if ((intValue5 & 3) != 2) {
                    changed = true;
                }
                if (composer5.shouldExecute(changed, intValue5 & 1)) {
                    y7_2.b("Все", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            // Same shape as case 10 with another fixed string.
            case 13:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if ((intValue6 & 3) != 2) {
                    changed = true;
                }
                if (composer6.shouldExecute(changed, intValue6 & 1)) {
                    y7_2.b("Любой", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            // Passes the vector from q0.c_2.l(), the modifier w.z1_2.k(w.c_2.z(modifierCompanion,
            // 15), 32) and DockComposablesKt.getOutlineColor() as the fourth argument.
            case 14:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if ((intValue7 & 3) != 2) {
                    changed = true;
                }
                if (composer7.shouldExecute(changed, intValue7 & 1)) {
                    s0.f2_2.b(q0.c_2.l(), null, w.z1_2.k(w.c_2.z(modifierCompanion, 15), 32), DockComposablesKt.getOutlineColor(), composer7, 3504, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            // Like case 9, but with the pair 8 and 4 and a size of 8 sp, keeping case 9's colour.
            case 15:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if ((intValue8 & 3) != 2) {
                    changed = true;
                }
                if (composer8.shouldExecute(changed, intValue8 & 1)) {
                    y7_2.b("PREMIUM", w.c_2.A(modifierCompanion, 8, 4), ColorKt.Color(4282001152L), TextUnitKt.getSp(8), null, b3.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 1597878, 0, 262056);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            // Passes "18+" with the pair 7 and 4, colour t1.s_2.c and 8 sp; case 19 passes 0L in
            // the size slot instead.
            case 16:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if ((intValue9 & 3) != 2) {
                    changed = true;
                }
                if (composer9.shouldExecute(changed, intValue9 & 1)) {
                    y7_2.b("18+", w.c_2.A(modifierCompanion, 7, 4), t1.s_2.c, TextUnitKt.getSp(8), null, b3.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 1597878, 0, 262056);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            // Emits one row node holding a vector and a label, built by hand with the node calls
            // in the order the composer needs.
            case 17:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if ((intValue10 & 3) != 2) {
                    changed = true;
                }
                // The test is written inverted compared with case 8, but the result is the same:
                // skip on false, build on true.
                if (!composer10.shouldExecute(changed, intValue10 & 1)) {
                    composer10.skipToGroupEnd();
                } else {
                    Modifier padded = w.c_2.A(modifierCompanion, 15, 9);
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    // Children are packed at the start edge and centred vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer10, 48);
                    // The long composite key hash is folded to an int with Long.hashCode and
                    // stored on the node through SetCompositeKeyHash below.
                    int hashCode = Long.hashCode(composer10.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer10.getCurrentCompositionLocalMap();
                    // Resolves the modifier chain against this composer before it is set on the
                    // node.
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer10, padded);
                    LayoutNode.Companion.getClass();
                    kotlin.jvm.functions.Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    // Opens the node; everything emitted before endNode becomes its child.
                    composer10.startReusableNode();
                    // A new node is built from factory only when composer.inserting is set; otherwise m0
                    // is called instead.
                    if (composer10.getInserting()) {
                        composer10.createNode(factory);
                    } else {
                        composer10.useNode();
                    }
                    // These setters act on the node just created or reused, so they must run after
                    // createNode or useNode and before any child is emitted.
                    v0.f_2.F(ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, composer10);
                    v0.f_2.F(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composer10);
                    Integer boxedHash = hashCode;
                    v0.f_2.F(ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash, composer10);
                    v0.f_2.B(composer10, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    v0.f_2.F(ComposeUiNode.Companion.getSetModifier(), modifier, composer10);
                    ImageVector icon = q0.c_2.i();
                    // One tint is shared so the vector and the label are drawn in the same colour.
                    long tint = t1.s_2.b;
                    s0.f2_2.b(icon, null, null, tint, composer10, 3120, 4);
                    // Emitted after the vector, so the label sits to its right in the row.
                    y7_2.b("Смотреть", null, tint, 0L, null, b3.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 1573254, 0, 262074);
                    // Closes the node; the two calls above are its only children.
                    composer10.endNode();
                }
                return unit;
            // Passes "PREMIUM" with the pair 9 and 5, a colour value different from cases 9 and
            // 15, and 9 sp.
            case 18:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if ((intValue11 & 3) != 2) {
                    changed = true;
                }
                if (composer11.shouldExecute(changed, intValue11 & 1)) {
                    y7_2.b("PREMIUM", w.c_2.A(modifierCompanion, 9, 5), ColorKt.Color(4281935616L), TextUnitKt.getSp(9), null, b3.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 1597878, 0, 262056);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            // Like case 16 but with the pair 9 and 5 and 0L in the size slot.
            case 19:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if ((intValue12 & 3) != 2) {
                    changed = true;
                }
                if (composer12.shouldExecute(changed, intValue12 & 1)) {
                    y7_2.b("18+", w.c_2.A(modifierCompanion, 9, 5), t1.s_2.c, 0L, null, b3.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 1573302, 0, 262072);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            // Unlike cases 8, 21, 22 and 25, the second argument here is a fixed string rather
            // than null.
            case 20:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if ((intValue13 & 3) != 2) {
                    changed = true;
                }
                if (composer13.shouldExecute(changed, intValue13 & 1)) {
                    s0.f2_2.b(q0.f_2.q(), "Отправить в сообщениях", null, 0L, composer13, 48, 12);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            // Same shape as case 8 with the vector from q0.f_2.p().
            case 21:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if ((intValue14 & 3) != 2) {
                    changed = true;
                }
                if (composer14.shouldExecute(changed, intValue14 & 1)) {
                    s0.f2_2.b(q0.f_2.p(), null, null, 0L, composer14, 48, 12);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            // Same shape as case 8 with the vector from q0.a.l().
            case 22:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if ((intValue15 & 3) != 2) {
                    changed = true;
                }
                if (composer15.shouldExecute(changed, intValue15 & 1)) {
                    s0.f2_2.b(q0.a.l(), null, null, 0L, composer15, 48, 12);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            // Same shape as case 10 with its own fixed string.
            case 23:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if ((intValue16 & 3) != 2) {
                    changed = true;
                }
                if (composer16.shouldExecute(changed, intValue16 & 1)) {
                    y7_2.b("Новая папка", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            // Same shape as case 10 with its own fixed string.
            case 24:
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if ((intValue17 & 3) != 2) {
                    changed = true;
                }
                if (composer17.shouldExecute(changed, intValue17 & 1)) {
                    y7_2.b("Найти папку", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            // Same shape as case 8 with the vector from q0.e_2.r().
            case 25:
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if ((intValue18 & 3) != 2) {
                    changed = true;
                }
                if (composer18.shouldExecute(changed, intValue18 & 1)) {
                    s0.f2_2.b(q0.e_2.r(), null, null, 0L, composer18, 48, 12);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            // Same node sequence as case 17, but with the arrangement w.i_2.g(10), the pair 18 and
            // 12 for the modifier, and z4_2.a in place of the vector.
            case 26:
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if ((intValue19 & 3) != 2) {
                    changed = true;
                }
                if (!composer19.shouldExecute(changed, intValue19 & 1)) {
                    composer19.skipToGroupEnd();
                } else {
                    Modifier padded2 = w.c_2.A(modifierCompanion, 18, 12);
                    Alignment.Vertical alignment2 = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(w.i_2.g(10), alignment2, composer19, 54);
                    int hashCode2 = Long.hashCode(composer19.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = composer19.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer19, padded2);
                    LayoutNode.Companion.getClass();
                    kotlin.jvm.functions.Function0<ComposeUiNode> factory2 = ComposeUiNode.Companion.getConstructor();
                    composer19.startReusableNode();
                    // The same insert-or-reuse choice as case 17 applies here.
                    if (composer19.getInserting()) {
                        composer19.createNode(factory2);
                    } else {
                        composer19.useNode();
                    }
                    v0.f_2.F(ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy2, composer19);
                    v0.f_2.F(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals2, composer19);
                    Integer boxedHash2 = hashCode2;
                    v0.f_2.F(ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash2, composer19);
                    v0.f_2.B(composer19, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    v0.f_2.F(ComposeUiNode.Companion.getSetModifier(), modifier2, composer19);
                    // z4_2.a is emitted first with the modifier w.z1_2.k(modifierCompanion, 22)
                    // and colour t1.s_2.c, so it sits before the label.
                    z4_2.a(w.z1_2.k(modifierCompanion, 22), t1.s_2.c, 2, 0L, 0, 0.0f, composer19, 438, 56);
                    // Uses b3.k_2.f where case 17 uses b3.k_2.h, and shares the colour t1.s_2.c
                    // with the first child.
                    y7_2.b("Загружаем плеер", null, t1.s_2.c, 0L, null, b3.k_2.f, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 1573254, 0, 262074);
                    composer19.endNode();
                }
                return unit;
            // Passes j9.a.w() with a fixed string as the second argument.
            case 27:
                Composer composer20 = (Composer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if ((intValue20 & 3) != 2) {
                    changed = true;
                }
                if (composer20.shouldExecute(changed, intValue20 & 1)) {
                    s0.f2_2.b(j9.a.w(), "Развернуть плеер", null, 0L, composer20, 48, 12);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            // Builds the vector only when ec.a.h is still null, stores it there, then passes it
            // with a fixed string as the second argument.
            case 28:
                Composer composer21 = (Composer) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if ((intValue21 & 3) != 2) {
                    changed = true;
                }
                if (composer21.shouldExecute(changed, intValue21 & 1)) {
                    // The icon is built once and cached.
                    if (ec.a.h == null) {
                        // Passes the name "Filled.FullscreenExit" and four 24.0f values, so the
                        // path coordinates below lie in a 24 by 24 box.
                        z1.e_2 imageVectorBuilder = new z1.e_2("Filled.FullscreenExit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int pathDefault = VectorKt.getDefaultFillType();
                        long fillColor = t1.s_2.b;
                        t1.o0_2 solidColorBrush = new t1.o0_2(fillColor);
                        PathBuilder pathBuilder = new PathBuilder();
                        // First L-shaped subpath, traced: start (5,16), right 3 to (8,16), down 3
                        // to (8,19), right 2 to (10,19), up 5 to (10,14), line to (5,14), down 2
                        // back to (5,16); it fills the box from x 5 to 10 and y 14 to 19.
                        pathBuilder.moveTo(5.0f, 16.0f);
                        pathBuilder.horizontalLineToRelative(3.0f);
                        pathBuilder.verticalLineToRelative(3.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(-5.0f);
                        pathBuilder.lineTo(5.0f, 14.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.close();
                        // Second subpath covers x 5 to 10 and y 5 to 10: (8,8), (5,8), (5,10),
                        // (10,10), (10,5), (8,5), then back down to (8,8).
                        pathBuilder.moveTo(8.0f, 8.0f);
                        pathBuilder.lineTo(5.0f, 8.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineToRelative(5.0f);
                        pathBuilder.lineTo(10.0f, 5.0f);
                        pathBuilder.lineTo(8.0f, 5.0f);
                        pathBuilder.verticalLineToRelative(3.0f);
                        pathBuilder.close();
                        // Third subpath covers x 14 to 19 and y 14 to 19, from (14,19) around to
                        // (14,14) and down 5 back to the start.
                        pathBuilder.moveTo(14.0f, 19.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(-3.0f);
                        pathBuilder.horizontalLineToRelative(3.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(-5.0f);
                        pathBuilder.verticalLineToRelative(5.0f);
                        pathBuilder.close();
                        // Fourth subpath covers x 14 to 19 and y 5 to 10, from (16,8) up to
                        // (16,5), around to (19,8) and left 3 back to the start.
                        pathBuilder.moveTo(16.0f, 8.0f);
                        pathBuilder.lineTo(16.0f, 5.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(5.0f);
                        pathBuilder.horizontalLineToRelative(5.0f);
                        pathBuilder.lineTo(19.0f, 8.0f);
                        pathBuilder.horizontalLineToRelative(-3.0f);
                        pathBuilder.close();
                        // All four closed subpaths are added as one path filled with
                        // solidColorBrush in colour t1.s_2.b.
                        z1.e_2.a(imageVectorBuilder, pathBuilder.getNodes(), 0, solidColorBrush);
                        ec.a.h = imageVectorBuilder.b();
                    }
                    // Reads ec.a.h whether it was built just now or on an earlier call.
                    s0.f2_2.b(ec.a.h, "Свернуть", null, 0L, composer21, 48, 12);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            // Serves variant 29 and any value not matched above, passing one more fixed string in
            // the same shape as case 10.
            default:
                Composer composer22 = (Composer) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if ((intValue22 & 3) != 2) {
                    changed = true;
                }
                if (composer22.shouldExecute(changed, intValue22 & 1)) {
                    y7_2.b("Закрыть SeriesBox?", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
        }
    }
}
