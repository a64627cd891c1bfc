/*
 * Renders one game board item: it picks the item values and column count from the game id,
 * remembers a drag offset, attaches a swipe handler only for 2048, then emits a full-width box
 * node whose content is a GlassSurface wrapping GameBoardGrid. Boards and Compose states come in
 * through the constructor and are handed unchanged to both the gesture handler and the grid, which
 * therefore share them. Every replace group and the node opened in invoke are closed before it
 * returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2
import androidx.compose.foundation.layout.PaddingValues

import android.content.res.Configuration

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import shim.runIn
import shim.scoped

import org.json.JSONObject
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.unit.dp

class GameItemContent(
    @JvmField val gameId: String,
    @JvmField val board2048: GameBoard,
    @JvmField val memoryBoard: MemoryBoard,
    @JvmField val configuration: Configuration,
    @JvmField val defaultColumns: Int,
    @JvmField val seed: Long,
    @JvmField val finished: Boolean,
    @JvmField val actions: MutableState<String>,
    @JvmField val started: MutableState<Boolean>,
    @JvmField val tiles: MutableState<List<Int>>,
    @JvmField val pending: MutableState<Boolean>,
    @JvmField val moves: MutableIntState,
    @JvmField val maxWidth: Float,
    @JvmField val minesweeper: SudokuBoard,
    @JvmField val flagMode: MutableState<Boolean>,
    @JvmField val session: JSONObject
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // When the masked flags equal 16, for example changed = 16, the parameters count as
        // unchanged and the composer may skip to the group end; any other masked value forces the
        // body to run.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Other game ids read their items from tiles, which may hold null.
            val items = when (gameId) {
                "2048" -> board2048.tiles
                "minesweeper" -> IntRange(0, 80).toList()
                "memory" -> memoryBoard.deck
                else -> tiles.value as List<*>?
            }
            // Minesweeper's 81 items, 0 to 80, fill 9 columns of 9 rows; memory uses 6 columns at
            // 600 dp or wider, so a 411 dp screen gets 4.
            val columns = when (gameId) {
                "memory" -> if (configuration.screenWidthDp >= 600) 6 else 4
                "minesweeper" -> 9
                "2048", "puzzle15" -> 4
                else -> defaultColumns
            }
            // The first composition finds Composer.Empty and stores a new state at the origin;
            // recompositions get the same state back, so the drag offset persists.
            var remembered = composer.rememberedValue()
            if (remembered == Composer.Empty) {
                remembered = mutableStateOf(Offset(0L))
                composer.updateRememberedValue(remembered)
            }
            val dragOffset = remembered as MutableState<Any?>

            // Only the 2048 board reacts to swipe gestures
            val inputModifier: Modifier
            if (gameId == "2048") {
                // Each branch opens a replace group with its own key, so switching gameId replaces
                // the remembered handler slots instead of misreading them.
                composer.startReplaceGroup(-25923099)
                val keys = arrayOf<Any?>(seed, finished, isPending(pending))
                // The swipe handler is rebuilt when finished, board2048, actions or started
                // changes, and reused otherwise.
                val invalid = composer.changed(finished) or composer.changedInstance(board2048) or composer.changed(actions) or composer.changed(started)
                var handler = composer.rememberedValue()
                if (invalid || handler == Composer.Empty) {
                    handler = PointerGestureHandler2(board2048, dragOffset, pending, actions, started, moves, finished)
                    composer.updateRememberedValue(handler)
                }
                // pointerInput restarts the gesture block when seed, finished or the pending check
                // changes.
                inputModifier = Modifier.pointerInput(*keys, block = handler as PointerInputEventHandler)
                composer.endReplaceGroup()
            } else {
                // This empty group keeps the group structure parallel to the 2048 branch.
                composer.startReplaceGroup(-25909910)
                composer.endReplaceGroup()
                inputModifier = Modifier
            }

            // Full-width box node hosting the board panel
            val fillWidth = Modifier.fillMaxWidth(1.0f)
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val boxModifier = composer.materialize(fillWidth)
            val factory = m2.g_2.b
            composer.startReusableNode()
            // On first composition a node is created from the factory; on recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            v0.f_2.F(m2.g_2.f, measurePolicy, composer)
            v0.f_2.F(m2.g_2.e, localMap, composer)
            v0.f_2.F(m2.g_2.g, keyHash, composer)
            v0.f_2.B(composer, m2.g_2.h)
            v0.f_2.F(m2.g_2.d, boxModifier, composer)

            // A NaN minimum leaves the lower width bound unspecified, so the board is capped at
            // maxWidth and otherwise fills the box; the swipe modifier goes last.
            val contentModifier = Modifier.widthIn(Float.NaN.dp, maxWidth.dp).fillMaxWidth(1.0f).then(inputModifier)
            val padding = if (gameId == "minesweeper") 3f else 8f
            runIn(composer) { GlassSurface(
                contentModifier,
                24.dp,
                PaddingValues(padding.dp, padding.dp, padding.dp, padding.dp),
                g1.h_2.d(
                        -1747267379,
                        GameBoardGrid(
                                gameId,
                                items as List<Int>,
                                columns,
                                memoryBoard,
                                minesweeper,
                                finished,
                                actions,
                                started,
                                flagMode,
                                defaultColumns,
                                moves,
                                tiles,
                                session
                        ),
                        composer
                ).let { scoped(it) }) }
            // Closes the box node, so the surface content emitted above becomes its child.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
