/*
 * Composable body for an index-based card area. It lays out a full-size container with 40dp side
 * and bottom padding, 24dp top padding and 16dp spacing. The content lambda is a ProfileLoader3
 * kept in the composer's remembered slot. It is rebuilt only when one of its tracked inputs
 * changes or the slot is still empty, and the same instance is reused across recompositions
 * otherwise.
 */
package app.ui2
import androidx.compose.foundation.layout.PaddingValues

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

class LiquidCardContent(
    val index: Int,
    val onClick: Function0<Any?>,
    val content: Function1<Any?, Any?>,
    val scroller: FocusRequester,
    val selected: MutableState<Any?>,
    val expanded: MutableState<Any?>,
    val isLoading: MutableState<Any?>,
    val hasError: MutableState<Any?>,
    val listState: MutableIntState,
    val lazyState: MutableIntState
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as Composer
        val flags = o2 as Int
        // Flags 16 give (16 and 0x11) == 16, so the body may be skipped. Flags 17 give 17 != 16,
        // so it runs. When shouldExecute returns false, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            val arrangement = Modifier.fillMaxSize()
            val side = 40f
            val padding = PaddingValues(side.dp, 24f.dp, side.dp, side.dp)
            val spacing = Arrangement.spacedBy(16f.dp)
            
            // Non-short-circuit `or` makes every composer.changed/d call run each time, keeping the slot
            // reads in a fixed order. Only these five inputs trigger a rebuild. Changes to
            // scroller, isLoading, hasError, listState or lazyState alone keep the old body.
            val changed = composer.changed(onClick) or
                composer.changed(selected) or
                composer.changed(index) or
                composer.changed(content) or
                composer.changed(expanded)
            
            var body = composer.rememberedValue()
            // Composer.Empty marks the first composition, when the slot holds no value yet.
            if (changed || body === Composer.Empty) {
                val created = ProfileLoader3(
                    index, onClick, content, scroller, selected,
                    isLoading, expanded, hasError, listState, lazyState
                )
                composer.updateRememberedValue(created)
                body = created
            }
            
            // The remembered body is passed as the lambda argument.
            q0.a.b(arrangement, null, padding, spacing, null, null, false, null, body as Function1<Any?, Any?>, composer, 24966, 490)
        } else composer.skipToGroupEnd()
        return Unit
    }
}
