/*
 * Zero-argument action that calls UiHelpers.downloadMedia with the stored context and url, passing
 * true for mode 0 and false for any other mode, and then returns Unit.
 */
package app.ui2;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UrlOpenAction implements Function0 {
    public final int mode;
    public final Context context;
    public final String url;

    /**
     * mode is the last parameter, after context and url.
     */
    public UrlOpenAction(Context context, String url, int mode) {
        this.mode = mode;
        this.context = context;
        this.url = url;
    }

    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                Context context = this.context;
                String url = this.url;
                UiHelpers.downloadMedia(context, url, true);
                break;
            }
            default: {
                Context context = this.context;
                String url = this.url;
                UiHelpers.downloadMedia(context, url, false);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
