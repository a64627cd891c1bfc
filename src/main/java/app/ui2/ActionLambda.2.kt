package app.ui2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.progressBarRangeInfo

// One class serves several callback shapes; kind selects which one
internal class ActionLambda(
    private val kind: Int,
    private val action: () -> Any?
) : (Any?) -> Any {
    /**
     * Kinds 2 and the default return the action's value; every other kind returns Unit.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> action()
            1 -> {
                (p1 as SemanticsPropertyReceiver).onClick(label = null) {
                    action()
                    // Returning true reports the click as handled.
                    true
                }
            }
            // The action must produce an Offset for this kind.
            2 -> return action() as Offset
            3, 4, 5 -> action()
            6, 7 -> {
                // ProgressBarRangeInfo rejects NaN, so a NaN progress is reported as 0f.
                val progress = (action() as Float).takeUnless { it.isNaN() } ?: 0f
                (p1 as SemanticsPropertyReceiver).progressBarRangeInfo =
                    ProgressBarRangeInfo(progress, 0f..1f, 0)
            }
            else -> return (action() as Number).toFloat()
        }
        return Unit
    }
}
