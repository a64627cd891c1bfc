/*
 * Handles the result of a login request: on success it stores the returned access and refresh
 * tokens, records the user id, identifies the user for analytics and registers for push, then
 * updates the login screen's loading, success and error state taken from loginArgs.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.ui.UiLambda
import org.json.JSONObject

class AuthResponseHandler(
    val loginArgs: UiLambda,
    val api: ApiClient,
    val mode: Int
) : (Result<JSONObject>) -> Unit {
    operator override fun invoke(result: Result<JSONObject>) {
        val tokens = api.session
        if (result.isSuccess) {
            // Missing data, tokens or token keys throw here, while missing user fields fall back
            // to the opt getters' defaults instead.
            val data = result.getOrThrow().getJSONObject("data")
            val jsonTokens = data.getJSONObject("tokens")
            tokens.saveTokens(
                jsonTokens.getString("access_token"),
                jsonTokens.getString("refresh_token")
            )
            val user = data.getJSONObject("user")
            val uiUser = UserSummary(
                user.optInt("id"),
                user.optString("name"),
                user.optString("avatar"),
                user.optBoolean("premium"),
                user.optDouble("balance")
            )
            tokens.setUserId(uiUser.id)
            AnalyticsHelper.identifyUser(uiUser.id, uiUser.premium)
            AppHelpers.registerPushToken()
        }
        val isLoading = loginArgs.primary as MutableState<Boolean>
        val onSuccess = loginArgs.secondary as () -> Unit
        val errorState = loginArgs.tertiary as MutableState<String>
        // Loading is cleared on both success and failure; onSuccess runs only after the tokens and
        // user id above were stored.
        isLoading.value = false
        if (result.isSuccess) {
            onSuccess.invoke()
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            errorState.value = error.message ?: ""
        }
    }
}
