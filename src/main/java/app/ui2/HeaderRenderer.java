package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays a RepeatSkeletons call. The padding argument comes after the cache key.
 */
public final class HeaderRenderer implements Function2 {
    public final m1.q_2 modifier;
    public final int paddingStart;
    public final int changedFlags;
    public final int padding;

    public HeaderRenderer(m1.q_2 modifier, int paddingStart, int changedFlags, int padding) {
        this.modifier = modifier;
        this.paddingStart = paddingStart;
        this.changedFlags = changedFlags;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The | 1 forces the lowest bit before H. For example, 4 becomes 5.
        int iCacheKey = v0.f_2.H(this.changedFlags | 1);
        CatalogScreen.RepeatSkeletons(this.modifier, this.paddingStart, (v0.e0_2) obj, iCacheKey, this.padding);
        return Unit.INSTANCE;
    }
}
