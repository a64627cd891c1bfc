package app.ui2

import androidx.compose.runtime.MutableState
import org.json.JSONObject

/**
 * The field names do not match the roles they fill. The named arguments below give each role; for
 * example, config is over and isLoggedIn is gameId.
 */
class SaveAction(
    val config: Boolean,
    val resultJson: Boolean,
    val configuration: JSONObject,
    val displayName: GameLogic,
    val context: PositionTracker,
    val isLoggedIn: String,
    val displayMode: MutableState<Boolean>,
    val isProcessing: MutableState<Boolean>,
    val status: MutableState<String?>,
    val value: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        finishRun(
            over = config,
            isRunner = resultJson,
            session = configuration,
            runner = displayName,
            dino = context,
            gameId = isLoggedIn,
            saved = displayMode,
            pending = isProcessing,
            error = status,
            events = value
        )
    }
}
