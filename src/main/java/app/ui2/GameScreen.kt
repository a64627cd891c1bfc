package app.ui2

import android.content.res.Configuration
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer

@Suppress("UNCHECKED_CAST")
class GameScreen(
    val gameId: String,
    val finished: Boolean,
    val game2048: GameBoard,
    val actionArray: JSONArray,
    val seconds: MutableIntState,
    val flagMode: MutableState<Boolean>,
    val minesweeper: SudokuBoard,
    val memory: MemoryBoard,
    val configuration: Configuration,
    val size: Int,
    val seed: Long,
    val actions: MutableState<String>,
    val started: MutableState<Boolean>,
    val tiles: MutableState<List<Int>>,
    val pending: MutableState<Boolean>,
    val moves: MutableIntState,
    val boardSize: Float,
    val session: JSONObject,
    val won: Boolean,
    val saved: MutableState<Boolean>,
    val error: MutableState<String?>,
) : (LazyListScope) -> Unit {
    /**
     * Item order is fixed. The conditions below add per-game items, so each game's list differs
     * only by these optional rows.
     */
    override fun invoke(p1: LazyListScope) {
        p1.item {
            GameHeader(gameId, game2048, actionArray, seconds)
        }
        p1.item {
            GameSubtitle(gameId)
        }
        // Exact, case-sensitive match. Only the "minesweeper" game gets the board item.
        if (gameId == "minesweeper") {
            p1.item {
                MinesweeperBoard(flagMode, minesweeper)
            }
        }
        p1.item {
            GameItemContent(
                gameId,
                game2048,
                memory,
                configuration,
                size,
                seed,
                finished,
                actions,
                started,
                tiles,
                pending,
                moves,
                boardSize,
                minesweeper,
                flagMode,
                session
            ).invoke(this, currentComposer, 0)
        }
        // The direction picker appears only for the "2048" game, whether or not the game is
        // finished.
        if (gameId == "2048") {
            p1.item {
                DirectionPickerItem(
                    finished,
                    game2048,
                    actions as MutableState<Any?>,
                    started as MutableState<Any?>,
                    pending as MutableState<Any?>,
                    moves
                ).invoke(this, currentComposer, 0)
            }
        }
        // For "2048", this section and the footer further down are exclusive. A finished game
        // gets this section, and one still played gets the footer.
        if (finished) {
            p1.item {
                ScreenSectionContent(won, gameId, game2048, saved).invoke(this)
            }
        }
        // pending is read while the list is built. The banner appears or disappears when the
        // list is rebuilt.
        if (isPending(pending)) {
            p1.item(content = UiHelpers.doneBanner)
        }
        // The failed save's row appears as soon as error holds any string.
        if (error.value != null) {
            p1.item {
                SettingsItemContent(
                    gameId,
                    session,
                    saved as MutableState<Any?>,
                    actions as MutableState<Any?>,
                    error as MutableState<Any?>,
                    pending as MutableState<Any?>,
                    seconds
                ).invoke(this, currentComposer, 0)
            }
        }
        if (gameId == "2048" && !finished) {
            p1.item {
                Game2048Footer(
                    saved,
                    gameId,
                    session,
                    seconds,
                    actions,
                    game2048,
                    pending,
                    error
                )
            }
        }
    }
}
