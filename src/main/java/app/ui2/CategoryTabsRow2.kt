/*
 * Fills a LazyList with one filter chip per content category, five fixed key and label pairs.
 * ChipRenderer and ItemListContent both receive the same list; ItemListContent also gets every
 * constructor state, focus requester and the extras map, so the chips can read and update them.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import app.actions.itemContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusRequester

/**
 * Row of category filter chips for content type.
 */
class CategoryTabsRow2(
    val selectedCategory: MutableState<Any?>,
    val extras: MutableMap<Any?, Any?>,
    val listState: FocusRequester,
    val favoriteState: FocusRequester,
    val periodState: FocusRequester,
    val dataState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val flagState: MutableIntState,
    val sortState: MutableIntState,
    val activeState: MutableIntState,
    val titleState: MutableState<Any?>,
    val contentState: MutableState<Any?>,
    val hostState: MutableState<Any?>
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        val listE = listOf(
            Pair("all", "Все"),
            Pair("dorama", "Дорамы"),
            Pair("lakorn", "Лакорны"),
            Pair("movie", "Фильмы"),
            Pair("anime", "Аниме")
        )
        // The count comes from the list size and the key argument is null, so items are keyed by
        // position. Reordering the list changes which chip each position represents.
        lazyListScope.items(listE.size, null, ChipRenderer(23, listE), itemContent(composableLambdaInstance(802480018, true, ItemListContent(listE, this.selectedCategory, this.extras, this.listState, this.favoriteState, this.periodState, this.dataState, this.errorState, this.flagState, this.sortState, this.activeState, this.titleState, this.contentState, this.hostState))))
    }
}
