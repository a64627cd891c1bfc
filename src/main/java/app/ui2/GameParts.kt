package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import org.json.JSONArray
import org.json.JSONObject
import shim.scoped

// The games hub's parts that GameScreens.kt calls: loading the list and a session from
// the API, the arcade loop and scene, the parts of a board's items (GameScreen) and the quiz's list items.

/** The games (`games`) into [games]; a failure's message into [error] (ResultHandler3 kind 12). */
@Suppress("UNCHECKED_CAST")
fun loadGames(error: MutableState<String?>, games: MutableState<List<JSONObject>>) {
    error.value = null
    AppState.api.get("games", ResultHandler3(12, games as MutableState<Any?>, error as MutableState<Any?>))
}

/**
 * Starts a session of the game (`games/{id}/start {size}`, the poster puzzle's grid size): its data
 * as JSON text into [session] (ResultHandler3 kind 11), a failure's message into [error].
 */
@Suppress("UNCHECKED_CAST")
fun startGameSession(gameId: String, session: MutableState<String?>, error: MutableState<String?>, posterSize: MutableIntState) {
    error.value = null
    val body = JSONObject().put("size", posterSize.intValue)
    AppState.api.post("games/$gameId/start", body, false, ResultHandler3(11, session as MutableState<Any?>, error as MutableState<Any?>))
}

/**
 * The rating dialog's body: the players by place (PollItemContent rows; a tap opens the profile), then the user's own place;
 * while it loads EditorContentLambda kind 1's circle, with no players kind 2's «Первый рекорд может стать вашим».
 */
@Composable
fun RatingContent(
    onDismiss: () -> Unit,
    onProfile: (String) -> Unit,
    rating: MutableState<JSONObject?>,
    error: MutableState<String?>,
    reload: MutableIntState,
) {
    val data = rating.value
    LazyColumn(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        when {
            error.value != null -> item {
                ErrorCard(error.value!!) {
                    error.value = null
                    reload.intValue = reload.intValue + 1
                }
            }
            data == null -> item(content = shim.scoped(EditorContentLambda(1)))
            else -> {
                val entries = Palette.toJsonObjects(data.optJSONArray("items") ?: JSONArray())
                if (entries.isEmpty()) item(content = shim.scoped(EditorContentLambda(2)))
                items(entries.size) { index ->
                    PollItemContent(onDismiss, { onProfile(it.optString("user_id")) }, entries[index], index)(null, currentComposer, 0)
                }
                data.optJSONObject("me")?.let { me ->
                    item { Text("Ваше место: ${me.optInt("rank")}", color = ArcadeAccent, fontWeight = FontWeight.Bold) }
                }
            }
        }
    }
}

/** A round icon button whose label is the icon's description. */
@Composable
fun RoundIconButton(icon: ImageVector, label: String, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = Modifier.padding(4.dp).clip(CircleShape).background(ArcadeAccent.copy(alpha = 0.14f))) {
        Icon(icon, contentDescription = label)
    }
}

/** A full-width button face of a list (ItemContent mode 2, the games hub's way back): «Назад». */
val itemButtonContent: @Composable RowScope.() -> Unit = { Text("Назад") }

/** A list's wide button (ItemContent mode 2, ListItemContent4): [PressButton], 52 dp tall, corners of [radius] dp. */
@Composable
fun WideButton(onClick: () -> Unit, modifier: Modifier = Modifier, radius: Int = 18, content: @Composable RowScope.() -> Unit) =
    PressButton(onClick, modifier.height(52.dp), radius.dp, true, content)

/** A list's back button (ItemContent mode 1): the round arrow of the arcade's screens. */
@Composable
fun ItemButton(onClick: () -> Unit) = RoundIconButton(Icons.AutoMirrored.Filled.ArrowBack, "Назад", onClick)

/** A filled button with rounded corners of [radius]. */
@Composable
fun PressButton(onClick: () -> Unit, modifier: Modifier, radius: Dp, enabled: Boolean, content: @Composable RowScope.() -> Unit) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled, shape = RoundedCornerShape(radius), content = content)
}

/**
 * The arcade's clock while a game runs: one engine tick each 50 ms (the engines' step), counted in
 * [ticks] for replay; [actionCount] recomposes the screen. Ends with the game, a pause or a stop.
 */
suspend fun runArcadeLoop(
    over: Boolean,
    isRunner: Boolean,
    runner: GameLogic,
    dino: PositionTracker,
    started: MutableState<Boolean>,
    paused: MutableState<Boolean>,
    ticks: MutableIntState,
    actionCount: MutableIntState,
) {
    while (!over && started.value && !paused.value && !(if (isRunner) runner.gameOver else dino.finished)) {
        delay(50)
        if (isRunner) runner.update() else dino.advance()
        ticks.intValue = ticks.intValue + 1
        actionCount.intValue = actionCount.intValue + 1
    }
}

