package app.ui2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.collections.IntIterator;

public final class MemoryBoard {
    public final ArrayList deck;
    public Object picked;
    public final LinkedHashSet matched;

    /**
     * Each iterator value is added as a pair, so every value in the deck appears in exactly one
     * matching pair.
     */
    public MemoryBoard(long seed) {
        ArrayList pairs = new ArrayList();
        IntIterator it = dd.l_2.R(0, 12).iterator();
        while (it.c) {
            Integer value = Integer.valueOf(it.nextInt());
            pb.q_2.Z((Iterable) j9.a.E(new Integer[]{value, value}), pairs);
        }
        this.deck = pb.l_2.z0(pairs);
        this.matched = new LinkedHashSet();
        this.picked = pb.s_2.a_2;
        // Fisher-Yates shuffle driven by a Lehmer generator (multiplier 48271, modulus 2^31 - 1)
        long state = dd.l_2.n(seed, 1L, Integer.MAX_VALUE - 1);
        int last = j9.a.y(this.deck);
        while (last > 0) {
            long multiplier = 48271;
            long bound = (last + 1);
            // state stays below 2^31, so state * 48271 stays below 2^47 and never overflows a
            // long. For example, with state 1 and last 3, state becomes 48271 and i = 48271 % 4 =
            // 3, which swaps that card with itself.
            state = state * multiplier % Integer.MAX_VALUE;
            int i = (int) (state % bound);
            int swapped = ((Number) this.deck.get(last)).intValue();
            this.deck.set(last, this.deck.get(i));
            this.deck.set(i, Integer.valueOf(swapped));
            last--;
        }
    }

    public final boolean pick(int index) {
        // Nothing in this class clears picked. Once it holds two indices, every later call returns
        // false.
        if (index < 0 || index >= this.deck.size() || this.matched.contains(Integer.valueOf(index)) || ((List) this.picked).contains(Integer.valueOf(index)) || ((List) this.picked).size() == 2) {
            return false;
        }
        Object next = pb.l_2.s0((Collection) this.picked, Integer.valueOf(index));
        this.picked = next;
        // A match compares the deck values at the two picked positions, not the positions
        // themselves.
        if (((List) next).size() == 2 && ((Number) this.deck.get(((Number) ((List) this.picked).get(0)).intValue())).intValue() == ((Number) this.deck.get(((Number) ((List) this.picked).get(1)).intValue())).intValue()) {
            this.matched.addAll((Collection) this.picked);
        }
        return true;
    }
}
