package app.ui2

import android.content.Context

object AppState {
    /**
     * Reading these before they are assigned throws UninitializedPropertyAccessException.
     */
    lateinit var app: Context
    lateinit var session: SessionStore
    lateinit var api: ApiClient

    val statePrimary: v0.e1_2 = v0.f_2.x(null)

    val stateSecondary: v0.e1_2 = v0.f_2.x(null)
}
