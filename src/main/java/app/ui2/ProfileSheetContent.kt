package app.ui2

import app.common.NicknameOptions
import org.json.JSONArray
import org.json.JSONObject

/**
 * Sheet body addressed to userName. tabState picks the section: "nickname", "gift", "premium", or
 * any other value for the amount and comment fields.
 */
class ProfileSheetContent(
    @JvmField val userName: String,
    @JvmField val sheetIndex: Int,
    @JvmField val tabState: v0.u0_2,
    @JvmField val messageState: v0.u0_2,
    @JvmField val giftListState: v0.u0_2,
    @JvmField val giftCountState: v0.b1_2,
    @JvmField val descriptionState: v0.u0_2,
    @JvmField val isBlockedState: v0.u0_2,
    @JvmField val profileState: v0.u0_2,
    @JvmField val premiumCount: v0.b1_2,
    @JvmField val profileInfoState: v0.u0_2,
    @JvmField val nicknameCount: v0.b1_2,
    @JvmField val titleText: v0.u0_2,
    @JvmField val subtitleText: v0.u0_2
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val columnScope = p1 as w.w_2
        val aVar = p2 as v0.e0_2
        val num = p3 as Int
        // The body is built only when aVar.P accepts the low flag bits of num. Otherwise aVar.S()
        // is called instead.
        if (aVar.P(num and 1, (num and 0x11) != 16)) {
            val modifier = m1.n_2.a
            val columnModifier = w.c_2.v(w.c_2.B(w.z1_2.c(w.z1_2.d(modifier, 1.0f), 0.9f), 16f, 0.0f, 2))
            val measurePolicy = w.u_2.a(w.i_2.g(12f), m1.b_2.m, aVar, 6)
            val compositeKeyHash = aVar.T.hashCode()
            val localMap = aVar.l()
            val materialized = m1.a.c(columnModifier, aVar)
            val factory = m2.g_2.b
            aVar.c0()
            if (aVar.S) {
                aVar.k(factory)
            } else {
                aVar.m0()
            }
            v0.f_2.F(m2.g_2.f, measurePolicy, aVar)
            v0.f_2.F(m2.g_2.e, localMap, aVar)
            v0.f_2.F(m2.g_2.g, compositeKeyHash, aVar)
            v0.f_2.B(aVar, m2.g_2.h)
            v0.f_2.F(m2.g_2.d, materialized, aVar)
            s0.y7_2.b(
                "Для " + userName, null, 0L, pb.w_2.y(27), null, b3.k_2.h, null, 0L, null, 0L, 0,
                false, 0, 0, null, aVar, 1597440, 0, 262062
            )
            val tabSpacing = 7f
            val tabArrangement = w.i_2.g(tabSpacing)
            // When aVar.M() returns v0.k_2.a, nothing is stored at this slot yet, so the value is
            // built once and stored with j0. The same pattern recurs below.
            var tabContent = aVar.M()
            val empty = v0.k_2.a
            if (tabContent === empty) {
                tabContent = TabSelector(19, tabState, messageState)
                aVar.j0(tabContent)
            }
            q0.a.c(null, null, null, tabArrangement, null, null, false, null, tabContent as Function1<Any?, Any?>, aVar, 805330944, 495)
            // Each branch opens with aVar.Y(key) and closes with aVar.p(false). The keys differ
            // per branch, so a new branch needs its own key and its own closing call.
            when (tabState.value as String) {
                "nickname" -> {
                    aVar.Y(-852127485)
                    val jSONObject = profileInfoState.value as JSONObject?
                    val nicknames = jSONObject?.optJSONArray("nicknames") ?: JSONArray()
                    // While profileInfoState is null, s0.z4_2.a stands in for the options.
                    // nicknames already falls back to an empty array for the loaded case.
                    if (profileInfoState.value as JSONObject? == null) {
                        aVar.Y(-1690053822)
                        s0.z4_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, aVar, 0, 63)
                        aVar.p(false)
                    } else {
                        aVar.Y(-1690052297)
                        if (!(1.0f > 0.0)) {
                            x.a.a("invalid weight; must be greater than zero")
                        }
                        val weight = w.e1_2(1.0f, false)
                        val spacing = w.i_2.g(tabSpacing)
                        // The options are rebuilt when aVar reports a change in nicknames or
                        // userName, so a new list replaces the stored content.
                        val changed = aVar.h(nicknames) or aVar.f(userName)
                        var content = aVar.M()
                        if (changed || content === empty) {
                            content = NicknameOptions(nicknames, nicknameCount, userName, 12)
                            aVar.j0(content)
                        }
                        q0.a.b(weight, null, null, spacing, null, null, false, null, content as Function1<Any?, Any?>, aVar, 24576, 494)
                        aVar.p(false)
                    }
                    // The nickname button needs nicknameCount above zero and isBlockedState not
                    // true.
                    val enabled = nicknameCount.g() > 0 && !UiHelpers.isTrue(isBlockedState)
                    val buttonModifier = w.z1_2.d(modifier, 1.0f)
                    // The click action is rebuilt only when sheetIndex or userName changes, or
                    // when nothing is stored yet.
                    val changed = aVar.d(sheetIndex) or aVar.f(userName)
                    var onClick = aVar.M()
                    if (changed || onClick === empty) {
                        // PurchaseAction is shared with premium. Only the count holder and the
                        // final 1 versus 0 differ.
                        onClick = PurchaseAction(nicknameCount, sheetIndex, isBlockedState, messageState, userName, 1)
                        aVar.j0(onClick)
                    }
                    s0.d5_2.b(
                        onClick as Function0<Any?>, buttonModifier, enabled, null, null, null, null, null,
                        UiHelpers.nicknameButtonContent, aVar, 805306416, 504
                    )
                    aVar.p(false)
                }
                "gift" -> {
                    aVar.Y(-853713600)
                    // While giftListState is null, s0.z4_2.a stands in for the gift options.
                    val jSONArray = giftListState.value as JSONArray?
                    if (jSONArray == null) {
                        aVar.Y(-1690105662)
                        s0.z4_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, aVar, 0, 63)
                        aVar.p(false)
                    } else {
                        aVar.Y(-1690104037)
                        val spacing = w.i_2.g(9f)
                        val changed = aVar.h(jSONArray)
                        var content = aVar.M()
                        if (changed || content === empty) {
                            content = GiftOptions(jSONArray, giftCountState, 0)
                            aVar.j0(content)
                        }
                        q0.a.c(null, null, null, spacing, null, null, false, null, content as Function1<Any?, Any?>, aVar, 24576, 495)
                        aVar.p(false)
                    }
                    val description = descriptionState.value as String
                    var onDescriptionChange = aVar.M()
                    if (onDescriptionChange === empty) {
                        onDescriptionChange = StateSetter(16, descriptionState)
                        aVar.j0(onDescriptionChange)
                    }
                    UiHelpers.messageField(description, onDescriptionChange as Function1<Any?, Any?>, aVar, 48)
                    // Sending a gift requires giftCountState above zero and isBlockedState not
                    // true.
                    val enabled = giftCountState.g() > 0 && !UiHelpers.isTrue(isBlockedState)
                    val buttonModifier = w.z1_2.d(modifier, 1.0f)
                    val changed = aVar.d(sheetIndex) or aVar.f(userName)
                    var onClick = aVar.M()
                    if (changed || onClick === empty) {
                        // SendAction gets the gift count as its first holder here, but the amount
                        // text in the default branch.
                        onClick = SendAction(giftCountState, descriptionState, sheetIndex, isBlockedState, messageState, userName)
                        aVar.j0(onClick)
                    }
                    s0.d5_2.b(
                        onClick as Function0<Any?>, buttonModifier, enabled, null, null, null, null, null,
                        UiHelpers.giftButtonContent, aVar, 805306416, 504
                    )
                    aVar.p(false)
                }
                "premium" -> {
                    aVar.Y(-852688368)
                    val jSONObject = profileState.value as JSONObject?
                    val prices = jSONObject?.optJSONObject("prices") ?: JSONObject()
                    val spacing = w.i_2.g(8f)
                    val changed = aVar.h(prices)
                    var content = aVar.M()
                    if (changed || content === empty) {
                        content = PremiumOptions(prices, premiumCount, 0)
                        aVar.j0(content)
                    }
                    q0.a.c(null, null, null, spacing, null, null, false, null, content as Function1<Any?, Any?>, aVar, 24576, 495)
                    // Premium is gated only by the blocked flag, and premiumCount is not checked
                    // here.
                    val enabled = !UiHelpers.isTrue(isBlockedState)
                    val buttonModifier = w.z1_2.d(modifier, 1.0f)
                    val buttonChanged = aVar.d(sheetIndex) or aVar.f(userName)
                    var onClick = aVar.M()
                    if (buttonChanged || onClick === empty) {
                        onClick = PurchaseAction(premiumCount, sheetIndex, isBlockedState, messageState, userName, 0)
                        aVar.j0(onClick)
                    }
                    s0.d5_2.b(
                        onClick as Function0<Any?>, buttonModifier, enabled, null, null, null, null, null,
                        UiHelpers.premiumButtonContent, aVar, 805306416, 504
                    )
                    aVar.p(false)
                }
                else -> {
                    aVar.Y(-851232050)
                    val title = titleText.value as String
                    var onTitleChange = aVar.M()
                    if (onTitleChange === empty) {
                        onTitleChange = StateSetter(17, titleText)
                        aVar.j0(onTitleChange)
                    }
                    s0.m4_2.a(
                        title, onTitleChange as Function1<Any?, Any?>, w.z1_2.d(modifier, 1.0f), false, false, null,
                        UiHelpers.amountLabel, null, null, null, UiHelpers.amountSuffix, null, null, null, true,
                        0, 0, null, null, aVar, 1573296, 12582960, 8255416
                    )
                    val subtitle = subtitleText.value as String
                    var onSubtitleChange = aVar.M()
                    if (onSubtitleChange === empty) {
                        onSubtitleChange = StateSetter(18, subtitleText)
                        aVar.j0(onSubtitleChange)
                    }
                    s0.m4_2.a(
                        subtitle, onSubtitleChange as Function1<Any?, Any?>, w.z1_2.d(modifier, 1.0f), false, false, null,
                        UiHelpers.commentLabel, null, null, null, null, null, null, null, false,
                        3, 0, null, null, aVar, 1573296, 100663296, 8126392
                    )
                    // The amount comes from the title text. A null result from kc.p_2.V counts as
                    // 0, and any amount of 0 or below disables the button.
                    val amount = kc.p_2.V(titleText.value as String)
                    val enabled = (amount ?: 0) > 0 && !UiHelpers.isTrue(isBlockedState)
                    val buttonModifier = w.z1_2.d(modifier, 1.0f)
                    val changed = aVar.d(sheetIndex) or aVar.f(userName)
                    var onClick = aVar.M()
                    if (changed || onClick === empty) {
                        onClick = SendAction(titleText, subtitleText, sheetIndex, isBlockedState, messageState, userName)
                        aVar.j0(onClick)
                    }
                    s0.d5_2.b(
                        onClick as Function0<Any?>, buttonModifier, enabled, null, null, null, null, null,
                        UiHelpers.sendButtonContent, aVar, 805306416, 504
                    )
                    aVar.p(false)
                }
            }
            // While isBlockedState is true, s0.z4_2.d spans the full width under the section.
            if (UiHelpers.isTrue(isBlockedState)) {
                aVar.Y(-1690008585)
                s0.z4_2.d(w.z1_2.d(modifier, 1.0f), 0L, 0L, 0, 0.0f, aVar, 6, 30)
            } else {
                aVar.Y(-850612453)
            }
            aVar.p(false)
            // The status line is added only when kc.i_2.i0 does not hold for the message.
            if (!kc.i_2.i0(messageState.value as String)) {
                aVar.Y(-1690005708)
                val message = messageState.value as String
                val color: Long
                // Messages matched by kc.p_2.U against "Готово" get a fixed color. Others take w
                // from what aVar.j returns for s0.i1_2.a. Both branches close their Y group before
                // leaving.
                if (kc.p_2.U(messageState.value as String, "Готово", false)) {
                    aVar.Y(-1690004040)
                    aVar.p(false)
                    color = t1.y_2.d(4279740019L)
                } else {
                    aVar.Y(-1690002484)
                    color = (aVar.j(s0.i1_2.a) as s0.h1_2).w
                    aVar.p(false)
                }
                s0.y7_2.b(
                    message, null, color, 0L, null, b3.k_2.f, null, 0L, null, 0L, 0, false, 0, 0, null, aVar,
                    1572864, 0, 262074
                )
            } else {
                aVar.Y(-850433893)
            }
            aVar.p(false)
            w.c_2.g(w.z1_2.e(modifier, 8f), aVar)
            aVar.p(true)
        } else {
            aVar.S()
        }
        return Unit
    }
}
