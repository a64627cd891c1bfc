package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.json.JSONObject
import shim.runIn

/**
 * The premium plans (SubscriptionContent's row under «Выберите срок», kind 1, the only one
 * written): a button per plan of [prices] by months, «<n> мес. · <price> L» (JsonValueLabel kind
 * 0), the picked one ([selection]) filled; a selection that is not among the plans becomes the
 * first.
 */
class JsonButtonContent(
    val prices: JSONObject,
    val selection: MutableIntState,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = runIn(composer as Composer) { Content() }

    @Composable
    @Suppress("UNCHECKED_CAST")
    fun Content() {
        val plans = prices.keys().asSequence().mapNotNull(ResultMapper(1) as (String) -> Int?).sorted().toList()
        if (selection.intValue !in plans) plans.firstOrNull()?.let { selection.intValue = it }
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            for (plan in plans) {
                val label: @Composable RowScope.() -> Unit = { (JsonValueLabel(plan, 0, prices) as @Composable () -> Unit)() }
                if (selection.intValue == plan) Button({}, Modifier.fillMaxWidth(), content = label)
                else OutlinedButton({ selection.intValue = plan }, Modifier.fillMaxWidth(), content = label)
            }
        }
    }
}
