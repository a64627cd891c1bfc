/*
 * Callback that sets a counter state to 1 through UiHelpers, then calls UiHelpers.loadDrafts with
 * the stored index and four state holders.
 */
package app.ui2;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Все режимы делают одно и то же: выставляют счётчик в 1 и вызывают loadDrafts.
public final class PlaybackAction implements Function0 {
    private final int mode;
    private final MutableState first;
    private final MutableState second;
    private final MutableState third;
    private final MutableState fourth;
    private final MutableIntState flag;
    private final int index;

    /**
     * mode is stored but never changes what invoke runs; index is fixed at construction, so each
     * instance always targets the same index.
     */
    public PlaybackAction(int index, int mode, MutableState first, MutableState second,
            MutableState third, MutableState fourth, MutableIntState flag) {
        this.mode = mode;
        this.flag = flag;
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0:
                UiHelpers.setCounter(flag, 1);
                // index goes to loadDrafts unchanged, and the counter state is not among
                // loadDrafts' arguments.
                UiHelpers.loadDrafts(index, first, second, third, fourth);
                break;
            case 1:
                UiHelpers.setCounter(flag, 1);
                UiHelpers.loadDrafts(index, first, second, third, fourth);
                break;
            default:
                UiHelpers.setCounter(flag, 1);
                UiHelpers.loadDrafts(index, first, second, third, fourth);
        }
        return Unit.INSTANCE;
    }
}
