/*
 * Applies a selection by index when invoked, and kind decides the effect. Kinds 0 and 1 clear a
 * Boolean state and then pass the index to a Function1 callback. Every other kind stores the index
 * in an int state and reports a "player_selected" analytics event with the title's id and the
 * index. The fields are final and set at construction, so each instance repeats the same action.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.collections.MapsKt;

public final class PlayerSelectAction implements Function0 {
    public final int kind;
    public final int index;
    /**
     * Holds a Function1 for kinds 0 and 1 and a MediaTitle for any other kind; invoke casts it
     * without checking which it holds.
     */
    public final Object target;
    public final MutableState state;

    /**
     * Fixes kind to 2, so invoke casts target to MediaTitle and state to MutableIntState.
     */
    public PlayerSelectAction(int index, MediaTitle target, MutableIntState state) {
        kind = 2;
        this.index = index;
        this.target = target;
        this.state = state;
    }

    public PlayerSelectAction(Function1 target, int index, MutableState state, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        Object target = this.target;
        int index = this.index;
        switch (kind) {
            case 0: {
                Function1 onSelected = (Function1) target;
                // The flag is cleared before the callback runs, so the callback already sees it as
                // false.
                state.setValue(Boolean.FALSE);
                onSelected.invoke(index);
                return unit;
            }
            case 1: {
                Function1 onSelected = (Function1) target;
                UiHelpers.setBooleanState(state, false);
                onSelected.invoke(index);
                return unit;
            }
            // Any kind other than 0 or 1 lands here and casts target to MediaTitle.
            default: {
                Pair[] params = new Pair[2];
                MediaTitle item = (MediaTitle) target;
                ((MutableIntState) state).setIntValue(index);
                AnalyticsHelper tracker = AnalyticsHelper.INSTANCE;
                Integer titleId = item.id;
                // For title id 42 and index 3, the event map is {title_id=42, player_index=3}.
                params[0] = new Pair("title_id", titleId);
                Integer playerIndex = index;
                params[1] = new Pair("player_index", playerIndex);
                tracker.reportEvent("player_selected", MapsKt.mapOf(params));
                return unit;
            }
        }
    }
}
