/*
 * Renders one episode row inside a column: a cover image, a weighted column with the media title,
 * an episode heading and a time of day, and an icon button. The button runs an action built from
 * the episode JSON and the Context. invoke emits the row and the inner column as layout nodes by
 * hand. Each node is started, created or reused, given its measure policy, locals, key hash and
 * modifier, and later closed with endNode, so these calls must stay paired and in order. The click
 * action is remembered in the composer and rebuilt only when the JSON or Context instance changes.
 */
package app.ui2
import androidx.compose.foundation.layout.ColumnScope

import actions.JsonContextAction
import android.content.Context
import androidx.compose.ui.text.font.FontWeight
import org.json.JSONObject
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * render supplies the cover image and the top title. json supplies the episode heading, the time
 * and the click action's data.
 */
class EpisodeCard(
    @JvmField val render: MediaTitle,
    @JvmField val json: JSONObject,
    @JvmField val context: Context
) : Function3<ColumnScope, Composer, Int, Any> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int): Any {
        // Only the bit pattern 16 in mask 0x11 lets the body be skipped. For example, changed 16
        // may skip, while 0 or 17 force composition, subject to shouldExecute.
        val mustCompose = (changed and 0x11) != 16
        val changedBit = changed and 1
        val applier = composer.applier
        if (composer.shouldExecute(mustCompose, changedBit)) {
            val modifier = Modifier
            val rowModifier = modifier.fillMaxWidth(1.0f).padding(11.dp)
            val alignment = Alignment.CenterVertically
            val rowMeasurement = w.u1_2.a(Arrangement.Start, alignment, composer, 48)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val compositionContext = composer.currentCompositionLocalMap
            val composedModifier = composer.materialize(rowModifier)
            val nodeFactory = m2.g_2.b
            composer.startReusableNode()
            // While inserting, a new node is created. On recomposition the existing node is
            // reused, and the setters below update it in place.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = m2.g_2.f
            v0.f_2.F(setMeasurePolicy, rowMeasurement, composer)
            val setCompositionContext = m2.g_2.e
            v0.f_2.F(setCompositionContext, compositionContext, composer)
            val setCompositeKeyHash = m2.g_2.g
            v0.f_2.F(setCompositeKeyHash, compositeKeyHash, composer)
            val keyHashUpdate = m2.g_2.h
            v0.f_2.B(composer, keyHashUpdate)
            val setModifier = m2.g_2.d
            v0.f_2.F(setModifier, composedModifier, composer)
            // The cover is fixed at 76 by 98 dp with 17 dp corners, so the row height does not
            // depend on the image.
            UiKit.coverImage(render.image, modifier.size(76.dp, 98.dp).clip(RoundedCornerShape(17.dp)), null, composer, 0, 4)

            val startPadding = modifier.padding(start = 12.dp)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            val weighted = o0.f_2.l(1.0f, true, startPadding)
            val columnMeasurement = w.u_2.a(Arrangement.spacedBy(5.dp), Alignment.Start, composer, 6)
            val columnKeyHash = composer.compositeKeyHashCode.hashCode()
            val compositionContextColumn = composer.currentCompositionLocalMap
            val composedModifierColumn = composer.materialize(weighted)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            v0.f_2.F(setMeasurePolicy, columnMeasurement, composer)
            v0.f_2.F(setCompositionContext, compositionContextColumn, composer)
            o0.f_2.y(columnKeyHash, composer, setCompositeKeyHash, composer, keyHashUpdate)
            v0.f_2.F(setModifier, composedModifierColumn, composer)
            s0.y7_2.b(render.title, null, 0L, 0L, null, b3.k_2.h, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 1572864, 24960, 241598)

            // optString returns "" for a missing key, so a missing title counts as blank. A blank
            // title falls back to the episode value with a suffix, and a blank episode falls back
            // to a fixed text.
            var jsonTitle = json.optString("title")
            if (jsonTitle.isBlank()) {
                val episodeStr = json.optString("episode")
                jsonTitle = if (episodeStr.isBlank()) "Новый выпуск" else episodeStr + " серия"
            }
            val titleColor = AppColors.titleColor
            val titleWeight = FontWeight.Bold
            s0.y7_2.b(jsonTitle, null, titleColor, pb.w_2.y(12), null, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058)

            val dateText = json.optString("date")
            // An ISO offset timestamp is shifted to the Europe/Moscow zone and shown as hours and
            // minutes with a literal suffix. Input that is missing or cannot be parsed shows an
            // empty string.
            val moscowTime = runCatching {
                OffsetDateTime.parse(dateText).atZoneSameInstant(ZoneId.of("Europe/Moscow"))
                    .format(DateTimeFormatter.ofPattern("HH:mm '\u041c\u0421\u041a'", Locale("ru")))
            }.getOrDefault("")
            s0.y7_2.b(
                moscowTime, null, t1.s_2.b((composer.consume(s0.i1_2.a) as s0.h1_2).q, 0.54f), pb.w_2.y(11),
                null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122
            )
            // This closes the inner column, so the icon button that follows is placed in the row
            // beside it.
            composer.endNode()

            val jsonChanged = composer.changedInstance(json)
            // `or` does not short-circuit, so composer.changedInstance(context) runs even when json has already
            // changed.
            val inputsChanged = jsonChanged or composer.changedInstance(context)
            var onClick = composer.rememberedValue()
            // A new JsonContextAction is stored only when an input changed or the slot still holds
            // Composer.Empty. Otherwise the stored action is reused.
            if (inputsChanged || onClick == Composer.Empty) {
                onClick = JsonContextAction(3, json, context)
                composer.updateRememberedValue(onClick)
            }
            // The button receives the remembered action, so recompositions with the same json and
            // context keep the same click handler instance.
            s0.d5_2.e(onClick as () -> Unit, null, false, null, null, UiKit.iconButtonContent, composer, 1572864, 62)
            // This closes the row node opened first. It must come after the column's endNode.
            composer.endNode()
        } else {
            // When nothing changed and skipping is allowed, the whole group is skipped and the
            // previously emitted nodes remain.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
