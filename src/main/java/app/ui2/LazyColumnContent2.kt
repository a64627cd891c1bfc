/*
 * Fills a lazy list with one entry per element of items, giving each a key, a content type and a
 * composable body that receives the header and all the shared state holders.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import lists.KeyLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import shim.scopedIndexed

class LazyColumnContent2(
    val itemCount: Int,
    val items: ArrayList<Any?>,
    val header: MediaTitle,
    val roundState: MutableState<Any?>,
    val answerState: MutableState<Any?>,
    val scoreState: MutableState<Any?>,
    val hintState: MutableState<Any?>,
    val filterState: MutableState<Any?>,
    val sortState: MutableState<Any?>,
    val pageState: MutableState<Any?>,
    val loadingState: MutableState<Any?>,
    val errorState: MutableState<Any?>
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // The entry count comes from items.size, not itemCount; itemCount is only handed to the
        // per-item composable.
        scope.items(
            items.size,
            KeyLambda(10, ResultMapper(0), items),
            ListIndexAccessor(items, 3),
            scopedIndexed(composableLambdaInstance(802480018, true, ItemListComposable(
                    itemCount,
                    items,
                    header,
                    roundState,
                    answerState,
                    scoreState,
                    hintState,
                    filterState,
                    sortState,
                    pageState,
                    loadingState,
                    errorState
                )))
        )
    }
}
