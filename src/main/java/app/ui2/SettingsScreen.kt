package app.ui2

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import shim.scoped

/** The dock's styles (DockItems draws them; any but "liquid" needs premium). */
private val DOCK_STYLES = listOf("liquid", "classic", "cinema", "compact", "minimal", "petals", "spotlight", "neon", "orbs", "wave", "crystal")

/** The header's styles (DockTile draws them; any but "classic" needs premium). */
private val TOP_STYLES = listOf("classic", "cinema", "outline", "spotlight", "gradient", "glass", "compact", "minimal", "floating", "islands")

/**
 * The settings screen (feature «Настройки», the profile menu's entry): MenuScreenContent kind 5's
 * header; the push-notification panel (ProfileContentLambda2 kind 9 around 14, from
 * `devices/push-preferences`); the dark-theme and reduced-motion switches (MenuScreenContent kinds
 * 18 and 10, each in a glass panel); the dock's and the header's styles (NavigationStyleAction
 * modes 4 and 2, with its refusal or the server's message below them); and the API address panel
 * (ProfileContentLambda2 kind 10 around 16).
 */
@Composable
fun SettingsScreen() {
    val prefs = remember { mutableStateOf<Any?>(null) }
    val prefsStatus = remember { mutableStateOf<Any?>("") }
    val address = remember { mutableStateOf<Any?>(AppState.session.getApiUrl()) }
    val addressStatus = remember { mutableStateOf<Any?>("") }
    val styleMessage = remember { mutableStateOf<Any?>("") }
    val presence = remember { mutableStateOf<Any?>(null) }
    val presenceLoading = remember { mutableStateOf<Any?>(false) }
    val presenceMessage = remember { mutableStateOf<Any?>("") }
    LaunchedEffect(Unit) {
        AppState.api.getCached("presence", ResponseHandler(26, presence, presenceMessage))
        AppState.api.get("devices/push-preferences", ResultHandler3(0, prefs, prefsStatus))
        AppState.api.get("me/navigation-style", ResultMapper(7))
    }
    LazyColumn(
        Modifier.fillMaxSize().statusBarsPadding(),
        contentPadding = PaddingValues(16.dp, 12.dp, 16.dp, 120.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item(content = scoped<LazyItemScope>(MenuScreenContent(5)))
        item(content = scoped<LazyItemScope>(ProfileContentLambda2(9, prefs, prefsStatus)))
        item { GlassSurface(Modifier.fillMaxWidth(), content = scoped<BoxScope>(MenuScreenContent(18))) }
        item { GlassSurface(Modifier.fillMaxWidth(), content = scoped<BoxScope>(MenuScreenContent(10))) }
        item {
            GlassSurface(Modifier.fillMaxWidth()) {
                Column(Modifier.fillMaxWidth().padding(18.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    StyleChips(DOCK_STYLES, DefaultStates.liquidTheme.value, styleMessage, 4)
                    StyleChips(TOP_STYLES, DefaultStates.classicTheme.value, styleMessage, 2)
                    val message = styleMessage.value as String? ?: ""
                    if (message.isNotBlank()) Text(message, color = MaterialTheme.colorScheme.error, fontSize = 12.sp)
                }
            }
        }
        item(content = scoped<LazyItemScope>(ProfileContent3(2, presence, presenceLoading, presenceMessage)))
        item(content = scoped<LazyItemScope>(ProfileContentLambda2(10, address, addressStatus)))
    }
}

/** One row of style chips; a tap runs NavigationStyleAction [mode] for that style. */
@Composable
private fun StyleChips(styles: List<String>, current: Any?, message: MutableState<Any?>, mode: Int) {
    Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (style in styles) {
            FilterChip(style == current, NavigationStyleAction(style, message, mode), { Text(style) })
        }
    }
}
