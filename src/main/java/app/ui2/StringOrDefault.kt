package app.ui2

import org.json.JSONObject

/** The string under key, or default when the key is missing, null or empty. */
fun stringOrDefault(json: JSONObject, key: String, default: String): String =
    json.optString(key).takeUnless { json.isNull(key) || it.isEmpty() } ?: default
