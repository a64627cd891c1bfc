/*
 * Turns a profile request result into shared Compose state (mode 0), or fills a LazyListScope with
 * the profile screen's items (mode 1). In mode 0 the profile comes from the "data" object. A
 * positive id there either fills the profile, subscription and sympathy states and starts a
 * UserWallLoader right away, or first fetches "users/<id>" through a GiftSendCallback that wraps
 * the same loader. Mode 1 only reads the same MutableState objects: the profile JSONObject, a
 * message string, the post JSONArray and a page/page-count pair. What it emits follows whatever
 * those states hold when it runs. Each constructor stores its arguments under different field
 * names, so which field holds what depends on the mode.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.actions.itemContent
import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Mode 0 handles the result of the profile request, mode 1 builds the items of the profile list.
 */
class ProfileLoader3 : Function1<Any?, Any?> {
    /**
     * Set only by the constructors: the first one sets 1 and the second sets 0. invoke treats 0 as
     * result handling and any other value as list building.
     */
    @JvmField val mode: Int
    /**
     * These untyped fields, together with sympathyCount, hold different kinds of object in each
     * mode. In mode 1 they hold the back callback, the FocusRequester and the series click
     * callback. In mode 0 they hold two MutableStates and a MutableIntState. invoke casts them to
     * match its mode.
     */
    @JvmField val subscribeState: Any?
    @JvmField val sympathyState: Any?
    @JvmField val errorState: MutableState<Any?>
    /**
     * Mode 1 reads this as the message string, where blank means no error. The value is cast with
     * as String, so a null value makes the cast fail.
     */
    @JvmField val tabState: MutableState<Any?>
    /**
     * In mode 0, a value above zero means the first result already holds the full profile, so no
     * second request is made. In mode 1 it is passed on to ProfileInfo, WallPostItem and
     * LoadMoreItem.
     */
    @JvmField val showDetails: Int
    @JvmField val sympathyCount: Any?
    @JvmField val dataState: MutableState<Any?>
    /**
     * Mode 0 writes the profile JSONObject here. Mode 1 hands this same field to the post and
     * load-more items as loadingState.
     */
    @JvmField val profileData: MutableState<Any?>
    /**
     * In mode 1, giftCount and seriesCount act as the current page and the page count. In mode 0
     * both go to UserWallLoader.
     */
    @JvmField val giftCount: MutableIntState
    @JvmField val seriesCount: MutableIntState

    /**
     * Builds the mode 1 instance. profileState is stored in errorState, messageState in tabState,
     * postsState in dataState and loadingState in profileData. invoke reads them back under those
     * argument names.
     */
    constructor(
        showDetails: Int,
        onBack: Function0<Any?>,
        onSeriesClick: Function1<Any?, Any?>,
        listState: FocusRequester,
        profileState: MutableState<Any?>,
        messageState: MutableState<Any?>,
        postsState: MutableState<Any?>,
        loadingState: MutableState<Any?>,
        pageState: MutableIntState,
        pageCount: MutableIntState
    ) {
        mode = 1
        subscribeState = onBack
        sympathyState = listState
        errorState = profileState
        tabState = messageState
        this.showDetails = showDetails
        sympathyCount = onSeriesClick
        dataState = postsState
        profileData = loadingState
        giftCount = pageState
        seriesCount = pageCount
    }

    /**
     * Mode 0 puts each argument in the field of the same name. subscribeState, sympathyState and
     * sympathyCount hold holders that invoke casts to MutableState<Any?> and MutableIntState.
     */
    constructor(
        showDetails: Int,
        errorState: MutableState<Any?>,
        tabState: MutableState<Any?>,
        dataState: MutableState<Any?>,
        giftCount: MutableIntState,
        seriesCount: MutableIntState,
        profileData: MutableState<Any?>,
        subscribeState: MutableState<Any?>,
        sympathyCount: MutableIntState,
        sympathyState: MutableState<Any?>
    ) {
        mode = 0
        this.showDetails = showDetails
        this.errorState = errorState
        this.tabState = tabState
        this.dataState = dataState
        this.giftCount = giftCount
        this.seriesCount = seriesCount
        this.profileData = profileData
        this.subscribeState = subscribeState
        this.sympathyCount = sympathyCount
        this.sympathyState = sympathyState
    }

