package e0

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import shim.runIn

/**
 * A feed filter chip's label in ScreenContent2 kind 6 (R8 moved this lambda class into package e0;
 * kind 16): [title], bold while [selected] holds the chip's [key].
 */
class z_2(private val key: String, private val title: String, private val selected: MutableState<Any?>, private val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = runIn(composer as Composer) {
        Text(title, fontWeight = if (selected.value == key) FontWeight.Bold else FontWeight.Normal)
    }
}
