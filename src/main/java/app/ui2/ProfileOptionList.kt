/*
 * Lazy-list item content that draws one FilterChip for the option at the given index. The chip is
 * selected when selectedKeyState equals the option key, and its label shows the profile's integer
 * value for that key. Clicking runs a ResetAction that receives every state holder.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import shim.runIn
import org.json.JSONObject

class ProfileOptionList(
    private val options: List<Pair<String, String>>,
    private val profileState: MutableState<JSONObject?>,
    private val selectedKeyState: MutableState<String>,
    private val valueState: MutableState<String>,
    private val editState: MutableState<Boolean>,
    private val flagState: MutableState<Boolean>,
    private val choiceState: MutableState<String>,
    private val pendingState: MutableState<Boolean>,
    private val selectionState: MutableState<Int?>,
    private val countState: MutableState<Int?>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = runIn(composer) {
        val option = options[index]
        // -1 when no profile is loaded or the key is absent.
        val value = profileState.value?.optInt(option.first, -1) ?: -1
        val selected = selectedKeyState.value == option.first
        // Cached per option, so recomposing the same option reuses the action; the state holders
        // are not part of the key.
        val reset = composer.cache(composer.changed(option)) { ResetAction(option, selectedKeyState, valueState, editState, flagState, choiceState, pendingState, profileState, selectionState, countState) }

        FilterChip(
            selected = selected,
            onClick = { reset.invoke() },
            label = OptionLabel(value, option, 1),
        )
    }
}
