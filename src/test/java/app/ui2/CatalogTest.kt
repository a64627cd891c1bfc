/*
 * Walks the catalog tab through a logged-in Screen the way a user would: categories, paging,
 * filters, search, cards, favourites, folders, comments, players, history and the schedule. It
 * asserts on the texts shown and sometimes queries the API directly. Helpers open a card and go
 * back through the profile menu, and they rely on activity having been set first by catalog or
 * openLoggedIn. The last two tests call FavoriteToggle and PageLoadHandler directly with state
 * holders to pin down their guard and merge rules.
 */
package app.ui2

import app.host.ServerRule
import app.host.openLoggedIn
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.host.Screen
import android.content.Intent
import app.nornenor.android.MainActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The catalog tab as a user works it, against the API server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class CatalogTest {
    @get:Rule
    val serverRule = ServerRule()

    /**
     * Set whenever a screen is opened. The back-press steps and the share-intent check need it.
     */
    private lateinit var activity: MainActivity

    /** Logs in as the seed's user and opens the catalog tab, once its first page has loaded. */
    private fun catalog(): Screen = openLoggedIn(MenuSection.Catalog.label, "Весенний ветер").also { activity = it.first }.second

    /** Opens [title]'s card from the catalog tab, once its buttons are there. */
    private fun Screen.card(title: String): Screen {
        tap(title)
        // The card counts as ready once this text, with its two leading spaces, appears among the
        // texts.
        waitUntil { texts().contains("  Добавить в папку") }
        return this
    }

    /** Closes the open card (back) and opens the profile menu's [entry]. */
    private fun Screen.closeCardAndOpenFromProfile(entry: String) {
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        // Waits for the profile entry to come back after closing the card. Tapping it earlier
        // could miss it.
        waitUntil { describe().contains(MenuSection.Profile.label) }
        tap(MenuSection.Profile.label)
        tap(entry)
    }

    @Test
    fun aCategoryShowsOnlyItsTitles() {
        val screen = catalog()
        screen.tap("Лакорны")
        screen.waitUntil { !screen.texts().contains("Весенний ветер") }

        // Seeing the titles of the chosen category is not enough; a title from outside it must
        // also be gone.
        assertTrue(screen.texts().containsAll(listOf("Солнце над Бангкоком", "Клятва под дождём")))
        assertFalse(screen.texts().contains("Последний рейс"))
    }

    @Test
    fun theNextPageLoadsAtTheEndOfTheList() {
        val screen = catalog()
        assertFalse(screen.texts().contains("Ночной город"))
        // Swipes at most three times and stops as soon as the next page's title shows. The wait
        // covers a load still in progress.
        repeat(3) { if (!screen.texts().contains("Ночной город")) screen.swipeUp() }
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

        // The genre chip's label includes its count ("· 1").
        screen.tap("Комедия · 1")
        screen.waitUntil { !screen.texts().contains("Тайна старого дома") }
        assertTrue(screen.texts().contains("Весенний ветер"))
        screen.tap("Все жанры")
        screen.waitUntil { screen.texts().contains("Тайна старого дома") }
    }

    @Test
    fun searchShowsTheMatchingTitlesOrTheEmptyState() {
        val screen = catalog()
        // type finds the field by the text it currently shows. After typing, that is the typed
        // text, which is why the second search addresses the field as "клинок".
        screen.type("Фильм, актёр или жанр", "клинок")
        screen.tap("Найти")
        screen.waitUntil { !screen.texts().contains("Весенний ветер") }
        assertTrue(screen.texts().contains("Клинок рассвета"))

        screen.type("клинок", "нет такого")
        screen.tap("Найти")
        // An unmatched query shows the empty-state text, not an empty screen.
        screen.waitUntil { screen.texts().contains("В этой категории пока ничего не найдено") }
    }

    @Test
    fun theTitleSearchFindsWhileTypingAndLoadsItsNextPageAtTheEnd() {
        val screen = catalog()
        screen.tap("Поиск")
        screen.type("Найти фильм, дораму или аниме", "ра")
        screen.waitUntil { screen.texts().contains("Клятва под дождём") }
        // Found while typing: the first page only; «Найти» pages on to the second at the list's end.
        assertFalse(screen.texts().contains("Ночной город"))
        screen.tap("Найти")
        // Up to four swipes, stopping once the second page's title appears.
        repeat(4) { if (!screen.texts().contains("Ночной город")) screen.swipeUp() }
        screen.waitUntil { screen.texts().contains("Ночной город") }
    }

    @Test
    fun aTitleOpensItsCardAndItsFavouriteIsStoredAndRemoved() {
        val screen = catalog().card("Весенний ветер")
        screen.waitUntil { screen.texts().contains("Очень тёплая история.") }
        assertTrue(screen.texts().containsAll(listOf("Карточка проекта", "Страна", "Корея", "Мелодрама · Комедия", "Описание",
            "Студентка и молодой врач встречаются в маленьком приморском городе.", "Ким Джи Ын, Пак Со Джун", "Кадры из проекта",
            "Жду второй сезон!")))

        screen.tap("В избранное")
        screen.waitUntil { screen.texts().contains("Добавлено в избранное") }
        // Held in Compose state and filled by a direct API call, so that waitUntil can poll until
        // the answer arrives.
        val favorites = mutableStateOf<JSONArray?>(null)
        AppState.api.get("favorites") { result -> favorites.value = result.getOrThrow().optJSONArray("data") }
        screen.waitUntil { favorites.value != null }
        // The title with id 101 must be the first favourite on the server.
        assertEquals(101, favorites.value!!.getJSONObject(0).getInt("id"))

        screen.tap("Убрать из избранного")
        screen.waitUntil { screen.texts().contains("Удалено из избранного") }
        favorites.value = null
        AppState.api.get("favorites") { result -> favorites.value = result.getOrThrow().optJSONArray("data") }
        screen.waitUntil { favorites.value != null }
        // After removal the server's list must be empty, not just the button label changed.
        assertEquals(0, favorites.value!!.length())
    }

    @Test
    fun aTitlesCommentIsWrittenAnsweredEditedAndDeletedOnItsCard() {
        val screen = catalog().card("Весенний ветер")
        screen.waitUntil { screen.texts().contains("Жду второй сезон!") }
        // A blank comment sends nothing: the field keeps it and no refusal comes back.
        screen.type("Напишите комментарий", "   ")
        screen.tap("Отправить")
        screen.type("   ", "Пересмотрю зимой")
        screen.tap("Отправить")
        screen.waitUntil { screen.texts().contains("Пересмотрю зимой") }
        assertFalse(screen.texts().contains("Пустой комментарий"))

        // Мира's comment (the second «Ответить»: the own first comment has one too; the button's label is its icon's and its text) is answered.
        screen.tap(" Ответить", 1)
        assertTrue(screen.texts().contains("Ответ для Мира"))
        screen.type("Напишите ответ", "И я жду")
        screen.tap("Отправить")
        screen.waitUntil { screen.texts().contains("И я жду") && !screen.texts().contains("Ответ для Мира") }
        val shown = screen.describe()
        // The reply must sit between the comment it answers and the comment written later.
        assertTrue(shown, shown.indexOf("Жду второй сезон!") < shown.indexOf("И я жду") && shown.indexOf("И я жду") < shown.indexOf("Пересмотрю зимой"))

        screen.tap("Действия")
        screen.tap("Редактировать")
        screen.type("Текст комментария", "Очень тёплая и светлая история.")
        screen.tap("Сохранить")
        screen.waitUntil { screen.texts().contains("Очень тёплая и светлая история.") }
        screen.tap("Действия")
        screen.tap("Удалить")
        // The second «Удалить» tap is needed before the deletion notice appears.
        screen.tap("Удалить")
        screen.waitUntil { screen.texts().contains("Комментарий удален") }
        assertFalse(screen.texts().contains("Очень тёплая и светлая история."))
    }

    @Test
    fun playListsTheTitlesPlayersAndATitleWithoutAnySaysSo() {
        val screen = catalog().card("Весенний ветер")
        screen.tap("Смотреть")
        // The card's title has two players. The second title has none, so it shows the unavailable
        // message.
        screen.waitUntil { screen.texts().containsAll(listOf("Основной", "Запасной")) }

        @Suppress("DEPRECATION")
        activity.onBackPressed()
        // Waits until the card is gone before opening another title from the list.
        screen.waitUntil { !screen.texts().contains("Карточка проекта") }
        screen.card("Солнце над Бангкоком").tap("Смотреть")
        screen.waitUntil { screen.texts().contains("Плеер временно недоступен") }
    }

    @Test
    fun aTitleGoesIntoTheChosenFolder() {
        val screen = catalog().card("Весенний ветер")
        screen.tap("Добавить в папку")
        // The folder choice counts as shown once a folder name appears.
        screen.waitUntil { screen.texts().contains("❤️ Любимое") }
        screen.tap("Смотреть позже")
        screen.waitUntil { screen.texts().contains("Добавлено в «Смотреть позже»") }
    }

    @Test
    fun theFavouritesListGainsAFavouriteAndLosesItWhenToggledOff() {
        val screen = catalog().card("Весенний ветер")
        screen.tap("В избранное")
        screen.waitUntil { screen.texts().contains("Добавлено в избранное") }
        screen.closeCardAndOpenFromProfile("Избранное")
        screen.waitUntil { screen.texts().contains("Весенний ветер") }

        screen.card("Весенний ветер").tap("Убрать из избранного")
        screen.waitUntil { screen.texts().contains("Удалено из избранного") }
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        // After toggling the favourite off and going back, the favourites list must show its empty
        // state.
        screen.waitUntil { screen.texts().contains("Список пока пуст") }
    }

    @Test
    fun theHeroBannerOpensTheFeaturedTitleAndTheCardsBackButtonClosesIt() {
        // The hero banner is opened through its heading text. The card's description confirms that
        // it is the featured title's card.
        val screen = catalog().card("В ЦЕНТРЕ ВНИМАНИЯ")
        screen.waitUntil { screen.texts().contains("Студентка и молодой врач встречаются в маленьком приморском городе.") }
        screen.tap("Назад")
        screen.waitUntil { !screen.texts().contains("Карточка проекта") && screen.texts().contains("Весенний ветер") }
    }

    @Test
    fun theViewingHistoryListsAnOpenedTitleAndOpensItsCard() {
        val screen = catalog().card("Солнце над Бангкоком")
        screen.closeCardAndOpenFromProfile("История просмотров")
        screen.waitUntil { screen.texts().contains("Солнце над Бангкоком") }
        // The history entry also shows "60 ДНЕЙ" next to the title.
        assertTrue(screen.texts().contains("60 ДНЕЙ"))

        screen.card("Солнце над Бангкоком")
        assertTrue(screen.texts().contains("Карточка проекта"))
    }

    @Test
    fun theScheduleListsTheComingEpisodesByDayAndTheUpdatesTheLatest() {
        val screen = openLoggedIn(MenuSection.Profile.label, "Расписание").also { activity = it.first }.second
        screen.tap("Расписание")
        screen.waitUntil { screen.texts().contains("Клинок рассвета") }
        val shown = screen.describe()
        // describe prints each node on its own line with its role in brackets. This fixes both the
        // day grouping and the order of the episodes.
        assertTrue(shown, shown.contains("Четверг, 17 декабря\n[button] Клинок рассвета 12 серия 19:00 МСК Поделиться\n[text] Пятница, 18 декабря\n[button] Солнце над Бангкоком 7 серия 22:00 МСК Поделиться"))
        // The first «Поделиться» matched belongs to the first episode listed, so its text is what
        // the chooser carries.
        screen.tap("Поделиться")
        val chooser = shadowOf(activity.application).nextStartedActivity
        @Suppress("DEPRECATION")
        assertEquals("Клинок рассвета\n12 серия", (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))
        // Cards can also be opened from the schedule; backing out returns to the schedule.
        screen.card("Клинок рассвета")
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        screen.waitUntil { screen.texts().contains("Ближайшие серии") }

        screen.closeCardAndOpenFromProfile("Обновления")
        screen.waitUntil { screen.texts().contains("Клятва под дождём") }
        val updates = screen.describe()
        assertTrue(updates, updates.contains("15 декабря\n[button] Клятва под дождём 8 серия 15:00 МСК Поделиться\n[text] 14 декабря\n[button] Весенний ветер 16 серия 12:00 МСК Поделиться"))
    }

    @Test
    fun aFavouriteTapWhileItsRequestRunsDoesNothing() {
        val title = UiHelpers.parseItem(JSONObject().put("id", 101).put("title", "Весенний ветер"))
        val inFlight = mutableStateOf<Any?>(true)
        val status = mutableStateOf<Any?>("Добавлено в избранное")
        val favorite = mutableStateOf<Any?>(true)

        // While inFlight is true the toggle does nothing: the status keeps its old text.
        FavoriteToggle(title, inFlight, status, favorite, 1).invoke()
        assertEquals("Добавлено в избранное", status.value)

        inFlight.value = false
        // With no request running, the toggle clears the status to "" and marks a request as in
        // flight.
        FavoriteToggle(title, inFlight, status, favorite, 1).invoke()
        assertEquals("", status.value)
        assertEquals(true, inFlight.value)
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

        // The first argument 1 does not match the counter's 2, so the answer is dropped: items
        // keep only title 7 and loading stays true.
        PageLoadHandler(1, counter, loadingMore, loading, true, 2, items, page, pages, error, 1).invoke(Result.success(answer))
        assertEquals(listOf(title), items.value)
        assertEquals(true, loading.value)

        // With 2 matching, the answer's [7, 8] is merged into the existing [7] by id, giving [7,
        // 8] rather than [7, 7, 8]. The page comes from meta, and both loading flags clear.
        PageLoadHandler(2, counter, loadingMore, loading, true, 2, items, page, pages, error, 1).invoke(Result.success(answer))
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(7, 8), (items.value as List<MediaTitle>).map { it.id })
        assertEquals(2, page.intValue)
        assertEquals(false, loading.value)
        assertEquals(false, loadingMore.value)
    }
}
