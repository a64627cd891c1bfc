/*
 * Hosts the Compose UI and turns launch and notification intents into navigation state. onCreate
 * and onNewIntent both pass the intent to handleLaunchIntent, which writes the route and a
 * PushTarget into AppState for the UI to react to. onResume asks the API to bootstrap without
 * forcing it, and it finishes an update install that was deferred until the app may request
 * package installs.
 */
package app.nornenor.android

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File
import app.ui2.AnalyticsHelper
import app.ui2.AppState
import app.ui2.LacornApp
import app.ui2.PushTarget
import app.ui2.installApk

class MainActivity : ComponentActivity() {
    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the activity reaches STARTED; the result is ignored.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsHelper.reportEvent(
            "app_open",
            mapOf("source" to if (intent?.data != null) "deeplink" else "launcher")
        )
        setContent { LacornApp() }
        handleLaunchIntent(intent)

        // POST_NOTIFICATIONS exists only from API 33, so older versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // With CLEAR_TOP and SINGLE_TOP set by the messaging service, a running instance receives
        // the tap here instead of in onCreate; setIntent makes later getIntent calls return this
        // newer intent.
        setIntent(intent)
        handleLaunchIntent(intent)
        AnalyticsHelper.reportEvent(
            "deeplink_open",
            mapOf("scheme" to (intent.data?.scheme ?: ""), "host" to (intent.data?.host ?: ""))
        )
    }

    override fun onResume() {
        super.onResume()
        AppState.api.bootstrap(force = false)

        // Install an update APK that was left pending until install permission was granted
        val installer = getSharedPreferences("lacorn_update_installer", MODE_PRIVATE)
        val pending = installer.getString("pending_apk", null) ?: return
        val file = File(pending)
        // A saved path whose file is gone is removed so the check stops repeating on each resume.
        if (!file.isFile) {
            installer.edit().remove("pending_apk").apply()
            return
        }
        // Without install permission the key is kept, so the install is retried on the next
        // resume; when permission is granted, the key is removed before installApk, so a failing
        // install is not retried.
        if (packageManager.canRequestPackageInstalls()) {
            installer.edit().remove("pending_apk").apply()
            installApk(file)
        }
    }

    companion object {
        // Publishes the route and target carried by a notification intent
        fun handleLaunchIntent(intent: Intent?) {
            intent ?: return
            val route = intent.getStringExtra("lacorn_route").orEmpty()
            // Intents without a route, such as plain launcher starts, leave AppState unchanged.
            if (route.isBlank()) return
            AppState.pushTarget.value = route
            // Missing integer extras read as 0, the same default the messaging service writes when
            // a field is absent.
            AppState.routeFinder.value = PushTarget(
                route = route,
                targetType = intent.getStringExtra("lacorn_target_type").orEmpty(),
                targetId = intent.getIntExtra("lacorn_target_id", 0),
                dialogId = intent.getIntExtra("lacorn_dialog_id", 0),
                messageId = intent.getIntExtra("lacorn_message_id", 0),
                commentId = intent.getIntExtra("lacorn_comment_id", 0)
            )
        }
    }
}
