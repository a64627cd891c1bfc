// A plain placeholder for a material icon that the app reaches only through a scrambled getter whose
// icon no call site names: one solid square on the icons' 24 × 24 viewport, made once per getter.
package shim

import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

private val placeholders = HashMap<String, ImageVector>()

fun placeholderIcon(name: String): ImageVector = placeholders.getOrPut(name) {
    materialIcon(name) {
        materialPath {
            moveTo(4f, 4f)
            horizontalLineTo(20f)
            verticalLineTo(20f)
            horizontalLineTo(4f)
            close()
        }
    }
}
