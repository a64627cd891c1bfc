/*
 * Sets up process-wide state when the app starts and supplies Coil's ImageLoader through
 * ImageLoaderFactory. onCreate configures analytics, fills AppState's context, API client and
 * session store, and publishes the motion and dark-mode flags from saved preferences. It then
 * creates the notification channels that the messaging service posts to and stores the messaging
 * token once it arrives. The order matters: AppState.context is assigned before ApiClient and
 * SessionStore are built from it, and the session must exist before the dark flag and the init
 * event read it.
 */
package app.nornenor.android

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import com.google.firebase.messaging.FirebaseMessaging
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.util.ImageLoaderOptions
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import app.ui2.AnalyticsHelper
import app.ui2.ApiClient
import app.ui2.AppHelpers
import app.ui2.AppState
import app.ui2.DiskCacheFactory
import app.ui2.EnabledState
import app.ui2.MotionUtils
import app.ui2.SessionStore

/**
 * Supplies the ImageLoader built from its Builder; both DiskCacheFactory values are wrapped in lazy, so each is
 * created only on first access.
 */
class LacornApplication : Application(), ImageLoaderFactory {
    /**
     * Coil calls this when it needs the app-wide loader; the builder's options are replaced rather
     * than edited, so every other option keeps its current value.
     */
    override fun newImageLoader(): ImageLoader {
        val builder = ImageLoader.Builder(this)
        builder.memoryCache = lazy(DiskCacheFactory(this, 0))
        builder.diskCache = lazy(DiskCacheFactory(this, 1))
        // Copy the current options with the third flag turned off
        val options = builder.options as ImageLoaderOptions
        // The cast throws if builder.options is not an ImageLoaderOptions; every other field is carried over unchanged.
        builder.options = ImageLoaderOptions(options.addLastModifiedToFileCacheKey, options.networkObserverEnabled, false, options.bitmapFactoryMaxParallelism, options.bitmapFactoryExifOrientationPolicy)
        return builder.build()
    }

    override fun onCreate() {
        super.onCreate()

        val config = AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").withSessionTimeout(15).build()
        AppMetrica.activate(this, config)
        AppMetrica.enableActivityAutoTracking(this)

        // AppState.context must be set first, because the next two constructors read it and would
        // otherwise get no context.
        AppState.context = applicationContext
        AppState.api = ApiClient(AppState.context)
        AppState.session = SessionStore(AppState.context)

        // Publish reduced motion from prefs
        MotionUtils.animationsDisabled.value = AppState.context.getSharedPreferences("motion", MODE_PRIVATE).getBoolean("reduced", false)

        AppHelpers.context = applicationContext
        val notificationManager = applicationContext.getSystemService(NotificationManager::class.java)
        // These channel IDs must match the IDs chosen in
        // LacornFirebaseMessagingService.onMessageReceived; a notification posted to an ID not
        // created here is not shown on Android 8 and later.
        val channels = listOf(
            NotificationChannel("lacorn_messages", "Сообщения", NotificationManager.IMPORTANCE_HIGH),
            NotificationChannel("lacorn_comments", "Комментарии", NotificationManager.IMPORTANCE_DEFAULT),
            NotificationChannel("lacorn_social", "Подарки и симпатии", NotificationManager.IMPORTANCE_DEFAULT),
            NotificationChannel("lacorn_feed", "Новое в ленте", NotificationManager.IMPORTANCE_DEFAULT),
            NotificationChannel("lacorn_updates", "Уведомления Lakorn365", NotificationManager.IMPORTANCE_DEFAULT)
        )
        // Throws if the service lookup returned null, and smart-casts notificationManager to
        // non-null for the loop.
        notificationManager!!
        for (channel in channels) {
            notificationManager.createNotificationChannel(channel)
        }

        // The token arrives asynchronously and only a successful fetch is saved; a failed fetch is
        // ignored here, and onNewToken in the messaging service covers later tokens.
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { token -> AppHelpers.saveFcmToken(token) }

        // Publish dark mode from prefs
        EnabledState.enabledState.value = AppState.session.prefs.getBoolean("dark", true)

        // Runs after the session is built, so "authenticated" reflects the stored login state at
        // startup.
        AnalyticsHelper.reportEvent(
            "app_initialized",
            mapOf(
                "version" to "1.7.2",
                "version_code" to 51,
                "authenticated" to AppState.session.isLoggedIn()
            )
        )
    }
}
