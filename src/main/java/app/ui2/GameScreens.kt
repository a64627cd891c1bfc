/*
 * Builds the Compose screens of the games section: a hub that lists games, a per-game screen that
 * fetches a session and routes it to a quiz, a board game or an arcade game, and the dialogs
 * around them. Board and arcade games keep their moves as a JSON string in saveable state, and
 * they rebuild their engines by replaying those moves from the session seed. The board therefore
 * survives recreation, and the same record is what gets submitted. When a run ends, finishRun or
 * finishBoardGame posts the session id, duration and moves to games/<id>/finish, and the saved and
 * pending flags stop a second post. GameScreen keys each game on its session or run id, so a new
 * session drops the old game's remembered state.
 */
@file:JvmName("GameScreens")

package app.ui2

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Replay
import androidx.compose.material.icons.filled.SportsEsports
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import shim.runIn
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.json.JSONArray
import org.json.JSONObject
import shim.scoped

/**
 * Shared palette of the game screens: the accent tints the emblem, spinner and result text, and
 * the coral also supplies flagColor.
 */
val ArcadeAccent = Color(0xFF19B9A4)
val ArcadeCoral = Color(0xFFFF795E)
val ArcadeGold = Color(0xFFF4BD54)

/** The tint of a closed memory card's icon (TileCell), packed as compiled code passes a colour. */
@JvmField
val closedCardTint: Long = Color.White.copy(alpha = 0.85f).value.toLong()

/** The colour of a minesweeper flag (TileCell), packed as compiled code passes a colour. */
@JvmField
val flagColor: Long = ArcadeCoral.value.toLong()

/**
 * Short blurbs keyed by game id, which are the same ids that GameScreen, BoardGame and ArcadeGame
 * compare gameId against.
 */
val GameDescriptions = mapOf(
    "memory" to "Открывайте постеры и находите одинаковые пары",
    "2048" to "Один свайп — и одинаковые числа становятся больше",
    "minesweeper" to "9 × 9 клеток. 20 мин. Первый ход безопасен",
    "dino" to "Перепрыгивайте препятствия и побейте рекорд",
    "actor_quiz" to "Узнайте актёра по фотографии",
    "screenshot_quiz" to "Угадайте дораму по одному кадру",
    "puzzle15" to "Расставьте числа от 1 до 15",
    "older_quiz" to "Кто из двух актёров старше?",
    "movie_actors_quiz" to "Три актёра. Одна общая дорама",
    "poster_puzzle" to "Соберите постер из фрагментов",
    "odd_actor" to "Кто не снимался вместе с остальными?",
    "seoul_runner" to "Три полосы, прыжки, бонусы и улицы Сеула",
)

/**
 * Rocks the games icon between -8 and 8 degrees, taking 2400 ms each way with RepeatMode.Reverse.
 */
@Composable
fun ArcadeEmblem() {
    // When animations are off, the transition keeps running but the rotation is pinned to 0 in the
    // graphics layer below.
    val animated = MotionUtils.areAnimationsEnabled()
    val tilt = rememberInfiniteTransition("arcade emblem").animateFloat(
        initialValue = -8f,
        targetValue = 8f,
        animationSpec = infiniteRepeatable(tween(2400), RepeatMode.Reverse),
        label = "tilt",
    )
    Icon(
        Icons.Filled.SportsEsports,
        contentDescription = null,
        modifier = Modifier.size(84.dp).graphicsLayer { rotationZ = if (animated) tilt.value else 0f },
        tint = ArcadeAccent,
    )
}

@Composable
fun InfoCard(title: String, text: String) {
    // A title over body text on a full-width glass panel with 24 dp padding.
    GlassSurface(Modifier.fillMaxWidth(), 26.dp, PaddingValues(24.dp)) {
        Column {
            Text(title, fontSize = 20.sp, fontWeight = FontWeight.ExtraBold)
            Text(text)
        }
    }
}

@Composable
fun ErrorCard(message: String, onRetry: () -> Unit) {
    // The message takes all the width left over by the weight, and the refresh icon calls onRetry.
    GlassSurface(modifier = Modifier.fillMaxWidth(), padding = PaddingValues(18.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(message, Modifier.weight(1f))
            IconButton(onClick = onRetry) {
                Icon(Icons.Filled.Refresh, contentDescription = null)
            }
        }
    }
}

