package app.ui2

import app.host.Screen
import app.host.ServerRule
import app.host.openEntry
import app.host.openLoggedIn
import app.nornenor.android.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The groups (the profile menu's «Группы») as a user meets them, against the API server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class GroupsTest {
    @get:Rule
    val serverRule = ServerRule()

    /** Logs in and opens the groups from the profile menu. */
    private fun groups(): Pair<MainActivity, Screen> {
        val (activity, screen) = openLoggedIn(MenuSection.Profile.label, "Группы")
        screen.openEntry("Группы") { screen.texts().contains("Клуб лакорнов") }
        return activity to screen
    }

    @Test
    fun aCreatedGroupIsListed() {
        val (activity, screen) = groups()
        screen.tap("Создать группу")
        screen.type("Название", "Азиатское кино")
        screen.type("Описание", "Фильмы без сериалов")
        screen.tap("Создать")
        // The created group opens; back returns to the menu, and the groups list it.
        screen.waitUntil { screen.texts().contains("Фильмы без сериалов") }
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        screen.openEntry("Группы") { screen.texts().contains("Азиатское кино") }
        screen.tap("Мои группы")
        screen.waitUntil { !screen.texts().contains("Клуб лакорнов") }
        assertTrue(screen.texts().containsAll(listOf("Азиатское кино", "Дорамы по выходным")))
    }

    @Test
    fun aGroupsDetailOpensAndSubscribingChangesItsCount() {
        val (_, screen) = groups()
        screen.tap("Клуб лакорнов")
        screen.waitUntil { screen.texts().contains("Подписчиков: 2") }
        assertTrue(screen.texts().contains("Обсуждаем тайские сериалы"))
        screen.tap("Вступить")
        screen.waitUntil { screen.texts().contains("Подписчиков: 3") }
        screen.tap("Выйти")
        screen.waitUntil { screen.texts().contains("Подписчиков: 2") }
        assertFalse(screen.texts().contains(" Выйти"))
    }
}
