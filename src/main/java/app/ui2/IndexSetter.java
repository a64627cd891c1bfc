package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;

/**
 * Click handler of a tab chip: selects the tab by writing its value into the selection state.
 * The kind tells which tab row built it (TabRow variant 0 or 1); both select the same way. The
 * catalog filter sheet's year chips (ListItemContent5 variant 1) pass kind 0 as well.
 */
public final class IndexSetter implements Function0 {
    public final int index;
    public final int kind;
    public final MutableIntState selection;

    public IndexSetter(int index, int kind, MutableIntState selection) {
        this.index = index;
        this.kind = kind;
        this.selection = selection;
    }

    @Override
    public final Object invoke() {
        this.selection.setIntValue(this.index);
        return Unit.INSTANCE;
    }
}