@Composable
fun RatingDialog(gameId: String, onProfile: (String) -> Unit, onDismiss: () -> Unit) {
    // The leaderboard JSON stays null until loaded, and error stays null unless loading failed;
    // both are handed to GameLeaderboardTask to fill.
    val rating = remember { mutableStateOf<JSONObject?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val reload = remember { mutableIntStateOf(0) }
    // Keying the effect on reload.intValue means that any bump of the counter, which RatingContent
    // also receives, cancels the running load and starts a fresh one.
    LaunchedEffect(gameId, reload.intValue, GameLeaderboardTask(gameId, rating, error, null, 0) as suspend CoroutineScope.() -> Unit)
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss, content = scoped(EditorContentLambda(7)))
        },
        title = { Text("Рейтинг") },
        text = { RatingContent(onDismiss, onProfile, rating, error, reload) },
    )
}

@Composable
fun ArcadeGame(gameId: String, session: JSONObject) {
    // A missing "seed" gives 0L, and both engines are built from this value, so the same seed and
    // the same events always rebuild the same state.
    val seed = session.optLong("seed")
    val isRunner = gameId == "seoul_runner"
    // Actions are stored as a JSON array string of {"t": tick, "a": action}, because a String
    // survives rememberSaveable where engine objects would not.
    val events = rememberSaveable { mutableStateOf("[]") }
    // ticks counts engine steps that have already run. The replays below step each engine exactly
    // this many times to catch up after recreation.
    val ticks = rememberSaveable { mutableIntStateOf(0) }
    // Re-parsed only when the events string changes, so a recorded action refreshes the list that
    // the replays read.
    val eventList: List<JSONObject> = remember(events.value) { jsonObjects(JSONArray(events.value)) }
    // Both engines are rebuilt by replaying the recorded events tick by tick.
    val runner = remember(seed) {
        // Each replayed tick first applies the events stamped with the engine's current elapsed
        // value, then calls update(). This is the tick value that runnerAction wrote into "t".
        val engine = GameLogic(seed)
        repeat(ticks.intValue) {
            val due = eventList.filter { it.optInt("t") == engine.elapsed }
            for (event in due) {
                engine.onAction(UiHelpers.optStringOrFallback(event, "a", ""))
            }
            engine.update()
        }
        engine
    }
    // Same replay for the dino engine, with position as the clock. Several events stamped with one
    // position give that many addJump calls, and the event text is ignored because only jumps are
    // recorded.
    val dino = remember(seed) {
        val engine = PositionTracker(seed)
        repeat(ticks.intValue) {
            val due = eventList.filter { it.optInt("t") == engine.position }
            repeat(due.size) {
                engine.addJump()
            }
            engine.advance()
        }
        engine
    }
    // started is saveable, so a recreated screen resumes a started run. paused is a plain
    // remember, so it resets to false.
    val started = rememberSaveable { mutableStateOf(false) }
    val paused = remember { mutableStateOf(false) }
    val actionCount = remember { mutableIntStateOf(0) }
    val saved = rememberSaveable { mutableStateOf(false) }
    val pending = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // Only the engine matching gameId drives the screen. The other is still built and replayed
    // from the same events but is never read.
    val over = if (isRunner) runner.gameOver else dino.finished
    val score = if (isRunner) runner.progress else dino.progress
    val elapsed = if (isRunner) runner.elapsed else dino.position
    // Read so that every recorded action recomposes the screen.
    actionCount.intValue
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) paused.value = true
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    val haptics = LocalHapticFeedback.current
    // The loop restarts whenever start, pause or game-over changes. runArcadeLoop receives the
    // same flags, together with ticks and actionCount, to advance the engine.
    LaunchedEffect(isStarted(started), isPaused(paused), over) {
        runArcadeLoop(over, isRunner, runner, dino, started, paused, ticks, actionCount)
    }
    // Fires on each change of over. finishRun itself does nothing unless over is true and no save
    // is pending or done.
    LaunchedEffect(over) {
        finishRun(over, isRunner, session, runner, dino, gameId, saved, pending, error, events)
    }
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // The runner shows metres and food, the dino shows points and seconds. For example, dino
        // progress 12.34 shows "123" points, and position 45678 shows "45 с" through integer
        // division.
        ScoreRow(
            if (isRunner) "Дистанция" else "Очки",
            if (isRunner) "${score.toInt()} м" else (10 * score).toInt().toString(),
            if (isRunner) "Еда" else "Время",
            if (isRunner) runner.score.toString() else "${elapsed / 1000} с",
        )
        Box(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .clip(RoundedCornerShape(28.dp))
                .background(Color(0xFF071A2B), RectangleShape)
                .pointerInput(seed, started.value, paused.value) {
                    // The totals of one drag are reset on each drag start and classified only when
                    // the finger lifts, so a single swipe yields exactly one action.
                    var dragX = 0f
                    var dragY = 0f
                    detectDragGestures(
                        onDragStart = {
                            dragX = 0f
                            dragY = 0f
                        },
                        onDragEnd = {
                            val action = when {
                                // The horizontal axis wins only when strictly larger. For example,
                                // x -60, y 20 gives "left", and x 10, y -50 gives "jump" because
                                // screen y grows downward. Equal magnitudes with y >= 0, including
                                // a drag of no movement, give "slide".
                                abs(dragX) > abs(dragY) -> if (dragX > 0f) "right" else "left"
                                dragY < 0f -> "jump"
                                else -> "slide"
                            }
                            runnerAction(isRunner, runner, dino, haptics, started, paused, events, actionCount, action)
                        },
                    ) { change, amount ->
                        change.consume()
                        dragX += amount.x
                        dragY += amount.y
                    }
                },
        ) {
            Canvas(Modifier.fillMaxSize()) {
                // Redraws from the engines each frame the Canvas is invalidated. Score is passed
                // in because its meaning depends on which game is active.
                drawArcadeScene(isRunner, runner, score, dino)
            }
            // An overlay covers the field before the start, during a pause and after the end, so
            // gestures and buttons hit an inactive engine only while it is visible.
            if (!started.value || paused.value || over) {
                Column(
                    Modifier.align(Alignment.Center).padding(20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        if (over) {
                            "${if (isRunner) score.toInt() else (10 * score).toInt()} ${if (isRunner) "м" else "очков"}"
                        } else if (paused.value) {
                            "Пауза"
                        } else {
                            "Готовы к рекорду?"
                        },
                        color = Color.White,
                        fontSize = 26.sp,
                        fontWeight = FontWeight.ExtraBold,
                    )
                    if (!over) {
                        // Pressing the button both starts and resumes, because clearing paused
                        // after a lifecycle pause is the only way back into the loop.
                        Button(onClick = {
                            started.value = true
                            paused.value = false
                        }) {
                            if (paused.value) scoped<RowScope>(MenuScreenContent(28))(this) else Text("Старт")
                        }
                    } else {
                        // Shows the save state while the overlay sits over a finished run: saved
                        // wins over pending, and the generic ending text shows otherwise,
                        // including after a failed save.
                        Text(
                            if (saved.value) {
                                "Результат сохранён"
                            } else if (pending.value) {
                                "Проверяем забег"
                            } else {
                                "Игра окончена"
                            },
                            color = ArcadeAccent,
                        )
                    }
                }
            }
            // The pause button appears only while the loop is meant to run, the exact inverse of
            // the overlay's condition.
            if (started.value && !over && !paused.value) {
                IconButton(
                    onClick = { paused.value = true },
                    modifier = Modifier.align(Alignment.TopEnd),
                ) {
                    Text("Пауза")
                }
            }
        }
        if (error.value != null) {
            // Retry reuses finishRun (SaveAction). Its saved and pending guards stop a duplicate
            // submission while one is in flight.
            ErrorCard(error.value!!, SaveAction(over, isRunner, session, runner, dino, gameId, saved, pending, error, events))
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
            if (isRunner) {
                // Lane and slide buttons exist only for the runner, and the dino gets only the
                // wide jump button.
                RoundIconButton(Icons.AutoMirrored.Filled.ArrowBack, "Влево") {
                    runnerAction(isRunner, runner, dino, haptics, started, paused, events, actionCount, "left")
                }
            }
            // The jump button takes the remaining row width, and its content comes from
            // MenuScreenContent kind 24.
            PressButton(
                { runnerAction(isRunner, runner, dino, haptics, started, paused, events, actionCount, "jump") },
                Modifier.weight(1f).height(58.dp),
                20.dp,
                true,
                scoped(MenuScreenContent(24)),
            )
            if (isRunner) {
                RoundIconButton(Icons.Filled.KeyboardArrowDown, "Скольжение") {
                    runnerAction(isRunner, runner, dino, haptics, started, paused, events, actionCount, "slide")
                }
                RoundIconButton(Icons.AutoMirrored.Filled.ArrowForward, "Вправо") {
                    runnerAction(isRunner, runner, dino, haptics, started, paused, events, actionCount, "right")
                }
            }
        }
        // The hint text matches the actions that each game accepts in runnerAction.
        Text(
            if (isRunner) {
                "Свайпы: влево/вправо — полоса, вверх — прыжок, вниз — скольжение"
            } else {
                "Нажмите «Прыжок», чтобы перепрыгнуть препятствие"
            },
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            fontSize = 11.sp,
        )
    }
}

