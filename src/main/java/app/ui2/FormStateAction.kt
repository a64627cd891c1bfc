package app.ui2

import androidx.compose.runtime.MutableState

/**
 * The new-chat menu's «Написать пользователю» (ComposeScreenLambda variant 0, kind 0; ActionFunction
 * kind 3 is the group's): the menu [menu] closed and the form [visible] in direct mode ([mode]),
 * with the search [query] and its [results] cleared.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class FormStateAction(
    private val kind: Int, private val menu: MutableState<*>, private val mode: MutableState<*>, private val visible: MutableState<*>,
    private val query: MutableState<*>, private val results: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        (menu as MutableState<Any?>).value = false
        (mode as MutableState<Any?>).value = "direct"
        (visible as MutableState<Any?>).value = true
        (query as MutableState<Any?>).value = ""
        (results as MutableState<Any?>).value = null
    }
}
