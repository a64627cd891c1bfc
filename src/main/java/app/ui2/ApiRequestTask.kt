/*
 * Performs one API request on the thread that runs it and delivers the outcome through
 * client.mainHandler. A stored access token is used as is. Without one, a stored refresh token
 * triggers a refresh first, and a 401 triggers one refresh and a retry; both refreshes are guarded
 * by client.bootstrapLock. Non-2xx replies and thrown errors are then rewritten into user-facing
 * messages, and analytics are sent when startTimeMillis is positive.
 */
package app.ui2

import app.task.ResultDelivery
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.LinkedHashMap
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject

class ApiRequestTask(val scope: String, val path: String, val client: ApiClient, val startTimeMillis: Long, val withRequestId: Boolean, val body: JSONObject, val callback: (Result<JSONObject>)->Unit) :
        Runnable {

    override fun run() {
        var result: Result<JSONObject> = runCatching {
            // Created once so the retry after a 401 sends the same id as the first attempt.
            val requestId = if (withRequestId) UUID.randomUUID().toString() else null
            var accessToken = client.session.getAccessToken()
            if (accessToken.isNullOrBlank()) {
                val hasRefreshToken = !client.session.prefs.getString("refresh", null).isNullOrBlank()
                // The refresh endpoint is excluded so a refresh call never starts another refresh;
                // without a stored refresh token the request is sent with the missing or blank
                // token.
                if (hasRefreshToken && path != "auth/refresh") {
                    synchronized(client.bootstrapLock) {
                        // Checked again under the lock, since a task that held the lock first may
                        // already have stored a new token.
                        accessToken = client.session.getAccessToken()
                        if (accessToken.isNullOrBlank()) {
                            client.refreshSession()
                        }
                    }
                }
            }

            accessToken = client.session.getAccessToken()
            var response = client.requestWithFailover(
                    base = scope,
                    path = path,
                    body = body,
                    accessToken = accessToken,
                    requestIdOverride = requestId
            )
            // Only requests that sent a token get one refresh and retry; a 401 on the retry is not
            // retried again and falls through as an error.
            if (response.code == 401 && path != "auth/refresh" && accessToken != null) {
                val refreshed = synchronized(client.bootstrapLock) {
                    val tokenBeforeLock = accessToken
                    // Another request may already have replaced the token; only refresh if it is unchanged.
                    if (client.session.getAccessToken() == tokenBeforeLock) client.refreshSession() else true
                }
                // If refresh fails, the original 401 response is kept and becomes a CodedStateException
                // below.
                if (refreshed) {
                    // Reads the token stored by whichever task refreshed, which may be another
                    // task.
                    accessToken = client.session.getAccessToken()
                    response = client.requestWithFailover(
                            base = scope,
                            path = path,
                            body = body,
                            accessToken = accessToken,
                            requestIdOverride = requestId
                    )
                }
            }

            // Only statuses 200 to 299 count as success.
            if (response.code < 200 || response.code >= 300) {
                // Tries errors[0].message, then the top-level message, then a generic text with
                // the status. Blank values fall through, so a 404 with body {} yields the generic
                // text with 404.
                val errorMessage = response.json.optJSONArray("errors")?.optJSONObject(0)?.optString("message")?.takeIf { it.isNotBlank() }
                        ?: response.json.optString("message").takeIf { it.isNotBlank() }
                        ?: "Ошибка ${response.code}"
                throw CodedStateException(response.code, errorMessage)
            }
            response.json
        }

        // Replace the raw failure with a user-facing message
        val failure = result.exceptionOrNull()
        if (failure != null) {
            // Each branch throws, so runCatching yields a new failed Result carrying only the
            // chosen message, not the original exception as its cause.
            result = runCatching<JSONObject> {
                val exceptionText = failure.message ?: ""
                // Timeouts are matched by type or by text, whatever the exception class, and win
                // over every other rule.
                val hasNetworkMarker = failure is SocketTimeoutException ||
                        exceptionText.contains("timed out", ignoreCase = true)
                if (hasNetworkMarker) {
                    throw IllegalStateException("Сервер временно не отвечает. Проверьте интернет, отключите VPN и повторите.")
                }
                // Other failures keep their text unless it looks like raw markup or script, or is
                // longer than 220 characters. A CodedStateException keeps its status code.
                if (failure !is IOException && failure !is JSONException) {
                    var message: String? = exceptionText
                    if (exceptionText.contains("<script", ignoreCase = true) ||
                            exceptionText.contains("localStorage", ignoreCase = true) ||
                            exceptionText.contains("Expected", ignoreCase = true) ||
                            exceptionText.contains("character", ignoreCase = true) ||
                            exceptionText.contains("try {", ignoreCase = true) ||
                            exceptionText.length > 220) {
                        message = null
                    }
                    val userMessage = message ?: "Не удалось выполнить запрос. Повторите ещё раз."
                    if (failure is CodedStateException) {
                        throw CodedStateException(failure.errorCode, userMessage)
                    }
                    throw IllegalStateException(userMessage)
                }

                // Reached only for IOException and JSONException. Markers of a malformed body give
                // the invalid-response text, and anything else gives the no-connection text.
                val isRawServerResponseError = failure is JSONException ||
                        exceptionText.contains("non-JSON", ignoreCase = true) ||
                                exceptionText.contains("invalid JSON", ignoreCase = true) ||
                                exceptionText.contains("Expected", ignoreCase = true) ||
                                exceptionText.contains("character", ignoreCase = true)
                throw IllegalStateException(
                        if (isRawServerResponseError) "Сервис временно вернул некорректный ответ. Повторите через несколько секунд."
                        else "Нет соединения с сервером. Проверьте интернет и повторите."
                )
            }
        }

        if (startTimeMillis > 0) {
            val error = result.exceptionOrNull()
            val baseParams = AnalyticsHelper.requestParams(scope, path)
            val resultStatus = if (error == null) "success" else "error"

            // Clamped at zero in case the wall clock moved back; start 1000 and now 1350 gives 350
            // ms.
            val elapsed = System.currentTimeMillis() - startTimeMillis
            val userLeafSelectionEventParams = mapOf(
                "result" to resultStatus,
                "duration_ms" to if (elapsed >= 0L) elapsed else 0L,
                "error_type" to error?.let(AnalyticsHelper::errorType)
            )
            // Request params keep their place first; on a shared key the finish value wins,
            // because map plus keeps the right-hand entry.
            val finishParams: Map<String, Any?> = LinkedHashMap(baseParams + userLeafSelectionEventParams)
            AnalyticsHelper.reportEvent("action_finished", finishParams)
            if (error != null) {
                AnalyticsHelper.reportNonFatal("api_${AnalyticsHelper.actionFor(path)}", error, finishParams)
            }
        }
        // The callback is not called on this thread; a ResultDelivery carrying scope, path,
        // callback and the final Result is posted to client.mainHandler.
        client.mainHandler.post(ResultDelivery(scope, path, callback, result))
    }
}
