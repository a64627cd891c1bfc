package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.net.URLEncoder
import org.json.JSONArray
import org.json.JSONObject

class SearchAction(val query: MutableState<String>, val plan: MutableState<String>, val isPremium: MutableState<Boolean>, val location: MutableState<String>, val sortType: MutableState<String>,val page: MutableIntState, val category: MutableState<String>, val section: MutableState<String>,val minPrice: MutableState<String>, val selectedCity: MutableState<String>, val items: MutableState<JSONObject?>, val  status: MutableIntState, val kind: MutableState<String>, val user: MutableState<JSONObject?>, val userDetails: MutableState<JSONArray?>, val selectedListing: MutableIntState, val detail: MutableState<String>, val  busy: MutableIntState) : Function0<Unit> {
    override fun invoke() {
        // A blank or whitespace-only query does nothing, and no page or state is touched.
        if (!query.value.isBlank()) {
            // The premium path needs both plan exactly "Premium" and isPremium true. It gets the
            // trimmed query.
            if (plan.value == "Premium" && isPremium.value == true) {
                UiHelpers.loadCatalog(
                    location, sortType, page, category, section, minPrice, selectedCity, items,
                    location.value, sortType.value, query.value.trim()
                )
            } else {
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
