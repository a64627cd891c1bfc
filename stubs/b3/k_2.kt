// Shim for the scrambled class b3.k_2, androidx.compose.ui.text.font.FontWeight's companion
// constants as compiled code reads them: only the members that built files read. The letters
// follow the order the renamed files settled on (c Normal, e SemiBold, f Bold, g ExtraBold, h Black).
package b3

import androidx.compose.ui.text.font.FontWeight

object k_2 {
    @JvmField val e: FontWeight = FontWeight.SemiBold
    @JvmField val f: FontWeight = FontWeight.Bold
    @JvmField val h: FontWeight = FontWeight.Black
}
