package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import org.json.JSONArray
import org.json.JSONObject

/** Screens and helpers the catalog's callers name `CatalogScreen.*`. */
object CatalogScreen {

    /** The claim button's label of an achievement's reward (RewardCard, ListRowContent). */
    @JvmField
    val claimButtonContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Забрать награду") }

    /**
     * The premium screen (feature «Premium», ControlsContent variant 4): `premium` (ScreenLoaderRef
     * kind 1's request, ResultHandler3 kind 4) with the user's status (`active`), the discount
     * banner counting down to its `ends_at` (PremiumBannerContent) while there is one, the
     * benefits («Возможности»), and the plans by months from `prices` («Выберите срок», «Продлить Premium» once active,
     * JsonValueLabel kind 0: «<n> мес. · <price> L»). A plan is bought with the balance
     * (`premium/purchase {months}`); the server's refusal shows under the plans, a purchase reloads
     * the status. [onOpen] and [onFeature] are the catalog's openers (the premium catalog's titles).
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun PremiumSection(onOpen: (Any?) -> Any?, onFeature: (Any?) -> Any?) {
        val premium = remember { mutableStateOf<Any?>(null) }
        val error = remember { mutableStateOf<Any?>("") }
        val notice = remember { mutableStateOf("") }
        val busy = remember { mutableStateOf(false) }
        val reload = remember { mutableStateOf(0) }
        val now = remember { mutableLongStateOf(System.currentTimeMillis() / 1000) }
        LaunchedEffect(reload.value) {
            error.value = ""
            AppState.api.get("premium", ResultHandler3(4, premium, error) as (Result<JSONObject>) -> Any?)
        }
        LaunchedEffect(Unit) {
            while (true) {
                delay(1000)
                now.longValue = System.currentTimeMillis() / 1000
            }
        }
        val buy: (Long) -> Unit = { months ->
            if (!busy.value) {
                busy.value = true
                notice.value = ""
                AppState.api.post("premium/purchase", JSONObject().put("months", months), true) { result ->
                    busy.value = false
                    result.onSuccess { reload.value++ }
                    result.onFailure { notice.value = it.message ?: "" }
                }
            }
        }
        val data = premium.value as JSONObject?
        // The premium catalog, for a premium user (NotificationClickHandler variant 0: UiHelpers.loadCatalog with the default filters).
        val catalog = remember { List(9) { mutableStateOf<Any?>(null) } }
        val active = data?.optBoolean("active") == true
        LaunchedEffect(active) {
            if (active) (NotificationClickHandler(catalog[0], catalog[1], catalog[2], catalog[3], catalog[4], catalog[5], catalog[6], catalog[7], catalog[8], 0) as () -> Any?)()
        }
        LazyColumn(
            Modifier.fillMaxSize().statusBarsPadding(),
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 120.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            item {
                val status = when {
                    data == null -> ""
                    data.optBoolean("active") -> "Premium активен"
                    else -> "Premium не подключён"
                }
                AppHelpers.showTitleWithSubtitle("Premium", status)
            }
            when {
                (error.value as String).isNotBlank() -> item { Text(error.value as String, color = MaterialTheme.colorScheme.error) }
                data == null -> item { UiHelpers.ProvideAppLocals() }
                else -> {
                    val discount = data.optJSONObject("discount")
                    val left = (discount?.optLong("ends_at") ?: 0L) - now.longValue
                    if (discount != null && left > 0) {
                        item { PremiumBannerContent(discount, buy, left / 86400, left % 86400 / 3600, left % 3600 / 60, left % 60) }
                    }
                    item { SectionHeader("Возможности", "Что входит") }
                    val benefits = data.optJSONArray("benefits") ?: JSONArray()
                    items(benefits.length()) { Text("• " + benefits.optString(it)) }
                    item { Text(if (data.optBoolean("active")) "Продлить Premium" else "Выберите срок", fontSize = androidx.compose.ui.unit.TextUnit(22f, androidx.compose.ui.unit.TextUnitType.Sp)) }
                    val prices = data.optJSONObject("prices") ?: JSONObject()
                    val plans = prices.keys().asSequence().mapNotNull { it.toIntOrNull() }.sorted().toList()
                    items(plans.size) { i ->
                        OutlinedButton({ buy(plans[i].toLong()) }, Modifier.fillMaxWidth(), enabled = !busy.value) {
                            (JsonValueLabel(plans[i], 0, prices) as @Composable () -> Unit)()
                        }
                    }
                    if (notice.value.isNotBlank()) item { Text(notice.value, color = MaterialTheme.colorScheme.error) }
                    val titles = catalog[5].value as List<MediaTitle>?
                    if (active) item { SectionHeader("Только для Premium", "Закрытая коллекция") }
                    if (active && titles != null) {
                        val rows = titles.chunked(2)
                        items(rows.size) { r ->
                            androidx.compose.foundation.layout.Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                                for (title in rows[r]) androidx.compose.foundation.layout.Box(Modifier.weight(1f)) { UiHelpers.showItemRow(title) { onOpen(it) } }
                                if (rows[r].size == 1) androidx.compose.foundation.layout.Spacer(Modifier.weight(1f))
                            }
                        }
                    }
                }
            }
        }
    }
}
