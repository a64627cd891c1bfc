/*
 * Handles the result of a profile request. Loading is switched off first, and then the failure
 * flag, the error message and the delivered data are updated from the Result. A list builder lays
 * out a header, a status item and one item per loaded post, all reading the same shared states.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import org.json.JSONArray
import org.json.JSONObject

private class ProfileLoader(
    private val loading: MutableState<Boolean>,
    private val onLoaded: (JSONObject) -> Unit,
    private val failed: MutableState<Boolean>,
    private val errorMessage: MutableState<String>
) : (Result<JSONObject>) -> Unit {
    override fun invoke(result: Result<JSONObject>) {
        loading.value = false
        result.getOrNull()?.let { json ->
            failed.value = false
            // Only the nested data object is delivered, and onLoaded is skipped when that object
            // is missing.
            json.optJSONObject("data")?.let(onLoaded)
        }
        result.exceptionOrNull()?.let { error ->
            failed.value = true
            // A failure with no message stores an empty string.
            errorMessage.value = error.message ?: ""
        }
    }
}

private fun LazyListScope.profileListContent(
    loading: MutableState<Boolean>,
    posts: MutableState<JSONArray?>,
    errorMessage: MutableState<String>,
    onOpen: (JSONObject) -> Unit
) {
    item(content = UiHelpers.itemsHeader)
    item { ProfileStatusItem(loading, posts, errorMessage) }
    // While posts is null, no post items are added.
    items(posts.value?.length() ?: 0) { index -> ProfilePostItem(index, onOpen, posts) }
}
