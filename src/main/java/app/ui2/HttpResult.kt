/*
 * Pairs an HTTP status code with the response body parsed as JSON.
 */
package app.ui2

import org.json.JSONObject

data class HttpResult(
    val code: Int,
    val json: JSONObject
)
