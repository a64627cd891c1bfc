/*
 * Runs one of two actions chosen by mode over eight state slots. Mode 0 saves the profile. It sets
 * saving, clears the message and builds a payload from the trimmed display name and the loaded
 * profile's other fields. Password fields are added when any of the three is filled, and the
 * payload is posted to "me/profile" with CollectionScreenContent as the callback. Any other mode
 * treats the same slots as a chain of back-navigation values, so the field names fit mode 0 only.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import org.json.JSONObject

class ProfileActionRunner(
    private val mode: Int,
    private val savingState: MutableState<Any?>,
    private val messageState: MutableState<Any?>,
    private val profileState: MutableState<Any?>,
    private val nameState: MutableState<Any?>,
    private val currentPasswordState: MutableState<Any?>,
    private val newPasswordState: MutableState<Any?>,
    private val confirmPasswordState: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                savingState.value = true
                messageState.value = ""
                // Requires a loaded profile; a null value throws here.
                val profile = (profileState.value as JSONObject?)!!
                val payload = JSONObject()
                    .put("display_name", (nameState.value as String).trim())
                    .put("email", profile.optString("email"))
                    .put("first_name", profile.optString("first_name"))
                    .put("last_name", profile.optString("last_name"))
                    .put("description", profile.optString("description"))
                    .put("city", profile.optString("city"))
                    .put("birth_date", profile.optString("birth_date"))
                    .put("zodiac", profile.optString("zodiac"))

                // If any one field is non-blank, all three are sent. For example, typing only a
                // new password sends current_password and confirm_password as they stand, possibly
                // empty.
                if ((currentPasswordState.value as String).isNotBlank() || (newPasswordState.value as String).isNotBlank() || (confirmPasswordState.value as String).isNotBlank()) {
                    payload
                        .put("current_password", currentPasswordState.value as String)
                        .put("new_password", newPasswordState.value as String)
                        .put("confirm_password", confirmPasswordState.value as String)
                }

                AppState.api.post(
                    "me/profile",
                    payload,
                    false,
                    CollectionScreenContent(savingState, messageState, currentPasswordState, newPasswordState, confirmPasswordState, profileState, nameState),
                )
            }
            else -> {
                // Back handling: clears the first state that is still set, else returns to HOME, else sets the last flag.
                if (savingState.value != null) {
                    savingState.value = null
                } else if (messageState.value != null) {
                    messageState.value = null
                } else if (profileState.value != null) {
                    profileState.value = null
                } else if (nameState.value != null) {
                    nameState.value = null
                } else if (currentPasswordState.value as Boolean) {
                    currentPasswordState.value = false
                } else if (newPasswordState.value as CatalogCategory != CatalogCategory.HOME) {
                    newPasswordState.value = CatalogCategory.HOME
                } else {
                    // Reached only once every earlier slot is cleared and the category is already
                    // HOME.
                    confirmPasswordState.value = true
                }
            }
        }
    }
}
