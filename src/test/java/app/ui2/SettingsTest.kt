/*
 * Drives the settings screen under Robolectric against ServerRule's server. It covers API address
 * validation, push toggles, dark theme and reduced motion, and the navigation style and online
 * presence, parts of which need premium. Each test calls settings, which logs in on Профиль, opens
 * Настройки and keeps the activity for later back presses. Results are checked on screen, in
 * app-wide holders such as AppState.session, DefaultStates and MotionUtils, or by reading the
 * server's private store through reflection. The holders are static, so a test that changes them
 * puts them back before it ends.
 */
package app.ui2

import android.animation.ValueAnimator
import app.host.Screen
import app.host.ServerRule
import app.host.openEntry
import app.host.openLoggedIn
import app.nornenor.android.MainActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings screen (Профиль → Настройки) as a user works it, against the API server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val serverRule = ServerRule()

    /** Logs in, opens Настройки from the profile menu and waits for the push preferences. */
    private lateinit var activity: MainActivity

    /**
     * Must run before any use of activity, which it sets. Its wait also requires that no control
     * is described as (disabled), so the preferences have arrived before a test taps them.
     */
    private fun settings(): Screen {
        val (started, screen) = openLoggedIn(MenuSection.Profile.label, "Демо")
        activity = started
        screen.openEntry("Настройки") { screen.texts().contains("Новое в ленте") && !screen.describe().contains("(disabled)") }
        return screen
    }

    /**
     * Renders the screen into a temporary PNG through writePng and returns its bytes, so two
     * states can be compared byte for byte.
     */
    private fun Screen.picture(): ByteArray = File.createTempFile("settings", ".png").also { writePng(it) }.readBytes()

    @Test
    fun aRejectedAddressShowsTheCodesMessageAndAnHttpsOneIsSaved() {
        val screen = settings()
        val base = serverRule.server.baseUrl()
        screen.scrollTo("Сервер приложения")
        // The field is found by its current text, the server's address; a plain-http address with
        // neither ?route= nor a closing slash is refused, and the stored URL stays base.
        screen.type(base, "http://example.com/api")
        screen.tap("Сохранить")
        screen.waitUntil { screen.texts().contains("Укажите HTTPS-адрес с ?route= или завершающим /") }
        assertEquals(base, AppState.session.getApiUrl())

        // Spaces around the typed address are trimmed, so the stored value equals base exactly.
        screen.type("http://example.com/api", "  ${base}  ")
        screen.tap("Сохранить")
        screen.waitUntil { screen.texts().contains("Адрес API сохранён") }
        assertEquals(base, AppState.session.getApiUrl())
        // describe() ends each node with a newline, so $base followed directly by \n shows that no
        // trailing spaces remain in the field.
        assertTrue(screen.describe().contains("[field] $base\n"))
    }

    @Test
    fun aPushToggleIsSavedOnTheStandInAndShownOnReopening() {
        val screen = settings()
        // describe() lists a switch right after its label, so the label-then-state pair identifies
        // this particular toggle.
        assertTrue(screen.describe().contains("[text] Подарки\n[switch on]"))
        screen.toggle("Подарки")
        screen.waitUntil { screen.describe().contains("[text] Подарки\n[switch off]") }

        @Suppress("DEPRECATION") activity.onBackPressed()
        // Back leaves settings for the profile menu: its Настройки entry shows and the push
        // preferences are gone.
        screen.waitUntil { screen.texts().contains("Настройки") && !screen.texts().contains("Новое в ленте") }
        screen.scrollTo("Настройки")
        screen.tap("Настройки")
        screen.waitUntil { screen.describe().contains("[text] Подарки\n[switch off]") }
        // Another push toggle is still on, so only the tapped one changed.
        assertTrue(screen.describe().contains("[text] Новые сообщения\n[switch on]"))
    }

    @Test
    fun darkModeAndReducedMotionChangeWhatIsDrawn() {
        val screen = settings()
        val dark = screen.picture()
        screen.toggle("Тёмная тема")
        // The first picture is taken in the dark theme; the toggle turns the flag off, and the
        // redrawn screen must differ.
        assertFalse(EnabledState.isEnabled())
        assertFalse(dark.contentEquals(screen.picture()))

        // With the system's animations on, the background's orbs drift until motion is reduced.
        ValueAnimator.setDurationScale(1f)
        // The finally block restores the animation setting even when an assertion fails, so later
        // tests do not start with moving frames.
        try {
            screen.toggle("Уменьшить анимации")
            assertTrue(MotionUtils.animationsDisabled.value)
            val still = screen.picture()
            screen.settle(30)
            // With motion reduced, the frame after 30 settle steps is identical; turning it back
            // on lets the orbs move, so the same wait then gives a different frame.
            assertTrue(still.contentEquals(screen.picture()))
            screen.toggle("Уменьшить анимации")
            screen.settle(30)
            assertFalse(still.contentEquals(screen.picture()))
        } finally {
            Screen.animationsOff()
        }
    }

    @Test
    fun aPremiumOnlyNavigationStyleIsRefusedWithoutPremium() {
        val screen = settings()
        // Without premium, tapping the cinema style is refused and the holder keeps liquid.
        screen.tap("cinema")
        screen.waitUntil { screen.texts().contains("Для изменения панели нужен Premium") }
        assertEquals("liquid", DefaultStates.liquidTheme.value)
    }

    @Test
    fun aPremiumUsersNavigationStyleIsSavedOnTheStandIn() {
        // Only a test gives premium: the seed's user, inside the running stand-in.
        val store = serverRule.server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(serverRule.server)
        // User 1 is the seed user who logs in, so setting the private premium field makes this
        // session premium.
        val user = store.javaClass.getDeclaredMethod("user", Long::class.java).apply { isAccessible = true }.invoke(store, 1L)
        user.javaClass.getDeclaredField("premium").apply { isAccessible = true }.setBoolean(user, true)

        val screen = settings()
        screen.waitUntil { DefaultStates.darkFlag.value == true }
        screen.tap("cinema")
        screen.waitUntil { DefaultStates.liquidTheme.value == "cinema" }
        assertFalse(screen.texts().contains("Для изменения панели нужен Premium"))

        // The holder is reset locally before reopening, so cinema coming back can only come from
        // the value saved on the server.
        DefaultStates.liquidTheme.value = "liquid"
        @Suppress("DEPRECATION") activity.onBackPressed()
        screen.waitUntil { screen.texts().contains("Настройки") && !screen.texts().contains("Новое в ленте") }
        screen.scrollTo("Настройки")
        screen.tap("Настройки")
        screen.waitUntil { DefaultStates.liquidTheme.value == "cinema" }
        // The holders are the app's statics: back to a user without premium for the next test.
        DefaultStates.liquidTheme.value = "liquid"
        DefaultStates.darkFlag.value = false
    }

    @Test
    fun onlineIsSavedOnTheStandInAndAPremiumOnlyPresenceIsRefused() {
        val screen = settings()
        screen.scrollTo("Статус в сети")
        screen.waitUntil { screen.texts().contains("Офлайн и невидимка доступны с Premium") }
        screen.tap("Онлайн")
        screen.waitUntil { screen.texts().contains("Статус обновлён") }
        val store = serverRule.server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(serverRule.server)
        val settings = store.javaClass.getDeclaredField("settings").apply { isAccessible = true }.get(store)
        // The server keeps presence per user id; 1L is the logged-in seed user.
        val saved = settings.javaClass.getDeclaredField("presence").apply { isAccessible = true }.get(settings) as Map<*, *>
        assertEquals("online", saved[1L])

        screen.tap("Невидимка")
        screen.waitUntil { screen.texts().contains("Для этого режима нужен Premium") }
        // The refused premium mode leaves the stored presence at online.
        assertEquals("online", saved[1L])
    }
}
