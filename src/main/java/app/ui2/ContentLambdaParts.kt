package app.ui2

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.json.JSONArray
import org.json.JSONObject
import shim.runIn
import shim.scoped

// The pieces ContentLambda's kinds build: list rows in compiled form (LazyItemScope, [index,]
// Composer, changed), a list's row key, the composer's upload chain and the group form's reset.

/** Kind 0's head of the list: a spinner while [loading] (ComposeContentLambda kind 23), the failure's text in [error]. */
@Suppress("UNUSED_PARAMETER")
class HeaderItem(
    val selected: MutableIntState, val loading: MutableState<*>, val error: MutableState<*>, val data: MutableState<JSONArray?>,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = runIn(composer) {
        if (loading.value == true) scoped<LazyItemScope>(ComposeContentLambda(23))(scope)
        val message = error.value as? String
        if (!message.isNullOrBlank()) Text(message, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error)
    }
}

/** Kind 0's row [index] of [data]: its name (or title); a tap marks it in [selected] and opens it through [onOpen]. */
@Suppress("UNUSED_PARAMETER")
class RowItem(
    val onOpen: (Any?) -> Any?, val second: (Any?) -> Any?, val third: (Any?) -> Any?, val fourth: (Any?) -> Any?,
    val data: MutableState<JSONArray?>, val error: MutableState<*>, val selected: MutableIntState,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = runIn(composer) {
        val item = data.value?.optJSONObject(index) ?: JSONObject()
        Text(
            UiHelpers.optStringOrFallback(item, "name", UiHelpers.optStringOrFallback(item, "title", "")),
            Modifier.fillMaxWidth().clickable { selected.intValue = item.optInt("id"); onOpen(item) }.padding(16.dp),
            fontWeight = if (selected.intValue == item.optInt("id")) FontWeight.Bold else null,
        )
    }
}

/** A row that shows what [state] holds: its text (kind 20, a failure's message), a spinner while it is true (kind 19; ComposeContentLambda kind 23). */
@Suppress("UNUSED_PARAMETER")
class StateItem(val kind: Int, val state: MutableState<*>) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = runIn(composer) {
        when (val value = state.value) {
            true -> scoped<LazyItemScope>(ComposeContentLambda(23))(scope)
            is String -> if (value.isNotBlank()) Text(value, Modifier.padding(16.dp), color = if (kind == 20) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface)
        }
    }
}

/** Kind 1's rows over its mode [state]: the list's empty notice (kind 6); none for its other kinds. */
class IntStateItem(val state: MutableIntState, val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = runIn(composer) {
        if (kind == 6) EmptyCollectionNotice()
    }
}

/** The key of row [index] of [rows] (a list of index groups): the group itself. */
@Suppress("UNUSED_PARAMETER")
class ListKey(val rows: List<*>, val kind: Int) : (Int) -> Any {
    override fun invoke(index: Int): Any = rows[index].toString()
}

/**
 * The next of the picked files (ContentLambda kind 4): uploads [files] from [index] on through
 * [UiKit.uploadMedia], each after the one before has answered (kind 3 runs this).
 */
class UploadStep(
    val index: Int, val failed: MutableState<*>, val files: List<Uri>, val uploading: MutableState<*>, val progress: MutableFloatState,
    val current: MutableState<*>, val media: MutableState<List<*>>, val message: MutableState<*>, val isError: MutableState<*>,
) : () -> Any? {
    override fun invoke(): Any? {
        val next = index + 1
        if (next < files.size) {
            UiKit.uploadMedia(
                uploading, progress, failed, current, media, message, isError, files[next],
                UploadStep(next, failed, files, uploading, progress, current, media, message, isError),
            )
        }
        return Unit
    }
}

/** The group form after a group is made (ContentLambda kind 5): no error left. */
object GroupForm {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun reset(error: MutableState<String>, formState: MutableState<*>, formExtras: MutableState<*>) {
        error.value = ""
    }
}
