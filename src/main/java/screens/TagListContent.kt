package screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONObject

/**
 * The tags of a saved post, one small label each, for a lazy row (app/ui/UiLambda.kt tag 107);
 * kind 0 is the only kind. A tag is shown by its "name" when it is an object, else as its text.
 */
class TagListContent(val kind: Int, val tags: List<*>) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(tags.size) { index ->
            val tag = tags[index]
            val text = if (tag is JSONObject) tag.optString("name") else tag.toString()
            Surface(shape = RoundedCornerShape(50), color = MaterialTheme.colorScheme.primary.copy(alpha = 0.12f)) {
                Text(text, Modifier.padding(horizontal = 9.dp, vertical = 3.dp), fontSize = 11.sp)
            }
        }
        return Unit
    }
}
