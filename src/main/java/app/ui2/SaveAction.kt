package app.ui2

import androidx.compose.runtime.MutableState
import org.json.JSONObject

/**
 * The field names do not match the roles they fill. The named arguments below give each role; for
 * example, config is isWon and isLoggedIn is gameTitle.
 */
class SaveAction(
    val config: Boolean,
    val resultJson: Boolean,
    val configuration: JSONObject,
    val displayName: SceneState,
    val context: TimelineData,
    val isLoggedIn: String,
    val displayMode: MutableState<Any?>,
    val isProcessing: MutableState<Any?>,
    val status: MutableState<Any?>,
    val value: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        GameScreens.submitRunResult(
            isWon = config,
            isFinished = resultJson,
            payload = configuration,
            dinoGame = displayName,
            seoulGame = context,
            gameTitle = isLoggedIn,
            score = displayMode,
            moves = isProcessing,
            configState = status,
            resultState = value
        )
    }
}
