/*
 * Receives one callback value and writes it into two Compose states, with kind choosing how. Most
 * kinds take a Result. In most of those, a success value is cast to a JSONObject (a List for kind
 * 25) and something from it goes to dataState, while a failure puts its message, or an empty
 * string, into errorState. Kinds 2 to 7 store the argument itself and set errorState to null, kind
 * 9 takes a TextLayoutResult, and kind 12 rewrites one flag in the held object. Kinds 13 and 19
 * take a LazyListScope and add items that read both states. Kinds 10 and 18 write a success value
 * into errorState and a flag into dataState.
 */
package app.ui2
import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import shim.scopedIndexed

class ResponseHandler(
    @JvmField val kind: Int,
    @JvmField val dataState: MutableState<Any?>,
    @JvmField val errorState: MutableState<Any?>,
) : Function1<Any?, Any?> {
    /**
     * Every branch returns Unit. An argument of the wrong type for the kind makes the first cast
     * throw before any state changes.
     */
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                // The argument must be a Result. When its value is not a failure it must be a
                // JSONObject, or the cast throws. Only in that case does dataState become false.
                val value = (arg as Result<*>).getOrNull()
                if ((arg as Result<*>).isSuccess) {
                    val json = value as JSONObject
                    dataState.value = false
                }
                // exceptionOrNull is non-null only for a failure, so each call writes only one of
                // the two states. For example, a failure whose exception has no message sets
                // errorState to an empty string.
                val exception = (arg as Result<*>).exceptionOrNull()
                if (exception != null) {
                    val msg = exception.message
                    errorState.value = if (msg != null) msg else ""
                }
                return Unit
            }

            // This works like kind 0, except that a success sets dataState to true instead of
            // false.
            1 -> {
                val value = (arg as Result<*>).getOrNull()
                if ((arg as Result<*>).isSuccess) {
                    val json = value as JSONObject
                    dataState.value = true
                }
                val exception = (arg as Result<*>).exceptionOrNull()
                if (exception != null) {
                    val msg = exception.message
                    errorState.value = if (msg != null) msg else ""
                }
                return Unit
            }

            // Kinds 2 to 7 all store the argument and clear errorState to null. They differ only
            // in the type the cast checks: JSONObject, Int, String, JSONObject, MediaTitle and
            // String.
            2 -> {
                val json = arg as JSONObject
                dataState.value = json
                errorState.value = null
                return Unit
            }

            3 -> {
                val index = arg as Int
                dataState.value = index
                errorState.value = null
                return Unit
            }

            4 -> {
                val text = arg as String
                dataState.value = text
                errorState.value = null
                return Unit
            }

            5 -> {
                val json = arg as JSONObject
                dataState.value = json
                errorState.value = null
                return Unit
            }

            6 -> {
                val title = arg as MediaTitle
                dataState.value = title
                errorState.value = null
                return Unit
            }

            7 -> {
                val text = arg as String
                dataState.value = text
                errorState.value = null
                return Unit
            }

            8 -> {
                val value = (arg as Result<*>).getOrNull()
                if ((arg as Result<*>).isSuccess) {
                    // A missing or non-array "data" falls back to an empty JSONArray, so a success
                    // never stores null here. For example, {"data":[1,2]} stores that array, while
                    // {} stores a new empty one. Kinds 11, 16, 20, 22, 27 and 28 do the same.
                    var array = (value as JSONObject).optJSONArray("data")
                    if (array == null) {
                        array = JSONArray()
                    }
                    dataState.value = array
                }
                val exception = (arg as Result<*>).exceptionOrNull()
                if (exception != null) {
                    val msg = exception.message
                    errorState.value = if (msg != null) msg else ""
                }
                return Unit
            }

            9 -> {
                val response = arg as TextLayoutResult
                // errorState takes response.hasVisualOverflow only when readEnabled reports false
                // for dataState. Otherwise nothing changes.
                if (!UiHelpers.readEnabled(dataState)) {
                    // hasVisualOverflow is true when the laid-out text overflows its bounds
                    // vertically or horizontally.
                    errorState.value = response.hasVisualOverflow
                    return Unit
                }
                return Unit
            }

            10 -> {
                val result = arg as Result<*>
                // dataState is cleared before the value is checked, so it turns false even when
                // the value is a failure.
                dataState.value = false
                val value = result.getOrNull()
                if (result.isSuccess) {
                    // poll is null when "data" or its "poll" object is missing. A failure leaves
                    // errorState unchanged and its exception is not stored.
                    val poll = (value as JSONObject).optJSONObject(
                        "data"
                    )?.optJSONObject("poll")
                    errorState.value = poll
                }

                return Unit
            }

            11 -> {
                val value = (arg as Result<*>).getOrNull()
                if ((arg as Result<*>).isSuccess) {
                    val array =
                        (value as JSONObject).optJSONArray("data") ?: JSONArray()
                    dataState.value = array
                }
                val exception = (arg as Result<*>).exceptionOrNull()
                if (exception != null) {
                    val message = exception.message
                    errorState.value = message ?: ""
                }
                return Unit
            }

            12 -> {
                val blocked = arg as Boolean
                // dataState must already hold a JSONObject. It is copied through its JSON text and
                // only the copy gets "blocked_by_me", so the object held before is left as it was
                // and the state receives a different instance. errorState is then set to false.
                val updated = JSONObject((dataState.value as JSONObject).toString()).put("blocked_by_me", blocked)
                dataState.value = updated
                errorState.value = false
                return Unit
            }

            13 -> {

                val scope = arg as LazyListScope
                // The header is one unkeyed item built from dataState, placed before all the rows.
                scope.item { ProfileItemContent(7, dataState).Content() }

                // errorState must hold a JSONArray here. Its length is the number of rows given to
                // items, which follow the single header item.
                val length = (errorState.value as JSONArray).length()
                val rowItem = ListItemContent5(
                    0,
                    errorState,
                    dataState
                )
                val composableLambda =
                    composableLambdaInstance(-764575157, true, rowItem)
                // The rows are added without keys or content types, so they are tracked by
                // position.
                scope.items(length, itemContent = scopedIndexed(composableLambda))
                return Unit
            }

            14 -> {
                val response = arg as Result<*>
                val value = response.getOrNull()
                if (response.isSuccess) {
                    // A missing "data" array stores null in dataState, unlike kind 8, so {} leaves
                    // dataState null. Kinds 15, 17 and the default branch behave the same.
                    val jsonArray =
                        (value as JSONObject).optJSONArray("data")
                    dataState.value = jsonArray
                }
                val exception = response.exceptionOrNull()
                if (exception != null) {
                    val message = exception.message
                    errorState.value = message ?: ""
                }
                return Unit

            }

            15 -> {
                val response = arg as Result<*>
                val value = response.getOrNull()
                if (response.isSuccess) {
                    val jsonArray =
                        (value as JSONObject).optJSONArray("data")
                    dataState.value = jsonArray
                }
                val exception = response.exceptionOrNull()
                if (exception != null) {
                    val message = exception.message
                    errorState.value = message ?: ""
                }
                return Unit

            }

            16 -> {
                val response = arg as Result<*>
                val value = response.getOrNull()
                if (response.isSuccess) {
                    val array =
                        (value as JSONObject).optJSONArray("data") ?: JSONArray()
                    dataState.value = array
                }
                val exception = response.exceptionOrNull()
                if (exception != null) {
                    val message = exception.message
                    errorState.value = message ?: ""
                }
                return Unit

            }

            17 -> {
                val response = arg as Result<*>
                val value = response.getOrNull()
                if (response.isSuccess) {
                    val jsonArray =
                        (value as JSONObject).optJSONArray("data")
                    dataState.value = jsonArray
                }
                val exception = response.exceptionOrNull()
                if (exception != null) {
                    val message = exception.message
                    errorState.value = message ?: ""
                }
                return Unit
            }

            18 -> {
                val result = arg as Result<*>
                val value = result.getOrNull()
                // dataState goes false before the outcome is checked.
                dataState.value = false
                if (result.isSuccess) {
                    val dataObject = (value as JSONObject).optJSONObject("data")
                    // On success errorState gets the "message" text inside "data". It falls back
                    // to the longer default text when that key is absent, and to the shorter one
                    // when "data" itself is missing, so errorState carries a notice on success
                    // too.
                    errorState.value = dataObject?.optString("message", "Папка сохранена в вашем профиле") ?: "Папка сохранена"
                }
                val exception = result.exceptionOrNull()
                if (exception != null) {
                    // A failure writes its message, or an empty string, into the same state that
                    // holds the success notice.
                    errorState.value = exception.message?: ""
                }

                return Unit
            }

            19 -> {
                val scope = arg as LazyListScope
                // ListItemReader and ListItemRenderer both get the same item list whose size is the
                // item count, so an index means the same tab in both.
                val tabs = arrayOf(
                    Pair("gift", "Подарок"),
                    Pair("premium", "Premium"),
                    Pair("nickname", "Ник"),
                    Pair("transfer", "Лакорники")
                )
                // The four key and label pairs give itemCount 4, so the indexes run from 0 to 3.
                // Each item builds a fresh ListItemRenderer with both states and calls it with the
                // item scope and its index.
                val item = listOf(*tabs)
                val itemCount = item.size
                val contentType = ListItemReader(9, item)
                scope.items(
                    itemCount, null,
                    contentType,
                ) { index -> ListItemRenderer(item, dataState, errorState, 0)(this, index) }
                return Unit
            }

            20 -> {
                val result = arg as Result<*>
                val value = result.getOrNull()
                if (result.isSuccess) {
                    val jsonArray =
                        (value as JSONObject).optJSONArray("data") ?: JSONArray()
                    dataState.value = jsonArray
                }
                val exception = result.exceptionOrNull()
                if (exception != null) {
                    val message = exception.message
                    errorState.value = message ?: ""
                }
                return Unit

            }

            21 -> {
                val value = (arg as Result<*>).getOrNull()
                if ((arg as Result<*>).isSuccess) {
                    // Kinds 21, 23, 24 and 26 store the "data" object itself, which is null when
                    // "data" is missing or not an object. For example, {"data":{"id":1}} stores
                    // {"id":1}.
                    val dataObject =
                        (value as JSONObject).optJSONObject(
                            "data"
                        )
                    dataState.value = dataObject
                }
                val exception = (arg as Result<*>).exceptionOrNull()
                if (exception != null) {
                    val message = exception.message
                    errorState.value = message ?: ""
                }
                return Unit
            }

            22 -> {
                val value = (arg as Result<*>).getOrNull()
                if ((arg as Result<*>).isSuccess) {
                    var array =
                        (value as JSONObject).optJSONArray(
                            "data"
                        )
                    if (array == null) {
                        array = JSONArray()
                    }
                    dataState.value = array
                }
                val exception = (arg as Result<*>).exceptionOrNull()
                if (exception != null) {
                    val message = exception.message
                    errorState.value = message ?: ""
                }
                return Unit

            }

            23 -> {
                val value = (arg as Result<*>).getOrNull()
                if ((arg as Result<*>).isSuccess) {
                    val dataObject =
                        (value as JSONObject).optJSONObject(
                            "data"
                        )
                    dataState.value = dataObject
                }
                val exception = (arg as Result<*>).exceptionOrNull()
                if (exception != null) {
                    val message = exception.message
                    errorState.value = message ?: ""
                }
                return Unit

            }

            24 -> {
                val value = (arg as Result<*>).getOrNull()
                if ((arg as Result<*>).isSuccess) {
                    val dataObject =
                        (value as JSONObject).optJSONObject(
                            "data"
                        )
                    dataState.value = dataObject
                }
                val exception = (arg as Result<*>).exceptionOrNull()
                if (exception != null) {
                    val message = exception.message
                    errorState.value = message ?: ""
                }
                return Unit

            }

            25 -> {
                val response = arg as Result<*>
                val value = response.getOrNull()
                if (response.isSuccess) {
                    // The success value for kind 25 must be a List rather than a JSONObject, and
                    // it is stored whole.
                    dataState.value = value as List<*>
                }

                val exception = response.exceptionOrNull()
                if (exception != null) {
                    val message = exception.message
                    errorState.value = message ?: ""
                }
                return Unit
            }

            26 -> {
                val response = arg as Result<*>
                val value = response.getOrNull()
                if (response.isSuccess) {
                    val dataObject = (value as JSONObject).optJSONObject("data")
                    dataState.value = dataObject
                }
                val exception = response.exceptionOrNull()
                if (exception != null) {
                    val message = exception.message
                    errorState.value = message ?: ""
                }
                return Unit

            }

            27 -> {
                val response = arg as Result<*>
                val value = response.getOrNull()
                if (response.isSuccess) {
                    val array =
                        (value as JSONObject).optJSONArray("data") ?: JSONArray()
                    dataState.value = array
                }
                val exception = response.exceptionOrNull()
                if (exception != null) {
                    val message = exception.message
                    errorState.value = message ?: ""
                }
                return Unit

            }

            28 -> {
                val response = arg as Result<*>
                val value = response.getOrNull()
                if (response.isSuccess) {
                    val array =
                        (value as JSONObject).optJSONArray("data") ?: JSONArray()
                    dataState.value = array
                }
                val exception = response.exceptionOrNull()
                if (exception != null) {
                    val message = exception.message
                    errorState.value = message ?: ""
                }
                return Unit

            }

            else -> {
                // Any kind not listed above, including negative ones, takes this path, which works
                // like kind 14.
                val value = (arg as Result<*>).getOrNull()
                if ((arg as Result<*>).isSuccess) {
                    val array =
                        (value as JSONObject).optJSONArray(
                            "data"
                        )
                    dataState.value = array
                }
                val exception = (arg as Result<*>).exceptionOrNull()
                if (exception != null) {
                    val message = exception.message
                    errorState.value = message ?: ""
                }
                return Unit
            }
        }
    }
}
