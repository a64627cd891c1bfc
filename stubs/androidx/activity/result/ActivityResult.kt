// Stand-in for androidx.activity.result (Google's Maven is not reachable here): the launcher and
// callback types of the activity-result API.
package androidx.activity.result

fun interface ActivityResultCallback<O> {
    fun onActivityResult(result: O)
}

fun interface ActivityResultLauncher<I> {
    fun launch(input: I)
}
