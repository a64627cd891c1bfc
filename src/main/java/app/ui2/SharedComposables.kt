package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Composable singletons that the app's content classes share; only the post composer's tab labels
 * (ToggleRowContent) are built: DraftMenuAction kinds 9 and 10 («Новая публикация», «Черновики»).
 */
@Suppress("UNCHECKED_CAST")
object SharedComposables {
    @JvmField
    val firstSegmentLabel: @Composable () -> Unit = composableLambdaInstance(1920347391, false, DraftMenuAction(9)) as @Composable () -> Unit

    @JvmField
    val secondSegmentLabel: @Composable () -> Unit = composableLambdaInstance(-1305791546, false, DraftMenuAction(10)) as @Composable () -> Unit
}
