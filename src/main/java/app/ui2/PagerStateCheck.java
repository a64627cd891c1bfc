package app.ui2;

import kotlin.jvm.functions.Function0;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PagerStateCheck implements Function0 {
    public final int variant;
    public final y.u_2 $pagerState;

    public PagerStateCheck(y.u_2 pagerState, int variant) {
        this.variant = variant;
        this.$pagerState = pagerState;
    }

    /**
     * Variants 0 and 1 are true when the entry's a is at least n - 3, so from 17 when n = 20.
     * Variant 0 also needs n > 0 and reads a null entry as 0. Variant 1 gives false for null.
     * Other variants return n.
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                y.l_2 layoutInfo = this.$pagerState.h();
                y.m_2 pageInfo = (y.m_2) CollectionsKt.lastOrNull((List) layoutInfo.k);
                return Boolean.valueOf(layoutInfo.n > 0 && (pageInfo != null ? pageInfo.a : 0) >= layoutInfo.n - 3);
            case 1:
                y.m_2 pageInfo2 = (y.m_2) CollectionsKt.lastOrNull((List) this.$pagerState.h().k);
                return Boolean.valueOf(pageInfo2 != null && pageInfo2.a >= this.$pagerState.h().n - 3);
            default:
                return Integer.valueOf(this.$pagerState.h().n);
        }
    }
}
