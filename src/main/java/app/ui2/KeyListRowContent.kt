package app.ui2

import lambdas.SharedLambdas
import org.json.JSONObject
import androidx.compose.runtime.MutableIntState

class KeyListRowContent(
    val json: JSONObject,
    val callback: MutableIntState,
    val kind: Int,
) : (y.f_2) -> Unit {
    override fun invoke(scope: y.f_2) {
        // Both branches list the JSON object's keys through a filter. They differ only in the
        // filter, the ChipRenderer id and the ListItemReader kind. The item count equals the
        // filtered key count.
        when (kind) {
            0 -> {
                val keys = pb.l_2.t0(jc.j_2.M(jc.j_2.L(jc.j_2.K(json.keys()), SharedLambdas(26))) as Iterable<*>)
                scope.q(keys.size, null, ChipRenderer(10, keys), g1.g_2(802480018, ListItemReader(keys, callback, json, 0), true))
            }
            else -> {
                val keys = pb.l_2.t0(jc.j_2.M(jc.j_2.L(jc.j_2.K(json.keys()), KeyLambdas(1))) as Iterable<*>)
                scope.q(keys.size, null, ChipRenderer(13, keys), g1.g_2(802480018, ListItemReader(keys, callback, json, 1), true))
            }
        }
    }
}
