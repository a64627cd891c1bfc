// Stand-in for androidx.media3.common.MediaItem (media3 is served only by Google's Maven, not
// reachable here): a playable item by its address, with only the members that built files use.
package androidx.media3.common;

import android.net.Uri;

public final class MediaItem {
    /** The item's address (media3 keeps it as localConfiguration.uri). */
    public final Uri uri;

    private MediaItem(Uri uri) {
        this.uri = uri;
    }

    /** An item played from [uri]. */
    public static MediaItem fromUri(String uri) {
        return new MediaItem(Uri.parse(uri));
    }
}
