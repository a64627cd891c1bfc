/*
 * Pairs a JSON value with the Long time it was stored.
 */
package app.ui2

import org.json.JSONObject

data class CacheEntry(val storedAt: Long, val value: JSONObject)
