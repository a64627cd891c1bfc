/*
 * Composes one chat message bubble by driving the Composer directly. It emits a node whose
 * children are spaced 6dp apart, in this order: an optional author row, a quote card, attachments,
 * the text, a link preview card, reactions and a time/status footer. Every optional part opens a
 * replace group with its own key, and the absent case opens and closes a group too, so the group
 * structure stays consistent between recompositions. Click handlers are kept in the composition
 * with rememberedValue and rebuilt only when their inputs change. Styling depends on isOutgoing:
 * outgoing parts use t1.s_2.c, while incoming ones read a value through composer.consume.
 */
package app.ui2

import lambdas.PreviewClickAction
import shim.packed
import androidx.compose.ui.text.font.FontWeight
import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Содержимое пузыря сообщения: автор, цитата, вложения, текст, превью ссылки, реакции и строка времени/статуса.
 */
class MessageBubbleContent(
    val maxWidth: Float,
    val showAuthor: Boolean,
    val message: JSONObject,
    val onSenderClick: (Any?) -> Unit,
    val isOutgoing: Boolean,
    val messageId: Int,
    val onLinkClick: (Any?) -> Unit,
    val onQuoteClick: (Any?) -> Unit,
    val replyState: MutableState<*>,
    val listState: MutableIntState,
    val selectedState: MutableState<*>,
) : (Any?, Any?) -> Any? {
    /**
     * Called as a composable lambda with the Composer and the changed bitmask as untyped
     * arguments. Both are cast, so any other types throw.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // A value of 2 in the low two bits means the parameters are unchanged, which lets
        // shouldExecute skip the body; bit 0 forces it to run. A skipped call goes to
        // skipToGroupEnd.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val modifier = Modifier
            // The bubble is at least 92dp wide and at most maxWidth, where maxWidth is a plain
            // Float interpreted as dp.
            val widthModifier = modifier.widthIn(92f.dp, maxWidth.dp)
            val paddedModifier = widthModifier.padding(horizontal = 12f.dp, vertical = 9f.dp)
            val measurePolicy = w.u_2.a(Arrangement.spacedBy(6f.dp), Alignment.Start, composer, 6)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(paddedModifier)
            val constructor = m2.g_2.b
            // createNode runs on first insertion and useNode on later recompositions. The matching
            // endNode sits at the very end of the body, so every part emitted below becomes a
            // child of this node.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = m2.g_2.f
            v0.f_2.F(setMeasurePolicy, measurePolicy, composer)
            val setLocalMap = m2.g_2.e
            v0.f_2.F(setLocalMap, localMap, composer)
            val setCompositeKeyHash = m2.g_2.g
            v0.f_2.F(setCompositeKeyHash, compositeKeyHash, composer)
            val applyCompositeKeyHash = m2.g_2.h
            v0.f_2.B(composer, applyCompositeKeyHash)
            val setModifier = m2.g_2.d
            v0.f_2.F(setModifier, materialized, composer)
            // Composer.Empty marks a slot where nothing has been remembered yet. Each cached
            // handler below is compared against it by identity.
            val empty = Composer.Empty
            if (this.showAuthor) {
                composer.startReplaceGroup(929878208)
                // A message without an author renders with an empty object, so the avatar string
                // is empty and the name falls back to "Пользователь".
                val optJSONObject = this.message.optJSONObject("author") ?: JSONObject()
                val iOptInt = this.message.optInt("sender_id")
                // Despite its name, this flag is true for any positive sender_id and has nothing
                // to do with isOutgoing. A missing sender_id reads as 0, which gives false. The
                // flag goes to q.n_2.k together with the click handler.
                val zIsOutgoing = iOptInt > 0
                val sender = this.onSenderClick
                // A new ValueDialogAction is built only when one of these checks on the sender
                // callback or id returns true, or when the value read back is `empty`. Otherwise
                // the value read back is used.
                val state = composer.changed(sender) or composer.changed(iOptInt)
                var onClick = composer.rememberedValue()
                if (state || onClick === empty) {
                    onClick = ValueDialogAction(sender, iOptInt, 1)
                    composer.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val rowModifier = q.n_2.k(modifier, zIsOutgoing, null, onClick as () -> Unit, 14).padding(horizontal = 3f.dp)
                val rowPolicy = w.u1_2.a(Arrangement.spacedBy(7f.dp), Alignment.CenterVertically, composer, 54)
                val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowMaterialized = composer.materialize(rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                v0.f_2.F(setMeasurePolicy, rowPolicy, composer)
                v0.f_2.F(setLocalMap, rowLocalMap, composer)
                o0.f_2.y(rowKeyHash, composer, setCompositeKeyHash, composer, applyCompositeKeyHash)
                v0.f_2.F(setModifier, rowMaterialized, composer)
                val avatar = optJSONObject.optString("avatar")
                Components.asyncImage(avatar, modifier.size(24f.dp).clip(CircleShape), null, composer, 0, 4)
                val nickname_style = optJSONObject.optString("name", "Пользователь")
                UiHelpers.Nickname(
                    nickname_style,
                    optJSONObject.optJSONObject("nickname_style"),
                    null,
                    pb.w_2.y(11),
                    null,
                    if (this.isOutgoing) t1.s_2.c else GlassComponents.accentColor,
                    0,
                    composer,
                    3072,
                    84
                )
                // The PREMIUM badge appears only when author.premium is true. The else branch
                // opens an empty group under another key, so the shared endReplaceGroup after the
                // if closes whichever group was opened.
                if (optJSONObject.optBoolean("premium")) {
                    composer.startReplaceGroup(159253650)
                    s0.y7_2.b(
                        "PREMIUM", null, packed(ColorTokens.primaryBadge), pb.w_2.y(7), null, FontWeight.ExtraBold, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 1597830, 0, 262058
                    )
                } else {
                    composer.startReplaceGroup(641974658)
                }
                composer.endReplaceGroup()
                // First closes the author row node, then the author replace group, in reverse
                // order of opening.
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                // With no author row, an empty group under a different key keeps the slot layout
                // in step with the author case.
                composer.startReplaceGroup(930957411)
                composer.endReplaceGroup()
            }
            val optJSONObject2 = this.message.optJSONObject("quote")
            if (optJSONObject2 == null) {
                composer.startReplaceGroup(931042815)
                composer.endReplaceGroup()
            } else {
                // The present and absent quote cases use distinct group keys, so switching between
                // them replaces the group instead of reusing its slots.
                composer.startReplaceGroup(931042816)
                val quoteModifier = modifier.fillMaxWidth(1f)
                val quoteShape = RoundedCornerShape(12f.dp)
                val quoteColor: Long
                val quoteAlpha: Float
                if (this.isOutgoing) {
                    quoteColor = t1.s_2.c
                    quoteAlpha = 0.14f
                } else {
                    quoteColor = GlassComponents.accentColor
                    quoteAlpha = 0.11f
                }
                s0.f7_2.a(
                    quoteModifier, quoteShape, t1.s_2.b(quoteColor, quoteAlpha), 0L, 0f, 0f, null,
                    g1.h_2.d(335825442, ContentSection(optJSONObject2, this.isOutgoing, 0), composer), composer,
                    12582918, 120
                )
                composer.endReplaceGroup()
            }
            // A missing attachments array becomes empty and the loop runs zero times. An entry
            // that is not an object renders as an empty JSONObject rather than being skipped.
            val value = this.message.optJSONArray("attachments") ?: JSONArray()
            // All attachments share one group, and the loop adds no key per item.
            composer.startReplaceGroup(-1216867030)
            val length = value.length()
            for (i9 in 0 until length) {
                val optJSONObject3 = value.optJSONObject(i9) ?: JSONObject()
                UiHelpers.renderAttachmentItem(optJSONObject3, this.isOutgoing, composer, 0)
            }
            composer.endReplaceGroup()
            val strOptString = this.message.optString("message")
            // Text that is blank, including whitespace only, draws nothing; otherwise the message
            // is read again inside the branch.
            if (!strOptString.isBlank()) {
                composer.startReplaceGroup(-1216860993)
                val text = this.message.optString("message")
                val textModifier = modifier.padding(horizontal = 6f.dp, vertical = 2f.dp)
                val textColor: Long
                if (this.isOutgoing) {
                    composer.startReplaceGroup(-1216857532)
                    composer.endReplaceGroup()
                    textColor = t1.s_2.c
                } else {
                    composer.startReplaceGroup(-1216856344)
                    // Incoming text reads its color from a CompositionLocal through
                    // composer.consume, inside a group. The outgoing path opens an empty group, so
                    // both branches have the same group shape.
                    textColor = (composer.consume(s0.i1_2.a) as s0.h1_2).q
                    composer.endReplaceGroup()
                }
                s0.y7_2.b(
                    text, textModifier, textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 48, 0, 262136
                )
            } else {
                // The else branch opens a group as well, so the endReplaceGroup after the if/else
                // always has a group to close.
                composer.startReplaceGroup(932168643)
            }
            composer.endReplaceGroup()
            val optJSONObject3 = this.message.optJSONObject("link_preview")
            if (optJSONObject3 == null) {
                composer.startReplaceGroup(932290658)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(932290659)
                val strOptString2 = optJSONObject3.optString("type")
                val previewModifier = modifier.fillMaxWidth(1f)
                // Only "title" and "wall_post" previews are clickable. Other types still get the
                // remembered handler, but with false passed alongside it.
                val clickable = strOptString2 == "title" || strOptString2 == "wall_post"
                val linkClick = this.onLinkClick
                val quoteClick = this.onQuoteClick
                // The handler is rebuilt when the type string, either callback, or the preview
                // object changes. changedInstance compares the JSONObject by reference, not by
                // content.
                val invalid = composer.changed(strOptString2) or composer.changed(linkClick) or composer.changedInstance(optJSONObject3) or
                    composer.changed(quoteClick)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === empty) {
                    val action = PreviewClickAction(strOptString2, linkClick, optJSONObject3, quoteClick, 1)
                    composer.updateRememberedValue(action)
                    onClick = action
                }
                @Suppress("UNCHECKED_CAST")
                val clickModifier = q.n_2.k(previewModifier, clickable, null, onClick as () -> Unit, 14)
                val previewShape = RoundedCornerShape(16f.dp)
                val previewColor: Long
                if (this.isOutgoing) {
                    composer.startReplaceGroup(182243738)
                    composer.endReplaceGroup()
                    previewColor = t1.s_2.b(t1.s_2.c, 0.13f)
                } else {
                    composer.startReplaceGroup(182245562)
                    previewColor = t1.s_2.b((composer.consume(s0.i1_2.a) as s0.h1_2).r, 0.75f)
                    composer.endReplaceGroup()
                }
                s0.f7_2.a(
                    clickModifier, previewShape, previewColor, 0L, 0f, 0f, null,
                    g1.h_2.d(1168880331, ContentSection(optJSONObject3, this.isOutgoing, 1), composer), composer,
                    12582912, 120
                )
                composer.endReplaceGroup()
            }
            // Only the message instance and messageId invalidate the cached reactions callback.
            // The three state objects it captures are the ones present when it was last built.
            val messageChanged = composer.changedInstance(this.message) or composer.changed(this.messageId)
            var onAction = composer.rememberedValue()
            if (messageChanged || onAction === empty) {
                onAction = MessageActionCallback(this.message, this.messageId, this.replyState, this.listState, this.selectedState, 1)
                composer.updateRememberedValue(onAction)
            }
            @Suppress("UNCHECKED_CAST")
            UiHelpers.messageReactions(this.message, this.isOutgoing, onAction as (Any?) -> Any?, composer, 0)
            // The timestamp falls back from created_at_utc to created_at to date, and each
            // fallback is used only when the earlier key is missing. A message with only date uses
            // date.
            val strOptString3 = this.message.optString("created_at_utc", this.message.optString("created_at", this.message.optString("date")))
            val time = UiHelpers.formatDate(strOptString3, "")
            // Status text is shown only for outgoing messages. read takes precedence over
            // delivered, so a message with both flags shows Просмотрено.
            val str: String = if (!this.isOutgoing) {
                ""
            } else if (this.message.optBoolean("read")) {
                "✓✓ Просмотрено"
            } else if (this.message.optBoolean("delivered")) {
                "✓✓ Доставлено"
            } else {
                "✓ Отправлено"
            }
            // Blank parts are dropped before joining, so an incoming message shows only the time,
            // and an outgoing one with a blank time shows only the status. When both are blank, no
            // footer is drawn.
            val listJoin = listOf(time, str).filter { str2 -> !str2.isBlank() }.joinToString(" · ")
            if (!listJoin.isBlank()) {
                composer.startReplaceGroup(-1216771195)
                val footerModifier = w.p0_2(Alignment.End).padding(horizontal = 6f.dp)
                val footerColor: Long
                if (this.isOutgoing) {
                    composer.startReplaceGroup(-1216764952)
                    composer.endReplaceGroup()
                    footerColor = t1.s_2.b(t1.s_2.c, 0.7f)
                } else {
                    composer.startReplaceGroup(-1216763319)
                    footerColor = t1.s_2.b((composer.consume(s0.i1_2.a) as s0.h1_2).q, 0.48f)
                    composer.endReplaceGroup()
                }
                s0.y7_2.b(
                    listJoin, footerModifier, footerColor, pb.w_2.y(9), null, FontWeight.SemiBold, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 1597440, 0, 262056
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(935204163)
                composer.endReplaceGroup()
            }
            // Closes the bubble node opened at the top of the body, after all of its children have
            // been emitted.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
