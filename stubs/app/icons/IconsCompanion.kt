// Shim for the invented name app.icons.IconsCompanion, material icon getters R8 gathered into one
// class: only the members that built files call.
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object IconsCompanion {
    /** Icons.AutoMirrored.Filled.ArrowBack (NavButtonComposable's «Назад»). */
    @JvmStatic
    fun arrowBack(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
