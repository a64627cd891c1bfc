/*
 * A click handler that sets loading, posts a move request for one title, and hands the result to a
 * WallResultHandler. That handler receives loading along with every screen state it may refresh.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import org.json.JSONObject

/** Moves [title] out of folder [folderId] into the folder described by [folder]. */
class MoveTitleAction(
    val folder: JSONObject,
    val folderId: Int,
    val title: MediaTitle,
    val loading: MutableState<Boolean>,
    val titleMenu: MutableState<*>,
    val selectedTab: MutableState<*>,
    val gameTab: MutableState<*>,
    val titleSearch: MutableState<*>,
    val hideCompletedTitles: MutableState<*>,
    val filteredTitles: MutableState<*>,
    val titleItems: MutableState<*>,
    val folderPath: MutableState<*>
) : Function0<Unit> {
    override fun invoke() {
        loading.value = true
        val body = JSONObject().put("target_folder_id", folder.optInt("id"))
        val api = AppState.api
        val titleId = title.id
        // For example, folderId 4 and title id 17 give "folders/4/titles/17/move". The target
        // folder comes from folder's "id", and optInt yields 0 when that key is absent.
        val path = "folders/" + folderId + "/titles/" + titleId + "/move"
        api.post(
            path,
            body,
            false,
            WallResultHandler(
                loading,
                titleMenu,
                selectedTab,
                gameTab,
                titleSearch,
                hideCompletedTitles,
                filteredTitles,
                titleItems,
                folderPath
            ) as (Result<JSONObject>) -> Unit
        )
    }
}
