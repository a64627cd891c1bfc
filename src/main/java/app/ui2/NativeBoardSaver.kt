/*
 * Wraps a call to finishBoardGame as a no-argument function, so it can be handed over as an action
 * and run later with the board, its id and the five states captured here.
 */
package app.ui2

import org.json.JSONObject
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class NativeBoardSaver(
    private val boardId: String,
    private val board: JSONObject,
    private val titleState: MutableState<Boolean>,
    private val bodyState: MutableState<Boolean>,
    private val tagsState: MutableState<String?>,
    private val pageState: MutableIntState,
    private val saveState: MutableState<String>,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any {
        // Both branches make the same call, so every kind behaves alike. saveState is passed
        // before pageState, which is the reverse of their order in the constructor.
        when (kind) {
            0 -> finishBoardGame(
                boardId,
                board,
                titleState,
                bodyState,
                tagsState,
                saveState,
                pageState
            )
            else -> finishBoardGame(
                boardId,
                board,
                titleState,
                bodyState,
                tagsState,
                saveState,
                pageState
            )
        }
        return Unit
    }
}
