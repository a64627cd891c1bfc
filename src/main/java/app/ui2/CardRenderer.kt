/*
 * Renders one MediaTitle as one of three card layouts, picked by the integer variant given at
 * construction: a 265 dp banner, a portrait poster, or a compact list row. The renderer keeps no
 * state of its own. Each layout reads only the card's image, title, excerpt, premium and adult
 * fields. The entry point is an extension on BoxScope, so callers invoke it from inside a Box
 * content block.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class CardRenderer(
    private val card: MediaTitle,
    private val variant: Int
) {
    @Composable
    operator fun BoxScope.invoke() {
        // Only 0 and 1 are matched exactly; any other value, including negatives or 2, falls
        // through to the compact row.
        when (variant) {
            // The banner has a fixed 265 dp height regardless of width. The image, gradient and
            // text are stacked in draw order, so later children paint over earlier ones.
            0 -> Box(modifier = Modifier.fillMaxWidth().height(265.dp)) {
                UiHelpers.loadImage(card.image, Modifier.fillMaxSize())
                // Darkening gradient so the text at the bottom stays readable
                Box(
                    modifier = Modifier.fillMaxSize().background(
                        Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                Color.Black.copy(alpha = 0.2f),
                                Color.Black.copy(alpha = 0.94f)
                            )
                        )
                    )
                )
                // The badge pill sits 15 dp in from the top-left corner, and its contents come
                // from cardBadgeContent.
                Surface(
                    modifier = Modifier.align(Alignment.TopStart).padding(15.dp),
                    shape = CircleShape,
                    color = ColorTokens.accent.copy(alpha = 0.92f),
                    content = cardBadgeContent
                )
                // The text block is anchored to the bottom edge, where the gradient is darkest
                // (0.94 alpha black).
                Column(modifier = Modifier.align(Alignment.BottomStart).fillMaxWidth().padding(18.dp)) {
                    Text(
                        text = card.title,
                        color = Color.White,
                        fontSize = 23.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 25.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    // A blank excerpt, such as whitespace only, is skipped entirely, so the
                    // call-to-action row moves up under the title.
                    if (card.excerpt.isNotBlank()) {
                        Text(
                            text = card.excerpt,
                            modifier = Modifier.padding(top = 7.dp),
                            color = Color.White.copy(alpha = 0.72f),
                            fontSize = 12.sp,
                            lineHeight = 17.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3
                        )
                    }
                    // The label and arrow form a display-only call to action; no click handling is
                    // attached in this renderer.
                    Row(
                        modifier = Modifier.padding(top = 11.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "Открыть карточку",
                            color = ColorTokens.accent,
                            fontWeight = FontWeight.Bold
                        )
                        // The auto-mirrored arrow flips to point left in right-to-left layouts.
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                            contentDescription = null,
                            modifier = Modifier.padding(start = 6.dp).size(17.dp),
                            tint = ColorTokens.accent
                        )
                    }
                }
            }

            // The width-to-height ratio is 0.66, so height follows width; for example, a 200 dp
            // wide card is about 303 dp tall.
            1 -> Box(modifier = Modifier.fillMaxWidth().aspectRatio(0.66f)) {
                UiHelpers.loadImage(card.image, Modifier.fillMaxSize())
                // Three colors spread evenly over the height, with two of them transparent, so the
                // upper half stays clear and darkening starts at mid-height (about 151 dp on a 303
                // dp card).
                Box(
                    modifier = Modifier.fillMaxSize().background(
                        Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                Color.Transparent,
                                Color.Black.copy(alpha = 0.88f)
                            )
                        )
                    )
                )
                // The badges are laid out 5 dp apart. When neither flag is set, the row is empty
                // and nothing appears in the corner.
                Row(
                    modifier = Modifier.align(Alignment.TopStart).padding(10.dp),
                    horizontalArrangement = Arrangement.spacedBy(5.dp)
                ) {
                    // The premium and adult flags are checked independently, so both badges can
                    // appear together, premium first.
                    if (card.premium) {
                        Surface(shape = CircleShape, color = ColorTokens.primaryBadge, content = primaryBadgeContent)
                    }
                    if (card.adult) {
                        Surface(shape = CircleShape, color = ColorTokens.accent, content = secondaryBadgeContent)
                    }
                }
                Column(modifier = Modifier.align(Alignment.BottomStart).padding(13.dp)) {
                    Text(
                        text = card.title,
                        color = Color.White,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 18.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    // Unlike the banner, the excerpt is rendered unconditionally here and is cut
                    // to a single ellipsized line.
                    Text(
                        text = card.excerpt,
                        color = Color.White.copy(alpha = 0.66f),
                        fontSize = 10.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }

            else -> Row(
                modifier = Modifier.fillMaxWidth().padding(9.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The size is applied before the clip, so the 14 dp rounded corners are cut from
                // the fixed 62 by 86 dp thumbnail.
                UiHelpers.loadImage(card.image, Modifier.size(62.dp, 86.dp).clip(RoundedCornerShape(14.dp)))
                // With weight 1f, the title takes all the width left after the thumbnail and
                // chevron, which keeps the chevron at the far end. No maxLines is set, so long
                // titles wrap.
                Text(
                    text = card.title,
                    modifier = Modifier.padding(start = 12.dp).weight(1f),
                    fontWeight = FontWeight.Bold
                )
                // The null content description marks the chevron as decorative for accessibility
                // services.
                Icon(imageVector = Icons.Filled.ChevronRight, contentDescription = null)
            }
        }
    }
}
