package app.ui2

import org.json.JSONArray
import org.json.JSONObject

class SubscriptionContent(
    val productState: v0.u0_2<Any?>,
    val selectionState: v0.b1_2,
    val priceState: v0.u0_2<Any?>,
    val noticeState: v0.u0_2<Any?>,
    val benefitsState: v0.u0_2<Any?>,
    val gamesState: v0.u0_2<Any?>,
    val historyState: v0.u0_2<Any?>,
    val premiumState: v0.u0_2<Any?>,
    val favoritesState: v0.u0_2<Any?>,
    val folderState: v0.u0_2<Any?>,
    val loadingState: v0.u0_2<Any?>,
    val listState: v0.u0_2<Any?>,
    val itemContent: (Any?) -> Any?,
    val headerContent: (Any?) -> Any?,
) : (Any?) -> Unit {

    /**
     * Adds rows in a fixed order. productState must hold a JSONObject and noticeState a String, or
     * the casts throw.
     */
    override fun invoke(value: Any?) {
        val lazyListScope = value as y.f_2
        y.f_2.p(
            lazyListScope,
            null,
            g1.g_2(
                -1998302196,
                ProfileItemContent(17, productState),
                true
            ),
            3
        )
        y.f_2.p(lazyListScope, null, UiHelpers.ActiveSubCardModifier, 3)
        // A missing "benefits" array yields zero benefit rows.
        val array = (productState.value as JSONObject).optJSONArray("benefits") ?: JSONArray()
        y.f_2.r(
            lazyListScope,
            array.length(),
            null,
            g1.g_2(
                544520739,
                ListItemRenderer3(array, 1),
                true
            ),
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
            g1.g_2(
                -764165534,
                JsonButtonContent(
                    (productState.value as JSONObject).optJSONObject("prices") ?: JSONObject(),
                    selectionState,
                    1
                ),
                true
            ),
            3
        )
        y.f_2.p(
            lazyListScope,
            null,
            g1.g_2(
                -1447868071,
                ListItemContent3(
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
                ),
                true
            ),
            3
        )
        // An empty or whitespace-only notice adds no row.
        if (!(noticeState.value as String).isBlank()) {
            y.f_2.p(
                lazyListScope,
                null,
                g1.g_2(
                    -1271626627,
                    ProfileItemContent(18, noticeState),
                    true
                ),
                3
            )
        }
        // Every row from here on appears only for an active product.
        if ((productState.value as JSONObject).optBoolean("active")) {
            y.f_2.p(lazyListScope, null, UiHelpers.activeSection, 3)
            y.f_2.p(
                lazyListScope,
                null,
                g1.g_2(
                    523116515,
                    HomeSectionContent(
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
                    ),
                    true
                ),
                3
            )
            y.f_2.p(
                lazyListScope,
                null,
                g1.g_2(
                    178200770,
                    HomeSectionContent(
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
                    ),
                    true
                ),
                3
            )
            // A null listState counts as length zero, so this section is skipped.
            if ((listState.value as JSONArray?)?.length() ?: 0 > 0) {
                y.f_2.p(
                    lazyListScope,
                    null,
                    g1.g_2(
                        937284927,
                        HomeSectionContent(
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
                        ),
                        true
                    ),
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
            lazyListScope.q(
                chunked.size,
                null,
                ListIndexAccessor(chunked, 7),
                g1.g_2(
                    802480018,
                    ListItemsContent(
                        chunked,
                        itemContent,
                        headerContent,
                        gamesState
                    ),
                    true
                )
            )
        }
    }
}