/** The runner's road or the dino's strip (SceneDrawer). */
fun DrawScope.drawArcadeScene(isRunner: Boolean, runner: GameLogic, score: Double, dino: PositionTracker) =
    SceneDrawer(isRunner, runner, score, dino)(this)

/** Memory: an open pair that is not a match turns back after a look (a matched pair stays open). */
suspend fun hideOpenedCards(memory: MemoryBoard, moves: MutableIntState) {
    if ((memory.picked as List<*>).size == 2) {
        delay(800)
        memory.picked = emptyList<Int>()
        moves.intValue = moves.intValue + 1
    }
}

/**
 * A game's card in the hub's rows (ThumbnailListContent): its icon in the row's [accent]
 * (GameCardContent variant 1), its name and its description.
 */
@Composable
fun ThumbnailCard(game: JSONObject, id: String, accent: Color) {
    Column(Modifier.padding(14.dp)) {
        GameCardContent(id, accent.value.toLong(), 1).invoke(currentComposer, 0)
        Text(UiHelpers.optStringOrFallback(game, "name", id), fontSize = 17.sp, fontWeight = FontWeight.ExtraBold)
        Text(
            GameDescriptions[id] ?: UiHelpers.optStringOrFallback(game, "description", ""),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            fontSize = 12.sp,
        )
    }
}

/** A board game's score row (GameScreen's first item): 2048's score, the other boards' moves, and the time. */
@Composable
fun GameHeader(gameId: String, game2048: GameBoard, actionArray: JSONArray, seconds: MutableIntState) {
    if (gameId == "2048") {
        ScoreRow("Счёт", game2048.score.toString(), "Время", "${seconds.intValue} с")
    } else {
        ScoreRow("Ходы", actionArray.length().toString(), "Время", "${seconds.intValue} с")
    }
}

/** The board game's line under the score (GameScreen): what the game asks of the player ([GameDescriptions]). */
@Composable
fun GameSubtitle(gameId: String) {
    Text(GameDescriptions[gameId] ?: "", color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f), fontSize = 12.sp)
}

/** Minesweeper's flag mode (GameScreen): e0.d2_2 case 6, the chip switching taps to flags («Режим флажков») and the mines left unflagged. */
@Composable
fun MinesweeperBoard(flagMode: MutableState<Boolean>, minesweeper: SudokuBoard) {
    e0.d2_2(6, flagMode, minesweeper).invoke(null, currentComposer, 0)
}

/**
 * 2048's footer while the board still moves (GameScreen): ends the game and submits its result
 * (finishBoardGame); once saved the game counts as finished. Its face is ComposableDispatcher
 * kind 3: «Сохранить результат и завершить», «Результат сохранён» once [saved].
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@Composable
fun Game2048Footer(
    saved: MutableState<Boolean>, gameId: String, session: JSONObject, seconds: MutableIntState, actions: MutableState<String>,
    game2048: GameBoard, pending: MutableState<Boolean>, error: MutableState<String?>,
) {
    PressButton(
        { finishBoardGame(gameId, session, pending, saved, error, actions, seconds) },
        Modifier.fillMaxWidth().height(52.dp), 18.dp, !pending.value,
        scoped(ComposableDispatcher(3, saved as MutableState<Any?>)),
    )
}

/** A finished game's result (ScreenSectionContent variant 2): [title] and whether the result is saved. */
@Composable
fun ResultHeader(title: String, subtitle: String) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title, fontSize = 24.sp, fontWeight = FontWeight.ExtraBold)
        Text(subtitle, color = ArcadeAccent)
    }
}

/**
 * A quiz's items: the first commit's round list (ScreenContentBuilder) of the shown round [quiz];
 * [answers], the answers' replies, is a JSON array kept as saveable text, and «Дальше» puts the
 * next round's text into [state].
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.quizItems(
    quiz: JSONObject,
    gameId: String,
    questionIndex: MutableIntState,
    selected: MutableState<String?>,
    correctCount: MutableIntState,
    saved: MutableState<Boolean>,
    session: JSONObject,
    answers: MutableState<String>,
    haptics: HapticFeedback,
    pending: MutableState<Boolean>,
    error: MutableState<String?>,
    state: MutableState<String>,
) = ScreenContentBuilder(
    quiz, gameId, questionIndex, selected, correctCount, saved, session, JsonArrayText(answers), haptics, pending, error,
    state as MutableState<Any?>,
)(this)

/** A JSON array kept as the text of [text] (a saveable state), read and written as the array. */
private class JsonArrayText(private val text: MutableState<String>) : MutableState<JSONArray?> {
    override var value: JSONArray?
        get() = JSONArray(text.value)
        set(value) { text.value = (value ?: JSONArray()).toString() }
    override fun component1(): JSONArray? = value
    override fun component2(): (JSONArray?) -> Unit = { value = it }
}
