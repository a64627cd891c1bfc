package screens

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import org.json.JSONObject
import shim.runIn

/**
 * The content of the profile edit's cover panel (app/ui/UiLambda.kt tag 103), drawn in a BoxScope:
 * CoverSectionContent with whether the profile has Premium, the profile, the image picker, the busy
 * flag and the status line, as the caller passes them.
 */
@Suppress("UNCHECKED_CAST")
class PremiumContent(
    val premium: Boolean,
    val item: MutableState<JSONObject?>,
    val launcher: ActivityResultLauncher<*>,
    val background: MutableState<Any?>,
    val extra: MutableState<Any?>,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            runIn(composer) {
                app.ui2.CoverSectionContent(premium, item, launcher as androidx.activity.compose.ManagedActivityResultLauncher<Any?, Any?>, background as MutableState<Boolean>, extra)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
