package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * A novella's screen (ScreenContent2's «Новелла:<id>»): the novella (AppHelpers.loadNovella, a
 * retry through ScreenLoadAction2 when it did not load), then ContentBuilder kind 2: its panel
 * and its books as book cards (CardContent's book layout), each opening the reader through
 * [navigate] (novella, book).
 */
@Composable
fun showNovelSection(novelId: Int, navigate: (Any?, Any?) -> Any?) {
    val novella = remember(novelId) { mutableStateOf<Any?>(null) }
    val status = remember(novelId) { mutableStateOf<Any?>("") }
    LaunchedEffect(novelId) { AppHelpers.loadNovella(novelId, novella, status) }
    val shown = novella.value as JSONObject?
    LazyColumn(
        Modifier.fillMaxSize().statusBarsPadding(),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 120.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        when {
            (status.value as String).isNotBlank() -> item {
                UiHelpers.ErrorState("Новелла не загрузилась", status.value as String, ScreenLoadAction2(novelId, 0, novella, status))
            }
            shown == null -> item(content = shim.scoped(EditorContentLambda(16)))
            // ContentBuilder kind 2: the novella's panel (ItemContent3 kind 12), its empty row, the
            // books as WallPageItem's cards.
            else -> ContentBuilder(shown.optJSONArray("books") ?: org.json.JSONArray(), shown, novelId, status, novella, navigate, 2).invoke(this)
        }
    }
}

/**
 * The reader (ScreenContent2's «Читалка:<novella>:<book>»): the novella's book and its bookmark
 * (LoadNovellaJob), opened at the bookmarked page (BookDownloader kind 2), each page drawn by ModeContent (a text page,
 * a PDF's by its mode); a failure's message instead.
 */
@Composable
fun showReaderSection(novelId: Int, bookId: Int) {
    val pages = remember { mutableStateOf<Any?>(null) }
    val book = remember { mutableStateOf<Any?>(null) }
    val bookmark = remember { mutableStateOf<Any?>(null) }
    val page = remember { mutableIntStateOf(0) }
    LaunchedEffect(novelId, bookId) {
        (LoadNovellaJob(novelId, bookId, null, pages, book, bookmark) as suspend CoroutineScope.() -> Unit)()
    }
    LaunchedEffect(bookmark.value, book.value) { app.ui.BookDownloader(bookmark, book, page).invoke(this) }
    val shown = book.value
    LazyColumn(
        Modifier.fillMaxSize().statusBarsPadding(),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 120.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        when {
            shown is String -> item { Text(shown, color = MaterialTheme.colorScheme.error) }
            shown is JSONObject && pages.value is TextBook -> item {
                AppHelpers.showTitleWithSubtitle(shown.optString("title"), "")
                val mode = if (shown.optString("format") == "pdf") 2 else 0
                (ModeContent(ReaderBook(bookId, pages.value as TextBook, page), shown, 0, mode) as @Composable () -> Unit)()
            }
            else -> item(content = shim.scoped(EditorContentLambda(16)))
        }
    }
}
