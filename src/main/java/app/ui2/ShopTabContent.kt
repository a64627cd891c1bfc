/*
 * Draws one of eleven Compose bodies, chosen by case, when invoked as a composable lambda with a
 * scope, a Composer and an Int of changed flags. Every body first asks the composer whether it
 * must run, and skips to the group end when it need not. Bodies read state.intValue to choose
 * texts and to mark which chip is selected. Their click actions are StateClickAction objects given
 * that same state and are stored in composer slots, so later recompositions reuse them. Cases 4
 * and 9 wrap a new instance for case 7 or case 10, so each panel and its content share one state.
 */
package app.ui2

import shim.runIn
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.BoxScope

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.horizontalScroll

/**
 * Composable bodies sharing one int state; [case] picks which body is drawn.
 */
class ShopTabContent(
    @JvmField val state: MutableIntState,
    @JvmField val case: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Each branch casts p1, p2 and p3 to the types it expects, and a value of another type throws
     * ClassCastException. p3 must be a boxed Int. Case 7 and the else branch cast p1 to w.q_2; the
     * other cases cast it to LazyItemScope.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // This is an identity sentinel. A click action is built only when composer.rememberedValue() returns
        // exactly this object.
        val empty = Composer.Empty
        // Modifier here is the empty companion object, and every modifier chain in the bodies
        // below starts from it.
        val modifier = Modifier
        val unit = Unit
        // Only one branch runs per call, and each reads its scope, composer and flags from p1, p2
        // and p3 in that fixed order.
        when (this.case) {
            0 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The first argument compares bits 0 and 4 of changed with the value 16. For
                // example, changed = 16 gives 16 and 0x11 = 16, so false is passed and the
                // composer alone decides whether to skip. changed = 17 or 0 gives true, so the
                // body runs.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The text is chosen from the state: intValue 2 passes the reply label, while
                    // 0 or any negative value passes the comment label.
                    s0.y7_2.b(
                        if (state.intValue > 0) {
                            "Отправить ответ"
                        } else {
                            "Отправить комментарий"
                        },
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142,
                    )
                } else {
                    // Skipping leaves the group's slots and nodes as the last run wrote them, so
                    // the chip, button or text stays as it was.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The single chip counts as selected only while the state holds exactly 0.
                    val selected = state.intValue == 0
                    // rememberedValue reads this group's next slot. It returns Composer.Empty only
                    // before anything was stored there, so the action is built on the first
                    // composition and reused afterwards.
                    var onClick = composer.rememberedValue()
                    if (onClick === empty) {
                        // Each StateClickAction in this file gets a distinct second argument, and
                        // this one gets 0.
                        onClick = StateClickAction(state, 0)
                        // Storing the action fills the slot, so later runs get this same object
                        // back instead of the sentinel and skip the construction.
                        composer.updateRememberedValue(onClick)
                    }
                    s0.e1_2.e(
                        selected, onClick as Function0<Any?>, UiHelpers.singleFilterChipLabel,
                        null, false, null, null, null, null, null, composer, 432, 4088,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    var onClick = composer.rememberedValue()
                    if (onClick === empty) {
                        onClick = StateClickAction(state, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    // The remembered action is passed first, and fillMaxWidth(1.0f) stretches the
                    // button over the full width of the list item.
                    s0.d5_2.j(
                        onClick as Function0<Any?>, modifier.fillMaxWidth(1.0f), false, null, null, null, null,
                        UiHelpers.fullWidthButtonContent, composer, 805306422, 508,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Row node holding the two chips
                    val measurePolicy = w.u1_2.a(Arrangement.spacedBy(8f.dp), Alignment.Top, composer, 6)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val rowModifier = composer.materialize(modifier)
                    val nodeFactory = m2.g_2.b
                    // startReusableNode opens the row node that endNode closes at the end of this
                    // branch. The chips emitted in between become its children, so endNode must
                    // stay after them.
                    composer.startReusableNode()
                    // The field composer.inserting, not the method S(), chooses between k(nodeFactory) and
                    // m0().
                    if (composer.inserting) {
                        // On the first composition a new node is made with the factory. Later
                        // recompositions reuse the node already in place.
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(m2.g_2.f, measurePolicy, composer)
                    v0.f_2.F(m2.g_2.e, localMap, composer)
                    v0.f_2.F(m2.g_2.g, keyHash, composer)
                    v0.f_2.B(composer, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, rowModifier, composer)
                    // The first chip is selected when the state is 0 and the second when it is 1.
                    // With 2, any larger value or a negative value, neither is selected.
                    val firstSelected = state.intValue == 0
                    // Slots are read by position, so both rememberedValue calls must run on every
                    // pass and in this order. Making either one conditional would hand each chip
                    // the other's stored action.
                    var firstClick = composer.rememberedValue()
                    if (firstClick === empty) {
                        firstClick = StateClickAction(state, 3)
                        composer.updateRememberedValue(firstClick)
                    }
                    s0.e1_2.e(
                        firstSelected, firstClick as Function0<Any?>, UiHelpers.giftsChipLabel,
                        null, false, null, null, null, null, null, composer, 432, 4088,
                    )
                    val secondSelected = state.intValue == 1
                    var secondClick = composer.rememberedValue()
                    if (secondClick === empty) {
                        // Both actions share the same state but get different second arguments: 3
                        // for the first chip and 4 for this one.
                        secondClick = StateClickAction(state, 4)
                        composer.updateRememberedValue(secondClick)
                    }
                    s0.e1_2.e(
                        secondSelected, secondClick as Function0<Any?>, UiHelpers.catalogChipLabel,
                        null, false, null, null, null, null, null, composer, 432, 4088,
                    )
                    // This closes the row node opened by startReusableNode, after both chips.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The panel content is a new instance for case 7 that shares this state, so
                    // the text inside follows the same value that the chips change.
                    GlassComponents.GlassPanel(
                        modifier.fillMaxWidth(1.0f),
                        24f,
                        null,
                        g1.h_2.d(-723866418, ShopTabContent(state, 7), composer),
                        composer,
                        3126,
                        4,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The row scrolls sideways (the chips may be wider than the screen); its last
                    // argument is reverseScrolling, so the user can scroll it.
                    val scrollModifier = modifier.horizontalScroll(q.n_2.r(composer), reverseScrolling = false)
                    // Horizontally scrolling row node holding the five chips
                    val measurePolicy = w.u1_2.a(Arrangement.spacedBy(8f.dp), Alignment.Top, composer, 6)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    // The scroll modifier, not the bare one, is materialized, so the scrolling
                    // applies to the row node itself.
                    val rowModifier = composer.materialize(scrollModifier)
                    val nodeFactory = m2.g_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(m2.g_2.f, measurePolicy, composer)
                    v0.f_2.F(m2.g_2.e, localMap, composer)
                    v0.f_2.F(m2.g_2.g, keyHash, composer)
                    v0.f_2.B(composer, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, rowModifier, composer)
                    // The five chips match state values 0 through 4 in order, while their click
                    // actions get 5 through 9. For example, intValue 3 marks the fourth chip as
                    // selected, and 5 or any negative value selects none.
                    val offersSelected = state.intValue == 0
                    // All five rememberedValue calls read consecutive slots by position, so every
                    // run must make them all and in this order. Otherwise a chip would receive
                    // another chip's stored action.
                    var offersClick = composer.rememberedValue()
                    if (offersClick === empty) {
                        offersClick = StateClickAction(state, 5)
                        composer.updateRememberedValue(offersClick)
                    }
                    s0.e1_2.e(
                        offersSelected, offersClick as Function0<Any?>, UiHelpers.offersChipLabel,
                        null, false, null, null, null, null, null, composer, 432, 4088,
                    )
                    val shopSelected = state.intValue == 1
                    var shopClick = composer.rememberedValue()
                    if (shopClick === empty) {
                        shopClick = StateClickAction(state, 6)
                        composer.updateRememberedValue(shopClick)
                    }
                    s0.e1_2.e(
                        shopSelected, shopClick as Function0<Any?>, UiHelpers.shopChipLabel,
                        null, false, null, null, null, null, null, composer, 432, 4088,
                    )
                    val inventorySelected = state.intValue == 2
                    var inventoryClick = composer.rememberedValue()
                    if (inventoryClick === empty) {
                        // The number 7 given to this action has nothing to do with the case 7 body
                        // that case 4 uses.
                        inventoryClick = StateClickAction(state, 7)
                        composer.updateRememberedValue(inventoryClick)
                    }
                    s0.e1_2.e(
                        inventorySelected, inventoryClick as Function0<Any?>, UiHelpers.inventoryChipLabel,
                        null, false, null, null, null, null, null, composer, 432, 4088,
                    )
                    val nicknameOptionsSelected = state.intValue == 3
                    var nicknameOptionsClick = composer.rememberedValue()
                    if (nicknameOptionsClick === empty) {
                        nicknameOptionsClick = StateClickAction(state, 8)
                        composer.updateRememberedValue(nicknameOptionsClick)
                    }
                    s0.e1_2.e(
                        nicknameOptionsSelected, nicknameOptionsClick as Function0<Any?>, UiHelpers.nicknameOptionsChipLabel,
                        null, false, null, null, null, null, null, composer, 432, 4088,
                    )
                    val ownedNicknamesSelected = state.intValue == 4
                    var ownedNicknamesClick = composer.rememberedValue()
                    if (ownedNicknamesClick === empty) {
                        ownedNicknamesClick = StateClickAction(state, 9)
                        composer.updateRememberedValue(ownedNicknamesClick)
                    }
                    s0.e1_2.e(
                        ownedNicknamesSelected, ownedNicknamesClick as Function0<Any?>, UiHelpers.ownedNicknamesChipLabel,
                        null, false, null, null, null, null, null, composer, 432, 4088,
                    )
                    // This closes the scrolling row node after all five chips have been emitted.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The message follows the state: intValue 2 picks the third text. The values
                    // 4, anything larger and any negative value all fall to the last text.
                    s0.y7_2.b(
                        when (state.intValue) {
                            0 -> {
                                "Сейчас нет предложений"
                            }
                            1 -> {
                                "В магазине пока нет подарков"
                            }
                            2 -> {
                                "В инвентаре нет лимитированных подарков"
                            }
                            3 -> {
                                "Варианты ников пока недоступны"
                            }
                            else -> {
                                "У вас пока нет купленных ников"
                            }
                        },
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // intValue 0 picks the first message, and any other value, negatives included,
                    // picks the second. The text gets 24 dp of padding on every side.
                    s0.y7_2.b(
                        if (state.intValue == 0) {
                            "У вас пока нет подарков"
                        } else {
                            "Каталог пока пуст"
                        },
                        modifier.padding(24f.dp),
                        t1.s_2.b((composer.consume(s0.i1_2.a) as s0.h1_2).q, 0.62f),
                        0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // With intValue 7 the first text reads "7 из 10". The number is inserted as
                    // is, so 12 or -1 would show up unchanged.
                    runIn(composer) { InfoCard("${state.intValue} из 10", "Результат сохранён в рейтинге") }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // This matches case 4 except that it passes 26f instead of 24f and a different
                    // fixed integer, and its content is drawn by the else branch.
                    GlassComponents.GlassPanel(
                        modifier.fillMaxWidth(1.0f),
                        26f,
                        null,
                        g1.h_2.d(657487135, ShopTabContent(state, 10), composer),
                        composer,
                        3126,
                        4,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // This branch is reached by case 10 from case 9, and by any case outside 0..9,
                // negative values included. GlassComponents.GlassPanel hands its content a BoxScope.
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val baseModifier = Modifier
                    // The column fills the width with 28 dp of padding, and CenterHorizontally
                    // centers the icon, both texts and the button inside it.
                    val columnModifier = baseModifier.fillMaxWidth(1.0f).padding(28f.dp)
                    val horizontalAlignment = Alignment.CenterHorizontally
                    // Column node holding the empty-drafts message
                    val measurePolicy = w.u_2.a(Arrangement.Top, horizontalAlignment, composer, 48)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(columnModifier)
                    val nodeFactory = m2.g_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(m2.g_2.f, measurePolicy, composer)
                    v0.f_2.F(m2.g_2.e, localMap, composer)
                    v0.f_2.F(m2.g_2.g, keyHash, composer)
                    v0.f_2.B(composer, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, materializedModifier, composer)
                    // The drafts icon is built once and cached
                    var draftsIcon = ec.a.f
                    // The cached field belongs to no single instance, so once it is set every
                    // instance and every run skips the builder below.
                    if (draftsIcon == null) {
                        // The viewport is 24 by 24 units at 24 dp, so one path unit maps to one dp
                        // at the icon's default size.
                        val iconBuilder = ImageVector.Builder("Filled.Drafts", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false)
                        val defaultFillType = DefaultFillType
                        val fill = SolidColor(Color.Black)
                        val path = o0.f_2.d(21.99f, 8.0f)
                        path.curveToRelative(0.0f, -0.72f, -0.37f, -1.35f, -0.94f, -1.7f)
                        path.lineTo(12.0f, 1.0f)
                        path.lineTo(2.95f, 6.3f)
                        path.curveTo(2.38f, 6.65f, 2.0f, 7.28f, 2.0f, 8.0f)
                        path.verticalLineToRelative(10.0f)
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.horizontalLineToRelative(16.0f)
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.lineToRelative(-0.01f, -10.0f)
                        path.close()
                        path.moveTo(12.0f, 13.0f)
                        path.lineTo(3.74f, 7.84f)
                        path.lineTo(12.0f, 3.0f)
                        path.lineToRelative(8.26f, 4.84f)
                        path.lineTo(12.0f, 13.0f)
                        path.close()
                        // The nodes of the path built above are added with a black solid fill
                        // under the NonZero fill rule.
                        iconBuilder.addPath(path.nodes, PathFillType.NonZero, fill = fill)
                        draftsIcon = iconBuilder.build()
                        // Storing the built vector lets later runs reuse it instead of rebuilding
                        // the path.
                        ec.a.f = draftsIcon
                    }
                    // The icon is drawn 46 dp square, so its 24-unit viewport is scaled up by a
                    // bit under two.
                    val iconModifier = baseModifier.size(46f.dp)
                    // This local is consumed twice below: once for the icon call's color argument
                    // and once for the second text's color.
                    val colorSchemeLocal = s0.i1_2.a
                    s0.f2_2.b(
                        draftsIcon, null, iconModifier, (composer.consume(colorSchemeLocal) as s0.h1_2).a,
                        composer, 432, 0,
                    )
                    s0.y7_2.b(
                        "Черновиков пока нет",
                        null, 0L, pb.w_2.y(20), null, b3.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        1597446, 0, 262062,
                    )
                    s0.y7_2.b(
                        "Начните публикацию и сохраните её на потом",
                        null, t1.s_2.b((composer.consume(colorSchemeLocal) as s0.h1_2).q, 0.58f), 0L, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138,
                    )
                    // This is the only remembered value in this branch, so it always sits in the
                    // same slot. Its action gets the number 12.
                    var onClick = composer.rememberedValue()
                    if (onClick === empty) {
                        onClick = StateClickAction(state, 12)
                        composer.updateRememberedValue(onClick)
                    }
                    // The button gets 14 dp of top padding, which places it below the two texts.
                    s0.d5_2.b(
                        onClick as Function0<Any?>, baseModifier.padding(top = 14f.dp), false, null, null, null,
                        null, null, UiHelpers.draftsButtonContent, composer, 805306422, 508,
                    )
                    // This closes the column node opened above, after the icon, both texts and the
                    // button have been emitted.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch ends here, so the call returns Unit whether the body ran or was skipped.
        return unit
    }
}
