/*
 * Routes results and list building for a project screen through one Function1 chosen by mode, all
 * sharing the same MutableState set. Mode 0 handles a detail fetch: it stores the response's data
 * object and, for an active project, calls applyDefaultFilters. Mode 1 handles a change result: it
 * resets detail and, on success, clears the selection and reloads folder items and folders. Other
 * modes fill a LazyListScope with one header item and one GameItemRow per project. Each Result
 * branch writes failure text to a state holder as a non-null string.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.actions.itemContent
import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance

class ProjectScreenActions(
    val detail: MutableState<Any?>,
    val selected: MutableState<Any?>,
    val profile: MutableState<Any?>,
    val draft: MutableState<Any?>,
    val saving: MutableState<Any?>,
    val error: MutableState<Any?>,
    val refreshing: MutableState<Any?>,
    val projects: MutableState<Any?>,
    val message: MutableState<Any?>,
    val mode: Int
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (mode) {
            0 -> {
                // Any value that is not a failure is treated as a response, and its "data" object is
                // stored in detail.
                val value = (o as Result<*>).getOrNull()
                if ((o as Result<*>).isSuccess) {
                    detail.value = (value as JSONObject).optJSONObject("data")
                    val data = detail.value as JSONObject?
                    if (data != null && data.optBoolean("active")) {
                        applyDefaultFilters(selected, profile, detail, draft, saving, error, refreshing, projects, message, 1024)
                    }
                }
                (o as Result<*>).exceptionOrNull()?.let { message.value = it.message ?: "" }
            }
            1 -> {
                val res = o as Result<*>
                // detail is reset to false before the outcome is checked, so it is cleared on both
                // success and failure.
                detail.value = false
                val value = res.getOrNull()
                if (res.isSuccess) {
                    selected.value = null
                    (profile.value as JSONObject?)?.let { p ->
                        UiHelpers.loadFolderItems(profile, draft, saving, error, refreshing, p)
                    }
                    UiHelpers.loadFolders(projects, error, message)
                }
                // A failure writes its text to error rather than message, unlike mode 0, and also
                // clears the selection.
                res.exceptionOrNull()?.let { failure ->
                    error.value = failure.message ?: ""
                    selected.value = null
                }
            }
            else -> {
                val scope = o as LazyListScope
                // The header is a single unkeyed item rendered by HomeSectionContent in its mode
                // 0.
                scope.item(null, null, itemContent<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-1014468500, true, HomeSectionContent(detail, selected, profile, draft, saving, error, refreshing, projects, message, 0))))
                // The !! throws when projects has not been loaded, so this mode needs a non-null
                // JSONArray.
                val size = (projects.value as JSONArray?)!!.length()
                // One row per array element, with no keys and a null content type for every index.
                // Rows are therefore matched by position.
                scope.items(size, null, { null }, itemContent<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(246848181, true, GameItemRow(projects, detail, selected, profile, draft, saving, error, refreshing, message))))
            }
        }
        return Unit
    }
}
