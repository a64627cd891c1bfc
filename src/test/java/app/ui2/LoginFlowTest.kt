/*
 * Drives MainActivity's auth screen under Robolectric against the ServerRule server: password
 * login, a wrong password, registration, the site-login intent and, on a 900dp-wide configuration,
 * the section rail. Each test builds a fresh activity, types into fields found by their labels and
 * taps buttons by their text. It then waits for AppState.session or the screen's texts to change
 * instead of asserting right after the tap.
 */
package app.ui2

import android.content.Intent
import app.host.ServerRule
import app.host.Screen
import app.host.openLoggedIn
import app.nornenor.android.MainActivity
import io.appmetrica.analytics.AppMetrica
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.annotation.Config

/** The auth screen as a user works it, against the API server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {
    @get:Rule
    val serverRule = ServerRule()

    private fun authScreen(): Screen {
        Screen.animationsOff()
        // setup() takes the activity through create, start and resume, so its content exists
        // before Screen reads it.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return Screen(activity).apply { settle() }
    }

    @Test
    fun loginWithTheRightPasswordReachesTheMainScreen() {
        val screen = authScreen()
        screen.type("Логин или email", "demo")
        screen.type("Пароль", "demo123")
        screen.tap("Войти")
        screen.waitUntil { AppState.session.isLoggedIn() }

        // The server's demo account has id 1.
        assertEquals(1, AppState.session.getUserId())
        assertTrue(screen.describe().contains(MenuSection.Feed.label))
        // Login also records a user_identified event; each entry of AppMetrica.events has the
        // event name as its first.
        assertTrue(AppMetrica.events.any { it.first == "user_identified" })
    }

    @Test
    @Config(qualifiers = "w900dp-h600dp")
    fun aWideScreenShowsTheSectionsOnTheRailAndATappedOnesContent() {
        // openLoggedIn taps the section by its name: on a tablet, the rail's item.
        val (_, screen) = openLoggedIn(MenuSection.Messages.label, "Клуб дорам")
        // All section labels show at once on the rail, and the feed's post is absent because the
        // tapped Messages section's content took its place.
        assertTrue(screen.texts().containsAll(MenuSection.entries.map { it.label }))
        assertFalse(screen.texts().contains("Что посмотреть из тайских лакорнов на выходных?"))
    }

    @Test
    fun signingInOnTheSiteOpensItsLoginPageOnTheApiHost() {
        val screen = authScreen()
        screen.tap("Войти через сайт")

        // Robolectric records the started activity instead of launching it, and
        // nextStartedActivity returns that intent.
        val started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The login page is on the same host that the API requests go to, with app=1 added.
        assertEquals("https://127.0.0.1/login/?app=1", started.dataString)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val screen = authScreen()
        screen.type("Логин или email", "demo")
        screen.type("Пароль", "wrong-password")
        screen.tap("Войти")
        screen.waitUntil { screen.texts().contains("Неверный логин или пароль") }

        // A failed login must leave the session logged out, not only show the message.
        assertTrue(!AppState.session.isLoggedIn())
    }

    @Test
    fun registeringANewAccountLogsIn() {
        val screen = authScreen()
        screen.tap("Нет аккаунта? Регистрация")
        screen.type("Логин или email", "newcomer")
        screen.type("Email", "newcomer@example.com")
        screen.type("Пароль", "secret123")
        screen.tap("Зарегистрироваться")
        screen.waitUntil { AppState.session.isLoggedIn() }

        // A new account gets an id above the demo user's 1.
        assertTrue(AppState.session.getUserId() > 1)
    }
}
