package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONObject
import shim.runIn

/** The sections of ScreenContent3 mode 1's rail (written from its uses; no caller in the first commit). */
enum class HomeSection(val label: String) {
    FEED("Лента"),
    SUPPORT("Поддержка"),
}

/** The entry behind ScreenContent3 mode 0's button: how many of it there are. */
class ItemData(@JvmField val count: Int)

/** ScreenContent3 mode 0's button (kind 1): [data] chosen into [result], its id into [index]. */
@Suppress("UNUSED_PARAMETER")
class ConfirmAction(
    val label: String, val data: JSONObject, val status: MutableState<*>, val selection: MutableState<*>,
    val result: MutableState<*>, val index: MutableIntState, val action: MutableState<*>, val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (result as MutableState<Any?>).value = data
        index.intValue = data.optInt("id")
    }
}

/** ScreenContent3 mode 0's button face (kind 3): «Подтвердить», «…» while [busy] holds true. */
class ButtonLabel(val kind: Int, val busy: MutableState<*>) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = runIn(composer) {
        Text(if (busy.value == true) "…" else "Подтвердить")
    }
}

/** The rail's action (kind 25): [action] asked, [status] cleared. */
class TabAction(val kind: Int, val action: MutableState<*>, val status: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (action as MutableState<Any?>).value = true
        (status as MutableState<Any?>).value = false
    }
}

/** The logged-out prompt's button (kind 26): the login asked for through [status]. */
class LoginAction(val kind: Int, val status: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (status as MutableState<Any?>).value = true
    }
}

/** Back from the support panel (kind 0): the focus to the rail's [requester]. */
class FocusAction(val requester: FocusRequester, val kind: Int) : () -> Unit {
    override fun invoke() {
        requester.requestFocus()
    }
}

/**
 * ScreenContent3 mode 1's rail (compiled form): a button for each [HomeSection], [section] filled,
 * a tap handing its section to [onSelect]; the first takes [first], and «Аккаунт» runs [onAction].
 */
@Suppress("UNUSED_PARAMETER")
fun SectionTabs(
    section: HomeSection, onSelect: (Any?) -> Unit, onAction: () -> Unit, first: FocusRequester, second: FocusRequester,
    composer: Composer, changed: Int,
) = runIn(composer) {
    Column(Modifier.fillMaxHeight().padding(22.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        for (entry in HomeSection.entries) {
            val modifier = if (entry.ordinal == 0) Modifier.focusRequester(first) else Modifier
            if (entry == section) Button({ onSelect(entry) }, modifier) { Text(entry.label) }
            else OutlinedButton({ onSelect(entry) }, modifier) { Text(entry.label) }
        }
        TextButton(onAction) { Text("Аккаунт") }
    }
}

/** The logged-out prompt (compiled form): [title], [text] and «Войти», which runs [onLogin]. */
@Suppress("UNUSED_PARAMETER")
fun LoginPrompt(title: String, text: String, onLogin: () -> Unit, composer: Composer, changed: Int, mask: Int) = runIn(composer) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text(title, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        Text(text)
        Button(onLogin) { Text("Войти") }
    }
}
