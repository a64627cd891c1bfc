package app.ui2

import actions.JsonContextAction
import android.content.Context
import org.json.JSONObject
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The card is a row holding the cover image, a column with the name, episode title and Moscow
 * time, and a trailing button whose action is bound to json and context.
 */
class EpisodeCard(
    @JvmField val render: ItemData,
    @JvmField val json: JSONObject,
    @JvmField val context: Context
) : Function3<w.q_2, v0.e0_2, Int, Any> {

    override fun invoke(scope: w.q_2, composer: v0.e0_2, changed: Int): Any {
        val mustCompose = (changed and 0x11) != 16
        val changedBit = changed and 1
        val applier = composer.a_2
        if (composer.P(changedBit, mustCompose)) {
            val modifier = m1.n_2.a
            val rowModifier = w.c_2.z(w.z1_2.d(modifier, 1.0f), 11)
            val alignment = m1.b_2.k
            val rowMeasurement = w.u1_2.a(w.i_2.a, alignment, composer, 48)
            val compositeKeyHash = composer.T.hashCode()
            val compositionContext = composer.l()
            val composedModifier = m1.a.c(rowModifier, composer)
            val nodeFactory = m2.g_2.b
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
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
            UiKit.coverImage(render.image, q1.g_2.a(w.z1_2.l(modifier, 76, 98), d0.e_2.a(17)), null, composer, 0, 4)

            val startPadding = w.c_2.D(modifier, 12, 0.0f, 0.0f, 0.0f, 14)
            if (!(1.0f > 0.0)) {
                x.a.a("invalid weight; must be greater than zero")
            }
            val weighted = o0.f_2.l(1.0f, true, startPadding)
            val columnMeasurement = w.u_2.a(w.i_2.g(5), m1.b_2.m, composer, 6)
            val columnKeyHash = composer.T.hashCode()
            val compositionContextColumn = composer.l()
            val composedModifierColumn = m1.a.c(weighted, composer)
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            v0.f_2.F(setMeasurePolicy, columnMeasurement, composer)
            v0.f_2.F(setCompositionContext, compositionContextColumn, composer)
            o0.f_2.y(columnKeyHash, composer, setCompositeKeyHash, composer, keyHashUpdate)
            v0.f_2.F(setModifier, composedModifierColumn, composer)
            s0.y7_2.b(render.name, null, 0L, 0L, null, b3.k_2.h, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 1572864, 24960, 241598)

            // optString returns "" for a missing key, so the title falls back first to "<episode>
            // серия" and then to "Новый выпуск". For example, episode "5" gives "5 серия".
            var jsonTitle = json.optString("title")
            if (jsonTitle.isBlank()) {
                val episodeStr = json.optString("episode")
                jsonTitle = if (episodeStr.isBlank()) "Новый выпуск" else episodeStr + " серия"
            }
            val titleColor = AppColors.titleColor
            val titleWeight = b3.k_2.f
            s0.y7_2.b(jsonTitle, null, titleColor, pb.w_2.y(12), null, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058)

            val dateText = json.optString("date")
            // The date must carry an offset. It is shifted to the Europe/Moscow zone and shown as
            // hours and minutes with a fixed suffix. A missing or unparsable date leaves this line
            // empty rather than throwing.
            val moscowTime = runCatching {
                OffsetDateTime.parse(dateText).atZoneSameInstant(ZoneId.of("Europe/Moscow"))
                    .format(DateTimeFormatter.ofPattern("HH:mm '\u041c\u0421\u041a'", Locale("ru")))
            }.getOrDefault("")
            s0.y7_2.b(
                moscowTime, null, t1.s_2.b((composer.j(s0.i1_2.a) as s0.h1_2).q, 0.54f), pb.w_2.y(11),
                null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122
            )
            composer.p(true)

            val jsonChanged = composer.h(json)
            // `or` does not short-circuit, so composer.h(context) runs even when json has already
            // changed.
            val inputsChanged = jsonChanged or composer.h(context)
            var onClick = composer.M()
            // A new JsonContextAction is stored only when an input changed or the slot still holds
            // v0.k_2.a. Otherwise the stored action is reused.
            if (inputsChanged || onClick == v0.k_2.a) {
                onClick = JsonContextAction(3, json, context)
                composer.j0(onClick)
            }
            s0.d5_2.e(onClick as () -> Unit, null, false, null, null, UiKit.iconButtonContent, composer, 1572864, 62)
            composer.p(true)
        } else {
            composer.S()
        }
        return Unit
    }
}
