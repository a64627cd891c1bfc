package app.ui2

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import org.json.JSONArray

/**
 * The TV title card's fullscreen player (the card's «Смотреть на весь экран» once the players are
 * loaded): FullscreenPlayerContent over the card, playing player [selected] of [players] (its
 * "embed_url", else "url") in a WebView with [pageUrl], the title's page, as its Referer, handed its
 * states in the order it takes them. Its panel (SeasonPlayerScreen) shows at the start and takes the
 * focus on «Открыть плеер»; a player chosen there (EmbedUrlLoader) loads its source; a source still
 * loading after 25 s gives way to the next (FallbackSourceLoader). Back brings the panel back, and
 * with the panel shown closes the player, as its «Назад» does ([onBack]).
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun TvFullscreenPlayer(players: JSONArray, selected: MutableIntState, pageUrl: String, onBack: () -> Unit) {
    val context = LocalContext.current
    fun sourceOf(index: Any?) = players.optJSONObject(index as Int)?.let { it.optString("embed_url").ifBlank { it.optString("url") } }.orEmpty()
    val source = remember { mutableStateOf(sourceOf(selected.intValue)) }
    val hasEmbed = remember { mutableStateOf(true) }
    val tried = remember { mutableSetOf<Any?>(selected.intValue) }
    val retries = remember { mutableIntStateOf(0) }
    val webView = remember { mutableStateOf<Any?>(null) }
    val panel = remember { mutableStateOf(true) }
    val status = remember { mutableStateOf("") }
    val loading = remember { mutableStateOf(true) }
    val progress = remember { mutableIntStateOf(0) }
    val message = remember { mutableStateOf<Any?>("") }
    val customView = remember { mutableStateOf<Any?>(null) }
    val customCallback = remember { mutableStateOf<Any?>(null) }
    val failed = remember { mutableStateOf<Any?>(false) }
    val page = remember { mutableStateOf<Any?>(null) }
    val focus = remember { FocusRequester() }
    val onSelect: (Any?) -> Any? = { index -> source.value = sourceOf(index) }
    LaunchedEffect(source.value, retries.intValue) {
        FallbackSourceLoader(
            source.value, pageUrl, failed, page, loading as MutableState<Any?>, players, tried as Set<String?>, onSelect, selected,
            status as MutableState<Any?>, message, progress, retries, panel as MutableState<Any?>,
        )
    }
    LaunchedEffect(panel.value) {
        // The panel's buttons are a lazy row's items, placed a frame after it shows.
        withFrameNanos {}
        if (panel.value) focus.requestFocus()
    }
    BackHandler { if (panel.value) onBack() else panel.value = true }
    FullscreenPlayerContent(
        hasEmbed, source, context, players, selected, tried, onSelect, context as Activity, pageUrl, retries, webView, panel, status,
        loading, progress, message, customView, customCallback, onBack, false, focus,
    ).invoke(currentComposer, 0)
}
