package app.ui2

import app.host.Screen
import app.host.ServerRule
import app.host.openLoggedIn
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
        val screen = openLoggedIn(MenuSection.Profile.label, "Демо").second

        screen.tap("Выйти из аккаунта")
        screen.waitUntil { screen.texts().contains("Войти через сайт") }
        assertFalse(AppState.session.isLoggedIn())
        assertTrue(AppMetrica.events.any { it.first == "logout" })

        val next = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        next.settle()
        assertTrue(next.texts().contains("Войти через сайт"))
    }
}
