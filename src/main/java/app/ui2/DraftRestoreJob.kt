/*
 * Restores an editor session in three steps run in order. First it loads a locally saved draft off
 * the main thread and, if one exists, copies its fields into the editor states and posts a notice
 * that a device draft was restored. Then it loads the draft list for the group, and finally, for a
 * positive group id, it fetches the group itself. The local restore finishes before the list
 * loads, because withContext suspends until the IO work returns.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableIntState
import org.json.JSONObject

@Suppress("UNCHECKED_CAST")
internal suspend fun draftRestoreJob(
    groupId: Int,
    pageId: Int,
    draftRepository: RichTextEditorState,
    localDraftStore: SnapshotStateList<*>,
    remoteDraftStore: SnapshotStateList<*>,
    titleState: MutableState<Any?>,
    descriptionState: MutableState<Any?>,
    tagsState: MutableIntState,
    priceState: MutableState<Any?>,
    categoryState: MutableState<Any?>,
    summaryState: MutableState<Any?>,
    photosState: MutableState<Any?>,
    locationState: MutableState<Any?>,
    contactState: MutableState<Any?>,
    pricingState: MutableState<Any?>,
    publishedState: MutableIntState,
    commentsState: MutableState<Any?>,
    savedFlagsState: MutableState<Any?>,
    editedState: MutableIntState,
    errorState: MutableState<Any?>,
    loadingState: MutableState<Any?>,
    orderState: MutableState<Any?>,
    openState: MutableState<Any?>,
) {
    // CountLoader is built with the group and page ids and cast to the block type withContext
    // expects; its JSON result, or null, comes back to the caller's dispatcher before any state is
    // written.
    val res = withContext(Dispatchers.IO, CountLoader(
            groupId,
            pageId,
            null,
    ) as suspend CoroutineScope.() -> JSONObject?)
    // A null result skips only the field binding and the notice; the list load and group fetch
    // below still run.
    if (res != null) {
        UiHelpers.bindDocumentFields(
                localDraftStore,
                remoteDraftStore,
                draftRepository,
                res,
                titleState,
                descriptionState,
                priceState,
                categoryState,
                summaryState,
                photosState,
                locationState,
                contactState,
                pricingState,
                commentsState,
                savedFlagsState,
                tagsState,
                publishedState,
                editedState,
        )
        UiHelpers.setStateValues(
                savedFlagsState,
                errorState,
                "Восстановлен черновик с устройства",
                false,
        )
    }
    UiHelpers.loadDrafts(
            groupId,
            loadingState,
            orderState,
            savedFlagsState,
            errorState,
    )
    // Group ids of zero or below skip the request.
    if (groupId > 0) {
        AppState.api.get(
                "groups/$groupId",
                ActionResultHandler(
                        17,
                        openState,
                        savedFlagsState,
                        errorState,
                ),
        )
    }
}
