/*
 * Composable content blocks for one JSON object, chosen by caseIndex. Case 0 builds a row with an
 * accent icon, a column with the fixed "Ответ" label and the JSON "message", and a dismiss button.
 * Case 1 builds a column with the gift "name" and a text field bound to the String in stateHolder.
 * Any other value builds a folder row with emoji, name, "items_count" and a trailing icon, and
 * stateHolder's Boolean picks the count's colour. So stateHolder must hold a String for case 1 and
 * a Boolean for the default case. Each layout node is started, created or reused, given its
 * settings through v0.f_2 calls, filled with children and then ended.
 */
package app.ui2

import androidx.compose.ui.text.font.FontWeight
import org.json.JSONObject
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

class GiftContentLambda(
    @JvmField val json: JSONObject,
    @JvmField val stateHolder: MutableState<Any?>,
    @JvmField val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                // Only the low two bits of the flags matter. For flags 2, (2 and 3) == 2, so
                // changed is false and forceFlag is 0. For flags 3, changed is true and forceFlag
                // is 1.
                val changed = (flags and 3) != 2
                val forceFlag = flags and 1
                // When this returns false, nothing is emitted and composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute(changed, forceFlag)) {
                    val baseModifier = Modifier
                    val rowModifier = baseModifier.fillMaxWidth(1.0f).padding(9.0f.dp)
                    val rowVertical = Alignment.CenterVertically
                    // The row's policy comes from w.u1_2.a with Arrangement.Start, vertical
                    // centring and the constant 48.
                    val rowPolicy = w.u1_2.a(Arrangement.Start, rowVertical, composer, 48)
                    // The key hash, locals and materialized modifier are read before
                    // startReusableNode, at the composer's current position, and are applied to
                    // the node after it is created or reused.
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    val nodeFactory = m2.g_2.b
                    // Emit the row layout node
                    composer.startReusableNode()
                    // nodeFactory is passed only while composer.inserting is true. The same factory serves
                    // the row here and the column below.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The row node receives, in this order, the policy, the locals, the key hash
                    // (followed by v0.f_2.B with m2.g_2.h) and the modifier. The column below
                    // keeps the same order but folds the key-hash pair into a single o0.f_2.y
                    // call.
                    val setMeasurePolicy = m2.g_2.f
                    v0.f_2.F(setMeasurePolicy, rowPolicy, composer)
                    val setLocals = m2.g_2.e
                    v0.f_2.F(setLocals, rowLocals, composer)
                    val setCompositeKeyHash = m2.g_2.g
                    v0.f_2.F(setCompositeKeyHash, rowKeyHash, composer)
                    val applyCompositeKeyHash = m2.g_2.h
                    v0.f_2.B(composer, applyCompositeKeyHash)
                    val setModifier = m2.g_2.d
                    v0.f_2.F(setModifier, rowMaterialized, composer)
                    val icon = q0.b_2.m()
                    val accentColor = AppColors.accent
                    // The icon is 17 dp in the accent colour, which is reused for the label below;
                    // 3504 and 0 are the trailing int arguments.
                    s0.f2_2.b(icon, null, baseModifier.size(17.0f.dp), accentColor, composer, 3504, 0)
                    val columnPadding = baseModifier.padding(horizontal = 8.0f.dp)
                    // The weight is the constant 1.0f, so this check always passes and the column
                    // modifier is always built.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // o0.f_2.l gets weight 1.0f, true and the 8 dp horizontal padding, so the
                    // column takes the row width left after the icon and button.
                    val columnModifier = o0.f_2.l(1.0f, true, columnPadding)
                    val columnPolicy = w.u_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(columnModifier)
                    // Emit the column layout node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(setMeasurePolicy, columnPolicy, composer)
                    v0.f_2.F(setLocals, columnLocals, composer)
                    // This single call gets the key hash and both key-hash members, replacing the
                    // separate F and B calls made for the row.
                    o0.f_2.y(columnKeyHash, composer, setCompositeKeyHash, composer, applyCompositeKeyHash)
                    v0.f_2.F(setModifier, columnMaterialized, composer)
                    // The label is fixed text in the accent colour at size 10, converted by
                    // pb.w_2.y, with FontWeight.Black; 1597830, 0 and 262058 are the trailing int
                    // arguments.
                    val labelText = "Ответ"
                    val labelFontSize = 10
                    val labelFontSizeUnit = pb.w_2.y(labelFontSize)
                    val labelBold = FontWeight.Black
                    s0.y7_2.b(labelText, null, accentColor, labelFontSizeUnit, null, labelBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058)
                    // optString gives "" when "message" is missing, so the second line is then
                    // empty. This call also passes size 12 and the values 2 and 1.
                    val messageText = json.optString("message")
                    s0.y7_2.b(messageText, null, 0L, pb.w_2.y(12), null, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241646)
                    // This endNode closes the column, so the button below becomes the row's last
                    // child after the column.
                    composer.endNode()
                    // A new dismiss action (StateSetter 5: null) is built only when M() returns Composer.Empty. Otherwise the
                    // stored instance is reused, still bound to the stateHolder it was first built
                    // with.
                    var dismissAction = composer.rememberedValue()
                    if (dismissAction === Composer.Empty) {
                        dismissAction = StateSetter(5, stateHolder)
                        composer.updateRememberedValue(dismissAction)
                    }
                    val dismissActionType = dismissAction as Function0<*>
                    // The button is 30 dp square, uses UiHelpers.SheetActionButtonContent, and
                    // receives the remembered action with the constants 1572918 and 60.
                    val buttonModifier = baseModifier.size(30.0f.dp)
                    val buttonStyle = UiHelpers.SheetActionButtonContent
                    val iconParams = 1572918
                    s0.d5_2.g(iconParams, 60, dismissActionType, buttonStyle, buttonModifier, null, null, composer, false)
                    // This endNode closes the row opened at the start of this case.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer2 = p1 as Composer
                val composableParams = p2 as Int
                // The skip rule is the same as in case 0: flags 2 allows the skip, while 0, 1 or 3
                // run the body.
                if (composer2.shouldExecute((composableParams and 3) != 2, composableParams and 1)) {
                    // The children are spaced 8 dp apart and aligned to the start; the column
                    // itself gets a plain Modifier with no size or padding.
                    val btnPolicy = w.u_2.a(Arrangement.spacedBy(8.0f.dp), Alignment.Start, composer2, 6)
                    val btnKeyHash = composer2.compositeKeyHashCode.hashCode()
                    val btnLocals = composer2.currentCompositionLocalMap
                    val btnModifier = composer2.materialize(Modifier)
                    val nodeFactory = m2.g_2.b
                    // Emit the column layout node
                    composer2.startReusableNode()
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory)
                    } else {
                        composer2.useNode()
                    }
                    // The node settings are passed inline in the same order as case 0: policy,
                    // locals, key hash, B with m2.g_2.h, then modifier.
                    v0.f_2.F(m2.g_2.f, btnPolicy, composer2)
                    v0.f_2.F(m2.g_2.e, btnLocals, composer2)
                    v0.f_2.F(m2.g_2.g, btnKeyHash, composer2)
                    v0.f_2.B(composer2, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, btnModifier, composer2)
                    val fallbackText = "Подарок"
                    // When "name" is missing, optString returns "Подарок".
                    val giftName = json.optString("name", fallbackText)
                    s0.y7_2.b(giftName, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142)
                    val giftTextHolder = stateHolder
                    // In this case stateHolder must hold a String, or this cast throws.
                    val giftText = giftTextHolder.value as String
                    // The text callback (DiscussionCallbacks 0: the text into the holder) is remembered the same way as the dismiss action, so it
                    // stays bound to the first holder it saw.
                    var giftTextState = composer2.rememberedValue()
                    if (giftTextState === Composer.Empty) {
                        giftTextState = DiscussionCallbacks(0, giftTextHolder)
                        composer2.updateRememberedValue(giftTextState)
                    }
                    // The current text and the remembered callback go to s0.m4_2.a together with
                    // UiHelpers.outlineStyle and true. New text reaches the screen only once the
                    // callback has written it to the holder and recomposition reads it here again.
                    s0.m4_2.a(giftText, giftTextState as (String) -> Any?, null, false, false, null, UiHelpers.outlineStyle, null, null, null, null, null, null, null, true, 0, 0, null, null, composer2, 1572912, 12582912, 8257468)
                    // A single endNode closes the column, since this case opens only one node.
                    composer2.endNode()
                } else {
                    composer2.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer3 = p1 as Composer
                val composableFlags = p2 as Int
                val changed = (composableFlags and 3) != 2
                val forceFlag = composableFlags and 1
                if (composer3.shouldExecute(changed, forceFlag)) {
                    // The folder row fills the available size and has 18 dp padding on every side.
                    val projectRowModifier = Modifier.fillMaxSize().padding(18.0f.dp)
                    val projectRowVertical = Alignment.CenterVertically
                    val projectRowPolicy = w.u1_2.a(Arrangement.Start, projectRowVertical, composer3, 48)
                    val projectRowKeyHash = composer3.compositeKeyHashCode.hashCode()
                    val projectRowLocals = composer3.currentCompositionLocalMap
                    val projectRowMaterialized = composer3.materialize(projectRowModifier)
                    val nodeFactory = m2.g_2.b
                    // Emit the row layout node
                    composer3.startReusableNode()
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory)
                    } else {
                        composer3.useNode()
                    }
                    val setMeasurePolicy = m2.g_2.f
                    v0.f_2.F(setMeasurePolicy, projectRowPolicy, composer3)
                    val setLocals = m2.g_2.e
                    v0.f_2.F(setLocals, projectRowLocals, composer3)
                    val setCompositeKeyHash = m2.g_2.g
                    v0.f_2.F(setCompositeKeyHash, projectRowKeyHash, composer3)
                    val applyCompositeKeyHash = m2.g_2.h
                    v0.f_2.B(composer3, applyCompositeKeyHash)
                    val setModifier = m2.g_2.d
                    v0.f_2.F(setModifier, projectRowMaterialized, composer3)
                    val folderJson = json
                    val emojiStringKey = "emoji"
                    val emojiDefault = "📁"
                    // The emoji comes from "emoji" through UiHelpers.optStringOrFallback, with the
                    // folder emoji as default, and is shown at size 34.
                    val emojiText = UiHelpers.optStringOrFallback(folderJson, emojiStringKey, emojiDefault)
                    val emojiFontSize = pb.w_2.y(34)
                    s0.y7_2.b(emojiText, null, 0L, emojiFontSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 24576, 0, 262126)
                    val infoRowPadding = Modifier.padding(start = 14.0f.dp)
                    // The weight is the same constant 1.0f as in case 0, so this check always
                    // passes.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // The info column is weighted with 1.0f and padded 14 dp at the start, so it
                    // sits between the emoji and the trailing icon.
                    val infoRowModifier = o0.f_2.l(1.0f, true, infoRowPadding)
                    val infoRowPolicy = w.u_2.a(Arrangement.Top, Alignment.Start, composer3, 0)
                    val infoRowKeyHash = composer3.compositeKeyHashCode.hashCode()
                    val infoRowLocals = composer3.currentCompositionLocalMap
                    val infoRowMaterialized = composer3.materialize(infoRowModifier)
                    // Emit the column layout node
                    composer3.startReusableNode()
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory)
                    } else {
                        composer3.useNode()
                    }
                    v0.f_2.F(setMeasurePolicy, infoRowPolicy, composer3)
                    v0.f_2.F(setLocals, infoRowLocals, composer3)
                    o0.f_2.y(infoRowKeyHash, composer3, setCompositeKeyHash, composer3, applyCompositeKeyHash)
                    v0.f_2.F(setModifier, infoRowMaterialized, composer3)
                    val nameStringKey = "name"
                    val nameDefault = "Папка"
                    val nameText = UiHelpers.optStringOrFallback(folderJson, nameStringKey, nameDefault)
                    val nameFontSize = pb.w_2.y(18)
                    val nameBold = FontWeight.Black
                    // The name uses "Папка" as its default and is passed with size 18,
                    // FontWeight.Black and the value 2.
                    s0.y7_2.b(nameText, null, 0L, nameFontSize, null, nameBold, null, 0L, null, 0L, 0, false, 2, 0, null, composer3, 1597440, 24576, 245678)
                    val itemCount = folderJson.optInt("items_count")
                    // optInt gives 0 when "items_count" is missing. For example, items_count 5
                    // passes 5 and " проектов" to o0.f_2.e.
                    val projectsGiftText = o0.f_2.e(itemCount, " проектов")
                    val projectsGiftFontSize = pb.w_2.y(12)
                    val baseColor: Long
                    val alpha: Float
                    // stateHolder must hold a Boolean here. true takes field b of the consumed
                    // s0.h1_2 with alpha 0.72, and false takes field q with alpha 0.55. Each
                    // branch opens a replace group with its own key, so the two colour paths keep
                    // separate slots.
                    if (stateHolder.value as Boolean) {
                        composer3.startReplaceGroup(-507093327)
                        baseColor = (composer3.consume(s0.i1_2.a) as s0.h1_2).b
                        alpha = 0.72f
                    } else {
                        composer3.startReplaceGroup(-507091663)
                        baseColor = (composer3.consume(s0.i1_2.a) as s0.h1_2).q
                        alpha = 0.55f
                    }
                    val giftTextColor = t1.s_2.b(baseColor, alpha)
                    // A single endReplaceGroup closes whichever group the branch above opened.
                    composer3.endReplaceGroup()
                    s0.y7_2.b(projectsGiftText, null, giftTextColor, projectsGiftFontSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 24576, 0, 262122)
                    // This endNode closes the info column, so the trailing icon is the row's last
                    // child; the endNode after it closes the row.
                    composer3.endNode()
                    val trailingIcon = dd.d_2.p()
                    s0.f2_2.b(trailingIcon, null, null, 0L, composer3, 48, 12)
                    composer3.endNode()
                } else {
                    composer3.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
