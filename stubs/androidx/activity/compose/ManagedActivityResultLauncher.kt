// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher (androidx.activity is served
// only by Google's Maven, not reachable here): the launcher a composable keeps for an activity
// result, with only the member that built files call. Whoever makes one decides how it starts the
// request.
package androidx.activity.compose

abstract class ManagedActivityResultLauncher<I, O> : androidx.activity.result.ActivityResultLauncher<I> {
    /** Starts the request for input; the result goes to the callback the launcher was made with. */
    abstract override fun launch(input: I)
}
