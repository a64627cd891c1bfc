/*
 * Supplies composable content for three kinds of rows chosen by type, and the untyped payload,
 * first and second slots mean something different in each. The poll card draws one outlined button
 * per option of a post, and every button shares the vote flag and selected-index state. The
 * ranking row shows rank, name and score and is wired to click and select callbacks. The
 * description block shows a heading and text in a column whose modifier carries list callbacks.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.DefaultAction
import app.shared.ListItemAction
import app.support.EntryClickAction
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject
import shim.runIn

// Type 0: poll card, type 1: ranking row, any other type: description block.
@Suppress("UNCHECKED_CAST")
class PollItemContent(
    private val id: Int,
    private val type: Int,
    private val payload: Any?,
    private val first: Any?,
    private val second: Any?,
) : Function3<Any?, Composer, Int, Unit> {

    /**
     * Shortcut for the ranking row: the list index becomes id, the type is fixed to 1, the entry
     * is the payload and the two callbacks fill first and second, matching the casts in that
     * branch.
     */
    constructor(
        onClick: () -> Unit,
        onSelect: (JSONObject) -> Unit,
        entry: JSONObject,
        index: Int,
    ) : this(index, 1, entry, onClick, onSelect)

    override operator fun invoke(scope: Any?, composer: Composer, changed: Int) = runIn(composer) {
        when (type) {
            0 -> {
                // Type 0 expects payload to be the post object, first a boolean state and second
                // an int state; any other value makes these casts throw.
                val post = payload as JSONObject
                val vote = first as MutableState<Boolean>
                val selectedIndex = second as MutableState<Int>
                val postId = id
                // A post without an options array yields an empty one, so the card still shows the
                // question and vote count but no buttons.
                val options = post.optJSONArray("options") ?: JSONArray()
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(14.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Text(
                        "ОПРОС",
                        color = ColorTokens.DefaultOffset,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 1.2.sp,
                    )
                    Text(
                        post.optString("question"),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    for (optionIndex in 0 until options.length()) {
                        // Options may be plain strings; such an element is wrapped as an object
                        // with its position as index, e.g. the string at position 2 becomes index
                        // 2 with that text.
                        val option = options.optJSONObject(optionIndex)
                            ?: JSONObject().put("index", optionIndex).put("text", options.optString(optionIndex))
                        // The option is highlighted when the post's recorded vote equals its
                        // index; with no user_vote_index the default -1 matches no option whose
                        // index is non-negative.
                        val markSelected = post.optInt("user_vote_index", -1) == option.optInt("index", optionIndex)
                        // Every button is disabled once the vote flag is true, and the click
                        // action receives the loop position together with the option object.
                        OutlinedButton(
                            onClick = PollVoteAction(postId, optionIndex, option, vote, selectedIndex) as () -> Unit,
                            modifier = Modifier.fillMaxWidth(),
                            enabled = !vote.value,
                            shape = RoundedCornerShape(16.dp),
                            colors = ButtonDefaults.outlinedButtonColors(
                                containerColor = if (markSelected) {
                                    ColorTokens.DefaultOffset.copy(alpha = 0.14f)
                                } else {
                                    Color.Transparent
                                },
                            ),
                        ) { FeedItemContent2(option, post, 0)(this) }
                    }
                    // A missing total_votes count reads as 0.
                    Text(
                        "${post.optInt("total_votes")} голосов",
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.52f),
                        fontSize = 11.sp,
                    )
                }
            }
            1 -> {
                val onClick = first as () -> Unit
                val onSelect = second as (JSONObject) -> Unit
                val entry = payload as JSONObject
                Row(
                    Modifier
                        .fillMaxWidth()
                        .clickable(onClick = EntryClickAction(onClick, onSelect, entry, 6))
                        .padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Rank is the zero-based index plus one, so the entry at index 0 shows 1.
                    Text(
                        (id + 1).toString(),
                        Modifier.width(28.dp),
                        color = accentColor,
                        fontWeight = FontWeight.Bold,
                    )
                    Text(
                        UiHelpers.optText(entry, "name", "Пользователь"),
                        Modifier.weight(1f),
                        maxLines = 2,
                    )
                    // Score falls back to distance_m and then to 0, e.g. an entry holding only
                    // distance_m 350 shows 350.
                    Text(
                        entry.optInt("score", entry.optInt("distance_m")).toString(),
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
            else -> {
                // For other types the payload must be a coroutine scope, first a lazy list state
                // and second the text to show.
                val coroutineScope = payload as CoroutineScope
                val listState = first as LazyListState
                val text = second as String
                // The scope, list state and this item's id are handed to the list action attached
                // through the column's modifier.
                Column(
                    ModifierCallbacks.withCallbacks(
                        Modifier,
                        DefaultAction(2),
                        ListItemAction(coroutineScope, listState, id, 1),
                        ItemOption(20),
                    ),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    Text("Описание", fontSize = 28.sp, fontWeight = FontWeight.Bold)
                    Text(
                        text,
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.82f),
                        fontSize = 18.sp,
                        lineHeight = 28.sp,
                    )
                }
            }
        }
    }
}
