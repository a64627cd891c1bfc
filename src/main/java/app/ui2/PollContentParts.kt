package app.ui2

import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.json.JSONObject

// The pieces PollContent draws: the interactive post's chips and its collection and folder
// editors (kinds 0 and 1), and a quiz answer's face (its other kind).

/**
 * The interactive post's chips (kind 4): «Опрос», «Коллекция» and «Папка», each with its icon
 * (SwitchContentLambda kinds 14/16, 17/18, 19/20), turn their editor on and off.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class PostOptionChips(
    val kind: Int, val poll: MutableState<*>, val collection: MutableState<*>, val folder: MutableState<*>, val source: MutableState<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        for ((label, state) in listOf(14 to poll, 17 to collection, 19 to folder)) {
            scope.item {
                FilterChip(
                    state.value == true, { (state as MutableState<Any?>).value = state.value != true },
                    SwitchContentLambda(label) as @Composable () -> Unit, leadingIcon = SwitchContentLambda(if (label == 14) 16 else label + 1) as @Composable () -> Unit,
                )
            }
        }
    }
}

/**
 * The movie collection's editor (kind 6): its title in [title], the titles in [items] (objects
 * with a name), each with «Убрать» (IndexedAction kind 0); [error] shows a failure's message.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class MovieCollectionEditor(val items: Any?, val title: Any?, val query: Any?, val error: MutableState<*>, val kind: Int) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        val name = title as MutableState<Any?>
        val entries = items as SnapshotStateList<Any?>
        Column {
            OutlinedTextField((name.value as? String).orEmpty(), { name.value = it }, Modifier.fillMaxWidth(), label = SwitchContentLambda(24) as @Composable () -> Unit)
            for ((index, entry) in entries.toList().withIndex()) {
                val movie = entry as? JSONObject ?: JSONObject()
                TextButton(IndexedAction(index, 0, entries) as () -> Unit) { Text(UiHelpers.optStringOrFallback(movie, "name", "") + " · Убрать") }
            }
            (error.value as? String)?.takeIf { it.isNotBlank() }?.let { Text(it, color = Color(0xFFE53935)) }
        }
    }
}

/** The folder to share (kind 3): the user's folders (`folders`), the picked one's id in [selected]. */
@Suppress("UNUSED_PARAMETER")
class FolderPicker(val source: MutableState<*>, val selected: MutableIntState, val kind: Int) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        val folders = remember { mutableStateOf<Any?>(null) }
        val message = remember { mutableStateOf<Any?>("") }
        val loading = remember { mutableStateOf<Any?>(false) }
        LaunchedEffect(Unit, block = ShopOffersSuspend(folders, message, loading, null, 2) as suspend CoroutineScope.() -> Unit)
        Column {
            @Suppress("UNCHECKED_CAST")
            for (folder in (folders.value as? List<JSONObject>).orEmpty()) {
                val id = folder.optInt("id")
                FilterChip(selected.intValue == id, { selected.intValue = id }, { Text(UiHelpers.optStringOrFallback(folder, "name", "Папка")) })
            }
            (message.value as? String)?.takeIf { it.isNotBlank() }?.let { Text(it) }
        }
    }
}

/** A quiz answer's face: its text over the [tint] that marks the right answer. */
@Suppress("UNUSED_PARAMETER")
class AnswerOptionContent(val tint: State<Color>, val text: Any?, val answer: JSONObject, val correct: Boolean) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            UiHelpers.optStringOrFallback(answer, "text", ""),
            Modifier.fillMaxWidth().background(tint.value).padding(8.dp),
            fontWeight = if (correct) FontWeight.Bold else null,
        )
    }
}
