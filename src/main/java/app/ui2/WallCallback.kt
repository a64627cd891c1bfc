package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import org.json.JSONObject

/**
 * The answer to a wall's first page (UserWallLoader mode 0, `users/{id}/wall?page=1`): as
 * PageLoadHandler3 mode 0 with page 1, the loading flag cleared, the posts into [wall], the page
 * and the page count set, a failure's message into [error].
 */
@Suppress("UNCHECKED_CAST")
class WallCallback(
    val loading: MutableState<*>,
    val wall: MutableState<*>,
    val page: MutableIntState,
    val pages: MutableIntState,
    val error: MutableState<*>,
) : (Result<JSONObject>) -> Unit {
    override fun invoke(result: Result<JSONObject>) =
        PageLoadHandler3(loading as MutableState<Boolean>, 1, wall as MutableState<Any?>, page, pages, error as MutableState<String>, 0)(result)
}
