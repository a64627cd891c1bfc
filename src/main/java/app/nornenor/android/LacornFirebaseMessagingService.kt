/*
 * Turns each incoming push message into a system notification that opens MainActivity at a chosen
 * route. The payload's type picks one of the channels created in LacornApplication. The title and
 * body come from the notification part first, then from the data fields, then from fixed text. IDs
 * from the data map are copied into intent extras, which MainActivity.handleLaunchIntent reads
 * back under the same keys.
 */
package app.nornenor.android

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.ui2.AppHelpers

class LacornFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        val type = data["type"].orEmpty()
        // An explicit route wins; otherwise type "message" maps to "messages" and anything else,
        // e.g. "gift" with no route, maps to "notifications".
        val route = data["route"] ?: if (type == "message") "messages" else "notifications"
        // Notification channel for the message type
        val const = when (type) {
            "message" -> "lacorn_messages"
            "comment" -> "lacorn_comments"
            "comment_reply" -> "lacorn_comments"
            "like" -> "lacorn_social"
            "sympathy" -> "lacorn_social"
            "gift" -> "lacorn_social"
            "transfer" -> "lacorn_social"
            "feed_reminder" -> "lacorn_feed"
            else -> "lacorn_updates"
        }
        val title = message.notification?.title ?: data["title"] ?: "Lakorn365"
        val body = message.notification?.body
            ?: data["body"]
            ?: "У вас новое уведомление"

        val intent = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("lacorn_route", route)
            putExtra("lacorn_target_type", data["target_type"].orEmpty())
            // A missing or non-numeric value becomes 0 through toIntOrNull, so "abc" falls back to
            // reference_id and then to 0, which handleLaunchIntent also uses as its default.
            putExtra("lacorn_target_id", data["target_id"]?.toIntOrNull() ?: data["reference_id"]?.toIntOrNull() ?: 0)
            putExtra("lacorn_dialog_id", data["dialog_id"]?.toIntOrNull() ?: 0)
            putExtra("lacorn_message_id", data["message_id"]?.toIntOrNull() ?: 0)
            putExtra("lacorn_comment_id", data["comment_id"]?.toIntOrNull() ?: 0)
        }

        // This id is both the PendingIntent request code and the notification id, so a repeated
        // notification_id replaces the earlier notification and, with FLAG_UPDATE_CURRENT,
        // refreshes its extras. Without either key, the current time gives a distinct id.
        val id = (data["notification_id"] ?: data["message_id"] ?: System.currentTimeMillis().toString()).hashCode()
        val pending = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val notification = NotificationCompat.Builder(this, const)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pending)
            .build()

        // Any exception from notify is discarded, so the message is dropped silently instead of
        // crashing the service.
        runCatching { NotificationManagerCompat.from(this).notify(id, notification) }
    }

    override fun onNewToken(token: String) {
        // The new token is saved before registerPushToken runs.
        AppHelpers.saveFcmToken(token)
        AppHelpers.registerPushToken()
    }
}
