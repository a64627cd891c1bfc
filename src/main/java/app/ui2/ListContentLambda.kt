package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import org.json.JSONArray
import org.json.JSONObject

/**
 * Lazy-list content over a JSON array, kind chosen by [kind], each entry drawn by ItemsRenderer of
 * the same kind: kind 1 is the profile's series row (app/ui2/UiLambda.kt kind 2), one series card
 * each (ItemsRenderer kind 1), kind 0 a series' posts in its sheet (SeriesPostsContent kind 0), a
 * post's tap handing the post to [onClick]; [state] holds the series whose sheet is open. The first
 * commit's form of this content is LazyListBuilder2 kinds 0 and 1, left out with the items of its
 * other kind; UiLambda and SeriesPostsContent should point at it once it compiles, and this class go.
 */
class ListContentLambda(
    val items: JSONArray,
    val state: MutableState<Any?>,
    val onClick: Any?,
    val kind: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?) {
        (scope as LazyListScope).items(items.length()) { i ->
            ItemsRenderer(items, state as MutableState<JSONObject?>, onClick as (JSONObject) -> Unit, kind)(this, i)
        }
    }
}