/**
 * Applies a player action to the active engine and records it for replay and submission. Every
 * caller passes ArcadeGame's own state holders.
 */
fun runnerAction(
    isRunner: Boolean,
    runner: GameLogic,
    dino: PositionTracker,
    haptics: HapticFeedback,
    started: MutableState<Boolean>,
    paused: MutableState<Boolean>,
    events: MutableState<String>,
    actionCount: MutableIntState,
    action: String,
) {
    // Actions are dropped before the start, while paused or after the end, so nothing is recorded
    // that the live engine did not apply.
    if (isStarted(started) && !isPaused(paused) && (if (isRunner) !runner.gameOver else !dino.finished)) {
        if (isRunner) {
            runner.onAction(action)
        } else {
            // The dino game only knows how to jump.
            if (action != "jump") {
                // Returning here skips the recording and haptic below, so the dino's events never
                // contain anything but "jump".
                return
            }
            dino.addJump()
        }
        // The action is stamped with the engine clock at the moment it was applied. During replay
        // in ArcadeGame, it is re-applied at this same tick, before that tick's update.
        val tick = if (isRunner) runner.elapsed else dino.position
        // The stored string is parsed, appended and re-serialised on each action. Writing a new
        // value to events updates both saveable state and the parsed eventList.
        val updated = JSONArray(events.value).put(JSONObject().put("t", tick).put("a", action)).toString()
        events.value = updated
        haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        // Bumping the counter forces a recomposition, which ArcadeGame relies on to show an action
        // made between loop ticks.
        actionCount.intValue = actionCount.intValue + 1
    }
}

