package app.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONObject
import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.CoroutineScope

/**
 * Animated catalog section: the header of the shown category, followed by the
 * loading, error, empty or content state of the current [tab].
 */
class LibraryContent(
    private val listState: MutableState<Any?>,
    private val itemsByKey: Map<Any?, Any?>,
    private val onOpenItem: FocusRequester,
    private val onFolderClick: FocusRequester,
    private val onMoreClick: FocusRequester,
    private val tab: CatalogCategory,
    private val onRetry: (Any?) -> Unit,
    private val pendingQuery: MutableState<String>,
    private val sections: List<Any?>,
    private val folders: List<Any?>,
    private val sortOrder: MutableState<Any?>,
    private val expanded: MutableState<Any?>,
    private val selectedIndex: MutableIntState,
    private val scrollOffset: MutableIntState,
    private val lastIndex: MutableIntState,
    private val isRefreshing: MutableState<Boolean>,
    private val title: MutableState<String>,
    private val items: MutableState<List<Any?>>,
    private val inputFocus: Any?,
    private val query: MutableState<String>,
    private val onItemTap: Any?,
    private val scrollState: Any?,
    private val onSearchResult: FocusRequester,
    private val isSearching: MutableState<Boolean>,
    private val onSearchSubmit: MutableState<Any?>,
    private val folderInfo: MutableState<JSONObject?>,
    private val folderIndex: MutableIntState,
    private val theme: Any?,
    private val onContentClick: (Any?) -> Unit,
    private val folderItems: List<Any?>
) : (AnimatedContentScope, Any?, androidx.compose.runtime.Composer, Int) -> Unit {
    /** As AnimatedContent's content (HomeScreen's "tv-section" hands it over as a composable lambda). */
    override fun invoke(it: AnimatedContentScope, category: Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        shim.runIn(composer) { invoke(it, category as CatalogCategory) }

    /**
     * Draws a header chosen by the `category` argument, then a body chosen by the `tab` field and
     * the shared state holders. The two are read independently, so while the animation is still
     * showing an outgoing category, its header sits above the body for the current tab.
     */
    @Composable
    operator fun invoke(
        it: AnimatedContentScope,
        category: CatalogCategory
    ) {
        // Built once here and used for both the outer Column and the BoxWithConstraints at the
        // bottom, so header and grid span the same width.
        val fillWidth = Modifier.fillMaxWidth()
        Column(fillWidth) {

            // Any category without a branch here falls to `else` and gets no header, but still
            // gets the 10dp spacer below and a body.
            when (category) {
                CatalogCategory.TODAY -> {
                    AppHelpers.showTitleWithSubtitle("Смотреть сегодня", "Дорамы, лакорны, фильмы и аниме")
                    Spacer(modifier = Modifier.height(10.dp))
                    // Rebuilt only when one of these five keys changes. `sortOrder`, `expanded`,
                    // the three index holders, `isRefreshing`, `title` and `items` are captured
                    // from the first composition and are not keys, so swapping one of those
                    // holders alone keeps the old reference.
                    val filtersContent = remember(listState, itemsByKey, onOpenItem, onFolderClick, onMoreClick) {
                        // The casts only change the static type; at runtime `itemsByKey` must
                        // really be a mutable map, or the cast throws ClassCastException.
                        CategoryTabsRow2(
                            listState, itemsByKey as MutableMap<Any?, Any?>, onOpenItem, onFolderClick, onMoreClick, sortOrder, expanded,
                            selectedIndex, scrollOffset, lastIndex, isRefreshing as MutableState<Any?>, title as MutableState<Any?>, items as MutableState<Any?>
                        )
                    }
                    // Filter chips scroll horizontally with 8dp gaps, and 18dp of end padding
                    // keeps the last chip off the edge.
                    LazyRow(
                        contentPadding = PaddingValues(end = 18.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        content = filtersContent
                    )
                }

                CatalogCategory.SEARCH -> {
                    AppHelpers.showTitleWithSubtitle("Поиск", "Введите название и нажмите кнопку на пульте")
                    // The row takes 78% of the column width; the text field gets all of it that
                    // the button leaves, through `weight(1f)`.
                    Row(
                        modifier = Modifier.fillMaxWidth(0.78f).padding(top = 10.dp, bottom = 10.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Keyed on three values only; `onSearchResult` and `isSearching` are
                        // captured from the first composition.
                        val keyHandler = remember(inputFocus, onMoreClick, onFolderClick) {
                            KeyEventHandler2(inputFocus as SoftwareKeyboardController?, onSearchResult, onMoreClick, onFolderClick, isSearching)
                        }
                        // `SearchImeAction` here and `SearchClickAction` below receive identical
                        // arguments and identical remember keys. The keyboard's Search action and
                        // the button therefore work on the same query, pending query, items and
                        // focus state.
                        val imeSearch = remember(query, inputFocus, onItemTap, pendingQuery, scrollState, onOpenItem) {
                            SearchImeAction(
                                inputFocus, onItemTap, scrollState, query, isSearching, pendingQuery, items,
                                onOpenItem, onSearchSubmit
                            )
                        }
                        // The field is read-only until `isSearching` becomes true.
                        // `onPreviewKeyEvent` passes every key to `keyHandler` before the field
                        // handles it. The field registers under `onOpenItem`, which the folder
                        // back button also uses; only one of the two is composed at a time.
                        TextField(
                            value = query.value,
                            onValueChange = { text -> query.value = text },
                            modifier = Modifier
                                .weight(1f)
                                .height(58.dp)
                                .focusRequester(onOpenItem)
                                .onPreviewKeyEvent(keyHandler),
                            readOnly = !isSearching.value,
                            textStyle = LocalTextStyle.current.copy(fontSize = 18.sp, lineHeight = 22.sp),
                            placeholder = UiHelpers.searchPlaceholder,
                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                            keyboardActions = KeyboardActions(onSearch = imeSearch),
                            singleLine = true,
                            shape = RoundedCornerShape(17),
                            colors = TextFieldDefaults.colors(
                                focusedContainerColor = MaterialTheme.colorScheme.surface,
                                unfocusedContainerColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.82f)
                            )
                        )
                        val searchClick = remember(query, inputFocus, onItemTap, pendingQuery, scrollState, onOpenItem) {
                            SearchClickAction(
                                inputFocus, onItemTap, scrollState, query, isSearching, pendingQuery, items,
                                onOpenItem, onSearchSubmit
                            )
                        }
                        // Keyed only on the two requesters; the back button builds a
                        // FocusNeighbors with the same type and a different third argument (1
                        // instead of 0).
                        val searchFocus = remember(onOpenItem, onFolderClick) {
                            FocusNeighbors(onOpenItem, onFolderClick, 0)
                        }
                        // The button registers under `onSearchResult`, the same requester handed
                        // to `KeyEventHandler2` above.
                        AppHelpers.actionButton(
                            text = "Найти",
                            icon = Icons.Filled.Search,
                            onClick = searchClick,
                            modifier = Modifier.focusRequester(onSearchResult),
                            highlighted = true,
                            focusProperties = searchFocus
                        )
                    }
                }

                // A null `folderInfo` means no folder is open, so the plain section header shows.
                // Otherwise a back button and the folder's own name replace it.
                CatalogCategory.FOLDERS -> {
                    if (folderInfo.value == null) {
                        AppHelpers.showTitleWithSubtitle("Мои папки", "Коллекции для быстрого доступа")
                    } else {
                        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            // The remember has no keys, so the action keeps the `folderInfo`,
                            // `items` and `title` holders from the first time this branch
                            // composed.
                            val backToFolders = remember { BackToFoldersAction(8, folderInfo, items, title) }
                            val backFocus = remember(onMoreClick, onFolderClick) {
                                FocusNeighbors(onMoreClick, onFolderClick, 1)
                            }
                            AppHelpers.actionButton(
                                text = "К папкам",
                                icon = Icons.AutoMirrored.Filled.ArrowBack,
                                onClick = backToFolders,
                                modifier = Modifier.focusRequester(onOpenItem),
                                highlighted = true,
                                focusProperties = backFocus
                            )
                            Spacer(Modifier.width(14.dp))
                            // `folderInfo.value` cannot be null here, because this is the `else`
                            // of the null check above. The "name" key is read with "Папка" given
                            // as the fallback argument.
                            AppHelpers.showTitleWithSubtitle(
                                UiHelpers.optStringOrFallback(folderInfo.value!!, "name", "Папка"),
                                "Фильмы внутри папки"
                            )
                        }
                    }
                }

                // History, feed, closed and favorites only need a fixed title and subtitle pair.
                CatalogCategory.HISTORY -> AppHelpers.showTitleWithSubtitle("История просмотров", "Последние 60 дней")
                CatalogCategory.FEED -> AppHelpers.showTitleWithSubtitle("Лента", "Публикации")
                CatalogCategory.CLOSED -> AppHelpers.showTitleWithSubtitle("Закрытая коллекция", "Проекты для Premium-пользователей")
                CatalogCategory.FAVORITES -> AppHelpers.showTitleWithSubtitle("Моё избранное", "Сохранённые проекты всегда рядом")
                else -> Unit
            }
            // Always emitted, so every body starts 10dp below the header. In TODAY this spacing
            // comes after the chip row, and another spacer sits above the row.
            Spacer(modifier = Modifier.height(10.dp))

            // Body branches are tried in order, and the first match wins. The feed ignores loading
            // and error state. Then come loading, a non-blank `title` as the error text, the empty
            // search prompt, the folder list, the empty list and the grid. For example, on SEARCH
            // with no refresh running, an empty `title` and a `pendingQuery` of "  ", the blank
            // check picks "Начните поиск".
            if (tab == CatalogCategory.FEED) {
                TvFeedSection(onMoreClick, onFolderClick, onContentClick)
            } else if (isRefreshing.value) {
                AppHelpers.LoadingIndicator()
            } else if (!title.value.isBlank()) {
                // Only these four values are remember keys; the other holders passed in are
                // captured once.
                val retry = remember(tab, listState, onRetry, pendingQuery) {
                    RetrySectionAction(
                        tab, onRetry, listState, sortOrder, expanded, selectedIndex, scrollOffset, lastIndex,
                        isRefreshing, title, items, pendingQuery
                    )
                }
                // `title` holds the error detail, so clearing it to blank is what leaves the error
                // branch.
                AppHelpers.errorMessageWithRetry("Не удалось загрузить раздел", title.value, retry)
            } else if (tab == CatalogCategory.SEARCH && pendingQuery.value.isBlank()) {
                // No retry action is passed here, unlike the load-failure branch above.
                AppHelpers.errorMessageWithRetry("Начните поиск", "Результаты появятся здесь")
            } else if (tab == CatalogCategory.FOLDERS && folderInfo.value == null) {
                // Reading `intValue` during composition subscribes this scope, so moving the
                // folder index recomposes the list with the new position.
                val currentFolderIndex = folderIndex.intValue
                // Rebuilt only when `itemsByKey` changes. The open handler below has no keys and
                // keeps its first-composition holders.
                val onFolderFocus = remember(itemsByKey) { app.actions.ActionDispatcher2(27, itemsByKey, folderIndex) }
                val onFolderOpen = remember { OpenFolderHandler(5, folderInfo, isRefreshing, title, items) }
                AppHelpers.showItemList(sections, folders, onMoreClick, currentFolderIndex, onFolderFocus, onFolderOpen)
            } else if (items.value.isEmpty()) {
                AppHelpers.errorMessageWithRetry(
                    when (tab) {
                        CatalogCategory.FOLDERS -> "В папке пока нет фильмов"
                        CatalogCategory.FAVORITES -> "Избранное пока пусто"
                        CatalogCategory.HISTORY -> "История пока пуста"
                        else -> "Ничего не найдено"
                    },
                    when (tab) {
                        CatalogCategory.FAVORITES -> "Добавляйте проекты кнопкой с сердцем"
                        CatalogCategory.HISTORY -> "Откройте фильм, чтобы он появился здесь"
                        else -> "Выберите другой раздел"
                    }
                )
            } else {
                // The grid is built fresh on every recomposition and invoked with this
                // BoxWithConstraintsScope as its receiver. `theme` must be a LazyGridState at
                // runtime, and `scrollState` a CoroutineScope, or the casts throw.
                BoxWithConstraints(fillWidth) {
                    BoxContent(
                        theme as LazyGridState, onContentClick, folderItems, onMoreClick, tab, onOpenItem, itemsByKey, scrollState as CoroutineScope,
                        items as MutableState<Any?>, folderInfo as MutableState<Any?>, sortOrder, expanded, selectedIndex, scrollOffset, lastIndex,
                        isRefreshing as MutableState<Any?>, title as MutableState<Any?>
                    )(this)
                }
            }
        }
    }
}
