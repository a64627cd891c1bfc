/*
 * Renders a dialog screen's body as a Compose content lambda that takes padding insets, and picks
 * one of three views from itemsState and titleState. With no items and a blank title it shows only
 * a padded Box that provides the app locals. With a title but no items it shows an error state
 * with a retry. With items it shows a LazyColumn. The retry lambda and the list body are cached in
 * the composer, and the code here only reads the state holders, which it passes on to LoadAction
 * and DialogBody.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui2

import shim.runIn
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.json.JSONArray

class DialogContentItem(
    private val content: LazyListState,
    private val spacing: Float,
    private val enabled: Boolean,
    private val onRefresh: (Int) -> Unit,
    private val onRetry: (Int) -> Unit,
    private val onDismiss: (Int) -> Unit,
    private val key: Int,
    private val context: Context,
    private val itemsState: MutableState<JSONArray?>,
    private val titleState: MutableState<String>,
    private val dialogRef: MutableIntState,
    private val listState: MutableState<Int?>,
    private val selectionState: MutableState<Int?>,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(inset: PaddingValues, composer: Composer, changedIn: Int) {
        var changed = changedIn
        // If the caller has not recorded whether inset changed (bits 6 clear), compare it now: 4
        // means changed and 2 means unchanged.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(inset)) 4 else 2
        }
        // The body runs unless the flags show inset unchanged and the composer allows skipping, in
        // which case the whole group is skipped.
        if (composer.shouldExecute((changed and 19) != 18, changed and 1)) runIn(composer) {
            val items = itemsState.value
            if (items == null && titleState.value.isBlank()) {
                Box(Modifier.padding(inset)) {
                    UiHelpers.ProvideAppLocals()
                }
            } else if (titleState.value.isNotBlank() && itemsState.value == null) {
                Box(Modifier.padding(inset)) {
                    val title = titleState.value
                    // Cached on key only, so a new dialog key builds a fresh LoadAction while the
                    // same key reuses the old one.
                    val retry = composer.cache(composer.changed(key)) { LoadAction(key, titleState, itemsState, dialogRef) as () -> Unit }
                    UiHelpers.ErrorState("Диалог не загрузился", title, retry)
                }
            } else {
                // Covers every case with non-null items, even when the title is blank. The state
                // holders are not part of the cache key, so swapping in a new holder instance
                // alone does not rebuild the body.
                val body = composer.cache(
                    composer.changed(spacing) or composer.changed(enabled) or composer.changed(onRefresh) or
                        composer.changed(onRetry) or composer.changed(onDismiss) or composer.changed(key) or
                        composer.changedInstance(context)
                ) {
                    DialogBody(itemsState, spacing, listState, enabled, onRefresh, key, onRetry, onDismiss, titleState, dialogRef, context, selectionState)
                }
                LazyColumn(
                    modifier = Modifier.padding(inset).consumeWindowInsets(inset).fillMaxSize(),
                    state = content,
                    contentPadding = PaddingValues(12.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    content = body,
                )
            }
        } else {
            // Nothing changed and skipping is allowed, so the previous output is kept.
            composer.skipToGroupEnd()
        }
    }
}
