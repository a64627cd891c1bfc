package app.ui2

/**
 * Value holder. Data class equality and copy cover all six fields.
 */
data class PushTarget(
    val route: String,
    val targetType: String,
    val targetId: Int,
    val dialogId: Int,
    val messageId: Int,
    val commentId: Int,
)
