package app.ui2

/**
 * The catalog screens. NavigationEffect loads each screen by ordinal: 0 the home or category
 * catalog, 1 the search results, 2 the folders; FocusAndLayoutLambda moves focus up out of the grid
 * on the home and search screens, and on the folders screen while a folder is open. NavigationEffect
 * also loads ordinals 3 (favorites), 4 (history) and 5 (premium catalog) and nothing for 6 and 7,
 * but no caller names those constants.
 */
enum class ScreenKind {
    HOME,
    SEARCH,
    FOLDERS,
}
