package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.json.JSONObject
import shim.scoped

// ProfileStatusItem's card (the profile edit card as a lazy item; no caller in the first commit
// passes its arguments).

/** A section's card: [content], a column's, on a glass surface. */
@Composable
fun SectionCard(modifier: Modifier, content: Any) =
    GlassSurface(modifier, 24.dp) { Column(Modifier.padding(18.dp)) { scoped<ColumnScope>(content)(this) } }

/**
 * The card's body: the profile's [status], and the fields that write into [firstName], [lastName],
 * [password], [confirm] and [avatar], editable while [enabled].
 */
@Suppress("UNUSED_PARAMETER")
fun StatusContent(
    status: String, enabled: Boolean, profile: JSONObject, context: Context, firstName: MutableState<String>,
    profileState: MutableState<JSONObject?>, lastName: MutableState<String>, index: Int, password: MutableState<String>,
    confirm: MutableState<String>, avatar: MutableState<String>,
): @Composable ColumnScope.() -> Unit = {
    if (status.isNotBlank()) Text(status, fontWeight = FontWeight.SemiBold)
    for ((label, state) in listOf("Имя" to firstName, "Фамилия" to lastName, "Новый пароль" to password,
        "Повторите пароль" to confirm, "Аватар" to avatar)) {
        OutlinedTextField(state.value, { state.value = it }, Modifier.fillMaxWidth(), enabled, label = { Text(label) })
    }
}
