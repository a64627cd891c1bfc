/*
 * Draws one of three Compose panels from five shared MutableState fields whose contents depend on
 * the kind. invoke casts the caller's scope and dispatches on the kind. Kind 0 is a folder header:
 * a back button, the folder name with its project count, edit and delete buttons, and a search
 * field. In kind 0, folder holds a JSONObject, filter holds a list and isSubmitting holds the
 * query string. Kind 1 places a kind 2 panel inside a GlassPanel as a lazy-list item. Kind 2 is a
 * promo-code form. In kind 2, folder holds the code, filter holds the result message and
 * isSubmitting holds a Boolean. Every handler is built in remember, so it keeps the same state
 * objects across recompositions.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONObject

// kind 0: folder header with search field, 1: list item wrapping the promo code panel, 2: promo code panel
internal class FoldersPanel(
    private val kind: Int,
    private val folder: MutableState<*>,
    private val filter: MutableState<*>,
    private val isSubmitting: MutableState<*>,
    private val onOpen: MutableState<*>,
    private val onClose: MutableState<*>
) {

    /**
     * The caller must pass a receiver that fits the kind: a LazyItemScope for kind 1 and a
     * ColumnScope for every other kind. Anything else fails at the cast.
     */
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> (scope as ColumnScope).GlassPanelFirst()
            1 -> (scope as LazyItemScope).ItemContent()
            else -> (scope as ColumnScope).GlassPanelSecond()
        }
    }

    @Composable
    private fun ColumnScope.GlassPanelFirst() {
        Column(
            Modifier.fillMaxWidth().padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // remember has no keys here, so if a later recomposition passes different state
                // objects, this handler still holds the first ones.
                val onBack = remember { StateAction(2, folder, filter, isSubmitting) }
                IconLabelButton(Icons.AutoMirrored.Filled.ArrowBack, "К папкам", onBack)
                Surface(
                    modifier = Modifier.padding(start = 7.dp),
                    shape = RoundedCornerShape(13.dp),
                    color = AccentColor.copy(alpha = 0.14f)
                ) {
                    (ItemsLambda(19, folder as MutableState<Any?>) as @Composable () -> Unit)()
                }
                Column(Modifier.padding(start = 9.dp).weight(1f)) {
                    // In kind 0 this cast requires folder to hold a JSONObject.
                    val folderJson = folder.value as JSONObject
                    Text(
                        text = stringOr(folderJson, "name", "Папка"),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 21.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // The count is the size of the filtered list and the suffix is fixed, so a
                    // three-item list shows "3 проектов".
                    Text(
                        text = "${(filter.value as List<*>).size} проектов",
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                        fontSize = 11.sp
                    )
                }
                // The edit and delete actions share the folder state but take different kinds and
                // different target states, onOpen for edit and onClose for delete.
                val onEdit = remember { FolderAction(10, folder, onOpen) }
                IconButton(onClick = onEdit, modifier = Modifier.size(38.dp)) {
                    Icon(Icons.Filled.Edit, contentDescription = null)
                }
                val onDelete = remember { FolderAction(11, folder, onClose) }
                IconButton(onClick = onDelete, modifier = Modifier.size(38.dp)) {
                    Icon(Icons.Filled.Delete, contentDescription = null)
                }
            }
            // Here isSubmitting holds the search query text, and QueryChangeHandler writes each
            // edit back into that same state.
            val query = isSubmitting.value as String
            val onQueryChange = remember { QueryChangeHandler(1, isSubmitting) }
            OutlinedTextField(
                value = query,
                onValueChange = onQueryChange,
                modifier = Modifier.fillMaxWidth().heightIn(min = 50.dp),
                placeholder = { Text("Поиск") },
                leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
                trailingIcon = ItemsLambda(20, isSubmitting as MutableState<Any?>) as @Composable () -> Unit,
                singleLine = true,
                shape = RoundedCornerShape(16.dp)
            )
        }
    }

    @Composable
    private fun LazyItemScope.ItemContent() {
        GlassPanel(Modifier.fillMaxWidth(), 24) {
            // Builds a kind 2 panel over the same states. The receiver passed as this must be a
            // ColumnScope, because kind 2 casts it to one (the written GlassPanel hands a BoxScope).
            Column { FoldersPanel(2, folder, filter, isSubmitting, onOpen, onClose).invoke(this) }
        }
    }

    @Composable
    private fun ColumnScope.GlassPanelSecond() {
        Column(
            Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Text(
                text = "Активировать промокод",
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // In kind 2, folder holds the promo code being typed, and InputChangeHandler
                // receives both the code and the message state.
                val code = folder.value as String
                val onCodeChange = remember { InputChangeHandler(7, folder, filter) }
                OutlinedTextField(
                    value = code,
                    onValueChange = onCodeChange,
                    modifier = Modifier.weight(1f),
                    placeholder = { Text("Промокод") },
                    singleLine = true,
                    shape = RoundedCornerShape(16.dp)
                )
                // PromoCodeAction gets all five states, cast to MutableState<Any?> and then to a
                // no-argument function so it can serve as onClick.
                val onSubmit = remember { PromoCodeAction(1, isSubmitting as MutableState<Any?>, folder as MutableState<Any?>, filter as MutableState<Any?>, onOpen as MutableState<Any?>, onClose as MutableState<Any?>) as () -> Unit }
                // The button is disabled for a blank code such as "   " and while isSubmitting is
                // true, so a tap during a running submission is not taken.
                Button(
                    onClick = onSubmit,
                    enabled = (folder.value as String).isNotBlank() && !(isSubmitting.value as Boolean)
                ) {
                    Text("Активировать")
                }
            }

            // A blank message hides the result line completely.
            val text = filter.value as String
            if (text.isNotBlank()) {
                // Credited results are shown in green, anything else as an error
                val color = if (text.contains("Начислено", false)) {
                    Color(0xFF22A06B)
                } else {
                    MaterialTheme.colorScheme.error
                }
                Text(
                    text = text,
                    color = color,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}
