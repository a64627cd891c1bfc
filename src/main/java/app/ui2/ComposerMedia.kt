/*
 * Immutable value holding one media attachment's id, url, type and name.
 */
package app.ui2

data class ComposerMedia(val id: Int, val url: String, val type: String, val name: String)
