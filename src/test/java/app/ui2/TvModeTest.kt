package app.ui2

import app.host.Screen
import app.host.ServerRule
import app.host.openLoggedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app on a television: a remote's D-pad works the TV home (HomeScreen) and a title's card. */
@RunWith(RobolectricTestRunner::class)
class TvModeTest {
    @get:Rule
    val serverRule = ServerRule()

    @Test
    fun dpadMovesFocusAndCentreOpensTitle() {
        Screen.television()
        assertTrue(MotionUtils.isTelevisionMode())
        // The TV home: the section menu beside the library; its shown section holds the focus,
        // right goes to the section's first title.
        val (_, screen) = openLoggedIn(CatalogCategory.HOME.title, "Весенний ветер")
        screen.key("DPAD_RIGHT")
        assertTrue(screen.focused().orEmpty().startsWith("Весенний ветер"))
        screen.key("DPAD_CENTER")
        // The TV title card (ItemDetailsContent): its buttons pass the focus by their own D-pad handlers.
        screen.waitUntil { screen.texts().contains("Смотреть на весь экран") }
        screen.key("DPAD_DOWN")
        assertEquals("Назад", screen.focused())
        screen.key("DPAD_RIGHT")
        assertEquals("Смотреть на весь экран", screen.focused())
        screen.key("DPAD_RIGHT")
        assertEquals("В избранное", screen.focused())
        screen.key("DPAD_CENTER")
        screen.waitUntil { screen.texts().contains("В избранном") }
        assertEquals("В избранном", screen.focused())
        screen.key("DPAD_LEFT")
        screen.key("DPAD_CENTER")
        // The fullscreen player over the card (FullscreenPlayerContent): its panel takes the focus;
        // its «Назад» closes it and the focus comes back to the card.
        screen.waitUntil { screen.focused() == "Открыть плеер" }
        assertTrue(screen.texts().containsAll(listOf("Основной", "Запасной", "Повторить")))
        screen.key("DPAD_RIGHT")
        screen.key("DPAD_RIGHT")
        assertEquals("Назад", screen.focused())
        screen.key("DPAD_CENTER")
        screen.waitUntil { "Открыть плеер" !in screen.texts() }
        assertEquals("Смотреть на весь экран", screen.focused())
        // The players stay listed below the card (TitleListItems); down reaches the first.
        screen.key("DPAD_DOWN")
        assertEquals("Основной", screen.focused())
    }

    @Test
    fun theMenusProfileShowsTheTvProfileAndItsWallsNextPage() {
        Screen.television()
        // A wall of one post a page: the first post, near the wall's end, loads the second page (LoadMoreEffect).
        val seed = java.io.File.createTempFile("wall", ".json").apply { writeText("""{"profiles":{"wall_per_page":1}}""") }
        serverRule.start("stubs/server/seed.json," + seed.path)
        val (_, screen) = openLoggedIn(CatalogCategory.HOME.title, "Весенний ветер")
        // loadUser's profile (ProfileContent1 in LiquidCardContent's list) and its wall; the focus on «Назад».
        screen.tap("Профиль")
        screen.waitUntil { screen.texts().contains("Баланс: 0 лакорников") && screen.focused() == "Назад" }
        assertTrue(screen.texts().contains("2 постов · 0 друзей"))
        // The albums row puts the second page's post below the screen's edge.
        screen.swipeUp()
        screen.waitUntil { screen.texts().any { it.contains("Пересматриваю «Звёздный сад».") } }
        screen.key("DPAD_CENTER")
        screen.waitUntil { screen.texts().contains("Весенний ветер") }
    }

    @Test
    fun dpadShowsASectionAndSearchesInIt() {
        Screen.television()
        val (_, screen) = openLoggedIn(CatalogCategory.HOME.title, "Весенний ветер")
        // Down the section menu to «Поиск», whose centre shows it; right is its field, whose centre
        // starts typing; right is «Найти», down the title found.
        screen.key("DPAD_DOWN")
        screen.key("DPAD_CENTER")
        screen.waitUntil { screen.texts().contains("Начните поиск") }
        screen.key("DPAD_RIGHT")
        screen.key("DPAD_CENTER")
        screen.type("Название", "клинок")
        screen.key("DPAD_RIGHT")
        assertEquals("Найти", screen.focused())
        screen.key("DPAD_CENTER")
        screen.waitUntil { screen.texts().contains("Клинок рассвета") }
        assertTrue("Весенний ветер" !in screen.texts())
        screen.key("DPAD_DOWN")
        assertTrue(screen.focused().orEmpty().startsWith("Клинок рассвета"))
    }

    @Test
    fun dpadOpensAFolder() {
        Screen.television()
        val (_, screen) = openLoggedIn(CatalogCategory.HOME.title, "Весенний ветер")
        // «Мои папки»: a row a folder (ListItemRenderer); right reaches the first, its centre opens it.
        screen.key("DPAD_DOWN")
        screen.key("DPAD_DOWN")
        screen.key("DPAD_CENTER")
        screen.waitUntil { screen.texts().contains("Коллекции для быстрого доступа") }
        screen.key("DPAD_RIGHT")
        assertEquals("Смотреть позже", screen.focused())
        screen.key("DPAD_CENTER")
        screen.waitUntil { screen.texts().contains("К папкам") && screen.texts().contains("Тайна старого дома") }
    }

    @Test
    fun dpadReachesTheFeedAndLoadsItsNextPage() {
        Screen.television()
        val (_, screen) = openLoggedIn(CatalogCategory.HOME.title, "Весенний ветер")
        // «Лента», the menu's last section: the feed's posts in a row (tvPostItems); right of the menu
        // is the newest, right again the next (PagerHandler), the next page loading near the row's end.
        repeat(8) { screen.key("DPAD_DOWN") }
        screen.key("DPAD_CENTER")
        screen.waitUntil { screen.texts().contains("Что посмотреть из тайских лакорнов на выходных?") }
        screen.key("DPAD_RIGHT")
        assertTrue(screen.focused().orEmpty().startsWith("Что посмотреть"))
        repeat(3) { screen.key("DPAD_RIGHT") }
        screen.waitUntil { screen.focused().orEmpty().startsWith("Клуб дорам собирается в субботу.") }
        // Left of the first post goes back to the menu.
        repeat(4) { screen.key("DPAD_LEFT") }
        assertEquals(CatalogCategory.FEED.title, screen.focused())
    }
}
