/*
 * Builds the rows of a profile list or applies a premium status answer, depending on which public
 * constructor made the instance. The mode-0 constructor takes a LazyListState and Function1
 * callbacks, and the mode-1 constructor takes MutableIntState and MutableState holders in those
 * same slots. Both pass into the private constructor, whose untyped fields hold either shape.
 * invoke casts p1 and those fields back to the types of its mode, so an instance must be invoked
 * with a LazyListScope in mode 0 and a Result in mode 1.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import org.json.JSONArray
import org.json.JSONObject
import shim.scoped

/**
 * Two bodies share this class: mode 0 fills the profile LazyColumn,
 * mode 1 handles the premium status response.
 */
class ScreenBodyLambda private constructor(
    private val mode: Int,
    private val profileState: MutableState<Any?>,
    private val tabState: MutableState<Any?>,
    private val headerState: MutableState<Any?>,
    private val headerInfoState: MutableState<Any?>,
    private val headerIndexState: MutableIntState,
    private val headerExtraState: MutableState<Any?>,
    private val headerOptionsState: MutableState<Any?>,
    private val headerStatusState: MutableState<Any?>,
    private val seriesState: MutableState<Any?>,
    private val itemsState: MutableState<Any?>,
    private val listState: Any?,
    private val itemActionState: MutableState<Any?>,
    private val loadingMoreState: MutableState<Any?>,
    private val onHeaderAction: Any?,
    private val onNavigate: Any?,
    private val onItemClick: Any?,
    private val onItemLongClick: Any?
) : (Any?) -> Unit {

    /**
     * Fixes mode 1. Here listState and the four on-prefixed parameters are state holders, and the
     * premium branch casts them back to MutableIntState or MutableState when it hands them to
     * applyCategoryFilter.
     */
    constructor(
        profileState: MutableState<Any?>,
        tabState: MutableState<Any?>,
        headerState: MutableState<Any?>,
        headerInfoState: MutableState<Any?>,
        headerIndexState: MutableIntState,
        headerExtraState: MutableState<Any?>,
        headerOptionsState: MutableState<Any?>,
        headerStatusState: MutableState<Any?>,
        seriesState: MutableState<Any?>,
        itemsState: MutableState<Any?>,
        listState: MutableIntState,
        itemActionState: MutableState<Any?>,
        loadingMoreState: MutableState<Any?>,
        onHeaderAction: MutableState<Any?>,
        onNavigate: MutableIntState,
        onItemClick: MutableState<Any?>,
        onItemLongClick: MutableIntState
    ) : this(
        1,
        profileState,
        tabState,
        headerState,
        headerInfoState,
        headerIndexState,
        headerExtraState,
        headerOptionsState,
        headerStatusState,
        seriesState,
        itemsState,
        listState,
        itemActionState,
        loadingMoreState,
        onHeaderAction,
        onNavigate,
        onItemClick,
        onItemLongClick
    )

    /**
     * Fixes mode 0. Its parameters come in a different order from the private constructor and are
     * reordered in the delegation. listState and the four callbacks keep the types that mode 0
     * casts them back to.
     */
    constructor(
        listState: LazyListState,
        profileState: MutableState<Any?>,
        tabState: MutableState<Any?>,
        headerState: MutableState<Any?>,
        headerInfoState: MutableState<Any?>,
        onHeaderAction: Function1<*, *>,
        headerExtraState: MutableState<Any?>,
        headerIndexState: MutableIntState,
        headerOptionsState: MutableState<Any?>,
        headerStatusState: MutableState<Any?>,
        onNavigate: Function1<*, *>,
        seriesState: MutableState<Any?>,
        itemsState: MutableState<Any?>,
        onItemClick: Function1<*, *>,
        onItemLongClick: Function1<*, *>,
        itemActionState: MutableState<Any?>,
        loadingMoreState: MutableState<Any?>
    ) : this(
        0,
        profileState,
        tabState,
        headerState,
        headerInfoState,
        headerIndexState,
        headerExtraState,
        headerOptionsState,
        headerStatusState,
        seriesState,
        itemsState,
        listState,
        itemActionState,
        loadingMoreState,
        onHeaderAction,
        onNavigate,
        onItemClick,
        onItemLongClick
    )

    override fun invoke(p1: Any?) {
        // Only 0 selects the list body, and every other mode value takes the Result branch.
        when (mode) {
            0 -> {
                val scope = p1 as LazyListScope
                val listState = this.listState as LazyListState
                val onHeaderAction = this.onHeaderAction as Function1<*, *>
                val onNavigate = this.onNavigate as Function1<*, *>
                val onItemClick = this.onItemClick as Function1<*, *>
                val onItemLongClick = this.onItemLongClick as Function1<*, *>
                // Rows are added in a fixed order: header, the UiLambda tagged 1, profile content,
                // the optional own-profile row, gifts, series, albums, then the items section.
                // Reordering these calls reorders the screen.
                scope.item(
                    content = HeaderItem(
                        listState,
                        profileState,
                        tabState,
                        headerState,
                        headerInfoState,
                        onHeaderAction,
                        headerExtraState,
                        headerIndexState,
                        headerOptionsState,
                        headerStatusState,
                        0
                    )
                )
                scope.item(content = scoped(UiLambda(profileState, onNavigate, headerIndexState, 1)))
                scope.item(content = scoped(ProfileItemContent(2, profileState)))
                // profileState must already hold a JSONObject here, because the !! throws on null.
                // is_me counts as false when it is absent.
                val header = (profileState.value as JSONObject?)!!
                val isMe = header.optBoolean("is_me")
                if (isMe) {
                    scope.item(content = scoped(ItemContent(onNavigate as (Any?) -> Unit, 0)))
                }
                // A missing gifts or series array is replaced by an empty one, so only a non-empty
                // array adds its row.
                val giftsItems = (profileState.value as JSONObject?)!!.optJSONArray("gifts") ?: JSONArray()
                if (giftsItems.length() > 0) {
                    scope.item(content = scoped(AlbumListContent(giftsItems, 0)))
                }
                val seriesItems = (profileState.value as JSONObject?)!!.optJSONArray("series") ?: JSONArray()
                if (seriesItems.length() > 0) {
                    scope.item(content = scoped(UiLambda(seriesItems, seriesState, onNavigate, 2)))
                }
                // albums gets the same rule by a different route: a null or zero-length array adds
                // nothing. AlbumListContent is built here with 1 instead of the 0 used for gifts.
                val albumsList = (profileState.value as JSONObject?)!!.optJSONArray("albums")
                if (albumsList != null) {
                    val albumsItems = if (albumsList.length() <= 0) null else albumsList
                    if (albumsItems != null) {
                        scope.item(content = scoped(AlbumListContent(albumsItems, 1)))
                    }
                }
                scope.item(content = UiHelpers.itemsHeader)
                // itemsState chooses the placeholder. Null shows itemsLoading and gives itemsLen
                // 0. An empty array shows itemsEmpty and also gives 0. An array of n entries shows
                // no placeholder and adds n rows after itemsHeader. For example, 3 entries with
                // loadingMoreState true give the header, three rows and itemsLoadingMore.
                if ((itemsState.value as JSONArray?) == null) {
                    scope.item(content = UiHelpers.itemsLoading)
                }
                val itemsCheck = itemsState.value as JSONArray?
                if (itemsCheck != null && itemsCheck.length() == 0) {
                    scope.item(content = UiHelpers.itemsEmpty)
                }
                val itemsFinal = itemsState.value as JSONArray?
                val itemsLen = itemsFinal?.length() ?: 0
                // Each row gets a fresh ItemListRenderer invoked with the item scope and its
                // index. The key for every index comes from DiscussionCallbacks(3, itemsState).
                scope.items(
                    itemsLen,
                    key = DiscussionCallbacks(3, itemsState) as (Int) -> Any,
                    itemContent = { index -> ItemListRenderer(onItemClick as (Any?) -> Unit, onItemLongClick as (Any?) -> Unit, onNavigate as (Any?) -> Unit, itemActionState, itemsState, 0)(this, index) }
                )
                // loadingMoreState must hold a Boolean. The row is skipped while items are still
                // null, so it never appears together with itemsLoading.
                if ((loadingMoreState.value as Boolean) && (itemsState.value as JSONArray?) != null) {
                    scope.item(content = UiHelpers.itemsLoadingMore)
                }
            }
            else -> {
                // getOrNull turns a failed Result into null, which leaves isActive false. A
                // missing data object, or a data.active that is absent or false, also leaves it
                // false.
                val rawParam = (p1 as Result<*>).getOrNull()
                val jsonResult = rawParam as JSONObject?
                var isActive = false
                if (jsonResult != null) {
                    val premiumObj = jsonResult.optJSONObject("data")
                    if (premiumObj != null && premiumObj.optBoolean("active")) {
                        isActive = true
                    }
                }
                // In mode 1, profileState carries this Boolean. It is written before the tab
                // check, so applyCategoryFilter receives the holder already updated.
                profileState.value = isActive
                // The filter is applied again only when tabState holds exactly the string Premium.
                // tabState must hold a String or null.
                val isPremium = (tabState.value as String?) == "Premium"
                if (isPremium) {
                    UiHelpers.applyCategoryFilter(
                        tabState,
                        profileState,
                        headerState,
                        headerInfoState,
                        headerIndexState,
                        headerExtraState,
                        headerOptionsState,
                        headerStatusState,
                        seriesState,
                        itemsState,
                        listState as MutableIntState,
                        itemActionState,
                        loadingMoreState,
                        onHeaderAction as MutableState<Any?>,
                        onNavigate as MutableIntState,
                        onItemClick as MutableState<Any?>,
                        onItemLongClick as MutableIntState
                    )
                }
            }
        }
    }
}
