package app.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import shim.given
import shim.runIn
import shim.scoped

/**
 * Cards called in compiled form (the Composer handed over by hand). Only the members that built
 * files use.
 */
object Cards {
    /** A clickable material Card; mask bit 2 leaves out the shape. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun card(onClick: () -> Any?, modifier: Modifier?, shape: Shape?, content: Any, composer: Composer, changed: Int, mask: Int) = runIn(composer) {
        Card(
            onClick = { onClick() },
            modifier = mask.given(1, modifier, null) ?: Modifier,
            shape = mask.given(2, shape, null) ?: CardDefaults.shape,
            content = content as @Composable ColumnScope.() -> Unit,
        )
    }

    /** A clickable material Card with every argument given (the card's restart, CommentItemComposable kind 1). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun clickableCard(
        onClick: () -> Unit, content: Any, modifier: Modifier, enabled: Boolean, interactionSource: MutableInteractionSource?,
        shape: Shape, colors: CardColors, elevation: CardElevation, border: BorderStroke?, composer: Composer, changed: Int,
    ) = runIn(composer) {
        Card(onClick, modifier, enabled, shape, colors, elevation, border, interactionSource, scoped<ColumnScope>(content))
    }
}