/**
 * Plain read of the flag, used both as an effect key and in runnerAction's guard.
 */
fun isStarted(state: MutableState<Boolean>): Boolean = state.value

fun isPaused(state: MutableState<Boolean>): Boolean = state.value

@Composable
fun BoardGame(gameId: String, session: JSONObject) {
    val configuration = LocalConfiguration.current
    // The board gets the screen height minus 220 dp, clamped to between 240 and 520 dp. For
    // example, 800 gives 520 and 400 gives 240.
    val available = configuration.screenHeightDp - 220
    val boardSize = minOf(520, if (available < 240) 240 else available).dp
    val seed = session.optLong("seed")
    // The fifteen puzzle is always 4 × 4. Other sliding boards take "size" from the session and
    // default to 3.
    val size = if (gameId == "puzzle15") 4 else session.optInt("size", 3)
    // Moves are stored as a JSON array of {"i": cell index, "a": kind}, which is both the replay
    // record and the body sent on finish.
    val actions = rememberSaveable { mutableStateOf("[]") }
    val actionArray = remember(actions.value) { JSONArray(actions.value) }
    // All three engines are built from the seed, but only the one matching gameId replays moves.
    // The "i" of a 2048 move is the direction index passed to move().
    val game2048 = remember(seed) {
        val game = GameBoard(seed)
        if (gameId == "2048") {
            for (action in jsonObjects(actionArray)) {
                game.move(action.optInt("i"))
            }
        }
        game
    }
    val minesweeper = remember(seed) {
        val game = SudokuBoard(seed)
        if (gameId == "minesweeper") {
            for (action in jsonObjects(actionArray)) {
                // A minesweeper move with "a" equal to "flag" toggles a mark, and any other kind
                // reveals the cell.
                val isFlag = UiHelpers.optStringOrFallback(action, "a", "") == "flag"
                val index = action.optInt("i")
                if (isFlag) {
                    game.toggleMark(index)
                } else {
                    game.reveal(index)
                }
            }
        }
        game
    }
    val memory = remember(seed) {
        val game = MemoryBoard(seed)
        if (gameId == "memory") {
            for (action in jsonObjects(actionArray)) {
                // Replay closes a pair that is still open before the next pick, so rebuilding a
                // board does not depend on hideOpenedCards having run for earlier moves.
                if ((game.picked as List<*>).size == 2) {
                    game.picked = emptyList<Int>()
                }
                game.pick(action.optInt("i"))
            }
        }
        game
    }
    // Remembered without a key, so only the first composition builds the tiles. The key on the
    // session in GameScreen then supplies a fresh composition for each new session.
    val tiles = remember {
        // Shuffle by random legal slides so the puzzle stays solvable.
        var rng = seed.coerceIn(1L, 2147483646L)
        val cellCount = size * size
        // The start is the solved layout, with 1 to n²-1 in order and 0, the blank, in the last
        // cell.
        var cells: List<Int> = (1 until cellCount).toList() + 0
        // For example, a 3 × 3 board gets 9 × 35 = 315 random slides.
        val steps = cellCount * 35
        var previous = -1
        repeat(steps) {
            val blank = cells.indexOf(0)
            // Candidates are the cells one step from the blank in Manhattan distance. The cell the
            // blank just left is excluded, so a slide is never undone at once. For example, with
            // seed 1, the first step from the blank at 8 picks between [5, 7]. rng becomes 48271,
            // which is odd, so 7 is chosen.
            val candidates = cells.indices.filter { index ->
                index != previous && abs(index % size - blank % size) + abs(index / size - blank / size) == 1
            }
            rng = rng * 48271 % Int.MAX_VALUE
            val target = candidates[(rng % candidates.size).toInt()]
            // The bounds and adjacency checks repeat the filter's own conditions, so the move
            // always applies here. The same guarded swap is used below for the solved-board nudge
            // and for replayed taps.
            if (target >= 0 && target < cells.size) {
                val blankIndex = cells.indexOf(0)
                if (abs(blankIndex % size - target % size) + abs(blankIndex / size - target / size) == 1) {
                    val moved = cells.toMutableList()
                    moved[blankIndex] = moved[target]
                    moved[target] = 0
                    cells = moved
                }
            }
            // previous keeps the blank's position before the slide, which is the cell the next
            // step must skip.
            previous = blank
        }
        // Never start with an already solved board.
        if (cells == (1 until cells.size).toList() + 0) {
            val target = cells.size - 2
            if (target >= 0 && target < cells.size) {
                val blankIndex = cells.indexOf(0)
                if (abs(blankIndex % size - target % size) + abs(blankIndex / size - target / size) == 1) {
                    val moved = cells.toMutableList()
                    moved[blankIndex] = moved[target]
                    moved[target] = 0
                    cells = moved
                }
            }
        }
        // Replayed taps move a tile into the blank only when the tapped cell is adjacent to it.
        // Any other tap, including an out-of-range index, leaves the board unchanged.
        if (listOf("puzzle15", "poster_puzzle").contains(gameId)) {
            for (action in jsonObjects(actionArray)) {
                val target = action.optInt("i")
                if (target >= 0 && target < cells.size) {
                    val blankIndex = cells.indexOf(0)
                    if (abs(blankIndex % size - target % size) + abs(blankIndex / size - target / size) == 1) {
                        val moved = cells.toMutableList()
                        moved[blankIndex] = moved[target]
                        moved[target] = 0
                        cells = moved
                    }
                }
            }
        }
        mutableStateOf(cells)
    }
    // moves is a plain remember, so it restarts at 0 after recreation. It is used as an effect
    // key, not as the recorded history.
    val moves = remember { mutableIntStateOf(0) }
    val seconds = rememberSaveable { mutableIntStateOf(0) }
    // A restored board that already has moves counts as started, so its timer resumes without
    // another tap.
    val started = rememberSaveable { mutableStateOf(actionArray.length() > 0) }
    val flagMode = rememberSaveable { mutableStateOf(false) }
    val saved = rememberSaveable { mutableStateOf(false) }
    val pending = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // Once saved, the board is treated as finished regardless of its state. This stops the timer
    // and blocks further play.
    val finished = if (!saved.value) {
        when (gameId) {
            "2048" -> {
                val cells = game2048.tiles as ArrayList<Int>
                // 2048 ends only when no cell is empty and none of the four directions 0..3 would
                // change the grid.
                cells.none { it == 0 } && (0..3).none { AppHelpers.slideGrid(it, cells).changed }
            }
            "minesweeper" -> minesweeper.failed || minesweeper.isComplete()
            "memory" -> memory.matched.size == memory.deck.size
            else -> {
                val cells = tiles.value
                cells == (1 until cells.size).toList() + 0
            }
        }
    } else {
        true
    }
    // A lost minesweeper game finishes the board but is not a win, so it is never submitted.
    val won = finished && (gameId != "minesweeper" || minesweeper.isComplete())
    val lifecycleOwner = LocalLifecycleOwner.current
    // Unlike ArcadeGame's one-way pause, this flag follows both pause and resume, so the timer
    // stops in the background and restarts on return.
    val resumed = remember { mutableStateOf(true) }
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) resumed.value = true
            if (event == Lifecycle.Event.ON_PAUSE) resumed.value = false
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // The effect restarts on every key change. A stopped timer resumes from the saved seconds
    // value instead of losing the partial count.
    LaunchedEffect(started.value, finished, resumed.value) {
        while (!finished && started.value && resumed.value) {
            delay(1000)
            seconds.intValue = seconds.intValue + 1
        }
    }
    // Runs whenever finished flips, but submits only a win. finishBoardGame ignores repeats while
    // a post is pending or after a save.
    LaunchedEffect(finished) {
        if (won) {
            finishBoardGame(gameId, session, pending, saved, error, actions, seconds)
        }
    }
    // Each recorded move, counted by recordBoardAction, lets hideOpenedCards act on the memory
    // board.
    LaunchedEffect(moves.intValue) {
        hideOpenedCards(memory, moves)
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        // The board's items (GameScreen): the score row, minesweeper's flag mode, the board (GameItemContent),
        // 2048's direction buttons, the result (ScreenSectionContent), a failed save's retry, 2048's end.
        content = GameScreen(
            gameId, finished, game2048, actionArray, seconds, flagMode, minesweeper, memory, configuration, size,
            seed, actions, started, tiles, pending, moves, boardSize.value, session, won, saved, error,
        ),
    )
}

