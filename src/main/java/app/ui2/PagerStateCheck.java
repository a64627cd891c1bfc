/*
 * Reads the list state's layout on each call. Variants 0 and 1 report whether the last visible
 * item is among the final three, and any other variant returns the item count.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import java.util.List;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;

public final class PagerStateCheck implements Function0 {
    public final int variant;
    public final LazyListState $pagerState;

    public PagerStateCheck(LazyListState pagerState, int variant) {
        this.variant = variant;
        this.$pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                LazyListLayoutInfo layoutInfo = this.$pagerState.getLayoutInfo();
                LazyListItemInfo pageInfo = (LazyListItemInfo) CollectionsKt.lastOrNull((List) layoutInfo.getVisibleItemsInfo());
                // With 10 items this is true once the last visible index reaches 7. With no items
                // visible the index counts as 0, so only lists of 1 to 3 items pass, and an empty
                // list gives false.
                return Boolean.valueOf(layoutInfo.getTotalItemsCount() > 0 && (pageInfo != null ? pageInfo.getIndex() : 0) >= layoutInfo.getTotalItemsCount() - 3);
            case 1:
                LazyListItemInfo pageInfo2 = (LazyListItemInfo) CollectionsKt.lastOrNull((List) this.$pagerState.getLayoutInfo().getVisibleItemsInfo());
                // Here, having no visible items always gives false, even for short lists.
                return Boolean.valueOf(pageInfo2 != null && pageInfo2.getIndex() >= this.$pagerState.getLayoutInfo().getTotalItemsCount() - 3);
            default:
                return Integer.valueOf(this.$pagerState.getLayoutInfo().getTotalItemsCount());
        }
    }
}
