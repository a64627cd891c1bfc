package app.support

import org.json.JSONObject

/**
 * A progress bar's fraction (LinearProgressIndicator's `progress`). Mode 1 (ItemContent3 kind 4,
 * the support panel): the supporter's `total_kop` of [json] against the next level's threshold
 * [min], from 0 to 1.
 */
class ProgressFraction(private val mode: Int, private val min: Long, private val json: JSONObject) : () -> Float {
    override fun invoke(): Float = when (mode) {
        else -> (json.optLong("total_kop").toFloat() / min).coerceIn(0f, 1f)
    }
}
