/*
 * Forwards its stored item id, five state holders and the JSONObject to UiHelpers.vote. The final
 * string argument is chosen from classId.
 */
package app.ui2;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

// Sends a "like" vote for classId 0 and a "dislike" vote otherwise.
public final class VoteAction implements Function0 {
    public final int classId;
    public final int itemId;
    public final MutableIntState scrollState;
    public final MutableIntState flagState;
    public final MutableState sourceState;
    public final MutableState listState;
    public final MutableState targetState;
    public final JSONObject state;

    /**
     * Parameter order differs from field order: scrollState and flagState follow listState here,
     * and the JSONObject comes just before classId. All values are stored unchanged.
     */
    public VoteAction(int itemId, MutableState listState, MutableIntState scrollState, MutableIntState flagState, MutableState sourceState, MutableState targetState, JSONObject state, int classId) {
        this.classId = classId;
        this.itemId = itemId;
        this.listState = listState;
        this.scrollState = scrollState;
        this.flagState = flagState;
        this.sourceState = sourceState;
        this.targetState = targetState;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects "like"; 1, negatives and every other value fall to default and send
        // "dislike".
        switch (this.classId) {
            case 0:
                UiHelpers.vote(this.itemId, this.listState, this.scrollState, this.flagState, this.sourceState, this.targetState, this.state, "like");
                return Unit.INSTANCE;
            default:
                UiHelpers.vote(this.itemId, this.listState, this.scrollState, this.flagState, this.sourceState, this.targetState, this.state, "dislike");
                return Unit.INSTANCE;
        }
    }
}
