// Stand-in for the class R8 renamed d.h_2, which no Compose Multiplatform jar here holds (R8's
// package d holds androidx.activity.compose classes, such as d.l_2 = ManagedActivityResultLauncher,
// which Google's Maven alone serves, and a few of the app's moved lambdas). The app's copy of a
// lambda that hands it the current callback (app/actions/ActionDispatcher.kt kind 1) is its only
// user: just that field.
package d

class h_2(
    /** The current callback. */
    @JvmField var c: () -> Unit,
)
