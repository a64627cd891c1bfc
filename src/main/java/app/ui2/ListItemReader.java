/*
 * Function1 that takes a boxed index and reads that element from the captured list. Its value is
 * dropped and the method returns null, whatever kind holds. The only effects are those of
 * items.get itself, including any exception it throws.
 */
package app.ui2;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Reads the item at the given index of the captured {@code items} list;
 * always returns null.
 */
public final class ListItemReader implements Function1 {
    /**
     * Captured at construction. get reads the list's contents as they are at call time.
     */
    public final List items;
    /**
     * Every value, 0 to 22 or the default, leads to the same read.
     */
    public final int kind;

    public ListItemReader(final int kind, final List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (kind) {
            // An obj that is not a Number throws ClassCastException, and a null one throws
            // NullPointerException. An index outside 0 to size - 1 makes get throw
            // IndexOutOfBoundsException. For example, kind 0 with obj 2 on a three-item list reads
            // the third item and returns null.
            case 0: { final int i = ((Number) obj).intValue(); items.get(i); return null; }
            case 1: { final int i = ((Number) obj).intValue(); items.get(i); return null; }
            case 2: { final int i = ((Number) obj).intValue(); items.get(i); return null; }
            case 3: { final int i = ((Number) obj).intValue(); items.get(i); return null; }
            case 4: { final int i = ((Number) obj).intValue(); items.get(i); return null; }
            case 5: { final int i = ((Number) obj).intValue(); items.get(i); return null; }
            case 6: { final int i = ((Number) obj).intValue(); items.get(i); return null; }
            case 7: { final int i = ((Number) obj).intValue(); items.get(i); return null; }
            case 8: { final int i = ((Number) obj).intValue(); items.get(i); return null; }
            case 9: { final int i = ((Number) obj).intValue(); items.get(i); return null; }
            case 10: { final int i = ((Number) obj).intValue(); items.get(i); return null; }
            case 11: { final int i = ((Number) obj).intValue(); items.get(i); return null; }
            case 12: { final int i = ((Number) obj).intValue(); items.get(i); return null; }
            case 13: { final int i = ((Number) obj).intValue(); items.get(i); return null; }
            case 14: { final int i = ((Number) obj).intValue(); items.get(i); return null; }
            case 15: { final int i = ((Number) obj).intValue(); items.get(i); return null; }
            case 16: { final int i = ((Number) obj).intValue(); items.get(i); return null; }
            case 17: { final int i = ((Number) obj).intValue(); items.get(i); return null; }
            case 18: { final int i = ((Number) obj).intValue(); items.get(i); return null; }
            case 19: { final int i = ((Number) obj).intValue(); items.get(i); return null; }
            case 20: { final int i = ((Number) obj).intValue(); items.get(i); return null; }
            case 21: { final int i = ((Number) obj).intValue(); items.get(i); return null; }
            case 22: { final int i = ((Number) obj).intValue(); items.get(i); return null; }
            // Kinds above 22 and negative kinds land here and behave like the rest.
            default: { final int i = ((Number) obj).intValue(); items.get(i); return null; }
        }
    }
}
