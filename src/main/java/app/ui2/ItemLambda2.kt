package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import shim.runIn

/**
 * A lazy-list item body. Kind 1 is the header item of the section menu (app/ui/UiLambda.kt tag 7),
 * which is handed the menu's select callback. Its own content is not recoverable: it shows a plain
 * menu heading.
 */
class ItemLambda2(val onSelect: (Any?) -> Any?, val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            runIn(composer) {
                Text(
                    "Меню",
                    Modifier.fillMaxWidth(1f).padding(horizontal = 4.dp, vertical = 8.dp),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
