// Stand-in for a Compose holder of a tracked position and the mapping applied to it (the position
// source of a magnifier-like modifier; the class is not recoverable), under the invented name(s) that the app's copy of its lambda bodies uses (app/actions/SwitchInvoker.kt
// kind 10): only the members read there.
package app.pointer

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

class ActionHolder(@JvmField val position: State<Any?>, @JvmField val mapper: PointMapper)

fun interface PointMapper {
    fun map(point: Offset): Any?
}
