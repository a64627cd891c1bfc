package screens

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONObject
import shim.runIn

/**
 * The content of the premium glass panel (app/ui/UiLambda.kt tag 103), drawn in a BoxScope. Its
 * own layout is not recoverable: it shows whether Premium is active. The profile, the launcher and
 * the two states are kept as the caller passes them.
 */
class PremiumContent(
    val premium: Boolean,
    val item: MutableState<JSONObject?>,
    val launcher: ActivityResultLauncher<*>,
    val background: MutableState<Any?>,
    val extra: MutableState<Any?>,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            runIn(composer) {
                Column(Modifier.padding(18.dp)) {
                    Text("Premium", fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    Text(
                        if (premium) "\u0410\u043a\u0442\u0438\u0432\u0435\u043d" else "\u041d\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0451\u043d",
                        Modifier.padding(top = 4.dp),
                    )
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
