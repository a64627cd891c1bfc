/*
 * Callback for a grid item. It records the item's index under its category in a shared map. It
 * then launches a coroutine that calls DelayedAction2 with the grid state and index. Finally it
 * calls AppHelpers.catalog when the index lies within two pages of the end of the list. The
 * coroutine is only launched, not awaited, so the end-of-list check runs straight away.
 */
package app.ui2;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// Запоминает индекс, запускает DelayedAction2 и подгружает страницу у конца списка.
public final class ItemLoader implements Function0 {

    private final Map cache;
    private final LazyGridState sink;
    private final int index;
    private final CoroutineScope scope;
    private final int pageSize;
    private final CatalogCategory repository;
    private final MutableState list;
    private final MutableState first;
    private final MutableIntState flagA;
    private final MutableIntState flagB;
    private final MutableIntState flagC;
    private final MutableState title;
    private final MutableState summary;
    private final MutableState second;

    public ItemLoader(Map cache, CatalogCategory repository, int index, CoroutineScope scope,
            int pageSize, LazyGridState sink, MutableState list, MutableState first, MutableState second,
            MutableIntState flagA, MutableIntState flagB, MutableIntState flagC,
            MutableState title, MutableState summary) {
        this.cache = cache;
        this.repository = repository;
        this.index = index;
        this.scope = scope;
        this.pageSize = pageSize;
        this.sink = sink;
        this.list = list;
        this.first = first;
        this.second = second;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.title = title;
        this.summary = summary;
    }

    @Override
    public Object invoke() {
        // This replaces any index stored earlier under the same category key.
        cache.put(repository, index);

        kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> action = (s, c) -> DelayedAction2Kt.DelayedAction2(sink, index, c);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);

        int listSize = ((List) list.getValue()).size();
        // With pageSize 20 and 100 loaded items, margin is 40, so index 60 or above triggers a
        // load and 59 does not. If the list is shorter than the margin, the threshold is negative
        // and every index triggers.
        int margin = pageSize * 2;
        Integer idx = index;
        if (idx >= listSize - margin) {
            AppHelpers.catalog(first, second, flagA, flagB, flagC, title, summary, list, null);
        }
        return Unit.INSTANCE;
    }
}
