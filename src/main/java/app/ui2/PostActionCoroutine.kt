package app.ui2

import androidx.compose.foundation.lazy.LazyListState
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

suspend fun flashPostItem(postId: Int, items: List<*>, action: b0.c_2) {
    if (postId <= 0) return
    // Leaves early for ids of zero or below, or when no item's JSON id matches, so the wait and
    // action run only for a listed post.
    if (items.none { ((it as Pair<*, *>).first as JSONObject).optInt("id") == postId }) return
    delay(350L)
    action.a(null)
}

suspend fun scrollToPost(navigator: LazyListState, postId: Int, items: List<*>) {
    // f gets postId + 1, while the lookup below uses postId itself.
    navigator.f(postId + 1)
    delay(50L)
    val item = items.getOrNull(postId) as FocusRequester?
    if (item != null) {
        item.requestFocus()
    }
}

suspend fun scrollToIndex(list: List<*>, postId: Int, items: List<*>) {
    delay(80L)
    // Clamp the position to the last index of items
    val index = postId.coerceIn(0, items.lastIndex)
    val item = list.getOrNull(index) as FocusRequester?
    if (item != null) {
        item.requestFocus()
    }
}

suspend fun animatePost(state: o.c_2, postId: Int, spec: s0.n5_2) {
    o.c_2.c(state, postId, spec.b, null, 12)
}

suspend fun loadPostPage(owner: s.s1_2, navigator: LazyListState, postId: Int) {
    val load = y.p_2(owner, navigator, 0)
    val access = navigator.density
    // The limit here is a fixed 100, while the repository variant scales it.
    a0.q1_2.a(load, postId, 100, access)
}

suspend fun loadRepositoryPage(owner: s.s1_2, repository: LazyGridState, postId: Int) {
    val load = y.p_2(owner, repository, 1)
    // The limit is slotsPerLine times 100; for example, 3 slots per line give 300.
    val maxPage = repository.slotsPerLine * 100
    val access = repository.density
    a0.q1_2.a(load, postId, maxPage, access)
}
