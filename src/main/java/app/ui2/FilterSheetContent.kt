/*
 * Renders the advanced filter bottom sheet as a composable lambda over a ColumnScope, built only
 * from state holders owned by the caller. The country row, the year row, the adult-content switch
 * and the reset button each touch just a few of those states. The apply button hands eighteen of
 * them to a single FieldUpdateAction. Every click handler and every row content is created inside
 * remember, so it is reused across recompositions instead of being rebuilt. The class keeps no
 * state of its own; everything it shows or changes lives in the constructor states.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import callbacks.ResetStatesAction
import org.json.JSONArray
import shim.runIn
import shim.scopedIndexed

/**
 * Content of the advanced filter bottom sheet: country and year pickers,
 * the adult-content switch and the reset / apply buttons.
 */
class FilterSheetContent(
    val countryState: MutableState<String>,
    val selectedCountry: MutableState<Any?>,
    val yearState: MutableIntState,
    val selectedYear: MutableState<Any?>,
    val adultsEnabled: MutableState<Boolean>,
    val sortState: MutableState<Any?>,
    val genreState: MutableState<Any?>,
    val tagState: MutableState<Any?>,
    val qualityState: MutableState<Any?>,
    val statusState: MutableState<Any?>,
    val studioState: MutableState<Any?>,
    val languageState: MutableIntState,
    val durationState: MutableState<Any?>,
    val ratingState: MutableState<Any?>,
    val minYearState: MutableState<Any?>,
    val maxYearState: MutableState<Any?>,
    val platformState: MutableIntState,
    val typeState: MutableState<Any?>,
    val presenceState: MutableState<Any?>,
    val regionState: MutableIntState
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The body runs unless the caller's changed flags report the inputs as unchanged and the
        // composer allows skipping; otherwise the else branch keeps the previous output.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) runIn(composer) {
            // fillMaxWidth comes before padding, so the 20dp inset sits inside the full width.
            // navigationBarsPadding comes last, so the buttons stay clear of the system navigation
            // bar.
            Column(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(20.dp)
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The headings are fixed Russian strings: the sheet title ("Advanced filter"),
                // then the labels for country and year.
                Text("Расширенный фильтр", fontSize = 25.sp, fontWeight = FontWeight.Bold)
                Text("Страна", fontWeight = FontWeight.Medium)
                // The country chips come from a ResponseHandler built over countryState and
                // selectedCountry. It is created once for this position in the composition and
                // reused on recomposition.
                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(7.dp),
                    content = remember { ResponseHandler(13, countryState as MutableState<Any?>, selectedCountry) } as LazyListScope.() -> Unit
                )
                Text("Год", fontWeight = FontWeight.Medium)
                // The item count comes from the JSONArray that selectedYear currently holds, read
                // each time the row content runs, so selectedYear must hold a JSONArray. Example:
                // an array of five years gives five items, and each indexed item is built by
                // ListItemContent5 with selectedYear and yearState.
                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(7.dp),
                    content = remember<LazyListScope.() -> Unit> {
                        { items((selectedYear.value as JSONArray).length(), itemContent = scopedIndexed(ListItemContent5(1, selectedYear, yearState))) }
                    }
                )
                Row(
                    modifier = Modifier.fillMaxWidth(1.0f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the text column all the width the Switch leaves free, which
                    // pushes the switch to the end of the row.
                    Column(
                        modifier = Modifier.weight(1.0f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text("Только 18+", fontWeight = FontWeight.Medium)
                        Text(
                            text = "Показывать проекты для взрослых",
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                            fontSize = 12.sp
                        )
                    }
                    // Shows the current value of adultsEnabled and passes each toggle to a
                    // remembered StateLambda over that same state.
                    Switch(
                        checked = adultsEnabled.value,
                        onCheckedChange = remember { StateLambda(4, adultsEnabled) }
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The reset action receives only countryState, yearState and adultsEnabled;
                    // none of the other filter states are passed to it.
                    OutlinedButton(
                        onClick = remember { ResetStatesAction(countryState, yearState, adultsEnabled, 4) },
                        modifier = Modifier.weight(1.0f),
                        content = resetButtonContent
                    )
                    // Rebuilt only when sortState changes
                    Button(
                        onClick = remember(sortState) {
                            // The remember key is the sortState holder itself, so writing a new
                            // value into the same holder does not recreate this action.
                            // selectedCountry and selectedYear are the only two constructor states
                            // not passed on.
                            FieldUpdateAction(
                                genreState,
                                tagState,
                                qualityState,
                                statusState,
                                studioState,
                                languageState,
                                durationState,
                                ratingState,
                                sortState,
                                minYearState,
                                maxYearState,
                                platformState,
                                typeState,
                                presenceState,
                                countryState as MutableState<Any?>,
                                yearState,
                                adultsEnabled as MutableState<Any?>,
                                regionState
                            )
                        },
                        modifier = Modifier.weight(1.0f),
                        content = applyButtonContent
                    )
                }
            }
        } else {
            // On a skipped recomposition the sheet keeps what it last emitted.
            composer.skipToGroupEnd()
        }
    }
}
