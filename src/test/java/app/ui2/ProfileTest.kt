/*
 * Works the own Профиль tab end to end under Robolectric against ServerRule's server: logout, user
 * search and other users' profiles, name and password edits, cover and avatar changes, the
 * sympathies and comments lists, and the blacklist. Most tests call openLoggedIn on the profile
 * tab and wait for the seed user's name. Menu entries are reached through entry, which wraps
 * Screen.openEntry with a wait for a given text. Some tests change the server's data with give
 * before the app opens. Results are read back through the UI, AppState.api or AppState.session.
 */
package app.ui2

import app.host.Screen
import app.host.ServerRule
import app.host.openEntry
import app.host.openLoggedIn
import app.host.Picker
import app.nornenor.android.MainActivity
import io.appmetrica.analytics.AppMetrica
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import server.give
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Профиль tab as a user works it, against the API server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * JUnit applies the rule around each test method, so tests that need premium can change this
     * server before they open the app.
     */
    @get:Rule
    val serverRule = ServerRule()

    @Test
    fun theTabShowsTheOwnProfileAndLogoutReturnsToTheAuthScreenAlsoOnTheNextStart() {
        val screen = openLoggedIn(MenuSection.Profile.label, "Демо").second

        // Logout must clear the stored session and not only the screen: the check below starts a
        // second MainActivity, which must land on the sign-in screen too.
        screen.tap("Выйти из аккаунта")
        screen.waitUntil { screen.texts().contains("Войти через сайт") }
        assertFalse(AppState.session.isLoggedIn())
        // An analytics event named logout must have been recorded; events are read as pairs whose
        // first element is the event's name.
        assertTrue(AppMetrica.events.any { it.first == "logout" })

        val next = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        // settle lets the fresh activity finish its first frames before its texts are read.
        next.settle()
        assertTrue(next.texts().contains("Войти через сайт"))
    }

    /** Opens the Профиль tab's [entry] (scrolled clear of the dock) and waits for [shown]. */
    private fun entry(screen: Screen, entry: String, shown: String) {
        screen.openEntry(entry) { screen.texts().contains(shown) }
    }

    @Test
    fun aUserSearchListsTheUsersFoundAndOneOpensTheirProfile() {
        val (activity, screen) = openLoggedIn(MenuSection.Profile.label, "Демо")
        // On screen without a scroll (a swipe would carry it under the header).
        screen.tap("Поиск пользователей")
        // The single letter а matches both other seed users, while the logged-in user is left out
        // of the results, as the assertFalse below checks.
        screen.type("Имя пользователя", "а")
        screen.tap("Найти")
        screen.waitUntil { screen.texts().contains("Лина") }
        assertTrue(screen.texts().contains("Мира"))
        assertFalse(screen.texts().contains("Демо"))

        screen.tap("Мира")
        screen.waitUntil { screen.texts().contains("Смотрю лакорны по вечерам") }
        // Her badge, in the badges row (PlanHelper.showDonorBadge, restarted by JsonArrayRenderer).
        assertTrue(screen.texts().contains("Знаток лакорнов"))
        // Her gifts row (AlbumListContent branch 0) counts the two she was given.
        screen.scrollTo("Подарки · 2")
        assertTrue(screen.texts().contains("Подарки · 2"))
        activity.onBackPressed()
        // After back, either the search's empty [field] or the Поиск пользователей entry counts as
        // having left the profile.
        screen.waitUntil { screen.describe().contains("[field] \n") || screen.texts().contains("Поиск пользователей") }
    }

    @Test
    fun aUserWithoutPostsShowsAnEmptyWall() {
        val screen = openLoggedIn(MenuSection.Profile.label, "Демо").second
        screen.tap("Поиск пользователей")
        screen.type("Имя пользователя", "а")
        screen.tap("Найти")
        screen.waitUntil { screen.texts().contains("Мира") }
        // Tapped only once both names are listed; this user has no posts, so the wall shows its
        // empty panel.
        screen.tap("Лина")
        screen.waitUntil { screen.texts().contains("Постов") }
        // The empty wall's glass panel: ScreenContentLambda kind 20 (kind 17 its text).
        screen.scrollTo("Публикаций пока нет")
        assertTrue(screen.texts().contains("Публикаций пока нет"))
    }

    @Test
    fun theEditedNameShowsAfterReloadAndAWrongOldPasswordShowsTheServersMessage() {
        val screen = openLoggedIn(MenuSection.Profile.label, "Демо").second
        screen.tap("Редактировать")
        // A wrong current password together with a matching new pair reaches the server, whose
        // refusal text is shown as it is.
        screen.type("Текущий пароль", "wrong")
        screen.type("Новый пароль", "newpass1")
        screen.type("Повторите новый пароль", "newpass1")
        screen.tap("Сохранить")
        screen.waitUntil { screen.texts().contains("Текущий пароль указан неверно") }

        // Emptying the password fields leaves the display name as the only change in the second
        // save.
        screen.type("Текущий пароль", "")
        screen.type("Новый пароль", "")
        screen.type("Повторите новый пароль", "")
        screen.type("Отображаемое имя", "Демо Лакорнова")
        screen.tap("Сохранить")
        screen.waitUntil { screen.texts().contains("Профиль обновлён") }
        // Switching to the feed and back shows the profile again, so the new name appearing means
        // it was stored.
        screen.tap(MenuSection.Feed.label)
        screen.tap(MenuSection.Profile.label)
        screen.waitUntil { screen.texts().contains("Демо Лакорнова") }
    }

    @Test
    fun aPremiumUserRemovesTheProfileCover() {
        // Gives user 1, the logged-in seed user, premium with 0 as the second argument before the
        // app starts, so the editor offers the cover's Удалить.
        serverRule.server.give(1, 0, premium = true)
        val screen = openLoggedIn(MenuSection.Profile.label, "Демо").second
        screen.tap("Редактировать")
        screen.waitUntil { screen.texts().contains("Удалить") }
        screen.tap("Удалить")
        screen.waitUntil { screen.texts().contains("Обложка удалена") }
        // The Удалить button disappears once the cover has been removed.
        assertFalse(screen.texts().contains("Удалить"))
    }

    @Test
    fun aPickedAvatarIsUploadedAndMeAnswersItAndAFileOverFiveMegabytesIsRefused() {
        val (activity, screen) = openLoggedIn(MenuSection.Profile.label, "Демо")
        screen.tap("Редактировать")
        val picture = File.createTempFile("avatar-", ".png").apply { deleteOnExit() }
        // A sparse file of 6 × 1024 × 1024 = 6291456 bytes, which is over the 5 MB limit whatever
        // its content.
        java.io.RandomAccessFile(picture, "rw").use { it.setLength(6L * 1024 * 1024) }
        screen.tap("Сменить аватар")
        // Picker.answer hands the file back as the result of the picker that the tap just opened,
        // so it must follow the tap.
        Picker.answer(activity, picture)
        screen.waitUntil { screen.texts().contains("Максимальный размер файла 5 МБ") }

        picture.delete()
        // The same path is rewritten as a small, valid 40×30 PNG, under the limit, for the
        // accepted upload.
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picture)
        screen.tap("Сменить аватар")
        Picker.answer(activity, picture)
        screen.waitUntil { screen.texts().contains("Аватар обновлён") }
        var avatar = ""
        // The callback runs later, so avatar starts empty and the next wait polls until the me
        // response has filled it.
        AppState.api.get("me") { result -> avatar = result.getOrThrow().getJSONObject("data").getString("avatar") }
        screen.waitUntil { avatar.isNotEmpty() }
        // The uploaded picture must come back whole: the byte count read from the avatar URL
        // equals the picked file's length.
        assertEquals(picture.length(), java.net.URL(avatar).openStream().use { it.readBytes() }.size.toLong())
    }

    @Test
    fun mySympathiesListTheGiversAndMyCommentsOpenTheirPost() {
        val (activity, screen) = openLoggedIn(MenuSection.Profile.label, "Демо")
        // Own sympathies list the givers; back returns to the menu before the next entry is
        // opened.
        entry(screen, "Мои симпатии", "Лина")
        assertTrue(screen.texts().contains("Мира"))
        activity.onBackPressed()

        entry(screen, "Мои комментарии", "Очень тёплая история.")
        // Each comment row is a button labelled with its text and date; tapping it opens the
        // commented post, whose reply is then awaited.
        screen.tap("Согласен, особенно последняя серия. 2026-12-15")
        screen.waitUntil { screen.texts().contains("Да! Жду второй сезон.") }
    }

    @Test
    fun aBlockedUserIsListedInTheBlacklistAndUnblockingRemovesThem() {
        val (activity, screen) = openLoggedIn(MenuSection.Feed.label, "Что посмотреть из тайских лакорнов на выходных?")
        screen.tap("Мира")
        screen.waitUntil { screen.texts().contains("Заблокировать") }
        screen.tap("Заблокировать")
        screen.waitUntil { screen.texts().contains("Заблокировать пользователя?") }
        // Back closes the question first; the profile stays.
        activity.onBackPressed()
        screen.waitUntil { !screen.texts().contains("Заблокировать пользователя?") }
        screen.tap("Заблокировать")
        screen.waitUntil { screen.texts().contains("Заблокировать пользователя?") }
        // Index 1 picks the second control labelled Заблокировать, the one in the question, which
        // confirms the block.
        screen.tap("Заблокировать", 1)
        screen.waitUntil { screen.texts().contains("Разблокировать") }
        activity.onBackPressed()
        // The tab bar's Профиль button showing again means the profile overlay has closed.
        screen.waitUntil { screen.describe().contains("[button] " + MenuSection.Profile.label) }

        screen.tap(MenuSection.Profile.label)
        entry(screen, "Чёрный список", "Мира")
        screen.tap("Разблокировать")
        // The same two-step confirm as blocking: the second Разблокировать answers the question.
        screen.tap("Разблокировать", 1)
        // The empty-list text and the missing name show that the unblock reached the list.
        screen.waitUntil { screen.texts().contains("Чёрный список пуст") }
        assertFalse(screen.texts().contains("Мира"))
    }
}
