// Stand-in for the Android-only androidx.compose.ui.platform.LocalConfiguration (the desktop Compose
// jars lack it): the Configuration of the Context that setContent provides to the composition.
package androidx.compose.ui.platform

import android.content.res.Configuration
import androidx.compose.runtime.staticCompositionLocalOf

val LocalConfiguration = staticCompositionLocalOf<Configuration> { error("CompositionLocal LocalConfiguration not present") }
