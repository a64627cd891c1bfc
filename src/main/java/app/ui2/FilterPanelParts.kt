package app.ui2

import androidx.compose.runtime.MutableState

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
