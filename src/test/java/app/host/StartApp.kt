package app.host

import android.app.NotificationManager
import android.app.UiModeManager
import android.content.res.Configuration
import android.content.Intent
import android.os.Bundle
import app.nornenor.android.LacornFirebaseMessagingService
import app.nornenor.android.MainActivity
import com.google.firebase.messaging.RemoteMessage
import app.ui2.AppState
import io.appmetrica.analytics.AppMetrica
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import androidx.media3.exoplayer.ExoPlayerImpl
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The start command's host (not a test: surefire runs it only when named with -Dtest=StartApp).
 * It launches MainActivity in Robolectric, optionally with launch extras, performs the given user
 * steps, then prints the screen as text, the analytics events, the notifications posted (channel,
 * title, text) and the intents the app started (action and address), and writes the screen as a
 * PNG. The platform's downloads are served by [Downloads]. System properties:
 * - lacorn.extras: "key=value,key=value" (values that are whole numbers are put as ints);
 * - lacorn.steps: steps separated by ";": "tap:Label" ("tap:Label#2" the second one showing it), "longpress:Label", "switch:Label"
 *   (these three scroll the node clear of the header and the dock first: [Screen.tap]), "taparound:Text" (the card around the clickable showing Text, at its edge: a post's card), "tapblank:N" (the Nth button without a label, from 0, or from the end when negative: "tapblank:-1" the dock's create button), "type:Label=text", "wait:Text", "back",
 *   "scroll" (a swipe up the middle of the screen), "push:key=value,key=value" (a push message with
 *   these data keys, delivered to LacornFirebaseMessagingService), "notification:Title" (a tap on the
 *   posted notification with that title: its intent reaches the running MainActivity), "allowinstalls"
 *   (the user allows installs from this app in the system setting it was sent to, and comes back:
 *   the activity pauses and resumes), "pick:/path/to/file" (the user picks that file in the document
 *   picker the app opened last: Picker), "pause:<ms>" (the user waits that long; 1000 by default), "grant:RECORD_AUDIO" (the user allows that permission);
 * - lacorn.png: where the picture goes (default target/screen.png);
 * - lacorn.tv=true: starts as a television (UI mode type television, the "television" qualifier, a
 *   landscape 960 x 540 dp screen, which lacorn.qualifiers may change), the mode MotionUtils.isTelevisionMode checks; the step "key:DPAD_DOWN" (DPAD_UP, DPAD_LEFT,
 *   DPAD_RIGHT, DPAD_CENTER, BACK) presses that remote key ([Screen.key]);
 * - lacorn.qualifiers: Robolectric's device qualifiers, e.g. "w900dp-h600dp" for a tablet (sw600dp: the wide layout);
 * - lacorn.api: an API address, set through the app's own setting (SessionStore.setApiUrl) before
 *   the activity starts, e.g. the server stand-in's https://127.0.0.1:8443/wp-json/app-api/v1/.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        System.getProperty("lacorn.api")?.let { AppState.session.setApiUrl(it) }
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        System.getProperty("lacorn.extras").orEmpty().split(',').filter { '=' in it }.forEach { pair ->
            val (key, value) = pair.split('=', limit = 2)
            value.toIntOrNull()?.let { intent.putExtra(key, it) } ?: intent.putExtra(key, value)
        }
        val television = System.getProperty("lacorn.tv") == "true"
        if (television) Screen.television()
        // On a television the qualifiers apply over its own (a size of another television).
        System.getProperty("lacorn.qualifiers")?.let { RuntimeEnvironment.setQualifiers(if (television) "+$it" else it) }
        Screen.animationsOff()
        Downloads.serve()
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val activity = controller.get()
        val notifications = Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        val screen = Screen(activity)
        screen.settle()
        System.getProperty("lacorn.steps").orEmpty().split(';').map(String::trim).filter(String::isNotEmpty).forEach { step ->
            val (verb, argument) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            println("> $step")
            when (verb) {
                "tap" -> argument.substringAfterLast('#', "").toIntOrNull()?.let { screen.tap(argument.substringBeforeLast('#'), it - 1) } ?: screen.tap(argument)
                "longpress" -> screen.longPress(argument)
                "taparound" -> screen.tapAround(argument)
                "switch" -> screen.toggle(argument)
                "tapblank" -> screen.tapBlank(argument.toIntOrNull() ?: -1)
                "type" -> argument.split('=', limit = 2).let { screen.type(it[0], it.getOrElse(1) { "" }) }
                "wait" -> screen.waitUntil { screen.describe().contains(argument) }
                "scroll" -> screen.swipeUp()
                "swipe" -> argument.split('=', limit = 2).let { screen.swipe(it[0], it.getOrElse(1) { "" }) }
                "push" -> {
                    val data = Bundle()
                    argument.split(',').filter { '=' in it }.forEach { data.putString(it.substringBefore('='), it.substringAfter('=')) }
                    Robolectric.setupService(LacornFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(data))
                }
                "notification" -> {
                    val posted = notifications.allNotifications.first { it.extras.getString("android.title") == argument }
                    controller.newIntent(Shadows.shadowOf(posted.contentIntent).savedIntent)
                    screen.settle()
                }
                "pause" -> {
                    val millis = argument.toLongOrNull() ?: 1000L
                    Thread.sleep(millis)
                    ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)
                    screen.settle()
                }
                "pick" -> {
                    Picker.answer(activity, File(argument))
                    screen.settle()
                }
                "grant" -> Shadows.shadowOf(activity.application).grantPermissions("android.permission.$argument")
                "allowinstalls" -> {
                    Shadows.shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
                    controller.pause().resume()
                    screen.settle()
                }
                "key" -> if (!screen.key(argument) && argument == "BACK") {
                    // A back key no screen handles goes to the activity, as on a device.
                    @Suppress("DEPRECATION")
                    activity.onBackPressed()
                    if (activity.isFinishing) println("(the activity finished)") else screen.settle()
                } else {
                    println("  focused: ${screen.focused()}")
                }
                "back" -> {
                    @Suppress("DEPRECATION")
                    activity.onBackPressed()
                    if (activity.isFinishing) println("(the activity finished)") else screen.settle()
                }
                else -> error("unknown step $step")
            }
        }
        if (activity.isFinishing) return
        val png = File(System.getProperty("lacorn.png") ?: "target/screen.png")
        screen.writePng(png)
        println("==== screen ====")
        print(screen.describe())
        println("==== analytics events ====")
        AppMetrica.events.forEach { (name, params) -> println("$name $params") }
        println("==== posted notifications ====")
        notifications.allNotifications.forEach { println("${it.channelId} | ${it.extras.getString("android.title")} | ${it.extras.getCharSequence("android.text")}") }
        println("==== started intents ====")
        val application = Shadows.shadowOf(RuntimeEnvironment.getApplication())
        // The shadow hands the latest first; printed in the order the app started them.
        generateSequence { application.nextStartedActivity }.toList().asReversed().forEach { println("${it.action} ${it.dataString ?: ""}") }
        println("==== players ====")
        // The device's players the app built: item, playing, position, released.
        ExoPlayerImpl.BUILT.forEach { println("${it.currentMediaItem?.uri} | playing=${it.isPlaying} | position=${it.currentPosition} ms | released=${it.isReleased}") }
        println("==== picture: ${png.absolutePath} ====")
    }
}
