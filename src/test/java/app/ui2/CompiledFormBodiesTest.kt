/*
 * Calls body objects of the Function2 kind, passing the current Composer and a 0 by hand, inside
 * an ImageComposeScene, and reads what they show from the semantics tree. The tests cover the
 * price and retry bodies, the project header with its emoji and title, and the TV player panel:
 * the panel's listed players, its retry action, and its return on a remote key while a video is
 * fullscreen. compose renders once and closes the scene; texts and layout read back text and
 * layout results.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.sp
import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import org.robolectric.Shadows.shadowOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** First-commit bodies in compiled form (a hand-passed Composer) composed through the shims. */
@RunWith(RobolectricTestRunner::class)
class CompiledFormBodiesTest {
    /** Composes body as the app does, renders once, and returns the text nodes. */
    private fun compose(body: Function2<Any?, Any?, Any?>, width: Int = 400, height: Int = 200): List<SemanticsNode> {
        // The body is called with the composer and a 0, the way the app calls it.
        val content: @Composable () -> Unit = { body(currentComposer, 0) }
        // The scene is closed in finally, so a failing render does not leak it.
        val scene = ImageComposeScene(width, height, content = content)
        try {
            scene.render()
            val out = mutableListOf<SemanticsNode>()
            fun walk(node: SemanticsNode) {
                if (node.config.getOrNull(SemanticsProperties.Text) != null) out += node
                node.children.forEach(::walk)
            }
            scene.semanticsOwners.forEach { walk(it.unmergedRootSemanticsNode) }
            return out
        } finally {
            scene.close()
        }
    }

    /**
     * A node can carry several text entries; they are joined with spaces into one string.
     */
    private fun texts(body: Function2<Any?, Any?, Any?>, width: Int = 400, height: Int = 200) =
        compose(body, width, height).map { it.config[SemanticsProperties.Text].joinToString(" ") }

    private fun SemanticsNode.layout(): TextLayoutResult {
        val results = mutableListOf<TextLayoutResult>()
        // Asks the node for its layout; exactly one result is expected.
        config[SemanticsActions.GetTextLayoutResult].action!!.invoke(results)
        return results.single()
    }

