/*
 * Renders one of three Compose layouts through a callable object, picked by a private variant tag
 * that only the three public constructors set. Each constructor routes its arguments into the
 * shared untyped fields, and the slots change meaning: items and target hold a list and a callback
 * in variant 0, two states in variant 1, and a list and an editor state in variant 2. invoke casts
 * the fields back according to the variant. If a cast does not match the value stored, composition
 * throws. All states belong to the caller, and the child composables and actions read and write
 * them.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Variant 0: optional group name field, query row, selection count, result list and error text.
// Variant 1: an icon button whose action works on nine states.
// Variant 2: a height-limited list built for an editor document sink.
class SelectionContent private constructor(
    private val variant: Int,
    private val items: Any?,
    private val target: Any?,
    private val mode: MutableState<*>,
    private val groupName: MutableState<*>,
    private val query: MutableState<*>,
    private val results: MutableState<*>,
    private val errorMessage: MutableState<*>,
    private val options: MutableState<*>,
    private val extra: Any?
) {

    /**
     * Sets variant 0: selectedItems goes into the items slot and onSelect into the target slot,
     * while extra stays a MutableState.
     */
    constructor(
        selectedItems: SnapshotStateList<*>,
        onSelect: Function1<*, *>,
        mode: MutableState<String>,
        groupName: MutableState<String>,
        query: MutableState<String>,
        results: MutableState<*>,
        errorMessage: MutableState<String>,
        options: MutableState<*>,
        extra: MutableState<*>
    ) : this(0, selectedItems, onSelect, mode, groupName, query, results, errorMessage, options, extra)

    /**
     * Sets variant 2 with a different argument order: the editor state goes into target, and
     * extraItems, a list rather than a state, fills the extra slot.
     */
    constructor(
        sink: RichTextEditorState,
        mode: MutableState<*>,
        groupName: MutableState<*>,
        items: SnapshotStateList<*>,
        query: MutableState<*>,
        results: MutableState<*>,
        extraItems: SnapshotStateList<*>,
        errorMessage: MutableState<*>,
        options: MutableState<*>
    ) : this(2, items, sink, mode, groupName, query, results, errorMessage, options, extraItems)

    /**
     * Sets variant 1: items and target are states here, passed on last to StateGroupAction.
     */
    constructor(
        mode: MutableState<*>,
        groupName: MutableState<*>,
        query: MutableState<*>,
        results: MutableState<*>,
        errorMessage: MutableState<*>,
        options: MutableState<*>,
        extra: MutableState<*>,
        items: MutableState<*>,
        target: MutableState<*>
    ) : this(1, items, target, mode, groupName, query, results, errorMessage, options, extra)

    /**
     * The suppression is needed because the generic casts in invoke cannot be checked at runtime;
     * only the raw class is verified.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // The public constructors only produce 0, 1 or 2, so the else branch serves variant 2.
        when (variant) {
            0 -> {
                // The type arguments are not checked, so a state holding a non-String passes these
                // casts and fails only later, where its value is used as a String.
                val selectedItems = items as SnapshotStateList<*>
                val onSelect = target as Function1<*, *>
                val mode = this.mode as MutableState<String>
                val groupName = this.groupName as MutableState<String>
                val query = this.query as MutableState<String>
                val errorMessage = this.errorMessage as MutableState<String>
                val extra = this.extra as MutableState<*>
                // The column is capped at 520dp, and the inner list at 300dp, which leaves room
                // for the fields and texts above and below it.
                Column(
                    modifier = Modifier.fillMaxWidth().heightIn(max = 520.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // The name field appears only when mode is exactly "group". Each edit writes
                    // straight into the caller's groupName state.
                    if (mode.value == "group") {
                        OutlinedTextField(
                            value = groupName.value,
                            onValueChange = { groupName.value = it },
                            modifier = Modifier.fillMaxWidth(),
                            label = SelectionSingletons.groupNameLabel,
                            singleLine = true
                        )
                    }
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) gives the field the row width that the icon button leaves
                        // over. The placeholder follows the current mode.
                        OutlinedTextField(
                            value = query.value,
                            onValueChange = { query.value = it },
                            modifier = Modifier.weight(1f),
                            placeholder = { ModePlaceholder(mode) },
                            singleLine = true
                        )
                        // With no keys, remember builds the UserListActions once, on first
                        // composition. It keeps the state objects it captured then for as long as
                        // this call stays in composition.
                        IconButton(
                            onClick = remember { UserListActions(0, query as MutableState<Any?>, results as MutableState<Any?>, errorMessage as MutableState<Any?>) }::invoke,
                            content = SelectionSingletons.queryButtonContent
                        )
                    }
                    // The count line needs both group mode and at least one selected item. For
                    // example, three entries in selectedItems show 3, and the line recomposes as
                    // the snapshot list changes.
                    if (mode.value == "group" && !selectedItems.isEmpty()) {
                        Text(
                            text = "Выбрано: ${selectedItems.size}",
                            color = AccentColor,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                    // The content lambda is rebuilt only when onSelect changes. If the caller
                    // swaps in new results, mode or error states while onSelect stays the same,
                    // the list keeps using the instances it captured first.
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth().heightIn(max = 300.dp),
                        content = remember(onSelect) {
                            SelectionListContent(results, onSelect, selectedItems, mode, options, extra, errorMessage)
                        }
                    )
                    // An error message that is empty or only whitespace hides this text.
                    if (errorMessage.value.isNotBlank()) {
                        Text(
                            text = errorMessage.value,
                            color = MaterialTheme.colorScheme.error
                        )
                    }
                }
            }
            1 -> {
                // With no keys, StateGroupAction is built once, on first composition, from the
                // nine states and 0. New state instances passed in later do not reach it.
                IconButton(
                    onClick = remember {
                        StateGroupAction(
                            mode,
                            groupName,
                            query,
                            results,
                            errorMessage,
                            options,
                            extra as MutableState<*>,
                            items as MutableState<*>,
                            target as MutableState<*>,
                            0
                        )
                    },
                    content = SelectionSingletons.actionButtonContent
                )
            }
            else -> {
                // In this variant, extra must be a SnapshotStateList, unlike the MutableState it
                // holds in variants 0 and 1. Any other value fails this cast.
                val sink = target as RichTextEditorState
                val list = items as SnapshotStateList<*>
                val extraList = extra as SnapshotStateList<*>
                // The list is capped at 480dp. Its content is rebuilt only when the sink changes,
                // so the other states stay as first captured.
                LazyColumn(
                    modifier = Modifier.heightIn(max = 480.dp),
                    content = remember(sink) {
                        DocumentListContent(
                            sink,
                            mode,
                            groupName,
                            list,
                            query,
                            results,
                            extraList,
                            errorMessage,
                            options
                        )
                    }
                )
            }
        }
    }
}
