package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONArray
import org.json.JSONObject
import shim.runIn
import shim.scoped

/**
 * An item of an opened folder's list (AlbumRequestCallback branch 4): kind 8, the folder's name
 * ([state] holds the folder); kind 9, a progress bar while [state] (loading) is true (EditorContentLambda kind 3).
 */
class StateItemContent(val kind: Int, val state: MutableState<Any?>) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = runIn(composer) {
        if (kind == 8) {
            val folder = state.value as? JSONObject
            Text(folder?.optStringOrFallback("name", "Папка") ?: "Папка", Modifier.padding(16.dp), fontSize = 22.sp, fontWeight = FontWeight.Bold)
        } else if (state.value == true) {
            scoped<LazyItemScope>(EditorContentLambda(3))(scope)
        }
    }
}

/**
 * The body of an opened folder's list (AlbumRequestCallback branch 4, kind 18): the error of its
 * last load ([error]) when there is one, else the names of its items ([items], a JSONArray).
 */
class PairStateItemContent(val kind: Int, val error: MutableState<Any?>, val items: MutableState<Any?>) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = runIn(composer) {
        val message = error.value as String?
        if (!message.isNullOrBlank()) {
            Text(message, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error)
        } else {
            val list = items.value as? JSONArray ?: JSONArray()
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                for (i in 0 until list.length()) {
                    Text(list.optJSONObject(i)?.optStringOrFallback("title", "") ?: "", Modifier.padding(vertical = 8.dp))
                }
            }
        }
    }
}

/**
 * The result of loading an opened folder's items (AlbumRequestCallback branch 5, kind 21): the
 * loading flag goes off, the "data" array goes into [items], a failure's message into [error].
 */
class ResultStateCallback(val kind: Int, val loading: MutableState<Any?>, val items: MutableState<Any?>, val error: MutableState<Any?>) :
    (Result<JSONObject>) -> Unit {
    override fun invoke(result: Result<JSONObject>) {
        loading.value = false
        result.onSuccess { items.value = it.optJSONArray("data") ?: JSONArray() }
        result.onFailure { error.value = it.message ?: "" }
    }
}
