package app.ui2

import androidx.compose.runtime.MutableState

/**
 * A one-argument callback that stores its argument in the captured state; [kind] tells the call
 * sites apart. Kinds 15 and 16 are the onValueChange of the tag editor's query and tag fields
 * (app/ui/UiLambda.kt tag 106); kind 1 MediaListItems' tapped media URL into the selection;
 * kind 13 the update download's progress in percent (ActionTask kind 7); kinds 23 to 29 the tab
 * router's ways out (TabContentLambda: a title, a profile, a feature, a dialog).
 */
class ValueSetter(val kind: Int, val state: MutableState<*>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // The download's percent moves only while a download is under way: a failure clears the
            // state (UiLambda kind 16), and a poll that reports afterwards leaves it cleared.
            13 -> if (state.value != null) (state as MutableState<Any?>).value = value
            // The field's new text replaces the state's value as it is.
            1, 10, 11, 15, 16 -> (state as MutableState<Any?>).value = value
            // The tab's content hands on what it opens; the overlay over the dock shows it.
            23, 24, 25, 26, 27, 28, 29 -> (state as MutableState<Any?>).value = value
            else -> throw IllegalStateException("ValueSetter has no kind $kind")
        }
        return Unit
    }
}
