/*
 * Emits one fixed piece of Compose UI, chosen by kind, when invoked with a Composer and an Integer
 * of changed flags. Most kinds make a single call, either to s0.f2_2.b with an image value or to
 * s0.y7_2.b with a string literal as the first argument. Kinds 17 and 23 instead open a layout
 * node with a centered box measure policy and set its properties through v0.f_2. They then emit an
 * s0.f2_2.b call inside the node and close it. Because kind is final, one instance emits the same
 * slot on every recomposition.
 */
package app.ui2;
import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

// Renders one small composable slot (icon or label) chosen by kind.
public final class ActionDispatcher implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case. Any other value,
     * including a negative one, falls to default, which makes the same call as case 25.
     */
    public final int kind;

    /**
     * Accepts any int without a range check. An out-of-range kind only shows its effect when
     * invoke reaches default.
     */
    public ActionDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * The raw Function2 type is why a and b arrive as Object and are cast in every branch.
     */
    @Override
    public final Object invoke(Object a, Object b) {
        // Every branch casts a to Composer and b to Integer, so other types throw
        // ClassCastException and a null b throws NullPointerException. c.shouldExecute gets bit 0 of changed
        // and whether its low two bits differ from 2. For example, changed = 2 passes 0 and false,
        // and changed = 3 passes 1 and true. The slot is emitted only when c.shouldExecute returns true;
        // otherwise c.skipToGroupEnd() is called instead. Every branch returns Unit.INSTANCE.
        return switch (kind) {
            // This is the plain icon pattern, shared by cases 2, 7 and 26. The image value comes
            // from a static call, the second and third arguments are null, the fourth is 0L, and
            // 48 and 12 follow the Composer.
            case 0 -> { Composer c = (Composer) a; int changed = ((Integer) b).intValue(); if (c.shouldExecute((changed & 3) != 2, changed & 1)) s0.f2_2.b(dd.d_2.p(), null, null, 0L, c, 48, 12); else c.skipToGroupEnd(); yield Unit.INSTANCE; }
            // This is the label pattern used by most string branches. The literal goes first, the
            // later arguments are null, 0L, 0, false or 0, and 6, 0 and 262142 follow the
            // Composer.
            case 1 -> { Composer c = (Composer) a; int changed = ((Integer) b).intValue(); if (c.shouldExecute((changed & 3) != 2, changed & 1)) s0.y7_2.b("Поиск в папке", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142); else c.skipToGroupEnd(); yield Unit.INSTANCE; }
            // Same argument layout as case 0. Only the image value differs, and here it comes from
            // q0.e_2.r().
            case 2 -> { Composer c = (Composer) a; int changed = ((Integer) b).intValue(); if (c.shouldExecute((changed & 3) != 2, changed & 1)) s0.f2_2.b(q0.e_2.r(), null, null, 0L, c, 48, 12); else c.skipToGroupEnd(); yield Unit.INSTANCE; }
            // Cases 3 and 4 pass the same image from pb.w_2.q() and differ only in the string
            // given as the second argument. Cases 0, 2, 7 and 26 pass null in that position.
            case 3 -> { Composer c = (Composer) a; int changed = ((Integer) b).intValue(); if (c.shouldExecute((changed & 3) != 2, changed & 1)) s0.f2_2.b(pb.w_2.q(), "Очистить", null, 0L, c, 48, 12); else c.skipToGroupEnd(); yield Unit.INSTANCE; }
            // Identical to case 3 except for the string literal in the second position.
            case 4 -> { Composer c = (Composer) a; int changed = ((Integer) b).intValue(); if (c.shouldExecute((changed & 3) != 2, changed & 1)) s0.f2_2.b(pb.w_2.q(), "Закрыть", null, 0L, c, 48, 12); else c.skipToGroupEnd(); yield Unit.INSTANCE; }
            // The third argument comes from w.z1_2.k(Modifier.Companion, 19), and the trailing ints are 432
            // and 8, not the 48 and 12 of the plain icon branches.
            case 5 -> { Composer c = (Composer) a; int changed = ((Integer) b).intValue(); if (c.shouldExecute((changed & 3) != 2, changed & 1)) s0.f2_2.b(j9.a.A(), "Действия", w.z1_2.k(Modifier.Companion, 19), 0L, c, 432, 8); else c.skipToGroupEnd(); yield Unit.INSTANCE; }
            // A label with the same trailing 6, 0 and 262142 as case 1, where only the literal
            // changes.
            case 6 -> { Composer c = (Composer) a; int changed = ((Integer) b).intValue(); if (c.shouldExecute((changed & 3) != 2, changed & 1)) s0.y7_2.b("Редактировать", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142); else c.skipToGroupEnd(); yield Unit.INSTANCE; }
            // Uses the same h.a.o() image as case 10. Here the fourth argument is 0L and 48 and 12
            // follow the Composer, where case 10 passes t1.s_2.c with 3120 and 4.
            case 7 -> { Composer c = (Composer) a; int changed = ((Integer) b).intValue(); if (c.shouldExecute((changed & 3) != 2, changed & 1)) s0.f2_2.b(h.a.o(), null, null, 0L, c, 48, 12); else c.skipToGroupEnd(); yield Unit.INSTANCE; }
            // This is the only label branch that passes a value read from c.consume(s0.i1_2.a) as the
            // third argument. Its last int is 262138, 4 lower than the 262142 the other label
            // branches use.
            case 8 -> { Composer c = (Composer) a; int changed = ((Integer) b).intValue(); if (c.shouldExecute((changed & 3) != 2, changed & 1)) s0.y7_2.b("Удалить", null, ((s0.h1_2) c.consume(s0.i1_2.a)).w, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262138); else c.skipToGroupEnd(); yield Unit.INSTANCE; }
            // Cases 9 and 13 are identical. Both read the fourth argument from c.consume(s0.i1_2.a) and
            // end with 48 and 4.
            case 9 -> { Composer c = (Composer) a; int changed = ((Integer) b).intValue(); if (c.shouldExecute((changed & 3) != 2, changed & 1)) s0.f2_2.b(pb.w_2.r(), null, null, ((s0.h1_2) c.consume(s0.i1_2.a)).w, c, 48, 4); else c.skipToGroupEnd(); yield Unit.INSTANCE; }
            // Icons that get t1.s_2.c (Color.White) as the fourth argument pass 3120 and 4. The icons inside the
            // hand-built nodes of cases 17 and 23 do the same.
            case 10 -> { Composer c = (Composer) a; int changed = ((Integer) b).intValue(); if (c.shouldExecute((changed & 3) != 2, changed & 1)) s0.f2_2.b(h.a.o(), null, null, t1.s_2.c, c, 3120, 4); else c.skipToGroupEnd(); yield Unit.INSTANCE; }
            // Cases 11 and 12 are labels in the case 1 pattern and differ only in their literal.
            case 11 -> { Composer c = (Composer) a; int changed = ((Integer) b).intValue(); if (c.shouldExecute((changed & 3) != 2, changed & 1)) s0.y7_2.b("Редактировать комментарий", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142); else c.skipToGroupEnd(); yield Unit.INSTANCE; }
            case 12 -> { Composer c = (Composer) a; int changed = ((Integer) b).intValue(); if (c.shouldExecute((changed & 3) != 2, changed & 1)) s0.y7_2.b("Текст комментария", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142); else c.skipToGroupEnd(); yield Unit.INSTANCE; }
            // As in case 8, c.consume(s0.i1_2.a) runs only inside the shouldExecute branch. A
            // skipped pass therefore never reads the local, and the cast to s0.h1_2 can only fail
            // on the emit path.
            case 13 -> { Composer c = (Composer) a; int changed = ((Integer) b).intValue(); if (c.shouldExecute((changed & 3) != 2, changed & 1)) s0.f2_2.b(pb.w_2.r(), null, null, ((s0.h1_2) c.consume(s0.i1_2.a)).w, c, 48, 4); else c.skipToGroupEnd(); yield Unit.INSTANCE; }
            case 14 -> { Composer c = (Composer) a; int changed = ((Integer) b).intValue(); if (c.shouldExecute((changed & 3) != 2, changed & 1)) s0.y7_2.b("Удалить комментарий?", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142); else c.skipToGroupEnd(); yield Unit.INSTANCE; }
            // The literal is passed as is, with its currency sign, exactly like the plain-text
            // labels around it.
            case 15 -> { Composer c = (Composer) a; int changed = ((Integer) b).intValue(); if (c.shouldExecute((changed & 3) != 2, changed & 1)) s0.y7_2.b("Сумма, ₽", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142); else c.skipToGroupEnd(); yield Unit.INSTANCE; }
            case 16 -> { Composer c = (Composer) a; int changed = ((Integer) b).intValue(); if (c.shouldExecute((changed & 3) != 2, changed & 1)) s0.y7_2.b("Email для квитанции", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142); else c.skipToGroupEnd(); yield Unit.INSTANCE; }
            // Emits a layout node by hand and places an icon inside it.
            case 17 -> { Composer c = (Composer) a; int changed = ((Integer) b).intValue(); if (c.shouldExecute((changed & 3) != 2, changed & 1)) { MeasurePolicy m = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false); int p = Long.hashCode(c.getCompositeKeyHashCode()); CompositionLocalMap compositionContext = c.getCurrentCompositionLocalMap(); Modifier mod = ComposedModifierKt.materializeModifier(c, Modifier.Companion); LayoutNode.Companion.getClass(); kotlin.jvm.functions.Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor(); c.startReusableNode(); if (c.getInserting()) c.createNode(factory); else c.useNode(); v0.f_2.F(ComposeUiNode.Companion.getSetMeasurePolicy(), m, c); v0.f_2.F(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContext, c); Integer hash = Integer.valueOf(p); v0.f_2.F(ComposeUiNode.Companion.getSetCompositeKeyHash(), hash, c); v0.f_2.B(c, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion()); v0.f_2.F(ComposeUiNode.Companion.getSetModifier(), mod, c); s0.f2_2.b(h.a.q(), null, null, t1.s_2.c, c, 3120, 4); c.endNode(); } else c.skipToGroupEnd(); yield Unit.INSTANCE; }
            // Cases 18 to 22 are labels built with the case 1 pattern, each with its own literal
            // and identical trailing ints.
            case 18 -> { Composer c = (Composer) a; int changed = ((Integer) b).intValue(); if (c.shouldExecute((changed & 3) != 2, changed & 1)) s0.y7_2.b("HTTPS-адрес API", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142); else c.skipToGroupEnd(); yield Unit.INSTANCE; }
            case 19 -> { Composer c = (Composer) a; int changed = ((Integer) b).intValue(); if (c.shouldExecute((changed & 3) != 2, changed & 1)) s0.y7_2.b("Отображаемое имя", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142); else c.skipToGroupEnd(); yield Unit.INSTANCE; }
            case 20 -> { Composer c = (Composer) a; int changed = ((Integer) b).intValue(); if (c.shouldExecute((changed & 3) != 2, changed & 1)) s0.y7_2.b("Текущий пароль", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142); else c.skipToGroupEnd(); yield Unit.INSTANCE; }
            case 21 -> { Composer c = (Composer) a; int changed = ((Integer) b).intValue(); if (c.shouldExecute((changed & 3) != 2, changed & 1)) s0.y7_2.b("Новый пароль", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142); else c.skipToGroupEnd(); yield Unit.INSTANCE; }
            case 22 -> { Composer c = (Composer) a; int changed = ((Integer) b).intValue(); if (c.shouldExecute((changed & 3) != 2, changed & 1)) s0.y7_2.b("Повторите новый пароль", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142); else c.skipToGroupEnd(); yield Unit.INSTANCE; }
            // This follows the same sequence as case 17. The node is opened by c.startReusableNode() and closed
            // by c.endNode(), and the icon is drawn between the two, which places it inside the
            // node. c.createNode(factory) runs when c.inserting is true, otherwise c.useNode(). Then the F and B calls
            // pass m, the context from c.getCurrentCompositionLocalMap(), the hash of c.compositeKeyHashCode and mod, in that fixed order.
            case 23 -> { Composer c = (Composer) a; int changed = ((Integer) b).intValue(); if (c.shouldExecute((changed & 3) != 2, changed & 1)) { MeasurePolicy m = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false); int p = Long.hashCode(c.getCompositeKeyHashCode()); CompositionLocalMap compositionContext = c.getCurrentCompositionLocalMap(); Modifier mod = ComposedModifierKt.materializeModifier(c, Modifier.Companion); LayoutNode.Companion.getClass(); kotlin.jvm.functions.Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor(); c.startReusableNode(); if (c.getInserting()) { c.createNode(factory); } else { c.useNode(); } v0.f_2.F(ComposeUiNode.Companion.getSetMeasurePolicy(), m, c); v0.f_2.F(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContext, c); v0.f_2.F(ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(p), c); v0.f_2.B(c, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion()); v0.f_2.F(ComposeUiNode.Companion.getSetModifier(), mod, c); s0.f2_2.b(q0.g_2.k(), null, null, t1.s_2.c, c, 3120, 4); c.endNode(); } else c.skipToGroupEnd(); yield Unit.INSTANCE; }
            // A label in the case 1 pattern. Unlike case 23 just before it, no node is opened
            // here.
            case 24 -> { Composer c = (Composer) a; int changed = ((Integer) b).intValue(); if (c.shouldExecute((changed & 3) != 2, changed & 1)) s0.y7_2.b("Введите код", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142); else c.skipToGroupEnd(); yield Unit.INSTANCE; }
            // Case 25 and default emit the same literal with the same arguments. Any kind outside
            // 0 to 28 therefore looks exactly like kind 25.
            case 25 -> { Composer c = (Composer) a; int changed = ((Integer) b).intValue(); if (c.shouldExecute((changed & 3) != 2, changed & 1)) s0.y7_2.b("Мои подарки", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142); else c.skipToGroupEnd(); yield Unit.INSTANCE; }
            // The plain icon pattern of case 0, with the image from j9.a.r(). Case 5 also takes
            // its image from j9.a, but through A() and together with a modifier and a string.
            case 26 -> { Composer c = (Composer) a; int changed = ((Integer) b).intValue(); if (c.shouldExecute((changed & 3) != 2, changed & 1)) s0.f2_2.b(j9.a.r(), null, null, 0L, c, 48, 12); else c.skipToGroupEnd(); yield Unit.INSTANCE; }
            // Cases 27 and 28 are labels in the case 1 pattern that differ only in their literal.
            case 27 -> { Composer c = (Composer) a; int changed = ((Integer) b).intValue(); if (c.shouldExecute((changed & 3) != 2, changed & 1)) s0.y7_2.b("Маркетплейс", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142); else c.skipToGroupEnd(); yield Unit.INSTANCE; }
            case 28 -> { Composer c = (Composer) a; int changed = ((Integer) b).intValue(); if (c.shouldExecute((changed & 3) != 2, changed & 1)) s0.y7_2.b("Магазин", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142); else c.skipToGroupEnd(); yield Unit.INSTANCE; }
            // Reached for any kind below 0 or above 28. It does not throw, so a wrong kind shows
            // up as this label rather than as an error.
            default -> { Composer c = (Composer) a; int changed = ((Integer) b).intValue(); if (c.shouldExecute((changed & 3) != 2, changed & 1)) s0.y7_2.b("Мои подарки", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142); else c.skipToGroupEnd(); yield Unit.INSTANCE; }
        };
    }
}
