package kc

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import shim.runIn

/**
 * The app's composable content over a captured list (R8 moved this lambda class into package kc):
 * kind 1, the title card's genre line inside its rounded surface (DetailsScreenLambda mode 1).
 */
class q_2(val kind: Int, val items: List<*>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runIn(composer) {
        Text(items.joinToString(" · "), Modifier.padding(horizontal = 14.dp, vertical = 10.dp))
    }
}
