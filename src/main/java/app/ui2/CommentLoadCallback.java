/*
 * Callback that refreshes a dialog through UiHelpers.loadDialog. Mode 0 ignores its argument and
 * always reloads. Any other mode passes the argument through ob.j_2.value and reloads only when
 * the result is not a Result.Failure. A failure's message, or an empty string, is written into
 * errorState.
 */
package app.ui2;

import org.json.JSONObject;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class CommentLoadCallback implements Function1 {
    public final int mode;
    public final int index;
    public final MutableState errorState;
    public final MutableIntState layout;
    public final MutableState commentsState;

    /**
     * mode is the last parameter here, while CommentDeleteCallback takes it second.
     */
    public CommentLoadCallback(int index, MutableState errorState, MutableIntState layout, MutableState commentsState, int mode) {
        this.mode = mode;
        this.index = index;
        this.errorState = errorState;
        this.layout = layout;
        this.commentsState = commentsState;
    }

    public final Object invoke(Object p1) {
        switch (this.mode) {
            case 0: {
                // The passed value is not inspected on this path, so a failure still triggers the
                // reload.
                UiHelpers.loadDialog(index, this.errorState, commentsState, layout);
                return Unit.INSTANCE;
            }
            default: {
                Object value = ob.j_2.value(p1);
                if (!(value instanceof Result.Failure)) {
                    JSONObject comment = (JSONObject) value;
                    UiHelpers.loadDialog(index, errorState, commentsState, layout);
                }
                Throwable error = ob.j_2.a(value);
                if (error != null) {
                    String msg = error.getMessage();
                    this.errorState.setValue(msg != null ? msg : "");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
