package app.ui2

import app.host.Screen
import app.nornenor.android.MainActivity
import app.host.ServerRule
import app.host.openLoggedIn
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The post composer (the dock's create button) as a user works it, against the API server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class ComposerTest {
    @get:Rule
    val serverRule = ServerRule()

    /** Logs in as the seed's user and opens the composer with the dock's create button (the one button without a label). */
    private fun composer(): Pair<MainActivity, Screen> {
        val (activity, screen) = openLoggedIn(MenuSection.Feed.label, "Досмотрела «Весенний ветер» — лучший финал года!")
        screen.tapBlank(-1)
        screen.waitUntil { screen.describe().contains("Что нового?") }
        return activity to screen
    }

    /** Types [text] into the editor and saves it as a draft. */
    private fun Screen.saveDraft(text: String) {
        type("Что нового?", text)
        tap("Сохранить черновик")
        waitUntil { texts().contains("Черновик сохранён") }
    }

    @Test
    fun aTypedPostIsPublishedIntoTheFeedAndAnEmptyOneIsNot() {
        val (activity, screen) = composer()
        assertTrue(screen.describe().contains("[button (disabled)] Опубликовать"))
        screen.type("Что нового?", "Начала «Клятву под дождём»")
        screen.tap("Опубликовать")
        screen.waitUntil { screen.texts().contains("Публикация отправлена в ленту") }
        assertFalse(screen.describe().contains("Начала «Клятву под дождём»"))
        activity.onBackPressed()
        screen.settle()
        screen.waitUntil { screen.texts().contains("Начала «Клятву под дождём»") }
    }

    @Test
    fun aPostWithAPollSavedAsADraftIsListedReopensAndIsPublishedWithItsPoll() {
        val (activity, screen) = composer()
        screen.tap("Опрос")
        screen.type("Вопрос", "Выбираем жанр")
        screen.type("Вариант 1", "Лакорн")
        screen.type("Вариант 2", "Дорама")
        screen.saveDraft("Что смотрим в пятницу?")
        screen.type("Что нового?", "")
        screen.tap("Опрос")
        screen.tap("Черновики")
        screen.waitUntil { screen.texts().contains("Что смотрим в пятницу?") }
        screen.tap("Что смотрим в пятницу?")
        screen.waitUntil { screen.describe().contains("[field] Что нового? Что смотрим в пятницу?") }
        assertTrue(screen.describe().contains("Дорама"))
        screen.tap("Опубликовать")
        screen.waitUntil { screen.texts().contains("Публикация отправлена в ленту") }
        activity.onBackPressed()
        screen.settle()
        screen.waitUntil { screen.texts().contains("Что смотрим в пятницу?") && screen.texts().contains("Выбираем жанр") }
    }

    @Test
    fun savingOverANewerRevisionShowsTheConflict() {
        val screen = composer().second
        screen.saveDraft("Первая версия")
        // Another device saves the same draft first (revision 1 -> 2).
        var saved = false
        AppState.api.post("feed/drafts", JSONObject().put("id", 1).put("revision", 1).put("text", "С телефона"), false) { saved = it.isSuccess }
        screen.waitUntil { saved }
        screen.type("Что нового?", "Вторая версия")
        screen.tap("Сохранить черновик")
        screen.waitUntil { screen.texts().contains("Черновик изменён на другом устройстве") }
        assertTrue(screen.texts().contains("Черновик уже изменён в другом месте"))
        screen.tap("Сохранить копию")
        screen.waitUntil { screen.texts().contains("Черновик сохранён") }
        screen.tap("Черновики")
        screen.waitUntil { screen.texts().contains("Вторая версия") && screen.texts().contains("С телефона") }
    }

    @Test
    fun aDeletedDraftIsNoLongerListed() {
        val screen = composer().second
        screen.saveDraft("Лишний черновик")
        screen.tap("Черновики")
        screen.waitUntil { screen.texts().contains("Лишний черновик") }
        screen.tap("Удалить")
        screen.tap("Удалить", 1)
        screen.waitUntil { screen.texts().contains("Черновиков пока нет") }
    }
}
