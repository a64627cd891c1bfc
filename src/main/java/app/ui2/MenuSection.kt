package app.ui2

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
