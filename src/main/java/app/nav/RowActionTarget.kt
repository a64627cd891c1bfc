package app.nav

import org.json.JSONObject

/**
 * What a tapped card row of app/actions/ActionDispatcher2.kt arity 25 (CardRowContent kind 2)
 * opens. No implementation is in the tree, so only the call the row makes is declared: the row's
 * object is handed over.
 */
fun interface RowActionTarget {
    fun open(row: JSONObject)
}
