package app.ui2

/**
 * The catalog screens (the TV library's tabs). NavigationEffect loads each screen by ordinal: 0 the
 * home or category catalog, 1 the search results, 2 the folders, 3 the favorites, 4 the history,
 * 5 the premium catalog; 6, 7 and 8 load nothing there (today's picks have their own loader, the
 * closed collection is premium's, the feed, 8, is TvFeedSection's). FocusAndLayoutLambda moves focus up out of the grid on the home
 * and search screens, and on the folders screen while a folder is open.
 */
enum class CatalogCategory(val title: String) {
    HOME("Главная"),
    SEARCH("Поиск"),
    FOLDERS("Мои папки"),
    FAVORITES("Избранное"),
    HISTORY("История"),
    PREMIUM("Premium"),
    TODAY("Сегодня"),
    CLOSED("Закрытая коллекция"),
    FEED("Лента");

    companion object {
        /** The TV section drawer's items (ScreenContentLambda kind 7, as `Destination.all`), in this order. */
        @JvmStatic
        val all: List<CatalogCategory> get() = entries
    }
}
