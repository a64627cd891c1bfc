// Shim for the scrambled class t0.a, taken by its use (ComposeContentLambda kinds 26 and the last):
// the placement of a child measured [padding] px wider (horizontal, 1) or taller (0) than the
// layout reports, placed that far back so that it reaches over the padding on both sides.
package t0

import androidx.compose.ui.layout.Placeable

class a(private val padding: Int, private val horizontal: Int, private val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        placeable.place(if (horizontal == 1) -padding else 0, if (horizontal == 1) 0 else -padding)
    }
}
