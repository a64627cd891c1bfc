package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONArray
import org.json.JSONObject
import shim.runIn

/** Composables in compiled form that JsonArrayRenderer, ItemRenderer and ToggleContentBlock run, and the market's button contents. */
object PlanHelper {
    /** The label of an own item's listing button (PageNavigator, beside the price field): MenuActionHandler kind 4, «Выставить подарок». */
    @JvmField val buttonContent: @Composable RowScope.() -> Unit = { (MenuActionHandler(4) as @Composable () -> Unit)() }

    /**
     * A user's badges in a row (the profile cards; JsonArrayRenderer is its restart lambda): each
     * badge's `icon`, an image address or a sign, or its `name` where it has no icon (a plain string is its name); nothing
     * without badges.
     */
    @JvmStatic
    fun showDonorBadge(userId: Int, badges: JSONArray?, composer: Composer, changed: Int) {
        val scope = composer.startRestartGroup(-1520716350)
        runIn(scope) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                for (i in 0 until (badges?.length() ?: 0)) {
                    val badge = badges!!.optJSONObject(i) ?: JSONObject().put("name", badges.optString(i))
                    val icon = badge.optString("icon")
                    if (icon.startsWith("https://") || icon.startsWith("http://")) {
                        UiHelpers.loadImage(icon, Modifier.padding(end = 4.dp).size(18.dp), ContentScale.Fit)
                    } else {
                        Text(icon.ifBlank { badge.optString("name") }, Modifier.padding(end = 4.dp), fontSize = 14.sp)
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        scope.endRestartGroup()?.updateScope(JsonArrayRenderer(userId, badges, changed, 0) as (Composer, Int) -> Unit)
    }

    /**
     * The title [titleId] (`titles/{id}`) as a row with its name that hands the title to [onOpen]
     * (ItemRenderer kinds 0 to 2 are its restart lambda).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showOpenTitleSection(titleId: Int, onOpen: Function1<*, *>, composer: Composer, changed: Int) {
        val scope = composer.startRestartGroup(1466211934)
        runIn(scope) {
            val title = remember(titleId) { mutableStateOf<JSONObject?>(null) }
            LaunchedEffect(titleId) { AppState.api.get("titles/$titleId") { result -> title.value = result.getOrNull()?.optJSONObject("data") } }
            title.value?.let { data ->
                Text(data.optString("name"), Modifier.fillMaxWidth().clickable { (onOpen as (Any?) -> Any?)(data) }.padding(12.dp), fontSize = 16.sp)
            }
        }
        scope.endRestartGroup()?.updateScope(ItemRenderer(titleId, onOpen, changed, 0) as (Composer, Int) -> Unit)
    }

    /**
     * The user's folders (`folders`), one row each, that hand the picked folder to [onPick] for the
     * title [titleId] (ItemRenderer kinds 3 and on are its restart lambda).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showFolderList(titleId: Int, onPick: Function1<*, *>, composer: Composer, changed: Int) {
        val scope = composer.startRestartGroup(-2092715113)
        runIn(scope) {
            val folders = remember { mutableStateOf(JSONArray()) }
            LaunchedEffect(Unit) { AppState.api.get("folders") { result -> folders.value = result.getOrNull()?.optJSONArray("data") ?: JSONArray() } }
            Column {
                for (i in 0 until folders.value.length()) {
                    val folder = folders.value.optJSONObject(i) ?: continue
                    Text(folder.optString("name"), Modifier.fillMaxWidth().clickable { (onPick as (Any?) -> Any?)(folder) }.padding(12.dp), fontSize = 16.sp)
                }
            }
        }
        scope.endRestartGroup()?.updateScope(ItemRenderer(titleId, onPick, changed, 3) as (Composer, Int) -> Unit)
    }

    /**
     * The gift catalog (`gifts`) once loaded (ToggleContentBlock, after AppHelpers.MainContent while
     * loading): each gift's name, and its price unless [compact].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun showGiftContent(compact: Boolean, composer: Composer, changed: Int) = runIn(composer) {
        val gifts = remember { mutableStateOf(JSONArray()) }
        LaunchedEffect(Unit) { AppState.api.get("gifts") { result -> gifts.value = result.getOrNull()?.optJSONArray("data") ?: JSONArray() } }
        Column {
            for (i in 0 until gifts.value.length()) {
                val gift = gifts.value.optJSONObject(i) ?: continue
                Text(if (compact) gift.optString("name") else gift.optString("name") + " · " + gift.optString("price"), Modifier.padding(8.dp))
            }
        }
    }
}
