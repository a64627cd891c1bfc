/*
 * One Function2 class stands in for many parameterless composable lambdas: the constructor stores
 * classId, and invoke(composer, changed) switches on it. Every branch first asks the Composer
 * through shouldExecute whether the group must run, and calls skipToGroupEnd when it need not.
 * Most running branches make a single call, to s0.y7_2.b with a Russian string or to s0.f2_2.b.
 * classId 2 instead builds a centred layout node around one s0.f2_2.b call. No state other than
 * classId is read.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;

// Composable slot content (texts and icons); classId selects which one is drawn.
public final class MenuActionHandler implements Function2 {
    /**
     * Fixed at construction and read on every invoke. Ids 0 to 28 have their own cases; any other
     * value, negatives included, reaches default.
     */
    public final int classId;

    public MenuActionHandler(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case checks the changed bits and then either draws its one item or calls S(); it
        // always returns Unit.INSTANCE. Cases must stay in sync with the ids callers pass in, since
        // there is no check that classId is within 0–28.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                // changedArg must be a boxed Integer or the cast throws. For changed = 2 the low
                // two bits equal 2, so the first argument is false and the second is 0, and the
                // Composer may skip. For changed = 0 or 1 the first argument is true and the call
                // runs. Every branch repeats this exact test, so a change to the bit layout has to
                // be made in all 29 cases plus default.
                if (composer.shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
                    // The plain string cases pass only their string, placeholder nulls and zeros,
                    // and the same trailing flags 6, 0 and 262142. Case 7 is the one string case
                    // that passes extra arguments, and its flags differ.
                    s0.y7_2.b("Цветные ники", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // Compose requires a group that is not executed to call skipToGroupEnd so that
                    // the content emitted earlier is kept. Leaving it out would leave this group
                    // unbalanced.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if (composer2.shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
                    s0.y7_2.b("Мои ники", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                // The skip test is inverted here with an early return, so everything below runs
                // only when the group must execute.
                if (!composer3.shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Centre alignment, with false for propagating minimum constraints. The resulting
                // Box policy places its single child in the middle.
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                // Long.hashCode folds the 64-bit key into an int by XOR of its two halves, so it
                // can be boxed as the Integer passed to the composite-key setter. For example, a
                // key of 0x1_00000002 becomes 1 ^ 2 = 3.
                int keyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                // The composition locals, the materialized modifier and the node constructor are
                // all read from the composer before startReusableNode opens the node group.
                CompositionLocalMap compositionContext = composer3.getCurrentCompositionLocalMap();
                // Modifier.Companion is the empty modifier, so there are no composed elements to
                // resolve here.
                Modifier modifier = ComposedModifierKt.materializeModifier(composer3, Modifier.Companion);
                kotlin.jvm.functions.Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Opens the node group that endNode closes at the end of this case. The s0.f2_2.b
                // call between them is emitted as this node's child; moving it after endNode would
                // make it a sibling instead.
                composer3.startReusableNode();
                // Exactly one of k(nodeFactory) or m0() runs, chosen by composer3.inserting, before any of
                // the F setters.
                if (composer3.getInserting()) {
                    composer3.createNode(nodeFactory);
                } else {
                    composer3.useNode();
                }
                // Each v0.f_2.F call receives a ComposeUiNode setter, its value and the composer.
                // These calls must follow createNode or useNode above, which make the node
                // current. The modifier setter comes last, after v0.f_2.B.
                v0.f_2.F(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer3);
                v0.f_2.F(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContext, composer3);
                Integer boxedHash = Integer.valueOf(keyHash);
                v0.f_2.F(ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash, composer3);
                v0.f_2.B(composer3, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                v0.f_2.F(ComposeUiNode.Companion.getSetModifier(), modifier, composer3);
                // The child passes t1.s_2.c with flags 3120 and 4, the same pattern as case 20 and
                // case 27.
                s0.f2_2.b(q0.g_2.k(), null, null, t1.s_2.c, composer3, 3120, 4);
                // Closes the node opened by startReusableNode. An early return between the two
                // would leave the group open.
                composer3.endNode();
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                if (composer4.shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
                    s0.y7_2.b("Каталог", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                if (composer5.shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
                    s0.y7_2.b("Выставить подарок", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerArg;
                if (composer6.shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
                    // The s0.f2_2.b calls take a getter result first and a string or null second.
                    // Flags 48 and 12 appear exactly when the third and fourth arguments are null
                    // and 0L.
                    s0.f2_2.b(h.a.n(), "Добавить в календарь", null, 0L, composer6, 48, 12);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerArg;
                if (composer7.shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
                    // Strings are passed as literals, so wording changes are made directly in
                    // these calls.
                    s0.y7_2.b("Цена в лакорниках", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) composerArg;
                if (composer8.shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
                    // The only string case with a modifier from w.c_2.A(Modifier.Companion, 13,
                    // 7), a fixed colour, a 10 sp size and b3.k_2.h. Its flags 1597878 and 262056
                    // replace the usual 6 and 262142.
                    s0.y7_2.b("ПЕРСОНАЛЬНОЕ ПРЕДЛОЖЕНИЕ", w.c_2.A(Modifier.Companion, 13, 7), ColorKt.Color(4280949504L), TextUnitKt.getSp(10), null, b3.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 1597878, 0, 262056);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) composerArg;
                if (composer9.shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
                    s0.y7_2.b("Найти в Premium-каталоге", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) composerArg;
                if (composer10.shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
                    // Cases 9 and 25 make the identical call, so either id produces the same
                    // output.
                    s0.f2_2.b(q0.e_2.r(), null, null, 0L, composer10, 48, 12);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) composerArg;
                if (composer11.shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
                    s0.f2_2.b(dd.d_2.p(), "Найти", null, 0L, composer11, 48, 12);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) composerArg;
                if (composer12.shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
                    s0.y7_2.b("Все", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) composerArg;
                if (composer13.shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
                    s0.y7_2.b("Имя пользователя", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) composerArg;
                if (composer14.shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
                    s0.y7_2.b("Название", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) composerArg;
                if (composer15.shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
                    s0.y7_2.b("Значок", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                // Cases 15 and 19 emit nothing when the group executes. They still run the skip
                // test, so a skipped call keeps the group balanced.
                if (!((Composer) composerArg).shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
                    ((Composer) composerArg).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer16 = (Composer) composerArg;
                if (composer16.shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
                    // Cases 16 and 18 pass the questions "Delete the folder?" and "Remove from the
                    // folder?", and cases 21 and 28 pass "Move the film" and "Move to another
                    // folder". All four use the shared 6, 0, 262142 flags.
                    s0.y7_2.b("Удалить папку?", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer17 = (Composer) composerArg;
                if (composer17.shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
                    // The fourth argument is the w field read through composer17.consume(s0.i1_2.a),
                    // where most icon cases pass 0L.
                    s0.f2_2.b(q0.g_2.n(), null, null, ((s0.h1_2) composer17.consume(s0.i1_2.a)).w, composer17, 48, 4);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer18 = (Composer) composerArg;
                if (composer18.shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
                    s0.y7_2.b("Убрать из папки?", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                if (!((Composer) composerArg).shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
                    ((Composer) composerArg).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer19 = (Composer) composerArg;
                if (composer19.shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
                    // Same icon as the default case but with t1.s_2.c as the fourth argument and
                    // flags 3120/4 instead of 0L and 48/12.
                    s0.f2_2.b(j9.a.t(), null, null, t1.s_2.c, composer19, 3120, 4);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer20 = (Composer) composerArg;
                if (composer20.shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
                    s0.y7_2.b("Перенести фильм", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer21 = (Composer) composerArg;
                if (composer21.shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
                    // Cases 22 and 23 pass the same w.z1_2.k(Modifier.Companion, 19) modifier with flag 432.
                    // Case 23 also passes the looked-up w value and 0 instead of 8 as the last
                    // argument.
                    s0.f2_2.b(h.a.o(), "Редактировать", w.z1_2.k(Modifier.Companion, 19), 0L, composer21, 432, 8);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer22 = (Composer) composerArg;
                if (composer22.shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
                    // Reading s0.i1_2.a through consume ties this group to that composition local,
                    // so a new value provided higher up recomposes this case.
                    s0.f2_2.b(pb.w_2.r(), "Удалить", w.z1_2.k(Modifier.Companion, 19), ((s0.h1_2) composer22.consume(s0.i1_2.a)).w, composer22, 432, 0);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer23 = (Composer) composerArg;
                if (composer23.shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
                    s0.y7_2.b("Поиск в папке", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer24 = (Composer) composerArg;
                if (composer24.shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
                    s0.f2_2.b(q0.e_2.r(), null, null, 0L, composer24, 48, 12);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer25 = (Composer) composerArg;
                if (composer25.shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
                    // Cases 5, 10, 22, 23, 26 and 27 pass a string as the second argument of
                    // s0.f2_2.b; the remaining calls to it pass null there.
                    s0.f2_2.b(pb.w_2.q(), "Очистить", null, 0L, composer25, 48, 12);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer26 = (Composer) composerArg;
                if (composer26.shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
                    // The only s0.f2_2.b call that passes both a string and t1.s_2.c, with the
                    // 3120 and 4 flags it shares with case 20 and the child in case 2.
                    s0.f2_2.b(pb.w_2.w(), "Управление фильмом", null, t1.s_2.c, composer26, 3120, 4);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                Composer composer27 = (Composer) composerArg;
                if (composer27.shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
                    s0.y7_2.b("Перенести в другую папку", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer28 = (Composer) composerArg;
                if (composer28.shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
                    // Any id outside 0 to 28 lands here without an error, so a mistyped id shows
                    // this item instead of failing.
                    s0.f2_2.b(j9.a.t(), null, null, 0L, composer28, 48, 12);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
