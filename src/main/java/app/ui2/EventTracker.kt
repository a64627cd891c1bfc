/*
 * Batches recommendation events in memory and posts them as a JSON array to
 * recommendations/events. trackEvent queues one event under eventLock, then either flushes at once
 * when 20 are queued or restarts a 12-second main-looper timer, so sending follows a quiet period.
 * flushEvents takes at most the 50 oldest; both do nothing while logged out.
 */
package app.ui2

import android.os.Handler
import android.os.Looper
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

/** Трекинг eventов для рекоммендаций. */
object EventTracker {
    /**
     * Generated once when the object initialises, so every event from one process shares it.
     */
    private val sessionId0 = UUID.randomUUID().toString()
    private val pendingEvents = mutableListOf<JSONObject>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val eventLock = Any()
    private const val FLUSH_INTERVAL_MS = 12_000L
    private const val MAX_BATCH_SIZE = 20

    private val flushTask = Runnable { flushEvents() }

    @JvmStatic
    fun trackEvent(
        eventType: String,
        itemType: String,
        itemId: Int,
        authorId: Int = 0,
        dwellMs: Long = 0L
    ) {
        val role = itemId < 1
        if (role) return
        if (!AppState.session.isLoggedIn()) return
        val obj = JSONObject()
            .put("event_type", eventType)
            .put("item_type", itemType)
            .put("item_id", itemId)
            .put("session_id", sessionId0)
            .put("request_id", UUID.randomUUID().toString())
        if (authorId > 0) obj.put("author_id", authorId)
        // Clamped, so 3_000_000_000 is sent as 2_147_483_647.
        if (dwellMs > 0) obj.put("dwell_ms", dwellMs.coerceAtMost(Int.MAX_VALUE.toLong()))
        val flushNow: Boolean
        synchronized(eventLock) {
            pendingEvents.add(obj)
            flushNow = pendingEvents.size >= MAX_BATCH_SIZE
        }
        mainHandler.removeCallbacks(flushTask)
        if (flushNow) {
            flushEvents()
        } else {
            mainHandler.postDelayed(flushTask, FLUSH_INTERVAL_MS)
        }
    }

    @JvmStatic
    fun flushEvents() {
        if (!AppState.session.isLoggedIn()) return
        val batch: List<JSONObject>
        synchronized(eventLock) {
            if (pendingEvents.isEmpty()) return
            batch = pendingEvents.take(50)
            repeat(batch.size) { pendingEvents.removeAt(0) }
        }
        val arr = JSONArray()
        batch.forEach { arr.put(it) }
        AppState.api.post(
            "recommendations/events",
            JSONObject().put("events", arr),
            false,
            ListContentBuilder(1, batch)
        )
    }
}
