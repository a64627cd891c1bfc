/*
 * Renders one feed entry from org.json data in one of three layouts picked by mode: a poll option
 * inside a caller's RowScope, a notification row, or a comment card. The instance is itself a
 * composable function of one argument, and only mode 0 uses that argument, as the RowScope its
 * Texts join. item supplies the option, the sender or the commented post, and payload supplies
 * per-entry fields such as read state, message, content and date. item may be null only in mode 1;
 * the other modes dereference it with !!.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONObject

class FeedItemContent2(
    private val item: JSONObject?,
    private val payload: JSONObject,
    private val mode: Int,
) : @Composable (Any) -> Unit {
        @Composable
        override fun invoke(scope: Any) {
            // Any mode other than 0 or 1, negative values included, falls through to the comment
            // card.
            when (mode) {
                // The argument must be a RowScope here, or the cast throws ClassCastException;
                // alignByBaseline below needs that scope.
                0 -> with(scope as RowScope) {
                    Text(item!!.optString("text"), Modifier.alignByBaseline(), textAlign = TextAlign.Start)
                    if (payload.optBoolean("user_voted")) {
                        // optDouble yields NaN for a missing or non-numeric percentage, and
                        // NaN.toInt() is 0, so that shows "0%"; a value of 37.8 truncates to
                        // "37%". The figure appears only once payload says the user has voted.
                        Text("${item.optDouble("percentage").toInt()}%", fontWeight = FontWeight.Bold)
                    }
                }
                1 -> {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(14.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A null item selects the gradient placeholder instead of an avatar; a
                        // present item with no avatar key still reaches loadImage, with an empty
                        // string.
                        if (item != null) {
                            val av = item.optString("avatar")
                            UiHelpers.loadImage(av, Modifier.size(50.dp).clip(CircleShape))
                        } else {
                            // Gradient placeholder when there is no sender
                            Box(
                                modifier = Modifier.size(50.dp).clip(CircleShape)
                                    .background(Brush.linearGradient(listOf(ColorTokens.accent, ColorTokens.primaryBadge))),
                                contentAlignment = Alignment.Center,
                            ) {
                                Icon(Icons.Default.Notifications, contentDescription = null, tint = Color.White)
                            }
                        }
                        // weight(1f) gives the text column all the width left after the avatar,
                        // which pushes the unread dot to the row's end.
                        Column(modifier = Modifier.padding(start = 12.dp).weight(1f)) {
                            // The message falls back to custom_message and then to a fixed text
                            // only when the keys are absent; a key present with an empty string is
                            // shown as empty.
                            Text(
                                payload.optString("message", payload.optString("custom_message", "\u041d\u043e\u0432\u043e\u0435 \u0441\u043e\u0431\u044b\u0442\u0438\u0435")),
                                fontWeight = if (payload.optBoolean("is_read")) FontWeight.Normal else FontWeight.Bold,
                            )
                            Text(
                                payload.optString("created_at"),
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                                fontSize = 11.sp,
                            )
                        }
                        // Unread marker
                        if (!payload.optBoolean("is_read")) {
                            // optBoolean treats a missing is_read as false, so such entries get
                            // both the bold message and this dot.
                            Box(Modifier.size(9.dp).clip(CircleShape).background(ColorTokens.accent))
                        }
                    }
                }
                else -> {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(12.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // A blank image skips the thumbnail, and the column below then drops its
                        // 12.dp start gap so the text stays flush left.
                        val img = item!!.optString("image")
                        if (img.isNotBlank()) UiHelpers.loadImage(img, Modifier.size(72.dp).clip(RoundedCornerShape(16.dp)))
                        Column(modifier = Modifier.padding(start = if (img.isBlank()) 0.dp else 12.dp).weight(1f)) {
                            // Only the exact type "wall_post" picks the first label; any other or
                            // missing type gets the second.
                            val typeLabel = if (item.optString("type") == "wall_post") "\u041a\u041e\u041c\u041c\u0415\u041d\u0422\u0410\u0420\u0418\u0419 \u041a \u041f\u0423\u0411\u041b\u0418\u041a\u0410\u0426\u0418\u0418" else "\u041a\u041e\u041c\u041c\u0415\u041d\u0422\u0410\u0420\u0418\u0419 \u041a \u0424\u0418\u041b\u042c\u041c\u0423"
                            Text(typeLabel, color = ColorTokens.accent, fontSize = 9.sp, fontWeight = FontWeight.Bold)
                            Text(
                                item.optString("title", "\u0411\u0435\u0437 \u043d\u0430\u0437\u0432\u0430\u043d\u0438\u044f"),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                            )
                            val author = item.optString("author")
                            // The author line, like the excerpt below, is left out entirely when
                            // its field is blank.
                            if (author.isNotBlank()) {
                                Text(
                                    "\u0410\u0432\u0442\u043e\u0440: $author",
                                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                                    fontSize = 10.sp,
                                )
                            }
                            val excerpt = item.optString("excerpt")
                            if (excerpt.isNotBlank()) {
                                Text(
                                    excerpt,
                                    Modifier.padding(top = 4.dp),
                                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                                    fontSize = 11.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2,
                                )
                            }
                            // The divider separates the item's own details above from the
                            // payload's content and date below.
                            HorizontalDivider(Modifier.padding(vertical = 8.dp))
                            Text(payload.optString("content"), overflow = TextOverflow.Ellipsis, maxLines = 4)
                            // The raw date string goes through UiHelpers.formatDate with an empty
                            // second argument; a missing date is passed in as an empty string.
                            Text(
                                UiHelpers.formatDate(payload.optString("date"), ""),
                                Modifier.padding(top = 8.dp),
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                                fontSize = 10.sp,
                            )
                        }
                    }
                }
            }
        }
    }
