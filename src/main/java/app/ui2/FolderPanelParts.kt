package app.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONObject

// The opened folder's header (FoldersPanel kind 0) and its parts.

/** The tint of the folder's emoji badge (FoldersPanel kind 0), the app's accent. */
val AccentColor: Color = accentColor

/** [json]'s [key] as text, or [default] when it is missing or blank (FoldersPanel's folder name). */
fun stringOr(json: JSONObject, key: String, default: String): String = stringOrDefault(json, key, default)

/** A text button with a leading [icon] and [label] (FoldersPanel's «К папкам»). */
@Composable
fun IconLabelButton(icon: ImageVector, label: String, onClick: () -> Unit) {
    TextButton(onClick) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, Modifier.size(18.dp))
            Text(label, Modifier.padding(start = 4.dp))
        }
    }
}

/**
 * FoldersPanel kind 0's back button (kind 2): the folder closed, its titles and search cleared;
 * kind 4 (the series sheet's close button, SeriesPostsContent kind 0) only closes the series in [folder].
 */
class StateAction(val kind: Int, val folder: MutableState<*>, val items: MutableState<*>?, val query: MutableState<*>?) : () -> Unit {
    constructor(kind: Int, state: MutableState<*>) : this(kind, state, null, null)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Kinds 8 and 15 (ItemsLambda kinds 15 and 20): a field's clear button, its text emptied.
        if (kind == 8 || kind == 15) {
            (folder as MutableState<Any?>).value = ""
            return
        }
        (folder as MutableState<Any?>).value = null
        // The other one-state kinds (ItemsLambda's text buttons) close what their state holds.
        if (kind == 4 || items == null) return
        (items as MutableState<Any?>).value = emptyList<JSONObject>()
        (query as MutableState<Any?>).value = ""
    }
}

/**
 * The opened folder's buttons (FoldersPanel kind 0): kind 10 (edit) puts the folder into [target],
 * the form's folder; kind 11 (delete) into [target], the folder waiting for the confirmation.
 */
class FolderAction(val kind: Int, val folder: MutableState<*>, val target: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (target as MutableState<Any?>).value = folder.value
    }
}

/** The text of a field into [state] (kind 1, FoldersPanel's search of the folder's titles). */
class QueryChangeHandler(val kind: Int, val state: MutableState<*>) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: String) {
        (state as MutableState<Any?>).value = text
    }
}

/** The promo code typed (kind 7, FoldersPanel kind 2) into [code], the last message cleared. */
class InputChangeHandler(val kind: Int, val code: MutableState<*>, val message: MutableState<*>) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: String) {
        (code as MutableState<Any?>).value = text
        (message as MutableState<Any?>).value = ""
    }
}

