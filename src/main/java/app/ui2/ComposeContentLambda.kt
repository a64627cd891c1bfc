/*
 * Holds twenty-seven composable bodies and a fallback measure body in one class, and the
 * constructor's caseIndex picks which one runs each time invoke is called, so one instance always
 * stands for one fixed body. Cases 0 to 25 read a Composer from p2 and packed change flags from
 * p3, ask the composer whether to run, and then either emit their content or skip the group. The
 * remaining cases read a MeasureScope, a Measurable and Constraints, measure the child once with
 * padding-adjusted constraints, and return the result of layout. The instance keeps no state
 * besides caseIndex. The suppressed visibility checks let the file use internal Compose members
 * such as maybeCachedBoxMeasurePolicy and materialize.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuSpec

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.RectangleShape

/**
 * Shared composable content and measure lambdas; [caseIndex] selects which body runs.
 */
class ComposeContentLambda(val caseIndex: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Cases 0 to 25 take (p1, composer, changed flags) and always return Unit. Case 26 and the
     * else branch are measure lambdas taking (scope, measurable, constraints). Any caseIndex
     * outside 0 to 26, including negatives, runs the vertical measure branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseIndex) {
        // Callers reaching a Unit case must pass a Composer as p2 and an Int as p3, or the casts
        // throw ClassCastException; p1 is never read in cases 0 to 24.
        0 -> {
            val composer = p2 as Composer
            // Worked check for the shared test: changed = 16 gives 16 and 0x11 = 16, so the first
            // argument is false; changed = 17 gives 17 and changed = 0 gives 0, both unequal to
            // 16, so it is true. The low bit is passed on separately as the second argument.
            val changed = p3 as Int
            // Skip when the parameters are unchanged and the composer can skip
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Passes a full-width Modifier (fraction 1.0f) with zero values in the following
                // slots, then the composer and the Ints 6 and 30.
                s0.z4_2.d(Modifier.fillMaxWidth(1.0f), 0L, 0L, 0, 0.0f, composer, 6, 30)
            } else {
                // skipToGroupEnd leaves the content this group emitted last time in place instead
                // of emitting it again.
                composer.skipToGroupEnd()
            }
            // Both the run and skip paths return the same Unit value, so the caller cannot
            // tell them apart by the result.
            Unit
        }

        1 -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Only this case reads a composition local: composer.consume(s0.i1_2.a) is cast to
                // s0.h1_2, and the cast throws if the local holds another type. Its q field goes
                // through t1.s_2.b with 0.6f into the third slot, where the plain label cases pass
                // 0L. The last Int is 262138, which has bit 2 (value 4) clear compared with
                // 262142.
                s0.y7_2.b(
                    "В группе пока нет публикаций",
                    null, t1.s_2.b((composer.consume(s0.i1_2.a) as s0.h1_2).q, 0.6f), 0L, null, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 6, 0, 262138
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        2 -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Cases 2, 3, 4, 6, 8, 10, 11, 18, 21, 22 and 24 make this same call and change
                // only the leading string. Their trailing 262142 has bits 1 to 17 set and bit 0
                // clear.
                s0.y7_2.b(
                    "Сохранить", null, 0L, 0L, null, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        3 -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Cases 3 and 11 pass the identical string and arguments, so two indices produce
                // the same content.
                s0.y7_2.b(
                    "Отмена", null, 0L, 0L, null, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 6, 0, 262142
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        4 -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                s0.y7_2.b(
                    "Получить", null, 0L, 0L, null, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        5 -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Cases 5, 7 and 9 differ only in the two strings. Each passes null as the third
                // argument and 54 and 4 after the composer.
                GlassComponents.SectionHeader(
                    "Ваши обсуждения",
                    "Мои комментарии",
                    null, composer, 54, 4
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        6 -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                s0.y7_2.b(
                    "Вы ещё не оставляли комментариев",
                    null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        7 -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                GlassComponents.SectionHeader(
                    "Знаки внимания",
                    "Мои симпатии", null, composer, 54, 4
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        8 -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                s0.y7_2.b(
                    "Симпатий пока нет",
                    null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        9 -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                GlassComponents.SectionHeader(
                    "Уведомление",
                    "Публикация", null, composer, 54, 4
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        10 -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                s0.y7_2.b(
                    "Создать", null, 0L, 0L, null, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        11 -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                s0.y7_2.b(
                    "Отмена", null, 0L, 0L, null, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 6, 0, 262142
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        12 -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Two calls run in this order: the q0.g_2.o() value through s0.f2_2.b, then the
                // label, whose text starts with a space. Swapping them reverses their order within
                // the group.
                s0.f2_2.b(q0.g_2.o(), null, null, 0L, composer, 48, 12)
                s0.y7_2.b(
                    " Управление", null, 0L, 0L, null,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        13 -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Same layout as case 12 with h.a.o() in place of q0.g_2.o().
                s0.f2_2.b(h.a.o(), null, null, 0L, composer, 48, 12)
                // Besides the string, this call fills the sixth slot with b3.k_2.h, and its
                // trailing Ints become 1572870 and 262078 instead of 6 and 262142. Supplying or
                // dropping an argument here means changing those Ints with it.
                s0.y7_2.b(
                    "  Написать от имени группы",
                    null, 0L, 0L, null, b3.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0,
                    262078
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        14 -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Passes null and 2, then the composer followed by 48 and 1.
                CatalogScreen.RepeatSkeletons(null, 2, composer, 48, 1)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        15 -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Cases 15, 17 and 20 make this identical call. Case 19 passes 54, 0 and a label
                // string instead of 6, 2 and null. In these calls the composer comes last, after
                // the Modifier.
                Screens.showBrandLoader(6, 2, null, Modifier.fillMaxWidth(1.0f), composer)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        16 -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Like case 13, this call supplies extra slots: pb.w_2.y(23) in the fourth and
                // b3.k_2.f in the sixth. The trailing Ints 1597446 and 262062 change with them.
                s0.y7_2.b(
                    "Комментарии", null, 0L,
                    pb.w_2.y(23), null, b3.k_2.f, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0,
                    262062
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        17 -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                Screens.showBrandLoader(6, 2, null, Modifier.fillMaxWidth(1.0f), composer)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        18 -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                s0.y7_2.b(
                    "Повторить", null, 0L, 0L, null, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        19 -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                Screens.showBrandLoader(
                    54, 0, "Загружаем ещё",
                    Modifier.fillMaxWidth(1.0f), composer
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        20 -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                Screens.showBrandLoader(6, 2, null, Modifier.fillMaxWidth(1.0f), composer)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        21 -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                s0.y7_2.b(
                    "Закрыть", null, 0L, 0L, null, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        22 -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                s0.y7_2.b(
                    "Остаться", null, 0L, 0L, null, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        23 -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Keeps the bare Modifier so that the inner child can start a fresh chain from it
                // rather than inherit the fill and padding.
                val companion = Modifier
                // With fillMaxWidth applied before padding(16.dp), the 16 dp inset lies inside the
                // full width on all four sides.
                val modifier = companion.fillMaxWidth(1.0f).padding(16.dp)
                // Centres content and passes false as the second argument.
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                // hashCode() always yields an Int whatever the type of compositeKeyHashCode, and
                // that Int is what the node receives as its key hash.
                val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                // The modifier is materialized against the composer before the node is started,
                // and the result is applied to the node last.
                val materialized = composer.materialize(modifier)
                val factory = m2.g_2.b
                // Emit a layout node and set its measure policy, locals, key hash and modifier
                composer.startReusableNode()
                // The branch chooses between composer.createNode(factory) and composer.useNode(). The setters
                // below run on both paths, so every property is applied either way.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                v0.f_2.F(m2.g_2.f, measurePolicy, composer)
                v0.f_2.F(m2.g_2.e, localMap, composer)
                v0.f_2.F(m2.g_2.g, compositeKeyHash, composer)
                // Unlike its neighbours, this call takes the composer first and no value.
                v0.f_2.B(composer, m2.g_2.h)
                v0.f_2.F(m2.g_2.d, materialized, composer)
                // The 28 dp child is emitted after the setters and before endNode, which makes it
                // a child of this node; emitting it after endNode would make it a sibling. The
                // 3.0f sits in the third slot.
                s0.z4_2.a(companion.size(28.dp), 0L, 3.0f, 0L, 0, 0.0f, composer, 390, 58)
                // Closes the node opened by startReusableNode; the run path reaches it exactly
                // once, whichever of createNode or useNode ran.
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        24 -> {
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                s0.y7_2.b(
                    "Позже", null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 6, 0, 262142
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        25 -> {
            // Case 25 is the only Unit case that reads p1, which must be a ContextMenuColors or
            // the cast throws.
            val scope = p1 as ContextMenuColors
            val composer = p2 as Composer
            var changed = p3 as Int
            // Record whether the scope argument changed since the last composition
            if ((changed and 6) == 0) {
                // Bits 1 and 2 carry this argument's state: 4 means changed and 2 means unchanged.
                // The composer is asked only when the caller left both bits at 0.
                changed = changed or if (composer.changed(scope)) 4 else 2
            }
            // Mask 0x13 keeps bits 0, 1 and 4. With changed = 16 and an unchanged scope, changed
            // becomes 18, the masked value is 18 and the first argument is false. A changed scope
            // gives 20, which masks to 16, so the first argument is true.
            if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                // Padding comes before height in the Modifier, so the outer height is
                // DividerHeight plus twice DividerVerticalPadding. iconColor.value.toLong() hands
                // over the colour's packed bits as a Long, together with RectangleShape.
                w.o_2.a(
                    q.n_2.g(
                        Modifier.padding(vertical = ContextMenuSpec.DividerVerticalPadding).fillMaxWidth(1.0f).height(ContextMenuSpec.DividerHeight), scope.iconColor.value.toLong(),
                        RectangleShape
                    ), composer, 0
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        26 -> {
            // Measures the child with horizontal padding removed from the available width
            val measureScope = p1 as MeasureScope
            // The measure branches need a MeasureScope, a Measurable and Constraints in p1 to p3;
            // any other types throw at these casts.
            val measurable = p2 as Measurable
            val constraints = p3 as Constraints
            // The with block supplies the scope's density to roundToPx. For example, a t0.b_2.a of
            // 8 at density 2 gives padding = 16 px.
            val padding = with(measureScope) { t0.b_2.a.dp.roundToPx() }
            val constraintsValue = constraints.value
            val doublePadding = padding * 2
            // Constraints wraps the Long returned by j3.b_2.i directly, so that call has to return
            // a packed constraints value built from constraintsValue. Here doublePadding is its
            // first argument and 0 its second; the else branch swaps them.
            val placeable = measurable.measure(Constraints(j3.b_2.i(doublePadding, 0, constraintsValue)))
            val height = placeable.height
            // Worked example: padding 16 px gives doublePadding 32, so a placeable 300 px wide
            // reports width 268, while its height is reported as measured.
            val width = placeable.width - doublePadding
            // t0.a gets padding and 1 here and 0 in the else branch. Its result is the placement
            // block that layout runs when the parent places this node.
            val placement = t0.a(padding, 1, placeable)
            // emptyMap() reports no alignment lines to the parent.
            measureScope.layout(width, height, emptyMap(), placement)
        }

        else -> {
            // Measures the child with vertical padding removed from the available height
            val measureScope = p1 as MeasureScope
            val measurable = p2 as Measurable
            val constraints = p3 as Constraints
            // Same derivation as the horizontal case, but it reads t0.b_2.b.
            val padding = with(measureScope) { t0.b_2.b.dp.roundToPx() }
            val constraintsValue = constraints.value
            val doublePadding = padding * 2
            // The padding sum moves to the second argument of j3.b_2.i, with 0 as the first.
            val placeable = measurable.measure(Constraints(j3.b_2.i(0, doublePadding, constraintsValue)))
            // Worked example: padding 12 px gives doublePadding 24, so a placeable 100 px tall
            // reports height 76, while its width stays as measured.
            val height = placeable.height - doublePadding
            val width = placeable.width
            // The same padding is passed as in the horizontal branch, with 0 in place of 1.
            val placement = t0.a(padding, 0, placeable)
            measureScope.layout(width, height, emptyMap(), placement)
        }
    }
}
