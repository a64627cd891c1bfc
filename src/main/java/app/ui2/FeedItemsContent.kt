package app.ui2

import kotlinx.coroutines.CoroutineScope

class FeedItemsContent(
    val tabIndex: Int,
    val onClick: (ItemData) -> Unit,
    val items: List<r1.u_2>,
    val badges: Map<String, Any>,
    val scope: CoroutineScope,
    val layoutMode: CatalogCategory,
    val contentModifier: r1.u_2,
    val itemModifier: r1.u_2,
    val itemsState: v0.u0_2<List<ItemData>>,
    val pendingState: v0.u0_2<Set<Int>>,
    val errorState: v0.u0_2<Set<Int>>,
    val progressState: v0.u0_2<Set<Int>>,
    val visibilityState: v0.u0_2<Set<Int>>,
    val actionState: v0.u0_2<Map<Int, ItemActionState>>,
    val loadingState: v0.b1_2,
    val expandedState: v0.b1_2,
    val selectionState: v0.b1_2,
    val listState: z.w_2,
) : (z.l_2, Int, v0.e0_2, Int) -> Unit {
    override fun invoke(itemScope: z.l_2, index: Int, composer: v0.e0_2, changedFlags: Int) {
        var flags = changedFlags
        // Record whether the item index changed since the last composition.
        if ((flags and 0x30) == 0) {
            flags = flags or if (composer.d(index)) 32 else 16
        }
        if (composer.P(flags and 1, (flags and 0x91) != 144)) {
            // The index must be valid for both itemsState.value and items, which are read with the
            // same index.
            val tf1 = itemsState.value[index]
            val empty = v0.k_2.a
            val clickChanged = composer.f(onClick) or composer.h(tf1)
            var clickAction = composer.M()
            // The click action is rebuilt when onClick or the item changes, or when nothing is
            // stored yet (the stored value is v0.k_2.a).
            if (clickChanged || clickAction === empty) {
                clickAction = { onClick(tf1) }
                composer.j0(clickAction)
            }
            val focusModifier = r1.d_2.j(m1.n_2.a, items[index])
            // A value of 32 means the index changed. Both the focus and loader lambdas capture the
            // index, so it is part of both checks.
            val indexFlags = flags and 0x70
            val focusChanged = (indexFlags == 32) or
                composer.d(tabIndex) or
                composer.f(contentModifier) or
                // layoutMode is compared by its ordinal.
                composer.d(layoutMode.ordinal) or
                composer.f(itemModifier)
            var onViewScene = composer.M()
            if (focusChanged || onViewScene === empty) {
                onViewScene = FocusAndLayoutLambda(
                    index,
                    tabIndex,
                    contentModifier,
                    layoutMode,
                    itemModifier,
                    pendingState,
                )
                composer.j0(onViewScene)
            }
            val loaderChanged = composer.h(badges) or
                composer.d(layoutMode.ordinal) or
                (indexFlags == 32) or
                composer.h(scope) or
                composer.f(listState) or
                composer.d(tabIndex)
            var onBookmark = composer.M()
            if (loaderChanged || onBookmark === empty) {
                onBookmark = ItemLoader(
                    badges,
                    layoutMode,
                    index,
                    scope,
                    tabIndex,
                    listState,
                    itemsState,
                    errorState,
                    progressState,
                    loadingState,
                    expandedState,
                    selectionState,
                    visibilityState,
                    actionState,
                )
                composer.j0(onBookmark)
            }
            // The stored values come back untyped and are cast to the function types TvCard takes.
            AppHelpers.TvCard(
                tf1,
                clickAction as () -> Unit,
                focusModifier,
                onViewScene as (Any?) -> Unit,
                onBookmark as () -> Unit,
                composer,
                0,
            )
        } else {
            // In this branch no card is built for the index.
            composer.S()
        }
    }
}
