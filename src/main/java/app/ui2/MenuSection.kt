package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The dock's tabs, in dock order. TabContentLambda picks each tab's content by ordinal: 0 the feed,
 * 1 the catalog filter bar, 2 the dialog folders, 3 the profile menu.
 */
enum class MenuSection(val label: String) {
    Feed("Лента"),
    Catalog("Каталог"),
    Messages("Сообщения"),
    Profile("Профиль"),
}

/** The dock icon of each tab. */
fun sectionIcon(section: MenuSection): ImageVector = when (section) {
    MenuSection.Feed -> Icons.Filled.Home
    MenuSection.Catalog -> Icons.Filled.Movie
    MenuSection.Messages -> Icons.Filled.Email
    MenuSection.Profile -> Icons.Filled.Person
}
