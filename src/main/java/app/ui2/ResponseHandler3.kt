/*
 * Handles a Result<JSONObject> in one of two modes, chosen by which constructor built the object.
 * In mode 0 it writes the data array and the countries and years arrays from meta into three
 * states, but only while the handler's pageIndex equals the current request counter and the
 * selected tab maps to this source; a failure clears all three. In mode 1 it clears a boolean
 * flag, merges the response's data object into the source, stores and caches the merged object,
 * and starts loadDonations when its status is succeeded. Fields are held as untyped states so both
 * constructors can share them, and each branch casts them back to the types its constructor took.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import org.json.JSONArray
import org.json.JSONObject

@Suppress("UNCHECKED_CAST")
class ResponseHandler3 : Function1<Result<JSONObject>, Unit> {
    val kind: Int
    val pageIndex: Int
    val source: Any
    val paramState: Any
    val tabFilter: MutableState<Any?>
    val resultState: MutableState<Any?>
    val countriesState: MutableState<Any?>
    val errorState: MutableState<Any?>

    constructor(
        pageIndex: Int,
        source: String,
        paramState: MutableIntState,
        tabFilter: MutableState<String>,
        resultState: MutableState<JSONArray>,
        countriesState: MutableState<JSONArray>,
        errorState: MutableState<JSONArray>
    ) {
        // In this mode paramState is the MutableIntState holding the latest request number.
        kind = 0
        this.pageIndex = pageIndex
        this.source = source
        this.paramState = paramState
        this.tabFilter = tabFilter as MutableState<Any?>
        this.resultState = resultState as MutableState<Any?>
        this.countriesState = countriesState as MutableState<Any?>
        this.errorState = errorState as MutableState<Any?>
    }

    constructor(
        pageIndex: Int,
        source: JSONObject,
        tabFilter: MutableState<Boolean>,
        resultState: MutableState<JSONObject>,
        countriesState: MutableState<*>,
        errorState: MutableState<String>,
        paramState: MutableState<*>
    ) {
        // In this mode tabFilter holds a loading flag, and paramState is passed on to
        // loadDonations.
        kind = 1
        this.tabFilter = tabFilter as MutableState<Any?>
        this.source = source
        this.pageIndex = pageIndex
        this.resultState = resultState as MutableState<Any?>
        this.countriesState = countriesState as MutableState<Any?>
        this.errorState = errorState as MutableState<Any?>
        this.paramState = paramState
    }

    override fun invoke(invoke: Result<JSONObject>) {
        when (kind) {
            0 -> {
                val category = source as String
                // If a newer request has raised the counter to 4 while this handler holds 3, the
                // response is ignored.
                val requestId = paramState as MutableIntState
                // Only apply the response if it still belongs to the current request and category
                if (pageIndex == requestId.intValue) {
                    // The Premium tab is rejected before its slug is compared; tabFilter must hold
                    // a String here, or the cast throws.
                    if (tabFilter.value != "Premium" && UiHelpers.categorySlug(tabFilter.value as String) == category) {
                        invoke.onSuccess { result ->
                            resultState.value = result.optJSONArray("data") ?: JSONArray()
                            val meta = result.optJSONObject("meta")
                            countriesState.value = meta?.optJSONArray("countries") ?: JSONArray()
                            // The years array goes into the state passed as errorState.
                            errorState.value = meta?.optJSONArray("years") ?: JSONArray()
                        }
                        invoke.onFailure {
                            resultState.value = JSONArray()
                            countriesState.value = JSONArray()
                            errorState.value = JSONArray()
                        }
                    }
                }
            }
            else -> {
                val request = source as JSONObject
                // The flag is cleared before the outcome is checked, so it is reset on both
                // success and failure.
                tabFilter.value = false
                invoke.onSuccess { result ->
                    val data = result.optJSONObject("data")
                    // A response with no data object leaves the result, the cache and the donation
                    // states unchanged.
                    if (data != null) {
                        val merged = mergeObjects(request, data)
                        resultState.value = merged
                        // The merged object is cached under pageIndex, the same value that was
                        // stored in resultState.
                        cacheResult(pageIndex, merged)
                        // A missing status falls back to an empty string, so donations are not
                        // loaded.
                        if (UiHelpers.optStringOrFallback(merged, "status", "") == "succeeded") {
                            loadDonations(countriesState, errorState, paramState as MutableState<*>)
                        }
                    }
                }
                val exception = invoke.exceptionOrNull()
                // A CodedStateException with code 404 is ignored; any other failure writes its
                // message, or an empty string when there is none.
                if (exception != null && (exception !is CodedStateException || exception.errorCode != 404)) {
                    errorState.value = exception.message ?: ""
                }
            }
        }
    }
}
