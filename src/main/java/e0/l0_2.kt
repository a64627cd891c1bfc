package e0

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.ui2.ListItemsContent
import app.ui2.MediaTitle
import org.json.JSONObject
import shim.scopedIndexed

/**
 * The folders' list of ScreenContent2 kind 0 («Сохранить в папку», R8 moved this lambda class into
 * package e0; kind 4): a row a folder of [folders] (ListItemsContent variant 0), which puts [target]
 * in it (FolderDuplicateCheck: [message] the answer, [done] set once it is in).
 */
class l0_2(
    private val folders: List<Any?>, private val message: MutableState<Any?>, private val done: MutableState<Any?>,
    private val target: MediaTitle, private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val rows = folders.map { it as JSONObject }
        (scope as LazyListScope).items(rows.size, itemContent = scopedIndexed(ListItemsContent(rows, message, done, target, 0)))
        return Unit
    }
}
