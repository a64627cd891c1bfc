/*
 * A single callback whose kind picks one of five actions, with payload holding the object each
 * action works on. The actions are: push a matrix to an attached layout node, set a text-input
 * toggle, react to a close key, match JSON items by id, or cancel a handle on error. If kind and
 * the argument types disagree, the casts on o and payload throw ClassCastException.
 */
package app.ui
import e2.ClickHandling
import e2.KeyAction
import e2.KeyEventWrapper
import g2.TextInputToggle
import k2.LayoutNodeHandle
import k2.NodeOwners
import org.json.JSONObject
import t1.MatrixValue
import v0.Cancellable

class MultiActionLambda2(
    val kind: Int = 1,
    var payload: Any? = null
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val values = (o as MatrixValue).values
                val node = payload as LayoutNodeHandle
                // Detached nodes are skipped, so requireOwner is only reached for attached ones.
                if (node.isAttached()) {
                    NodeOwners.requireOwner(node).applyMatrix(node, values)
                }
                return Unit
            }
            1 -> {
                val booleanValue = o as Boolean
                val toggle = payload as TextInputToggle?
                if (toggle != null) {
                    toggle.isActive = booleanValue
                }
                return Unit
            }
            2 -> {
                val event = (o as KeyEventWrapper).event
                // Returns true only when the event type is 2 and the key matches closeKey, and
                // runs the payload callback first; && short-circuits, so the callback never runs
                // otherwise.
                return ClickHandling.keyEventType(event) == 2 && KeyAction.matches(ClickHandling.keyOf(event.keyCode), KeyAction.closeKey) && run {
                    (payload as Function0<*>).invoke()
                    true
                }
            }
            3 -> {
                val item = o as JSONObject
                // optInt yields 0 for a missing id, so two items that both lack an id compare as
                // equal.
                return item.optInt("id") == (payload as JSONObject).optInt("id")
            }
            else -> {
                val e = o as Throwable
                (payload as Cancellable).cancel()
                return Unit
            }
        }
    }
}
