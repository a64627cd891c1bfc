package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONArray
import org.json.JSONObject
import shim.runIn

// The rows of a quiz round list (ScreenContentBuilder): the shown round, its index, and the
// answers' replies ([answers]), each of which brings the next round. Each is an item's content in
// compiled form: (LazyItemScope, Composer, changed).

/** The round's header (kind 6): the round of all and the right answers (UiLambda case 6), then whether the last answer was right. */
@Suppress("UNUSED_PARAMETER")
class LoadingInstruction(
    private val index: MutableIntState, private val last: MutableState<String?>, private val score: MutableIntState, private val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int): Unit = runIn<Unit>(composer) {
        (UiLambda(index, last, score, 6) as @Composable LazyItemScope.() -> Unit)(scope)
        last.value?.let { Text(if (it == "correct") "Верно!" else "Неверно", color = if (it == "correct") ArcadeAccent else ArcadeCoral, fontWeight = FontWeight.Bold) }
    }
}

/** The end of the rounds (kind 8): the right answers of ten, saved in the rating (ShopTabContent case 8). */
@Suppress("UNUSED_PARAMETER")
class OptionalSection(private val score: MutableIntState, private val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        ShopTabContent(score, 8).invoke(scope, composer, changed)
    }
}

/** The card above the round (kind 4): the quiz's emblem and its question (GameDescriptions). */
@Suppress("UNUSED_PARAMETER")
class MediaSection(private val gameId: String, private val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int): Unit = runIn<Unit>(composer) {
        QuizCard(GameDescriptions[gameId].orEmpty(), "", 1)(scope)
    }
}

/** The round's actors (kind 2, a movie_actors_quiz round): their names in a row. */
@Suppress("UNUSED_PARAMETER")
class ActorsRow(private val kind: Int, private val actors: List<JSONObject>) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int): Unit = runIn<Unit>(composer) {
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            for (actor in actors) Text(stringOrDefault(actor, "name", ""), fontWeight = FontWeight.SemiBold)
        }
    }
}

/**
 * An answer of the round, until the round is answered: `games/{id}/answer {session_id, round,
 * answer_id}` while [pending]; whether it was right ([last]), the score, the reply (with the next
 * round) added to [answers] and, after the last round, the end ([finished]); otherwise the index
 * of the next round ([index]). A failure's message into [error].
 */
class OptionItem(
    private val haptics: HapticFeedback, private val gameId: String, private val session: JSONObject, private val option: JSONObject,
    private val last: MutableState<String?>, private val finished: MutableState<Boolean>, private val answers: MutableState<JSONArray?>,
    private val pending: MutableState<Boolean>, private val error: MutableState<String?>, private val index: MutableIntState,
    private val score: MutableIntState,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int): Unit = runIn<Unit>(composer) {
        OutlinedButton({ answer() }, Modifier.fillMaxWidth(), enabled = !pending.value && last.value == null) {
            ScreenSectionContent(remember { mutableStateOf(Color.Transparent) }, gameId, option, false).invoke(null)
        }
    }

    private fun answer() {
        if (pending.value) return
        pending.value = true
        error.value = null
        val round = index.intValue + 1
        val body = JSONObject().put("session_id", stringOrDefault(session, "session_id", "")).put("round", round).put("answer_id", option.optInt("id"))
        AppState.api.post("games/$gameId/answer", body, false) { result ->
            pending.value = false
            result.onSuccess { value ->
                val data = value.optJSONObject("data") ?: JSONObject()
                val correct = data.optBoolean("correct")
                last.value = if (correct) "correct" else "wrong"
                score.intValue = data.optInt("score", score.intValue)
                answers.value = (answers.value ?: JSONArray()).put(data)
                if (data.optBoolean("finished")) finished.value = true else index.intValue = round
                haptics.performHapticFeedback(if (correct) HapticFeedbackType.Confirm else HapticFeedbackType.Reject)
            }.onFailure { error.value = it.message ?: "Ответ не отправлен" }
        }
    }
}

/** The answer's failure (kind 2): its message. */
@Suppress("UNUSED_PARAMETER")
class FooterRow(private val kind: Int, private val error: MutableState<String?>) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int): Unit = runIn<Unit>(composer) {
        Text(error.value.orEmpty(), color = MaterialTheme.colorScheme.error)
    }
}

/** After an answer (kind 6): «Следующий раунд» (EditorContentLambda kind 4) shows the next round, the last reply's `question` (from [answers]), as [state]'s text and drops the verdict ([last]). */
@Suppress("UNUSED_PARAMETER")
class RetryRow(
    private val kind: Int, private val state: MutableState<Any?>, private val answers: MutableState<JSONArray?>, private val last: MutableState<String?>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int): Unit = runIn<Unit>(composer) {
        OutlinedButton({
            answers.value?.let { it.optJSONObject(it.length() - 1)?.optJSONObject("question") }?.let { state.value = it.toString() }
            last.value = null
        }, Modifier.padding(top = 4.dp), content = shim.scoped(EditorContentLambda(4)))
    }
}

/** An answer being sent: a small spinner in the middle of the row. */
val quizLoadingRow: @Composable LazyItemScope.() -> Unit = {
    Box(Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator(strokeWidth = 2.dp) }
}
