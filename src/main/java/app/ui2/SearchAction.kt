/*
 * Runs a search for the current query when invoked, routing it either to the premium item loader
 * or to the catalog page loader and passing each loader its own set of shared states.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.net.URLEncoder
import org.json.JSONArray
import org.json.JSONObject

class SearchAction(val query: MutableState<String>, val plan: MutableState<Any?>, val isPremium: MutableState<Any?>, val location: MutableState<Any?>, val sortType: MutableState<Any?>,val page: MutableIntState, val category: MutableState<Any?>, val section: MutableState<Any?>,val minPrice: MutableState<Any?>, val selectedCity: MutableState<Any?>, val items: MutableState<Any?>, val  status: MutableIntState, val kind: MutableState<Any?>, val user: MutableState<Any?>, val userDetails: MutableState<Any?>, val selectedListing: MutableIntState, val detail: MutableState<Any?>, val  busy: MutableIntState) : Function0<Unit> {
    override fun invoke() {
        // A blank or whitespace-only query does nothing.
        if (!query.value.isBlank()) {
            // The premium path needs plan to equal Premium and isPremium to hold true; location
            // and sort type must then hold strings for the casts to succeed.
            if (plan.value == "Premium" && isPremium.value == true) {
                UiHelpers.loadPremiumItems(
                    location, sortType, page, category, section, minPrice, selectedCity, items,
                    location.value as String, sortType.value as String, query.value.trim()
                )
            } else {
                // Here the untrimmed query is URL-encoded into the path, e.g. red bike becomes
                // search?q=red+bike.
                UiHelpers.loadCatalogPage(
                    page, status, kind,
                    category, section, user, sortType,
                    userDetails, selectedListing, detail, minPrice,
                    busy, "search?q=" + URLEncoder.encode(query.value, "UTF-8"),false
                )
            }
        }
    }
}
