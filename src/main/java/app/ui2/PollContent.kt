/*
 * Renders the interactive-post editor and the answer buttons of a quiz-style poll from one class
 * whose kind picks the layout. Kind 1 puts a kind 0 copy inside GlassPanel. Kind 0 shows a header,
 * a row of option chips and three sections whose visibility follows three Boolean states. Kind 2
 * draws one answer and builds its submit handler. All kinds share the twelve fields, so their
 * runtime types differ: selectedAnswer is read as a Boolean in kind 0 but as a nullable JSON
 * string in kind 2, and each branch casts only what it uses.
 */
package app.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONObject

@Suppress("UNCHECKED_CAST")
internal class PollContent(
    private val selectedAnswer: MutableState<*>,
    private val voteState: MutableState<*>,
    private val pollState: MutableState<*>,
    private val sourceState: MutableState<*>,
    private val questionState: Any?,
    private val checkState: MutableState<*>,
    private val itemState: Any?,
    private val textState: Any?,
    private val jsonState: Any?,
    private val stateKey: MutableState<*>,
    private val optionState: MutableIntState,
    private val kind: Int
) {

    /**
     * Answer-button constructor: kind is fixed to 2, and the haptics, text and JSON arguments land
     * in the untyped slots that kind 2 casts back.
     */
    constructor(
        questionState: HapticFeedback,
        textState: String,
        jsonState: JSONObject,
        itemState: JSONObject,
        selectedAnswer: MutableState<*>,
        voteState: MutableState<*>,
        pollState: MutableState<*>,
        sourceState: MutableState<*>,
        checkState: MutableState<*>,
        optionState: MutableIntState,
        stateKey: MutableIntState
    ) : this(
        selectedAnswer,
        voteState,
        pollState,
        sourceState,
        questionState,
        checkState,
        itemState,
        textState,
        jsonState,
        stateKey,
        optionState,
        2
    )

    @Composable
    operator fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(14.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    Text(
                        "Интерактивный пост",
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        "Добавьте опрос, подборку фильмов или поделитесь своей папкой",
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.58f),
                        fontSize = 12.sp
                    )
                    // Keyless remember, so the chips keep the four states captured on first
                    // composition; three of them are the same states that switch the sections
                    // below on and off.
                    val optionChips = remember {
                        PostOptionChips(4, selectedAnswer, voteState, pollState, sourceState)
                    }
                    LazyRow(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        content = optionChips
                    )
                    AnimatedVisibility(visible = selectedAnswer.value as Boolean) {
                        // In kind 0 the questionState slot must hold a SnapshotStateList and
                        // checkState a String state, unlike kind 2, which reads the same slots as
                        // HapticFeedback and a nullable String.
                        TitleContentLambda(questionState as SnapshotStateList<Any?>, checkState as MutableState<String>, 2).renderItem(this)
                    }
                    AnimatedVisibility(visible = voteState.value as Boolean) {
                        MovieCollectionEditor(itemState, textState, jsonState, stateKey, 6)(this)
                    }
                    AnimatedVisibility(visible = pollState.value as Boolean) {
                        FolderPicker(sourceState, optionState, 3)(this)
                    }
                }
                return
            }
            1 -> {
                GlassPanel(Modifier.fillMaxWidth(), 26) {
                    // Same fields with kind 0, so the panel shows exactly the kind 0 column.
                    PollContent(
                        selectedAnswer,
                        voteState,
                        pollState,
                        sourceState,
                        questionState,
                        checkState,
                        itemState,
                        textState,
                        jsonState,
                        stateKey,
                        optionState,
                        0
                    )(this)
                }
                return
            }
            else -> {
                val answer = itemState as JSONObject
                val voted = selectedAnswer.value as String?
                val correctAnswer =
                    voted != null && JSONObject(voted).optInt("correct_id") == answer.optInt("id")
                // The tint fades between the accent at 25% alpha and transparent each time
                // correctAnswer flips.
                val tint = animateColorAsState(
                    if (correctAnswer) ArcadeAccent.copy(alpha = 0.25f) else Color.Transparent,
                    label = "answer"
                )
                // The handler is rebuilt when any listed key changes; sourceState and checkState
                // are not keys, so swapping only those instances keeps the handler built with the
                // earlier ones.
                val onClick = remember(
                    selectedAnswer,
                    voteState,
                    textState,
                    jsonState,
                    optionState,
                    stateKey,
                    pollState,
                    questionState,
                    answer
                ) {
                    SubmitAnswerAction(
                        questionState as HapticFeedback,
                        textState as String,
                        answer,
                        jsonState as JSONObject,
                        sourceState as MutableState<Boolean>,
                        selectedAnswer as MutableState<String?>,
                        voteState as MutableState<Boolean>,
                        checkState as MutableState<String?>,
                        pollState as MutableState<Any?>,
                        optionState,
                        stateKey as MutableIntState
                    )
                }
                PressButton(
                    onClick,
                    Modifier.fillMaxWidth().heightIn(min = 64.dp),
                    20.dp,
                    true
                ) {
                    // The animated State object itself is passed, not its current colour.
                    AnswerOptionContent(tint, textState, answer, correctAnswer)(this)
                }
                return
            }
        }
    }
}
