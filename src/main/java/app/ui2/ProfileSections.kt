package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import org.json.JSONObject

// ProfileContent2's parts (the profile overlay's body).

/** The spinner while the profile loads: UiHelpers' progress circle. */
@Composable
fun LoadingState() = UiHelpers.ProvideAppLocals()

/** The profile's list. */
@Composable
fun ElasticLazyColumn(
    modifier: Modifier, state: LazyListState, contentPadding: PaddingValues, verticalArrangement: Arrangement.Vertical,
    content: LazyListScope.() -> Unit,
) = LazyColumn(modifier, state, contentPadding, verticalArrangement = verticalArrangement, content = content)

/**
 * The profile's sections: ScreenBodyLambda mode 0 (the header with the friend, subscribe, sympathy
 * and gift actions, the stats, the gifts, the series, the albums, the wall and its loading rows),
 * with the states in the order it takes them.
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.profileSections(
    listState: LazyListState, profile: MutableState<JSONObject?>, friendBusy: MutableState<*>, actionMsg: MutableState<*>,
    isSubscribed: MutableState<*>, onHeaderAction: (String) -> Unit, sympathyBusy: MutableState<*>, sympathyCount: MutableIntState,
    hasSympathy: MutableState<*>, giftSheetShown: MutableState<*>, onNavigate: (String) -> Unit, seriesExpanded: MutableState<*>,
    wall: MutableState<*>, onFeature: (String) -> Unit, onProfile: (String) -> Unit, commentText: MutableState<*>,
    wallLoading: MutableState<*>,
) = ScreenBodyLambda(
    listState, profile as MutableState<Any?>, friendBusy as MutableState<Any?>, actionMsg as MutableState<Any?>,
    isSubscribed as MutableState<Any?>, onHeaderAction, sympathyBusy as MutableState<Any?>, sympathyCount,
    hasSympathy as MutableState<Any?>, giftSheetShown as MutableState<Any?>, onNavigate, seriesExpanded as MutableState<Any?>,
    wall as MutableState<Any?>, onFeature, onProfile, commentText as MutableState<Any?>, wallLoading as MutableState<Any?>,
)(this)
