/*
 * Fills a lazy list with a quiz screen's rows in a fixed order. A loading instruction always comes
 * first. Next comes either an optional section, when sheetInsets is set, or the media section,
 * image card, actors row and one row per option. Loading, footer and retry rows follow, each added
 * only under its own condition. The rows read the shared Compose states passed in, so changing
 * those states recomposes the list with different rows.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.hapticfeedback.HapticFeedback
import org.json.JSONArray
import org.json.JSONObject

internal class ScreenContentBuilder(
    private val scopeActive: JSONObject,
    private val itemCountFlag: String,
    private val swipeRefreshState: MutableIntState,
    private val videoTracking: MutableState<String?>,
    private val pullState: MutableIntState,
    private val sheetInsets: MutableState<Boolean>,
    private val clearCache: JSONObject,
    private val token: MutableState<JSONArray?>,
    private val feedback: HapticFeedback,
    private val args: MutableState<Boolean>,
    private val coilConfig: MutableState<String?>,
    private val nextState: MutableState<Any?>
) : Function1<LazyListScope, Unit> {
    override fun invoke(screen: LazyListScope) {
        screen.item { LoadingInstruction(swipeRefreshState, videoTracking, pullState, 6).invoke(this, currentComposer, 0) }
        if (sheetInsets.value) {
            screen.item { OptionalSection(pullState, 8).invoke(this, currentComposer, 0) }
        } else {
            screen.item { MediaSection(itemCountFlag, 4).invoke(this, currentComposer, 0) }
            // photo_url takes precedence over image_url; if neither is present, or the value is
            // blank, no image card is added.
            val imageUrl = stringOrDefault(scopeActive, "photo_url", stringOrDefault(scopeActive, "image_url", ""))
            if (!imageUrl.isBlank()) {
                screen.item { QuizCard(itemCountFlag, imageUrl, 0)(this) }
            }
            val people = scopeActive.optJSONArray("actors")?.let { Palette.toJsonObjects(it) } ?: emptyList()
            // Actors appear only for the movie_actors_quiz kind, and only when the list is not
            // empty.
            if (people.isNotEmpty() && itemCountFlag == "movie_actors_quiz") {
                screen.item { ActorsRow(2, people).invoke(this, currentComposer, 0) }
            }
            val options = scopeActive.optJSONArray("options")?.let { Palette.toJsonObjects(it) } ?: emptyList()
            for (item in options) {
                // Options are keyed by id, so ids must be distinct across the list; an option
                // without an id reads as 0.
                screen.item(key = item.optInt("id")) {
                    OptionItem(feedback, itemCountFlag, clearCache, item, videoTracking, sheetInsets, token, args, coilConfig, swipeRefreshState, pullState).invoke(this, currentComposer, 0)
                }
            }
        }
        if (args.value) {
            screen.item(content = quizLoadingRow)
        }
        if (coilConfig.value != null) {
            screen.item { FooterRow(2, coilConfig).invoke(this, currentComposer, 0) }
        }
        // The retry row is hidden while the optional section is showing.
        if (videoTracking.value != null && !sheetInsets.value) {
            screen.item { RetryRow(6, nextState, token, videoTracking).invoke(this, currentComposer, 0) }
        }
    }
}
