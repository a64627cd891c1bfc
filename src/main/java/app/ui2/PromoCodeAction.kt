/*
 * Runs one of two actions on five shared states, chosen by variant: a reset that writes fixed
 * values, or a request that posts the code.
 */
package app.ui2

import org.json.JSONObject
import androidx.compose.runtime.MutableState

/** [variant] 0 resets the promo code form, any other value submits the entered code. */
class PromoCodeAction(
    val variant: Int,
    val firstState: MutableState<Any?>,
    val secondState: MutableState<Any?>,
    val thirdState: MutableState<Any?>,
    val fourthState: MutableState<Any?>,
    val fifthState: MutableState<Any?>
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                firstState.value = false
                secondState.value = "direct"
                UiHelpers.setFlag(thirdState, true)
                fourthState.value = ""
                fifthState.value = null
            }

            else -> {
                // firstState is set to true before the request is sent. ResultHandler2 receives
                // the states in the order first, third, second, fourth, fifth, which differs from
                // the field order.
                firstState.value = true
                val client = AppState.api
                val body = JSONObject().put("code", secondState.value as String?)
                client.post(
                    "wallet/promocode",
                    body,
                    false,
                    ResultHandler2(2, firstState, thirdState, secondState, fourthState, fifthState)
                )
            }
        }
        return Unit
    }
}
