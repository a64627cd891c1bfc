/*
 * Fills a lazy list with one item per key of a JSONObject. The keys are filtered, parsed to Int
 * and sorted ascending, and the same sorted list goes to both ChipRenderer and TabRow. kind
 * selects the key filter and the variant number passed to ChipRenderer and TabRow. Both kinds use
 * the same composable key.
 */
package app.ui2

import lambdas.SharedLambdas
import org.json.JSONObject
import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance

class KeyListRowContent(
    val json: JSONObject,
    val callback: MutableIntState,
    val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> {
                // String::toInt throws NumberFormatException if a key passes the filter but is not
                // an integer.
                val keys = json.keys().asSequence().filter(SharedLambdas(26) as (String) -> Boolean).map(String::toInt).toList().sorted()
                scope.items(keys.size, null, ChipRenderer(10, keys), app.actions.itemContent(composableLambdaInstance(802480018, true, TabRow(keys, callback, json, 0))))
            }
            else -> {
                val keys = json.keys().asSequence().filter(KeyLambdas(1) as (String) -> Boolean).map(String::toInt).toList().sorted()
                scope.items(keys.size, null, ChipRenderer(13, keys), app.actions.itemContent(composableLambdaInstance(802480018, true, TabRow(keys, callback, json, 1))))
            }
        }
    }
}
