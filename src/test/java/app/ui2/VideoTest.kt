/*
 * Plays a title's players and a feed post's video through a logged-in MainActivity, checking what
 * reaches the WebView and the media player. The first test finds the embed page's WebView by
 * walking the view tree. It calls that WebView's clients directly with requests built by link,
 * then reads Robolectric's shadows for loaded pages, evaluated JavaScript and started activities.
 * Next it moves the main looper's clock forward to reach the source timeout. It then switches to
 * the stream and checks the last ExoPlayerImpl in BUILT for its media, playback, position and
 * release. The second test checks a post's video the same way.
 */
package app.ui2


import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.host.ServerRule
import app.host.openLoggedIn
import androidx.media3.exoplayer.ExoPlayerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** A title's players as a user plays them, against the API server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class VideoTest {
    @get:Rule
    val serverRule = ServerRule()

    /**
     * Pre-order, depth-first: each view comes before its children's subtrees, in child order. A
     * view that is not a group yields only itself.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * A tapped main-frame GET link with no redirect and no headers; only the URL differs between
     * calls.
     */
    private fun link(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun theEmbedPlayerKeepsToItsDomainsAndTheStreamPlaysPausesSeeksAndIsReleased() {
        val (activity, screen) = openLoggedIn(MenuSection.Catalog.label, "Весенний ветер")
        screen.tap("Весенний ветер")
        // texts() is matched exactly, so the label includes its two leading spaces.
        screen.waitUntil { screen.texts().contains("  Добавить в папку") }
        screen.tap("Смотреть")
        screen.waitUntil { screen.texts().containsAll(listOf("Основной", "Запасной", "Прямой поток")) }

        // The first player is an embed page: loaded in a WebView, links elsewhere open outside it.
        val content = activity.findViewById<View>(android.R.id.content)!!
        // single fails unless exactly one WebView is in the content tree.
        val web = views(content).filterIsInstance<WebView>().single()
        val page = shadowOf(web).lastLoadedUrl
        // Passing page as the message shows the loaded URL if the check fails.
        assertTrue(page, page.endsWith("/embed/101/1"))
        val client = shadowOf(web).webViewClient
        // The same page with another query stays in the WebView (false). A link to another domain
        // is taken over (true) and started as an activity with that URL.
        assertFalse(client.shouldOverrideUrlLoading(web, link("$page?season=1&episode=2")))
        assertTrue(client.shouldOverrideUrlLoading(web, link("https://ads.example/offer")))
        assertEquals("https://ads.example/offer", shadowOf(activity.application).nextStartedActivity.dataString)
        // A window the page opens on a tap hands its links to the browser; with no app to open one, it still isn't loaded there.
        val transport = web.WebViewTransport()
        // The window is requested as after a user gesture (not a dialog). The message carries the
        // transport, where the client puts the new window's WebView.
        assertTrue(shadowOf(web).webChromeClient.onCreateWindow(web, false, true, Message.obtain(Handler(Looper.getMainLooper()), 0, transport)))
        val window = transport.webView
        // With checkActivities on, starting an intent that no activity resolves throws. The client
        // must cope with that and still return true.
        shadowOf(activity.application).checkActivities(true)
        assertTrue(shadowOf(window).webViewClient.shouldOverrideUrlLoading(window, link("https://elsewhere.example/page")))
        // Turned off again so that later starts are not checked.
        shadowOf(activity.application).checkActivities(false)
        screen.tap("Пауза / Играть")
        screen.waitUntil { screen.texts().contains("Команда отправлена плееру") }
        // The play/pause command sent to the page branches on v.paused.
        assertTrue(shadowOf(web).lastEvaluatedJavascript.contains("v.paused"))
        screen.tap("+10 сек")
        assertTrue(shadowOf(web).lastEvaluatedJavascript.contains("v.currentTime + 10"))
        // A source that hasn't answered in 25 s is reported (ReplyTimeoutLambda variant 0).
        assertFalse(screen.texts().any { it.startsWith("Источник не ответил") })
        // Runs the main looper's delayed work that falls due within 25 seconds.
        ShadowLooper.idleMainLooper(25, TimeUnit.SECONDS)
        screen.waitUntil { screen.texts().any { it.startsWith("Источник не ответил. Повторите загрузку") } }

        // The stream plays in the device's player; choosing it releases the WebView.
        screen.tap("Прямой поток")
        screen.waitUntil { screen.texts().contains("Играть") }
        // Choosing the stream destroyed the embed WebView.
        assertTrue(shadowOf(web).wasDestroyCalled())
        // BUILT keeps players in build order, so the last one is the stream's player.
        val player = ExoPlayerImpl.BUILT.last()
        assertTrue(player.currentMediaItem!!.uri.toString().endsWith("/streams/101/s1e1.m3u8"))
        assertFalse(player.isPlaying)
        screen.tap("Играть")
        screen.waitUntil { screen.texts().contains("Пауза") }
        assertTrue(player.isPlaying)
        screen.tap("+10 с")
        screen.tap("+10 с")
        screen.tap("−10 с")
        // Starting at 0 with the clock unchanged: +10 s, +10 s, −10 s leaves 10 000 ms.
        assertEquals(10_000L, player.currentPosition)
        screen.tap("Пауза")
        assertFalse(player.isPlaying)

        // Closing the card releases the player.
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        // waitUntil polls, because the release may come after the back press returns.
        screen.waitUntil { player.isReleased }
    }

    @Test
    fun aPostsVideoPlaysInTheDevicesPlayerAndClosingReleasesIt() {
        val (_, screen) = openLoggedIn(MenuSection.Feed.label, "Что посмотреть из тайских лакорнов на выходных?")
        // Swipes up at most 8 times, skipping the swipe once the post's text is showing.
        repeat(8) { if (!screen.texts().contains("Пересматриваю «Звёздный сад».")) screen.swipeUp() }
        screen.scrollTo("video")
        screen.tap("video")
        screen.waitUntil { screen.texts().contains("Закрыть") }
        val player = ExoPlayerImpl.BUILT.last()
        // The player's media is the post's mp4 from the server's streams path.
        assertTrue(player.currentMediaItem!!.uri.toString().endsWith("/streams/posts/305.mp4"))
        screen.tap("Играть")
        assertTrue(player.isPlaying)
        screen.tap("Закрыть")
        screen.waitUntil { player.isReleased }
    }
}
