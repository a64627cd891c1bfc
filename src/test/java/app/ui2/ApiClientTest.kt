/*
 * Drives AppState.api against the server that ServerRule provides. The tests cover a failed
 * login's code and message, a silent token refresh with retry, a refused refresh that ends the
 * session, and getCached answering from its cache after the server stops. Every request goes
 * through call, which waits for the callback by idling the main looper.
 */
package app.ui2

import app.host.ServerRule
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    @get:Rule
    val serverRule = ServerRule()

    /** Runs a request through ApiClient and waits for its result on the main thread. */
    private fun call(request: ((Result<JSONObject>) -> Unit) -> Unit): Result<JSONObject> {
        // Filled by the request's callback. It stays null until the callback runs.
        var result: Result<JSONObject>? = null
        request { result = it }
        val end = System.currentTimeMillis() + 15_000
        // Polls for up to 15 s, idling the main looper so that a callback posted to it can run. If
        // no result comes, checkNotNull throws "no result".
        while (result == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        return checkNotNull(result) { "no result" }
    }

    private fun login(password: String) = call { done ->
        AppState.api.post("auth/login", JSONObject().put("login", "demo").put("password", password), false, done)
    }

    @Test
    fun wrongPasswordFailsWithTheServersMessageAndCode() {
        // The cast fails the test if the failure is anything other than a CodedStateException.
        val failure = login("wrong-password").exceptionOrNull() as CodedStateException
        assertEquals(401, failure.errorCode)
        assertEquals("Неверный логин или пароль", failure.message)
    }

    @Test
    fun expiredAccessTokenIsRefreshedOnceAndTheRequestRetried() {
        val tokens = login("demo123").getOrThrow().getJSONObject("data").getJSONObject("tokens")
        AppState.session.saveTokens(tokens.getString("access_token"), tokens.getString("refresh_token"))
        // The sleep of 700 ms outlasts the 500 ms lifetime, so the next request is expected to
        // meet an expired access token.
        serverRule.server.setAccessTtlMillis(500)
        Thread.sleep(700)

        val me = call { done -> AppState.api.get("me", done) }

        assertEquals("Демо", me.getOrThrow().getJSONObject("data").getString("name"))
        // Both tokens must have been replaced. The refresh token is read from the session prefs
        // under the key "refresh".
        assertNotEquals(tokens.getString("access_token"), AppState.session.getAccessToken())
        assertNotEquals(tokens.getString("refresh_token"), AppState.session.prefs.getString("refresh", null))
    }

    @Test
    fun refusedRefreshEndsTheSession() {
        // A refresh token the server does not know, so the refresh attempt is refused.
        AppState.session.saveTokens("expired", "unknown-refresh-token")

        val me = call { done -> AppState.api.get("me", done) }

        assertEquals(401, (me.exceptionOrNull() as CodedStateException).errorCode)
        assertTrue(!AppState.session.isLoggedIn())
    }

    @Test
    fun cachedGetIsAnsweredFromTheCacheOnceFetched() {
        val first = call { done -> AppState.api.getCached("bootstrap", done) }
        // After this point the server cannot answer, so the second result can only come from the
        // cache.
        serverRule.server.stop()

        val second = call { done -> AppState.api.getCached("bootstrap", done) }

        assertEquals(first.getOrThrow().toString(), second.getOrThrow().toString())
    }
}
