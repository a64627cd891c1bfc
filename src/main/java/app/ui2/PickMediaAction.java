/*
 * Starts the supplied picker launcher with a fixed array of MIME types. The index set at
 * construction picks the array, and nothing changes after construction.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.activity.compose.ManagedActivityResultLauncher;

/**
 * Launches the ManagedActivityResultLauncher with a MIME type filter chosen by index.
 */
public final class PickMediaAction implements Function0 {
    public final int index;
    public final ManagedActivityResultLauncher host;

    public PickMediaAction(ManagedActivityResultLauncher mediaPicker, int index) {
        this.index = index;
        this.host = mediaPicker;
    }

    @Override
    public final Object invoke() {
        // Indices 0 and 1 both pass JPEG, PNG and WebP, and every other value, negatives included,
        // passes the image, video and audio wildcards. A new array is built on each call.
        switch (this.index) {
            case 0:
                this.host.launch(new String[]{"image/jpeg", "image/png", "image/webp"});
                return Unit.INSTANCE;
            case 1:
                this.host.launch(new String[]{"image/jpeg", "image/png", "image/webp"});
                return Unit.INSTANCE;
            default:
                this.host.launch(new String[]{"image/*", "video/*", "audio/*"});
                return Unit.INSTANCE;
        }
    }
}
