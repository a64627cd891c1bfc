/*
 * Chooses between a loading indicator, an error view and a scrolling list of profile sections,
 * based on the profile and error holders. A non-blank error message takes priority and replaces
 * even an already loaded profile. The sections are built only when the message is blank and the
 * profile is non-null. They use the caller's list state, so the scroll position lives with whoever
 * owns that state.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.json.JSONObject

@Composable
internal fun ProfileContent2(
    inset: PaddingValues,
    listState: LazyListState,
    profile: MutableState<JSONObject?>,
    userName: MutableState<*>,
    userBio: MutableState<*>,
    avatarUrl: MutableState<*>,
    onOpenTitle: (String) -> Unit,
    favorites: MutableState<*>,
    watchHistory: MutableState<*>,
    selectedTab: MutableIntState,
    stats: MutableState<*>,
    onOpenUser: (String) -> Unit,
    userLists: MutableState<*>,
    ratings: MutableState<*>,
    onOpenList: (String) -> Unit,
    onOpenReview: (String) -> Unit,
    isEditing: MutableState<*>,
    isSaving: MutableState<*>,
    errorText: MutableState<String>,
    onRetry: () -> Unit,
) {
    val value = profile.value
    if (value == null && errorText.value.isBlank()) {
        // Профиль ещё грузится и ошибки нет
        Box(Modifier.padding(inset)) {
            LoadingState()
        }
    } else if (errorText.value.isNotBlank()) {
        Box(Modifier.padding(inset)) {
            UiHelpers.ErrorState("Профиль не загрузился", errorText.value, onRetry)
        }
    } else {
        ElasticLazyColumn(
            modifier = Modifier.padding(inset).fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(14.dp, 10.dp, 14.dp, 90.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            // profileSections gets the profile holder rather than the unwrapped value and reads
            // current state itself. This branch is reached only when the value was non-null and
            // there was no error at composition time.
            profileSections(
                listState, profile, userName, userBio, avatarUrl, onOpenTitle, favorites, selectedTab,
                watchHistory, stats, onOpenUser, userLists, ratings, onOpenList, onOpenReview, isEditing, isSaving,
            )
        }
    }
}
