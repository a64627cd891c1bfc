/*
 * Holds many small composable bodies in one Function3 object and picks one by the kind value fixed
 * at construction. invoke receives the scope receiver, the Composer and the changed-flags Int in
 * that order and casts each one. Every branch then asks composer.shouldExecute whether to run its
 * body, and a false answer leads to skipToGroupEnd, which keeps the group composed earlier. Most
 * branches make one or two calls with a fixed Russian string, kind 6 emits nothing when the check
 * passes, and kind 16 builds a box layout node by hand between startReusableNode and endNode. The
 * file-level suppression lets the file compile calls to declarations that Kotlin would otherwise
 * reject as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope

// Набор composable-лямбд; нужная выбирается по kind.
// В каждой ветке тело пропускается, если composer сообщает, что перерисовка не нужна.
class EditorContentLambda(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Callers must pass p1 of the type each branch casts it to. Kinds 0, 4, 6–15, 17–20, 22, 25
     * and 26 take w.w1_2, and kind 27 takes w.q_2. All other kinds take LazyItemScope, including any kind
     * outside 0..28. A wrong type, or a null p1, p2 or p3, throws at the cast before anything is
     * drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // kind is a val set in the constructor, so one instance always takes the same branch on
        // every call. Any value outside 0..28 falls through to else.
        when (kind) {
            // The cast result is not kept. It only enforces the receiver type, so a branch handed
            // another scope fails before composing anything. Kinds 0 and 7 are identical, as are
            // kinds 10, 20 and 26.
            0 -> { (p1 as RowScope)
                val composer = p2 as Composer
                val changed = p3 as Int
                // The first argument is true unless the bits under mask 0x11 equal exactly 16. For
                // changed = 16, 16 and 0x11 = 16, so it is false. For changed = 17 the result is
                // 17, so true, and for changed = 0 it is 0, so true. The second argument keeps
                // only the lowest bit, so 17 passes 1 and 16 passes 0. Every branch repeats this
                // same test.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    s0.y7_2.b("Закрыть", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    // Reached when shouldExecute returns false. skipToGroupEnd keeps the content
                    // already composed for this group instead of emitting it again.
                    composer.skipToGroupEnd()
                } }
            1 -> { (p1 as LazyItemScope)
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Same arguments as the nested call in kind 16, where the call runs inside the
                    // 220-dp box node instead.
                    s0.z4_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
                } else {
                    composer.skipToGroupEnd()
                } }
            2 -> { (p1 as LazyItemScope)
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    s0.y7_2.b("Первый рекорд может стать вашим", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                } }
            3 -> { (p1 as LazyItemScope)
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Kinds 3 and 5 make this identical call: a full-width modifier and
                    // ThemeColors.dividerColor, with the same 0L, 0 and 0.0f arguments and the
                    // trailing 54 and 28.
                    s0.z4_2.d(Modifier.fillMaxWidth(1.0f), ThemeColors.dividerColor, 0L, 0, 0.0f, composer, 54, 28)
                } else {
                    composer.skipToGroupEnd()
                } }
            4 -> { (p1 as RowScope)
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    s0.y7_2.b("Следующий раунд", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                } }
            5 -> { (p1 as LazyItemScope)
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    s0.z4_2.d(Modifier.fillMaxWidth(1.0f), ThemeColors.dividerColor, 0L, 0, 0.0f, composer, 54, 28)
                } else {
                    composer.skipToGroupEnd()
                } }
            6 -> { (p1 as RowScope)
                val composer = p2 as Composer
                val changed = p3 as Int
                // Kind 6 makes no call when the check passes; only the other outcome calls
                // composer.skipToGroupEnd().
                if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                } }
            7 -> { (p1 as RowScope)
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    s0.y7_2.b("Закрыть", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                } }
            8 -> { (p1 as RowScope)
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Two calls run in sequence. First comes s0.f2_2.b with the value from
                    // ec.a.x(), then the string call. Swapping them swaps their emission order
                    // inside the row. Kinds 13 and 14 follow the same two-call pattern with
                    // j9.a.p() and q0.f_2.q().
                    s0.f2_2.b(ec.a.x(), null, null, 0L, composer, 48, 12)
                    s0.y7_2.b("Добавить вариант", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                } }
            9 -> { (p1 as RowScope)
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    s0.y7_2.b("Мой профиль", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                } }
            10 -> { (p1 as RowScope)
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    s0.y7_2.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                } }
            11 -> { (p1 as RowScope)
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    s0.y7_2.b("Продолжить", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                } }
            12 -> { (p1 as RowScope)
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    s0.y7_2.b("Повторить загрузку вложения", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                } }
            13 -> { (p1 as RowScope)
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    s0.f2_2.b(j9.a.p(), null, null, 0L, composer, 48, 12)
                    // The two leading spaces are part of the string. Unlike the plain label calls,
                    // this call adds b3.k_2.f as its sixth argument and passes 1572870 and 262078
                    // where those pass 6 and 262142. Kind 24 repeats this form, and kind 14 uses
                    // b3.k_2.h instead.
                    s0.y7_2.b("  Фото, видео или аудио", null, 0L, 0L, null, b3.k_2.f, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078)
                } else {
                    composer.skipToGroupEnd()
                } }
            14 -> { (p1 as RowScope)
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    s0.f2_2.b(q0.f_2.q(), null, null, 0L, composer, 48, 12)
                    s0.y7_2.b("  Опубликовать", null, 0L, 0L, null, b3.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078)
                } else {
                    composer.skipToGroupEnd()
                } }
            15 -> { (p1 as RowScope)
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    s0.y7_2.b("Сохранить копию", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                } }
            16 -> { (p1 as LazyItemScope)
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // контейнер высотой 220 с индикатором внутри
                    val modifier = Modifier.fillMaxWidth(1.0f).height(220.dp)
                    // Built with Alignment.Center and false. The returned policy is passed to the
                    // first F call below.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    // These three values are read before c0() and only passed to the F calls
                    // below. Moving the reads after c0() changes the point at which composer.compositeKeyHashCode,
                    // composer.currentCompositionLocalMap and materialize are evaluated.
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    // factory is read only by createNode on the inserting path. When an existing
                    // node is reused, it goes unused.
                    val factory = m2.g_2.b
                    // Opens a node group that endNode() closes further down. Both the inserting
                    // and the reuse path reach that endNode, so the group is always closed.
                    composer.startReusableNode()
                    // Exactly one of k(factory) and m0() runs, chosen by composer.inserting at this point.
                    // The same five F and B calls follow in both cases.
                    if (composer.inserting) {
                        // While inserting, no node exists at this spot yet, so one is created from
                        // factory.
                        composer.createNode(factory)
                    } else {
                        // When not inserting, the node already at this spot is reused, and the
                        // calls that follow run against it.
                        composer.useNode()
                    }
                    // These five calls run after the node has been created or reused and before
                    // z4_2.a, in this fixed order: measurePolicy, localMap, hashCode, then B with
                    // m2.g_2.h, then materialized.
                    v0.f_2.F(m2.g_2.f, measurePolicy, composer)
                    v0.f_2.F(m2.g_2.e, localMap, composer)
                    v0.f_2.F(m2.g_2.g, hashCode, composer)
                    v0.f_2.B(composer, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, materialized, composer)
                    // Runs before endNode(), so anything it emits is composed inside the box node
                    // rather than next to it.
                    s0.z4_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
                    // Closes the group opened by startReusableNode(). Code added after this line
                    // is emitted outside the box.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                } }
            17 -> { (p1 as RowScope)
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    s0.y7_2.b("Написать пост", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                } }
            18 -> { (p1 as RowScope)
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    s0.y7_2.b("Открыть черновики", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                } }
            19 -> { (p1 as RowScope)
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    s0.y7_2.b("Удалить", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                } }
            20 -> { (p1 as RowScope)
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    s0.y7_2.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                } }
            21 -> { (p1 as LazyItemScope)
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // This plain label takes a LazyItemScope receiver, unlike the RowScope label
                    // kinds that pass the same argument shape.
                    s0.y7_2.b("Папка из медиатеки", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                } }
            22 -> { (p1 as RowScope)
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    s0.y7_2.b("Предпросмотр", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                } }
            23 -> { (p1 as LazyItemScope)
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The leading 6, 2 and null are passed as they are, followed by a full-width
                    // modifier and the composer last.
                    Screens.showBrandLoader(6, 2, null, Modifier.fillMaxWidth(1.0f), composer)
                } else {
                    composer.skipToGroupEnd()
                } }
            24 -> { (p1 as LazyItemScope)
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    s0.y7_2.b("Комментарии", null, 0L, 0L, null, b3.k_2.f, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078)
                } else {
                    composer.skipToGroupEnd()
                } }
            25 -> { (p1 as RowScope)
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    s0.y7_2.b("Добавить", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                } }
            26 -> { (p1 as RowScope)
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    s0.y7_2.b("Отмена", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                } }
            // Only kind 27 casts p1 to ColumnScope. A RowScope or LazyItemScope receiver throws
            // here.
            27 -> { (p1 as ColumnScope)
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Unlike the other label calls, this one passes a modifier from w.c_2.z with
                    // 24, plus a color. The color is built from the value read through
                    // composer.consume(s0.i1_2.a), taken with 0.6f. Its trailing ints, 54 and 262136,
                    // also differ from the plain label calls.
                    s0.y7_2.b("Список пока пуст", Modifier.padding(24.dp), t1.s_2.b((composer.consume(s0.i1_2.a) as s0.h1_2).q, 0.6f), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262136)
                } else {
                    composer.skipToGroupEnd()
                } }
            28 -> { (p1 as LazyItemScope)
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Passes two fixed strings and a null, then the composer, followed by the ints
                    // 54 and 4.
                    GlassComponents.SectionHeader("Обсуждения", "Публикации группы", null, composer, 54, 4)
                } else {
                    composer.skipToGroupEnd()
                } }
            else -> { (p1 as LazyItemScope)
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Passes a full-width modifier, 24f, null and UiHelpers.CommentsIcon, with
                    // 3126 and 4 after the composer.
                    GlassComponents.GlassPanel(Modifier.fillMaxWidth(1.0f), 24f, null, UiHelpers.CommentsIcon, composer, 3126, 4)
                } else {
                    composer.skipToGroupEnd()
                } }
        }
    }
}
