package app.support

import org.json.JSONObject

/**
 * A tap on a ranking row (PollItemContent type 1, kind 6): [onClick] runs first, then [onSelect]
 * receives the row's [entry].
 */
class EntryClickAction(
    val onClick: () -> Unit,
    val onSelect: (JSONObject) -> Unit,
    val entry: JSONObject,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onClick()
        onSelect(entry)
    }
}