/**
 * Plain read of the pending flag for finishBoardGame's guard.
 */
fun isPending(state: MutableState<Boolean>): Boolean = state.value

/**
 * Records a board move. The saveable JSON grows by one {"i", "a"} entry, started turns on the
 * timer, and moves triggers BoardGame's memory effect.
 */
fun recordBoardAction(
    actions: MutableState<String>,
    started: MutableState<Boolean>,
    moves: MutableIntState,
    index: Int,
    action: String,
) {
    // The array is re-parsed and re-serialised each time, and storing the new string is what
    // refreshes actionArray in BoardGame.
    val updated = JSONArray(actions.value).put(JSONObject().put("i", index).put("a", action)).toString()
    actions.value = updated
    started.value = true
    moves.intValue = moves.intValue + 1
}

@Composable
fun GameScreen(game: JSONObject, onClose: () -> Unit, onProfile: (String) -> Unit) {
    // A game without "id" gets an empty id, which matches none of the ids the router checks, so it
    // falls through to ArcadeGame unless its kind is "quiz".
    val gameId = UiHelpers.optStringOrFallback(game, "id", "")
    // The session JSON is kept as a string, saveable per game id, and stays null until
    // startGameSession stores one.
    val session = rememberSaveable(gameId) { mutableStateOf<String?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val reload = remember { mutableIntStateOf(0) }
    // Only the poster puzzle reads this. It is an effect key, so changing it fetches a new session
    // with the new grid size.
    val posterSize = rememberSaveable { mutableIntStateOf(3) }
    val showRating = remember { mutableStateOf(false) }
    val showMenu = remember { mutableStateOf(false) }
    // A requested poster size waits here until the player confirms losing progress in the dialog
    // below.
    val pendingSize = remember { mutableStateOf<Int?>(null) }
    // startGameSession fills session or error. The effect runs again on a new game, on each retry
    // or new game through reload, and on each confirmed size change.
    LaunchedEffect(gameId, reload.intValue, posterSize.intValue) {
        startGameSession(gameId, session, error, posterSize)
    }
    // Back never leaves directly. It opens the same dialog as the back and new-game buttons.
    BackHandler { showMenu.value = true }
    Column(
        Modifier.fillMaxSize().padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            RoundIconButton(Icons.AutoMirrored.Filled.ArrowBack, "Все игры") { showMenu.value = true }
            Text(
                UiHelpers.optStringOrFallback(game, "name", ""),
                Modifier.weight(1f),
                fontSize = 20.sp,
                fontWeight = FontWeight.ExtraBold,
                maxLines = 2,
            )
            RoundIconButton(Icons.Filled.EmojiEvents, "Рейтинг") { showRating.value = true }
            RoundIconButton(Icons.Filled.Replay, "Новая игра") { showMenu.value = true }
        }
        if (gameId == "poster_puzzle") {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (gridSize in listOf(3, 4)) {
                    FilterChip(
                        selected = posterSize.intValue == gridSize,
                        onClick = {
                            if (posterSize.intValue != gridSize) {
                                pendingSize.value = gridSize
                                showMenu.value = true
                            }
                        },
                        label = { Text("$gridSize × $gridSize") },
                    )
                }
            }
        }
        if (error.value != null) {
            // A retry bumps reload, and the keyed effect above then requests a new session.
            ErrorCard(error.value!!) { reload.intValue = reload.intValue + 1 }
        } else if (session.value == null) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = ArcadeAccent)
            }
        } else {
            val current = session.value!!
            // Keying on the session id, or run_id for runner sessions, means a fresh session
            // disposes of the whole game subtree. Its saveable actions, events and answers are
            // then not carried into the new run.
            key(gameId, UiHelpers.optStringOrFallback(JSONObject(current), "session_id", UiHelpers.optStringOrFallback(JSONObject(current), "run_id", ""))) {
                val sessionJson = JSONObject(session.value!!)
                // A game whose "kind" is "quiz" goes to QuizGame. Otherwise "seoul_runner" and
                // "dino" go to ArcadeGame, and every other id to BoardGame.
                if (UiHelpers.optStringOrFallback(game, "kind", "") == "quiz") {
                    QuizGame(gameId, sessionJson)
                } else if (gameId != "seoul_runner" && gameId != "dino") {
                    BoardGame(gameId, sessionJson)
                } else {
                    ArcadeGame(gameId, sessionJson)
                }
            }
        }
    }
    if (showMenu.value) {
        AlertDialog(
            onDismissRequest = {
                showMenu.value = false
                pendingSize.value = null
            },
            confirmButton = {
                TextButton(onClick = {
                    pendingSize.value?.let { posterSize.intValue = it }
                    session.value = null
                    showMenu.value = false
                    pendingSize.value = null
                    reload.intValue = reload.intValue + 1
                }, content = scoped(MenuScreenContent(27)))
            },
            dismissButton = {
                TextButton(onClick = {
                    showMenu.value = false
                    pendingSize.value = null
                    onClose()
                }, content = scoped(MenuScreenContent(29)))
            },
            title = { Text("Новая игра") },
            text = { Text("Текущий прогресс будет потерян") },
        )
    }
    if (showRating.value) {
        RatingDialog(gameId, onProfile) { showRating.value = false }
    }
}

