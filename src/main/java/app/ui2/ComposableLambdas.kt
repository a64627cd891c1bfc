package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The remembered composable lambdas that ComposableDispatcher's blocks pass as slots, each made once
 * and shared by every composition, the way compiled Compose code holds singleton lambdas. Their
 * bodies are not in the app as it came: the text slots show a short plain text saying what the
 * element is, the icon slots stay empty; the groups screen's use the texts of DraftMenuAction's
 * group slots (kinds 22, 24 and 26: «Все группы», «Мои группы», «Создать группу»).
 */
object ComposableLambdas {
    /** Placeholder of the single-line text field (block 5). */
    @JvmField
    val textFieldPlaceholder: @Composable () -> Unit = { Text("Введите текст") }

    /** Leading icon of the single-line text field (block 5). */
    @JvmField
    val textFieldLeadingIcon: @Composable () -> Unit = {}

    /** Label of the filter chip of block 8. */
    @JvmField
    val firstChipLabel: @Composable () -> Unit = { Text("Фильтр") }

    /** Leading icon of the filter chip of block 8. */
    @JvmField
    val firstChipIcon: @Composable () -> Unit = {}

    /** Label of the filter chip of block 9. */
    @JvmField
    val secondChipLabel: @Composable () -> Unit = { Text("Фильтр") }

    /** Leading icon of the filter chip of block 9. */
    @JvmField
    val secondChipIcon: @Composable () -> Unit = {}

    /** Icon of the button beside the "Группы" title (block 12). */
    @JvmField
    val groupsActionIcon: @Composable () -> Unit = { Icon(Icons.Default.Add, "Создать группу") }

    /** Label of the first segment of block 18 (selected while the state is false). */
    @JvmField
    val firstSegmentLabel: @Composable () -> Unit = { Text("Все группы") }

    /**
     * Label of the second segment of block 18 (selected while the state is true, when block 19
     * speaks of the groups the user manages).
     */
    @JvmField
    val secondSegmentLabel: @Composable () -> Unit = { Text("Мои группы") }
}
