package app.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import shim.runIn

// A profile's post series (the series card, SeriesPostsContent kind 1, and its sheet, kind 0).

/** The one-based number of a series' post in its badge (kind 1 on the card, kind 3 in the sheet's rows). */
class IndexLabel(private val index: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = runIn(composer as Composer) {
        Text("${index + 1}", Modifier.padding(horizontal = 9.dp, vertical = 4.dp), color = ColorTokens.accent, fontSize = 12.sp, fontWeight = FontWeight.Bold)
    }
}