/**
 * Plain setter of a Boolean state.
 */
fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

@Composable
@Suppress("UNCHECKED_CAST")
fun GamesScreen(onProfile: (String) -> Unit, onBack: () -> Unit) {
    // On a television, only a notice is shown, and the function returns before creating any state
    // or starting the load.
    if ((LocalConfiguration.current.uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text("Игры доступны на телефонах и планшетах")
        }
        return
    }
    val games = remember { mutableStateOf<List<JSONObject>>(emptyList()) }
    val error = remember { mutableStateOf<String?>(null) }
    val reload = remember { mutableIntStateOf(0) }
    // The chosen game's id is saveable. After recreation, the game reopens once the list has
    // reloaded and contains that id again.
    val selectedId = rememberSaveable { mutableStateOf<String?>(null) }
    // loadGames fills games or error. Bumping reload repeats the request.
    LaunchedEffect(reload.intValue) {
        loadGames(error, games)
    }
    // Back is intercepted only while a game is open and returns to the list. On the list, back
    // falls through to the outer handler.
    BackHandler(enabled = selectedId.value != null) { selectedId.value = null }
    // A game is found by matching "id". While the list is still empty, no game matches, so the hub
    // shows even if an id is saved.
    val selected = games.value.firstOrNull { UiHelpers.optStringOrFallback(it, "id", "") == selectedId.value }
    // Layouts at least 600 dp wide show three cards per row, and narrower ones show two.
    val columns = if (LocalConfiguration.current.screenWidthDp >= 600) 3 else 2
    if (selected != null) {
        GameScreen(selected, { selectedId.value = null }, onProfile)
        return
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        // The hub's items (ContentBuilder kind 1): «Назад», MenuScreenContent kind 23's panel, the
        // error with its retry or kind 25's row while the list loads, then the games as cards,
        // [columns] a row (ThumbnailListContent); a card opens its game.
        content = ContentBuilder(columns, onBack, error as MutableState<Any?>, reload, games as MutableState<Any?>, selectedId as MutableState<Any?>) as LazyListScope.() -> Unit,
    )
}

