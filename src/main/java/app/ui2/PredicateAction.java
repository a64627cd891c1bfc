/*
 * Runs one of two yes/no checks on a LazyGridState as a Function0 that returns a Boolean; kind
 * picks the check. Kind 0 reports whether the grid has scrolled away from its start. Any other
 * kind reports whether the last visible item is near the end of the data.
 */
package app.ui2;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo;
import androidx.compose.foundation.lazy.grid.LazyGridState;

public final class PredicateAction implements Function0 {
    public final int kind;
    public final LazyGridState viewModel;

    public PredicateAction(LazyGridState viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int k = kind;
        LazyGridState vm = viewModel;
        Object result;
        switch (k) {
            case 0: {
                int a = vm.getFirstVisibleItemIndex();
                boolean exceeded = false;
                // The result is true once the first visible index is above 0, or at index 0 once
                // the scroll offset passes 72; for example, offset 72 gives false and 73 gives
                // true.
                if (a > 0) {
                    exceeded = true;
                }
                if (!exceeded) {
                    int b = vm.getFirstVisibleItemScrollOffset();
                    if (b > 72) {
                        exceeded = true;
                    }
                }
                result = Boolean.valueOf(exceeded);
                return result;
            }
            default: {
                LazyGridLayoutInfo stateP = vm.getLayoutInfo();
                List items = (List) stateP.getVisibleItemsInfo();
                LazyGridItemInfo last = (LazyGridItemInfo) CollectionsKt.lastOrNull(items);
                // With no visible items the index defaults to 0.
                int index = 0;
                if (last != null) {
                    index = last.getIndex();
                }
                int total = stateP.getTotalItemsCount();
                boolean terminal = false;
                // An empty grid always gives false. With 20 items the threshold is 15, so a last
                // visible index of 15 or more gives true. With 5 or fewer items the threshold is 0
                // or less, so any index qualifies.
                if (total > 0) {
                    int threshold = total - 5;
                    if (index >= threshold) {
                        terminal = true;
                    }
                }
                result = Boolean.valueOf(terminal);
                return result;
            }
        }
    }
}
