/*
 * Routes API callbacks and a few view-level tasks through one callable object, where the integer
 * given at construction picks the branch that runs on each call. Most branches take a Result,
 * write the payload into the three MutableStates and put either a success notice or the failure
 * message into errorState. The states have no fixed roles: depending on the branch, loadingState
 * holds a Boolean flag, a JSONArray or a JSONObject, and resultState holds a Boolean, JSON or a
 * List. Branch 13 emits period chips into a LazyListScope instead, and the final branch tears down
 * a FrameLayout holding a WebView. Callers must pass the input type their branch expects, or a
 * cast throws ClassCastException.
 */
package app.ui2

import shim.scopedIndexed
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import org.json.JSONArray
import org.json.JSONObject

/**
 * Shared callback; [actionType] selects how the input (mostly an API result) is applied to the three states.
 */
class ActionResultHandler(
    val actionType: Int,
    val loadingState: MutableState<Any?>,
    val resultState: MutableState<Any?>,
    val errorState: MutableState<Any?>
) : Function1<Any?, Unit> {
    /**
     * In each Result branch the success block and the exceptionOrNull block are checked
     * separately, but a Result is either a success or a failure, so only one of them writes.
     */
    override operator fun invoke(input: Any?) {
        when (actionType) {
// Subscription toggle. The loading flag is cleared before either outcome is looked at, so it is
// reset whether the call worked or failed.
0 -> {
                val subscribeResult = input as Result<JSONObject>
                loadingState.value = false
                if (subscribeResult.isSuccess) {
                    val dataSub = (subscribeResult.getOrNull() as JSONObject).optJSONObject("data")
                    // If the response has no "data" object, the current Boolean is flipped, so
                    // resultState must already hold a Boolean. For example, true becomes false and
                    // the unsubscribe notice is shown. If "data" is present but has no
                    // "subscribed" key, optBoolean yields false.
                    resultState.value = dataSub?.optBoolean("subscribed") ?: !(resultState.value as Boolean)
                    errorState.value = if (resultState.value as Boolean) "Вы подписались" else "Вы отписались"
                }
                // On failure resultState is left as it was, so the toggle keeps its earlier value
                // and only the message (or an empty string) is shown.
                val errorSub = subscribeResult.exceptionOrNull()
                if (errorSub != null) {
                    errorState.value = errorSub.message ?: ""
                }
            }
// Same flow as branch 0, but it reads the "favorite" key; branch 22 repeats this logic exactly.
1 -> {
                val favoriteResult = input as Result<JSONObject>
                loadingState.value = false
                if (favoriteResult.isSuccess) {
                    val dataFav = (favoriteResult.getOrNull() as JSONObject).optJSONObject("data")
                    resultState.value = dataFav?.optBoolean("favorite") ?: !(resultState.value as Boolean)
                    errorState.value = if (resultState.value as Boolean) "Добавлено в избранное" else "Удалено из избранного"
                }
                val errorFav = favoriteResult.exceptionOrNull()
                if (errorFav != null) {
                    errorState.value = errorFav.message ?: ""
                }
            }
// Here loadingState receives the "data" array itself, or an empty JSONArray when the key is
// missing, rather than a false flag. resultState gets "meta", which can be null.
2 -> {
                val listResult = input as Result<JSONObject>
                if (listResult.isSuccess) {
                    val res0 = listResult.getOrNull() as JSONObject
                    val data0 = res0.optJSONArray("data") ?: JSONArray()
                    loadingState.value = data0
                    val meta0 = res0.optJSONObject("meta")
                    resultState.value = meta0
                }
                val error0 = listResult.exceptionOrNull()
                if (error0 != null) {
                    errorState.value = error0.message ?: ""
                }
            }
// Like branch 2, except resultState gets meta.folder, which is null when either "meta" or "folder"
// is missing.
3 -> {
                val albumResult = input as Result<JSONObject>
                if (albumResult.isSuccess) {
                    val res1 = albumResult.getOrNull() as JSONObject
                    val data1 = res1.optJSONArray("data") ?: JSONArray()
                    loadingState.value = data1
                    val meta1 = res1.optJSONObject("meta")
                    val folder1 = meta1?.optJSONObject("folder")
                    resultState.value = folder1
                }
                val error1 = albumResult.exceptionOrNull()
                if (error1 != null) {
                    errorState.value = error1.message ?: ""
                }
            }
4 -> {
                val profileResult = input as Result<JSONObject>
                if (profileResult.isSuccess) {
                    val res2 = profileResult.getOrNull() as JSONObject
                    val data2 = res2.optJSONObject("data")
                    loadingState.value = data2
                    // This reads back the object just stored in loadingState. A null "data" object
                    // gives "", and so does a missing "display_name" key, because optString
                    // returns "" then.
                    resultState.value = (loadingState.value as JSONObject?)?.optString("display_name") ?: ""
                }
                val error2 = profileResult.exceptionOrNull()
                if (error2 != null) {
                    errorState.value = error2.message ?: ""
                }
            }
// Merges the new avatar into the JSONObject already held in resultState, or into a new one if the
// state is null. put changes that object in place and returns it.
5 -> {
                val avatarResult = input as Result<JSONObject>
                loadingState.value = false
                if (avatarResult.isSuccess) {
                    val res3 = avatarResult.getOrNull() as JSONObject
                    // When "data" is missing, the value is null and JSONObject.put removes the
                    // "avatar" key. When only "avatar" is missing, optString stores "".
                    resultState.value = ((resultState.value as JSONObject?) ?: JSONObject()).put("avatar", res3.optJSONObject("data")?.optString("avatar"))
                    errorState.value = "Аватар обновлён"
                }
                val error3 = avatarResult.exceptionOrNull()
                if (error3 != null) {
                    errorState.value = error3.message ?: ""
                }
            }
// Same merge as branch 5, applied to the "cover" key.
6 -> {
                val coverResult = input as Result<JSONObject>
                loadingState.value = false
                if (coverResult.isSuccess) {
                    val res4 = coverResult.getOrNull() as JSONObject
                    resultState.value = ((resultState.value as JSONObject?) ?: JSONObject()).put("cover", res4.optJSONObject("data")?.optString("cover"))
                    errorState.value = "Обложка обновлена"
                }
                val error4 = coverResult.exceptionOrNull()
                if (error4 != null) {
                    errorState.value = error4.message ?: ""
                }
            }
// Branches 7 and 8 store the "data" array, or null when it is missing. Branch 9 stores an empty
// JSONArray instead of null.
7 -> {
                val episodesResult = input as Result<JSONObject>
                loadingState.value = false
                if (episodesResult.isSuccess) {
                    val res5 = episodesResult.getOrNull() as JSONObject
                    resultState.value = res5.optJSONArray("data")
                }
                val error5 = episodesResult.exceptionOrNull()
                if (error5 != null) {
                    errorState.value = error5.message ?: ""
                }
            }
8 -> {
                val subtitlesResult = input as Result<JSONObject>
                loadingState.value = false
                if (subtitlesResult.isSuccess) {
                    val res6 = subtitlesResult.getOrNull() as JSONObject
                    resultState.value = res6.optJSONArray("data")
                }
                val error6 = subtitlesResult.exceptionOrNull()
                if (error6 != null) {
                    errorState.value = error6.message ?: ""
                }
            }
9 -> {
                val episodesResult2 = input as Result<JSONObject>
                loadingState.value = false
                if (episodesResult2.isSuccess) {
                    val res7 = episodesResult2.getOrNull() as JSONObject
                    resultState.value = res7.optJSONArray("data") ?: JSONArray()
                }
                val error7 = episodesResult2.exceptionOrNull()
                if (error7 != null) {
                    errorState.value = error7.message ?: ""
                }
            }
// The payload here is already a List, so it is stored without parsing.
10 -> {
                val appealsResult = input as Result<List<*>>
                loadingState.value = false
                if (appealsResult.isSuccess) {
                    resultState.value = appealsResult.getOrNull()
                }
                val error8 = appealsResult.exceptionOrNull()
                if (error8 != null) {
                    errorState.value = error8.message ?: ""
                }
            }
// Stores the "data" object, which may be null, and always shows the status notice on success.
11 -> {
                val statusResult = input as Result<JSONObject>
                loadingState.value = false
                if (statusResult.isSuccess) {
                    resultState.value = (statusResult.getOrNull() as JSONObject).optJSONObject("data")
                    errorState.value = "Статус обновлён"
                }
                val error9 = statusResult.exceptionOrNull()
                if (error9 != null) {
                    errorState.value = error9.message ?: ""
                }
            }
// Needs resultState to hold a non-null JSONObject. Its "cover" is set to "" in place, and the
// response body is not read for any value.
12 -> {
                val deleteResult = input as Result<JSONObject>
                loadingState.value = false
                if (deleteResult.isSuccess) {
                    val res8 = deleteResult.getOrNull() as JSONObject
                    resultState.value = (resultState.value as JSONObject).put("cover", "")
                    errorState.value = "Обложка удалена"
                }
                val error10 = deleteResult.exceptionOrNull()
                if (error10 != null) {
                    errorState.value = error10.message ?: ""
                }
            }
// Emits one LazyList item per period pair, six in all. ChipRenderer and ChipListContent both
// receive the same list, and ChipListContent also gets this handler's three states.
13 -> {
                val setsScope = input as LazyListScope
                val periods = listOf(
                    Pair("day", "День"),
                    Pair("week", "Неделя"),
                    Pair("month", "Месяц"),
                    Pair("quarter", "3 месяца"),
                    Pair("halfyear", "6 месяцев"),
                    Pair("overall", "Общий")
                )
                setsScope.items(periods.size, null, ChipRenderer(15, periods), itemContent = scopedIndexed(composableLambdaInstance(802480018, true, ChipListContent(periods, loadingState, resultState, errorState, 2))))
            }
// loadingState becomes true only when data.active is exactly true. A missing "data" object or a
// missing "active" key gives false.
14 -> {
                val activeResult = input as Result<JSONObject?>
                if (activeResult.isSuccess) {
                    val res9 = activeResult.getOrNull() as JSONObject
                    val data9 = res9.optJSONObject("data")
                    loadingState.value = data9?.optBoolean("active") == true
                    // The catalog request is sent only for an active result. Its "data" array
                    // (empty if missing) is turned into objects by jsonObjects and passed to
                    // ResultHandler3 together with resultState and errorState.
                    if (loadingState.value == true) {
                        AppState.api.get("premium/catalog?category=novella") { ResultHandler3(9, resultState, errorState)(it.map { r -> jsonObjects(r.optJSONArray("data") ?: JSONArray()) }) }
                    }
                }
                val error11 = activeResult.exceptionOrNull()
                if (error11 != null) {
                    errorState.value = error11.message ?: ""
                }
            }
// Branches 15 and 16 only set resultState to true on success. On failure, a message-less exception
// falls back to the branch's own default text instead of "".
15 -> {
                val searchResult = input as Result<JSONObject>
                loadingState.value = false
                if (searchResult.isSuccess) {
                    val res10 = searchResult.getOrNull() as JSONObject
                    resultState.value = true
                }
                val error12 = searchResult.exceptionOrNull()
                if (error12 != null) {
                    errorState.value = error12.message ?: "Не удалось сохранить результат"
                }
            }
16 -> {
                val deleteResult2 = input as Result<JSONObject>
                loadingState.value = false
                if (deleteResult2.isSuccess) {
                    val res11 = deleteResult2.getOrNull() as JSONObject
                    resultState.value = true
                }
                val error13 = deleteResult2.exceptionOrNull()
                if (error13 != null) {
                    errorState.value = error13.message ?: "Результат не сохранён"
                }
            }
// Success stores the "data" object in loadingState. Failure hands the message, or a default text,
// to UiHelpers.setStateValues along with resultState, errorState and true, instead of assigning
// errorState directly.
17 -> {
                val suggestResult = input as Result<JSONObject>
                if (suggestResult.isSuccess) {
                    val data17 = (suggestResult.getOrNull() as JSONObject).optJSONObject("data")
                    loadingState.value = data17
                }
                val error14 = suggestResult.exceptionOrNull()
                if (error14 != null) {
                    UiHelpers.setStateValues(resultState, errorState, error14.message ?: "Группа не открылась", true)
                }
            }
// Clears the flag and stores the "data" object, which may be null.
18 -> {
                val statusResult2 = input as Result<JSONObject>
                loadingState.value = false
                if (statusResult2.isSuccess) {
                    val data18 = (statusResult2.getOrNull() as JSONObject).optJSONObject("data")
                    resultState.value = data18
                }
                val error15 = statusResult2.exceptionOrNull()
                if (error15 != null) {
                    errorState.value = error15.message ?: ""
                }
            }
// Array into loadingState as in branch 2; resultState gets meta.daily, which is null if either
// level is missing.
19 -> {
                val suggestResult2 = input as Result<JSONObject>
                if (suggestResult2.isSuccess) {
                    val res12 = suggestResult2.getOrNull() as JSONObject
                    val data20 = res12.optJSONArray("data") ?: JSONArray()
                    loadingState.value = data20
                    val daily = res12.optJSONObject("meta")?.optJSONObject("daily")
                    resultState.value = daily
                }
                val error16 = suggestResult2.exceptionOrNull()
                if (error16 != null) {
                    errorState.value = error16.message ?: ""
                }
            }
20 -> {
                val dramasResult = input as Result<JSONObject>
                if (dramasResult.isSuccess) {
                    val res13 = dramasResult.getOrNull() as JSONObject
                    val data21 = res13.optJSONArray("data") ?: JSONArray()
                    loadingState.value = data21
                    // Falls back to the default title when "meta" or "folder" is missing, and lets
                    // stringOrDefault choose the value when the folder exists.
                    val title18 = res13.optJSONObject("meta")?.optJSONObject("folder")?.let { stringOrDefault(it, "name", "Подборка") } ?: "Подборка"
                    resultState.value = title18
                }
                val error17 = dramasResult.exceptionOrNull()
                if (error17 != null) {
                    errorState.value = error17.message ?: ""
                }
            }
// Clears the loading flag through UiHelpers.setBooleanState instead of assigning false, then
// stores the list as delivered.
21 -> {
                val albumsResult = input as Result<List<JSONObject>>
                UiHelpers.setBooleanState(loadingState, false)
                if (albumsResult.isSuccess) {
                    resultState.value = albumsResult.getOrNull()
                }
                val error18 = albumsResult.exceptionOrNull()
                if (error18 != null) {
                    errorState.value = error18.message ?: ""
                }
            }
22 -> {
                val favoriteResult2 = input as Result<JSONObject>
                loadingState.value = false
                if (favoriteResult2.isSuccess) {
                    val dataFav2 = (favoriteResult2.getOrNull() as JSONObject).optJSONObject("data")
                    resultState.value = dataFav2?.optBoolean("favorite") ?: !(resultState.value as Boolean)
                    errorState.value = if (resultState.value as Boolean) "Добавлено в избранное" else "Удалено из избранного"
                }
                val errorFav2 = favoriteResult2.exceptionOrNull()
                if (errorFav2 != null) {
                    errorState.value = errorFav2.message ?: ""
                }
            }
else -> {
                // Tears down the container: releases the fullscreen view and destroys its first WebView
                val androidView = input as FrameLayout
                androidView.setTag(true)
                // The fullscreen view held in loadingState is released only when this container is
                // its direct parent. A view attached elsewhere, or a null one, is left alone.
                if ((loadingState.value as View?)?.parent === androidView) {
                    AppHelpers.releaseFullscreenView(loadingState, resultState)
                }
                // The children are copied into a list before anything is removed, so later
                // removals cannot shift the indices being read.
                val childrenList = (0 until androidView.getChildCount()).map { androidView.getChildAt(it) }
                // Only the first WebView child is stopped and destroyed; any other children are
                // just detached by removeAllViews at the end.
                var webOriginal = childrenList.filterIsInstance<WebView>().firstOrNull()
                // Loading is stopped, the WebView's own children are cleared and it is detached
                // before destroy runs, since Android expects a WebView to be out of the view
                // hierarchy when it is destroyed.
                webOriginal?.stopLoading()
                webOriginal?.removeAllViews()
                webOriginal?.let { androidView.removeView(it) }
                webOriginal?.destroy()
                // errorState is cleared only if it points at the same instance, so it never keeps
                // a destroyed WebView. When no WebView child exists and errorState is already
                // null, this just writes null again.
                val webInRef = errorState.value as WebView?
                if (webInRef === webOriginal) {
                    errorState.value = null
                }
                androidView.removeAllViews()
            }
        }
    }
}
