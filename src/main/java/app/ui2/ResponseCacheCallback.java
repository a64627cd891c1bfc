/*
 * Completion callback for a keyed request. It may cache a successful JSON result, then hands the
 * same raw result to every callback queued under the key.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import org.json.JSONObject;

public final class ResponseCacheCallback implements Function1 {
    public final long $cacheTtl;
    public final ApiClient $cacheStore;
    public final String $cacheKey;

    public ResponseCacheCallback(long cacheTtl, ApiClient cacheStore, String cacheKey) {
        this.$cacheTtl = cacheTtl;
        this.$cacheStore = cacheStore;
        this.$cacheKey = cacheKey;
    }

    @Override
    public final Object invoke(Object obj) {
        Object value = ob.j_2.value(obj);
        long ttl = this.$cacheTtl;
        ApiClient apiClient = this.$cacheStore;
        String key = this.$cacheKey;
        if (ttl > 0) {
            // A failed Result is never cached, and a zero or negative TTL disables caching. Each
            // entry stores the current time beside the object.
            JSONObject jSONObject = value instanceof kotlin.Result.Failure ? null : (JSONObject) value;
            if (jSONObject != null) {
                synchronized (apiClient.cacheLock) {
                    apiClient.cache.put(key, new CacheEntry(System.currentTimeMillis(), jSONObject));
                    // Eviction removes the first entry in the map's iteration order until the size
                    // is within cacheLimit.
                    while (apiClient.cache.size() > apiClient.cacheLimit) {
                        Iterator it = apiClient.cache.entrySet().iterator();
                        if (it.hasNext()) {
                            it.next();
                            it.remove();
                        }
                    }
                }
            }
        }
        List list;
        synchronized (apiClient.pendingCallbacks) {
            // The waiting list is detached under the lock but run outside it, so callbacks execute
            // without holding pendingCallbacks. A missing key means there are no waiters.
            list = (List) apiClient.pendingCallbacks.remove(key);
            if (list == null) {
                list = CollectionsKt.emptyList();
            }
        }
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            ((Function1) it2.next()).invoke(obj);
        }
        return Unit.INSTANCE;
    }
}
