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
    val config: String,
    val finished: Boolean,
    val resultJson: GameBoard,
    val level: JSONArray,
    val status: MutableIntState,
    val displayMode: MutableState<Boolean>,
    val displayName: SudokuBoard,
    val boardState: MemoryBoard,
    val deviceConfiguration: Configuration,
    val count: Int,
    val remaining: Long,
    val levelCapacity: MutableState<String>,
    val levelsState: MutableState<Boolean>,
    val progress: MutableState<List<Int>>,
    val remainingTime: MutableState<Boolean>,
    val timeRemaining: MutableIntState,
    val scoreLimit: Float,
    val score: JSONObject,
    val score2048: Boolean,
    val status2048: MutableState<Boolean>,
    val levelsData: MutableState<String?>,
) : (LazyListScope) -> Unit {
    /**
     * Item order is fixed. The conditions below add per-game items, so each game's list differs
     * only by these optional rows.
     */
    override fun invoke(p1: LazyListScope) {
        p1.item {
            GameHeader(config, resultJson, level, status)
        }
        p1.item {
            GameSubtitle(config)
        }
        // Exact, case-sensitive match. Only the "minesweeper" config gets the board item.
        if (config == "minesweeper") {
            p1.item {
                MinesweeperBoard(displayMode, displayName)
            }
        }
        p1.item {
            GameItemContent(
                config,
                resultJson,
                boardState,
                deviceConfiguration,
                count,
                remaining,
                finished,
                levelCapacity,
                levelsState,
                progress,
                remainingTime,
                timeRemaining,
                scoreLimit,
                displayName,
                displayMode,
                score
            ).invoke(this, currentComposer, 0)
        }
        // The direction picker appears only for the "2048" config, whether or not the game is
        // finished.
        if (config == "2048") {
            p1.item {
                DirectionPickerItem(
                    finished,
                    resultJson,
                    levelCapacity as MutableState<Any?>,
                    levelsState as MutableState<Any?>,
                    remainingTime as MutableState<Any?>,
                    timeRemaining
                ).invoke(this, currentComposer, 0)
            }
        }
        // For "2048", this section and the footer further down are exclusive. A finished game
        // gets this section, and one still played gets the footer.
        if (finished) {
            p1.item {
                ScreenSectionContent(score2048, config, resultJson, status2048).invoke(this)
            }
        }
        // remainingTime is read while the list is built. The banner appears or disappears when the
        // list is rebuilt.
        if (isPending(remainingTime)) {
            p1.item(content = UiHelpers.doneBanner)
        }
        // Settings appear as soon as levelsData holds any string.
        if (levelsData.value != null) {
            p1.item {
                SettingsItemContent(
                    config,
                    score,
                    status2048 as MutableState<Any?>,
                    levelCapacity as MutableState<Any?>,
                    levelsData as MutableState<Any?>,
                    remainingTime as MutableState<Any?>,
                    status
                ).invoke(this, currentComposer, 0)
            }
        }
        if (config == "2048" && !finished) {
            p1.item {
                Game2048Footer(
                    status2048,
                    config,
                    score,
                    status,
                    levelCapacity,
                    resultJson,
                    remainingTime,
                    levelsData
                )
            }
        }
    }
}
