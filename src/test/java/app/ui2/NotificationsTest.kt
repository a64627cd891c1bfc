/*
 * Drives the notifications screen of a logged-in MainActivity against the server. A tap marks a
 * notification read and opens its post, dialog or title, a push route reopens the screen, a
 * comment push handled by the messaging service is tapped into the running activity, and marking
 * all read clears the counts. notifications() opens the screen from the feed header's bell and
 * waits for 3 unread. back() presses back on the stored activity and then waits for a given text,
 * so activity must be set before back() runs.
 */
package app.ui2

import android.app.NotificationManager
import android.os.Bundle
import app.host.Screen
import app.host.ServerRule
import app.host.openLoggedIn
import app.nornenor.android.LacornFirebaseMessagingService
import app.nornenor.android.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The notifications screen as a user meets it, against the API server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    @get:Rule
    val serverRule = ServerRule()

    /**
     * lateinit: set by notifications() or by a test that logs in itself, before back() uses it.
     */
    private lateinit var activity: MainActivity

    /** Logs in as the seed's user and opens the notifications with the header's bell. */
    private fun notifications(): Screen {
        val (started, screen) = openLoggedIn(MenuSection.Feed.label, "Что посмотреть из тайских лакорнов на выходных?")
        activity = started
        screen.tap("Уведомления")
        // Three unread is the count the server's data starts with; later tests compare against it.
        screen.waitUntil { screen.texts().contains("Новых: 3") }
        return screen
    }

    @Suppress("DEPRECATION")
    private fun back(screen: Screen, shown: String) {
        activity.onBackPressed()
        screen.waitUntil { screen.texts().contains(shown) }
    }

    @Test
    fun aTapMarksANotificationReadAndOpensItsPost() {
        val screen = notifications()
        assertTrue(screen.describe().contains("Мира ответила на ваш комментарий 15.12.2026 20:40"))
        screen.tap("Мира ответила на ваш комментарий 15.12.2026 20:40")
        screen.waitUntil { screen.texts().contains("Согласен, особенно последняя серия.") }

        // A push message's route opens the screen too.
        AppState.pushTarget.value = "notifications"
        // The route reopens the screen, now with one unread fewer, because the tap above marked
        // that notification read.
        screen.waitUntil { screen.texts().contains("Новых: 2") }
    }

    @Test
    fun aNotificationOpensItsDialogOrTitleByItsTarget() {
        val screen = notifications()
        screen.tap("Мира написала вам сообщение 15.12.2026 18:07")
        screen.waitUntil { screen.texts().contains("Обязательно напиши, как тебе!") }
        // substringBefore cuts the date and time off, so the wait looks for just the
        // notification's title text.
        back(screen, "Вышла новая серия «Весенний ветер» 14.12.2026 09:00".substringBefore(" 14"))

        screen.tap("Вышла новая серия «Весенний ветер» 14.12.2026 09:00")
        screen.waitUntil { screen.texts().contains("Карточка проекта") }
    }

    @Test
    fun aTappedCommentPushOpensItsPostOnceLoggedIn() {
        val (started, screen) = openLoggedIn(MenuSection.Feed.label, "Что посмотреть из тайских лакорнов на выходных?")
        // A payload as a push would carry it: a comment on wall post 301, routed to the feed.
        val data = Bundle().apply {
            putString("type", "comment")
            putString("route", "feed")
            putString("title", "Новый ответ")
            putString("target_type", "wall_post")
            putString("target_id", "301")
        }
        // setupService creates the service, and onMessageReceived must post exactly one
        // notification, since single() below throws otherwise.
        Robolectric.setupService(LacornFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(data))
        // A tap on the posted notification hands its intent to the running activity.
        val posted = shadowOf(started.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // savedIntent is the intent wrapped in the notification's PendingIntent; handing it to
        // handleLaunchIntent does what the tap would.
        MainActivity.handleLaunchIntent(shadowOf(posted.contentIntent).savedIntent)
        screen.waitUntil { screen.texts().contains("Согласен, особенно последняя серия.") }
    }

    @Test
    fun markingAllReadClearsTheUnreadCountAndTheDockBadge() {
        val (started, screen) = openLoggedIn(MenuSection.Profile.label, "Расписание")
        activity = started
        // The dock shows the seed's three unread notifications.
        screen.waitUntil { screen.texts().contains("3") }
        screen.tap("Уведомления")
        screen.waitUntil { screen.texts().contains("Прочитать все") }
        screen.tap("Прочитать все")
        screen.waitUntil { screen.texts().contains("Всё прочитано") }
        // With everything read, the mark-all button is gone.
        assertFalse(screen.texts().contains("Прочитать все"))
        back(screen, "Расписание")
        // Back on the profile screen no text 3 remains, so the dock's badge has cleared too.
        assertFalse(screen.texts().contains("3"))
    }
}
