package app.ui2

import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import org.json.JSONArray

/**
 * The answer of PlayerWebClient's check whether the loaded page reads "404 Not Found": when it
 * does (the script answers "true") and the player is not released (its frame's tag), the next
 * source is taken up, or, with none left, the error is shown with a retry.
 */
class NotFoundCallback(
    val playerContainer: FrameLayout, val view: WebView, val sources: JSONArray, val tried: MutableSet<Int>,
    val onSwitch: (Any?) -> Any?, val pending: MutableIntState, val error: MutableState<Boolean>,
    val status: MutableState<String>, val errorMessage: MutableState<String>, val loading: MutableState<Boolean>,
    val progress: MutableIntState, val retryProgress: MutableIntState, val retry: MutableState<Boolean>,
) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        if (playerContainer.tag == true || value != "true") return
        if (pickNextPlayable(sources, tried, onSwitch, pending, error, status, errorMessage, loading, progress, retryProgress,
                "Источник не найден, пробуем следующий")) return
        error.value = true
        errorMessage.value = "Источник не найден"
        showError("Выберите другой источник", status, retry)
    }
}
