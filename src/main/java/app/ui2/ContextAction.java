package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * R8 merged lambdas of different result types into this class: mode 0 is an action (Unit), the
 * other modes give the cache directory (a File). R is the result type its caller expects.
 */
public final class ContextAction<R> implements Function0<R> {
    public final int mode;
    public final Context context;

    /** The image at [url] opened in a viewer app (ComposeScreenLambda variant 1's open button). */
    public final String url;

    public ContextAction(Context context, int mode) {
        this(context, null, mode);
    }

    public ContextAction(Context context, String url, int mode) {
        this.mode = mode;
        this.context = context;
        this.url = url;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final R invoke() {
        if (url != null) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return (R) Unit.INSTANCE;
        }
        switch (mode) {
            case 0 -> {
                // Opens the web login page on the configured API host.
                Uri uri = Uri.parse(AppState.getApi().getBaseUrl());
                // Only the scheme and host of the base URL are kept. Any port, path or query is
                // dropped before /login/?app=1 is appended.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(uri.getScheme() + "://" + uri.getHost() + "/login/?app=1")));
                return (R) Unit.INSTANCE;
            }
            case 1 -> {
                // Modes 1 and up behave the same. They create the cache directory if needed and
                // return it, or throw IllegalStateException when getCacheDir returns null. The
                // result of mkdirs is ignored, so the directory is returned even if creation
                // failed.
                Bitmap.Config[] configs = d8.e_2.a;
                File cacheDir = context.getCacheDir();
                if (cacheDir != null) {
                    cacheDir.mkdirs();
                    return (R) cacheDir;
                }
                throw new IllegalStateException("cacheDir == null");
            }
            default -> {
                Bitmap.Config[] configs = d8.e_2.a;
                File cacheDir = context.getCacheDir();
                if (cacheDir != null) {
                    cacheDir.mkdirs();
                    return (R) cacheDir;
                }
                throw new IllegalStateException("cacheDir == null");
            }
        }
    }
}
