/*
 * Builds a deck of 24 values, 0 to 11 each twice, and shuffles it in place from a seed, so the
 * same seed always gives the same order. picked holds up to two chosen indices, and matched
 * collects the indices of equal pairs. pick is the call that grows both.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.collections.IntIterator;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class MemoryBoard {
    public final ArrayList deck;
    public Object picked;
    public final LinkedHashSet matched;

    public MemoryBoard(long seed) {
        ArrayList pairs = new ArrayList();
        IntIterator it = RangesKt.until(0, 12).iterator();
        while (it.hasNext()) {
            Integer value = Integer.valueOf(it.nextInt());
            CollectionsKt.addAll(pairs, (Iterable) CollectionsKt.listOf(new Integer[]{value, value}));
        }
        this.deck = (ArrayList) CollectionsKt.toMutableList(pairs);
        this.matched = new LinkedHashSet();
        this.picked = CollectionsKt.emptyList();
        // Fisher-Yates shuffle driven by a Lehmer generator (multiplier 48271, modulus 2^31 - 1)
        long state = RangesKt.coerceIn(seed, 1L, Integer.MAX_VALUE - 1);
        int last = CollectionsKt.getLastIndex(this.deck);
        while (last > 0) {
            long multiplier = 48271;
            long bound = (last + 1);
            state = state * multiplier % Integer.MAX_VALUE;
            // i always lies in 0..last. For seed 1, the first step gives state 48271 and i = 48271
            // % 24 = 7, so positions 23 and 7 swap.
            int i = (int) (state % bound);
            int swapped = ((Number) this.deck.get(last)).intValue();
            this.deck.set(last, this.deck.get(i));
            this.deck.set(i, Integer.valueOf(swapped));
            last--;
        }
    }

    public final boolean pick(int index) {
        if (index < 0 || index >= this.deck.size() || this.matched.contains(Integer.valueOf(index)) || ((List) this.picked).contains(Integer.valueOf(index)) || ((List) this.picked).size() == 2) {
            return false;
        }
        Object next = CollectionsKt.plus((Collection) this.picked, Integer.valueOf(index));
        this.picked = next;
        // A pair counts only when the second index added shows the same deck value as the first.
        // Both indices then join matched.
        if (((List) next).size() == 2 && ((Number) this.deck.get(((Number) ((List) this.picked).get(0)).intValue())).intValue() == ((Number) this.deck.get(((Number) ((List) this.picked).get(1)).intValue())).intValue()) {
            this.matched.addAll((Collection) this.picked);
        }
        return true;
    }
}
