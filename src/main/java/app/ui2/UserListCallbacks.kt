package app.ui2

import androidx.compose.runtime.MutableState
import org.json.JSONArray
import org.json.JSONObject

/**
 * The groups the user manages (UserListActions mode 6, `groups?scope=admin`; kind 13): the "data"
 * array into [groups], a failure's message into [message].
 */
class GroupsCallback(val kind: Int, val groups: MutableState<Any?>, val message: MutableState<Any?>) : (Result<JSONObject>) -> Unit {
    override fun invoke(result: Result<JSONObject>) {
        result.onSuccess { groups.value = it.optJSONArray("data") ?: JSONArray() }
            .onFailure { message.value = it.message ?: "" }
    }
}
