/*
 * Groups callbacks under one function type and picks the behaviour by kind. Kinds 0 to 2 receive a
 * Result<JSONObject> from a request. Each of them resets sending to 0, sets message on success and
 * reloads listings or achievements, and on failure shows the exception message or an empty string.
 * Kind 3 instead receives a LazyListScope and builds the achievements list from the same state
 * holders. Every call returns Unit.
 */
package app.ui2

import shim.scoped
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import org.json.JSONArray
import org.json.JSONObject

internal class OfferActionsLambda(
    private val kind: Int,
    private val message: MutableState<String>,
    private val detail: MutableState<Any?>,
    private val query: MutableState<Any?>,
    private val items: MutableState<Any?>,
    private val sending: MutableIntState
) : (Any?) -> Any {

    /**
     * This constructor fixes kind to 3 and takes sending third, whereas the primary constructor
     * takes it last.
     */
    constructor(
        message: MutableState<String>,
        detail: MutableState<Any?>,
        sending: MutableIntState,
        query: MutableState<Any?>,
        items: MutableState<Any?>
    ) : this(3, message, detail, query, items, sending)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // The argument must be a Result. Any other type fails the cast.
                val result = p1 as Result<JSONObject>
                sending.intValue = 0
                result.onSuccess {
                    message.value = "Лот успешно выставлен"
                    detail.value = null
                    reloadListings(query, items)
                }
                result.exceptionOrNull()?.let { message.value = it.message ?: "" }
            }
            1 -> {
                val result = p1 as Result<JSONObject>
                sending.intValue = 0
                result.onSuccess {
                    val data = it.optJSONObject("data")
                    // optInt gives 0 when "reward_amount" is absent from the data object.
                    message.value = "Получено ${data?.optInt("reward_amount")} лакорников"
                    loadAchievements(detail, query, items)
                }
                result.exceptionOrNull()?.let { message.value = it.message ?: "" }
            }
            2 -> {
                val result = p1 as Result<JSONObject>
                sending.intValue = 0
                result.onSuccess {
                    message.value = "Награда получена"
                    loadAchievements(detail, query, items)
                }
                result.exceptionOrNull()?.let { message.value = it.message ?: "" }
            }
            else -> {
                val scope = p1 as LazyListScope
                // The header is always the first item. In this kind message holds the daily reward
                // object (meta.daily) that the header reads, not a text.
                scope.item {
                    AchievementsContent(0, message as MutableState<JSONObject?>, detail, query, items, sending)(this)
                }
                // Here detail must hold a String, and the cast fails if it holds anything else. A
                // non-blank value adds one extra item between the header and the rows.
                if (!(detail.value as String).isBlank()) {
                    scope.item(content = scoped(ComposableDispatcher(16, detail)))
                }
                // items must hold a non-null JSONArray. Each element becomes one row, and every
                // row receives the same state holders.
                val array = (items.value as JSONArray?)!!
                scope.items(array.length(), itemContent = ListRowContent(items, detail, sending, query, message))
            }
        }
        return Unit
    }
}
