package app.ui

import androidx.compose.runtime.MutableState

/**
 * The dock's tab handlers (app/ui2/TabContentLambda.java): each kind stores what its tab's screen
 * hands over into the captured state, which LacornApp then shows. Kinds 24 and 28 a profile's id
 * (the feed, the Messages tab), 23 and 25 a title (the catalogue, the feed), 26 and 29 a feature
 * string (the feed, the profile menu), 27 a dialog (the Messages tab).
 */
class ParamLambda(val kind: Int, val state: MutableState<*>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            in 23..29 -> (state as MutableState<Any?>).value = value
            else -> throw IllegalStateException("ParamLambda has no kind $kind")
        }
        return Unit
    }
}