    /**
     * Returns Unit in both modes. p1 must be a Result in mode 0 and a LazyListScope in mode 1, or
     * the cast fails.
     */
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val subscribeState = this.subscribeState as MutableState<Any?>
                val sympathyCount = this.sympathyCount as MutableIntState
                val sympathyState = this.sympathyState as MutableState<Any?>
                // getOrNull yields null for a failure, so value is only used inside the success
                // branch.
                val value = (p1 as Result<*>).getOrNull()
                // A failure value skips parsing, but the exception check below still runs for it.
                if ((p1 as Result<*>).isSuccess) {
                    // A successful value that is not a JSONObject fails this cast. A missing
                    // "data" object leaves jSONObject null, so optInt stays 0.
                    val jSONObject = (value as JSONObject).optJSONObject("data")
                    var optInt = 0
                    if (jSONObject != null) {
                        optInt = jSONObject.optInt("id")
                    }
                    // For example, {"data":{"id":42}} gives 42 and starts loading. {"data":{}} or
                    // a zero or negative id sets the not-found message instead.
                    if (optInt > 0) {
                        // The same loader instance is either invoked here directly or handed to
                        // GiftSendCallback, which receives it along with the states to fill.
                        val c5 = UserWallLoader(optInt, tabState, dataState, giftCount, seriesCount, errorState)
                        if (showDetails > 0) {
                            // Missing keys fall back to false for the two flags and to 0 for the
                            // count.
                            profileData.value = jSONObject
                            subscribeState.value = jSONObject?.optBoolean("is_subscribed") == true
                            sympathyCount.intValue = jSONObject?.optInt("sympathy_count") ?: 0
                            sympathyState.value = jSONObject?.optBoolean("has_my_sympathy") == true
                            c5.invoke()
                        } else {
                            // For id 42 this requests "users/42". The callback gets the loader and
                            // the same four states, plus errorState.
                            AppState.api.get(
                                "users/" + optInt,
                                GiftSendCallback(c5, profileData, subscribeState, sympathyCount, sympathyState, errorState)
                            )
                        }
                    } else {
                        errorState.value = "Профиль пользователя не найден."
                    }
                }
                // A successful Result has no exception, so this only overwrites errorState for
                // failures. A null message becomes "".
                val exception = (p1 as Result<*>).exceptionOrNull()
                if (exception != null) {
                    errorState.value = exception.message ?: ""
                }
                return Unit
            }
            else -> {
                val onBack = this.subscribeState as Function0<Any?>
                val listState = this.sympathyState as FocusRequester
                val onSeriesClick = this.sympathyCount as Function1<Any?, Any?>
                val scope = p1 as LazyListScope
                // The top bar is always the first item, whatever state the profile is in.
                val topBar = ProfileTopBar(onBack, listState, 0)
                scope.item(null, null, itemContent<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-869556211, true, topBar)))
                val profileState = errorState
                val profile = profileState.value as JSONObject?
                val messageState = tabState
                // Nothing loaded yet and no error: show the loading item
                if (profile == null && (messageState.value as String).isBlank()) {
                    scope.item(null, null, itemContent<@Composable LazyItemScope.() -> Unit>(UiHelpers.itemsLoading))
                }
                // Reads the profile state again. A null profile skips every profile section, but
                // the posts below are still emitted.
                val loadedProfile = profileState.value as JSONObject?
                val showDetails = this.showDetails
                if (loadedProfile != null) {
                    // The cover item is added only when the "cover" string (default "") fails
                    // isBlank.
                    if (!UiHelpers.optStringOrFallback(loadedProfile, "cover", "").isNullOrBlank()) {
                        val cover = ProfileCover(16, loadedProfile)
                        scope.item(null, null, itemContent<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-506933262, true, cover)))
                    }
                    val info = ProfileInfo(showDetails, 1, loadedProfile)
                    scope.item(null, null, itemContent<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-1649480873, true, info)))
                    // A missing "gifts" array is treated as empty, and the gift row appears only
                    // when it has at least one entry.
                    var gifts = loadedProfile.optJSONArray("gifts")
                    if (gifts == null) {
                        gifts = JSONArray()
                    }
                    if (gifts.length() > 0) {
                        val giftRow = AlbumListContent(gifts, 0)
                        scope.item(null, null, itemContent<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(1903169705, true, giftRow)))
                    }
                    var series = loadedProfile.optJSONArray("series")
                    if (series == null) {
                        series = JSONArray()
                    }
                    // Series entries become one list item each. A missing array yields zero items.
                    val seriesLength = series.length()
                    val seriesItem = SeriesItem(series, onSeriesClick, 4)
                    scope.items(seriesLength, null, { null }, itemContent<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(1751150432, true, seriesItem)))
                    // A missing "albums" array and an empty one both skip the album row.
                    var albums = loadedProfile.optJSONArray("albums")
                    if (albums != null) {
                        if (albums.length() <= 0) {
                            albums = null
                        }
                        if (albums != null) {
                            val albumRow = AlbumListContent(albums, 1)
                            scope.item(null, null, itemContent<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(801982691, true, albumRow)))
                        }
                    }
                }
                val postsState = dataState
                // dataState must hold a JSONArray, since a null value fails the cast. Each post
                // becomes one item, keyed by DiscussionCallbacks(3, postsState).
                val postCount = (postsState.value as JSONArray).length()
                val postKeys = DiscussionCallbacks(3, postsState)
                val loadingState = profileData
                val pageState = giftCount
                val pageCount = seriesCount
                val postItem = WallPostItem(onSeriesClick, postsState, showDetails, loadingState, pageState, pageCount, messageState)
                scope.items(postCount, postKeys as (Int) -> Any, { null }, itemContent<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(-1739429916, true, postItem)))
                // For example, page 1 of 3 adds the load-more item, while page 3 of 3 adds none.
                if (pageState.intValue < pageCount.intValue) {
                    val loadMore = LoadMoreItem(showDetails, postsState, loadingState, pageState, pageCount, messageState)
                    scope.item(null, null, itemContent<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-1947096453, true, loadMore)))
                }
                // The error item comes last, after the posts and the load-more item.
                if (!(messageState.value as String).isBlank()) {
                    val errorItem = ErrorItem(20, messageState)
                    scope.item(null, null, itemContent<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-1353607782, true, errorItem)))
                }
                return Unit
            }
        }
    }
}
