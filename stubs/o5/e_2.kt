// Shim for the scrambled class o5.e_2, taken by its uses for androidx.compose.ui.graphics.Brush's
// companion gradient factories (a list of boxed Colors in, a Brush for a background out): only
// the members that built files call.
package o5

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object e_2 {
    /** `Brush.verticalGradient(colors)`: the shade over a poster, its last colour at the bottom. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(colors: List<*>): Brush = Brush.verticalGradient(colors as List<Color>)

    /**
     * Brush.horizontalGradient(colors) in compiled form (the `$default` mask first, here always the
     * defaults: the whole width, clamped): the TV library's background (HomeScreen).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun d(mask: Int, colors: List<*>): Brush = Brush.horizontalGradient(colors as List<Color>)

    /** `Brush.horizontalGradient(colors)`: the spotlight card's shade, dark at its text's side (PressableContentLambda). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(colors: List<*>): Brush = Brush.horizontalGradient(colors as List<Color>)

    /** `Brush.linearGradient(colors)`: a profile header's background and its avatar's ring (GiftSheetLambda kind 1). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(colors: List<*>): Brush = Brush.linearGradient(colors as List<Color>)
}
