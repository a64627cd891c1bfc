/*
 * Composes one chat row per lazy index. The message at intValue is read from messages, a date chip
 * appears for index 0 or when the day text differs from the previous message's, and a row aligned
 * End for the user's own messages or Start otherwise holds a box with a clickable bubble and a
 * menu. Nodes nest column, row, box, each opened by startReusableNode and closed innermost first
 * by the final three endNode calls. The menu is open while interactionSource holds an object whose
 * id matches this message's.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import shim.color
import shim.packed
import androidx.compose.ui.unit.dp
import org.json.JSONArray
import org.json.JSONObject

class MessageListContent(
    private val messages: MutableState<JSONArray?>,
    private val replyTo: Float,
    private val interactionSource: MutableState<JSONObject?>,
    private val animationProgress: Boolean,
    private val onClick: (Any?) -> Unit,
    private val indicationNodeFactory: Int,
    private val onLongClick: (Any?) -> Unit,
    private val onReply: (Any?) -> Unit,
    private val contentStyle: MutableState<*>,
    private val asset: MutableIntState,
    private val imageBitmap: Context,
    private val hotspotCompat: MutableState<*>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemsIndexed: LazyItemScope, intValue: Int, composer: Composer, intValue2: Int) {
        var localInt = intValue2
        // Bits 1–2 record whether the scope changed and bits 4–5 whether the index changed; each
        // is asked of the composer only when the caller left it 0.
        if ((intValue2 and 6) == 0) {
            localInt = intValue2 or (if (composer.changed(itemsIndexed)) 4 else 2)
        }
        if ((intValue2 and 48) == 0) {
            localInt = localInt or (if (composer.changed(intValue)) 32 else 16)
        }
        // Skipped when the masked flags equal 146 (both unchanged, bit 128 set, bit 0 clear),
        // reusing the earlier output.
        if (composer.shouldExecute((localInt and 147) != 146, localInt and 1)) {
            // A null array or a missing index falls back to a new empty object, so the optInt and
            // optString calls below return defaults instead of throwing.
            val abstractMap = messages.value?.optJSONObject(intValue) ?: JSONObject()
            // A message without sender_id reads as 0.
            val isMine = abstractMap.optInt("sender_id") == AppState.session.getUserId()
            // Fallback chain: created_at_utc, else created_at, else date, else empty text.
            val obj2 = abstractMap.optString("created_at_utc", abstractMap.optString("created_at", abstractMap.optString("date")))
            var objString = ""
            // Дата сообщения без времени
            val content = UiHelpers.formatTimestamp(obj2, "").substringBefore(' ')
            // Index 0 has no predecessor, so objString stays empty and the label branch is forced
            // by the intValue == 0 test instead.
            if (intValue > 0) {
                val abstractMap2 = messages.value?.optJSONObject(intValue - 1) ?: JSONObject()
                val obj3 = abstractMap2.optString("created_at_utc", abstractMap2.optString("created_at", abstractMap2.optString("date")))
                objString = UiHelpers.formatTimestamp(obj3, "").substringBefore(' ')
            }
            val factory = m2.g_2.b

            // animateItem is a LazyItemScope member, so the item scope is brought in with with().
            val columnModifier = with(itemsIndexed) { Modifier.fillMaxWidth().animateItem() }
            val columnPolicy = w.u_2.a(Arrangement.spacedBy(7.dp), Alignment.Start, composer, 6)
            val columnHash = composer.compositeKeyHashCode.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(columnModifier)
            // Outer column node; it stays open until the last of the three endNode calls.
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(factory) else composer.useNode()
            v0.f_2.F(m2.g_2.f, columnPolicy, composer)
            v0.f_2.F(m2.g_2.e, columnLocals, composer)
            v0.f_2.F(m2.g_2.g, columnHash, composer)
            v0.f_2.B(composer, m2.g_2.h)
            v0.f_2.F(m2.g_2.d, columnMaterialized, composer)

            // Метка даты показывается перед первым сообщением каждого дня
            if (intValue != 0 && content == objString) {
                // Both branches open a replace group with its own key, even the empty one, so
                // switching between label and no label swaps whole groups instead of misaligning
                // slots.
                composer.startReplaceGroup(1559199026)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1435760082)
                val datePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val dateHash = composer.compositeKeyHashCode.hashCode()
                val dateLocals = composer.currentCompositionLocalMap
                val dateMaterialized = composer.materialize(Modifier.fillMaxWidth())
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(factory) else composer.useNode()
                v0.f_2.F(m2.g_2.f, datePolicy, composer)
                v0.f_2.F(m2.g_2.e, dateLocals, composer)
                o0.f_2.y(dateHash, composer, m2.g_2.g, composer, m2.g_2.h)
                v0.f_2.F(m2.g_2.d, dateMaterialized, composer)
                s0.f7_2.a(
                    null, CircleShape,
                    t1.s_2.b((composer.consume(s0.i1_2.a) as s0.h1_2).r, 0.75f),
                    0L, 0.0f, 0.0f, null,
                    g1.h_2.d(-1975258740, TextContent(content, 2), composer),
                    composer, 12582912, 121
                )
                composer.endNode()
                composer.endReplaceGroup()
            }

            // Own messages are pushed to the end edge, others to the start.
            val rowPolicy = w.u1_2.a(if (isMine) Arrangement.End else Arrangement.Start, Alignment.Top, composer, 0)
            val rowHash = composer.compositeKeyHashCode.hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materialize(Modifier.fillMaxWidth())
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(factory) else composer.useNode()
            v0.f_2.F(m2.g_2.f, rowPolicy, composer)
            v0.f_2.F(m2.g_2.e, rowLocals, composer)
            o0.f_2.y(rowHash, composer, m2.g_2.g, composer, m2.g_2.h)
            v0.f_2.F(m2.g_2.d, rowMaterialized, composer)

            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val boxHash = composer.compositeKeyHashCode.hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = composer.materialize(Modifier)
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(factory) else composer.useNode()
            v0.f_2.F(m2.g_2.f, boxPolicy, composer)
            v0.f_2.F(m2.g_2.e, boxLocals, composer)
            o0.f_2.y(boxHash, composer, m2.g_2.g, composer, m2.g_2.h)
            v0.f_2.F(m2.g_2.d, boxMaterialized, composer)

            // replyTo is used as the bubble's maximum width in dp.
            val bubbleModifier = Modifier.widthIn(max = replyTo.dp).animateContentSize()
            // changedInstance checks identity, so any new JSONObject for this row, including the
            // fresh empty fallback, rebuilds the long-press lambda.
            val messageChanged = composer.changedInstance(abstractMap)
            // The three rememberedValue reads (long press, tap, dismiss) occupy fixed slots and
            // must keep this order on every pass.
            var onLongPress = composer.rememberedValue()
            if (messageChanged || onLongPress === Composer.Empty) {
                onLongPress = SetJsonValueAction(abstractMap, interactionSource, 1)
                composer.updateRememberedValue(onLongPress)
            }
            var onTap = composer.rememberedValue()
            // Created once and never rebuilt, since nothing from the row is passed to it.
            if (onTap === Composer.Empty) {
                onTap = a7.ActionLambda(2)
                composer.updateRememberedValue(onTap)
            }
            val clickableModifier = bubbleModifier.combinedClickable(
                onLongClick = onLongPress as () -> Unit,
                onClick = onTap as () -> Unit
            )
            val bubbleColor: Color
            // Own messages take ColorTokens.accent; the empty replace group keeps the group
            // structure parallel with the other branch.
            if (isMine) {
                composer.startReplaceGroup(1915056166)
                composer.endReplaceGroup()
                bubbleColor = ColorTokens.accent
            } else {
                composer.startReplaceGroup(1915057828)
                bubbleColor = color(t1.s_2.b((composer.consume(s0.i1_2.a) as s0.h1_2).p, 0.78f))
                composer.endReplaceGroup()
            }
            // Уголок «хвоста» пузыря: снизу справа у своих сообщений, снизу слева у чужих
            val bubbleShape = RoundedCornerShape(
                topStart = 22.dp,
                topEnd = 22.dp,
                bottomEnd = (if (isMine) 6 else 22).dp,
                bottomStart = (if (isMine) 22 else 6).dp
            )
            val borderColor: Color
            if (isMine) {
                composer.startReplaceGroup(1915062884)
                composer.endReplaceGroup()
                // Own bubbles get a white border at 13% alpha.
                borderColor = Color.White.copy(alpha = 0.13f)
            } else {
                composer.startReplaceGroup(1915064484)
                borderColor = color(t1.s_2.b((composer.consume(s0.i1_2.a) as s0.h1_2).A, 0.18f))
                composer.endReplaceGroup()
            }
            s0.f7_2.a(
                clickableModifier, bubbleShape, packed(bubbleColor), 0L, 0.0f, 2.0f, BorderStroke(1.dp, borderColor),
                g1.h_2.d(
                    -536025899,
                    MessageBubbleContent(
                        replyTo, animationProgress, abstractMap, onClick, isMine, indicationNodeFactory,
                        onLongClick, onReply, contentStyle, asset, messages
                    ),
                    composer
                ),
                composer, 12779520, 24
            )

            val selectedMessage = interactionSource.value
            // Matching is by id, not instance, so a reloaded copy of the selected message keeps
            // the menu open. Messages lacking id read as 0 and match a selection that also lacks
            // one.
            val menuOpen = selectedMessage != null && selectedMessage.optInt("id") == abstractMap.optInt("id")
            var onDismiss = composer.rememberedValue()
            // Created once; it is given interactionSource, the same state menuOpen reads.
            if (onDismiss === Composer.Empty) {
                onDismiss = StateSetterAction(6, interactionSource)
                composer.updateRememberedValue(onDismiss)
            }
            s0.n_2.a(
                menuOpen, onDismiss as () -> Unit, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                g1.h_2.d(
                    940671583,
                    ComposeSlotLambda(
                        abstractMap, imageBitmap, indicationNodeFactory, hotspotCompat,
                        interactionSource, contentStyle, asset, messages
                    ),
                    composer
                ),
                composer, 48
            )
            // Closes box, row, then column, matching the three startReusableNode calls above in
            // reverse.
            composer.endNode()
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
