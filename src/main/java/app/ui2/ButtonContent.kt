package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.json.JSONObject

/**
 * A button's label, by kind. Kind 15: the premium purchase (ListItemContent3) — a spinner while
 * [busy] is set, else «Продлить Premium» once [premium]'s `active`, «Оформить Premium» before.
 */
class ButtonContent(
    val kind: Int,
    val busy: MutableState<Any?>,
    val premium: MutableState<Any?>,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        when {
            busy.value == true -> CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
            (premium.value as JSONObject?)?.optBoolean("active") == true -> Text("Продлить Premium")
            else -> Text("Оформить Premium")
        }
    }
}
