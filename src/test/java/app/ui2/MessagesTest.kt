package app.ui2

import app.host.Screen
import app.host.ServerRule
import app.nornenor.android.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Messages tab as a user works it, against the API server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    @get:Rule
    val serverRule = ServerRule()

    @Test
    fun theTabListsTheUsersDialogsWithTheirLastMessageAndUnreadCount() {
        Screen.animationsOff()
        val screen = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        screen.settle()
        screen.type("Логин или email", "demo")
        screen.type("Пароль", "demo123")
        screen.tap("Войти")
        screen.waitUntil { screen.describe().contains(MenuSection.Messages.label) }
        screen.tap(MenuSection.Messages.label)
        screen.waitUntil { screen.texts().contains("Клуб дорам") }

        assertTrue(screen.describe().contains("Мира Обязательно напиши, как тебе! 1"))
        assertTrue(screen.texts().contains("Что смотрим на выходных?"))
    }
}
