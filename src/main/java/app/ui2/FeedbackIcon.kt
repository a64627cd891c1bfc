package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The content of a recommendation feedback button (app/ui/UiLambda.kt tag 102): the icon of its
 * option, a (feedback, icon) pair. Kind 0 is the only kind.
 */
class FeedbackIcon(val option: Pair<*, *>, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // The tint comes from the button's content colour.
            s0.f2_2.b(option.second as ImageVector, null, null, 0L, composer, 48, 12)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
