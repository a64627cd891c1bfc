/*
 * Holds process-wide objects: the context, session and API client are lateinit, so reading one
 * before assignment throws UninitializedPropertyAccessException.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object AppState {
    @get:JvmStatic @get:JvmName("getAppContext")
    lateinit var context: Context
    @JvmStatic
    lateinit var session: SessionStore
    @JvmStatic
    lateinit var api: ApiClient

    /**
     * Compose state holders start null; composables reading them recompose when assigned.
     */
    @JvmStatic
    val pushTarget: MutableState<String?> = mutableStateOf(null)

    @JvmStatic
    val routeFinder: MutableState<PushTarget?> = mutableStateOf(null)

    /** The server's update offer (ApiClient.bootstrap) while its dialog is shown. */
    @JvmStatic
    val update: MutableState<AppUpdate?> = mutableStateOf(null)
}
