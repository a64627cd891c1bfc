package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import org.json.JSONObject

/** The catalog's screens that other screens open. */
object CatalogScreen {
    /**
     * The novellas (ActionDispatcher2 selector 1; the profile menu's «Новеллы»): `premium`, then
     * for a premium user the novella catalog (ActionResultHandler kind 14, as ShopOffersSuspend
     * variant 3 runs it), each novella opening its screen through [onOpen] («Новелла:<id>»);
     * without premium the lock, whose button opens «Premium».
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun NovelsContent(onBack: () -> Any?, onOpen: (Any?) -> Any?) {
        val active = remember { mutableStateOf<Any?>(null) }
        val novellas = remember { mutableStateOf<Any?>(null) }
        val error = remember { mutableStateOf<Any?>("") }
        LaunchedEffect(Unit) { AppState.api.get("premium", ActionResultHandler(14, active, novellas, error)) }
        val list = novellas.value as List<JSONObject>?
        LazyColumn(
            Modifier.fillMaxSize().statusBarsPadding(),
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 120.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            item { AppHelpers.showTitleWithSubtitle("Новеллы", "Библиотека Premium") }
            when {
                (error.value as String).isNotBlank() -> item { Text(error.value as String, color = MaterialTheme.colorScheme.error) }
                active.value == false -> item {
                    Column(Modifier.fillMaxWidth().padding(vertical = 24.dp), Arrangement.spacedBy(12.dp), Alignment.CenterHorizontally) {
                        Text("Новеллы доступны только с Premium")
                        Button({ onOpen("Premium") }) { Text("Подключить Premium") }
                    }
                }
                list == null -> item { Box(Modifier.fillMaxWidth().height(200.dp)) { UiHelpers.ProvideAppLocals() } }
                list.isEmpty() -> item { Text("Новелл пока нет") }
                else -> items(list.size) { i ->
                    val novella = UiHelpers.parseItem(list[i])
                    LiquidPressable({ onOpen("Новелла:" + novella.id) }, Modifier.fillMaxWidth(), 22.dp) {
                        Row(Modifier.padding(12.dp), Arrangement.spacedBy(12.dp), Alignment.CenterVertically) {
                            (BookContentBlock(novella, 2) as @Composable () -> Unit)()
                            Column(Modifier.weight(1f)) {
                                (BookContentBlock(novella, 0) as @Composable () -> Unit)()
                                (BookContentBlock(novella, 1) as @Composable () -> Unit)()
                            }
                        }
                    }
                }
            }
        }
    }

    /** An uploaded image (ContentSlot kind 1), drawn as [UiHelpers.loadImage] does; no [contentScale] crops. */
    @JvmStatic
    @Composable
    fun loadImage(url: String, modifier: Modifier, contentScale: ContentScale? = null) =
        UiHelpers.loadImage(url, modifier, contentScale ?: ContentScale.Crop)
}
