/*
 * Drives the Messages tab of a logged-in MainActivity against the server. It covers the dialog
 * list, opening a dialog and sending, a quoting reply, a reaction and copying from the long-press
 * menu, a recorded voice message, and new group and direct chats reached by user search.
 * messages() logs in and keeps the started activity, so a test can press back or grant
 * permissions. The last unit test calls MessageSendAction with state built in the test, without
 * any screen.
 */
package app.ui2

import app.host.Screen
import app.host.ServerRule
import app.host.openLoggedIn
import app.nornenor.android.MainActivity
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.Manifest
import android.content.ClipboardManager
import android.content.Context

/** The Messages tab as a user works it, against the API server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    @get:Rule
    val serverRule = ServerRule()

    /**
     * lateinit: set only by messages(), which pickMira also calls, so that must run before the
     * activity is used.
     */
    private lateinit var activity: MainActivity

    /** Logs in as the seed's user and opens the Messages tab, once its dialogs have loaded. */
    private fun messages(): Screen = openLoggedIn(MenuSection.Messages.label, "Клуб дорам").also { activity = it.first }.second

    @Test
    fun theTabListsTheUsersDialogsWithTheirLastMessageAndUnreadCount() {
        val screen = messages()

        // The peer's name, last message and unread count 1 must appear together in the dialog's
        // row.
        assertTrue(screen.describe().contains("Мира Обязательно напиши, как тебе! 1"))
        assertTrue(screen.texts().contains("Что смотрим на выходных?"))
    }

    @Test
    fun aDialogShowsItsMessagesAndASentOneStaysAfterReopening() {
        val screen = messages()
        screen.tap("Мира")
        screen.waitUntil { screen.texts().contains("Ещё нет, вечером начну.") }
        // A message in the dialog is shown as seen with two ticks.
        assertTrue(screen.describe().contains("✓✓ Просмотрено"))

        screen.type("Сообщение", "Начала смотреть")
        screen.tap("Отправить")
        screen.waitUntil { screen.texts().contains("Начала смотреть") }

        // Back leaves the dialog for the list; reopening it must still show the sent message.
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        screen.waitUntil { screen.texts().contains("Клуб дорам") }
        screen.tap("Мира")
        screen.waitUntil { screen.texts().contains("Начала смотреть") }
    }

    @Test
    fun aReplyQuotesItsMessage() {
        val screen = messages()
        screen.tap("Мира")
        screen.waitUntil { screen.texts().contains("Обязательно напиши, как тебе!") }
        // The long press opens the message's menu, where Ответить starts a reply to it.
        screen.longPress("Обязательно напиши, как тебе!")
        screen.tap("Ответить")
        screen.type("Сообщение", "Напишу!")
        screen.tap("Отправить")
        screen.waitUntil { screen.texts().contains("Напишу!") }

        // The reply's row shows the quoted sender and text ahead of the new text.
        assertTrue(screen.describe().contains("Мира Обязательно напиши, как тебе! Напишу!"))
    }

    @Test
    fun aReactionFromTheMenuShowsUnderItsMessageAndCopyingPutsItOnTheClipboard() {
        val screen = messages()
        screen.tap("Мира")
        screen.waitUntil { screen.texts().contains("Обязательно напиши, как тебе!") }
        screen.longPress("Обязательно напиши, как тебе!")
        screen.tap("Поставить реакцию")
        screen.waitUntil { screen.texts().contains("❤️ 1") }
        screen.longPress("Обязательно напиши, как тебе!")
        screen.tap("Копировать")
        // Reads the clipboard from the system service; item 0 of the primary clip holds the copied
        // text.
        val clipboard = AppState.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Обязательно напиши, как тебе!", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aVoiceMessageIsRecordedAndGoesUpAsTheAttachment() {
        val screen = messages()
        // RECORD_AUDIO is granted on the shadow application before the voice button is tapped.
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        screen.tap("Мира")
        screen.waitUntil { screen.texts().contains("Обязательно напиши, как тебе!") }
        // The input panel's voice button: ActionRunner kind 0 (UiHelpers.startRecording / stopRecording).
        screen.tap("Голосовое")
        screen.tap("Остановить запись")
        // The uploaded file as the attachment (the stand-in names a file without a name «media»).
        screen.waitUntil { screen.texts().contains("media") }
    }

    @Test
    fun aBlankMessageOrOneToAUserWhoBlockedMeIsNotSent() {
        // Builds a MessageSendAction from fresh state holders, invokes it once and returns the
        // sending state afterwards. The tests expect that state still to hold its initial false.
        fun send(text: String, peer: JSONObject): Any? {
            val sending = mutableStateOf<Any?>(false)
            MessageSendAction(
                2, mutableStateOf<Any?>(text), mutableStateOf<Any?>(null), sending, mutableStateOf<Any?>(peer),
                mutableStateOf<Any?>(null), mutableIntStateOf(1), mutableStateOf<Any?>(""), mutableStateOf<Any?>(null),
            ).invoke()
            return sending.value
        }
        // Text made only of spaces is blank, so sending stays false.
        assertEquals(false, send("   ", JSONObject()))
        // A peer whose JSON has blocked_me true is refused in the same way, even with real text.
        assertEquals(false, send("Привет", JSONObject().put("blocked_me", true)))
    }
    /** From the Messages tab, the new-chat menu's [entry]: [query] searched in [field], and Мира tapped among the users found. */
    private fun pickMira(entry: String, field: String, query: String): Screen = messages().apply {
        tap("Новый диалог")
        tap(entry)
        type(field, query)
        tap("Найти")
        // The trailing newline requires a button labelled exactly Мира on its own line, so the tap
        // below hits the found user.
        waitUntil { describe().contains("[button] Мира\n") }
        tap("Мира")
    }

    @Test
    fun aGroupChatCreatedWithANameAndAMemberIsListedAndOpens() {
        val screen = pickMira("Создать групповой чат", "Найти участников", "мир")
        // After one pick, one member is selected and Создать stays disabled while the name is
        // empty.
        assertTrue(screen.describe().contains("Выбрано: 1\n[button] Мира\n[button (disabled)] Создать"))

        screen.type("Название", "Дорамщицы")
        screen.tap("Создать")
        screen.waitUntil { screen.texts().contains("Групповой чат") }
        assertTrue(screen.texts().contains("Дорамщицы"))
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        // Back returns to the list, which must show the new chat next to an existing dialog.
        screen.waitUntil { screen.texts().contains("Дорамщицы") && screen.texts().contains("Клуб дорам") }
    }

    @Test
    fun writingToAFoundUserOpensTheDirectDialog() {
        // The query finds the user whose dialog already exists, so the direct dialog opens with
        // its earlier messages.
        val screen = pickMira("Написать пользователю", "Имя пользователя", "мира")
        screen.waitUntil { screen.texts().contains("Личные сообщения") }
        assertTrue(screen.texts().contains("Обязательно напиши, как тебе!"))
    }
}
