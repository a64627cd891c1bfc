/*
 * Acts as one function object whose behaviour is picked by an integer mode. Each mode casts its
 * input to the type it expects, so a wrong input type throws ClassCastException. Most modes
 * extract a value such as a JSON id, a string, a timestamp, a cache entry, a grid span or an
 * offset. The others apply a side effect to shared state, a graphics scope or preferences, and
 * return Unit or null.
 */
package app.ui2

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import app.prefs.DailyUsage
import org.json.JSONArray
import org.json.JSONObject

internal class ResultMapper(
    private val mode: Int
) : (Any?) -> Any? {

    /**
     * Selects mode 27, which prunes the daily-usage entries of a preferences edit.
     */
    constructor(listener: DailyUsage) : this(27)

    override fun invoke(input: Any?): Any? {
        return when (mode) {
            0 -> (input as JSONObject).optInt("id")
            // A null input throws at the !! check; text that is not numeric maps to null.
            1 -> (input as String?)!!.toIntOrNull()
            // Keeps at most the first 10 characters; a missing date yields an empty string.
            2 -> (input as JSONObject).optString("date").take(10)
            3 -> (input as JSONObject).optLong("timestamp")
            4 -> {
                (input as GraphicsLayerScope).rotationY = 180.0f
                Unit
            }
            5 -> input as Long
            6 -> Unit
            7 -> {
                // Only a successful result whose JSON holds a data object updates the theme
                // states; a failure or missing data leaves them as they were.
                val result = input as Result<*>
                if (result.isSuccess) {
                    val data = (result.getOrNull() as JSONObject).optJSONObject("data")
                    if (data != null) {
                        DefaultStates.liquidTheme.value = data.optString("style", "liquid")
                        DefaultStates.classicTheme.value = data.optString("top_style", "classic")
                        DefaultStates.darkFlag.value = data.optBoolean("premium")
                        DefaultStates.contrastFlag.value = true
                    }
                }
                Unit
            }
            8 -> (input as JSONObject).optInt("id")
            9 -> (input as NamedEntry).key
            10 -> (input as JSONObject).optInt("id")
            11 -> {
                AppSettings.setCurrent((input as String?)!!)
                AppSettings.commit()
                Unit
            }
            12 -> {
                // Group 1 of the match is the tag text. The id and href are each read from a
                // single- or double-quoted attribute, so id='a' href="/b" gives Pair("a", "/b").
                // If either attribute is missing, the result is null.
                val tag = (input as MatchResult).groupValues[1]
                val id = Regex("\\bid=[\"']([^\"']+)").find(tag)?.groupValues?.get(1)
                val href = Regex("\\bhref=[\"']([^\"']+)").find(tag)?.groupValues?.get(1)
                if (id != null && href != null) Pair(id, href) else null
            }
            13 -> (input as MatchResult).groupValues[1]
            // Each lookup returns null when the key is absent or holds another type.
            14 -> JsonCache.store[input as String] as? JSONArray
            15 -> JsonCache.store[input as String] as? JSONObject
            // Every element must be a string holding a JSON object; anything else fails in the
            // JSONObject constructor.
            16 -> (input as List<*>).map { UiHelpers.parseItem(JSONObject(it as String)) }
            17 -> ((input as Pair<*, *>).first as JSONObject).optInt("id")
            18 -> false
            // Spans the full line, so the item stretches across every grid column.
            19 -> GridItemSpan((input as LazyGridItemSpanScope).maxLineSpan)
            20 -> false
            21 -> fadeIn(tween(220)) togetherWith fadeOut(tween(130))
            // Integer division drops the remainder: 10 becomes 3.
            22 -> (input as Int) / 3
            23 -> (input as Int) / 3
            24 -> false
            25 -> {
                val offset = input as Offset
                val packed = offset.packedValue
                // An unspecified offset maps to the fallback vector
                if ((packed and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    AnimationVector2D(Float.fromBits((packed shr 32).toInt()), Float.fromBits((offset.packedValue and 0xffffffffL).toInt()))
                } else {
                    AnimationVector2D(Float.NaN, Float.NaN)
                }
            }
            26 -> {
                val vector = input as AnimationVector2D
                // Puts the bits of v1 in the high 32 bits and the bits of v2 in the low 32, the
                // same layout that mode 25 reads.
                val packed = (vector.v1.toRawBits().toLong() shl 32) or (0xffffffffL and vector.v2.toRawBits().toLong())
                Offset(packed)
            }
            27 -> {
                val prefs = input as MutablePreferences
                val countKey = DailyUsage.countKey
                var count = 0L
                // Every day set keeps only today's entry or is removed; the counter holds how many kept it
                for (entry in prefs.asMap().entries) {
                    if (entry.value is Set<*>) {
                        @Suppress("UNCHECKED_CAST")
                        val key = entry.key as Preferences.Key<Set<String>>
                        val days = entry.value as Set<*>
                        val today = DailyUsage.formatDay(System.currentTimeMillis())
                        // today is recomputed for each entry, so every set is checked against the
                        // current day.
                        if (days.contains(today)) {
                            prefs[key] = setOf(today)
                            count += 1L
                        } else {
                            prefs.remove(key)
                        }
                    }
                }
                // When no set was kept, the counter key is removed rather than stored as zero. For
                // example, three sets of which one holds today leave that one set holding only
                // today, and the count becomes 1.
                if (count == 0L) {
                    prefs.remove(countKey)
                } else {
                    prefs[countKey] = count
                }
                null
            }
            28 -> {
                (input as ContentDrawScope).drawContent()
                Unit
            }
            else -> Unit
        }
    }
}
