// Shim for the scrambled class n2.k0_2 = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt:
// only the members that built files read.
package n2

import androidx.compose.ui.platform.LocalConfiguration

object k0_2 {
    /** LocalConfiguration: the screen's configuration (its size in dp). */
    @JvmField
    val a = LocalConfiguration
}
