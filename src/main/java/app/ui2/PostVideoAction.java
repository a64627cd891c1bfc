/*
 * Zero-argument action built around a source string, a callback and a Boolean MutableState, with
 * two behaviours chosen by the constructor used. Mode 0 clears the state to false and then passes
 * the source to the callback. Mode 1 first reports a video_start event when the text after the
 * last colon parses as a positive integer. It then passes the source to the callback, or sets the
 * state to true when the callback is null.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.text.StringsKt;

public final class PostVideoAction implements Function0 {
    // Set by the constructor used: 0 resets the state and passes the source on, 1 logs a video start first
    public final int mode;
    public final Function1 callback;
    public final MutableState loading;
    public final String source;

    /**
     * Mode 0 constructor; only the order of the first two parameters (callback first) tells it
     * apart from the mode 1 one.
     */
    public PostVideoAction(Function1 callback, String source, MutableState loading) {
        this.mode = 0;
        this.callback = callback;
        this.source = source;
        this.loading = loading;
    }

    public PostVideoAction(String source, Function1 callback, MutableState loading) {
        this.mode = 1;
        this.source = source;
        this.callback = callback;
        this.loading = loading;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Boolean value = Boolean.FALSE;
                MutableState state = this.loading;
                // The state is cleared before the callback runs, so the callback already sees
                // false.
                state.setValue(value);
                this.callback.invoke(this.source);
                return Unit.INSTANCE;
            default:
                // substringAfterLast falls back to the whole source when there is no colon, so
                // "post:42" and "42" both yield 42, while "post:abc" yields null and logs nothing.
                Number parsedId = StringsKt.toIntOrNull(StringsKt.substringAfterLast(this.source, ':', this.source));
                if (parsedId != null) {
                    // Zero and negative ids are dropped, so "post:0" or "post:-5" sends no event.
                    Number num = parsedId.intValue() > 0 ? parsedId : null;
                    if (num != null) {
                        EventTracker.trackEvent("video_start", "post", num.intValue(), 0, 0L);
                    }
                }
                Function1 callback = this.callback;
                MutableState loading = this.loading;
                // Exactly one of the two happens: a null callback marks the state true, otherwise
                // the state is left untouched.
                if (callback == null) {
                    loading.setValue(Boolean.TRUE);
                } else {
                    callback.invoke(this.source);
                }
                return Unit.INSTANCE;
        }
    }
}
