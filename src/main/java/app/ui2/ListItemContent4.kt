/*
 * Draws one list item in one of two forms chosen by kind. With kind 0 it shows the message from
 * data in the theme's error color, followed by a text button labelled by ErrorButtonLabel. Any
 * other kind shows a full-width WideButton. Both forms click through a ListItemActionHandler built
 * from the same states, and each handler is remembered so recomposition reuses it.
 */
package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import org.json.JSONArray

internal class ListItemContent4(
    private val flag: MutableState<Boolean>,
    private val flag2: MutableState<Boolean>,
    private val value: MutableIntState,
    private val busy: MutableState<Boolean>,
    private val list: JSONArray,
    private val info: MutableState<Boolean>,
    private val warning: MutableState<Boolean>,
    private val value2: MutableIntState,
    private val data: MutableState<String>,
    private val repo: MutableState<Boolean>,
    private val kind: Int
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Only 0 is special; every other value falls through to the wide button.
        when (kind) {
            0 -> {
                Text(
                    text = data.value,
                    color = MaterialTheme.colorScheme.error
                )
                // Rebuilt only when one of the listed keys changes; data and repo are not keys, so
                // the handler keeps the ones it was first built with.
                val onClick = remember(flag, flag2, value, busy, list, info, warning, value2) {
                    ListItemActionHandler(value, repo, flag, flag2, busy, list, info, warning, value2, data)
                }
                TextButton(
                    onClick = onClick,
                    content = ErrorButtonLabel
                )
            }

            else -> {
                // The first argument is the String state rather than the int state, so Kotlin
                // resolves a different ListItemActionHandler constructor than in the kind 0
                // branch.
                val onClick = remember(flag, flag2, value, busy, list, info, warning, value2) {
                    ListItemActionHandler(data, flag, flag2, value, busy, list, info, warning, value2, repo)
                }
                WideButton(
                    onClick = onClick,
                    modifier = Modifier.fillMaxWidth(),
                    content = WideButtonLabel
                )
            }
        }
    }
}
