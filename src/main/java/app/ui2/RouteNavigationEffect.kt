/*
 * Reports exactly one screen view to AnalyticsHelper on each call, choosing the screen by a fixed
 * priority. The order is: the auth screen when not logged in, then an open title, a profile, a
 * dialog and a feature, and otherwise the current tab. The states are read, never written, and
 * each branch returns right after its report, so an earlier non-null state hides every later one.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import org.json.JSONObject

internal class RouteNavigationEffect(
    private val loggedIn: Boolean,
    private val titleState: MutableState<MediaTitle?>,
    private val profileState: MutableState<Int?>,
    private val currentProfile: MutableIntState,
    private val dialogState: MutableState<JSONObject?>,
    private val featureState: MutableState<String?>,
    private val tabState: MutableState<MenuSection>,
) {
    /**
     * The checks run in priority order, so a profile that is open under a title is reported as the
     * title.
     */
    operator fun invoke() {
        if (!loggedIn) {
            AnalyticsHelper.run {
                reportScreenView(
                    screen = "auth",
                    parameters = emptyMap()
                )
            }
            return
        }

        if (titleState.value != null) {
            AnalyticsHelper.run {
                reportScreenView(
                    screen = "title",
                    parameters = mapOf(
                        "title_id" to titleState.value!!.id,
                        "premium" to titleState.value!!.premium
                    )
                )
            }
            return
        }

        if (profileState.value != null) {
            AnalyticsHelper.run {
                reportScreenView(
                    screen = "profile",
                    parameters = mapOf(
                        "profile_id" to profileState.value!!,
                        "own_profile" to (profileState.value == currentProfile.intValue)
                    )
                )
            }
            return
        }

        if (dialogState.value != null) {
            AnalyticsHelper.run {
                reportScreenView(
                    screen = "dialog",
                    parameters = mapOf(
                        "dialog_id" to dialogState.value!!.optInt("id"),
                        "group" to dialogState.value!!.optBoolean("is_group_chat")
                    )
                )
            }
            return
        }

        if (featureState.value != null) {
            AnalyticsHelper.run {
                reportScreenView(
                    screen = "feature",
                    parameters = mapOf(
                        "feature" to featureState.value!!.substringBefore(':')
                    )
                )
            }
            return
        }

        // The enum constant's name is lower-cased, so a constant named FEED would report "feed".
        val screenName = tabState.value.name.lowercase()
        AnalyticsHelper.run {
            reportScreenView(
                screen = screenName,
                parameters = mapOf()
            )
        }
    }
}
