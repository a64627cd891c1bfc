/*
 * Two LazyListScope builders that add fixed header rows and then one UserListItem per array
 * element. The element count is read when the list is built.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import org.json.JSONArray
import org.json.JSONObject

internal fun LazyListScope.UserProfileListContent(
    items: JSONArray,
    profileState: MutableState<JSONObject?>,
    editState: MutableState<Boolean>,
    onItemClick: (JSONObject) -> Unit
) {
    item {
        ProfileHeaderRow(profileState = profileState, editState = editState)
    }
    // The !! throws if no profile is loaded. A missing key gives "" from optString, so no bio row
    // is added.
    val bio = profileState.value!!.optString("biography")
    if (!bio.isBlank()) {
        item { ProfileBioRow(profileState) }
    }
    item { ItemsSectionHeader() }
    items(items.length()) { i -> UserListItem(items, i, onItemClick) }
}

internal fun LazyListScope.UserListWithHeader(
    items: JSONArray,
    headerState: MutableState<*>,
    summaryState: MutableState<*>,
    onItemClick: (JSONObject) -> Unit
) {
    item { ListHeader(headerState) }
    item { ListSummary(summaryState) }
    // For an empty array the message row is added, and items(0) then adds nothing.
    if (items.length() == 0) {
        item { EmptyListMessage(summaryState) }
    }
    items(items.length()) { i -> UserListItem(items, i, onItemClick) }
}
