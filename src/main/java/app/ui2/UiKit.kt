package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import shim.given
import shim.runIn

/** Pieces that compiled-form screens draw with (EpisodeCard's cover and button). */
object UiKit {
    /**
     * A cover image in compiled form (EpisodeCard): the picture at [url] in [modifier], cropped
     * unless [contentScale] is given (mask bit 2 leaves it out).
     */
    @JvmStatic
    fun coverImage(url: String, modifier: Modifier?, contentScale: ContentScale?, composer: Composer, changed: Int, mask: Int) = runIn(composer) {
        UiHelpers.loadImage(url, mask.given(1, modifier, null) ?: Modifier, mask.given(2, contentScale, null) ?: ContentScale.Crop)
    }

    /** The face of EpisodeCard's button, which shares the episode (JsonContextAction kind 3). */
    @JvmField
    val iconButtonContent: @Composable () -> Unit = { Icon(Icons.Filled.Share, "Поделиться") }
}
