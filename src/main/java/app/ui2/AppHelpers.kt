package app.ui2

import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.layout.size
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.focusable
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.focus.onFocusChanged
import android.content.Context
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.border
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import org.json.JSONArray
import androidx.compose.foundation.layout.ColumnScope
import o7.SeriesPostsContent
import shim.scoped
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import shim.given
import shim.runIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.net.URI
import java.net.URLEncoder
import org.json.JSONObject

/**
 * App-wide helpers that need no screen: the push token and the API address check.
 */
object AppHelpers {
    /**
     * The users found for [query] (UserListActions mode 0, `users/search?q=`), a row each with the name, a tap handing the
     * user to [onPick] (LabelContent's variants other than 0 are its restart lambda).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showProfileList(query: String, onPick: Function1<*, *>, composer: Composer, changed: Int) {
        val scope = composer.startRestartGroup(1203914577)
        runIn(scope) {
            val users = remember(query) { mutableStateOf<Any?>(JSONArray()) }
            LaunchedEffect(query) { UserListActions(0, mutableStateOf<Any?>(query), users, mutableStateOf<Any?>(""))() }
            Column {
                for (i in 0 until (users.value as JSONArray).length()) {
                    val user = (users.value as JSONArray).optJSONObject(i) ?: continue
                    Text(user.optString("name"), Modifier.fillMaxWidth().clickable { (onPick as (Any?) -> Any?)(user) }.padding(12.dp), fontSize = 16.sp)
                }
            }
        }
        scope.endRestartGroup()?.updateScope(LabelContent(query, onPick, changed, 1) as (Composer, Int) -> Unit)
    }

    /**
     * A card the D-pad can stop on (GuardedCall mode 1 restarts it; CardItemContent's TV cards):
     * [content] on a glass panel ringed in the accent while focused; [onFocusChanged] hears each
     * change of focus, a tap or the OK key runs [onClick]. [content] is a composable on the panel's
     * BoxScope, as compiled code hands it.
     */
    @JvmStatic
    @Composable
    fun selectableCard(
        onClick: () -> Unit, modifier: Modifier = Modifier, onFocusChanged: (Boolean) -> Unit = {},
        content: Any,
    ) {
        val focused = remember { mutableStateOf(false) }
        GlassSurface(
            modifier.border(2.dp, if (focused.value) accentColor else Color.Transparent, androidx.compose.foundation.shape.RoundedCornerShape(26.dp))
                .onFocusChanged { focused.value = it.isFocused; onFocusChanged(it.isFocused) }.clickable(onClick = onClick),
            content = scoped(content),
        )
    }

    lateinit var context: Context

    private val pushPrefs get() = context.getSharedPreferences("lacorn_push", Context.MODE_PRIVATE)

    /** Keeps the latest push token; registerPushToken sends it. */
    fun saveFcmToken(token: String) {
        pushPrefs.edit().putString("fcm_token", token).apply()
    }

    /** Sends the saved push token for this installation, once logged in and once a token exists. */
    fun registerPushToken() {
        val token = pushPrefs.getString("fcm_token", null) ?: return
        val api = AppState.api
        if (!api.session.isLoggedIn()) return
        val body = JSONObject().put("token", token).put("installation_id", api.session.installationId)
        api.post("devices/push-token", body, false) { result -> result.exceptionOrNull()?.let(logging.ErrorLogger::log) }
    }

    /** The forms the server settings accept: https, a host, and a "?route=" or a trailing "/". */
    @JvmStatic
    fun isApiUrl(url: String): Boolean {
        val uri = runCatching { URI(url) }.getOrNull() ?: return false
        return uri.scheme == "https" && !uri.host.isNullOrBlank() && (url.contains("?route=") || url.endsWith("/"))
    }

    /**
     * A page of the feed (`feed?tab=&page=`, the cursor of the last page too when there is one):
     * the first one when [reset] (the items are then replaced), else the next one, only while
     * [hasMore] and nothing is [loading]. FeedPageLoadCallback takes the answer for the tab in
     * [currentQuery] into [itemsState], [page], [cursor], [hasMore] and [pageCount] ([lastQuery]
     * then names the tab the items are of), or a first page's failure into [error]. [items] are
     * the items shown when the call was made.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun fetchFeed(
        error: MutableState<*>, loading: MutableState<*>, lastQuery: MutableState<*>, page: MutableIntState, cursor: MutableState<*>,
        items: JSONArray?, itemsState: MutableState<*>, currentQuery: MutableState<*>, pageCount: MutableIntState, hasMore: MutableState<*>,
        reset: Boolean,
    ) {
        if (!reset && (loading.value == true || hasMore.value != true)) return
        val query = currentQuery.value as String
        val next = if (reset) 1 else page.intValue + 1
        (loading as MutableState<Any?>).value = true
        if (reset) (error as MutableState<Any?>).value = ""
        val after = (cursor.value as String?).orEmpty()
        val path = "feed?tab=" + URLEncoder.encode(query, "UTF-8") + "&page=" + next +
            if (!reset && after.isNotBlank()) "&cursor=" + URLEncoder.encode(after, "UTF-8") else ""
        AppState.api.get(
            path,
            FeedPageLoadCallback(
                query, currentQuery as MutableState<String>, loading as MutableState<Boolean>, reset, next,
                error as MutableState<String>, itemsState as MutableState<JSONArray>, lastQuery as MutableState<String>, page,
                cursor as MutableState<String>, hasMore as MutableState<Boolean>, pageCount,
            ),
        )
    }

    /**
     * Moves a D-pad pager to the item at [index] (PagerHandler's left and right keys): scrolls
     * [list] to it, then focuses its requester in [focus].
     */
    @JvmStatic
    fun launchSync(scope: CoroutineScope, list: LazyListState, focus: List<*>, index: Int) {
        scope.launch {
            list.animateScrollToItem(index)
            (focus.getOrNull(index) as? FocusRequester)?.requestFocus()
        }
    }

