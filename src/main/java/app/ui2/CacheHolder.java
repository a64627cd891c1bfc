/*
 * Holds one process-wide LruMap in access order, shared by every caller.
 */
package app.ui2;

public abstract class CacheHolder {

    public static final LruMap cache = new LruMap(16, 0.75f, true);

}
