package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import org.json.JSONObject

// The pieces ScreenItemContent draws: a media tile's buttons (kind 2: ListItemMover's earlier,
// later and removal) and a picked JSON entry's chip.

/** A picked JSON entry's chip label (kind 1, the only one written): its title, else its name. */
@Suppress("UNUSED_PARAMETER")
fun JsonObjectLabel(kind: Int, item: JSONObject): @Composable () -> Unit = { Text(item.optString("title", item.optString("name"))) }

/** A picked JSON entry's chip icon: the entry comes off on a tap. */
val jsonChipIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, null) }

/** A media tile's buttons: earlier, later (ListItemMover modes 0 and 1), and the corner's removal. */
val mediaFirstButtonIcon: @Composable () -> Unit = { Icon(Icons.Filled.ArrowUpward, "Раньше", tint = Color.White) }
val mediaSecondButtonIcon: @Composable () -> Unit = { Icon(Icons.Filled.ArrowDownward, "Позже", tint = Color.White) }
val mediaCornerButtonIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, "Убрать", tint = Color.White) }
