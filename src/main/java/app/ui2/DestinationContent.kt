package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.action.Navigator
import app.ui.Destination
import org.json.JSONObject

/**
 * A destination's screen in ProfileNavHost: each library section by the built screen that shows it
 * (the catalog tab's FilterBar for the home, search and today's picks, the folders, favourites,
 * history and premium screens, the feed tab's), titles and features opening through [navigator]. The screens keep
 * their own states; the host's others are handed on unread.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun DestinationContent(destination: Destination, navigator: Navigator, compact: Boolean, profile: MutableState<JSONObject?>, activityResult: MutableState<String?>, canExit: MutableState<Boolean?>, message: MutableState<String>) {
    when (destination) {
        CatalogCategory.HOME, CatalogCategory.SEARCH, CatalogCategory.TODAY ->
            UiHelpers.FilterBar(MotionUtils.areAnimationsEnabled(), { navigator.openTitle(it) }, { navigator.openFeature("Premium") })
        CatalogCategory.FOLDERS -> UiHelpers.FolderBrowser(navigator.openTitle)
        CatalogCategory.FAVORITES -> UiHelpers.FavoritesScreen(navigator.openTitle)
        CatalogCategory.HISTORY -> UiHelpers.showViewHistory(navigator.openTitle)
        CatalogCategory.PREMIUM, CatalogCategory.CLOSED -> UiHelpers.PremiumSection(navigator.openTitle, navigator.openFeature)
        CatalogCategory.FEED -> UiHelpers.drawFeedScreen({ null }, navigator.openTitle, navigator.openFeature, { navigator.openFeature("Создать пост") })
    }
}
