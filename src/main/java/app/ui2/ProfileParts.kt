package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A count over its label in a rounded pill (ProfileItemContent tag 2: a profile's likes and
 * dislikes of its posts, side by side).
 */
@Composable
fun StatPill(count: Int, label: String, modifier: Modifier) {
    Surface(modifier, shape = RoundedCornerShape(18.dp), color = MaterialTheme.colorScheme.surfaceVariant) {
        Column(Modifier.padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(count.toString(), fontSize = 20.sp, fontWeight = FontWeight.ExtraBold)
            Text(label, fontSize = 12.sp)
        }
    }
}

/** The text button at the end of ProfileItemContent tag 4's row (it sets the block's flag). */
val ListActionButtonContent: @Composable RowScope.() -> Unit = { Text("Показать все") }

/** The create button of the folders header (ProfileItemContent tag 12). */
val CreateFolderButtonContent: @Composable RowScope.() -> Unit = { Text("Новая папка") }

/** The placeholder of the folder search field (ProfileItemContent tag 13). */
val FolderFieldPlaceholder: @Composable () -> Unit = { Text("Найти папку") }

/** The leading icon of the folder search field (ProfileItemContent tag 13). */
val FolderFieldLeadingIcon: @Composable () -> Unit = { Icon(Icons.Filled.Search, null) }

/** The label of the public name field (ProfileItemContent tag 25). */
val PublicNameFieldLabel: @Composable () -> Unit = ActionDispatcher(19) as @Composable () -> Unit
