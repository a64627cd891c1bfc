package app.ui2

import org.json.JSONObject
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class NativeBoardSaver(
    private val boardId: String,
    private val board: JSONObject,
    private val titleState: MutableState<Any?>,
    private val bodyState: MutableState<Any?>,
    private val tagsState: MutableState<Any?>,
    private val pageState: MutableIntState,
    private val saveState: MutableState<Any?>,
    private val kind: Int
) : Function0<Any?> {
    /**
     * Both kinds call submitSessionResult with the same arguments in the same order. Note that
     * saveState is passed before pageState.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> GameScreens.submitSessionResult(
                boardId,
                board,
                titleState,
                bodyState,
                tagsState,
                saveState,
                pageState
            )
            else -> GameScreens.submitSessionResult(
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
