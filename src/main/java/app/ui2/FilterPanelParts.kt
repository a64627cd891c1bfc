package app.ui2

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import shim.runIn

/**
 * Kind 5: the face of the new group chat's «Создать» (FilterPanelContent kind 0): a small spinner
 * while [busy] is true. Compiled form: (RowScope, Composer, changed).
 */
class ClearIcon(private val kind: Int, private val busy: MutableState<*>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        if (kind != 5) return Unit
        runIn(composer as Composer) {
            if (busy.value == true) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp) else Text("Создать")
        }
        return Unit
    }
}

/**
 * The groups form's «Создать» (FilterPanelContent kind 1): posts `groups {title, description}`
 * through CreateGroupAction, which closes the form, puts the group into [groups] and reports it to
 * [created]. [onCreated] is the caller's remember key only.
 */
@Suppress("UNUSED_PARAMETER")
class FilterAction(
    private val onCreated: Function1<Any?, Any?>,
    private val creating: MutableState<Any?>,
    private val title: MutableState<Any?>,
    private val description: MutableState<Any?>,
    private val formShown: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val created: MutableState<Any?>,
    private val groups: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() = CreateGroupAction(0, creating, formShown, title, description, error, created, groups).invoke()
}
