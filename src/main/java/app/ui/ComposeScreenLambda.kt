/*
 * Draws one row for a user found in the gift sheet: the avatar at 36 dp clipped to a circle, the
 * name in bold, and, while a gift is being sent, a small progress spinner. The row's items sit 10
 * dp apart and are centred vertically inside 12 dp of padding.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui2.UiHelpers
import org.json.JSONObject
import shim.runIn

/**
 * A user found in the gift sheet (GiftSheetLambda kind 2, kind 4 here): the [user]'s avatar and name;
 * while a gift is being sent ([sending] true) a progress beside it.
 */
@Suppress("UNUSED_PARAMETER")
class ComposeScreenLambda(private val kind: Int, private val user: JSONObject, private val sending: MutableState<Any?>) :
    (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = runIn(composer) {
        Row(Modifier.padding(12.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            UiHelpers.loadImage(user.optString("avatar"), Modifier.size(36.dp).clip(CircleShape))
            Text(UiHelpers.optStringOrFallback(user, "name", ""), fontWeight = FontWeight.Bold)
            // Only the value Boolean true shows the spinner, because the check compares with ==
            // true; null, false or any other value hides it. The spinner's 16 dp keeps it smaller
            // than the avatar.
            if (sending.value == true) CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
        }
    }
}
