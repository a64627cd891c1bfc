package app.ui2

import app.ui.ScreenContentLambda
import shim.scoped
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONArray
import org.json.JSONObject

/**
 * One tab of CategoryTabsRow: selected while the tab state holds its label; a tap selects it and
 * loads its titles and filters (CategoryNavigator). The states are CategoryTabsRow's, in its order.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun CategoryTab(
    label: String,
    tab: MutableState<*>, genre: MutableState<*>, premiumCategory: MutableState<*>, genres: MutableState<*>,
    premium: MutableState<*>, loading: MutableState<*>, counter: MutableIntState, error: MutableState<*>,
    items: MutableState<*>, counts: MutableState<*>, filterCounter: MutableIntState, countries: MutableState<*>,
    years: MutableState<*>, page: MutableIntState, loadingMore: MutableState<*>, path: MutableState<*>,
    country: MutableState<*>, year: MutableIntState, adult: MutableState<*>, pages: MutableIntState,
) {
    val onSelect = remember(label) {
        CategoryNavigator(
            label, tab as MutableState<Any?>, genre as MutableState<Any?>, premiumCategory as MutableState<Any?>,
            genres as MutableState<Any?>, premium as MutableState<Any?>, counter, loading as MutableState<Any?>,
            error as MutableState<Any?>, items as MutableState<Any?>, counts as MutableState<Any?>, filterCounter,
            countries as MutableState<Any?>, years as MutableState<Any?>, page, loadingMore as MutableState<Any?>,
            path as MutableState<Any?>, country as MutableState<Any?>, year, adult as MutableState<Any?>, pages,
        )
    }
    FilterChip(selected = tab.value == label, onClick = onSelect, label = { Text(label) })
}

/** The badge of CardRenderer's large card. */
val cardBadgeContent: @Composable () -> Unit = {
    Text("Рекомендуем", Modifier.padding(horizontal = 10.dp, vertical = 4.dp), color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Bold)
}

/** The premium badge of a poster card (CardRenderer). */
val primaryBadgeContent: @Composable () -> Unit = {
    Text("PREMIUM", Modifier.padding(horizontal = 7.dp, vertical = 2.dp), color = Color(0xFF382500), fontSize = 9.sp, fontWeight = FontWeight.Black)
}

/** The 18+ badge of a poster card (CardRenderer). */
val secondaryBadgeContent: @Composable () -> Unit = {
    Text("18+", Modifier.padding(horizontal = 7.dp, vertical = 2.dp), color = Color.White, fontSize = 9.sp, fontWeight = FontWeight.Black)
}

/** The filter sheet's reset button (FilterSheetContent): ScreenContentLambda kind 10. */
val resetButtonContent: @Composable RowScope.() -> Unit = scoped(ScreenContentLambda(10))

/** The filter sheet's apply button (FilterSheetContent): ScreenContentLambda kind 11. */
val applyButtonContent: @Composable RowScope.() -> Unit = scoped(ScreenContentLambda(11))

/**
 * A country chip of the catalog filter sheet (kind 0, ListItemContent5 variant 0): chooses the
 * country, by its [slug], into [selected].
 */
class PromoCodeAction2(val slug: String, val selected: MutableState<*>, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (selected as MutableState<Any?>).value = slug
    }
}

/**
 * Writes the value it is handed into [state]: kind 4, a switch's checked value or a measured size;
 * kinds 3 and 6, a text field's text (ProfileItemContent tags 13 and 25); also an action (below).
 */
class StateLambda(val kind: Int, val state: MutableState<*>) : (Any?) -> Unit, () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }

    /**
     * As an action (the title card's and chat input's buttons): kind 1 puts false into the state
     * (the attach menu's dismiss), the others true (kind 0 opens the attach menu, kind 17 the
     * card's share).
     */
    override fun invoke() = invoke(kind != 1)
}

/** A copy of [base] with the keys of [data] put over it (a donation invoice and its server answer). */
fun mergeObjects(base: JSONObject, data: JSONObject): JSONObject {
    val merged = JSONObject(base.toString())
    for (key in data.keys()) merged.put(key, data.opt(key))
    return merged
}

/** Keeps a donation invoice for its request, as DonationAction reads it back ("donation_<id>", key "pending"). */
fun cacheResult(requestId: Int, invoice: JSONObject) {
    AppState.context.getSharedPreferences("donation_$requestId", 0).edit()
        .putString("pending", invoice.toString()).commit()
}

/**
 * After a donation succeeded: loads the donations list again (GET donations, its answer with the
 * list as "data", which the donation screen's InfoTextItem shows) into [list], a
 * failure's message into [error]; [loading] is on while it loads.
 */
@Suppress("UNCHECKED_CAST")
fun loadDonations(list: MutableState<*>, error: MutableState<*>, loading: MutableState<*>) {
    (loading as MutableState<Any?>).value = true
    AppState.api.get("donations") { result ->
        loading.value = false
        result.onSuccess { (list as MutableState<Any?>).value = it }
        result.onFailure { (error as MutableState<Any?>).value = it.message ?: "" }
    }
}

/**
 * The body of a message card (CardContent kind 0): the sender's name, when there is one, above
 * the message's text; [compact] draws the text smaller.
 */
@Composable
fun CardBody(message: JSONObject, compact: Boolean) {
    val sender = message.optStringOrFallback("sender_name", "")
    if (sender.isNotBlank()) Text(sender, fontWeight = FontWeight.Bold, fontSize = if (compact) 12.sp else 14.sp)
    Text(message.optStringOrFallback("content", ""), fontSize = if (compact) 12.sp else 14.sp)
}

/** The book icon of a book row (CardContent's book layout), inside its tinted surface. */
val BookIconContent: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.MenuBook, null, Modifier.padding(10.dp), tint = accentColor)
}

/** A folder's emoji (kind 0: inside the tinted tile of a folder card, CardContent kind 2). */
class FolderIconContent(val kind: Int, val folder: JSONObject) {
    @Composable
    operator fun invoke() {
        Text(folder.optStringOrFallback("emoji", "\ud83d\udcc1"), Modifier.padding(12.dp), fontSize = 26.sp)
    }
}
