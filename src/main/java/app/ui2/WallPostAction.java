/*
 * Click handler that closes a sheet by setting its state to null and passes the post to a
 * callback.
 */
package app.ui2;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

// Post click handler: mode 0 passes a "Пост:<id>" reference to the callback, other modes pass the post itself.
public final class WallPostAction implements Function0 {
    public final Function1 callback;
    public final JSONObject post;
    public final MutableState sheetState;
    public final int mode;

    public WallPostAction(Function1 callback, JSONObject post, MutableState sheetState, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.post = post;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        // Mode 0 clears the sheet before the callback runs. Other modes call back first, so the
        // callback still sees the old sheet value.
        switch (this.mode) {
            case 0:
                this.sheetState.setValue(null);
                // optInt yields 0 when the post has no "id", giving "Пост:0"; id 42 gives
                // "Пост:42".
                this.callback.invoke("Пост:" + this.post.optInt("id"));
                break;
            default:
                this.callback.invoke(this.post);
                this.sheetState.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
