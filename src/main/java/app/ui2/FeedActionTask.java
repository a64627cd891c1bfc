/*
 * Runs one feed action, chosen by the action code, each time it is invoked as a no-argument
 * function, and returns Unit. Action 0 sends a DELETE or a POST depending on the current flag,
 * actions 1 and 3 or above post a copy request, and action 2 only clears a stored preference. The
 * request branches hand flagState and textState to a ResponseHandler or ResultHandler3 with a
 * numeric code, so any result can be written back into the same two states.
 */
package app.ui2;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class FeedActionTask implements Function0 {
    public final int action;
    public final int feedId;
    public final MutableState flagState;
    public final MutableState textState;

    /**
     * The first int becomes feedId and the second becomes action, the reverse of the field order,
     * so callers must pass the feed id first.
     */
    public FeedActionTask(int i, int i2, MutableState mutableState, MutableState mutableState2) {
        this.action = i2;
        this.feedId = i;
        this.flagState = mutableState;
        this.textState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                MutableState mutableState = this.flagState;
                boolean zBooleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                int feedId = this.feedId;
                MutableState textState = this.textState;
                // A true flag sends a DELETE and a false flag sends a POST to the same path, with
                // handler code 0 or 1 respectively.
                if (zBooleanValue) {
                    AppState.getApi().delete(o0.f_2.f(feedId, "feed/", "/bookmark"), new ResponseHandler(0, mutableState, textState));
                } else {
                    AppState.getApi().post(o0.f_2.f(feedId, "feed/", "/bookmark"), new JSONObject(), false, new ResponseHandler(1, mutableState, textState));
                }
                return Unit.INSTANCE;
            case 1:
                Boolean boolean1 = Boolean.TRUE;
                MutableState mutableState2 = this.flagState;
                // The flag is set true and the text cleared before the request goes out, so both
                // change even if no response ever arrives.
                mutableState2.setValue(boolean1);
                MutableState mutableState22 = this.textState;
                mutableState22.setValue("");
                AppState.getApi().post(o0.f_2.f(this.feedId, "folders/", "/copy"), new JSONObject(), true, new ResponseHandler(18, mutableState2, mutableState22));
                break;
            case 2:
                // commit() writes synchronously, so the pending entry is already removed when the
                // two states are reset.
                AppState.getAppContext().getSharedPreferences("donation_" + this.feedId, 0).edit().remove("pending").commit();
                this.flagState.setValue(null);
                this.textState.setValue("");
                break;
            default:
                MutableState mutableState3 = this.flagState;
                // Setting the flag true before posting means that a second invoke while the flag
                // is still true sends no second request.
                if (!((Boolean) mutableState3.getValue()).booleanValue()) {
                    mutableState3.setValue(Boolean.TRUE);
                    AppState.getApi().post(o0.f_2.f(this.feedId, "folders/", "/copy"), new JSONObject(), true, new ResultHandler3(22, mutableState3, this.textState));
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
