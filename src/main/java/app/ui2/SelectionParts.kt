package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.json.JSONArray
import org.json.JSONObject

/** The fixed slots of SelectionContent: the group name's label (MenuActionHandler kind 13) and the two search buttons' faces (SwitchContentLambda kind 26). */
object SelectionSingletons {
    @JvmField
    val groupNameLabel = MenuActionHandler(13) as @Composable () -> Unit

    @JvmField
    val queryButtonContent = SwitchContentLambda(26) as @Composable () -> Unit

    @JvmField
    val actionButtonContent = SwitchContentLambda(26) as @Composable () -> Unit
}

/** The new-chat search field's placeholder, by the form's mode: ItemsLambda kind 8. */
@Composable
@Suppress("UNCHECKED_CAST")
fun ModePlaceholder(mode: MutableState<String>) = (ItemsLambda(8, mode as MutableState<Any?>) as @Composable () -> Unit)()

/**
 * The new-chat form's found users (SelectionContent variant 0): each row's avatar and name, checked
 * when picked for the group; a tap picks or drops the member, or opens the direct dialog
 * (CommentSubmitAction kind 1, refused while [opening] is true).
 */
@Suppress("UNCHECKED_CAST")
class SelectionListContent(
    private val results: MutableState<*>,
    private val onSelect: Function1<*, *>,
    private val selected: SnapshotStateList<*>,
    private val mode: MutableState<String>,
    private val opening: MutableState<*>,
    private val visible: MutableState<*>,
    private val error: MutableState<String>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val found = results.value as JSONArray? ?: JSONArray()
        scope.items(found.length()) { index ->
            val user = found.optJSONObject(index) ?: JSONObject()
            val id = user.optInt("id")
            Row(
                Modifier.fillMaxWidth().clickable(enabled = opening.value != true) {
                    CommentSubmitAction(selected as SnapshotStateList<Int>, id, mode, opening as MutableState<Boolean>, onSelect as (Int) -> Unit, visible, error).invoke()
                }.padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                UiHelpers.loadImage(user.optString("avatar"), Modifier.size(36.dp).clip(CircleShape).background(highlightColor.copy(alpha = 0.3f)))
                Text(user.optString("name"), Modifier.weight(1f).padding(horizontal = 10.dp), fontWeight = FontWeight.SemiBold)
                if (mode.value == "group" && selected.contains(id)) Icon(Icons.Filled.Check, null, tint = accentColor)
            }
        }
    }
}

/**
 * The premium catalog's search (SelectionContent variant 1): loads `premium/catalog` again for the
 * chosen category and genre with the search text, through UiHelpers.loadCatalog's nine states in
 * its order. [kind] 0 is the only one built.
 */
class StateGroupAction(
    private val category: MutableState<*>,
    private val genre: MutableState<*>,
    private val product: MutableState<*>,
    private val loading: MutableState<*>,
    private val search: MutableState<*>,
    private val titles: MutableState<*>,
    private val counts: MutableState<*>,
    private val genres: MutableState<*>,
    private val error: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind != 0 || loading.value == true) return
        UiHelpers.loadCatalog(
            category as MutableState<Any?>, genre as MutableState<Any?>, product as MutableState<Any?>, loading as MutableState<Any?>,
            search as MutableState<Any?>, titles as MutableState<Any?>, counts as MutableState<Any?>, genres as MutableState<Any?>,
            error as MutableState<Any?>, category.value as String? ?: "all", genre.value as String? ?: "",
        )
    }
}

/**
 * The draft editor's 480 dp list (SelectionContent variant 2): the items of its two lists, one row
 * each, then the error message, if any. The editor ([sink]) and the other states are its caller's.
 */
@Suppress("UNUSED_PARAMETER")
class DocumentListContent(
    private val sink: RichTextEditorState,
    private val mode: MutableState<*>,
    private val name: MutableState<*>,
    private val items: SnapshotStateList<*>,
    private val query: MutableState<*>,
    private val results: MutableState<*>,
    private val extraItems: SnapshotStateList<*>,
    private val error: MutableState<*>,
    private val options: MutableState<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val rows = items.toList() + extraItems.toList()
        scope.items(rows.size) { index ->
            val row = rows[index]
            val text = if (row is JSONObject) UiHelpers.optStringOrFallback(row, "title", row.optString("name")) else row.toString()
            Text(text, Modifier.fillMaxWidth().padding(vertical = 8.dp))
        }
        val message = error.value as String?
        if (!message.isNullOrBlank()) scope.item { Text(message, color = MaterialTheme.colorScheme.error) }
    }
}
