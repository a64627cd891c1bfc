package app.ui2

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.task.ResultDelivery
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import org.json.JSONObject

/**
 * The app's one HTTP client: requests run as ApiRequestTask on a background pool and their results
 * are delivered on mainHandler. Addresses are tried in order: the stored API address, then the
 * mirrors of SessionStore.BASE_URLS.
 */
class ApiClient(val context: Context) {
    /** The app's one SessionStore, which the application creates right after this client. */
    val session: SessionStore get() = AppState.session
    val settings: SessionStore get() = session
    val mainHandler = Handler(Looper.getMainLooper())
    /** Serializes token refreshes and bootstraps. */
    @JvmField val bootstrapLock = Any()
    @JvmField val cacheLock = Any()
    @JvmField val cache = LinkedHashMap<String, CacheEntry>()
    @JvmField var cacheLimit = 32
    /** Callbacks waiting on a cached GET that is already under way, by cache key. */
    @JvmField val pendingCallbacks = HashMap<String, MutableList<(Result<JSONObject>) -> Any?>>()
    private val executor = Executors.newFixedThreadPool(4) { runnable -> Thread(runnable, "api").apply { isDaemon = true } }
    @Volatile
    var bootstrapResult: BootstrapResult? = null
        private set

    fun getBaseUrl(): String = session.getApiUrl()

    /**
     * Callbacks may return anything (the app's merged callback classes return Any?); it is ignored.
     * A request that changes something (any but GET) drops the cached answers, so a card read again
     * shows the change (a favourite set, a folder filled).
     */
    @Suppress("UNCHECKED_CAST")
    fun request(method: String, path: String, body: JSONObject, withRequestId: Boolean, callback: (Result<JSONObject>) -> Any?) {
        if (method != "GET") synchronized(cacheLock) { cache.clear() }
        executor.execute(ApiRequestTask(method, path, this, System.currentTimeMillis(), withRequestId, body, callback as (Result<JSONObject>) -> Unit))
    }

    fun get(path: String, callback: (Result<JSONObject>) -> Any?) = request("GET", path, JSONObject(), false, callback)

    /**
     * A GET through the response cache: an answer younger than CACHE_TTL_MS is delivered at once,
     * and requests for a path already under way wait for that one answer.
     */
    @Suppress("UNCHECKED_CAST")
    fun getCached(path: String, callback: (Result<JSONObject>) -> Any?) {
        val entry = synchronized(cacheLock) { cache[path] }
        if (entry != null && System.currentTimeMillis() - entry.storedAt < CACHE_TTL_MS) {
            mainHandler.post { callback(Result.success(entry.value)) }
            return
        }
        synchronized(pendingCallbacks) {
            pendingCallbacks[path]?.let { waiting ->
                waiting += callback
                return
            }
            pendingCallbacks[path] = mutableListOf(callback)
        }
        get(path, ResponseCacheCallback(CACHE_TTL_MS, this, path) as (Result<JSONObject>) -> Any?)
    }

    fun post(path: String, body: JSONObject, withRequestId: Boolean, callback: (Result<JSONObject>) -> Any?) =
        request("POST", path, body, withRequestId, callback)

    fun delete(path: String, callback: (Result<JSONObject>) -> Any?) = request("DELETE", path, JSONObject(), false, callback)

    /**
     * Sends one request to the first address that answers. A network failure moves on to the next
     * address; an answer of any status ends the search, and a mirror that answered becomes the
     * stored address.
     */
    fun requestWithFailover(base: String, path: String, body: JSONObject, accessToken: String?, requestIdOverride: String?): HttpResult {
        val stored = session.getApiUrl()
        var lastError: IOException? = null
        for (address in (listOf(stored) + SessionStore.BASE_URLS).distinct()) {
            try {
                val result = send(address, base, path, body, accessToken, requestIdOverride)
                if (address != stored) session.setApiUrl(address)
                return result
            } catch (e: IOException) {
                lastError = e
            }
        }
        throw lastError ?: IOException("no API address")
    }

    private fun send(address: String, method: String, path: String, body: JSONObject, accessToken: String?, requestId: String?): HttpResult {
        val connection = URL(address + path).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            connection.connectTimeout = 15_000
            connection.readTimeout = 30_000
            connection.setRequestProperty("Accept", "application/json")
            connection.setRequestProperty("X-Acme-Installation", session.installationId)
            if (!accessToken.isNullOrBlank()) connection.setRequestProperty("Authorization", "Bearer $accessToken")
            if (requestId != null) connection.setRequestProperty("X-Request-Id", requestId)
            if (method == "POST") {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.outputStream.use { it.write(body.toString().toByteArray()) }
            }
            val code = connection.responseCode
            val stream = if (code >= 400) connection.errorStream else connection.inputStream
            val text = stream?.bufferedReader()?.use { it.readText() }.orEmpty()
            return HttpResult(code, if (text.isBlank()) JSONObject() else JSONObject(text))
        } finally {
            connection.disconnect()
        }
    }

    /** Trades the refresh token for new tokens; false when there is none or the server refuses it. */
    fun refreshSession(): Boolean {
        val refresh = session.prefs.getString("refresh", null)
        if (refresh.isNullOrBlank()) return false
        val response = requestWithFailover("POST", "auth/refresh", JSONObject().put("refresh_token", refresh), null, null)
        if (response.code == 401) {
            session.clearSession()
            return false
        }
        val tokens = response.json.optJSONObject("data")?.optJSONObject("tokens") ?: return false
        session.saveTokens(tokens.optString("access_token"), tokens.optString("refresh_token", refresh))
        return true
    }

    fun clearSession() {
        session.clearSession()
        synchronized(cacheLock) { cache.clear() }
    }

    /**
     * Asks the server for its current API address once per process (again when forced), off the
     * main thread; a failed bootstrap leaves the stored address as it is.
     */
    fun bootstrap(force: Boolean) {
        if (!force && bootstrapResult != null) return
        executor.execute {
            synchronized(bootstrapLock) {
                if (!force && bootstrapResult != null) return@execute
                val response = runCatching {
                    requestWithFailover("GET", "bootstrap", JSONObject(), session.getAccessToken(), null)
                }.getOrNull() ?: return@execute
                val data = response.json.optJSONObject("data")
                if (response.code !in 200..299 || data == null) return@execute
                data.optString("api_url").takeIf { it.isNotBlank() }?.let(session::setApiUrl)
                bootstrapResult = BootstrapResult(data.optLong("generation"), session.getApiUrl())
                // An offered version newer than this app's opens the update dialog (LacornApp).
                data.optJSONObject("update")?.let { offer ->
                    val update = AppUpdate(offer.optString("url"), offer.optString("version"), offer.optBoolean("required"), offer.optString("changelog"), offer.optString("sha256"))
                    val installed = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
                    if (isNewerVersion(update.version, installed)) mainHandler.post { AppState.update.value = update }
                }
            }
        }
    }

    /** Whether dotted [offered] (e.g. 1.8.0) is above [installed], part by part as numbers. */
    private fun isNewerVersion(offered: String, installed: String): Boolean {
        val a = offered.split('.').map { it.toIntOrNull() ?: 0 }
        val b = installed.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val difference = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            if (difference != 0) return difference > 0
        }
        return false
    }

    companion object {
        /** How long a cached GET answer is reused. */
        const val CACHE_TTL_MS = 60_000L
    }
}
