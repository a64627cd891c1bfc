package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONArray
import org.json.JSONObject

// ProfileContent2's parts (a profile screen body; no caller in the first commit).

/** The spinner while the profile loads. */
@Composable
fun LoadingState() = Box(Modifier.fillMaxWidth().padding(24.dp), Alignment.Center) { CircularProgressIndicator() }

/** The profile's list. */
@Composable
fun ElasticLazyColumn(
    modifier: Modifier, state: LazyListState, contentPadding: PaddingValues, verticalArrangement: Arrangement.Vertical,
    content: LazyListScope.() -> Unit,
) = LazyColumn(modifier, state, contentPadding, verticalArrangement = verticalArrangement, content = content)

/**
 * The profile's sections: the avatar, the name and the bio (fields writing into [userName] and
 * [userBio] while [isEditing], disabled while [isSaving]), the counts of [stats], and the tabs
 * ([selectedTab]) over [favorites], [watchHistory], [userLists] and [ratings] (arrays of objects),
 * whose entries open by id through [onOpenTitle], [onOpenTitle], [onOpenList] and [onOpenReview].
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun LazyListScope.profileSections(
    listState: LazyListState, profile: MutableState<JSONObject?>, userName: MutableState<*>, userBio: MutableState<*>,
    avatarUrl: MutableState<*>, onOpenTitle: (String) -> Unit, favorites: MutableState<*>, selectedTab: MutableIntState,
    watchHistory: MutableState<*>, stats: MutableState<*>, onOpenUser: (String) -> Unit, userLists: MutableState<*>,
    ratings: MutableState<*>, onOpenList: (String) -> Unit, onOpenReview: (String) -> Unit, isEditing: MutableState<*>,
    isSaving: MutableState<*>,
) {
    item {
        Row(verticalAlignment = Alignment.CenterVertically) {
            UiHelpers.loadImage(avatarUrl.value as String? ?: "", Modifier.size(72.dp).clip(CircleShape))
            Column(Modifier.padding(start = 14.dp)) {
                if (isEditing.value == true) {
                    OutlinedTextField(userName.value as String? ?: "", { (userName as MutableState<Any?>).value = it }, enabled = isSaving.value != true)
                    OutlinedTextField(userBio.value as String? ?: "", { (userBio as MutableState<Any?>).value = it }, enabled = isSaving.value != true)
                } else {
                    Text(userName.value as String? ?: "", fontSize = 22.sp, fontWeight = FontWeight.Bold)
                    Text(userBio.value as String? ?: "")
                }
            }
        }
    }
    val counts = stats.value as JSONObject?
    if (counts != null) item {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (key in counts.keys()) StatPill(counts.optInt(key), key, Modifier)
        }
    }
    val tabs = listOf("Избранное" to favorites, "История" to watchHistory, "Списки" to userLists, "Оценки" to ratings)
    item {
        TabRow(selectedTab.intValue) {
            tabs.forEachIndexed { i, tab -> Tab(selectedTab.intValue == i, { selectedTab.intValue = i }, text = { Text(tab.first) }) }
        }
    }
    val entries = tabs[selectedTab.intValue].second.value as JSONArray? ?: JSONArray()
    val onOpen = listOf(onOpenTitle, onOpenTitle, onOpenList, onOpenReview)[selectedTab.intValue]
    items(entries.length()) { i ->
        val entry = entries.optJSONObject(i) ?: JSONObject()
        TitleRow(entry) { onOpen(entry.optInt("id").toString()) }
    }
}
