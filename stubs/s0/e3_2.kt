// Shim for the scrambled class s0.e3_2 = androidx.compose.material3.MenuKt, whose constants are
// internal: only the member that the app reads.
package s0

object e3_2 {
    /** MenuVerticalMargin (48 dp), read by the dropdown menu's transform-origin callback (SaveFolderActions). */
    @JvmField
    val a_2: Float = 48f
}
