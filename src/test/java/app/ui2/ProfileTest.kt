package app.ui2

import app.host.Screen
import app.host.ServerRule
import app.nornenor.android.MainActivity
import io.appmetrica.analytics.AppMetrica
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Профиль tab as a user works it, against the API server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @get:Rule
    val serverRule = ServerRule()

    @Test
    fun theTabShowsTheOwnProfileAndLogoutReturnsToTheAuthScreenAlsoOnTheNextStart() {
        Screen.animationsOff()
        val screen = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        screen.settle()
        screen.type("Логин или email", "demo")
        screen.type("Пароль", "demo123")
        screen.tap("Войти")
        screen.waitUntil { screen.describe().contains(MenuSection.Profile.label) }
        screen.tap(MenuSection.Profile.label)
        screen.waitUntil { screen.texts().contains("Демо") }

        screen.tap("Выйти из аккаунта")
        screen.waitUntil { screen.texts().contains("Войти через сайт") }
        assertFalse(AppState.session.isLoggedIn())
        assertTrue(AppMetrica.events.any { it.first == "logout" })

        val next = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        next.settle()
        assertTrue(next.texts().contains("Войти через сайт"))
    }
}
