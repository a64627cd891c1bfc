/*
 * Lazy-list item that reads the profile's "status" with an empty fallback and passes it, the flags
 * and all state holders to StatusContent, shown inside a full-width SectionCard.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import org.json.JSONObject
import shim.runIn

class ProfileStatusItem(
    private val index: Int,
    private val context: Context,
    private val profileState: MutableState<JSONObject?>,
    private val firstNameState: MutableState<String>,
    private val lastNameState: MutableState<String>,
    private val passwordState: MutableState<String>,
    private val confirmState: MutableState<String>,
    private val avatarState: MutableState<String>,
    private val enabled: Boolean,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = runIn(composer) {
        // Assumes the profile is loaded; a null value throws before anything is drawn.
        val profile = profileState.value!!
        val status = UiHelpers.optStringOrFallback(profile, "status", "")

        SectionCard(
            modifier = Modifier.fillMaxWidth(1f),
            content = rememberComposableLambda(
                -1270192436,
                true,
                StatusContent(status, enabled, profile, context, firstNameState, profileState, lastNameState, index, passwordState, confirmState, avatarState),
            ),
        )
    }
}
