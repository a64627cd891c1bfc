/*
 * Renders one of six card layouts from a JSONObject, picked by caseIndex, for use as the content
 * of a box slot. The three-argument invoke lets the class be passed where a slot lambda taking a
 * scope, a Composer and a changed mask is expected, and it forwards to the two-argument invoke.
 * That invoke runs the layout inside runIn with the given composer. Every value shown is read
 * straight from the JSON with opt accessors, so missing keys fall back to defaults or fixed
 * strings rather than throwing.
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
import androidx.compose.material3.Surface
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
import org.json.JSONObject
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composer
import shim.runIn
import android.graphics.Color as AndroidColor

/**
 * Each instance is bound to one caseIndex and one JSONObject for its whole life, and both are read
 * again on every composition.
 */
internal class CardContent(private val caseIndex: Int, private val json: JSONObject) : Function3<Any?, Composer, Int, Unit> {
    /**
     * Content of a box slot (a GlassPanel's or a pressable's BoxScope; ContentSlot, ItemRowContent
     * kind 3), whose receiver it does not read.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invoke(composer, changed)

    /**
     * caseIndex 0 to 4 pick the specific layouts, and any other value, negative ones included,
     * falls through to the file row in the else branch.
     */
    fun invoke(composer: Composer, changed: Int) = runIn(composer) {
        when (caseIndex) {
            0 -> {
                Column(Modifier.fillMaxWidth(1f).padding(10.dp)) {
                    CardBody(json, false)
                    // Prefers "created_at_utc" and uses "created_at" only when the first key is
                    // absent; the fallback is read eagerly even when it is not needed.
                    val createdAt = json.optString("created_at_utc", json.optString("created_at"))
                    Text(
                        text = UiHelpers.formatDate(createdAt, ""),
                        modifier = Modifier.padding(top = 6.dp),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                        fontSize = 10.sp,
                    )
                }
            }

            // Folder row: the emoji, then the name, then a chevron pinned to the trailing edge.
            1 -> {
                Row(
                    modifier = Modifier.fillMaxWidth(1f).padding(13.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = json.optStringOrFallback("emoji", "\ud83d\udcc1"),
                        fontSize = 23.sp,
                    )
                    // weight(1f, true) makes the name fill all the width the emoji and chevron
                    // leave, which pushes the chevron to the end.
                    Text(
                        text = json.optStringOrFallback("name", "\u041f\u0430\u043f\u043a\u0430"),
                        modifier = Modifier.padding(start = 10.dp).weight(1f, true),
                        fontWeight = FontWeight.Medium,
                    )
                    Icon(
                        imageVector = Icons.Filled.ChevronRight,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = accentColor,
                    )
                }
            }

            // Folder tile: a tinted icon surface, the name, an item count and a chevron, stacked
            // vertically.
            2 -> {
                Column(Modifier.fillMaxWidth(1f).padding(16.dp)) {
                    // An unparsable "color" falls back to the accent color
                    val parsedColor = runCatching {
                        // parseColor throws on a string it cannot read, and runCatching turns that
                        // into null.
                        Color(AndroidColor.parseColor(json.optStringOrFallback("color", "#e0f2fe")))
                    }.getOrNull()
                    Surface(
                        shape = RoundedCornerShape(16.dp),
                        color = if (parsedColor != null) {
                            // A parsed color is drawn at 70% alpha, while the accent fallback
                            // below uses only 12%.
                            parsedColor.copy(alpha = 0.7f)
                        } else {
                            accentColor.copy(alpha = 0.12f)
                        },
                    ) {
                        // Builds a FolderIconContent with case 0 and the same JSON, then calls it
                        // as the Surface content.
                        FolderIconContent(0, json)()
                    }
                    Text(
                        text = json.optStringOrFallback(
                            "name",
                            "\u0411\u0435\u0437 \u043d\u0430\u0437\u0432\u0430\u043d\u0438\u044f"
                        ),
                        modifier = Modifier.padding(top = 14.dp),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                    // optInt returns 0 when "items_count" is missing, so the count line always
                    // shows a number.
                    Text(
                        text = "${json.optInt("items_count")} \u043f\u0440\u043e\u0435\u043a\u0442\u043e\u0432",
                        modifier = Modifier.padding(top = 5.dp),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.52f),
                        fontSize = 12.sp,
                    )
                    Icon(
                        imageVector = Icons.Filled.ChevronRight,
                        contentDescription = null,
                        modifier = Modifier.padding(top = 12.dp).size(18.dp),
                        tint = accentColor,
                    )
                }
            }

            // Image row: a 72dp rounded thumbnail, the title and view time in a weighted column,
            // and a play icon at the end.
            3 -> {
                Row(
                    modifier = Modifier.fillMaxWidth(1f).padding(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    UiHelpers.loadImage(
                        json.optString("image"),
                        Modifier.size(72.dp).clip(RoundedCornerShape(15.dp)),
                    )
                    Column(Modifier.padding(start = 12.dp).weight(1f, true)) {
                        Text(
                            text = json.optString("title"),
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                        // For example, a viewed_at ending in "12:34:56" gives the fallback
                        // "12:34". A string shorter than eight characters is used from its start,
                        // and a missing key gives an empty string.
                        val viewedAt = json.optString("viewed_at")
                        // Without "view_time", show the first five of the last eight characters of "viewed_at"
                        Text(
                            text = json.optString("view_time", viewedAt.takeLast(8).take(5)),
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.54f),
                            fontSize = 11.sp,
                        )
                    }
                    Icon(
                        imageVector = Icons.Filled.PlayArrow,
                        contentDescription = null,
                        tint = accentColor,
                    )
                }
            }

            // Only this case emits a bare Text with no container. optBoolean reads a missing
            // "is_mine" as false, which picks the second fixed string.
            4 -> {
                Text(
                    text = if (json.optBoolean("is_mine")) "\u0412\u0430\u0448 \u043b\u043e\u0442"
                    else "\u041a\u0443\u043f\u0438\u0442\u044c"
                )
            }

            else -> {
                Row(
                    modifier = Modifier.fillMaxWidth(1f).padding(15.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon surface uses the accent color at 13% alpha, and BookIconContent is
                    // passed as its content.
                    Surface(
                        shape = RoundedCornerShape(16.dp),
                        color = accentColor.copy(alpha = 0.13f),
                        content = BookIconContent,
                    )
                    Column(Modifier.padding(start = 13.dp).weight(1f, true)) {
                        Text(
                            text = json.optString("title", "\u041a\u043d\u0438\u0433\u0430"),
                            fontWeight = FontWeight.Bold,
                        )
                        // The extension is upper-cased. When it is missing it stays empty and is
                        // filtered out below.
                        val ext = json.optString("ext").uppercase()
                        val sizeBytes = json.optLong("size_bytes")
                        // A size of 0 or less, including a missing "size_bytes", shows no size.
                        // From 1048576 bytes up, the size is shown in the larger unit with one
                        // decimal: 1572864 bytes shows 1.5. Below that it is whole-number division
                        // by 1024, so 1536 bytes shows 1 and 500 bytes shows 0.
                        val sizeText = if (sizeBytes <= 0L) {
                            ""
                        } else if (sizeBytes >= 1048576L) {
                            // String.format uses the default locale, so the decimal separator can
                            // be a comma.
                            String.format("%.1f \u041c\u0411", sizeBytes / 1024.0f / 1024.0f)
                        } else {
                            "${sizeBytes / 1024} \u041a\u0411"
                        }
                        // Blank parts are dropped before joining, so a lone part appears with no
                        // separator and two blank parts give empty text.
                        Text(
                            text = listOf(ext, sizeText).filter { !it.isBlank() }.joinToString(" \u00b7 "),
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.52f),
                            fontSize = 11.sp,
                        )
                    }
                    // Unlike the other layouts' trailing icons, this one sets no tint.
                    Icon(
                        imageVector = Icons.Filled.Download,
                        contentDescription = null,
                    )
                }
            }
        }
    }
}
