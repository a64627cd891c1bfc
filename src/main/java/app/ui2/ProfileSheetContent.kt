/*
 * Builds one column of content for a given userName. The column is full width, 90% of the
 * available height, with 16dp horizontal padding and navigation bar padding. Under a heading made
 * from "Для " and userName, a tab section is driven by ResponseHandler(19, tabState,
 * messageState). The string in tabState then picks one of four sections: "nickname", "gift",
 * "premium", or amount and comment fields for any other value. Each section's button action is
 * remembered and rebuilt when sheetIndex or userName changes, and every button is disabled while
 * isBlockedState is true. Extra elements follow for the blocked state and for a non-blank
 * messageState, then an 8dp-high element closes the column.
 */
package app.ui2

import androidx.compose.foundation.layout.navigationBarsPadding
import app.common.NicknameOptions
import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * All state arrives as holders shared with the action objects built below. invoke reads their
 * values during composition, so when those values change, Compose runs this content again.
 */
class ProfileSheetContent(
    @JvmField val userName: String,
    @JvmField val sheetIndex: Int,
    @JvmField val tabState: MutableState<Any?>,
    @JvmField val messageState: MutableState<Any?>,
    @JvmField val giftListState: MutableState<Any?>,
    @JvmField val giftCountState: MutableIntState,
    @JvmField val descriptionState: MutableState<Any?>,
    @JvmField val isBlockedState: MutableState<Any?>,
    @JvmField val profileState: MutableState<Any?>,
    @JvmField val premiumCount: MutableIntState,
    @JvmField val profileInfoState: MutableState<Any?>,
    @JvmField val nicknameCount: MutableIntState,
    @JvmField val titleText: MutableState<Any?>,
    @JvmField val subtitleText: MutableState<Any?>
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * p3 holds the Int flags that the composer passes in. Only its low bits are checked below.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val columnScope = p1 as androidx.compose.foundation.layout.ColumnScope
        val aVar = p2 as Composer
        val num = p3 as Int
        // The body is built only when aVar.shouldExecute accepts the low flag bits of num. Otherwise aVar.skipToGroupEnd()
        // is called instead.
        if (aVar.shouldExecute((num and 0x11) != 16, num and 1)) {
            val modifier = Modifier
            // fillMaxHeight(0.9f) limits the column to 90% of the height available to it.
            val columnModifier = modifier.fillMaxWidth(1.0f).fillMaxHeight(0.9f).padding(horizontal = 16f.dp).navigationBarsPadding()
            val measurePolicy = w.u_2.a(Arrangement.spacedBy(12f.dp), Alignment.Start, aVar, 6)
            val compositeKeyHash = aVar.compositeKeyHashCode.hashCode()
            val localMap = aVar.currentCompositionLocalMap
            val materialized = aVar.materialize(columnModifier)
            val factory = m2.g_2.b
            // A node is started here and closed by endNode at the end of the executed branch. When
            // the composer is inserting, a new node is created with the factory. Otherwise the
            // existing node is reused.
            aVar.startReusableNode()
            if (aVar.inserting) {
                aVar.createNode(factory)
            } else {
                aVar.useNode()
            }
            v0.f_2.F(m2.g_2.f, measurePolicy, aVar)
            v0.f_2.F(m2.g_2.e, localMap, aVar)
            v0.f_2.F(m2.g_2.g, compositeKeyHash, aVar)
            v0.f_2.B(aVar, m2.g_2.h)
            v0.f_2.F(m2.g_2.d, materialized, aVar)
            // The first child uses the literal "Для " followed by userName, so a change to
            // userName changes this text.
            s0.y7_2.b(
                "Для " + userName, null, 0L, pb.w_2.y(27), null, b3.k_2.h, null, 0L, null, 0L, 0,
                false, 0, 0, null, aVar, 1597440, 0, 262062
            )
            val tabSpacing = 7f
            val tabArrangement = Arrangement.spacedBy(tabSpacing.dp)
            // When aVar.rememberedValue() returns Composer.Empty, nothing is stored at this slot yet, so the value is
            // built once and stored with j0. The same pattern recurs below.
            var tabContent = aVar.rememberedValue()
            val empty = Composer.Empty
            if (tabContent === empty) {
                // This slot has no changed check, so it is built once for this position. A
                // different tabState or messageState object passed in later would not replace it.
                tabContent = ResponseHandler(19, tabState, messageState)
                aVar.updateRememberedValue(tabContent)
            }
            q0.a.c(null, null, null, tabArrangement, null, null, false, null, tabContent as Function1<Any?, Any?>, aVar, 805330944, 495)
            // Each branch opens with aVar.startReplaceGroup(key) and closes with aVar.endReplaceGroup(). The keys differ
            // per branch, so a new branch needs its own key and its own closing call.
            when (tabState.value as String) {
                "nickname" -> {
                    aVar.startReplaceGroup(-852127485)
                    val jSONObject = profileInfoState.value as JSONObject?
                    val nicknames = jSONObject?.optJSONArray("nicknames") ?: JSONArray()
                    // A null profile info shows a placeholder element in place of the nickname
                    // options.
                    if (profileInfoState.value as JSONObject? == null) {
                        aVar.startReplaceGroup(-1690053822)
                        s0.z4_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, aVar, 0, 63)
                        aVar.endReplaceGroup()
                    } else {
                        aVar.startReplaceGroup(-1690052297)
                        if (!(1.0f > 0.0)) {
                            throw IllegalArgumentException("invalid weight; must be greater than zero")
                        }
                        val weight = w.e1_2(1.0f, false)
                        val spacing = Arrangement.spacedBy(tabSpacing.dp)
                        // Uses or rather than ||, so both changed checks run on every composition.
                        // The options are rebuilt when the nicknames array instance or userName
                        // differs from the last composition.
                        val changed = aVar.changedInstance(nicknames) or aVar.changed(userName)
                        var content = aVar.rememberedValue()
                        if (changed || content === empty) {
                            content = NicknameOptions(nicknames, nicknameCount, userName, 12)
                            aVar.updateRememberedValue(content)
                        }
                        q0.a.b(weight, null, null, spacing, null, null, false, null, content as Function1<Any?, Any?>, aVar, 24576, 494)
                        aVar.endReplaceGroup()
                    }
                    // For example, a nicknameCount of 0 disables the button. A count of 2 enables
                    // it unless the blocked state is true.
                    val enabled = nicknameCount.intValue > 0 && !UiHelpers.isTrue(isBlockedState)
                    val buttonModifier = modifier.fillMaxWidth(1.0f)
                    // The click action holds state holders, so only sheetIndex and userName
                    // changes force a new action.
                    val changed = aVar.changed(sheetIndex) or aVar.changed(userName)
                    var onClick = aVar.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = GiftPurchaseAction(nicknameCount, sheetIndex, isBlockedState, messageState, userName, 1)
                        aVar.updateRememberedValue(onClick)
                    }
                    s0.d5_2.b(
                        onClick as Function0<Any?>, buttonModifier, enabled, null, null, null, null, null,
                        UiHelpers.nicknameButtonContent, aVar, 805306416, 504
                    )
                    aVar.endReplaceGroup()
                }
                "gift" -> {
                    aVar.startReplaceGroup(-853713600)
                    // A null gift list shows the placeholder element instead of the options.
                    val jSONArray = giftListState.value as JSONArray?
                    if (jSONArray == null) {
                        aVar.startReplaceGroup(-1690105662)
                        s0.z4_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, aVar, 0, 63)
                        aVar.endReplaceGroup()
                    } else {
                        aVar.startReplaceGroup(-1690104037)
                        val spacing = Arrangement.spacedBy(9f.dp)
                        // The options are rebuilt only when a different JSONArray instance is
                        // stored in giftListState.
                        val changed = aVar.changedInstance(jSONArray)
                        var content = aVar.rememberedValue()
                        if (changed || content === empty) {
                            content = GiftOptions(jSONArray, giftCountState, 0)
                            aVar.updateRememberedValue(content)
                        }
                        q0.a.c(null, null, null, spacing, null, null, false, null, content as Function1<Any?, Any?>, aVar, 24576, 495)
                        aVar.endReplaceGroup()
                    }
                    // The description must be a String. The field's change callback is remembered
                    // once, because descriptionState is the only thing it is built from.
                    val description = descriptionState.value as String
                    var onDescriptionChange = aVar.rememberedValue()
                    if (onDescriptionChange === empty) {
                        onDescriptionChange = DiscussionCallbacks(5, descriptionState)
                        aVar.updateRememberedValue(onDescriptionChange)
                    }
                    UiHelpers.messageField(description, onDescriptionChange as Function1<Any?, Any?>, aVar, 48)
                    // The send button needs a gift count above zero and no active block.
                    val enabled = giftCountState.intValue > 0 && !UiHelpers.isTrue(isBlockedState)
                    val buttonModifier = modifier.fillMaxWidth(1.0f)
                    val changed = aVar.changed(sheetIndex) or aVar.changed(userName)
                    var onClick = aVar.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = SendAction(giftCountState, descriptionState, sheetIndex, isBlockedState, messageState, userName)
                        aVar.updateRememberedValue(onClick)
                    }
                    s0.d5_2.b(
                        onClick as Function0<Any?>, buttonModifier, enabled, null, null, null, null, null,
                        UiHelpers.giftButtonContent, aVar, 805306416, 504
                    )
                    aVar.endReplaceGroup()
                }
                "premium" -> {
                    aVar.startReplaceGroup(-852688368)
                    val jSONObject = profileState.value as JSONObject?
                    val prices = jSONObject?.optJSONObject("prices") ?: JSONObject()
                    val spacing = Arrangement.spacedBy(8f.dp)
                    val changed = aVar.changedInstance(prices)
                    var content = aVar.rememberedValue()
                    if (changed || content === empty) {
                        content = KeyListRowContent(prices, premiumCount, 0)
                        aVar.updateRememberedValue(content)
                    }
                    q0.a.c(null, null, null, spacing, null, null, false, null, content as Function1<Any?, Any?>, aVar, 24576, 495)
                    // Unlike the other sections, the premium button depends only on the block
                    // state.
                    val enabled = !UiHelpers.isTrue(isBlockedState)
                    val buttonModifier = modifier.fillMaxWidth(1.0f)
                    val buttonChanged = aVar.changed(sheetIndex) or aVar.changed(userName)
                    var onClick = aVar.rememberedValue()
                    if (buttonChanged || onClick === empty) {
                        onClick = GiftPurchaseAction(premiumCount, sheetIndex, isBlockedState, messageState, userName, 0)
                        aVar.updateRememberedValue(onClick)
                    }
                    s0.d5_2.b(
                        onClick as Function0<Any?>, buttonModifier, enabled, null, null, null, null, null,
                        UiHelpers.premiumButtonContent, aVar, 805306416, 504
                    )
                    aVar.endReplaceGroup()
                }
                else -> {
                    aVar.startReplaceGroup(-851232050)
                    // Two text fields edit titleText and subtitleText. The first uses the amount
                    // label and suffix, and the second the comment label.
                    val title = titleText.value as String
                    var onTitleChange = aVar.rememberedValue()
                    if (onTitleChange === empty) {
                        onTitleChange = DiscussionCallbacks(5, titleText)
                        aVar.updateRememberedValue(onTitleChange)
                    }
                    s0.m4_2.a(
                        title, onTitleChange as Function1<Any?, Any?>, modifier.fillMaxWidth(1.0f), false, false, null,
                        UiHelpers.amountLabel, null, null, null, UiHelpers.amountSuffix, null, null, null, true,
                        0, 0, null, null, aVar, 1573296, 12582960, 8255416
                    )
                    val subtitle = subtitleText.value as String
                    var onSubtitleChange = aVar.rememberedValue()
                    if (onSubtitleChange === empty) {
                        onSubtitleChange = DiscussionCallbacks(5, subtitleText)
                        aVar.updateRememberedValue(onSubtitleChange)
                    }
                    s0.m4_2.a(
                        subtitle, onSubtitleChange as Function1<Any?, Any?>, modifier.fillMaxWidth(1.0f), false, false, null,
                        UiHelpers.commentLabel, null, null, null, null, null, null, null, false,
                        3, 0, null, null, aVar, 1573296, 100663296, 8126392
                    )
                    // The amount comes from the title text. A null result from toIntOrNull counts as
                    // 0, and any amount of 0 or below disables the button.
                    val amount = (titleText.value as String).toIntOrNull()
                    // For example, "150" enables the button. "abc" parses to null and so counts as
                    // 0, and "-5" is below zero, so both disable it.
                    val enabled = (amount ?: 0) > 0 && !UiHelpers.isTrue(isBlockedState)
                    val buttonModifier = modifier.fillMaxWidth(1.0f)
                    val changed = aVar.changed(sheetIndex) or aVar.changed(userName)
                    var onClick = aVar.rememberedValue()
                    if (changed || onClick === empty) {
                        // Gets titleText and subtitleText in the positions where the gift section
                        // passes giftCountState and descriptionState.
                        onClick = SendAction(titleText, subtitleText, sheetIndex, isBlockedState, messageState, userName)
                        aVar.updateRememberedValue(onClick)
                    }
                    s0.d5_2.b(
                        onClick as Function0<Any?>, buttonModifier, enabled, null, null, null, null, null,
                        UiHelpers.sendButtonContent, aVar, 805306416, 504
                    )
                    aVar.endReplaceGroup()
                }
            }
            // Both branches open a group with different keys, so the single endReplaceGroup after
            // them always closes whichever group was opened.
            if (UiHelpers.isTrue(isBlockedState)) {
                aVar.startReplaceGroup(-1690008585)
                s0.z4_2.d(modifier.fillMaxWidth(1.0f), 0L, 0L, 0, 0.0f, aVar, 6, 30)
            } else {
                aVar.startReplaceGroup(-850612453)
            }
            aVar.endReplaceGroup()
            // The status line is added only when isBlank does not hold for the message.
            if (!(messageState.value as String).isBlank()) {
                aVar.startReplaceGroup(-1690005708)
                val message = messageState.value as String
                val color: Long
                // Messages matched by startsWith against "Готово" get a fixed color. Others take w
                // from what aVar.consume returns for s0.i1_2.a. Both branches close their Y group before
                // leaving.
                if ((messageState.value as String).startsWith("Готово", false)) {
                    aVar.startReplaceGroup(-1690004040)
                    aVar.endReplaceGroup()
                    color = t1.y_2.d(4279740019L)
                } else {
                    aVar.startReplaceGroup(-1690002484)
                    color = (aVar.consume(s0.i1_2.a) as s0.h1_2).w
                    aVar.endReplaceGroup()
                }
                s0.y7_2.b(
                    message, null, color, 0L, null, b3.k_2.f, null, 0L, null, 0L, 0, false, 0, 0, null, aVar,
                    1572864, 0, 262074
                )
            } else {
                // This empty group keeps the group structure balanced with the branch above for
                // the shared endReplaceGroup that follows.
                aVar.startReplaceGroup(-850433893)
            }
            aVar.endReplaceGroup()
            // Adds an element with an 8dp-high modifier as the last child before the node is
            // closed.
            w.c_2.g(modifier.height(8f.dp), aVar)
            // Closes the node started with startReusableNode. Any child added after this line
            // would fall outside the column.
            aVar.endNode()
        } else {
            // When the composer's check in the condition does not pass, no state is read and no
            // child is built in this call.
            aVar.skipToGroupEnd()
        }
        return Unit
    }
}
