package app.ui2

import org.json.JSONObject
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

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
    if (items.none { ((it as Pair<*, *>).a as JSONObject).optInt("id") == postId }) return
    mc.x_2.g(350L)
    action.a(null)
}

suspend fun scrollToPost(navigator: y.u_2, postId: Int, items: List<*>) {
    // f gets postId + 1, while the lookup below uses postId itself.
    navigator.f(postId + 1)
    mc.x_2.g(50L)
    val item = pb.l_2.k0(postId, items) as FocusRequester?
    if (item != null) {
        r1.u_2.a(item)
    }
}

suspend fun scrollToIndex(list: List<*>, postId: Int, items: List<*>) {
    mc.x_2.g(80L)
    // Clamp the position to the last index of items
    val index = dd.l_2.m(postId, 0, j9.a.y(items))
    val item = pb.l_2.k0(index, list) as FocusRequester?
    if (item != null) {
        r1.u_2.a(item)
    }
}

suspend fun animatePost(state: o.c_2, postId: Int, spec: s0.n5_2) {
    o.c_2.c(state, postId, spec.b, null, 12)
}

suspend fun loadPostPage(owner: s.s1_2, navigator: y.u_2, postId: Int) {
    val load = y.p_2(owner, navigator, 0)
    val access = (navigator.f.value as y.l_2).i
    // The limit here is a fixed 100, while the repository variant scales it.
    a0.q1_2.a(load, postId, 100, access)
}

suspend fun loadRepositoryPage(owner: s.s1_2, repository: z.w_2, postId: Int) {
    val load = y.p_2(owner, repository, 1)
    // The limit is j times 100; for example, j = 3 gives 300.
    val maxPage = ((repository.e.value as z.p_2).j) * 100
    val access = (repository.e.value as z.p_2).i
    a0.q1_2.a(load, postId, maxPage, access)
}
