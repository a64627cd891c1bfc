// Stand-in for material3 Scaffold's holder of the content padding (internal), under the scrambled
// name s0.j5_2 that app/ui2/ScaffoldLayout.java variant 1 writes: the padding the scaffold's
// content is given, set before the content is measured.
package s0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class j5_2 {
    @JvmField
    val a: MutableState<PaddingValues> = mutableStateOf(PaddingValues())
}
