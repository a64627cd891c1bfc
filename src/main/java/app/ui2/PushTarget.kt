package app.ui2

/**
 * Value holder. Data class equality and copy cover all seven fields; text (a preview that a
 * wall-post target shows) is empty unless given.
 */
data class PushTarget(
    val route: String,
    val targetType: String,
    val targetId: Int,
    val dialogId: Int,
    val messageId: Int,
    val commentId: Int,
    val text: String = "",
)
