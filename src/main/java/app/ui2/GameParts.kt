package app.ui2

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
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

// The games hub's parts that GameScreens.kt calls (issue 14): loading the list, a session and the
// rating from the API, the arcade loop and scene, the boards' and the quiz's list items.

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

/** The game's leaderboard (`games/{id}/leaderboard`, cached) into [rating] (ResultHandler3 kind 10). */
@Suppress("UNCHECKED_CAST")
fun loadRating(gameId: String, rating: MutableState<JSONObject?>, error: MutableState<String?>) {
    error.value = null
    AppState.api.getCached("games/$gameId/leaderboard", ResultHandler3(10, rating as MutableState<Any?>, error as MutableState<Any?>))
}

/** The rating dialog's body: the players by place (PollItemContent rows; a tap opens the profile), then the user's own place. */
@Composable
fun RatingContent(
    onDismiss: () -> Unit,
    onProfile: (String) -> Unit,
    rating: MutableState<JSONObject?>,
    error: MutableState<String?>,
    reload: MutableIntState,
) {
    val data = rating.value
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        when {
            error.value != null -> ErrorCard(error.value!!) { reload.intValue = reload.intValue + 1 }
            data == null -> CircularProgressIndicator(color = ArcadeAccent)
            else -> {
                val entries = Palette.toJsonObjects(data.optJSONArray("items") ?: JSONArray())
                if (entries.isEmpty()) Text("Пока нет результатов")
                entries.forEachIndexed { index, entry ->
                    PollItemContent(onDismiss, { onProfile(it.optString("user_id")) }, entry, index)(null, currentComposer, 0)
                }
                data.optJSONObject("me")?.let { me ->
                    Text("Ваше место: ${me.optInt("rank")}", color = ArcadeAccent, fontWeight = FontWeight.Bold)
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

/** A piece of the poster: the image [gridSize] times the tile's size, shifted so that piece [piece] fills the tile. */
@Composable
fun BoxWithConstraintsScope.PosterFragment(imageUrl: String, gridSize: Int, piece: Int) {
    val column = piece % gridSize
    val row = piece / gridSize
    UiHelpers.loadImage(
        imageUrl,
        Modifier.wrapContentSize(Alignment.TopStart, unbounded = true)
            .offset(-maxWidth * column, -maxHeight * row)
            .requiredSize(maxWidth * gridSize, maxHeight * gridSize),
    )
}

/** Memory: an open pair that is not a match turns back after a look (a matched pair stays open). */
suspend fun hideOpenedCards(memory: MemoryBoard, moves: MutableIntState) {
    if ((memory.picked as List<*>).size == 2) {
        delay(800)
        memory.picked = emptyList<Int>()
        moves.intValue = moves.intValue + 1
    }
}

/**
 * The hub: its header, MenuScreenContent kind 23's panel («ВРЕМЯ ИГРАТЬ» and the emblem), kind 25's
 * spinner while the list loads, then the games as cards, [columns] a row; a card opens its game.
 */
fun LazyListScope.gameListItems(
    columns: Int,
    onBack: () -> Unit,
    error: MutableState<String?>,
    reload: MutableIntState,
    games: MutableState<List<JSONObject>>,
    selectedId: MutableState<String?>,
) {
    item {
        Row(verticalAlignment = Alignment.CenterVertically) {
            RoundIconButton(Icons.AutoMirrored.Filled.ArrowBack, "Назад", onBack)
            Text("Игры", Modifier.weight(1f), fontSize = 28.sp, fontWeight = FontWeight.Black)
        }
    }
    item(content = scoped<LazyItemScope>(MenuScreenContent(23)))
    if (error.value != null) {
        item { ErrorCard(error.value!!) { reload.intValue = reload.intValue + 1 } }
    } else if (games.value.isEmpty()) {
        item(content = scoped<LazyItemScope>(MenuScreenContent(25)))
    }
    for (row in games.value.chunked(columns)) {
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                for (game in row) {
                    val id = UiHelpers.optStringOrFallback(game, "id", "")
                    GlassSurface(Modifier.weight(1f).clip(RoundedCornerShape(22.dp)).clickable { selectedId.value = id }, 22.dp, androidx.compose.foundation.layout.PaddingValues(14.dp)) {
                        Column {
                            Text(UiHelpers.optStringOrFallback(game, "name", id), fontSize = 17.sp, fontWeight = FontWeight.ExtraBold)
                            Text(
                                GameDescriptions[id] ?: UiHelpers.optStringOrFallback(game, "description", ""),
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                                fontSize = 12.sp,
                            )
                        }
                    }
                }
                repeat(columns - row.size) { Box(Modifier.weight(1f)) }
            }
        }
    }
}

/** A board cell's tap (TileTapAction: a memory card turns, a minesweeper cell opens or is flagged, a tile slides); none once the game is over. */
@Suppress("UNCHECKED_CAST")
private fun tap(
    finished: Boolean, gameId: String, memory: MemoryBoard, index: Int, minesweeper: SudokuBoard, size: Int,
    actions: MutableState<String>, started: MutableState<Boolean>, moves: MutableIntState, flagMode: MutableState<Boolean>, tiles: MutableState<List<Int>>,
): (() -> Unit)? = if (finished) null else TileTapAction(gameId, memory, index, minesweeper, size, actions, started, moves, flagMode, tiles)

/**
 * A board game's items: the score row, minesweeper's flag mode, the board (2048 by swipes,
 * minesweeper, memory and the sliding puzzles by taps, each move recorded by recordBoardAction),
 * then how it ended and whether the result is saved.
 */
@Suppress("UNUSED_PARAMETER")
fun LazyListScope.boardGameItems(
    gameId: String,
    finished: Boolean,
    game2048: GameBoard,
    actionArray: JSONArray,
    seconds: MutableIntState,
    flagMode: MutableState<Boolean>,
    minesweeper: SudokuBoard,
    memory: MemoryBoard,
    configuration: Configuration,
    size: Int,
    seed: Long,
    actions: MutableState<String>,
    started: MutableState<Boolean>,
    tiles: MutableState<List<Int>>,
    pending: MutableState<Boolean>,
    moves: MutableIntState,
    boardSize: Dp,
    session: JSONObject,
    won: Boolean,
    saved: MutableState<Boolean>,
    error: MutableState<String?>,
) {
    item {
        if (gameId == "2048") {
            ScoreRow("Счёт", game2048.score.toString(), "Время", "${seconds.intValue} с")
        } else {
            ScoreRow("Ходы", actionArray.length().toString(), "Время", "${seconds.intValue} с")
        }
    }
    if (gameId == "minesweeper") {
        item {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                FilterChip(selected = flagMode.value, onClick = { flagMode.value = !flagMode.value }, label = { Text("Флажки") })
                Text("Мин: ${20 - minesweeper.marked.size}")
            }
        }
    }
    item {
        // Read so that every recorded move redraws the board.
        moves.intValue
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            when (gameId) {
                // PointerGestureHandler2 sums a drag in dragOffset; at its end SwipeAction moves by
                // its main axis (slideGrid's 0 left, 1 right, 2 up, 3 down) and records the move.
                "2048" -> Board(4, boardSize, Modifier.pointerInput(seed, finished, PointerGestureHandler2(game2048, remember { mutableStateOf(Offset.Zero) }, saved, actions, started, moves, finished))) { index ->
                    val value = (game2048.tiles[index] as Number).toInt()
                    Cell(if (value == 0) "" else value.toString(), if (value >= 16) Palette.accentColor else if (value > 0) Palette.emblemColor else Color.Gray.copy(alpha = 0.2f), null)
                }
                "minesweeper" -> Board(9, boardSize, Modifier) { index ->
                    val open = minesweeper.revealed.contains(index)
                    val label = when {
                        open && minesweeper.hidden.contains(index) -> "✹"
                        open -> minesweeper.countHiddenNeighbors(index).let { if (it == 0) "" else it.toString() }
                        minesweeper.marked.contains(index) -> "⚑"
                        else -> ""
                    }
                    Cell(label, if (open) Color.Gray.copy(alpha = 0.15f) else Palette.emblemColor.copy(alpha = 0.7f), tap(finished, gameId, memory, index, minesweeper, size, actions, started, moves, flagMode, tiles))
                }
                "memory" -> Board(6, boardSize, Modifier) { index ->
                    val open = memory.matched.contains(index) || (memory.picked as List<*>).contains(index)
                    val value = (memory.deck[index] as Number).toInt()
                    val poster = session.optJSONArray("posters")?.optString(value).orEmpty()
                    Cell(if (!open) "?" else if (poster.isEmpty()) (value + 1).toString() else "", if (open) Palette.accentColor else Palette.emblemColor, tap(finished, gameId, memory, index, minesweeper, size, actions, started, moves, flagMode, tiles)) {
                        if (open && poster.isNotEmpty()) UiHelpers.loadImage(poster, Modifier.fillMaxWidth().aspectRatio(1f))
                    }
                }
                else -> Board(size, boardSize, Modifier) { index ->
                    val value = tiles.value[index]
                    val image = UiHelpers.optStringOrFallback(session, "image", "")
                    Cell(if (value == 0 || gameId == "poster_puzzle" && image.isNotEmpty()) "" else value.toString(), if (value == 0) Color.Transparent else Palette.emblemColor, tap(finished, gameId, memory, index, minesweeper, size, actions, started, moves, flagMode, tiles)) {
                        if (value != 0 && gameId == "poster_puzzle" && image.isNotEmpty()) PosterTile(image, value - 1, size)
                    }
                }
            }
        }
    }
    if (finished) {
        item {
            Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(if (won) "Победа!" else "Мина! Игра окончена", fontSize = 24.sp, fontWeight = FontWeight.ExtraBold)
                if (won) {
                    Text(if (saved.value) "Результат сохранён" else if (pending.value) "Сохраняем результат" else "", color = ArcadeAccent)
                }
            }
        }
    }
    if (error.value != null) {
        item { ErrorCard(error.value!!) { NativeBoardSaver(gameId, session, pending, saved, error, seconds, actions, 0)() } }
    }
}