@Composable
fun QuizGame(gameId: String, session: JSONObject) {
    // The session is kept as a string, so a recreated quiz restores its questions together with
    // the saved index, score, selection and answers.
    val state = rememberSaveable { mutableStateOf(session.toString()) }
    val questionIndex = rememberSaveable { mutableIntStateOf(0) }
    val correctCount = rememberSaveable { mutableIntStateOf(0) }
    val selected = rememberSaveable { mutableStateOf<String?>(null) }
    val answers = rememberSaveable { mutableStateOf("[]") }
    val saved = rememberSaveable { mutableStateOf(false) }
    val pending = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // Parsed again on every composition from the saved string. quizItems receives both the parsed
    // quiz and the state, so it can replace the quiz.
    val quiz = JSONObject(state.value)
    val haptics = LocalHapticFeedback.current
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // quizItems adds the quiz's list items and is handed every progress holder, the haptics
        // and the save flags.
        quizItems(
            quiz, gameId, questionIndex, selected, correctCount, saved, session, answers, haptics, pending, error,
            state,
        )
    }
}

@Composable
fun PosterTile(imageUrl: String, piece: Int, gridSize: Int) {
    // BoxWithConstraints exposes the tile's measured size to ColumnGridContent, which receives the
    // image, the grid size and this piece's index.
    @Suppress("UNCHECKED_CAST")
    BoxWithConstraints(
        Modifier.fillMaxSize().clip(RoundedCornerShape(12.dp)),
        content = ColumnGridContent(imageUrl, gridSize, piece) as @Composable BoxWithConstraintsScope.() -> Unit,
    )
}

