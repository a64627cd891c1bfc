package app.ui2

import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import org.json.JSONObject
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

    /** A list's row when it has no entries (ContentLambda kind 0). */
    @JvmField
    val emptyListItem: @Composable LazyItemScope.() -> Unit = { EmptyCollectionNotice() }

    /**
     * One picked file's upload (ContentLambda kind 4, then [next] for the file after it): sent
     * through MediaUploadTask (`POST feed/media`, its thread), [uploading] meanwhile with [progress]
     * following it; its answer goes to ContentLambda kind 3 (the file joins [media], or a failure's
     * message shows and [failed] keeps the file), which then runs [next].
     */
    @JvmStatic
    fun uploadMedia(
        uploading: MutableState<*>, progress: MutableFloatState, failed: MutableState<*>, current: MutableState<*>,
        media: MutableState<List<*>>, message: MutableState<*>, isError: MutableState<*>, uri: Uri, next: () -> Any?,
    ) {
        @Suppress("UNCHECKED_CAST")
        (uploading as MutableState<Any?>).value = true
        progress.floatValue = 0f
        upload("feed/media", uri, progress, ContentLambda(next, uploading, current, media, uri, failed, message, isError, 3))
    }

    /**
     * Sends the file at [uri] to [path] (MediaUploadTask on its own thread: multipart, the file in
     * "file"), [progress] following it; [answer] gets the server's answer or the failure.
     */
    @JvmStatic
    fun upload(path: String, uri: Uri, progress: Any?, answer: (Result<JSONObject>) -> Any?) {
        val task = MediaUploadTask(AppState.api, uri, ConnectionHolder(), AppState.session.getUserId(), app.actions.UploadCallback(0, progress), object : GroupCreateCallback {
            override fun onSuccess(data: JSONObject) { answer(Result.success(data)) }

            override fun onError(error: Throwable) { answer(Result.failure<JSONObject>(error)) }
        }, path)
        Thread(task, "media-upload").start()
    }
}
