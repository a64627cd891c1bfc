package app.ui2

import androidx.compose.runtime.MutableState
import org.json.JSONObject

/**
 * The answer to a title's card (`titles/{id}`, TitlesLoader mode 1, kind 4), as AlbumRequestCallback
 * branch 1 reads the same answer: the loading flag cleared, the "data" object into [titleState]
 * and its `is_favorite` into [flagState], a failure's message into [errorState]. The loader hands
 * over its other states and [item] as well; what the app kept in them is not recoverable, and the
 * answer leaves them as they are.
 */
@Suppress("UNCHECKED_CAST")
class CategoryListCallback(
    val titleState: MutableState<*>,
    val pageState: MutableState<*>,
    val countState: MutableState<*>,
    val item: MediaTitle,
    val listState: MutableState<*>,
    val flagState: MutableState<*>,
    val errorState: MutableState<*>,
    val loadingState: MutableState<*>,
    val retryState: MutableState<*>,
    val kind: Int,
) : (Result<JSONObject>) -> Unit {
    override fun invoke(result: Result<JSONObject>) =
        AlbumRequestCallback(1, loadingState as MutableState<Any?>, titleState as MutableState<Any?>, flagState as MutableState<Any?>,
            errorState as MutableState<Any?>)(result)
}
