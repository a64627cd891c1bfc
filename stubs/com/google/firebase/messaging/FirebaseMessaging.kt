// Stand-in for Firebase Cloud Messaging (Google's Maven is not reachable here). There is no push
// service: the registration token is made on this device once and kept in its preferences.
package com.google.firebase.messaging

import android.app.ActivityThread
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.completeTask
import java.util.UUID

class FirebaseMessaging private constructor() {
    val token: Task<String>
        get() {
            val task = Task<String>()
            Thread {
                completeTask(task, runCatching { blockingGetToken() })
            }.start()
            return task
        }

    fun blockingGetToken(): String {
        val prefs = ActivityThread.currentApplication().getSharedPreferences("fcm_standin", Context.MODE_PRIVATE)
        return prefs.getString("token", null)
            ?: ("standin:" + UUID.randomUUID()).also { prefs.edit().putString("token", it).commit() }
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
