@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.animateScrollToItem
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.material3.SegmentedButtonContentMeasurePolicy
import androidx.compose.foundation.lazy.grid.LazyGridState
import org.json.JSONObject
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

fun loadCommentsIfPositive(count: Int, postId: Int, state: MutableState<Any?>, other: MutableState<Any?>) {
    // A count of zero or below skips the comment load.
    if (count > 0) {
        UiHelpers.loadComments(postId, state, other)
    }
}

// R8's names here: `b0.c_2` BringIntoViewRequester (`a` its one suspend member, bringIntoView), `f`
// LazyListState.scrollToItem, `o.c_2` Animatable, `s0.n5_2` material3's SegmentedButtonContentMeasurePolicy
// (`b` its animationSpec), `s.s1_2` ScrollScope, `y.p_2` the lazy list's and grid's LazyLayoutScrollScope
// factories and `a0.q1_2.a` LazyLayoutScrollScope.animateScrollToItem with a scroll offset of 0: the last two
// are the bodies of LazyListState's and LazyGridState's animateScrollToItem.
suspend fun flashPostItem(postId: Int, items: List<*>, action: BringIntoViewRequester) {
    if (postId <= 0) return
    // Leaves early for ids of zero or below, or when no item's JSON id matches, so the wait and
    // action run only for a listed post.
    if (items.none { ((it as Pair<*, *>).first as JSONObject).optInt("id") == postId }) return
    delay(350L)
    action.bringIntoView(null)
}

suspend fun scrollToPost(navigator: LazyListState, postId: Int, items: List<*>) {
    // f gets postId + 1, while the lookup below uses postId itself.
    navigator.scrollToItem(postId + 1)
    delay(50L)
    val item = items.getOrNull(postId) as FocusRequester?
    if (item != null) {
        item.requestFocus()
    }
}

suspend fun scrollToIndex(list: List<*>, postId: Int, items: List<*>) {
    delay(80L)
    if (items.isEmpty()) return
    // Clamp the position to the last index of items
    val index = postId.coerceIn(0, items.lastIndex)
    val item = list.getOrNull(index) as FocusRequester?
    if (item != null) {
        item.requestFocus()
    }
}

suspend fun animatePost(state: Animatable<Int, AnimationVector1D>, postId: Int, spec: SegmentedButtonContentMeasurePolicy) {
    state.animateTo(postId, spec.animationSpec)
}

suspend fun loadPostPage(owner: ScrollScope, navigator: LazyListState, postId: Int) {
    val load = androidx.compose.foundation.lazy.LazyLayoutScrollScope(navigator, owner)
    val access = navigator.density
    // The limit here is a fixed 100, while the repository variant scales it.
    load.animateScrollToItem(postId, 0, 100, access)
}

suspend fun loadRepositoryPage(owner: ScrollScope, repository: LazyGridState, postId: Int) {
    val load = androidx.compose.foundation.lazy.grid.LazyLayoutScrollScope(repository, owner)
    // The limit is slotsPerLine times 100; for example, 3 slots per line give 300.
    val maxPage = repository.slotsPerLine * 100
    val access = repository.density
    load.animateScrollToItem(postId, 0, maxPage, access)
}
