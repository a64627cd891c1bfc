package app.ui2

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Card
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.json.JSONArray
import org.json.JSONObject
import shim.scoped

/**
 * Lazy-row content over a JSON array, kind chosen by [kind]. Kind 1 is the profile's series row
 * (app/ui2/UiLambda.kt kind 2): one 300-unit card per series, its body UiLambda kind 3 (the series'
 * title and count over its "posts"), a post's tap handing the post's "id" to [onClick]. [state]
 * is not read. Only the kinds that built files use are written. The first commit's form of this row
 * is LazyListBuilder2 kind 1 (ItemsRenderer kind 1's series cards), left out with the chain it needs
 * (TextComposable calls a missing AppHelpers.MainContent); UiLambda should point at it once it
 * compiles, and this class go.
 */
class ListContentLambda(
    val items: JSONArray,
    val state: MutableState<Any?>,
    val onClick: Any?,
    val kind: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?) {
        when (kind) {
            1 -> (scope as LazyListScope).items(items.length()) { i ->
                val series = items.optJSONObject(i) ?: JSONObject()
                val onPost: (JSONObject) -> Unit = { post -> (onClick as (Int) -> Unit)(post.optInt("id")) }
                Card(Modifier.width(300.dp), content = scoped(UiLambda(series.optJSONArray("posts") ?: JSONArray(), onPost, series, 3)))
            }
            else -> throw IllegalStateException("ListContentLambda has no kind $kind")
        }
    }
}
