package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONObject
import shim.runIn

// The pieces SectionList2 builds: a filter chip's label (kind 0) and an entry's card
// (kind 1, two a row).

/** A filter chip's label: the [label], followed by its [count] when one is known (not -1). */
class SectionLabel(val count: Int, val label: String, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runIn(composer) {
        Text(if (count >= 0) "$label $count" else label)
    }
}

/** An entry's card in a row of two: its picture, its name (or title) and its score when it has one. */
@Suppress("UNUSED_PARAMETER")
class SectionCardContent(
    val entry: JSONObject,
    intState: MutableIntState,
    otherState: MutableIntState,
    keyState: MutableState<Any?>,
    countsState: MutableState<Any?>,
    selectedState: MutableState<Any?>,
    detailState: MutableState<Any?>,
    dialogState: MutableState<Any?>
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = runIn(composer) {
        Column(Modifier.fillMaxWidth().padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            UiHelpers.loadImage(UiHelpers.firstNonBlankUrl(entry, "avatar", "image"), Modifier.size(56.dp).clip(CircleShape))
            Text(
                UiHelpers.optStringOrFallback(entry, "name", UiHelpers.optStringOrFallback(entry, "title", "")),
                modifier = Modifier.padding(top = 8.dp),
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            if (entry.has("score")) {
                Text(entry.optInt("score").toString(), color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f), fontSize = 12.sp)
            }
        }
    }
}
