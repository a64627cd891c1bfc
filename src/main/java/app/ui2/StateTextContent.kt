package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import shim.runIn

/**
 * A list item that shows the String held in [text] (kind 16). (The title card's player chip,
 * kind 5 without a receiver, is ItemsLambda kind 5.)
 */
class StateTextContent(val kind: Int, val text: MutableState<*>) : (Any?, Composer, Int) -> Unit {
    override fun invoke(receiver: Any?, composer: Composer, changed: Int) = runIn(composer) { Text(text.value as String) }
}
