/*
 * A LinkedHashMap that drops its eldest entry once an insertion takes it above 16 entries, so it
 * holds at most 16 whatever initial capacity was passed.
 */
package app.ui2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruMap<K, V> extends LinkedHashMap<K, V> {

    public LruMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return super.size() > 16;
    }
}