/** A square board of [columns] columns, [boardSize] wide, one [cell] per index. */
@Composable
private fun Board(columns: Int, boardSize: Dp, modifier: Modifier, cell: @Composable (Int) -> Unit) {
    val count = when (columns) {
        6 -> 24
        else -> columns * columns
    }
    val rows = (count + columns - 1) / columns
    Column(modifier.widthIn(max = boardSize).fillMaxWidth().aspectRatio(columns.toFloat() / rows), verticalArrangement = Arrangement.spacedBy(3.dp)) {
        for (row in 0 until rows) {
            Row(Modifier.weight(1f), horizontalArrangement = Arrangement.spacedBy(3.dp)) {
                for (column in 0 until columns) {
                    Box(Modifier.weight(1f)) { cell(row * columns + column) }
                }
            }
        }
    }
}

/** One cell of a board: its text over its colour, tappable when [onTap] is given. */
@Composable
private fun Cell(text: String, color: Color, onTap: (() -> Unit)?, content: @Composable () -> Unit = {}) {
    val base = Modifier.fillMaxSize().clip(RoundedCornerShape(8.dp)).background(color)
    Box(if (onTap != null) base.clickable(onClick = onTap) else base, contentAlignment = Alignment.Center) {
        content()
        if (text.isNotEmpty()) Text(text, color = Color.White, fontWeight = FontWeight.Bold)
    }
}