/** A game's wide button showing [label] (LabeledComposable's last kind), in the form compiled code calls it. */
@Suppress("UNUSED_PARAMETER")
fun drawButton(label: String, onClick: () -> Unit, composer: Composer, changed: Int) = runIn(composer) {
    // The same 58 dp height and 20 dp corner as ArcadeGame's jump button, stretched to full width.
    PressButton(onClick, Modifier.fillMaxWidth().height(58.dp), 20.dp, true) { Text(label) }
}

/**
 * Posts an arcade result once the run is over. The saved and pending checks make any repeat a
 * no-op, whether it comes from the LaunchedEffect or from the retry card.
 */
fun finishRun(
    over: Boolean,
    isRunner: Boolean,
    session: JSONObject,
    runner: GameLogic,
    dino: PositionTracker,
    gameId: String,
    saved: MutableState<Boolean>,
    pending: MutableState<Boolean>,
    error: MutableState<String?>,
    events: MutableState<String>,
) {
    if (!saved.value && !pending.value && over) {
        pending.value = true
        // A previous failure is cleared before the new attempt, so the error card disappears while
        // the post is in flight.
        error.value = null
        val eventArray = JSONArray(events.value)
        val body = if (isRunner) {
            // The runner reports whole metres, food score, elapsed ticks as duration_ms and the
            // recorded events, all under the session's run_id.
            JSONObject().put("run_id", UiHelpers.optStringOrFallback(session, "run_id", ""))
                .put("distance_m", runner.progress.toInt())
                .put("food_score", runner.score)
                .put("duration_ms", runner.elapsed)
                .put("events", eventArray)
        } else {
            val sessionBody = JSONObject().put("session_id", UiHelpers.optStringOrFallback(session, "session_id", ""))
            val elapsedSeconds = dino.position / 1000
            // Dino seconds round down but never go below 1. For example, position 450 gives 0 and
            // is sent as 1, while 45678 gives 45.
            sessionBody.put("duration_seconds", if (elapsedSeconds < 1) 1 else elapsedSeconds)
                .put("duration_ms", dino.position)
                .put("actions", eventArray)
        }
        val client = AppState.api
        val path = "games/" + gameId + "/finish"
        // The callback clears pending first and then records the outcome. An exception without a
        // message leaves an empty string, which is still non-null and so still shows the error
        // card.
        client.post(path, body, false) { result -> val failure = result.exceptionOrNull()?.let { it.message ?: "" }
            pending.value = false
            if (failure == null) saved.value = true else error.value = failure
        }
    }
}

/**
 * Posts a won board once. It sends the session id, the timer's seconds (at least 1) and the
 * recorded moves to the same finish path as finishRun.
 */
fun finishBoardGame(
    gameId: String,
    session: JSONObject,
    pending: MutableState<Boolean>,
    saved: MutableState<Boolean>,
    error: MutableState<String?>,
    actions: MutableState<String>,
    seconds: MutableIntState,
) {
    if (!isPending(pending) && !saved.value) {
        pending.value = true
        error.value = null
        val client = AppState.api
        val path = "games/" + gameId + "/finish"
        val sessionBody = JSONObject().put("session_id", UiHelpers.optStringOrFallback(session, "session_id", ""))
        // Seconds come from BoardGame's one-second timer, which stops counting while the app is
        // paused.
        val elapsed = seconds.intValue
        val body = sessionBody.put("duration_seconds", if (elapsed < 1) 1 else elapsed)
            .put("actions", JSONArray(actions.value))
        // Same outcome handling as finishRun: pending clears, then either saved is set or the
        // message goes to error for the retry card.
        client.post(path, body, false) { result -> val failure = result.exceptionOrNull()?.let { it.message ?: "" }
            pending.value = false
            if (failure == null) saved.value = true else error.value = failure
        }
    }
}

/**
 * Collects the array's object entries in order and skips anything optJSONObject cannot return as
 * an object. An empty array gives an empty list.
 */
fun jsonObjects(array: JSONArray): ArrayList<JSONObject> {
    val list = ArrayList<JSONObject>()
    for (index in 0 until array.length()) {
        val item = array.optJSONObject(index)
        if (item != null) {
            list.add(item)
        }
    }
    return list
}
