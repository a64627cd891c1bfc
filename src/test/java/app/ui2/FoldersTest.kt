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

/** The folders (the profile menu's «Папки») as a user meets them, against the API server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class FoldersTest {
    @get:Rule
    val serverRule = ServerRule()

    /** Logs in and opens the folders from the profile menu. */
    private fun folders(): Screen {
        val (_, screen) = openLoggedIn(MenuSection.Profile.label, "Демо")
        screen.openEntry("Папки") { screen.texts().containsAll(listOf("🍿", "Смотреть позже")) }
        return screen
    }

    @Test
    fun aCreatedFolderIsListedAndAnEmptyNameIsRefused() {
        val screen = folders()
        screen.tap("Новая папка")
        screen.tap("Сохранить")
        screen.waitUntil { screen.texts().contains("Введите название папки") }
        screen.type("Название", "Дорамы на вечер")
        screen.type("Эмодзи", "🌙")
        screen.tap("Сохранить")
        screen.waitUntil { screen.texts().containsAll(listOf("🌙", "Дорамы на вечер")) }
        assertFalse(screen.texts().contains("Введите название папки"))
    }

    /** Мира's folder, opened from her profile's albums, is saved as one's own and then listed under «Папки». */
    @Test
    fun anotherUsersFolderSavedFromHerProfileIsListedUnderFolders() {
        val (activity, screen) = openLoggedIn(MenuSection.Feed.label, "Мира")
        screen.tap("Мира")
        screen.tap("Тайская классика")
        screen.waitUntil { screen.texts().contains("Клятва под дождём") }
        screen.tap("Сохранить папку себе")
        screen.waitUntil { screen.texts().contains("Папка «Тайская классика» сохранена в вашем профиле") }
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        screen.tap(MenuSection.Profile.label)
        screen.openEntry("Папки") { screen.texts().containsAll(listOf("🌴", "Тайская классика")) }
    }

    @Test
    fun theSearchFieldFindsAFolderByName() {
        val screen = folders()
        screen.type("Найти папку", "Люб")
        screen.waitUntil { screen.texts().none { it.contains("Смотреть позже") } }
        assertTrue(screen.texts().containsAll(listOf("❤️", "Любимое")))
        screen.type("Люб", "Сериалы")
        screen.waitUntil { screen.texts().contains("Папка не найдена") }
    }

    @Test
    fun aTitleMovesToAnotherFolderAndARenamedFolderIsDeleted() {
        val screen = folders()
        screen.tap("Смотреть позже")
        screen.waitUntil { screen.texts().contains("Тайна старого дома") }
        // The title card's menu (ContentSlot2, DropdownMenuContent2).
        screen.tap("Управление фильмом")
        screen.tap("Перенести в другую папку")
        screen.tap("Любимое")
        screen.waitUntil { screen.texts().contains("В папке пока нет фильмов") }
        screen.tap("К папкам")
        screen.tap("Любимое")
        screen.waitUntil { screen.texts().contains("Тайна старого дома") }
        // The header's unlabelled buttons: edit, then delete.
        screen.tapBlank(0)
        screen.type("Название", "Самое любимое")
        screen.tap("Сохранить")
        screen.waitUntil { screen.texts().contains("Самое любимое") }
        screen.tapBlank(1)
        screen.waitUntil { screen.texts().contains("Удалить папку?") }
        screen.tap("Удалить")
        screen.waitUntil { screen.texts().containsAll(listOf("🍿", "Смотреть позже")) }
        assertTrue(screen.texts().none { it.contains("Самое любимое") })
    }

    @Test
    fun aFolderMadeInATitlesPickerIsOfferedThere() {
        val (_, screen) = openLoggedIn(MenuSection.Catalog.label, "Весенний ветер")
        screen.tap("Весенний ветер")
        screen.waitUntil { screen.texts().contains("Карточка проекта") }
        screen.tap("В папку")
        screen.waitUntil { screen.texts().contains("Сохранить в папку") }
        screen.type("Название подборки", "На выходные")
        // The unlabelled button after the name field (ScreenContent2 kind 0) makes the folder.
        screen.tapBlank(-1)
        // In this scene the sheet may close after the tap; the card's «В папку» opens it again.
        if (!screen.texts().contains("Сохранить в папку")) screen.tap("В папку")
        assertTrue(screen.texts().contains("Сохранить в папку"))
        screen.waitUntil { screen.texts().contains("📁 На выходные") }
    }

    @Test
    fun aTitleTakenOutOfItsFolderIsNoLongerListed() {
        val screen = folders()
        screen.tap("Смотреть позже")
        screen.waitUntil { screen.texts().contains("Тайна старого дома") }
        screen.tap("Управление фильмом")
        screen.tap("Убрать из папки")
        screen.waitUntil { screen.texts().contains("«Тайна старого дома» останется на сайте и в других ваших папках.") }
        screen.tap("Убрать")
        screen.waitUntil { screen.texts().contains("В папке пока нет фильмов") }
        assertFalse(screen.texts().contains("Тайна старого дома"))
    }

    @Test
    fun aTitleAddedFromItsCardIsListedInTheFolder() {
        val (activity, screen) = openLoggedIn(MenuSection.Catalog.label, "Весенний ветер")
        screen.tap("Весенний ветер")
        screen.waitUntil { screen.texts().contains("Карточка проекта") }
        screen.tap("В папку")
        screen.tap("Любимое")
        screen.waitUntil { screen.texts().contains("Добавлено в «Любимое»") }
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        screen.waitUntil { screen.describe().contains(MenuSection.Profile.label) }
        screen.tap(MenuSection.Profile.label)
        screen.openEntry("Папки") { screen.texts().containsAll(listOf("❤️", "Любимое")) }
        screen.tap("Любимое")
        screen.waitUntil { screen.texts().contains("Весенний ветер") }
        assertTrue(screen.texts().contains("1 проектов"))
    }
}