/**
 * A quiz's items: the round and the right answers so far, the round's question with its answers
 * (`games/{id}/answer {session_id, round, answer_id}`; the answer brings the next round, the score
 * and whether the chosen answer was right), then the result once the last round is answered.
 */
@Suppress("UNUSED_PARAMETER")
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
) {
    val round = quiz.optInt("round", 1)
    val rounds = quiz.optInt("rounds", round)
    val finished = quiz.optBoolean("finished")
    item { ScoreRow("Раунд", "${minOf(round, rounds)} из $rounds", "Верно", correctCount.intValue.toString()) }
    selected.value?.let { last ->
        item { Text(if (last == "correct") "Верно!" else "Неверно", color = if (last == "correct") ArcadeAccent else ArcadeCoral, fontWeight = FontWeight.Bold) }
    }
    if (finished) {
        item {
            InfoCard("Игра окончена", "Верных ответов: ${correctCount.intValue} из $rounds")
        }
        return
    }
    val question = quiz.optJSONObject("question") ?: return
    item {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val image = UiHelpers.optStringOrFallback(question, "image", "")
            if (image.isNotEmpty()) QuizCard(gameId, image, 0)(null)
            Text(UiHelpers.optStringOrFallback(question, "text", ""), fontSize = 20.sp, fontWeight = FontWeight.ExtraBold)
        }
    }
    for (answer in Palette.toJsonObjects(question.optJSONArray("answers") ?: JSONArray())) {
        item {
            OutlinedButton(
                onClick = {
                    if (!pending.value) {
                        pending.value = true
                        error.value = null
                        val body = JSONObject().put("session_id", UiHelpers.optStringOrFallback(session, "session_id", ""))
                            .put("round", round).put("answer_id", answer.optInt("id"))
                        AppState.api.post("games/$gameId/answer", body, false) { result ->
                            pending.value = false
                            result.onSuccess { value ->
                                val data = value.optJSONObject("data") ?: JSONObject()
                                val correct = data.optBoolean("correct")
                                answers.value = JSONArray(answers.value).put(JSONObject().put("round", round).put("answer_id", answer.optInt("id")).put("correct", correct)).toString()
                                selected.value = if (correct) "correct" else "wrong"
                                correctCount.intValue = data.optInt("score")
                                questionIndex.intValue = data.optInt("round")
                                state.value = JSONObject(state.value).put("round", data.optInt("round")).put("finished", data.optBoolean("finished"))
                                    .put("question", data.optJSONObject("question") ?: JSONObject()).toString()
                                saved.value = data.optBoolean("finished")
                                haptics.performHapticFeedback(if (correct) HapticFeedbackType.Confirm else HapticFeedbackType.Reject)
                            }.onFailure { error.value = it.message ?: "Ответ не отправлен" }
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = !pending.value,
            ) { Text(UiHelpers.optStringOrFallback(answer, "text", "")) }
        }
    }
    error.value?.let { message -> item { Text(message, color = MaterialTheme.colorScheme.error) } }
}
