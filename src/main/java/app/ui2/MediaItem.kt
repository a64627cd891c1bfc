package app.ui2

/**
 * A medium uploaded to a post (ContentLambda kind 3 appends one per successful upload; ContentSlot
 * kind 1 draws it by type: image, audio or video).
 */
data class MediaItem(@JvmField val url: String, @JvmField val type: String, @JvmField val name: String, @JvmField val id: Int)
