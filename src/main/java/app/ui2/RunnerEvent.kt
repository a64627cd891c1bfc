/*
 * Immutable value pairing an integer t with an action string.
 */
package app.ui2

data class RunnerEvent(val t: Int, val action: String)
