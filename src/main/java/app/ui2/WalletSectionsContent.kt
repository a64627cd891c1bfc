/*
 * Builds a lazy-list item lambda that draws wallet section rows inside one GlassSurface card. Each
 * pair gives a row title and its leading icon. Tapping a row passes its title back to onSelect, so
 * callers identify sections by display text. The lambda captures items and onSelect when it is
 * built.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.icons.AppIcons

/** Элемент списка с разделами кошелька внутри GlassSurface. */
fun walletSectionsContent(
    items: List<Pair<String, ImageVector>>,
    onSelect: (String) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    GlassSurface(Modifier.fillMaxWidth(1f), 25.dp, PaddingValues(4.dp)) {
        // A plain Column, so all rows are composed together inside the single lazy item.
        Column(modifier = Modifier.fillMaxWidth(1f)) {
            items.forEachIndexed { index, (title, icon) ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .clickable { onSelect(title) }
                        .padding(14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Раздел "Кошелёк" выделяется отдельным цветом
                    Surface(
                        modifier = Modifier.size(42.dp),
                        shape = RoundedCornerShape(14.dp),
                        color = (if (title == "Кошелёк") highlightColor else accentColor).copy(alpha = 0.13f)
                    ) {
                        Box(contentAlignment = Alignment.Center) {
                            Icon(
                                imageVector = icon,
                                contentDescription = null,
                                tint = if (title == "Кошелёк") highlightColor else accentColor
                            )
                        }
                    }
                    // weight(1f) gives the title all remaining width, pushing the chevron to the
                    // end edge.
                    Text(
                        text = title,
                        modifier = Modifier.padding(start = 12.dp).weight(1f),
                        fontWeight = FontWeight.Medium
                    )
                    // The chevron is drawn in the onSurface color at 32% alpha.
                    Icon(
                        imageVector = AppIcons.chevronRight(),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.32f)
                    )
                }
                // Разделитель между строками, после последней не рисуется
                if (index < items.lastIndex) {
                    // With three items, lastIndex is 2, so dividers follow indices 0 and 1. An
                    // empty list draws an empty card.
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 14.dp),
                        color = MaterialTheme.colorScheme.outline.copy(alpha = 0.12f)
                    )
                }
            }
        }
    }
}
