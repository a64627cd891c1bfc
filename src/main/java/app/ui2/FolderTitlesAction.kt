/*
 * A click handler that stores eleven states plus a kind and dispatches on that kind in invoke. The
 * primary constructor takes the kind explicitly. The secondary constructor reorders its arguments
 * and fixes kind 0. The meaning of target and sourceState changes with the kind: an int state and
 * a source state, a title and a folder, or a text and a description.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import org.json.JSONObject

/**
 * Click actions for a folder's titles: reload the titles (kind 0), remove a title from the
 * selected folder (kind 1), or load the titles for the given text (other kinds).
 */
class FolderTitlesAction(
    private val target: Any?,
    private val sourceState: MutableState<*>,
    private val busyState: MutableState<Any?>,
    private val listState: MutableState<*>,
    private val pageState: MutableState<*>,
    private val countState: MutableState<*>,
    private val flagState: MutableState<*>,
    private val errorState: MutableState<*>,
    private val queryState: MutableState<*>,
    private val extraState: MutableState<*>,
    private val kind: Int
) : Function0<Unit> {

    /**
     * Kind 0 casts target and extraState back to MutableIntState, which is why this constructor
     * types them that way.
     */
    constructor(
        sourceState: MutableState<*>,
        target: MutableIntState,
        busyState: MutableState<Any?>,
        listState: MutableState<*>,
        extraState: MutableIntState,
        pageState: MutableState<*>,
        countState: MutableState<*>,
        flagState: MutableState<*>,
        errorState: MutableState<*>,
        queryState: MutableState<*>
    ) : this(
        target, sourceState, busyState, listState, pageState, countState, flagState, errorState, queryState,
        extraState, 0
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                ScreenHelpers.loadTitles(
                    sourceState, target as MutableIntState, busyState, listState, extraState as MutableIntState,
                    pageState, countState, flagState, errorState, queryState, 1, true
                )
            }
            // Kind 1 needs target to be a MediaTitle and sourceState to hold the folder JSON. When
            // no folder is selected nothing happens, and busy stays unchanged.
            1 -> {
                val title = target as MediaTitle
                val folder = sourceState.value as JSONObject?
                if (folder != null) {
                    val fid = folder.optInt("id")
                    // Busy is set only once a folder exists, just before the delete. The path is
                    // built from the two ids, for example folder 7 and title 42 give
                    // "folders/7/titles/42".
                    busyState.value = true
                    AppState.api.delete(
                        "folders/" + fid + "/titles/" + title.id,
                        WallResultHandler(
                            busyState, listState, sourceState, pageState, countState,
                            flagState, errorState, queryState, extraState
                        ) as (Result<JSONObject>) -> Unit
                    )
                }
            }
            else -> {
                // The text is typed as nullable, but the !! below throws if it is null.
                // sourceState is passed both as the first state and, through its string value, as
                // the description.
                val text = target as String?
                val desc = sourceState.value as String
                UiHelpers.loadCatalog(
                    sourceState as MutableState<Any?>, busyState, listState as MutableState<Any?>, pageState as MutableState<Any?>,
                    countState as MutableState<Any?>, flagState as MutableState<Any?>, errorState as MutableState<Any?>,
                    queryState as MutableState<Any?>, extraState as MutableState<Any?>, desc, text!!
                )
            }
        }
    }
}
