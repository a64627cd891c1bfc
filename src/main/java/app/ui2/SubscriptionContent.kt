package app.ui2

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

    /**
     * Adds rows in a fixed order. productState must hold a JSONObject and noticeState a String, or
     * the casts throw.
     */
    override fun invoke(value: Any?) {
        val lazyListScope = value as LazyListScope
        y.f_2.p(
            lazyListScope,
            null,
            composableLambdaInstance(-1998302196, true, ProfileItemContent(17, productState)),
            3
        )
        y.f_2.p(lazyListScope, null, UiHelpers.ActiveSubCardModifier, 3)
        // A missing "benefits" array yields zero benefit rows.
        val array = (productState.value as JSONObject).optJSONArray("benefits") ?: JSONArray()
        y.f_2.r(
            lazyListScope,
            array.length(),
            null,
            composableLambdaInstance(544520739, true, ListItemRenderer3(array, 1)),
            6
        )
        // optBoolean returns false for a missing "active" key, so such a product shows the
        // inactive section.
        if ((productState.value as JSONObject).optBoolean("active")) {
            y.f_2.p(lazyListScope, null, UiHelpers.ChipModifier, 3)
        } else {
            y.f_2.p(lazyListScope, null, UiHelpers.inactiveSection, 3)
        }
        // A missing "prices" object is passed on as an empty JSONObject.
        y.f_2.p(
            lazyListScope,
            null,
            composableLambdaInstance(-764165534, true, JsonButtonContent(
                    (productState.value as JSONObject).optJSONObject("prices") ?: JSONObject(),
                    selectionState,
                    1
                )),
            3
        )
        y.f_2.p(
            lazyListScope,
            null,
            composableLambdaInstance(-1447868071, true, ListItemContent3(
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
                )),
            3
        )
        // An empty or whitespace-only notice adds no row.
        if (!(noticeState.value as String).isBlank()) {
            y.f_2.p(
                lazyListScope,
                null,
                composableLambdaInstance(-1271626627, true, ProfileItemContent(18, noticeState)),
                3
            )
        }
        // Every row from here on appears only for an active product.
        if ((productState.value as JSONObject).optBoolean("active")) {
            y.f_2.p(lazyListScope, null, UiHelpers.activeSection, 3)
            y.f_2.p(
                lazyListScope,
                null,
                composableLambdaInstance(523116515, true, HomeSectionContent(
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
                    )),
                3
            )
            y.f_2.p(
                lazyListScope,
                null,
                composableLambdaInstance(178200770, true, HomeSectionContent(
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
                    )),
                3
            )
            // A null listState counts as length zero, so this section is skipped.
            if ((listState.value as JSONArray?)?.length() ?: 0 > 0) {
                y.f_2.p(
                    lazyListScope,
                    null,
                    composableLambdaInstance(937284927, true, HomeSectionContent(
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
                        )),
                    3
                )
            }
            if (premiumState.value as Boolean) {
                y.f_2.p(lazyListScope, null, UiHelpers.retryLabel, 3)
            }
            // This row and the retryLabel row cannot both appear, since one needs premiumState
            // true and the other false.
            if (!(premiumState.value as Boolean) && (folderState.value as List<*>).isEmpty()) {
                y.f_2.p(lazyListScope, null, UiHelpers.SearchFieldContent, 3)
            }
            // Rows of two entries each
            val chunked = (folderState.value as List<*>).chunked(2)
            // Five entries give three rows: two, two and one; an odd count leaves a last row with
            // a single entry.
            lazyListScope.items(
                chunked.size,
                null,
                ListIndexAccessor(chunked, 7),
                composableLambdaInstance(802480018, true, ListItemsContent(
                        chunked,
                        itemContent,
                        headerContent,
                        gamesState
                    ))
            )
        }
    }
}
