package app.ui2

import logging.ErrorLogger
import org.json.JSONObject

/**
 * Callback for requests whose answer the app doesn't use; a failure is only logged.
 */
class ApiCallback(val kind: Int) : (Result<JSONObject>) -> Unit {
    override fun invoke(result: Result<JSONObject>) {
        result.exceptionOrNull()?.let(ErrorLogger::log)
    }
}
