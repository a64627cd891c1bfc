package app.ui2

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.icons.filled.PlayArrow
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
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.clip
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.background
import androidx.compose.ui.viewinterop.AndroidView
import android.webkit.WebView
import shim.given
import shim.runIn
import shim.scoped
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import org.json.JSONObject
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

/** The catalog's screens that other screens open. */
object CatalogScreen {
    /** A draft deletion's confirm label (EditorContentLambda kind 19), PageContent's button content. */
    @JvmField
    val cachedLambdaF4 = EditorContentLambda(19)

    /** A refused save's «Сохранить копию» (EditorContentLambda kind 15), ScreenContent5's button content. */
    @JvmField
    val cachedLambdaB4 = EditorContentLambda(15)

    /** The label of a dialog's button that dismisses it (SaveFolderActions kind 0, its StateSetterAction 13): ComposeContentLambda kind 3. */
    @JvmField
    val dismissButtonContent: @Composable RowScope.() -> Unit = scoped(ComposeContentLambda(3))

    /** The label of a dialog's button that closes it (SaveFolderActions kind 2, its StateSetterAction 27): ComposeContentLambda kind 21. */
    @JvmField
    val closeDialogButtonContent: @Composable RowScope.() -> Unit = scoped(ComposeContentLambda(21))

    /**
     * The gift sender's visibility (`privacy_mode` of `gifts/send`): a chip for each mode, the one
     * equal to [current] selected, a tap handing the mode to [onPick] (LabelContent variant 0 is its
     * restart lambda).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showSenderVisibilityPicker(current: String, onPick: Function1<*, *>, composer: Composer, changed: Int) {
        val scope = composer.startRestartGroup(-1580913021)
        runIn(scope) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for ((mode, label) in listOf("public" to "Видно всем", "anonymous" to "Анонимно")) {
                    androidx.compose.material3.FilterChip(current == mode, { (onPick as (Any?) -> Any?)(mode) }, { Text(label) })
                }
            }
        }
        scope.endRestartGroup()?.updateScope(LabelContent(current, onPick, changed, 0) as (Composer, Int) -> Unit)
    }

    /**
     * The novellas (ActionDispatcher2 selector 1; the profile menu's «Новеллы»): `premium`, then
     * for a premium user the novella catalog (ShopOffersSuspend variant 3 into ActionResultHandler kind 14,
     * each novella opening its screen through [onOpen] («Новелла:<id>»);
     * without premium the lock, whose button opens «Premium».
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun NovelsContent(onBack: () -> Any?, onOpen: (Any?) -> Any?) {
        val active = remember { mutableStateOf<Any?>(null) }
        val novellas = remember { mutableStateOf<Any?>(null) }
        val error = remember { mutableStateOf<Any?>("") }
        LaunchedEffect(Unit, block = ShopOffersSuspend(active, novellas, error, null, 3) as suspend CoroutineScope.() -> Unit)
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
                list == null -> item(content = scoped(EditorContentLambda(16)))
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

    /**
     * A title's floating button (SectionRenderer kind 4 restarts it): while [shown], a tap hands
     * [title] to [onClick].
     */
    @JvmStatic
    @Composable
    fun FloatingActionButton(title: MediaTitle, onClick: (MediaTitle) -> Any?, shown: Boolean) {
        if (shown) androidx.compose.material3.FloatingActionButton({ onClick(title) }) {
            androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.PlayArrow, "Смотреть")
        }
    }

    /** An uploaded image (ContentSlot kind 1), drawn as [UiHelpers.loadImage] does; no [contentScale] crops. */
    @JvmStatic
    @Composable
    fun loadImage(url: String, modifier: Modifier, contentScale: ContentScale? = null) =
        UiHelpers.loadImage(url, modifier, contentScale ?: ContentScale.Crop)

    /**
     * [count] loading placeholders (GlassPanelContent in a glass panel each) down [modifier], their
     * avatars pulsing (HeaderRenderer is its restart lambda). Mask bit 0 leaves out the modifier,
     * bit 1 the count (3).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun RepeatSkeletons(modifier: Modifier?, count: Int, composer: Composer, changed: Int, mask: Int) = runIn(composer) {
        val pulse = rememberInfiniteTransition("skeletons").animateFloat(0.1f, 0.3f, infiniteRepeatable(tween(900), RepeatMode.Reverse), "alpha")
        Column(mask.given(0, modifier, null) ?: Modifier, Arrangement.spacedBy(12.dp)) {
            repeat(mask.given(1, count, 3)) {
                GlassPanel(Modifier.fillMaxWidth(), 26) { Column { scoped<ColumnScope>(GlassPanelContent(pulse.value))(this) } }
            }
        }
    }

    /**
     * One post's card (PostCard, with the states it reads kept per post) and the caller's handlers:
     * a media item's address ([onMediaClick]), a reply and a share ([onReply], [onShare]), the
     * author's id ([onAuthor]); [source] names the list in the media keys, [id] is the post's.
     * ScreenComposable restarts it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun renderPost(
        post: JSONObject, onMediaClick: (Any?) -> Any?, onReply: (Any?) -> Any?, onShare: (Any?) -> Any?, source: String,
        onAuthor: (Any?) -> Any?, id: Int, composer: Composer, changed: Int, mask: Int,
    ) {
        val scope = composer.startRestartGroup(-1508362270)
        runIn(scope) {
            val author = post.optJSONObject("author") ?: JSONObject()
            val context = LocalContext.current
            val keyboard = LocalSoftwareKeyboardController.current
            val card = remember(post) {
                PostCard(
                    post, id, mutableStateOf(false), mutableStateOf(false), author.optInt("id"), source,
                    { onMediaClick(it) }, { onReply(it) }, { onShare(it) }, { onAuthor(it) }, author,
                    mutableStateOf(false), LikeLambda(post, id, author.optInt("id"), context) as () -> Unit,
                    mutableStateOf(false), mutableStateOf(false), mutableStateOf(false), context,
                    mutableStateOf(false), mutableIntStateOf(post.optInt("likes")), mutableIntStateOf(post.optInt("dislikes")),
                    mutableStateOf(post.optString("my_vote")), mutableStateOf(""), mutableStateOf(false),
                    mutableStateOf(null), mutableStateOf(""), mutableStateOf(post.optBoolean("is_bookmarked")),
                    mutableIntStateOf(post.optInt("comments_count")), mutableIntStateOf(0), mutableStateOf(""), keyboard, 0,
                    mutableStateOf(""), FocusRequester(),
                )
            }
            Box { with(card) { content() } }
        }
        scope.endRestartGroup()?.updateScope(
            ScreenComposable(post, onMediaClick, onReply, onShare, source, onAuthor, id, changed, mask, 0) as (Composer, Int) -> Unit
        )
    }

    /**
     * A folder's card in the folders list (RewardItemsRenderer's item): CardContent kind 2 (its emoji
     * on its colour, its name, the count of its titles); a tap runs [onClick] (JsonSetupAction, which opens the folder).
     */
    @JvmStatic
    fun ShowSheet(folder: JSONObject, onClick: () -> Any?, composer: Composer, changed: Int) {
        val scope = composer.startRestartGroup(-402633857)
        runIn(scope) { LiquidPressable({ onClick() }, Modifier.fillMaxWidth(), 22.dp) { CardContent(2, folder).invoke(currentComposer, 0) } }
        scope.endRestartGroup()?.updateScope { c, _ -> ShowSheet(folder, onClick, c, changed or 1) }
    }

    /**
     * The app's screens inside its theme (SwitchContentLambda kind 12, the theme's one content
     * lambda, which R8 dropped from MaterialTheme's call; kind 13 is the theme, AppTheme.AppIcon):
     * the content that LacornApp hands the theme through s0.z2_2.content.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun showAdaptiveLayout(changed: Int, composer: Composer) = runIn(composer) { s0.z2_2.content.current() }

    /**
     * The own profile's sections as a row of chips (ControlsContent variant 3 restarts it; written from
     * its name alone): RowItemsContent's, each opening its feature through [onFeature].
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun entriesSection(onOpen: (Any?) -> Any?, onFeature: (Any?) -> Any?) =
        LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), content = lists.RowItemsContent({ onFeature(it) }, 2))

    /** [title] and [text] with «Открыть», which runs [onOpen] (ActionButtonComposable variant 1 restarts it; written from its name alone). */
    @JvmStatic
    @Composable
    fun ShowWebContent(title: String, text: String, onOpen: () -> Unit) {
        Column(Modifier.fillMaxWidth().padding(24.dp), Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(text)
            Button(onOpen) { Text("Открыть") }
        }
    }

    /** A dialog of [title] and [text] whose «OK» and dismissal run [onDismiss] (ActionButtonComposable's last variant restarts it; written from its name alone). */
    @JvmStatic
    @Composable
    fun showMarketDialog(title: String, text: String, onDismiss: () -> Unit) {
        androidx.compose.material3.AlertDialog(onDismiss, { TextButton(onDismiss) { Text("OK") } }, title = { Text(title) }, text = { Text(text) })
    }

    /** The page at [url] in a WebView over the app, with «Закрыть», which hands over to [onDismiss] (LabeledComposable kind 1). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun WebPageDialog(url: String, onDismiss: () -> Unit, composer: Composer, changed: Int) = runIn(composer) {
        androidx.compose.ui.window.Dialog(onDismissRequest = onDismiss) {
            Surface(shape = RoundedCornerShape(22.dp)) {
                Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    AndroidView(
                        factory = { context -> WebView(context).apply { settings.javaScriptEnabled = true; loadUrl(url) } },
                        modifier = Modifier.fillMaxWidth().aspectRatio(3f / 4f).clip(RoundedCornerShape(18.dp)),
                    )
                    TextButton(onDismiss, content = scoped(EditorContentLambda(0)))
                }
            }
        }
    }

    /** A load that failed, with «Повторить», which runs [onRetry] (IndexedInvoker variant 0 restarts it): UiHelpers.ErrorState. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ErrorScreen(onRetry: () -> Any?, composer: Composer, changed: Int) {
        val scope = composer.startRestartGroup(-1180000142)
        runIn(scope) { UiHelpers.ErrorState("Не удалось загрузить", "Проверьте соединение", { onRetry() }) }
        scope.endRestartGroup()?.updateScope(IndexedInvoker(changed, onRetry) as (Composer, Int) -> Unit)
    }

    /**
     * Form [index]'s request (IndexedInvoker variant 1 restarts it; written from its name alone): a
     * text and «Отправить», which runs [onSubmit] once the text is not blank.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun renderRequestForm(index: Int, onSubmit: () -> Any?, composer: Composer, changed: Int) {
        val scope = composer.startRestartGroup(-1180000143)
        runIn(scope) {
            val text = remember(index) { mutableStateOf("") }
            Column(Modifier.fillMaxWidth().padding(16.dp), Arrangement.spacedBy(8.dp)) {
                androidx.compose.material3.OutlinedTextField(text.value, { text.value = it }, Modifier.fillMaxWidth())
                Button({ onSubmit(); text.value = "" }, enabled = text.value.isNotBlank()) { Text("Отправить") }
            }
        }
        scope.endRestartGroup()?.updateScope(IndexedInvoker(index, changed, onSubmit) as (Composer, Int) -> Unit)
    }

    /** A loading row shown while [isVisible] (ContentUpdater restarts it; written from its name alone). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showGnContent(isVisible: Boolean, composer: Composer, changed: Int) {
        val scope = composer.startRestartGroup(-1180000144)
        runIn(scope) { if (isVisible) Box(Modifier.fillMaxWidth().padding(16.dp), Alignment.Center) { androidx.compose.material3.CircularProgressIndicator() } }
        scope.endRestartGroup()?.updateScope(ContentUpdater(changed, 0, isVisible) as (Composer, Int) -> Unit)
    }
}

/** Cell [index] of a loading grid (GridContent draws twelve): a poster-shaped placeholder at [alpha] of the text colour. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun GridItem(alpha: Float, index: Int) =
    Box(Modifier.fillMaxWidth().aspectRatio(2f / 3f).clip(RoundedCornerShape(18.dp)).background(MaterialTheme.colorScheme.onSurface.copy(alpha = alpha)))
