/*
 * Immutable value holding a generation number and an API URL, compared by value.
 */
package app.ui2

data class BootstrapResult(val generation: Long, val apiUrl: String)
