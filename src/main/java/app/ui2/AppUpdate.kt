/*
 * Immutable value grouping an update's url, version, required flag, changelog and sha256.
 */
package app.ui2

data class AppUpdate(val url: String, val version: String, val required: Boolean, val changelog: String, val sha256: String)
