package app.task

import org.json.JSONObject

/**
 * Hands a finished request's result to its callback; posted to the main thread.
 */
class ResultDelivery(
    val method: String,
    val path: String,
    val callback: (Result<JSONObject>) -> Unit,
    val result: Result<JSONObject>,
) : Runnable {
    override fun run() {
        callback(result)
    }
}
