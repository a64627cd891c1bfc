package app.ui2

import app.host.ServerRule
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.host.Screen
import app.nornenor.android.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The catalog tab as a user works it, against the API server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class CatalogTest {
    @get:Rule
    val serverRule = ServerRule()

    /** Logs in as the seed's user and opens the catalog tab, once its first page has loaded. */
    private fun catalog(): Screen {
        Screen.animationsOff()
        val screen = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        screen.settle()
        screen.type("Логин или email", "demo")
        screen.type("Пароль", "demo123")
        screen.tap("Войти")
        screen.waitUntil { screen.describe().contains(MenuSection.Catalog.label) }
        screen.tap(MenuSection.Catalog.label)
        screen.waitUntil { screen.texts().contains("Весенний ветер") }
        return screen
    }

    @Test
    fun aCategoryShowsOnlyItsTitles() {
        val screen = catalog()
        screen.tap("Лакорны")
        screen.waitUntil { !screen.texts().contains("Весенний ветер") }

        assertTrue(screen.texts().containsAll(listOf("Солнце над Бангкоком", "Клятва под дождём")))
        assertFalse(screen.texts().contains("Последний рейс"))
    }

    @Test
    fun theNextPageLoadsAtTheEndOfTheList() {
        val screen = catalog()
        assertFalse(screen.texts().contains("Ночной город"))
        screen.swipeUp()
        screen.waitUntil { screen.texts().contains("Ночной город") }
    }

    @Test
    fun filterSheetAndGenreNarrowTheListAndResetBringsAllBack() {
        val screen = catalog()
        screen.tap("Фильтр")
        screen.tap("Япония")
        screen.tap("Применить")
        screen.waitUntil { !screen.texts().contains("Весенний ветер") }
        assertTrue(screen.texts().containsAll(listOf("Звёздный сад", "Клинок рассвета")))

        screen.tap("Фильтр")
        screen.tap("Сбросить")
        screen.tap("Применить")
        screen.waitUntil { screen.texts().contains("Весенний ветер") }

        screen.tap("Комедия · 1")
        screen.waitUntil { !screen.texts().contains("Тайна старого дома") }
        assertTrue(screen.texts().contains("Весенний ветер"))
        screen.tap("Все жанры")
        screen.waitUntil { screen.texts().contains("Тайна старого дома") }
    }

    @Test
    fun searchShowsTheMatchingTitlesOrTheEmptyState() {
        val screen = catalog()
        screen.type("Фильм, актёр или жанр", "клинок")
        screen.tap("Найти")
        screen.waitUntil { !screen.texts().contains("Весенний ветер") }
        assertTrue(screen.texts().contains("Клинок рассвета"))

        screen.type("клинок", "нет такого")
        screen.tap("Найти")
        screen.waitUntil { screen.texts().contains("В этой категории пока ничего не найдено") }
    }

    @Test
    fun aStaleAnswerIsDroppedAndAFurtherPageIsMergedById() {
        val counter = mutableIntStateOf(2)
        val loadingMore = mutableStateOf<Any?>(true)
        val loading = mutableStateOf<Any?>(true)
        val title = UiHelpers.parseItem(JSONObject().put("id", 7).put("title", "A"))
        val items = mutableStateOf<Any?>(listOf(title))
        val page = mutableIntStateOf(1)
        val pages = mutableIntStateOf(3)
        val error = mutableStateOf<Any?>("")
        val answer = JSONObject("""{"data":[{"id":7,"title":"A"},{"id":8,"title":"B"}],"meta":{"page":2,"pages":3}}""")

        PageLoadHandler(1, counter, loadingMore, loading, true, 2, items, page, pages, error, 1).invoke(Result.success(answer))
        assertEquals(listOf(title), items.value)
        assertEquals(true, loading.value)

        PageLoadHandler(2, counter, loadingMore, loading, true, 2, items, page, pages, error, 1).invoke(Result.success(answer))
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(7, 8), (items.value as List<MediaTitle>).map { it.id })
        assertEquals(2, page.intValue)
        assertEquals(false, loading.value)
        assertEquals(false, loadingMore.value)
    }
}
