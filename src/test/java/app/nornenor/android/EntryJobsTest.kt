/*
 * Starts MainActivity and LacornFirebaseMessagingService under Robolectric and checks what each
 * entry point leaves behind: notification channels and a saved push token, push extras copied into
 * AppState, a pushed route opening its tab, and a posted comment notification whose tap intent
 * carries the message's data. AppState is shared across tests, so the @After step resets its push
 * fields, and every activity started through launch is destroyed there as well.
 */
package app.nornenor.android

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.host.Screen
import app.ui2.AppState
import app.ui2.PushTarget
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import io.appmetrica.analytics.AppMetrica
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class EntryJobsTest {
    /**
     * A getter, so each use reads the application Robolectric currently provides.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Holds each activity controller launch creates so that destroyActivities can tear all of them
     * down.
     */
    private val activities = mutableListOf<ActivityController<MainActivity>>()

    /** Starts MainActivity; it is destroyed after the test, so its composition stops with it. */
    private fun launch(intent: Intent) = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { activities += it }.get()

    @After
    fun destroyActivities() {
        // Destroying the activities also ends their compositions, so nothing from one test keeps
        // running into the next.
        activities.forEach { it.destroy() }
        // AppState lives as long as the process, which here spans tests.
        AppState.pushTarget.value = null
        AppState.routeFinder.value = null
    }

    @Test
    fun applicationStartCreatesTheChannelsAndSavesTheToken() {
        assertTrue(app is LacornApplication)
        // Channel ids are compared as a set: their order does not matter, but a missing or extra
        // channel fails the test.
        val channels = app.getSystemService(NotificationManager::class.java)!!.notificationChannels.map { it.id }.toSet()
        assertEquals(setOf("lacorn_messages", "lacorn_comments", "lacorn_social", "lacorn_feed", "lacorn_updates"), channels)
        val prefs = app.getSharedPreferences("lacorn_push", Context.MODE_PRIVATE)
        // The token arrives asynchronously. The loop polls for up to 10 s and idles the main
        // looper on each pass so that posted callbacks can run and store it.
        val end = System.currentTimeMillis() + 10_000
        while (prefs.getString("fcm_token", null) == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        // The saved value must be exactly the token FirebaseMessaging returns.
        assertEquals(FirebaseMessaging.getInstance().blockingGetToken(), prefs.getString("fcm_token", null))
    }

    @Test
    fun launchIntentWithRouteAndTargetLandsInAppState() {
        val intent = Intent(app, MainActivity::class.java)
            .putExtra("lacorn_route", "notifications")
            .putExtra("lacorn_target_type", "title")
            .putExtra("lacorn_target_id", 42)
            .putExtra("lacorn_comment_id", 7)
        launch(intent)
        assertEquals("notifications", AppState.pushTarget.value)
        // Target id 42 and comment id 7 come from the int extras. The test expects zeros in the
        // two fields between them because the intent sets nothing for those.
        assertEquals(PushTarget("notifications", "title", 42, 0, 0, 7), AppState.routeFinder.value)
    }

    @Test
    fun pushedRouteOpensItsTabOnceLoggedIn() {
        // Saving any pair of tokens is enough for the app to treat the session as logged in.
        AppState.session.saveTokens("access", "refresh")
        val intent = Intent(app, MainActivity::class.java).putExtra("lacorn_route", "messages")
        Screen(launch(intent)).waitUntil {
            // The tab counts as opened once a screen_view event naming "messages" has been
            // recorded.
            AppMetrica.events.any { (name, params) -> name == "screen_view" && params["screen"] == "messages" }
        }

        // Once the route has been acted on, the pending push target is cleared.
        assertEquals(null, AppState.pushTarget.value)
    }

    @Test
    fun commentMessagePostsOnTheCommentsChannelWithTheExtras() {
        val service = Robolectric.setupService(LacornFirebaseMessagingService::class.java)
        val data = Bundle().apply {
            putString("type", "comment")
            putString("title", "Новый комментарий")
            putString("target_type", "post")
            putString("target_id", "15")
            putString("comment_id", "3")
            putString("notification_id", "n1")
        }
        // The ids arrive as strings in the data bundle ("15", "3"), and the intent asserts below
        // expect them as ints.
        service.onMessageReceived(RemoteMessage(data))
        // single() also checks that exactly one notification was posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("lacorn_comments", notification.channelId)
        // "android.title" is the key Notification uses for its title in extras.
        assertEquals("Новый комментарий", notification.extras.getString("android.title"))
        val sent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, sent.component?.className)
        assertEquals("notifications", sent.getStringExtra("lacorn_route"))
        assertEquals("post", sent.getStringExtra("lacorn_target_type"))
        assertEquals(15, sent.getIntExtra("lacorn_target_id", 0))
        assertEquals(3, sent.getIntExtra("lacorn_comment_id", 0))
    }
}
