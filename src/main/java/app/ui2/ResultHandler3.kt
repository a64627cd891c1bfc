/*
 * Turns callback values, mostly Result objects from API calls, into writes on two Compose states:
 * dataState gets the parsed payload and errorState gets a message. The kind, fixed per instance,
 * picks which parse runs, so one class serves many callers. In most Result kinds errorState is
 * written only on failure, so an earlier message stays after a success. Kinds 3, 7 and 8 clear it
 * on arrival or success, and kind 23 sets it to null. Kinds 23, 24 and the default branch reuse
 * the two states for a focus index, a chosen category, and a flag with a WebView.
 */
package app.ui2

import android.webkit.WebView
import android.widget.FrameLayout
import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.runtime.MutableState

// Applies a result to the data and error states; kind selects how the value is read.
class ResultHandler3(
    val kind: Int,
    val dataState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // The payload is the object under "data". optJSONObject yields null when that key is
            // missing or not an object, so dataState can become null. A failure stores the
            // exception message, or an empty string when there is none.
            0, 1, 2, 4, 5, 6, 14, 15, 19, 20, 21 -> {
                val result = value as Result<*>
                if (result.isSuccess) {
                    dataState.value = (result.getOrNull() as JSONObject).optJSONObject("data")
                }
                result.exceptionOrNull()?.let { errorState.value = it.message ?: "" }
            }

            3 -> {
                dataState.value = value as String
                errorState.value = ""
            }

            7 -> {
                dataState.value = (value as String).uppercase()
                errorState.value = ""
            }

            // On failure the stored preferences are fetched again through a new kind-0 handler
            // that shares the same states. A successful reload overwrites dataState, while a
            // second failure only sets the message and triggers no further request.
            8 -> {
                val result = value as Result<*>
                if (result.isSuccess) {
                    dataState.value = (result.getOrNull() as JSONObject).optJSONObject("data")
                    errorState.value = ""
                }
                result.exceptionOrNull()?.let {
                    errorState.value = it.message ?: ""
                    // Reload the stored preferences after a failed update
                    AppState.api.get(
                        "devices/push-preferences",
                        ResultHandler3(0, dataState, errorState)
                    )
                }
            }

            9 -> {
                val result = value as Result<*>
                if (result.isSuccess) {
                    // The success value must already be a List; any other type makes the cast
                    // throw.
                    dataState.value = result.getOrNull() as List<*>
                }
                result.exceptionOrNull()?.let { errorState.value = it.message ?: "" }
            }

            10 -> {
                val result = value as Result<*>
                if (result.isSuccess) {
                    val data = (result.getOrNull() as JSONObject).optJSONObject("data")
                    dataState.value = data as Any?
                }
                result.exceptionOrNull()?.let { error ->
                    errorState.value = error.message
                }
            }

            11 -> {
                val result = value as Result<*>
                if (result.isSuccess) {
                    val data = result.getOrNull() as JSONObject
                    // Kind 11 stores the "data" object serialized as a JSON string, or null when
                    // it is absent.
                    val json = data.optJSONObject("data")?.toString()
                    dataState.value = json as Any?
                }
                // A failure without a message falls back to a fixed text instead of an empty
                // string.
                result.exceptionOrNull()?.let { error ->
                    errorState.value = error.message ?: "Не удалось начать игру"
                }
            }

            12 -> {
                val result = value as Result<*>
                if (result.isSuccess) {
                    val data = (result.getOrNull() as JSONObject).optJSONObject("data")
                    val optJSONArray = data?.optJSONArray("games")
                    // The games array is converted by Palette.toJsonObjects. A missing "data" or
                    // "games" entry yields an empty list rather than null.
                    dataState.value = optJSONArray?.let { Palette.toJsonObjects(it) } ?: emptyList<Any?>()
                }
                result.exceptionOrNull()?.let { error ->
                    errorState.value = error.message ?: "Не удалось загрузить игры"
                }
            }

            13, 16, 18 -> {
                val result = value as Result<*>
                if (result.isSuccess) {
                    val data = (result.getOrNull() as JSONObject).optJSONArray("data")
                    // A missing or non-array "data" becomes an empty JSONArray, so on success
                    // these kinds always store an array.
                    dataState.value = data as Any? ?: JSONArray()
                }
                result.exceptionOrNull()?.let { errorState.value = it.message ?: "" }
            }

            17 -> {
                val result = value as Result<*>
                if (result.isSuccess) {
                    val data = (result.getOrNull() as JSONObject).optJSONObject("data")
                    // Missing data is replaced by an object holding an empty "items" array.
                    dataState.value = data as Any? ?: JSONObject().put("items", JSONArray())
                }
                result.exceptionOrNull()?.let { errorState.value = it.message ?: "" }
            }

            22 -> {
                val result = value as Result<*>
                // The flag in dataState is set to false before the outcome is checked. On success,
                // errorState carries a fixed user message rather than an error.
                dataState.value = java.lang.Boolean.FALSE
                if (result.isSuccess) {
                    val storeState = errorState
                    val unused = result.getOrNull() as JSONObject
                    storeState.value = "Папка сохранена в вашем профиле"
                }
                result.exceptionOrNull()?.let { error ->
                    errorState.value = error.message ?: ""
                }
            }

            23 -> {
                // The value is an Int index, boxed into dataState; errorState is cleared to null.
                val nextFocus = value as Int
                dataState.value = Integer.valueOf(nextFocus)
                errorState.value = null
            }

            24 -> {
                val category = value as CatalogCategory
                // A category outside folders, favorites, history and premium, or any category
                // while the session is logged in, is stored in errorState and ends the call. Only
                // those four categories without a logged-in session set dataState to true.
                if (category !in listOf(
                        *arrayOf(
                            CatalogCategory.FOLDERS,
                            CatalogCategory.FAVORITES,
                            CatalogCategory.HISTORY,
                            CatalogCategory.PREMIUM
                        )
                    ) || AppState.session.isLoggedIn()
                ) {
                    errorState.value = category
                    return
                }
                dataState.value = java.lang.Boolean.TRUE
            }

            else -> {
                // Every other kind treats the value as the container, dataState as a Boolean flag
                // and errorState as an optional WebView. nextFocus is the negation of the current
                // flag, and dataState itself is left unchanged.
                val fragmentContainer = value as FrameLayout
                val nextFocus = !(dataState.value as Boolean)
                // 262144 = FOCUS_AFTER_DESCENDANTS, 393216 = FOCUS_BLOCK_DESCENDANTS
                fragmentContainer.setDescendantFocusability(if (nextFocus) 262144 else 393216)
                val webView = errorState.value as WebView?
                if (webView != null) {
                    webView.setFocusable(nextFocus)
                    webView.setFocusableInTouchMode(nextFocus)
                    // Focus is cleared only when the WebView is being made unfocusable and
                    // currently holds it.
                    if (!nextFocus && webView.hasFocus()) {
                        webView.clearFocus()
                    }
                }
            }
        }
    }
}
