package app.ui2

import org.json.JSONArray
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.focus.FocusRequester

/**
 * Returns true only when one of the three matched actions ran; a null payload, or a first payload
 * value different from keyCode, leaves the event unhandled.
 */
class KeyHandler(val navigator: FocusRequester, val scope: CoroutineScope, val keyCode: Int, val payload: JSONArray?, val onBack: ()->Unit, val state: y.u_2, val backState: FocusRequester) : (e2.b_2) -> Boolean {
    override fun invoke(it: e2.b_2): Boolean {
        var handled = false
        val nativeKeyEvent = it.a
        if (e2.d_2.c(nativeKeyEvent) == 2) {
            val action = e2.d_2.a(nativeKeyEvent.keyCode)
            if (e2.a.a(action, e2.a.f)) {
                r1.u_2.a(navigator)
                handled =true
            } else if (e2.a.a(action, e2.a.e)) {
                mc.x_2.r(scope, null, b0.h_2(state, backState, null, 16), 3)
                handled =true
            } else if (e2.a.a(action, e2.a.g)) {
                payload?.let {
                    if (keyCode == it.optInt(0)) {
                        onBack()
                        handled = true
                    }
                }

            }
        }
        return handled
    }
}
