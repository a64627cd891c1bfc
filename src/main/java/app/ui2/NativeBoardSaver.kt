package app.ui2

import org.json.JSONObject

class NativeBoardSaver(
    private val boardId: String,
    private val board: JSONObject,
    private val titleState: v0.u0_2,
    private val bodyState: v0.u0_2,
    private val tagsState: v0.u0_2,
    private val pageState: v0.b1_2,
    private val saveState: v0.u0_2,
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
