// Stand-in for Play services' com.google.android.gms.tasks.Task (Google's Maven is not reachable
// here): a result that is delivered to success listeners on the main thread once it is set.
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

class Task<T> {
    private val handler = Handler(Looper.getMainLooper())
    private val listeners = mutableListOf<OnSuccessListener<in T>>()
    private var result: Result<T>? = null

    @Synchronized
    fun addOnSuccessListener(listener: OnSuccessListener<in T>): Task<T> {
        val done = result
        if (done == null) listeners += listener else done.onSuccess { handler.post { listener.onSuccess(it) } }
        return this
    }

    @Synchronized
    internal fun complete(value: Result<T>) {
        result = value
        value.onSuccess { v -> listeners.forEach { l -> handler.post { l.onSuccess(v) } } }
        listeners.clear()
    }
}

/** How the messaging stand-in finishes a task. */
fun <T> completeTask(task: Task<T>, value: Result<T>) = task.complete(value)
