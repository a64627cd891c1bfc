package app.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONObject
import shim.runIn

// A profile's post series (the series card, SeriesPostsContent kind 1, and its sheet, kind 0).

/** A series opened in its sheet: [series] into [state] (kind 0, the card's button; ItemsRenderer's card as SectionClickAction kind 2). */
class SeriesAction(private val series: JSONObject, private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = series
    }
}

/** A post of the series' sheet tapped (ItemsRenderer kind 0): the sheet ([state]) closed, the post handed to [onClick]. */
class PostClickAction(
    private val onClick: (JSONObject) -> Unit, private val post: JSONObject, private val state: MutableState<*>, private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = null
        onClick(post)
    }
}

/** The one-based number of a series' post in its badge (kind 1 on the card, kind 3 in the sheet's rows). */
class IndexLabel(private val index: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = runIn(composer as Composer) {
        Text("${index + 1}", Modifier.padding(horizontal = 9.dp, vertical = 4.dp), color = ColorTokens.accent, fontSize = 12.sp, fontWeight = FontWeight.Bold)
    }
}
