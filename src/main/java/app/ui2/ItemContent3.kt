/*
 * Renders one of several card, row or text bodies from a single JSON object, with the layout
 * chosen by the integer kind given at construction. An instance acts as a function of (scope,
 * composer, flags): invoke hands off to render, which dispatches on kind, and kinds 11, 13, 15 and
 * 16 go through dedicated private builders. Kinds 5 and 12 nest a fresh ItemContent3 of kind 4 or
 * 11 inside a GlassPanel, and kind 6 fills ListItem slots with CardRowContent instances, all
 * sharing the same json. Every branch wraps its body in the same shouldExecute check and calls
 * skipToGroupEnd when that check fails.
 */
package app.ui2

import android.text.Html
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.MarkIcons
import app.singleton.Icons
import app.support.ProgressFraction
import app.strings.Strings
import app.util.UrlBuilder
import org.json.JSONObject
import shim.runIn
import shim.scoped

/**
 * Holds kind, which selects the layout, and json, which every branch reads through opt* getters or
 * UiHelpers. With opt* getters, a missing key yields a default such as 0, false, an empty string
 * or null instead of throwing. Kinds 0 to 16 have explicit branches, and any other value falls
 * through to the article-style text body in the else branch.
 */
class ItemContent3(
    val kind: Int,
    val json: org.json.JSONObject
) : (Any, Composer, Int) -> Unit {
    // Each kind renders a different slot content built from the same JSON object.
    override fun invoke(scope: Any, composer: Composer, flags: Int) = runIn(composer) { render(scope, currentComposer, flags) }

    /**
     * Dispatches on kind. Each branch either emits its layout or, when shouldExecute returns
     * false, calls skipToGroupEnd so the composer moves past that group without emitting it.
     */
    @Composable
    private fun render(scope: Any, composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // This guard is repeated in every branch. The flags are masked with 0x11 and the
                // result is compared with 16, and that comparison is passed to shouldExecute
                // together with the low bit of flags. Changing the condition in one branch but not
                // the others would make only that kind skip differently.
                if (composer.shouldExecute(flags and 0x11 != 16, flags and 1)) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(14.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The emoji and name texts fall back to the given defaults when the helper
                        // finds no usable value.
                        Text(UiHelpers.optStringOrFallback(json, "emoji", "📁"), fontSize = 26.sp)
                        // weight(1f) lets the text column take the width the emoji and chevron
                        // leave free, which keeps the chevron at the end of the row.
                        Column(modifier = Modifier.padding(start = 10.dp).weight(1f)) {
                            Text(UiHelpers.optStringOrFallback(json, "name", "Папка"), fontWeight = FontWeight.Black)
                            // items_count is read with optInt, so a missing or non-numeric value
                            // passes 0 to plural.
                            Text(
                                text = UrlBuilder.plural(json.optInt("items_count"), " проектов"),
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.54f),
                                fontSize = 11.sp
                            )
                        }
                        Icon(Icons.chevron(), contentDescription = null)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if (composer.shouldExecute(flags and 0x11 != 16, flags and 1)) {
                    Column(
                        modifier = Modifier.padding(10.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // These keys are spread into firstNonBlankUrl in exactly this order.
                        // Reordering the array can change which image is shown when several of the
                        // keys are present.
                        val imageKeys = arrayOf("image", "image_url", "gift_image", "thumbnail", "thumb")
                        UiHelpers.loadImage(
                            UiHelpers.firstNonBlankUrl(json, *imageKeys),
                            Modifier.size(88.dp).clip(RoundedCornerShape(18.dp)),
                            ContentScale.Crop
                        )
                        // Here json.optString is called with its own default instead of the
                        // optStringOrFallback helper. The name is held to one line, with an
                        // ellipsis when it is too long.
                        Text(
                            text = json.optString("name", "Подарок"),
                            modifier = Modifier.padding(top = 7.dp),
                            fontWeight = FontWeight.Black,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // Strings.concat joins "От " with sender_name, which becomes "Аноним" when
                        // the key is absent.
                        Text(
                            text = Strings.concat("От ", json.optString("sender_name", "Аноним")),
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.54f),
                            fontSize = 10.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if (composer.shouldExecute(flags and 0x11 != 16, flags and 1)) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(11.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // optString has no default here, so a missing image key passes an empty
                        // string to loadImage.
                        UiHelpers.loadImage(
                            json.optString("image"),
                            Modifier.size(76.dp).clip(RoundedCornerShape(20.dp))
                        )
                        Column(modifier = Modifier.padding(start = 12.dp).weight(1f)) {
                            Text(
                                text = json.optString("name"),
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Black,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2
                            )
                            Text(
                                text = json.optString("original_name"),
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.58f),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            // Blank parts are dropped before joining, so the line never begins or
                            // ends with a separator. If nationality is empty, only the count text
                            // remains; if both parts are present, they appear as "nationality ·
                            // count".
                            val details = listOf(
                                json.optString("nationality"),
                                UrlBuilder.plural(json.optInt("films_count"), " проектов")
                            ).filter { it.isNotBlank() }.joinToString(" · ")
                            Text(details, color = ColorTokens.DefaultOffset, fontSize = 11.sp)
                        }
                        Icon(Icons.chevron(), contentDescription = null)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                if (composer.shouldExecute(flags and 0x11 != 16, flags and 1)) {
                    Row(
                        modifier = Modifier.padding(18.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Icon and name default to empty strings, so a level without them still
                        // shows its amount line.
                        Text(UiHelpers.optStringOrFallback(json, "icon", ""), color = ColorTokens.Highlight, fontSize = 26.sp)
                        Column(modifier = Modifier.padding(start = 14.dp)) {
                            Text(UiHelpers.optStringOrFallback(json, "name", ""), fontWeight = FontWeight.Bold)
                            // min is divided by 100 with Long integer division, which drops the
                            // remainder. For example, min 150099 shows as "От 1500 ₽ суммарной
                            // поддержки", and a missing min shows 0.
                            Text(
                                text = "От " + json.optLong("min") / 100 + " ₽ суммарной поддержки",
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                                fontSize = 12.sp
                            )
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                if (composer.shouldExecute(flags and 0x11 != 16, flags and 1)) {
                    Column(
                        modifier = Modifier.padding(20.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        Text("Ваша поддержка", fontWeight = FontWeight.Bold)
                        // total_kop goes through the same truncating division: 12345 displays as
                        // "123 ₽", and a missing key displays as "0 ₽".
                        val totalKop = json.optLong("total_kop")
                        Text("${totalKop / 100} ₽", fontSize = 30.sp, fontWeight = FontWeight.Black)
                        // optJSONObject returns null when level is absent or is not an object, in
                        // which case the level line is omitted entirely.
                        val level = json.optJSONObject("level")
                        if (level != null) {
                            Text(
                                text = UiHelpers.optStringOrFallback(level, "icon", "") + " " + UiHelpers.optStringOrFallback(level, "name", ""),
                                color = ColorTokens.Highlight,
                                fontWeight = FontWeight.Bold
                            )
                        }
                        // The progress bar and the remaining-amount text appear only when a next
                        // object exists, so without one the card ends at the total and level.
                        val next = json.optJSONObject("next")
                        if (next != null) {
                            // coerceAtLeast(1L) makes a next level whose min is 0, negative or
                            // missing pass 1 rather than 0 or less to ProgressFraction.
                            val minAmount = next.optLong("min").coerceAtLeast(1L)
                            // remember is keyed on json and minAmount, so the same
                            // ProgressFraction is reused across recompositions until either of
                            // them changes.
                            val progress = remember(json, minAmount) { ProgressFraction(1, minAmount, json) }
                            LinearProgressIndicator(progress = progress, modifier = Modifier.fillMaxWidth())
                            // remaining_kop is divided by 100 the same way, so 9950 shows as "99
                            // ₽".
                            Text(
                                text = "До уровня «" + UiHelpers.optStringOrFallback(next, "name", "") + "»: " +
                                    json.optLong("remaining_kop") / 100 + " ₽",
                                fontSize = 12.sp
                            )
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                if (composer.shouldExecute(flags and 0x11 != 16, flags and 1)) {
                    // A new ItemContent3 of kind 4 becomes the GlassPanel content, so kind 5 is
                    // the support card wrapped in a panel. rememberComposableLambda uses a fixed
                    // key here, which keeps the content lambda's identity across recompositions.
                    ColorTokens.GlassPanel(
                        Modifier.fillMaxWidth(),
                        content = rememberComposableLambda(-600845015, true, ItemContent3(4, json))
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                if (composer.shouldExecute(flags and 0x11 != 16, flags and 1)) {
                    // The headline, supporting and leading slots come from CardRowContent kinds 8,
                    // 9 and 10, each built on the same json, while the trailing slot reuses the
                    // shared UiHelpers.trailingContent. The casts adapt each remembered lambda to
                    // the @Composable () -> Unit slot type that ListItem expects.
                    ListItem(
                        headlineContent = rememberComposableLambda(-659697426, true, CardRowContent(8, json)) as @Composable () -> Unit,
                        supportingContent = rememberComposableLambda(1934533771, true, CardRowContent(9, json)) as @Composable () -> Unit,
                        leadingContent = rememberComposableLambda(1367621738, true, CardRowContent(10, json)) as @Composable () -> Unit,
                        trailingContent = UiHelpers.trailingContent
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                if (composer.shouldExecute(flags and 0x11 != 16, flags and 1)) {
                    // optBoolean defaults to false, so a missing is_active shows "Включить".
                    Text(if (json.optBoolean("is_active")) "Активен" else "Включить")
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                if (composer.shouldExecute(flags and 0x11 != 16, flags and 1)) {
                    // title is looked up first. The name lookup, with its own "Группа" default, is
                    // passed as the fallback, so name acts as the second choice.
                    Text(UiHelpers.optStringOrFallback(json, "title", UiHelpers.optStringOrFallback(json, "name", "Группа")))
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                if (composer.shouldExecute(flags and 0x11 != 16, flags and 1)) {
                    // Both description and descriptionRaw are passed to htmlToAnnotatedString, and
                    // each defaults to an empty string when absent.
                    Text(
                        text = UiHelpers.htmlToAnnotatedString(
                            UiHelpers.optStringOrFallback(json, "description", ""),
                            UiHelpers.optStringOrFallback(json, "descriptionRaw", "")
                        ),
                        lineHeight = 22.sp
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                if (composer.shouldExecute(flags and 0x11 != 16, flags and 1)) {
                    Column(
                        modifier = Modifier.padding(10.dp),
                        verticalArrangement = Arrangement.spacedBy(7.dp)
                    ) {
                        UiHelpers.loadImage(
                            UiHelpers.optStringOrFallback(json, "cover", ""),
                            Modifier.fillMaxWidth().height(120.dp).clip(RoundedCornerShape(16.dp))
                        )
                        // Html.fromHtml with flags 0 parses the title as HTML, and toString keeps
                        // only the plain text. As a result, tags and entities are not shown
                        // literally, and any formatting is dropped.
                        Text(
                            text = Html.fromHtml(UiHelpers.optStringOrFallback(json, "title", ""), 0).toString(),
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                        // Only the exact value "friends" adds the suffix; any other value, or an
                        // absent key, adds nothing.
                        val visibility = if (UiHelpers.optStringOrFallback(json, "visibility", "") == "friends") " · Для друзей" else ""
                        // photoCount is read with optInt, so a missing key yields "0 фото"
                        // followed by any visibility suffix.
                        Text(
                            text = json.optInt("photoCount").toString() + " фото" + visibility,
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                            fontSize = 11.sp
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kinds 11, 13, 15 and 16 are delegated to private builders that apply the same
            // shouldExecute guard themselves.
            11 -> buildBookPanel(scope, composer, flags)
            12 -> {
                if (composer.shouldExecute(flags and 0x11 != 16, flags and 1)) {
                    // This works like kind 5 but passes 30.dp to GlassPanel and nests kind 11, so
                    // the book header appears inside a panel.
                    ColorTokens.GlassPanel(
                        Modifier.fillMaxWidth(),
                        30.dp,
                        content = rememberComposableLambda(-1944101582, true, ItemContent3(11, json))
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> buildChannelCard(scope, composer, flags)
            14 -> {
                if (composer.shouldExecute(flags and 0x11 != 16, flags and 1)) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        UiHelpers.loadImage(json.optString("avatar"), Modifier.size(48.dp).clip(CircleShape))
                        val name = json.optString("name")
                        // nickname_style is null when absent or not an object, and it is handed to
                        // StyledNickname unchanged.
                        val style = json.optJSONObject("nickname_style")
                        StyledNickname(name, style, Modifier.padding(start = 10.dp).weight(1f))
                        Icon(MarkIcons.badge(), contentDescription = null, tint = Color(0xFFFF477E))
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> buildUserCard(scope, composer, flags)
            16 -> buildCoverItem(scope, composer, flags)
            else -> {
                if (composer.shouldExecute(flags and 0x11 != 16, flags and 1)) {
                    // editor_document_v2 takes precedence. When it is present,
                    // EditorDocument.render builds the text and the content and text keys are not
                    // read; otherwise those two keys go through htmlToAnnotatedString.
                    val document = json.optJSONObject("editor_document_v2")
                    Text(
                        text = if (document != null) {
                            EditorDocument.render(document)
                        } else {
                            UiHelpers.htmlToAnnotatedString(
                                UiHelpers.optStringOrFallback(json, "content", ""),
                                UiHelpers.optStringOrFallback(json, "text", "")
                            )
                        },
                        fontSize = 19.sp,
                        lineHeight = 28.sp
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    /**
     * Builds the book header used directly by kind 11 and inside a panel by kind 12. It shows a
     * cover image, a fixed library label, the title defaulting to "Новелла", and a fixed prompt
     * line.
     */
    @Composable
    private fun buildBookPanel(scope: Any, composer: Composer, flags: Int) {
        if (composer.shouldExecute(flags and 0x11 != 16, flags and 1)) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(14.dp),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            ) {
                val image = json.optString("image")
                // Unlike the other images in this class, the cover has an explicit 96 by 132 dp
                // size and no clip, so its corners stay square.
                UiHelpers.loadImage(image, Modifier.size(96.dp, 132.dp))
                Column(modifier = Modifier.padding(start = 15.dp).weight(1f)) {
                    val title = json.optString("title", "Новелла")
                    Text("БИБЛИОТЕКА", fontSize = 10.sp, color = ColorTokens.SendButton, fontWeight = FontWeight.Black)
                    Text(title, fontSize = 24.sp, fontWeight = FontWeight.Black, lineHeight = 27.sp)
                    Text(
                        text = "Выберите книгу или том",
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        modifier = Modifier.padding(top = 7.dp)
                    )
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Builds the kind 13 card. The description is capped at two lines, and the chevron stays at
     * the row's end because the text column takes the remaining width.
     */
    @Composable
    private fun buildChannelCard(scope: Any, composer: Composer, flags: Int) {
        if (composer.shouldExecute(flags and 0x11 != 16, flags and 1)) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(14.dp),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            ) {
                UiHelpers.loadImage(
                    json.optString("avatar"),
                    Modifier.size(68.dp).clip(RoundedCornerShape(20.dp))
                )
                Column(modifier = Modifier.padding(start = 13.dp).weight(1f)) {
                    Text(json.optString("title"), fontSize = 18.sp, fontWeight = FontWeight.Black)
                    Text(
                        text = json.optString("description"),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.58f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    // subscribers_count is read with optInt, so a missing key passes 0 to plural.
                    Text(
                        text = UrlBuilder.plural(json.optInt("subscribers_count"), " участников"),
                        fontWeight = FontWeight.Bold,
                        color = ColorTokens.DefaultOffset,
                        fontSize = 11.sp
                    )
                }
                Icon(
                    Icons.chevron(),
                    contentDescription = null
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Builds the kind 15 card with a 54 dp circular avatar. The subtitle depends on is_friend,
     * which defaults to false, so a missing key shows the generic user label.
     */
    @Composable
    private fun buildUserCard(scope: Any, composer: Composer, flags: Int) {
        if (composer.shouldExecute(flags and 0x11 != 16, flags and 1)) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(13.dp),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            ) {
                UiHelpers.loadImage(
                    json.optString("avatar"),
                    Modifier.size(54.dp).clip(CircleShape)
                )
                Column(modifier = Modifier.padding(start = 12.dp).weight(1f)) {
                    // Unlike kind 14, StyledNickname gets no modifier here; padding and weight
                    // come from the enclosing Column.
                    StyledNickname(json.optString("name"), json.optJSONObject("nickname_style"))
                    Text(
                        if (json.optBoolean("is_friend")) "В друзьях" else "Пользователь ExampleApp",
                        fontSize = 12.sp,
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f)
                    )
                }
                Icon(
                    Icons.chevron(),
                    contentDescription = null
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Builds the kind 16 item, which is only a full-width cover 180 dp tall with rounded corners.
     * An absent cover key passes an empty string to loadImage.
     */
    @Composable
    private fun buildCoverItem(scope: Any, composer: Composer, flags: Int) {
        if (composer.shouldExecute(flags and 0x11 != 16, flags and 1)) {
            UiHelpers.loadImage(
                UiHelpers.optStringOrFallback(json, "cover", ""),
                Modifier.fillMaxWidth().height(180.dp).clip(RoundedCornerShape(24.dp))
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
