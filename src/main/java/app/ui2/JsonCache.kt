package app.ui2

import java.util.concurrent.ConcurrentHashMap

/**
 * Parsed JSON values (JSONObject or JSONArray) kept by name; app/ui2/ResultMapper.kt modes 14
 * and 15 read them back by type.
 */
object JsonCache {
    @JvmField
    val store = ConcurrentHashMap<String, Any>()
}
