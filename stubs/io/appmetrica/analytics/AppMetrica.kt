// Stand-in for the AppMetrica analytics SDK (not served here). Nothing is sent anywhere: the events,
// errors and profile id are kept in memory so that a run can show them.
package io.appmetrica.analytics

import android.app.Application
import android.content.Context

class AppMetricaConfig private constructor(val apiKey: String, val sessionTimeout: Int) {
    class Builder internal constructor(private val apiKey: String) {
        private var sessionTimeout = 10

        fun withSessionTimeout(seconds: Int): Builder = apply { sessionTimeout = seconds }
        fun build() = AppMetricaConfig(apiKey, sessionTimeout)
    }

    companion object {
        @JvmStatic
        fun newConfigBuilder(apiKey: String) = Builder(apiKey)
    }
}

object AppMetrica {
    /** Every reported event, as (name, parameters), in order. */
    val events: MutableList<Pair<String, Map<String, Any?>>> = java.util.Collections.synchronizedList(mutableListOf())
    val errors: MutableList<Pair<String, Throwable?>> = java.util.Collections.synchronizedList(mutableListOf())
    var config: AppMetricaConfig? = null
        private set
    var userProfileId: String? = null
        private set

    @JvmStatic
    fun activate(context: Context, config: AppMetricaConfig) {
        this.config = config
    }

    @JvmStatic
    fun enableActivityAutoTracking(application: Application) {}

    @JvmStatic
    fun reportEvent(eventName: String, attributes: Map<String, Any?>?) {
        events += eventName to (attributes ?: emptyMap())
    }

    @JvmStatic
    fun reportError(message: String, error: Throwable?) {
        errors += message to error
    }

    @JvmStatic
    fun setUserProfileID(id: String?) {
        userProfileId = id
    }
}
