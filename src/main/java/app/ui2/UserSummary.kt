/*
 * Immutable user snapshot; data class equality compares all five fields.
 */
package app.ui2

data class UserSummary(
    val id: Int,
    val name: String,
    val avatar: String,
    val premium: Boolean,
    val balance: Double,
)
