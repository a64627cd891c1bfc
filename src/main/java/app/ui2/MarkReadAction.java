/*
 * A zero-argument action with two behaviours, chosen by which constructor built it. Variant 0
 * requests the media of the dialog whose id is in dialogs and passes messages and error to
 * ResponseHandler kind 11. Variant 1 posts notifications/read-all and gives the response to
 * TargetActionHandler with all four states.
 */
package app.ui2;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class MarkReadAction implements Function0 {
    public final MutableIntState dialogs;
    // Selects which action this instance performs
    public final int variant;
    public final MutableState loading;
    public final MutableState messages;
    public final MutableState error;

    /**
     * The parameter order alone selects the variant: dialogs first gives 0, and dialogs last gives
     * 1.
     */
    public MarkReadAction(MutableIntState dialogs, MutableState loading, MutableState messages, MutableState error) {
        this.variant = 0;
        this.dialogs = dialogs;
        this.loading = loading;
        this.messages = messages;
        this.error = error;
    }

    public MarkReadAction(MutableState loading, MutableState messages, MutableState error, MutableIntState dialogs) {
        this.variant = 1;
        this.loading = loading;
        this.messages = messages;
        this.error = error;
        this.dialogs = dialogs;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    MutableIntState dialogs = this.dialogs;
                    // Nothing happens when dialogs.getIntValue() is zero or below. messages is cleared
                    // before the request so old media is not shown while loading.
                    if (dialogs.getIntValue() > 0) {
                        Boolean bool = Boolean.TRUE;
                        this.loading.setValue(bool);
                        MutableState messages = this.messages;
                        messages.setValue(null);
                        // The id is read a second time here for the path rather than kept from the
                        // check. loading is set to true but is not reset in this method.
                        AppState.getApi().get(o0.f_2.f(dialogs.getIntValue(), "messages/dialogs/", "/media"), new ResponseHandler(11, messages, error));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // There is no guard in this branch, so each call sets loading to true and
                    // sends a new POST.
                    Boolean bool = Boolean.TRUE;
                    MutableState loading = this.loading;
                    loading.setValue(bool);
                    AppState.getApi().post("notifications/read-all", new JSONObject(), false, new TargetActionHandler(loading, this.messages, error, this.dialogs));
                    return Unit.INSTANCE;
                }
        }
    }
}
