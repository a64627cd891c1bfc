/*
 * Exercises the Feed tab through Robolectric and the Screen helper against the server that
 * ServerRule runs. Most tests log in with feed(), which waits for the user's own post, then tap,
 * swipe and type as a user would. A few call app code directly instead: RecommendationFeedback,
 * UiHelpers.vote and EventTracker. Those tests pass in Compose state holders and read them back
 * once waitFor has pumped the main looper. The counts asserted, such as comment, like and vote
 * numbers, follow from the seed data each test starts with.
 */
package app.ui2

import android.content.ClipboardManager
import android.content.Context
import app.host.Screen
import app.host.ServerRule
import app.host.openLoggedIn
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The Feed tab as a user works it, against the API server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class FeedTest {
    @get:Rule
    val serverRule = ServerRule()

    /**
     * This is the signed-in user's own post, first in the feed. feed() waits for it, and its
     * «Действия» menu is the first match of that label.
     */
    private val ownPost = "Что посмотреть из тайских лакорнов на выходных?"

    /** Logs in as the seed's user; the feed is the first tab, shown once its first post has loaded. */
    private fun feed(): Screen = openLoggedIn(MenuSection.Feed.label, ownPost).second

    @Test
    fun theFeedShowsThePostsWithAuthorAndTextAndTheNextPageAtTheEnd() {
        val screen = feed()
        // The author's name and the formatted time appear together on one described line.
        assertTrue(screen.describe().contains("Мира 15 декабря 2026, 20:00"))
        assertTrue(screen.texts().contains("Досмотрела «Весенний ветер» — лучший финал года!"))

        // A post that sits further down appears after at most six swipes, which shows that the
        // next page was fetched at the end of the list.
        repeat(6) { if (!screen.texts().contains("Пересматриваю «Звёздный сад».")) screen.swipeUp() }
        assertTrue(screen.texts().contains("Пересматриваю «Звёздный сад»."))
    }

    @Test
    fun aLongPostShowsEightLinesUntilShownInFull() {
        val feed = JSONObject(java.io.File("stubs/server/seed.json").readText()).getJSONObject("feed")
        // The seed's first post gets twelve lines joined by <br>, more than the eight shown before
        // «Показать полностью».
        feed.getJSONArray("posts").getJSONObject(0).put("content", (1..12).joinToString("<br>") { "Строка $it" })
        // The nanoTime suffix gives each run its own file. The server then restarts with the base
        // seed and this file passed as one comma-separated list.
        val seed = java.io.File("target/long-post-seed-${System.nanoTime()}.json").apply { writeText(JSONObject().put("feed", feed).toString()) }
        serverRule.start("stubs/server/seed.json," + seed.path)
        val screen = feed()
        screen.waitUntil { screen.texts().contains("Показать полностью") }
        screen.tap("Показать полностью")
        screen.waitUntil { screen.texts().contains("Свернуть") }
    }

    @Test
    fun tappingAPostOpensItWithItsComments() {
        val screen = feed()
        screen.tapAround("Досмотрела «Весенний ветер» — лучший финал года!")
        screen.waitUntil { screen.texts().contains("Согласен, особенно последняя серия.") }
        // The own post is no longer listed, so the post view has taken the feed's place.
        assertFalse(screen.texts().contains(ownPost))
        // A comment there is answered from its own «Ответить».
        screen.tap("Ответить")
        screen.type("Напишите ответ", "Мне тоже")
        screen.tap("Отправить")
        screen.waitUntil { screen.texts().contains("Мне тоже") }
        // The post's comment count follows the sent comment (2 in the seed).
        screen.waitUntil { screen.texts().contains("3") }
    }

    @Test
    fun theSmartTabRecommendsTitlesWhoseFeedbackIsStoredAndWhichOpenTheirCard() {
        val screen = feed()
        screen.tap("Умная")
        screen.waitUntil { screen.texts().contains("Похоже на «Весенний ветер»") }

        val item = JSONObject().put("feedback", "")
        val items = mutableStateOf<Any?>(JSONArray().put(item))
        val title = UiHelpers.parseItem(JSONObject().put("id", 104).put("title", "Клятва под дождём"))
        // The first call, with false, must store «like» in item's feedback key; the second, with
        // true, must empty it again.
        RecommendationFeedback(false, Pair("like", null), title, item, items, 0).invoke()
        waitFor { item.optString("feedback") == "like" }
        assertEquals("like", item.optString("feedback"))
        RecommendationFeedback(true, Pair("like", null), title, item, items, 0).invoke()
        waitFor { item.optString("feedback") == "" }
        assertEquals("", item.optString("feedback"))

        // The card is found by its combined description of title, reason and match percent, and
        // tapping it opens the title's card.
        screen.tap("Клятва под дождём Похоже на «Весенний ветер» Совпадение 87%")
        screen.waitUntil { screen.texts().contains("Карточка проекта") }
    }

    @Test
    fun aLikeShowsTheCountsTheStandInAnswers() {
        val screen = feed()
        // The first post (a card, so the screen shows it as one button) counts 0 likes, 0 dislikes, 0 comments.
        screen.tap("0")
        // After the tap, the own post's line must end with likes, dislikes and comments as 1 0 0.
        screen.waitUntil { screen.describe().lines().any { it.contains(ownPost) && it.endsWith(" 1 0 0") } }
    }

    @Test
    fun aPollVoteShowsTheOptionsPercentages() {
        val screen = feed()
        screen.scrollTo("«Клятва под дождём»")
        assertTrue(screen.texts().containsAll(listOf("Что выбрать?", "1 голосов")))
        assertFalse(screen.texts().contains("100%"))
        screen.tap("«Солнце над Бангкоком»")
        screen.waitUntil { screen.texts().contains("2 голосов") }
        // After this vote the poll counts 2 votes, one per option, so «50%» is shown exactly
        // twice.
        assertEquals(2, screen.texts().count { it == "50%" })
    }

    @Test
    fun aVoteThatFailsPutsTheCountsBack() {
        feed()
        val busy = mutableStateOf<Any?>(false)
        val likes = mutableIntStateOf(4)
        val dislikes = mutableIntStateOf(1)
        val myVote = mutableStateOf<Any?>("dislike")
        val error = mutableStateOf<Any?>("")
        // Post 999 is unknown to the server, so this vote is refused. It is still applied at once:
        // from 4 likes and 1 dislike with a dislike held, switching to like gives 5 and 0.
        UiHelpers.vote(999, busy, likes, dislikes, myVote, error, JSONObject(), "like")
        assertEquals(listOf(5, 0, "like"), listOf(likes.intValue, dislikes.intValue, myVote.value))

        // busy goes back to false once the refusal is handled. By then the counts and the vote are
        // back to 4, 1 and dislike, and the error text is set.
        waitFor { busy.value == false }
        assertEquals(listOf(4, 1, "dislike", "Публикация не найдена"), listOf(likes.intValue, dislikes.intValue, myVote.value, error.value))
    }

    @Test
    fun deletingOwnPostRemovesItFromTheFeed() {
        val screen = feed()
        screen.tap("Действия")
        screen.tap("Удалить публикацию")
        screen.waitUntil { screen.texts().contains("Удалить публикацию?") }
        screen.tap("Удалить")
        screen.waitUntil { !screen.texts().contains(ownPost) }
        assertTrue(screen.texts().contains("Досмотрела «Весенний ветер» — лучший финал года!"))
    }

    @Test
    fun copyingAPostsLinkPutsItOnTheClipboard() {
        val screen = feed()
        screen.tap("Действия")
        // The own post's menu must not offer «Подарить лакорники».
        assertFalse(screen.texts().contains("Подарить лакорники"))
        screen.tap("Копировать ссылку")
        val clipboard = AppState.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied link carries 302, the own post's id.
        assertEquals("https://2.site.example/?lcab_wall_post=302", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aPostSentToADialogIsKeptInItAndBackClosesTheSheetFirst() {
        val (activity, screen) = openLoggedIn(MenuSection.Feed.label, ownPost)
        screen.tap("Действия")
        screen.tap("Отправить в сообщениях")
        screen.waitUntil { screen.texts().contains("Поделиться в сообщениях") && screen.texts().contains("Клуб дорам") }
        // Typing a name fragment filters the dialog list before a dialog is picked.
        screen.type("Имя пользователя", "клуб")
        screen.tap("Клуб дорам")
        screen.waitUntil { screen.texts().contains("Отправлено в «Клуб дорам»") }
        // This back press closes only the share sheet: the activity must not finish, and the feed
        // must still show.
        @Suppress("DEPRECATION") activity.onBackPressed()
        screen.waitUntil { !screen.texts().contains("Поделиться в сообщениях") }
        assertFalse(activity.isFinishing)
        assertTrue(screen.texts().contains(ownPost))
        var messages = ""
        // Dialog 2's messages are fetched straight from the API and must contain the shared post's
        // id.
        AppState.api.get("messages/dialogs/2") { messages = it.getOrThrow().toString() }
        waitFor { messages.isNotEmpty() }
        assertTrue(messages.contains("lcab_wall_post=302"))
    }

    @Test
    fun aCommentAndAReplyShowAfterSendingAndAgainAfterReopeningAndAnEmptyOneIsNotSent() {
        val screen = feed()
        screen.tap("2") // the comment count of Мира's post opens its comments
        screen.waitUntil { screen.texts().contains("Согласен, особенно последняя серия.") }
        // Sending from an empty field must send nothing, which the final check on «Пустой
        // комментарий» confirms.
        screen.tap("Отправить")
        screen.type("Ваш комментарий", "Тоже жду")
        screen.tap("Отправить")
        screen.waitUntil { screen.texts().contains("Тоже жду") }
        screen.tap("Ответить")
        // The reply field is headed with the name of the comment's author.
        assertTrue(screen.texts().contains("Ответ для Демо"))
        screen.type("Напишите ответ", "И мне понравилось")
        screen.tap("Отправить")
        screen.waitUntil { screen.texts().contains("И мне понравилось") }

        // Switching tabs and back reloads the feed. The count then reads 4: the seed's 2, plus the
        // comment and the reply.
        screen.tap(MenuSection.Catalog.label)
        screen.tap(MenuSection.Feed.label)
        screen.waitUntil { screen.texts().contains(ownPost) }
        screen.tap("4")
        screen.waitUntil { screen.texts().containsAll(listOf("Тоже жду", "И мне понравилось")) }
        assertFalse(screen.texts().contains("Пустой комментарий"))
    }

    @Test
    fun ownCommentIsEditedAndDeletedFromItsMenu() {
        val screen = feed()
        screen.tap("2")
        screen.waitUntil { screen.texts().contains("Согласен, особенно последняя серия.") }
        // Its menu comes after the two posts' menus.
        screen.tap("Действия", 2)
        screen.tap("Редактировать")
        screen.waitUntil { screen.texts().contains("Редактировать комментарий") }
        screen.type("Текст комментария", "Согласен, особенно финал.")
        screen.tap("Сохранить")
        screen.waitUntil { screen.texts().contains("Согласен, особенно финал.") }

        screen.tap("Действия", 2)
        screen.tap("Удалить")
        screen.waitUntil { screen.texts().contains("Удалить комментарий?") }
        // «Отмена» (ItemsLambda kind 3) closes the question and keeps the comment.
        screen.tap("Отмена")
        screen.waitUntil { !screen.texts().contains("Удалить комментарий?") }
        screen.tap("Действия", 2)
        screen.tap("Удалить")
        screen.waitUntil { screen.texts().contains("Удалить комментарий?") }
        screen.tap("Удалить")
        screen.waitUntil { screen.texts().contains("Комментарий удален") }
    }

    @Test
    fun recommendationEventsReachTheStandInOnlyWhileLoggedIn() {
        assertFalse(AppState.session.isLoggedIn())
        // This event is tracked before login with item 999. Neither the logged-out flush nor the
        // later one may deliver it.
        EventTracker.trackEvent("impression", "post", 999, 2, 0L)
        EventTracker.flushEvents()
        feed()
        EventTracker.flushEvents()
        waitFor { serverRule.server.recommendationEvents().isNotEmpty() }
        val events = serverRule.server.recommendationEvents()
        // After login the own post's impression must arrive, and every delivered event must carry
        // user 1.
        assertTrue(events.any { it.getString("event_type") == "impression" && it.getInt("item_id") == 302 && it.getInt("author_id") == 1 })
        assertFalse(events.any { it.getInt("item_id") == 999 })
        assertTrue(events.all { it.getLong("user_id") == 1L })
    }

    /**
     * Polls condition for up to ten seconds, running pending main-looper tasks and sleeping 20 ms
     * between checks. On timeout it returns without failing, so the assertion after each call is
     * what reports it.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }
}
