/*
 * Drives the app's update flow through a Robolectric-built MainActivity against the server that
 * ServerRule runs. Each test sets up an offer through offered, which writes the offer into its own
 * JSON file, passes that file to the server after the shared seed, clears AppState's offer and
 * then waits for the dialog's title. Taps and waits go through Screen. Install attempts are read
 * back as the ACTION_VIEW intents that Robolectric records as started activities. AppState's offer
 * is cleared both before the activity starts and after each test.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import app.host.Downloads
import app.host.Screen
import app.host.ServerRule
import app.nornenor.android.MainActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app update as a user meets it: the server's offer, its download, check and install. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    @get:Rule
    val serverRule = ServerRule()

    /**
     * This is a getter, so each access returns RuntimeEnvironment's current application rather
     * than one captured when the test instance was made.
     */
    private val application get() = RuntimeEnvironment.getApplication()

    /** Starts the app with the stand-in offering [update] (the seed's "update" section) and waits for its dialog. */
    private fun offered(update: String): Screen {
        // The nanoTime suffix gives each call its own file, so tests don't overwrite each other's
        // seed. The update text is inserted raw, so it must be valid JSON.
        val seed = File("target/update-seed-${System.nanoTime()}.json").apply { writeText("{\"update\": $update}") }
        // The argument is a comma-separated list: the shared seed comes first, then this offer.
        serverRule.start("stubs/server/seed.json," + seed.path)
        // The offer lives in AppState, which outlasts a test.
        AppState.update.value = null
        Downloads.serve()
        Screen.animationsOff()
        val screen = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        // Every test offers 1.8.0, so this title showing up means the offer was fetched and
        // displayed.
        screen.waitUntil { screen.texts().contains("Lacorn 1.8.0") }
        return screen
    }

    /** The offer lives in AppState, which outlasts a test: the next test class starts without it. */
    @After
    fun noOfferLeft() {
        AppState.update.value = null
    }

    /**
     * nextStartedActivity hands out each recorded intent once and then null, so this drains the
     * queue. A second call sees only the intents started since the first.
     */
    private fun startedIntents(): List<Intent> = generateSequence { shadowOf(application).nextStartedActivity }.toList()

    @Test
    fun anOfferedUpdateIsDownloadedCheckedAndInstalled() {
        // Installs are allowed here, so the download can go straight on to the installer.
        shadowOf(application.packageManager).setCanRequestPackageInstalls(true)
        val screen = offered("{\"version\": \"1.8.0\", \"changelog\": \"Умная лента\"}")
        assertTrue(screen.texts().contains("Умная лента"))
        screen.tap("Скачать и установить")
        screen.waitUntil { screen.texts().contains("Проверяем файл и открываем установку…") }
        // single fails if there is no installer intent or more than one.
        val install = startedIntents().single { it.action == Intent.ACTION_VIEW }
        assertEquals("application/vnd.android.package-archive", install.type)
        // The file name carries the version and a numeric suffix, e.g. lacorn-1.8.0-42.apk.
        assertTrue(install.data.toString().matches(Regex("content://.*/lacorn-1\\.8\\.0-\\d+\\.apk")))
    }

    @Test
    fun aFileWhoseChecksumDiffersIsRefused() {
        // The offer names a sha256 that the downloaded file is expected not to match. The download
        // should end in the refusal message and a retry button, not an install.
        val screen = offered("{\"version\": \"1.8.0\", \"sha256\": \"${"0".repeat(64)}\"}")
        screen.tap("Скачать и установить")
        screen.waitUntil { screen.texts().contains("Файл обновления повреждён: контрольная сумма не совпадает.") }
        screen.waitUntil { screen.describe().contains("[button] Повторить") }
        assertTrue(startedIntents().none { it.action == Intent.ACTION_VIEW })
    }

    @Test
    fun aRequiredUpdateStays() {
        val screen = offered("{\"version\": \"1.8.0\", \"required\": true}")
        assertTrue(screen.texts().contains("Это обязательное обновление."))
        assertFalse(screen.texts().contains("Позже"))
        // A tap beside the dialog asks it to close.
        screen.tap("Нет аккаунта? Регистрация")
        // The title is still shown after the outside tap, so a required offer stays open.
        assertTrue(screen.texts().contains("Lacorn 1.8.0"))
    }

    @Test
    fun anOptionalUpdateCanBePutOff() {
        val screen = offered("{\"version\": \"1.8.0\"}")
        // With no required flag, the put-off button shows, and tapping it removes the dialog's
        // title.
        screen.tap("Позже")
        assertFalse(screen.texts().contains("Lacorn 1.8.0"))
    }

    @Test
    fun aPendingApkIsInstalledOnResumeOnceInstallsAreAllowed() {
        // Installs are disallowed at first, so starting the activity must not open the installer
        // even though an apk is pending.
        shadowOf(application.packageManager).setCanRequestPackageInstalls(false)
        val apk = File(application.getExternalFilesDir(null), "lacorn-1.8.0-1.apk").apply { parentFile?.mkdirs(); writeText("apk") }
        val installer = application.getSharedPreferences("lacorn_update_installer", Context.MODE_PRIVATE)
        // commit writes synchronously, so the entry is stored before the activity is built.
        installer.edit().putString("pending_apk", apk.path).commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(startedIntents().none { it.action == Intent.ACTION_VIEW })

        shadowOf(application.packageManager).setCanRequestPackageInstalls(true)
        // No new activity is built: only pausing and resuming follows the permission change.
        controller.pause().resume()
        // The expected address is built from the fileprovider authority and the external_files
        // root, followed by the apk's file name.
        assertEquals("content://app.nornenor.android.fileprovider/external_files/lacorn-1.8.0-1.apk", startedIntents().single { it.action == Intent.ACTION_VIEW }.dataString)
        // Once the installer has been started, the pending entry is gone.
        assertNull(installer.getString("pending_apk", null))
    }
}
