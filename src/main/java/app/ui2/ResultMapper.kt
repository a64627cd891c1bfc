package app.ui2

import app.prefs.DailyUsage
import org.json.JSONArray
import org.json.JSONObject

internal class ResultMapper(
    private val mode: Int
) : (Any?) -> Any? {

    /**
     * The listener is not kept; this constructor only selects mode 27, the daily-usage prune.
     */
    constructor(listener: DailyUsage) : this(27)

    override fun invoke(input: Any?): Any? {
        return when (mode) {
            0 -> (input as JSONObject).optInt("id")
            1 -> (input as String?)!!.toIntOrNull()
            2 -> (input as JSONObject).optString("date").take(10)
            3 -> (input as JSONObject).optLong("timestamp")
            4 -> {
                (input as t1.j0_2).i(180.0f)
                Unit
            }
            5 -> input as Long
            6 -> Unit
            7 -> {
                val result = input as Result<*>
                // A failed result, or one with no data object, leaves every theme value and the
                // loaded flag unchanged. Missing fields fall back to liquid, classic and false.
                if (result.isSuccess) {
                    val data = (result.getOrNull() as JSONObject).optJSONObject("data")
                    if (data != null) {
                        ThemeSettings.style.value = data.optString("style", "liquid")
                        ThemeSettings.topStyle.value = data.optString("top_style", "classic")
                        ThemeSettings.premium.value = data.optBoolean("premium")
                        ThemeSettings.loaded.value = true
                    }
                }
                Unit
            }
            8 -> (input as JSONObject).optInt("id")
            9 -> (input as NamedEntry).key
            10 -> (input as JSONObject).optInt("id")
            11 -> {
                // A null name throws before setCurrent runs, and commit only follows a successful
                // setCurrent.
                AppSettings.setCurrent((input as String?)!!)
                AppSettings.commit()
                Unit
            }
            12 -> {
                // Both id and href must appear, in either quote kind, or the result is null. For
                // example, a id='x' href="/p" gives Pair("x", "/p"). The \b also lets data-id=
                // match.
                val tag = (input as MatchResult).groupValues[1]
                val id = Regex("\\bid=[\"']([^\"']+)").find(tag)?.groupValues?.get(1)
                val href = Regex("\\bhref=[\"']([^\"']+)").find(tag)?.groupValues?.get(1)
                if (id != null && href != null) Pair(id, href) else null
            }
            13 -> (input as MatchResult).groupValues[1]
            // as? yields null both for a missing key and for a value of the other type.
            14 -> JsonCache.store[input as String] as? JSONArray
            15 -> JsonCache.store[input as String] as? JSONObject
            // A non-string element or malformed JSON throws, which fails the whole list.
            16 -> (input as List<*>).map { UiHelpers.toResultItem(JSONObject(it as String)) }
            17 -> ((input as Pair<*, *>).first as JSONObject).optInt("id")
            18 -> false
            19 -> z.d_2(q0.g_2.a(z.u_2.b))
            20 -> false
            21 -> n.d0_2(n.l0_2.d(o.d_2.s(220, 6, null), 2), n.l0_2.e(o.d_2.s(130, 6, null), 2))
            // Integer division truncates: 10 gives 3 and 2 gives 0.
            22 -> (input as Int) / 3
            23 -> (input as Int) / 3
            24 -> false
            25 -> {
                val offset = input as s1.b_2
                val packed = offset.a
                // An unspecified offset maps to the fallback vector
                if ((packed and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    // The high 32 bits hold the first float and the low 32 bits the second, as raw
                    // IEEE bits.
                    o.m_2(Float.fromBits((packed shr 32).toInt()), Float.fromBits((offset.a and 0xffffffffL).toInt()))
                } else {
                    p0.h0_2.a
                }
            }
            26 -> {
                val vector = input as o.m_2
                // The mask stops b's sign extension from overwriting a. For example, a=1f and
                // b=-1f pack to 0x3F800000BF800000.
                val packed = (vector.a.toRawBits().toLong() shl 32) or (0xffffffffL and vector.b.toRawBits().toLong())
                s1.b_2(packed)
            }
            27 -> {
                val prefs = input as j4.b_2
                val countKey = DailyUsage.countKey
                var count = 0L
                // Every day set keeps only today's entry or is removed; the counter holds how many kept it
                for (entry in prefs.a().entries) {
                    if (entry.value is Set<*>) {
                        val key = entry.key as j4.d_2
                        val days = entry.value as Set<*>
                        val today = DailyUsage.formatDay(System.currentTimeMillis())
                        if (days.contains(today)) {
                            prefs.d(key, setOf(today))
                            count += 1L
                        } else {
                            prefs.c(key)
                        }
                    }
                }
                // When no set holds today, the count key is removed instead of being stored as
                // zero.
                if (count == 0L) {
                    prefs.c(countKey)
                } else {
                    prefs.d(countKey, count)
                }
                null
            }
            28 -> {
                (input as m2.i0_2).a()
                Unit
            }
            else -> Unit
        }
    }
}