    /**
     * A post for its screen (ScreenLoadAction2 kinds above 1, and the screen's first load): `feed/{id}`,
     * its "data" into [post] (ResultHandler3 kind 21), a failure's message into [status], which is
     * cleared first.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun loadFeed(id: Int, post: MutableState<*>, status: MutableState<*>) {
        (status as MutableState<Any?>).value = ""
        AppState.api.get("feed/$id", ResultHandler3(21, post as MutableState<Any?>, status))
    }

    /**
     * A novella for its screen (ScreenLoadAction2 kinds 0 and 1): `premium/novellas/{id}`, its "data"
     * into [novella], a failure's message into [status], which is cleared first.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun loadNovella(id: Int, novella: MutableState<*>, status: MutableState<*>) {
        (status as MutableState<Any?>).value = ""
        AppState.api.get("premium/novellas/$id", ResultHandler3(21, novella as MutableState<Any?>, status))
    }

    /**
     * A social list for its screen (SocialListScreen's load, GameLeaderboardTask kind 1): the page at
     * [path], its "data" into [data] (ResultHandler3 kind 10), a failure's message into [error].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun loadSocialFeed(path: String, data: MutableState<*>, error: MutableState<*>) {
        AppState.api.get(path, ResultHandler3(10, data as MutableState<Any?>, error as MutableState<Any?>))
    }

    /** Reads a Boolean flag kept in a state holder. */
    @JvmStatic
    fun isFlagSet(state: MutableState<*>): Boolean = state.value as Boolean

    /**
     * Puts the player's states back to a fresh load of its new source (EmbedUrlLoader, a player
     * chosen on the TV player's panel): no error message, loading, progress and retry count at 0,
     * no status (the texts SeasonPlayerScreen shows).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun resetPlayer(message: MutableState<*>, loading: MutableState<*>, progress: MutableIntState, retryCount: MutableIntState, status: MutableState<*>) {
        (message as MutableState<Any?>).value = ""
        (loading as MutableState<Any?>).value = true
        progress.intValue = 0
        retryCount.intValue = 0
        (status as MutableState<Any?>).value = ""
    }

    /**
     * Ends a web player's fullscreen: takes the custom view off the screen, tells the page through
     * its callback, and forgets both.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun releaseFullscreenView(view: MutableState<*>, callback: MutableState<*>) {
        (view.value as View?)?.let { (it.parent as? ViewGroup)?.removeView(it) }
        (callback.value as WebChromeClient.CustomViewCallback?)?.onCustomViewHidden()
        (view as MutableState<Any?>).value = null
        (callback as MutableState<Any?>).value = null
    }

    /**
     * One 2048 move on the 4 x 4 board (cells row by row): 0 left, 1 right, 2 up, 3 down. Every
     * line slides to the move's side, equal neighbours merge once, and the merged values score.
     */
    @JvmStatic
    fun slideGrid(direction: Int, cells: ArrayList<Int>): TileMove {
        val next = ArrayList(cells)
        var points = 0
        for (line in 0 until 4) {
            // The line's cells, starting from the side the tiles slide to.
            val indices = (0 until 4).map { step ->
                when (direction) {
                    0 -> line * 4 + step
                    1 -> line * 4 + 3 - step
                    2 -> step * 4 + line
                    else -> (3 - step) * 4 + line
                }
            }
            val tiles = indices.map { cells[it] }.filter { it != 0 }
            val slid = ArrayList<Int>()
            var i = 0
            while (i < tiles.size) {
                if (i + 1 < tiles.size && tiles[i] == tiles[i + 1]) {
                    slid += tiles[i] * 2
                    points += tiles[i] * 2
                    i += 2
                } else {
                    slid += tiles[i]
                    i++
                }
            }
            indices.forEachIndexed { k, index -> next[index] = slid.getOrElse(k) { 0 } }
        }
        return TileMove(points, next, next != cells)
    }

    /** Identifies a listed item across pages (its type and id), so a page adds each item once. */
    @JvmStatic
    fun itemKey(item: JSONObject): String = item.optString("type") + ":" + item.optString("id")

    /** Stores a flag in a state holder. */
    @JvmStatic
    fun setStateValue(state: MutableState<Any?>, value: Boolean) {
        state.value = value
    }

    /**
     * Plays, toggles, or seeks 10 seconds back or forward the video of the page a web player
     * shows, through the page's first video element.
     */
    @JvmStatic
    fun controlVideoPlayback(webView: WebView, action: PlayerAction) {
        val command = when (action) {
            PlayerAction.PLAY -> "v.play();"
            PlayerAction.TOGGLE -> "if (v.paused) v.play(); else v.pause();"
            PlayerAction.SEEK_BACK -> "v.currentTime = Math.max(0, v.currentTime - 10);"
            PlayerAction.SEEK_FORWARD -> "v.currentTime = v.currentTime + 10;"
        }
        webView.evaluateJavascript("(function(){var v=document.querySelector('video');if(v){$command}})()", null)
    }

    /**
     * An action button that also works with a TV remote: icon and text, filled while selected. Its
     * callers pass a Composer by hand (compiled form), so the mask says which arguments take their
     * defaults: bit 2 selected, 4 modifier, 5 enabled, 6 onKey, 7 onFocus: the D-pad hooks, a
     * Direction handler for the arrows and what runs when the button takes the focus.
     */
    /**
     * The draft editor's busy mark (SectionRenderer kind 6 restarts it): a thin progress bar in
     * [modifier] while [busy] (a save or an upload of [editor]'s draft is under way).
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun showProgressIndicator(editor: RichTextEditorState, modifier: Modifier, busy: Boolean) {
        if (busy) androidx.compose.material3.LinearProgressIndicator(modifier.fillMaxWidth())
    }

    /**
     * The TV library's section menu (HomeScreen, left of the section), 240 dp wide: the section
     * drawer (ScreenContentLambda kind 7: a drawer item a section, the shown one [screen] reached by
     * [current], which the section's left keys go back to, pressed to show it through [onSection];
     * the account item runs [onBack]); right leaves it for the section ([section]).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun TvStateBox(
        screen: CatalogCategory, onSection: Function1<Any?, Any?>, onBack: Function0<Any?>, current: FocusRequester, section: FocusRequester,
        composer: Composer, changed: Int,
    ) = runIn(composer) {
        Box(Modifier.width(240.dp).fillMaxHeight()) {
            app.ui.screen.ScreenContentLambda(onBack, screen, current, onSection, section, 7).invoke(currentComposer, 0)
        }
    }

    /**
     * A TV library grid card (FeedItemsContent): [title]'s poster and name; a tap or the D-pad's
     * centre opens it ([onClick]), an arrow goes to [onDirection] first (FocusAndLayoutLambda: it
     * answers true when it moved the focus), and taking the focus runs [onFocus] (ItemLoader).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun TvCard(
        title: MediaTitle, onClick: () -> Unit, modifier: Modifier, onDirection: (Any?) -> Unit, onFocus: () -> Unit,
        composer: Composer, changed: Int,
    ) = runIn(composer) {
        val card = modifier.onFocusChanged { if (it.isFocused) onFocus() }.onDirectionKey(onDirection as (Any?) -> Any?)
        Column(card.clickable(onClick = onClick).focusable().padding(8.dp)) {
            UiHelpers.loadImage(title.image, Modifier.fillMaxWidth().aspectRatio(2f / 3f))
            Text(title.title, Modifier.padding(top = 6.dp))
        }
    }

    /** A TV library header button (LibraryContent): filled when [highlighted]; [focusProperties] says where the D-pad leaves it. */
    @JvmStatic
    @Composable
    fun actionButton(
        text: String, icon: ImageVector, onClick: () -> Unit, modifier: Modifier, highlighted: Boolean,
        focusProperties: (androidx.compose.ui.focus.FocusProperties) -> Unit,
    ) {
        val content: @Composable RowScope.() -> Unit = { Icon(icon, null); Text(text) }
        val buttonModifier = modifier.focusProperties(focusProperties)
        if (highlighted) Button(onClick, buttonModifier, content = content) else OutlinedButton(onClick, buttonModifier, content = content)
    }

