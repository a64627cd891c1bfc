package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import shim.runIn

/**
 * A list's empty row. Kind 0 (ContentBuilder kind 2, a novella without books): the status in
 * [status] (or that there are no books yet) and «Обновить», which loads novella [id] again into
 * [novella] (AppHelpers.loadNovella).
 */
class ChatRowComposer(
    private val status: MutableState<Any?>,
    private val id: Int,
    private val novella: MutableState<Any?>,
    private val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = runIn(composer) {
        Column(Modifier.fillMaxWidth().padding(24.dp), Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) {
            val text = status.value as String?
            Text(if (text.isNullOrBlank()) "Книг пока нет" else text, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f))
            TextButton({ AppHelpers.loadNovella(id, novella, status) }) { Text("Обновить") }
        }
    }
}
