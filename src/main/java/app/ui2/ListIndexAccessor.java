/*
 * One-argument function that reads the element of $list at the given index and returns null. Every
 * variant branch is identical, so the result is always null. The only observable effects are an
 * exception from ArrayList.get for an index outside 0 to size - 1, or a ClassCastException when
 * the argument is not a Number.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;

public final class ListIndexAccessor implements Function1 {
    public final int variant;
    public final ArrayList $list;

    public ListIndexAccessor(ArrayList list, int variant) {
        this.variant = variant;
        this.$list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // variant only picks among these identical branches, and any value above 9 takes the
        // default one.
        switch (this.variant) {
            case 0:
                this.$list.get(((Number) obj).intValue());
                return null;
            case 1:
                this.$list.get(((Number) obj).intValue());
                return null;
            case 2:
                this.$list.get(((Number) obj).intValue());
                return null;
            case 3:
                this.$list.get(((Number) obj).intValue());
                return null;
            case 4:
                this.$list.get(((Number) obj).intValue());
                return null;
            case 5:
                this.$list.get(((Number) obj).intValue());
                return null;
            case 6:
                this.$list.get(((Number) obj).intValue());
                return null;
            case 7:
                this.$list.get(((Number) obj).intValue());
                return null;
            case 8:
                this.$list.get(((Number) obj).intValue());
                return null;
            case 9:
                this.$list.get(((Number) obj).intValue());
                return null;
            default:
                this.$list.get(((Number) obj).intValue());
                return null;
        }
    }
}
