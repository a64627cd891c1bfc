/*
 * Turns API request URLs, errors and screen names into AppMetrica events. normalizeRoute strips
 * the query, outer slashes and slash-preceded numeric segments; actionFor maps that route to an
 * action label, and requestParams bundles both with the method. Every report passes through
 * reportEvent, which cleans the event name, keys and values before sending. Failures inside the
 * SDK calls are caught and passed to ErrorLogger instead of being thrown. The only state is the
 * two regexes, which are built once and reused.
 */
package app.ui2

import io.appmetrica.analytics.AppMetrica
import logging.ErrorLogger
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale

internal object AnalyticsHelper {
    /**
     * Matches an all-digit segment that follows a slash and ends at a slash or the string end. For
     * example, "users/42/friends" becomes "users/{id}/friends". Because the route is trimmed
     * first, a leading segment such as "42/x" has no slash before it and stays as it is.
     */
    private val numericIdPattern = Regex("(?<=/)[0-9]+(?=/|$)")
    /**
     * Lists the characters kept in string values: Latin and Cyrillic letters, digits, underscore,
     * dot, colon, slash, space and hyphen. Every other character is deleted.
     */
    private val invalidCharsPattern = Regex("[^a-zA-Z0-9а-яА-ЯёЁ_.:/ -]")

    fun actionFor(url: String): String {
        val route = normalizeRoute(url)
        // The first matching branch wins, so order matters. "feed/drafts/{id}/publish" must be
        // tested before the plain drafts prefix, and "achievements/daily/claim" before the generic
        // achievements "/claim". Unmatched routes fall back to their first segment, so
        // "profile/{id}" gives "profile", and an empty route gives "unknown".
        return when {
            route == "auth/login" -> "login"
            route == "auth/register" -> "register"
            route.contains("/favorite") -> "favorite"
            route.contains("/comments") -> "comment"
            route.contains("/vote") -> "vote"
            route.contains("/bookmark") -> "bookmark"
            route.startsWith("messages/send") -> "message_send"
            route.contains("/reactions") -> "message_reaction"
            route.startsWith("messages/groups") -> "group_chat_create"
            route.startsWith("premium/purchase") -> "premium_purchase"
            route.startsWith("premium/gift") -> "premium_gift"
            route.startsWith("wallet/promocode") -> "promocode_activate"
            route.startsWith("gifts/send") -> "gift_send"
            route.startsWith("marketplace/buy") -> "marketplace_buy"
            route.startsWith("marketplace/list") -> "marketplace_list"
            route.startsWith("marketplace/unlist") -> "marketplace_unlist"
            route.contains("/sympathy") -> "sympathy"
            route.contains("/friend") -> "friendship"
            route.startsWith("feed/drafts") && route.endsWith("/publish") -> "post_publish"
            route.startsWith("feed/drafts") -> "draft_save"
            route.startsWith("feed/media") -> "post_media_upload"
            route.startsWith("folders") && route.endsWith("/copy") -> "folder_copy"
            route.startsWith("folders") -> "folder_change"
            route.startsWith("groups") -> "group_change"
            route.startsWith("achievements/daily/claim") -> "daily_reward_claim"
            route.startsWith("achievements") && route.endsWith("/claim") -> "achievement_claim"
            route.startsWith("recommendations/feedback") -> "recommendation_feedback"
            route.startsWith("presence") -> "presence_change"
            route.startsWith("notifications") -> "notification_read"
            else -> route.substringBefore('/').ifBlank { "unknown" }
        }
    }

    /**
     * Example: "/posts/123/comments?page=2" becomes "posts/123/comments" and then
     * "posts/{id}/comments". The 96-character cap is applied after the replacement.
     */
    fun normalizeRoute(url: String): String = url
        .substringBefore('?')
        .trim('/')
        .replace(numericIdPattern, "{id}")
        .take(96)

    fun requestParams(method: String, url: String): Map<String, String> {
        return mapOf(
            "method" to method.uppercase(Locale.ROOT),
            "action" to actionFor(url),
            "route" to normalizeRoute(url)
        )
    }

    /**
     * SocketTimeoutException is a subclass of IOException, so it has to be checked first or it
     * would be reported as "network".
     */
    fun errorType(error: Throwable): String = when (error) {
        is SocketTimeoutException -> "timeout"
        is IOException -> "network"
        is IllegalStateException -> "api"
        else -> error.javaClass.simpleName.lowercase(Locale.ROOT).take(48)
    }

    fun reportEvent(name: String, parameters: Map<String, Any?>) {
        // The name is trimmed and cut to 64 characters. A blank name drops the whole event without
        // any report.
        val eventName = name.trim().take(64)
        if (eventName.isEmpty()) return
        // Each key is lowercased, every character outside a-z, 0-9 and underscore becomes "_", and
        // the result is cut to 48 characters. Blank keys are skipped. Keys that collide after
        // cleaning, such as "User-Id" and "user_id", keep the value of the later entry.
        val safeParameters = parameters.entries.mapNotNull { (key, value) ->
            val safeKey = key.lowercase(Locale.ROOT)
                .replace(Regex("[^a-z0-9_]"), "_")
                .take(48)
                .takeIf { it.isNotBlank() }
                ?: return@mapNotNull null
            // Null becomes an empty string, numbers and booleans pass through unchanged, and
            // anything else is stringified, filtered and capped at 120 characters.
            val safeValue = when (value) {
                null -> ""
                is Boolean, is Int, is Long, is Float, is Double -> value
                else -> value.toString()
                    .replace(invalidCharsPattern, "")
                    .take(120)
            }
            safeKey to safeValue
        }.toMap()
        runCatching {
            AppMetrica.reportEvent(eventName, safeParameters)
        }.onFailure { ErrorLogger.log(it) }
    }

    fun reportScreenView(screen: String, parameters: Map<String, Any?>) {
        // The map on the right of "+" wins on duplicate keys, so a "screen" entry in parameters
        // replaces the screen argument.
        reportEvent("screen_view", mapOf("screen" to screen) + parameters)
    }

    fun identifyUser(userId: Int, premium: Boolean?) {
        // Ids below 1 are ignored completely. Neither the profile ID nor the event is sent.
        if (userId < 1) return
        runCatching { AppMetrica.setUserProfileID(userId.toString()) }.onFailure { ErrorLogger.log(it) }
        reportEvent("user_identified", mapOf("premium" to premium, "user_id" to userId))
    }

    fun reportNonFatal(area: String, error: Throwable, details: Map<String, Any?>) {
        // Details are added last, so they can override "area" or "type". The event is sent before
        // the error report, and each call is guarded on its own.
        reportEvent("non_fatal_error", mapOf("area" to area, "type" to errorType(error)) + details)
        runCatching {
            AppMetrica.reportError(area.take(64), error)
        }.onFailure { ErrorLogger.log(it) }
    }
}
