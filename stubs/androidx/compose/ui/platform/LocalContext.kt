// Stand-in for the Android-only androidx.compose.ui.platform.LocalContext (the desktop Compose jars
// lack it): the Context that setContent provides to the composition.
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }
