package callbacks

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * The filter sheet's reset button (app/ui2/FilterSheetContent.kt, kind 4): clears the chosen
 * country and year and turns the 18+ switch off; the list is loaded again with Apply.
 */
class ResetStatesAction(
    val country: MutableState<String>,
    val year: MutableIntState,
    val adult: MutableState<Boolean>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        country.value = ""
        year.intValue = 0
        adult.value = false
    }
}
