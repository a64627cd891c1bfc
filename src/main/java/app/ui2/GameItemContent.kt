package app.ui2

import android.content.res.Configuration

import androidx.compose.ui.input.pointer.PointerInputEventHandler

import org.json.JSONObject

/**
 * Draws one game board inside a full-width box. It picks the items and column count by gameId and
 * attaches swipe input only for 2048.
 */
class GameItemContent(
    @JvmField val gameId: String,
    @JvmField val board2048: Board2048,
    @JvmField val memoryBoard: MemoryBoard,
    @JvmField val configuration: Configuration,
    @JvmField val defaultColumns: Int,
    @JvmField val seed: Long,
    @JvmField val enabled: Boolean,
    @JvmField val focus: v0.u0_2,
    @JvmField val previewState: v0.u0_2,
    @JvmField val itemsState: v0.u0_2,
    @JvmField val selection: v0.u0_2,
    @JvmField val counter: v0.b1_2,
    @JvmField val maxWidth: Float,
    @JvmField val screenState: ScreenState,
    @JvmField val resultState: v0.u0_2,
    @JvmField val extras: JSONObject
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as v0.e0_2
        val changed = changedArg as Int
        // (changed and 0x11) != 16 is false only when bit 4 is set and bit 0 is clear: 16 gives
        // false, while 17 and 1 give true.
        if (composer.P(changed and 1, (changed and 0x11) != 16)) {
            // Other game ids read their items from itemsState, which may hold null.
            val items = when (gameId) {
                "2048" -> board2048.tiles
                "minesweeper" -> pb.l_2.y0(IntRange(0, 80, 1))
                "memory" -> memoryBoard.gameCards
                else -> itemsState.getValue() as List<*>?
            }
            // Memory uses 6 columns from 600dp of screen width up, so a 599dp screen gets 4.
            // Unknown ids fall back to defaultColumns.
            val columns = when (gameId) {
                "memory" -> if (configuration.screenWidthDp >= 600) 6 else 4
                "minesweeper" -> 9
                "2048", "puzzle15" -> 4
                else -> defaultColumns
            }
            var remembered = composer.M()
            // The offset state is made only while the slot still holds the empty marker, so later
            // passes reuse the same instance.
            if (remembered == v0.k_2.a) {
                remembered = v0.f_2.x(s1.b_2(0L))
                composer.j0(remembered)
            }
            val dragOffset = remembered as v0.u0_2

            // Only the 2048 board reacts to swipe gestures
            val inputModifier: m1.q_2
            if (gameId == "2048") {
                composer.Y(-25923099)
                val keys = arrayOf<Any?>(seed, enabled, GameStates.boardKey(selection))
                // The swipe handler is rebuilt when enabled, board2048, focus or previewState
                // changes, and reused otherwise.
                val invalid = composer.g(enabled) or composer.h(board2048) or composer.f(focus) or composer.f(previewState)
                var handler = composer.M()
                if (invalid || handler == v0.k_2.a) {
                    handler = SwipeInputHandler(board2048, dragOffset, selection, focus, previewState, counter, enabled)
                    composer.j0(handler)
                }
                inputModifier = g2.l0_2(null, null, keys, handler as PointerInputEventHandler, 3)
                composer.p(false)
            } else {
                composer.Y(-25909910)
                composer.p(false)
                inputModifier = m1.n_2.a
            }

            // Full-width box node hosting the board panel
            val fillWidth = w.z1_2.d(m1.n_2.a, 1.0f)
            val measurePolicy = w.o_2.d(m1.b_2.e, false)
            val keyHash = composer.T.hashCode()
            val localMap = composer.l()
            val boxModifier = m1.a.c(fillWidth, composer)
            val factory = m2.g_2.b
            composer.c0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.m0()
            }
            v0.f_2.F(m2.g_2.f, measurePolicy, composer)
            v0.f_2.F(m2.g_2.e, localMap, composer)
            v0.f_2.F(m2.g_2.g, keyHash, composer)
            v0.f_2.B(composer, m2.g_2.h)
            v0.f_2.F(m2.g_2.d, boxModifier, composer)

            val contentModifier = w.z1_2.d(w.z1_2.p(m1.n_2.a, Float.NaN, maxWidth), 1.0f).d(inputModifier)
            // Minesweeper's nine columns get 3 padding on every side instead of 8.
            val padding = if (gameId == "minesweeper") 3f else 8f
            GamePanels.panel(
                contentModifier,
                24f,
                w.p1_2(padding, padding, padding, padding),
                g1.h_2.d(
                        -1747267379,
                        GameBoardContent(
                                gameId,
                                items,
                                columns,
                                memoryBoard,
                                screenState,
                                enabled,
                                focus,
                                previewState,
                                resultState,
                                defaultColumns,
                                counter,
                                itemsState,
                                extras
                        ),
                        composer
                ),
                composer,
                3120,
                0)
            composer.p(true)
        } else {
            composer.S()
        }
        return Unit
    }
}
