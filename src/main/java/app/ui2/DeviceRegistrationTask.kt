/*
 * Classifies the device, shrinks the API client's cache to a limit for that class, then reports
 * the device both to analytics and to the devices/register endpoint.
 */
package app.ui2

import android.os.Build
import org.json.JSONObject
import java.util.Locale

suspend fun registerDevice(isAmlti: Boolean, isArm64: Boolean) {
    // isAmlti is checked first, so it wins when both flags are true.
    val deviceType = if (isAmlti) "tv" else if (isArm64) "tablet" else "phone"
    val client = AppState.api
    // TV devices keep at most 10 cache entries, all others 32.
    client.cacheLimit = if (deviceType.equals("tv", ignoreCase = true)) 10 else 32
    // Trim the cache down to the limit for this device type
    synchronized(client.cacheLock) {
        // Each pass removes whichever entry the iterator yields first, until the size fits. For
        // example, 40 entries with a limit of 32 take 8 removals, all under cacheLock.
        while (client.cache.size > client.cacheLimit) {
            val iterator = client.cache.entries.iterator()
            if (iterator.hasNext()) {
                iterator.next()
                iterator.remove()
            }
        }
    }
    val id = Build.MANUFACTURER
    val model = Build.MODEL
    val sdkInt = Build.VERSION.SDK_INT
    AnalyticsHelper.reportEvent(
        "device_registered",
        mapOf("device_type" to deviceType, "manufacturer" to id, "model" to model, "android_sdk" to sdkInt)
    )
    val body = JSONObject()
        .put("installation_id", client.settings.installationId)
        .put("manufacturer", id)
        .put("model", model)
        .put("device_type", deviceType)
        .put("android_sdk", sdkInt)
        .put("app_version", "1.7.2")
        .put("version_code", 51)
        .put("locale", Locale.getDefault().toLanguageTag())
    // The device type, manufacturer, model and SDK level sent here match the analytics event
    // above.
    client.post("devices/register", body, false, ApiCallback(6))
}
