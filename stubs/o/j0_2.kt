// Stand-in for the scrambled Compose animation class o.j0_2 (an enter/exit transition's state
// holder, which PlayersLoader kind 2, a graphicsLayer block R8 merged into the app's class, reads):
// only the field read, whether the target state is reached.
package o

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class j0_2 {
    @JvmField
    val c: MutableState<Boolean> = mutableStateOf(false)
}
