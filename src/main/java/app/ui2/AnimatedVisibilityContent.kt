/*
 * Places the TV player panel inside an AnimatedVisibility block as a full-width card. The card has
 * 28dp outer padding, 26dp rounded corners, a dark fill whose alpha byte 0xEB is about 92% opaque,
 * and a faint white 1dp border. Because the function has AnimatedVisibilityScope as its receiver,
 * it can only be called inside an AnimatedVisibility content lambda.
 */
package app.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.json.JSONArray
import androidx.compose.ui.focus.FocusRequester

/**
 * Wraps the TV player's panel (SeasonPlayerScreen, whose fifteen arguments these are) in a translucent rounded card. Every parameter is passed through unchanged, in
 * the same order.
 */
@Composable
fun AnimatedVisibilityScope.AnimatedVisibilityContent(
    onAction: () -> Unit,
    inputState: MutableState<*>,
    enabled: Boolean,
    selectedIds: Set<*>,
    items: JSONArray,
    indexState: MutableIntState,
    onSelect: (Any?) -> Unit,
    optionState: MutableState<*>,
    messageState: MutableState<*>,
    pageState: MutableIntState,
    filterState: MutableState<*>,
    loadingState: MutableState<*>,
    controller: FocusRequester,
    resultState: MutableState<*>,
    countState: MutableIntState
) {
    // The padding is applied after fillMaxWidth, so the card shrinks inward from the full width
    // rather than overflowing it.
    Surface(
        modifier = Modifier.fillMaxWidth().padding(28.dp),
        shape = RoundedCornerShape(26.dp),
        color = Color(0xEB101723),
        border = BorderStroke(1.dp, Color.White.copy(alpha = 0.18f))
    ) {
        // SeasonPlayerScreen returns a composable function object rather than emitting UI itself.
        // It is invoked in place with the current composer, so the panel composes as the Surface's
        // content.
        SeasonPlayerScreen(
            onAction,
            inputState,
            enabled,
            selectedIds,
            items,
            indexState,
            onSelect,
            optionState,
            messageState,
            pageState,
            filterState,
            loadingState,
            controller,
            resultState,
            countState
        ).invoke(currentComposer, 0)
    }
}