    /** A TV library section loading (LibraryContent). */
    @JvmStatic
    @Composable
    fun LoadingIndicator() {
        Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) { androidx.compose.material3.CircularProgressIndicator() }
    }

    /** A TV library section's message (LibraryContent): [title] over [message], with «Повторить» when there is a [retry]. */
    @JvmStatic
    @Composable
    fun errorMessageWithRetry(title: String, message: String, retry: (() -> Unit)? = null) {
        Column(Modifier.fillMaxWidth().padding(24.dp)) {
            Text(title, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
            Text(message, Modifier.padding(top = 6.dp))
            if (retry != null) Button(retry, Modifier.padding(top = 12.dp)) { ChatScreenLambdas(25)(this) }
        }
    }

    /**
     * The TV library's folders (LibraryContent; WallPageRender calls it in compiled form): a grid of
     * one column from [current] on, a row a folder (ListItemRenderer: its name, reached by its
     * requester of [focusRequesters]; a focused one reported to [onFocus] by its index, a pressed
     * one handed to [onOpen]; up from the first or down from the last goes to [focus], the sections
     * beside).
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun showItemList(focusRequesters: List<Any?>, folders: List<Any?>, focus: FocusRequester, current: Int, onFocus: (Any?) -> Any?, onOpen: (Any?) -> Unit) {
        val scope = rememberCoroutineScope()
        val grid = androidx.compose.foundation.lazy.grid.rememberLazyGridState(current)
        androidx.compose.foundation.lazy.grid.LazyVerticalGrid(androidx.compose.foundation.lazy.grid.GridCells.Fixed(1), state = grid) {
            ListItemRenderer(folders as List<JSONObject>, onOpen, focusRequesters as List<FocusRequester>, folders.size, focus, { onFocus(it) }, scope, grid)
        }
    }

    /**
     * The TV library's filter row (FilterPanelContent kind 2) of [screen]: a button for each chosen
     * filter of [filters] («key: value», a press hands the key to [onSelect]) and «Сбросить», which
     * clears them all ([onClear]); nothing while none is chosen. The other states are the section's.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun FilterPanel(
        screen: CatalogCategory, filters: Map<*, *>, query: MutableState<Any?>, selection: MutableState<Any?>,
        visible: MutableState<Any?>, source: Function1<Any?, Any?>, onSelect: Function1<Any?, Any?>, onClear: Function0<Any?>,
        composer: Composer, changed: Int,
    ) = runIn(composer) {
        if (filters.isEmpty()) return@runIn
        androidx.compose.foundation.layout.Row(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
            for ((key, value) in filters) OutlinedButton({ onSelect(key) }) { Text("$key: $value") }
            TextButton({ onClear() }) { Text("Сбросить") }
        }
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun TvActionButton(
        text: String, icon: ImageVector, selected: Boolean, onClick: () -> Any?, modifier: Modifier?,
        enabled: Boolean, onKey: Function1<*, Boolean>?, onFocus: (() -> Any?)?,
        composer: Composer, changed: Int, mask: Int,
    ) = runIn(composer) {
        val content: @Composable RowScope.() -> Unit = {
            Icon(icon, null)
            Text(text)
        }
        val onArrow = mask.given(6, onKey, null) as ((Any?) -> Any?)?
        val focused = mask.given(7, onFocus, null)
        val buttonModifier = (mask.given(4, modifier, null) ?: Modifier)
            .then(if (onArrow != null) Modifier.onDirectionKey(onArrow) else Modifier)
            .then(if (focused != null) Modifier.onFocusChanged { if (it.isFocused) focused() } else Modifier)
        val isEnabled = mask.given(5, enabled, true)
        // One button either way, filled or outlined, so a button that turns selected keeps the focus.
        val filled = mask.given(2, selected, false)
        Button(
            { onClick() }, buttonModifier, isEnabled,
            colors = if (filled) ButtonDefaults.buttonColors() else ButtonDefaults.outlinedButtonColors(),
            border = if (filled) null else ButtonDefaults.outlinedButtonBorder(isEnabled), content = content,
        )
    }

    /**
     * Loads a page of titles for the TV library (NavigationEffect kind 1, by screen): the first
     * page of [endpoint] ("home", "catalog?category=…", "search?q=…", "favorites", "history?…",
     * "premium/catalog"), or, without one, the next page of the endpoint loaded last. A newer
     * request supersedes an older one (counter); PageLoadHandler puts the titles into [items],
     * the page and the page count, and a failure's message into [error].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun catalog(
        path: MutableState<Any?>, loadingMore: MutableState<Any?>, page: MutableIntState, pages: MutableIntState,
        counter: MutableIntState, loading: MutableState<Any?>, error: MutableState<Any?>, items: MutableState<Any?>,
        endpoint: String? = null,
    ) {
        val append = endpoint == null
        val base = endpoint ?: path.value as String? ?: "home"
        val requestId = counter.intValue + 1
        counter.intValue = requestId
        val nextPage = if (append) page.intValue + 1 else 1
        path.value = base
        if (append) loadingMore.value = true else loading.value = true
        val url = base + (if ('?' in base) "&" else "?") + "page=$nextPage"
        AppState.api.get(url, PageLoadHandler(requestId, counter, loadingMore, loading, append, nextPage, items, page, pages, error, 0) as (Result<JSONObject>) -> Any?)
    }

    /**
     * The players of [title] (`titles/{id}/players`, PlayersLoader kind 1): [loading] while they
     * load, the list into [players], the reason there is none into [error]; with [openWhenReady]
     * a non-empty list also sets [open] (ConditionalLoader mode 1 starts playing that way).
     */
    @JvmStatic
    fun loadTitlePlayer(
        title: MediaTitle, loading: MutableState<Any?>, error: MutableState<Any?>, players: MutableState<Any?>,
        open: MutableState<Any?>, openWhenReady: Boolean,
    ) {
        loading.value = true
        error.value = ""
        AppState.api.get("titles/${title.id}/players", PlayersLoader(loading, openWhenReady, players, open, error) as (Result<JSONObject>) -> Any?)
    }

    /**
     * A title's card over the app (LacornApp's title overlay): the top bar with back, then the
     * card loaded from `titles/{id}` (AlbumRequestCallback branch 1: details, favourite flag,
     * error; retry loads it again) drawn by InsetScreenContent with the card's states in the
     * order its body (DetailsScreenLambda mode 1) takes them. Around it: the folder picker the
     * "В папку" button opens, a still opened from the gallery, and the share sheet. Back closes
     * the card ([onBack]); [onLogin] is for a guest, whom the app does not show the card yet.
     */
    @JvmStatic
    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun MediaTitleItem(title: MediaTitle, onBack: () -> Unit, onLogin: () -> Unit) {
        val loading = remember(title.id) { mutableStateOf<Any?>(true) }
        val details = remember(title.id) { mutableStateOf<Any?>(null) }
        val favorite = remember(title.id) { mutableStateOf<Any?>(false) }
        val error = remember(title.id) { mutableStateOf<Any?>("") }
        val preparing = remember(title.id) { mutableStateOf<Any?>(false) }
        val playerError = remember(title.id) { mutableStateOf<Any?>("") }
        val players = remember(title.id) { mutableStateOf<Any?>(null) }
        val folderStatus = remember(title.id) { mutableStateOf<Any?>("") }
        val folders = remember(title.id) { mutableStateOf<Any?>(null) }
        val folderPicker = remember(title.id) { mutableStateOf<Any?>(false) }
        val folderChoice = remember(title.id) { mutableStateOf<Any?>(null) }
        val still = remember(title.id) { mutableStateOf<Any?>(null) }
        val favoriteInFlight = remember(title.id) { mutableStateOf<Any?>(false) }
        val favoriteStatus = remember(title.id) { mutableStateOf<Any?>("") }
        val share = remember(title.id) { mutableStateOf<Any?>(false) }
        val selectedPlayer = remember(title.id) { mutableIntStateOf(0) }
        val reload = remember(title.id) { mutableIntStateOf(0) }
        val context = LocalContext.current
        LaunchedEffect(title.id, reload.intValue) {
            loading.value = true
            error.value = ""
            AppState.api.getCached("titles/${title.id}", AlbumRequestCallback(1, loading, details, favorite, error))
        }
        BackHandler(onBack = onBack)
        if (MotionUtils.isTelevisionMode()) {
            // A television shows the TV title card (CardContent2: a spinner while it loads, the
            // error with its button, else ItemDetailsContent in a list that its buttons scroll as
            // they take the focus); «Смотреть на весь экран» loads the players (ConditionalLoader
            // mode 1) and, once they are there, the chosen one plays in the fullscreen player over the
            // card; closed, the players stay listed below the card to choose another.
            val list = rememberLazyListState()
            val scope = rememberCoroutineScope()
            val focus = remember { List(3) { FocusRequester() } }
            val open = remember(title.id) { mutableStateOf<Any?>(false) }
            // A focus requester a loaded player's row (TitleListItems mode 1); down from the buttons reaches the first.
            val rows = remember(title.id) { arrayListOf<FocusRequester>() }
            while (rows.size < ((players.value as JSONArray?)?.length() ?: 0)) rows.add(FocusRequester())
            CardContent2(onBack, list, details, title, preparing, players, open, playerError, rows, scope, favorite, {},
                favoriteInFlight, favoriteStatus, selectedPlayer, 0, loading, error, focus[0], focus[1], focus[2]).invoke(currentComposer, 0)
            val loaded = players.value as JSONArray?
            if (open.value == true && loaded != null) {
                // Closing it hands the focus back to «Смотреть на весь экран».
                TvFullscreenPlayer(loaded, selectedPlayer, (details.value as JSONObject?)?.optString("url").orEmpty()) { open.value = false; focus[1].requestFocus() }
            }
            return
        }
        Scaffold(
            topBar = { header(title.title, "Карточка проекта", NavButtonComposable(1, onBack) as @Composable () -> Unit) },
            containerColor = Color.Transparent,
        ) { inset ->
            InsetScreenContent(
                details, title, players, preparing, playerError, favoriteInFlight, favoriteStatus, favorite, share,
                selectedPlayer, folderStatus, folders, folderPicker, folderChoice, still, {}, 0,
                loading as MutableState<Boolean>, error as MutableState<String>, CounterAction(reload, 1) as () -> Unit,
            ).invoke(inset)
        }
        if (folderPicker.value == true) {
            // ScreenContent2 kind 0: «Сохранить в папку», the new folder's name with its create button (ActionFunction
            // kind 2), the folders' search, then a row a folder (ListItemsContent variant 0: FolderDuplicateCheck
            // puts the title in and closes the picker; a folder whose `contains` is set says the title is there already).
            val query = remember(title.id) { mutableStateOf<Any?>("") }
            val newName = remember(title.id) { mutableStateOf<Any?>("") }
            ModalBottomSheet(onDismissRequest = { folderPicker.value = false }) {
                ScreenContent2(folders, query, folderStatus, folderPicker, title, newName).invoke(this, currentComposer, 0)
            }
        }
        val stillUrl = still.value as String?
        if (stillUrl != null) {
            BackHandler { still.value = null }
            Box(Modifier.fillMaxSize().background(Color.Black).clickable { still.value = null }, contentAlignment = Alignment.Center) {
                UiHelpers.loadImage(stillUrl, Modifier.fillMaxWidth(), ContentScale.Fit)
            }
        }
        LaunchedEffect(share.value) {
            if (share.value == true) {
                share.value = false
                val link = (details.value as JSONObject?)?.optString("url").orEmpty()
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, (title.title + " " + link).trim())
                context.startActivity(Intent.createChooser(send, title.title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }

    /**
     * A group's details (`groups/{id}`, GroupDetailScreen's load and LoadAction variant 1),
     * handled by ActionResultHandler kind 17: the "data" object into [group], a failure's message
     * into [error] with [failed] set.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun loadGroupDetail(id: Int, group: MutableState<*>, error: MutableState<*>, failed: MutableState<*>) {
        AppState.api.get("groups/$id", ActionResultHandler(17, group as MutableState<Any?>, error as MutableState<Any?>, failed as MutableState<Any?>))
    }

    /**
     * Group [id] loaded again (ContentBuilder's last kind, after a request about it went through):
     * [error] cleared, [loading] while `groups/{id}` loads, its `data` into [group], a failure's
     * message into [error].
     */
    @JvmStatic
    fun loadGroup(id: Int, error: MutableState<Any?>, loading: MutableState<Any?>, group: MutableState<Any?>) {
        error.value = ""
        loading.value = true
        AppState.api.get("groups/$id") { result ->
            loading.value = false
            result.onSuccess { group.value = it.optJSONObject("data") }
            result.onFailure { error.value = it.message ?: "" }
        }
    }

    /** A screen's title over a dimmed subtitle (the library's and the history's headers). */
    @JvmStatic
    @Composable
    fun showTitleWithSubtitle(title: String, subtitle: String) {
        Column(Modifier.padding(vertical = 12.dp)) {
            Text(title, fontSize = 27.sp, fontWeight = FontWeight.ExtraBold)
            Text(subtitle, fontSize = 13.sp, color = androidx.compose.material3.MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f))
        }
    }

    /**
     * A small badge over a poster (ItemContent2's card: «PREMIUM», «18+»): [text] in [color] on a
     * rounded tile of [background], both packed colours as compiled code passes them.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun showLabel(text: String, background: Long, color: Long, composer: Composer, changed: Int) = runIn(composer) {
        Text(
            text, Modifier.background(shim.color(background), androidx.compose.foundation.shape.RoundedCornerShape(6.dp))
                .padding(horizontal = 7.dp, vertical = 2.dp),
            color = shim.color(color), fontSize = 9.sp, fontWeight = FontWeight.Black,
        )
    }

    /**
     * A title's info rows (the title card's `info` table; ArrayRowAction is its restart lambda):
     * each entry of [info] ({label, value}, or plain text) on its own line, leaving out the rows
     * whose label, in lower case, is in [skip] (the TV card's keys it shows above the table).
     */
    @JvmStatic
    fun showGenres(info: JSONArray, skip: Set<*>, composer: Composer, changed: Int) {
        val scope = composer.startRestartGroup(-1164386093)
        runIn(scope) {
            Column(verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(6.dp)) {
                for (i in 0 until info.length()) {
                    val row = info.optJSONObject(i)
                    if (row == null) {
                        Text(info.optString(i))
                    } else if (row.optString("label").lowercase() !in skip) {
                        androidx.compose.foundation.layout.Row {
                            Text(row.optString("label"), Modifier.width(120.dp), color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f))
                            Text(row.optString("value"))
                        }
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        scope.endRestartGroup()?.updateScope(ArrayRowAction(info, skip, changed, 0) as (Composer, Int) -> Unit)
    }

    /**
     * A title's country, year and genres (the TV card's rows above its info table;
     * SectionTitleContent is its restart lambda): "country · year" when either is known, then the
     * genres joined by " · ".
     */
    @JvmStatic
    fun MovieInfoRows(country: String, year: Int, genres: List<*>, composer: Composer, changed: Int) {
        val scope = composer.startRestartGroup(1839461046)
        runIn(scope) {
            Column(verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(4.dp)) {
                val place = listOfNotNull(country.ifBlank { null }, year.takeIf { it > 0 }?.toString()).joinToString(" · ")
                if (place.isNotEmpty()) Text(place, fontWeight = FontWeight.SemiBold)
                if (genres.isNotEmpty()) Text(genres.joinToString(" · "), color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f))
            }
        }
        @Suppress("UNCHECKED_CAST")
        scope.endRestartGroup()?.updateScope(SectionTitleContent(country, year, genres, changed, 0) as (Composer, Int) -> Unit)
    }

    /**
     * A focusable spot in compiled form (ScreenLambda kinds 5 and 7, the TV's D-pad): [focus] reaches
     * it, its focus is handed to [onFocus], the D-pad's centre runs [onAction] (kind 7: the focus moves
     * on) and any other key's code goes to [onKey].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Screen(focus: FocusRequester, onAction: () -> Any?, onFocus: (Any?) -> Any?, onKey: (Any?) -> Any?, composer: Composer, changed: Int) = runIn(composer) {
        Box(
            Modifier.size(1.dp).focusRequester(focus).onFocusChanged { onFocus(it.isFocused) }.focusable()
                .onKeyEvent {
                    if (it.type != KeyEventType.KeyDown) false
                    else if (it.key == Key.DirectionCenter || it.key == Key.Enter) { onAction(); true }
                    else { onKey(it.key.keyCode); false }
                },
        )
    }

    /** A screen's loading state in compiled form (ToggleContentBlock while it loads): UiHelpers' progress circle. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun MainContent(changed: Int, composer: Composer) = runIn(composer) { UiHelpers.ProvideAppLocals() }

    // ---- Profile overlay ----

    /**
     * A user's profile over the tabs (LacornApp's profile overlay; ComposableThunk kind 5 replays
     * it): userFetchCoroutine's `users/{id}` (`me` for 0, then `users/{id}` through
     * GiftSendCallback), through the response cache, whose answer
     * ProfileLoader3 mode 0 handles: the profile, the subscribe and sympathy states, then the
     * wall's first page (UserWallLoader mode 0); the next pages as
     * the list nears its end (PagerStateCheck variant 0, then LoadMoreEffect with the last shown wall post's index). The list is
     * ProfileContent2 with profileSections (ScreenBodyLambda mode 0). A wall post's author
     * opens through [onProfile], a post through [onFeature] ("Пост:<id>").
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterial3Api::class)
    fun ProfileContent(userId: Int, onProfile: (Any?) -> Any?, onFeature: (Any?) -> Any?) {
        if (MotionUtils.isTelevisionMode()) return TvProfileContent(userId, onProfile, onFeature)
        val profile = remember(userId) { mutableStateOf<Any?>(null) }
        val error = remember(userId) { mutableStateOf<Any?>("") }
        val wall = remember(userId) { mutableStateOf<Any?>(null) }
        val wallLoading = remember(userId) { mutableStateOf<Any?>(false) }
        val page = remember(userId) { mutableIntStateOf(0) }
        val pages = remember(userId) { mutableIntStateOf(0) }
        val isSubscribed = remember(userId) { mutableStateOf<Any?>(false) }
        val sympathyCount = remember(userId) { mutableIntStateOf(0) }
        val hasSympathy = remember(userId) { mutableStateOf<Any?>(false) }
        val friendBusy = remember(userId) { mutableStateOf<Any?>(false) }
        val sympathyBusy = remember(userId) { mutableStateOf<Any?>(false) }
        val actionMsg = remember(userId) { mutableStateOf<Any?>("") }
        val giftSheetShown = remember(userId) { mutableStateOf<Any?>(false) }
        val seriesExpanded = remember(userId) { mutableStateOf<Any?>(null) }
        val commentText = remember(userId) { mutableStateOf<Any?>("") }
        val reload = remember(userId) { mutableIntStateOf(0) }
        LaunchedEffect(userId, reload.intValue) {
            error.value = ""
            userFetchCoroutine(userId, error, wall, wallLoading, page, pages, profile, isSubscribed, sympathyCount, hasSympathy)
        }
        val listState = androidx.compose.foundation.lazy.rememberLazyListState()
        @Suppress("UNCHECKED_CAST")
        val nearEnd = remember(listState) { androidx.compose.runtime.derivedStateOf(PagerStateCheck(listState, 0) as () -> Boolean) }
        LaunchedEffect(nearEnd.value, page.intValue) {
            val id = (profile.value as JSONObject?)?.optInt("id") ?: 0
            if (nearEnd.value && id > 0 && wallLoading.value != true && page.intValue in 1 until pages.intValue) {
                // The wall's rows end the list: the last shown row's index among them.
                val info = listState.layoutInfo
                val shown = (info.visibleItemsInfo.lastOrNull()?.index ?: 0) - info.totalItemsCount + ((wall.value as JSONArray?)?.length() ?: 0)
                LoadMoreEffect(shown, wall as MutableState<JSONArray>, id, wallLoading as MutableState<Boolean>, page, pages, error as MutableState<String?>)
            }
        }
        // A feature (a sheet's post, WallPostAction: «Пост:<id>»), or a series card's post (SeriesPostsContent) opened on its own.
        val onNavigate: (Any?) -> Any? = { if (it is String) onFeature(it) else if (it is JSONObject) onFeature("Пост:" + it.optInt("id")) }
        ProfileContent2(
            WindowInsets.statusBars.asPaddingValues(), listState, profile as MutableState<JSONObject?>,
            friendBusy, actionMsg, isSubscribed, {}, sympathyBusy, hasSympathy, sympathyCount, giftSheetShown,
            onNavigate as (String) -> Unit, seriesExpanded, wall, onFeature as (String) -> Unit, onProfile as (String) -> Unit,
            commentText, wallLoading, error as MutableState<String>, CounterAction(reload, 1) as () -> Unit,
        )
        // A series opened from its card (SetJsonValueAction): its posts in a sheet (SeriesPostsContent kind 0).
        (seriesExpanded.value as? JSONObject)?.let { series ->
            ModalBottomSheet(onDismissRequest = { seriesExpanded.value = null }) {
                scoped<ColumnScope>(SeriesPostsContent(series.optJSONArray("posts") ?: JSONArray(), seriesExpanded, onNavigate as (JSONObject) -> Unit, series))(this)
            }
        }
    }

    /**
     * A user's profile on a television: loadUser's `users/{id}` (ProfileLoader2 kind 1: the profile,
     * then the wall's first page; the focus then on the back button), its list LiquidCardContent's
     * (ProfileLoader3 mode 1: the top bar, the cover, ProfileContent1, the gifts, the series, the
     * wall, whose posts near its end load the next page through LoadMoreEffect, and «Показать ещё»,
     * UserWallLoader mode 1). A post opens through [onFeature] («Пост:<id>»), its author through
     * [onProfile]; the back button closes the profile.
     */
    @Composable
    @Suppress("UNCHECKED_CAST")
    private fun TvProfileContent(userId: Int, onProfile: (Any?) -> Any?, onFeature: (Any?) -> Any?) {
        val profile = remember(userId) { mutableStateOf<Any?>(null) }
        val wall = remember(userId) { mutableStateOf<Any?>(JSONArray()) }
        val page = remember(userId) { mutableIntStateOf(0) }
        val pages = remember(userId) { mutableIntStateOf(0) }
        val loading = remember(userId) { mutableStateOf<Any?>(false) }
        val error = remember(userId) { mutableStateOf<Any?>("") }
        val focus = remember { FocusRequester() }
        LaunchedEffect(userId) {
            loadUser(userId, focus, profile as MutableState<String>, wall as MutableState<String>, page, pages, loading as MutableState<String>, error)
        }
        val onOpen: (Any?) -> Any? = {
            when (it) {
                is String -> onFeature(it)
                is JSONObject -> onFeature("Пост:" + it.optInt("id"))
                is Int -> onProfile(it)
                else -> Unit
            }
        }
        Scaffold(content = scoped<androidx.compose.foundation.layout.PaddingValues>(LiquidCardContent(userId, { onFeature("") }, onOpen, focus, profile, wall, error, loading, page, pages)))
    }

    /**
     * The next page of a user's wall (UserWallLoader mode 1, `users/{id}/wall?page=N`): [loading]
     * while it loads, its posts added to [wall] by PageLoadHandler3 mode 0 with the page and the
     * page count, a failure's message into [error].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun loadWallPage(userId: Int, wall: MutableState<*>, loading: MutableState<*>, page: MutableIntState, pages: MutableIntState, error: MutableState<*>) {
        val next = page.intValue + 1
        (loading as MutableState<Boolean>).value = true
        AppState.api.get(
            "users/$userId/wall?page=$next",
            PageLoadHandler3(loading, next, wall as MutableState<Any?>, page, pages, error as MutableState<String>, 0) as (Result<JSONObject>) -> Any?,
        )
    }

    // ---- Groups ----

    /**
     * The groups (`groups`, GroupsScreen's load: ScreenLoadAction kind 5, ShopOffersSuspend's last
     * kind): [loading] while it loads, the list into [groups], a failure's message into [error].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun loadGroups(groups: MutableState<*>, loading: MutableState<*>, error: MutableState<*>) {
        (loading as MutableState<Any?>).value = true
        (error as MutableState<Any?>).value = ""
        AppState.api.get("groups") { result ->
            loading.value = false
            result.onSuccess { (groups as MutableState<Any?>).value = it.optJSONArray("data") ?: JSONArray() }
                .onFailure { error.value = it.message ?: "" }
        }
    }

    /**
     * The groups screen (ActionRouter kind 15 is its restart lambda; feature «Группы»): the header
     * «Сообщество / Группы» whose button opens the create form (ComposableDispatcher kind 12), «Все
     * группы» / «Мои группы» (kind 13: `groups` through ScreenLoadAction kind 5, or `groups?scope=admin` through UserListActions mode 6), the groups, each opening
     * «Группа:<id>» through [onFeature], or the empty panel (kind 14). The form's «Создать» is
     * FilterPanelContent kind 1 (FilterAction: CreateGroupAction; refused while the title is blank); the created group opens.
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun GroupsSection(onFeature: (Any?) -> Any?) {
        val admin = remember { mutableStateOf<Any?>(false) }
        val formShown = remember { mutableStateOf<Any?>(false) }
        val groups = remember { mutableStateOf<Any?>(null) }
        val loading = remember { mutableStateOf<Any?>(false) }
        val error = remember { mutableStateOf<Any?>("") }
        val title = remember { mutableStateOf<Any?>("") }
        val description = remember { mutableStateOf<Any?>("") }
        val creating = remember { mutableStateOf<Any?>(false) }
        val created = remember { mutableStateOf<Any?>("") }
        LaunchedEffect(admin.value) {
            if (admin.value == true) UserListActions(6, admin, groups, error)() else ScreenLoadAction(5, groups, loading, error)()
        }
        LaunchedEffect(created.value) { if ((created.value as String).isNotEmpty()) onFeature(created.value) }
        androidx.compose.foundation.lazy.LazyColumn(
            Modifier.fillMaxSize().statusBarsPadding(),
            contentPadding = androidx.compose.foundation.layout.PaddingValues(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 120.dp),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp),
        ) {
            item { (ComposableDispatcher(12, formShown) as @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)(this) }
            if (formShown.value == true) item {
                Column(verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
                    androidx.compose.material3.OutlinedTextField(title.value as String, { title.value = it }, Modifier.fillMaxWidth(), label = { Text("Название") }, singleLine = true)
                    androidx.compose.material3.OutlinedTextField(description.value as String, { description.value = it }, Modifier.fillMaxWidth(), label = { Text("Описание") })
                    (FilterPanelContent(onFeature, creating, title, description, formShown, error, created, groups) as @Composable () -> Unit)()
                }
            }
            item { (ComposableDispatcher(13, admin) as @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)(this) }
            val list = groups.value as JSONArray?
            when {
                (error.value as String).isNotBlank() -> item { Text(error.value as String, color = androidx.compose.material3.MaterialTheme.colorScheme.error) }
                list == null -> item { UiHelpers.ProvideAppLocals() }
                list.length() == 0 -> item { (ComposableDispatcher(14, admin) as @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)(this) }
                else -> items(list.length()) { index ->
                    val group = list.optJSONObject(index) ?: JSONObject()
                    Column(Modifier.fillMaxWidth().clickable { onFeature("Группа:" + group.optInt("id")) }.padding(vertical = 8.dp)) {
                        (ItemContent3(8, group) as @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit)()
                        Text("Подписчиков: " + group.optInt("subscribers_count"), fontSize = 13.sp)
                    }
                }
            }
        }
    }

    // ---- Novellas ----

    /**
     * A text page of the reader (ModeContent modes 0 and 1): the page [owner] shows, «Страница n из
     * m» and the buttons that turn it (ReaderBook.turn keeps it as the bookmark); [payload] is the book.
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun renderPage(owner: ReaderBook, payload: JSONObject) {
        val pages = owner.text.pages
        val index = owner.page.intValue.coerceIn(0, maxOf(0, pages.size - 1))
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Text(pages.getOrNull(index)?.toString().orEmpty(), fontSize = 17.sp, lineHeight = 26.sp)
            Text("Страница ${index + 1} из ${pages.size}", Modifier.padding(vertical = 12.dp), fontSize = 12.sp)
            androidx.compose.foundation.layout.Row {
                OutlinedButton({ owner.turn(index - 1) }, enabled = index > 0) { Text("Предыдущая") }
                Button({ owner.turn(index + 1) }, Modifier.padding(start = 12.dp), enabled = index < pages.size - 1) { Text("Следующая") }
            }
        }
    }

    /**
     * A PDF book of the reader (ModeContent modes 2 and 3): its card (CardContent's book layout:
     * title, format and size), then the book: its address resolved through its redirects
     * (BookDownloader kind 4), downloaded once into the app's cache and opened in the platform's
     * PdfRenderer (kind 3; closed with the reader, CleanupTask kind 12), the page [owner] shows drawn
     * on white and turned by a swipe or a tap on it (kind 0), «Страница n из m» and the buttons that
     * turn it (ReaderBook.turn keeps it as the bookmark).
     */
    @JvmStatic
    @Composable
    fun renderPdfPage(owner: ReaderBook, payload: JSONObject) {
        CardContent(5, payload).invoke(androidx.compose.runtime.currentComposer, 0)
        val context = LocalContext.current
        val url = payload.optString("pdf_url")
        val renderer = androidx.compose.runtime.produceState<android.graphics.pdf.PdfRenderer?>(null, url) {
            var opened: android.graphics.pdf.PdfRenderer? = null
            try {
                kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                    val address = app.ui.BookDownloader(url, "", 4).invoke(null) as String
                    opened = app.ui.BookDownloader(context, books.Book(payload.optInt("id"), address), 3).invoke(null) as android.graphics.pdf.PdfRenderer?
                }
                value = opened
            } catch (e: kotlinx.coroutines.CancellationException) {
                opened?.close()
                throw e
            }
        }.value
        if (renderer == null) {
            Text("Загрузка книги…", Modifier.padding(vertical = 12.dp))
            return
        }
        androidx.compose.runtime.DisposableEffect(renderer) { app.actions.CleanupTask(12, renderer) }
        val index = owner.page.intValue.coerceIn(0, maxOf(0, renderer.pageCount - 1))
        val image = remember(renderer, index) {
            renderer.openPage(index).use { page ->
                val bitmap = android.graphics.Bitmap.createBitmap(page.width, page.height, android.graphics.Bitmap.Config.ARGB_8888)
                bitmap.eraseColor(android.graphics.Color.WHITE)
                page.render(bitmap, null, null, android.graphics.pdf.PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                bitmap.asImageBitmap()
            }
        }
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            val gestures = remember(owner, renderer) { app.ui.t1_2(owner, renderer.pageCount) }
            val turning = Modifier.pointerInput(gestures) { kotlinx.coroutines.coroutineScope { app.ui.BookDownloader(this@pointerInput, gestures, 0).invoke(this) } }
            androidx.compose.foundation.Image(image, "Страница ${index + 1}", Modifier.fillMaxWidth().then(turning), contentScale = ContentScale.FillWidth)
            Text("Страница ${index + 1} из ${renderer.pageCount}", Modifier.padding(vertical = 12.dp), fontSize = 12.sp)
            androidx.compose.foundation.layout.Row {
                OutlinedButton({ owner.turn(index - 1) }, enabled = index > 0) { Text("Предыдущая") }
                Button({ owner.turn(index + 1) }, Modifier.padding(start = 12.dp), enabled = index < renderer.pageCount - 1) { Text("Следующая") }
            }
        }
    }

    // Video: the web player's focus and taps (WebViewActionRunnable).

    /** Gives the web player the key focus and focuses the page's video ([focus]), or takes it away. */
    @JvmStatic
    fun focusPlayer(webView: WebView, focus: Boolean) {
        if (focus) {
            webView.requestFocus()
            webView.evaluateJavascript("(function(){var v=document.querySelector('video');if(v){v.focus();}})()", null)
        } else {
            webView.clearFocus()
        }
    }

    /** A finger's tap on the web player at [x], [y] (fractions of its width and height). */
    @JvmStatic
    fun tapAt(webView: WebView, x: Float, y: Float) {
        val time = android.os.SystemClock.uptimeMillis()
        val px = webView.width * x
        val py = webView.height * y
        for (action in intArrayOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            val event = android.view.MotionEvent.obtain(time, time, action, px, py, 0)
            webView.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /**
     * A collection (a folder) by its [id] (ConditionalRunner selector 0 restarts it): `folders/{id}/items`
     * (ReplyTimeoutLambda variant 1), the folder's name from its meta and its titles drawn by
     * CollectionScreenContent mode 0, a title handed to [onOpen]; back runs [onBack]. Under them
     * «Сохранить папку себе» (SaveFolderActions kind 1, «Сохраняем…» while it goes) copies the
     * folder to the user's own (FeedActionTask action 1, `POST folders/{id}/copy`), the answer below it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collectionScreen(id: Int, onBack: () -> Any?, onOpen: (Any?) -> Any?, composer: Composer, changed: Int) {
        val scope = composer.startRestartGroup(-1180000140)
        runIn(scope) {
        val collection = remember(id) { mutableStateOf<Any?>(null) }
        val entries = remember(id) { mutableStateOf<JSONArray?>(null) }
        val loading = remember(id) { mutableStateOf(true) }
        val error = remember(id) { mutableStateOf("") }
        val saving = remember(id) { mutableStateOf(false) }
        val saved = remember(id) { mutableStateOf("") }
        BackHandler { onBack() }
        LaunchedEffect(id) { ReplyTimeoutLambda(id, 1, entries as MutableState<Boolean>, collection as MutableState<Boolean>, error).invoke(this) }
        LaunchedEffect(entries.value, error.value) { loading.value = entries.value == null && error.value.isBlank() }
        if (error.value.isNotBlank()) Text(error.value, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error)
        LazyColumn(Modifier.fillMaxSize().statusBarsPadding().padding(horizontal = 16.dp)) {
            CollectionScreenContent(collection, entries, { it: Any? -> onOpen(it) }, {}, {}, collection, loading).invoke(this)
            item {
                Button(FeedActionTask(id, 1, saving, saved) as () -> Unit, Modifier.fillMaxWidth(), enabled = !saving.value) { SaveFolderActions(1, saving).invoke(currentComposer, 0) }
                if (saved.value.isNotBlank()) Text(saved.value, Modifier.padding(vertical = 8.dp))
            }
        }
        }
        scope.endRestartGroup()?.updateScope(ConditionalRunner(id, onBack, onOpen, changed, 0) as (Composer, Int) -> Unit)
    }

    /** A post's own screen by its [id] (ConditionalRunner's other selector restarts it): UiHelpers.showPairedIdSection, whose profile, title and feature all go to [onOpen]; back runs [onBack]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun postScreen(id: Int, onBack: () -> Any?, onOpen: (Any?) -> Any?, composer: Composer, changed: Int) {
        val scope = composer.startRestartGroup(-1180000141)
        runIn(scope) {
            BackHandler { onBack() }
            UiHelpers.showPairedIdSection(id, onOpen, onOpen, onOpen, 0)
        }
        scope.endRestartGroup()?.updateScope(ConditionalRunner(id, onBack, onOpen, changed, 1) as (Composer, Int) -> Unit)
    }

    /** The user's own profile (ActionRouter variant 14 restarts it): ProfileContent for the session's user, a post or section opening through [onFeature]. */
    @JvmStatic
    @Composable
    fun ProfileScreen(onFeature: (Any?) -> Any?) = ProfileContent(AppState.session.getUserId(), {}, onFeature)
}
