/*
 * Shows a full-screen lazy column with fixed padding and 16dp spacing. Its item builder comes from
 * LiquidBackgroundItems and is created once and reused across recompositions.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.focus.FocusRequester

/**
 * The style value and all four callbacks are forwarded to LiquidBackgroundItems, together with the
 * focus controller and five states.
 */
@Composable
fun LiquidBackgroundContent(
    style: Int,
    onAction: () -> Unit,
    onSelect: (Any?) -> Unit,
    onChange: (Any?) -> Unit,
    onConfirm: (Any?) -> Unit,
    controller: FocusRequester,
    primaryState: MutableState<*>,
    secondaryState: MutableState<*>,
    listState: MutableState<*>,
    inputState: MutableState<*>,
    extraState: MutableState<*>
) {
    // Only the style and the four callbacks are keys. Passing a different controller or state
    // object reuses the builder made with the earlier ones until a key changes.
    val content = remember(onAction, onSelect, style, onChange, onConfirm) {
        LiquidBackgroundItems(
            style,
            onAction,
            onSelect,
            onChange,
            onConfirm,
            controller,
            primaryState,
            secondaryState,
            listState,
            inputState,
            extraState
        )
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = 40.dp, top = 24.dp, end = 40.dp, bottom = 50.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        content = content
    )
}
