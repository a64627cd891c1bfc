package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import shim.given
import shim.runIn

/** Composables in compiled form that ConfiguredAction restarts (its kind 0 and 1). */
object Screens {
    /** A bold label: [text]; [mask] bit 1 leaves out [modifier]. ConfiguredAction kind 0 is its restart lambda. */
    @JvmStatic
    fun showLabel(mask: Int, changed: Int, text: String, modifier: Modifier?, composer: Composer) {
        val scope = composer.startRestartGroup(-1571390402)
        runIn(scope) { Text(text, mask.given(1, modifier, null) ?: Modifier, fontWeight = FontWeight.Bold) }
        @Suppress("UNCHECKED_CAST")
        scope.endRestartGroup()?.updateScope(ConfiguredAction(text, mask, modifier, changed) as (Composer, Int) -> Unit)
    }

    /**
     * A loading spinner with [text] under it when there is one; [mask] bit 0 leaves out
     * [modifier], bit 1 the text. ConfiguredAction kind 1 is its restart lambda.
     */
    @JvmStatic
    fun showBrandLoader(changed: Int, mask: Int, text: String?, modifier: Modifier?, composer: Composer) {
        val scope = composer.startRestartGroup(1052961431)
        runIn(scope) {
            Column(
                (mask.given(0, modifier, null) ?: Modifier).padding(16.dp),
                Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally,
            ) {
                CircularProgressIndicator()
                mask.given(1, text, null)?.let { Text(it) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        scope.endRestartGroup()?.updateScope(ConfiguredAction(modifier, text, changed, mask) as (Composer, Int) -> Unit)
    }
}
