/*
 * Checks the profile menu's novellas against the server. Without premium the list is locked and
 * subscribing is refused. With premium granted through give, a book's volumes open in a paged
 * reader that returns to the page left on, and a PDF volume is downloaded to the cache and turned
 * by button or swipe. novellas() opens the Profile section until Игры shows, then opens Новеллы
 * and waits for the given text.
 */
package app.ui2

import app.host.Screen
import app.host.ServerRule
import app.host.openEntry
import app.host.openLoggedIn
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.give

/** The premium novellas and their reader, against the API server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class NovellasTest {
    @get:Rule
    val serverRule = ServerRule()

    /** Logs in and opens the profile menu's «Новеллы», once [shown] is on screen. */
    private fun novellas(shown: String): Pair<androidx.activity.ComponentActivity, Screen> {
        val (activity, screen) = openLoggedIn(MenuSection.Profile.label, "Игры")
        screen.openEntry("Новеллы") { screen.texts().contains(shown) }
        return activity to screen
    }

    @Test
    fun withoutPremiumTheNovellasAreLocked() {
        val screen = novellas("Новеллы доступны только с Premium").second
        assertFalse(screen.texts().contains("Лунный сад"))
        screen.tap("Подключить Premium")
        // Without premium the button answers with a refusal and does not unlock the list.
        screen.waitUntil { screen.texts().contains("Premium не подключён") }
    }

    @Test
    fun aPremiumUserReadsANovellaAndItsBookmarkIsRestoredOnReopening() {
        // Premium goes to user 1, the account that logs in, before the app opens, so the first
        // load already sees it.
        serverRule.server.give(1, 0, premium = true)
        val (activity, screen) = novellas("Лунный сад")
        assertTrue(screen.texts().contains("Дождь над Бангкоком"))
        screen.tap("Лунный сад")
        screen.waitUntil { screen.texts().contains("Том 2. Встреча") }
        screen.tap("Том 1. Письма")
        screen.waitUntil { screen.texts().contains("Страница 1 из 3") }
        assertTrue(screen.texts().any { it.startsWith("Весной в саду") })
        // Two taps on Следующая move from page 1 to page 3 of 3.
        screen.tap("Следующая")
        screen.tap("Следующая")
        screen.waitUntil { screen.texts().contains("Страница 3 из 3") }
        assertTrue(screen.texts().any { it.startsWith("Она поняла") })
        // Closed and opened again, the book opens at the page it was left on.
        activity.onBackPressed()
        // Back from the reader returns to the menu; reopening goes through the book and the volume
        // again, and the reader must start at page 3, not page 1.
        screen.waitUntil { screen.texts().contains("Игры") }
        screen.openEntry("Новеллы") { screen.texts().contains("Лунный сад") }
        screen.tap("Лунный сад")
        screen.waitUntil { screen.texts().contains("Том 1. Письма") }
        screen.tap("Том 1. Письма")
        screen.waitUntil { screen.texts().contains("Страница 3 из 3") }
    }

    @Test
    fun aPdfBookIsDownloadedIntoTheCacheAndItsPagesDrawn() {
        serverRule.server.give(1, 0, premium = true)
        val (activity, screen) = novellas("Лунный сад")
        screen.tap("Лунный сад")
        screen.waitUntil { screen.texts().contains("Том 3. Дневник") }
        screen.tap("Том 3. Дневник")
        screen.waitUntil { screen.texts().contains("Страница 1 из 3") }
        // A non-empty file in the activity's cache shows that the download finished before page 1
        // was shown.
        assertTrue(java.io.File(activity.cacheDir, "book-5013.pdf").length() > 0)
        screen.tap("Следующая")
        screen.waitUntil { screen.texts().contains("Страница 2 из 3") }
        // A swipe to the left across the page turns it too.
        screen.swipe("left", "Страница 2")
        screen.waitUntil { screen.texts().contains("Страница 3 из 3") }
    }
}