    @Test
    fun javaBodyShowsThePrice() {
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("150 ₽"), texts(PriceText(150) as Function2<Any?, Any?, Any?>))
    }

    @Test
    fun failedLoadOffersRetry() {
        @Suppress("UNCHECKED_CAST")
        assertTrue("Повторить" in texts(IndexedInvoker(0) {} as Function2<Any?, Any?, Any?>, height = 400))
    }

    @Test
    fun kotlinBodyShowsEmojiAndTitle() {
        val project = JSONObject().put("id", 7).put("emoji", "🎬")
        val emoji = compose(ProjectHeaderContent(0, project)).single()
        assertEquals(listOf("🎬"), emoji.config[SemanticsProperties.Text].map { it.text })
        // The font size passed with its default bit clear reaches Text; the rest keep their defaults.
        assertEquals(27.sp, emoji.layout().layoutInput.style.fontSize)
        assertEquals(Int.MAX_VALUE, emoji.layout().layoutInput.maxLines)
        // A project without an emoji field shows "📁".
        assertEquals(listOf("📁"), texts(ProjectHeaderContent(0, JSONObject())))
        // maxLines = 1 given by the mask.
        val title = compose(ProjectHeaderContent(1, project)).single()
        assertEquals(listOf("Проект #7"), title.config[SemanticsProperties.Text].map { it.text })
        assertEquals(1, title.layout().layoutInput.maxLines)
    }

    @Test
    fun tvPlayerPanelListsThePlayersAndItsActions() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The second player is an empty object. The panel is expected to list it as "Плеер 2".
        val players = JSONArray().put(JSONObject().put("name", "Основной").put("embed_url", "https://a.example/1")).put(JSONObject())
        // The TV player with no source yet: its panel (AnimatedVisibilityContent, SeasonPlayerScreen) shown.
        val player = FullscreenPlayerContent(
            mutableStateOf(true), mutableStateOf(""), activity, players, mutableIntStateOf(0), mutableSetOf(), {}, activity, "",
            mutableIntStateOf(0), mutableStateOf(null), mutableStateOf(true), mutableStateOf(""), mutableStateOf(false), mutableIntStateOf(40),
            mutableStateOf(""), mutableStateOf(null), mutableStateOf(null), {}, false, FocusRequester(),
        )
        // Rendered at 1280×720, a TV-sized scene.
        val shown = texts(player, 1280, 720)
        assertTrue(shown.toString(), shown.containsAll(listOf("Основной", "Плеер 2", "40%", "Открыть плеер", "Назад")))
    }

    @Test
    fun tvPlayerPanelRetriesThePage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val players = JSONArray().put(JSONObject().put("name", "Основной").put("embed_url", "https://a.example/1"))
        val retries = mutableIntStateOf(0)
        val loading = mutableStateOf(false)
        val progress = mutableIntStateOf(40)
        val message = mutableStateOf<Any?>("Источник вернул ошибку 404")
        val player = FullscreenPlayerContent(
            mutableStateOf(true), mutableStateOf(""), activity, players, mutableIntStateOf(0), mutableSetOf(), {}, activity, "",
            retries, mutableStateOf(null), mutableStateOf(true), mutableStateOf(""), loading, progress,
            message, mutableStateOf(null), mutableStateOf(null), {}, false, FocusRequester(),
        )
        // The panel's «Повторить» (ScreenContent4 kind 3) loads the page again.
        val scene = ImageComposeScene(1280, 720, content = { player(currentComposer, 0) })
        try {
            scene.render()
            fun find(node: SemanticsNode): SemanticsNode? =
                if (node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") == "Повторить" && node.config.getOrNull(SemanticsActions.OnClick) != null) node
                else node.children.firstNotNullOfOrNull(::find)
            // Searches the first owner's merged tree for a node that reads "Повторить" and has a
            // click action, then invokes that action directly.
            find(scene.semanticsOwners.first().rootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
        } finally {
            scene.close()
        }
        // A retry must bump the counter, reset progress to 0, set loading and clear the message.
        assertEquals(1, retries.intValue)
        assertEquals(0, progress.intValue)
        assertTrue(loading.value)
        assertEquals("", message.value)
    }

    @Test
    fun tvPlayersFullscreenVideoShowsThePanelOnARemoteKey() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val webView = mutableStateOf<Any?>(null)
        val panel = mutableStateOf(false)
        val player = FullscreenPlayerContent(
            mutableStateOf(false), mutableStateOf("https://a.example/1"), activity, JSONArray(), mutableIntStateOf(0), mutableSetOf(), {}, activity, "",
            mutableIntStateOf(0), webView, panel, mutableStateOf(""), mutableStateOf(false), mutableIntStateOf(0),
            mutableStateOf(""), mutableStateOf(null), mutableStateOf(null), {}, false, FocusRequester(),
        )
        // LocalContext is set to the activity so the player builds its WebView against it. After
        // the render, webView holds that WebView, which the cast below requires.
        ImageComposeScene(1280, 720, content = { CompositionLocalProvider(LocalContext provides activity) { player(currentComposer, 0) } }).render()
        // The page goes fullscreen (FullscreenChromeClient), and the remote's arrow on its video brings the panel back.
        val video = View(activity)
        // Calling the chrome client's onShowCustomView hands it a video view, as a page entering
        // fullscreen does.
        shadowOf(webView.value as WebView).webChromeClient.onShowCustomView(video, null)
        // The key goes to the fullscreen video view; a DPAD_RIGHT press is expected to show the
        // panel again.
        video.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        assertTrue(panel.value)
    }
}
