/*
 * Fills a LazyListScope with rows driven by a product JSONObject and a set of shared Compose
 * states. The order of the item calls in invoke fixes the order of the rows. The states are read
 * while the list is built to decide which rows exist, and they are also handed to composable
 * lambdas that read them when those rows compose. The casts require productState to hold a
 * JSONObject, noticeState a String, premiumState a Boolean, folderState a List, and listState a
 * JSONArray or null. Any other type throws.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance

class SubscriptionContent(
    val productState: MutableState<Any?>,
    val selectionState: MutableIntState,
    val priceState: MutableState<Any?>,
    val noticeState: MutableState<Any?>,
    val benefitsState: MutableState<Any?>,
    val gamesState: MutableState<Any?>,
    val historyState: MutableState<Any?>,
    val premiumState: MutableState<Any?>,
    val favoritesState: MutableState<Any?>,
    val folderState: MutableState<Any?>,
    val loadingState: MutableState<Any?>,
    val listState: MutableState<Any?>,
    val itemContent: (Any?) -> Any?,
    val headerContent: (Any?) -> Any?,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val lazyListScope = value as LazyListScope
        // The first row renders productState through ProfileItemContent with kind 17.
        lazyListScope.item(
            null, null,
            app.actions.itemContent<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-1998302196, true, ProfileItemContent(17, productState)))
        )
        lazyListScope.item(null, null, app.actions.itemContent<@Composable LazyItemScope.() -> Unit>(UiHelpers.ActiveSubCardModifier))
        // A product with no "benefits" array gets an empty array, so the items call below adds
        // zero rows instead of failing.
        val array = (productState.value as JSONObject).optJSONArray("benefits") ?: JSONArray()
        // One row per benefit index. No key is given and the content type is always null, so rows
        // are tracked by position.
        lazyListScope.items(
            array.length(), null, { null },
            app.actions.itemContent<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(544520739, true, ListItemRenderer3(array, 1)))
        )
        // optBoolean treats a missing "active" as false, which selects the inactive section.
        if ((productState.value as JSONObject).optBoolean("active")) {
            lazyListScope.item(null, null, app.actions.itemContent<@Composable LazyItemScope.() -> Unit>(UiHelpers.ChipModifier))
        } else {
            lazyListScope.item(null, null, app.actions.itemContent<@Composable LazyItemScope.() -> Unit>(UiHelpers.inactiveSection))
        }
        // The price buttons receive the "prices" object, or an empty one when absent, along with
        // selectionState. The row below is given the same selectionState.
        lazyListScope.item(
            null, null,
            app.actions.itemContent<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-764165534, true, JsonButtonContent(
                    (productState.value as JSONObject).optJSONObject("prices") ?: JSONObject(),
                    selectionState,
                    1
                )))
        )
        // This row builds a new ListItemContent3 each time its content runs, passing all twelve
        // states.
        lazyListScope.item(
            null, null,
            // ListItemContent3 is a composable function object, called directly (it has no compiled (scope, Composer, Int) form).
            { ListItemContent3(
                    priceState,
                    noticeState,
                    selectionState,
                    productState,
                    benefitsState,
                    gamesState,
                    historyState,
                    premiumState,
                    favoritesState,
                    folderState,
                    loadingState,
                    listState
                )(this) }
        )
        // A notice row is added only when noticeState holds non-blank text.
        if (!(noticeState.value as String).isBlank()) {
            lazyListScope.item(
                null, null,
                app.actions.itemContent<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-1271626627, true, ProfileItemContent(18, noticeState)))
            )
        }
        // Everything below appears only for an active product: two home sections, an optional
        // third one, conditional status rows, and the folder grid.
        if ((productState.value as JSONObject).optBoolean("active")) {
            lazyListScope.item(null, null, app.actions.itemContent<@Composable LazyItemScope.() -> Unit>(UiHelpers.activeSection))
            // The states are passed positionally, in a different order for each mode. Reordering
            // them changes which state fills which constructor parameter.
            lazyListScope.item(
                null, null,
                app.actions.itemContent<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(523116515, true, HomeSectionContent(
                        favoritesState,
                        gamesState,
                        historyState,
                        productState,
                        premiumState,
                        folderState,
                        loadingState,
                        listState,
                        benefitsState,
                        1
                    )))
            )
            lazyListScope.item(
                null, null,
                app.actions.itemContent<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(178200770, true, HomeSectionContent(
                        loadingState,
                        gamesState,
                        historyState,
                        productState,
                        premiumState,
                        favoritesState,
                        folderState,
                        listState,
                        benefitsState,
                        2
                    )))
            )
            // A null listState counts as length 0, so the third section needs at least one entry.
            if ((listState.value as JSONArray?)?.length() ?: 0 > 0) {
                lazyListScope.item(
                    null, null,
                    app.actions.itemContent<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(937284927, true, HomeSectionContent(
                            historyState,
                            gamesState,
                            productState,
                            premiumState,
                            favoritesState,
                            folderState,
                            loadingState,
                            listState,
                            benefitsState,
                            3
                        )))
                )
            }
            // When premiumState is true, an extra label row is added.
            if (premiumState.value as Boolean) {
                lazyListScope.item(null, null, app.actions.itemContent<@Composable LazyItemScope.() -> Unit>(UiHelpers.retryLabel))
            }
            // This row needs premium false and an empty folder list. For example, false with []
            // adds it, while true never does.
            if (!(premiumState.value as Boolean) && (folderState.value as List<*>).isEmpty()) {
                lazyListScope.item(null, null, app.actions.itemContent<@Composable LazyItemScope.() -> Unit>(UiHelpers.SearchFieldContent))
            }
            // Rows of two entries each
            val chunked = ArrayList((folderState.value as List<*>).chunked(2))
            // Five folders chunk into [[a,b],[c,d],[e]], giving three rows, with a single entry in
            // the last. The chunked ArrayList is shared by the content-type function and the row
            // content.
            lazyListScope.items(
                chunked.size,
                null,
                ListIndexAccessor(chunked, 7),
                app.actions.itemContent<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(802480018, true, ListItemsContent(
                        chunked,
                        itemContent,
                        headerContent,
                        gamesState
                    )))
            )
        }
    }
}
