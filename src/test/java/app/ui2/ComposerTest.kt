/*
 * Drives the post composer through Robolectric against the server that ServerRule runs, tapping,
 * typing and swiping through the Screen helper as a user would. Each test starts from composer(),
 * which logs in, opens the editor from the dock and waits for its «Что нового?» field. Drafts are
 * checked along two separate paths: the server's list reached through «Черновики», and the copy on
 * the device read from DraftStore.instance. Saves, uploads and autosaves finish asynchronously, so
 * results are awaited with Screen.waitUntil rather than fixed pauses. revealUndo swipes the
 * formatting toolbar until its undo and redo buttons can be tapped.
 */
package app.ui2

import app.host.Picker
import app.host.Screen
import app.nornenor.android.MainActivity
import app.host.ServerRule
import app.host.openLoggedIn
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The post composer (the dock's create button) as a user works it, against the API server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class ComposerTest {
    @get:Rule
    val serverRule = ServerRule()

    /** Logs in as the seed's user and opens the composer with the dock's create button (the one button without a label). */
    private fun composer(): Pair<MainActivity, Screen> {
        // The second argument is a text the feed must show before openLoggedIn returns, so the
        // dock is on screen before the create button is tapped.
        val (activity, screen) = openLoggedIn(MenuSection.Feed.label, "Досмотрела «Весенний ветер» — лучший финал года!")
        // An index of -1 counts from the end, so the last unlabelled button on screen is the one
        // tapped.
        screen.tapBlank(-1)
        screen.waitUntil { screen.describe().contains("Что нового?") }
        return activity to screen
    }

    /** Types [text] into the editor and saves it as a draft. */
    private fun Screen.saveDraft(text: String) {
        // The field is found by its placeholder. A test that saves twice taps «Новый пост» in
        // between, or the second text would go into the same draft.
        type("Что нового?", text)
        tap("В черновики")
        // Later checks on the draft list rely on this confirmation; opening the list before it
        // shows could find the draft missing.
        waitUntil { texts().contains("Черновик сохранён") }
    }

    @Test
    fun aTypedPostIsPublishedIntoTheFeedAndAnEmptyOneIsNot() {
        val (activity, screen) = composer()
        // With the editor still empty, publishing must do nothing, so no confirmation may appear
        // once the screen settles.
        screen.tap("Опубликовать")
        screen.settle()
        assertFalse(screen.texts().contains("Публикация отправлена в ленту"))
        screen.type("Что нового?", "Начала «Клятву под дождём»")
        screen.tap("Опубликовать")
        screen.waitUntil { screen.texts().contains("Публикация отправлена в ленту") }
        // The new post is not in view while the composer covers the feed; it shows only after back
        // returns to the feed.
        assertFalse(screen.describe().contains("Начала «Клятву под дождём»"))
        activity.onBackPressed()
        screen.settle()
        screen.waitUntil { screen.texts().contains("Начала «Клятву под дождём»") }
    }

    @Test
    fun aPostWithAPollSavedAsADraftIsListedReopensAndIsPublishedWithItsPoll() {
        val (activity, screen) = composer()
        // «Опрос» adds the poll form, whose question and option fields are found by their
        // placeholders «Вопрос», «1» and «2».
        screen.tap("Опрос")
        screen.type("Вопрос", "Выбираем жанр")
        screen.type("1", "Лакорн")
        screen.type("2", "Дорама")
        screen.saveDraft("Что смотрим в пятницу?")
        // An emptied form would be autosaved over the draft: «Новый пост» starts another.
        screen.tap("Новый пост")
        screen.tap("Черновики")
        screen.waitUntil { screen.texts().contains("Что смотрим в пятницу?") }
        screen.tap("Что смотрим в пятницу?")
        // Reopening the draft must refill the editor with its text and bring back the poll, which
        // the option «Дорама» confirms.
        screen.waitUntil { screen.describe().contains("[field] Что нового? Что смотрим в пятницу?") }
        assertTrue(screen.describe().contains("Дорама"))
        screen.tap("Опубликовать")
        screen.waitUntil { screen.texts().contains("Публикация отправлена в ленту") }
        activity.onBackPressed()
        screen.settle()
        // Both the post text and the poll question must reach the feed, showing that the poll was
        // published along with the reopened draft.
        screen.waitUntil { screen.texts().contains("Что смотрим в пятницу?") && screen.texts().contains("Выбираем жанр") }
    }

    @Test
    fun savingOverANewerRevisionShowsTheConflict() {
        val screen = composer().second
        screen.saveDraft("Первая версия")
        // Another device saves the same draft first (revision 1 -> 2).
        var saved = false
        // Draft 1 is the one saveDraft just made. Sending revision 1 here leaves the server
        // holding a newer revision, so the composer's next save, still based on revision 1, is
        // refused. The callback sets saved, and waitUntil keeps pumping until it does.
        AppState.api.post("feed/drafts", JSONObject().put("id", 1).put("revision", 1).put("text", "С телефона"), false) { saved = it.isSuccess }
        screen.waitUntil { saved }
        screen.type("Что нового?", "Вторая версия")
        screen.tap("В черновики")
        screen.waitUntil { screen.texts().contains("Черновик изменён на другом устройстве") }
        assertTrue(screen.texts().contains("Черновик уже изменён в другом месте"))
        // The refused text is kept on the device all the same (LaunchDataRequest writes it before the save).
        assertTrue(DraftStore.instance.readDraft(0, 0).toString().contains("Вторая версия"))
        // «Сохранить копию» stores the refused text as a separate draft, so the list then holds
        // both texts.
        screen.tap("Сохранить копию")
        screen.waitUntil { screen.texts().contains("Черновик сохранён") }
        screen.tap("Черновики")
        screen.waitUntil { screen.texts().contains("Вторая версия") && screen.texts().contains("С телефона") }
    }

    @Test
    fun aDraftLeftAloneIsSavedWithoutATap() {
        val screen = composer().second
        // Nothing is tapped here, so only the idle timer can save this text.
        screen.type("Что нового?", "Оставлю на потом")
        // TitleLoadCoroutine: 500 ms, the device's copy, 1000 ms, then the save.
        screen.waitUntil { screen.texts().contains("Сохранено") }
        screen.tap("Черновики")
        screen.waitUntil { screen.texts().contains("Оставлю на потом") }
    }

    @Test
    fun aDeletedDraftIsNoLongerListed() {
        val screen = composer().second
        screen.saveDraft("Лишний черновик")
        screen.tap("Черновики")
        screen.waitUntil { screen.texts().contains("Лишний черновик") }
        // The row (UiLambda tag 107) says when the draft was saved.
        assertTrue(screen.texts().any { it.startsWith("Сохранён ") })
        // The first «Удалить» is the row's button. It opens a confirmation whose own «Удалить» is
        // the second match, index 1.
        screen.tap("Удалить")
        screen.tap("Удалить", 1)
        screen.waitUntil { screen.texts().contains("Черновиков пока нет") }
    }

    @Test
    fun theDraftsSearchListsOnlyTheMatchingDrafts() {
        val screen = composer().second
        screen.saveDraft("Обзор новинок")
        // Starting a new post keeps the second save from overwriting the first draft, so the list
        // gets two rows.
        screen.tap("Новый пост")
        screen.saveDraft("Планы на выходные")
        screen.tap("Черновики")
        screen.waitUntil { screen.texts().contains("Обзор новинок") && screen.texts().contains("Планы на выходные") }
        // The query is a lowercase fragment of only one of the two titles, so only that draft may
        // remain once the filter settles.
        screen.type("Найти черновик", "выходн")
        screen.settle()
        assertTrue(screen.texts().contains("Планы на выходные"))
        assertFalse(screen.texts().contains("Обзор новинок"))
    }

    @Test
    fun aSavedDraftIsReplacedByANewPost() {
        val screen = composer().second
        screen.saveDraft("Черновик для замены")
        // After the save the header names the draft «Черновик #1»; a new post must clear both the
        // field and that header.
        screen.waitUntil { screen.texts().contains("Черновик #1") }
        screen.tap("Новый пост")
        screen.waitUntil { screen.describe().contains("[field] Что нового?") && !screen.describe().contains("Черновик для замены") }
        assertFalse(screen.texts().contains("Черновик #1"))
    }

    @Test
    fun aSavedDraftKeptOnTheDeviceIsPutBackWhenTheComposerOpensAgain() {
        val (activity, screen) = composer()
        screen.saveDraft("Копия на устройстве")
        // This can be checked at once, because saveDraft already waited for the save to finish.
        assertTrue(screen.texts().contains("Сохранено"))
        // The device copy is written asynchronously, and reopening the composer before it exists
        // would leave nothing to restore.
        screen.waitUntil { DraftStore.instance.readDraft(0, 0) != null }
        activity.onBackPressed()
        screen.settle()
        // Back closed the composer; the create button now opens a fresh one, which must offer the
        // copy kept on the device.
        screen.tapBlank(-1)
        screen.waitUntil { screen.texts().contains("Восстановлен черновик с устройства") }
        assertTrue(screen.describe().contains("[field] Что нового? Копия на устройстве"))
    }

    @Test
    fun aPickedImageIsUploadedShownInTheEditorAndKeptWithTheDraft() {
        val (activity, screen) = composer()
        val picture = File.createTempFile("afisha-", ".png").apply { deleteOnExit() }
        // A blank 40 by 30 RGB picture is written as PNG, a small file that uploads without
        // hitting the size limit.
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picture)
        screen.tap("Фото, видео или аудио")
        Picker.answer(activity, picture)
        // The picture's tile (ScreenItemContent kind 2) with its «Убрать» corner button.
        screen.waitUntil { screen.describe().contains("[button] Убрать") }
        screen.saveDraft("Афиша недели")
        // Removing the tile after the save must not strip the media from the stored draft, as
        // reopening the draft then shows.
        screen.tap("Убрать")
        assertFalse(screen.describe().contains("[button] Убрать"))
        screen.tap("Черновики")
        screen.waitUntil { screen.texts().contains("Афиша недели") }
        screen.tap("Афиша недели")
        screen.waitUntil { screen.describe().contains("[button] Убрать") }
        // The stand-in serves the uploaded bytes back at the address the upload answered.
        var url = ""
        // The first draft in the response's data array is the one saved here, and its first media
        // entry holds the URL the upload returned.
        AppState.api.get("feed/drafts") { result -> url = result.getOrThrow().getJSONArray("data").getJSONObject(0).getJSONArray("media").getJSONObject(0).getString("url") }
        screen.waitUntil { url.isNotEmpty() }
        // The bytes read back from that URL must equal the picture file's length.
        assertEquals(picture.length(), java.net.URL(url).openStream().use { it.readBytes() }.size.toLong())
    }

    @Test
    fun aFileWhoseUploadFailedIsSentAgain() {
        val (activity, screen) = composer()
        val picture = File.createTempFile("afisha-", ".png").apply { deleteOnExit() }
        // setLength makes the file 21 × 1024 × 1024 = 22,020,096 bytes without writing any
        // content, which is above the 20 МБ limit the message names.
        java.io.RandomAccessFile(picture, "rw").use { it.setLength(21L * 1024 * 1024) }
        screen.tap("Фото, видео или аудио")
        Picker.answer(activity, picture)
        // The refused file is kept: «Повторить загрузку вложения» (ActionRunner kind 2) sends it again.
        screen.waitUntil { screen.texts().contains("Максимальный размер файла 20 МБ") && screen.texts().contains("Повторить загрузку вложения") }
        // The same path now holds a small PNG, so the retry reads the new bytes and goes through.
        picture.delete()
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picture)
        screen.tap("Повторить загрузку вложения")
        screen.waitUntil { screen.describe().contains("[button] Убрать") }
        assertFalse(screen.texts().contains("Повторить загрузку вложения"))
    }

    @Test
    fun undoAndRedoStepThroughTheEdits() {
        val screen = composer().second
        screen.type("Что нового?", "Первая мысль")
        // Edits more than 500 ms apart are separate undo steps.
        Thread.sleep(600)
        // Sleeping moves the wall clock, and idling moves the main looper's clock by the same 600
        // ms. Both go past the 500 ms gap, so the two typings stay separate steps whichever clock
        // the editor reads.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        screen.type("Что нового?", "Вторая мысль")
        screen.revealUndo()
        // One undo must take away only the second typing and leave the first in the field.
        screen.tap("↶")
        assertTrue(screen.describe().contains("[field] Что нового? Первая мысль"))
        // The autosave's «Сохранено» and header may lay the toolbar out again meanwhile.
        screen.revealUndo()
        screen.tap("↷")
        assertTrue(screen.describe().contains("[field] Что нового? Вторая мысль"))
    }

    @Test
    fun aFormatIsUndoneInOneStep() {
        val screen = composer().second
        screen.type("Что нового?", "Первая мысль")
        // «H1» formats the typed text. Two undos must then remove first the format and then the
        // text, so the format counts as exactly one step.
        screen.tap("H1")
        screen.revealUndo()
        screen.tap("↶")
        screen.tap("↶")
        assertFalse(screen.describe().contains("Первая мысль"))
    }

    /** The toolbar's undo and redo come last in its row: swiped in from the right. */
    private fun Screen.revealUndo() {
        // These are toolbar labels that may be visible. Starting the swipe on one of them makes it
        // move the toolbar row and not the editor.
        val toolbar = listOf("Ж", "К", "Ч", "З", "H1", "H2", "Цитата", "•", "1.", "Ссылка", "Слева", "Центр", "Справа", "По ширине", "Очистить")
        // The loop makes up to eight swipes, each from the middle visible label (with five labels
        // showing, index 5 / 2 = 2 is used), and stops swiping once «↷» is shown.
        repeat(8) { if ("↷" !in texts()) swipe("left", toolbar.filter { it in texts() }.let { it[it.size / 2] }) }
    }
}
