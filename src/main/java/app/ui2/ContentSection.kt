/*
 * Renders one JSON object in one of three layouts picked by kind. Kind 0 shows an author line over
 * a three-line excerpt, kind 1 shows a row of image, title with excerpt, and a trailing arrow, and
 * every other kind shows either a styled nickname or a plain title. The compact flag switches the
 * colors of text and icon to white or translucent white instead of theme colors. The class is
 * itself a (Composer, Int) -> Unit, so it can stand where a compiled composable lambda is
 * expected, and invoke hands the composer and Content to runIn.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.trailingArrowIcon
import org.json.JSONObject
import androidx.compose.runtime.Composer
import shim.runIn

class ContentSection(val data: JSONObject, val compact: Boolean, val kind: Int) : (Composer, Int) -> Unit {
    /**
     * Fixes kind at 2, which lands in the else branch, and takes the flag before the data.
     */
    constructor(compact: Boolean, data: JSONObject) : this(data, compact, 2)

    /** The content in compiled form, as a slot's composable lambda runs it. */
    override fun invoke(composer: Composer, changed: Int) = runIn(composer) { Content() }

    @Composable
    fun Content() {
        // Any kind other than 0 or 1, including negative values, falls to the else branch.
        when (kind) {
            0 -> {
                // The fallback label is used only when the object has no author_name key.
                val author = data.optString("author_name", "Ответ")
                Column(Modifier.padding(9.dp)) {
                    Text(
                        author,
                        color = if (compact) Color.White else accentColor,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // With no fallback, a missing excerpt renders as an empty line; long text is
                    // cut at three lines with an ellipsis.
                    Text(
                        data.optString("excerpt"),
                        color = if (compact) Color.White.copy(alpha = 0.8f) else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.72f),
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3
                    )
                }
            }
            1 -> {
                Row(Modifier.fillMaxWidth(1.0f).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The image is clipped to a 68 dp rounded square before the text column is
                    // laid out beside it.
                    UiHelpers.loadImage(data.optString("image"), Modifier.size(68.dp).clip(RoundedCornerShape(12.dp)))
                    // The weighted column with fill set to true takes all width left between the
                    // image and the arrow, so long titles wrap and ellipsize instead of pushing
                    // the icon out of the row.
                    Column(Modifier.padding(start = 9.dp).weight(1.0f, true)) {
                        Text(
                            data.optString("title", "Материал Example"),
                            color = if (compact) Color.White else MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                        Text(
                            data.optString("excerpt"),
                            color = if (compact) Color.White.copy(alpha = 0.72f) else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.58f),
                            fontSize = 11.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }
                    // A null content description leaves the arrow without a label of its own.
                    Icon(trailingArrowIcon(), null, tint = if (compact) Color.White else accentColor)
                }
            }
            else -> {
                // In compact mode nickname_style may be absent, in which case optJSONObject passes
                // null to StyledNickname; the non-compact title keeps the default text color.
                if (compact) {
                    val name = data.optString("name")
                    StyledNickname(name, data.optJSONObject("nickname_style"))
                } else Text(data.optString("title"), fontWeight = FontWeight.SemiBold)
            }
        }
    }
}
