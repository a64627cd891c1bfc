package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONArray
import org.json.JSONObject

/**
 * The profile list's header (ScreenBodyLambda mode 0's first item): the cover when there is one,
 * the avatar, the name, the badges and the status; on another user's profile the subscribe
 * button (`users/{id}/friend` as UserActionHandler kind 0 sends it, with [friendBusy] and [isSubscribed]) and
 * the sympathy button (SympathyOrClaimAction kind 0, `users/{id}/sympathy`, with [sympathyBusy],
 * [sympathyCount] and [hasSympathy]), and the message their answers leave in [actionMsg]. These
 * buttons stand in for HomeSectionContent's last case (left out), which takes the same nine states
 * in this order; its block and message buttons ([onHeaderAction]) call classes still missing, so
 * they are not shown; its gift button opens ProfileGiftTabs ([giftSheetShown]).
 */
@Suppress("UNUSED_PARAMETER")
fun HeaderItem(
    listState: LazyListState, profile: MutableState<Any?>, friendBusy: MutableState<Any?>, actionMsg: MutableState<Any?>,
    isSubscribed: MutableState<Any?>, onHeaderAction: Function1<*, *>, sympathyBusy: MutableState<Any?>,
    sympathyCount: MutableIntState, hasSympathy: MutableState<Any?>, giftSheetShown: MutableState<Any?>, kind: Int,
): @Composable LazyItemScope.() -> Unit = {
    val user = profile.value as JSONObject? ?: JSONObject()
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        val cover = UiHelpers.optStringOrFallback(user, "cover", "")
        if (cover.isNotBlank()) UiHelpers.loadImage(cover, Modifier.fillMaxWidth().height(140.dp).clip(RoundedCornerShape(22.dp)))
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(14.dp)) {
            UiHelpers.loadImage(UiHelpers.optStringOrFallback(user, "avatar", ""), Modifier.size(72.dp).clip(CircleShape))
            Column {
                Text(UiHelpers.optStringOrFallback(user, "name", ""), fontSize = 24.sp, fontWeight = FontWeight.ExtraBold)
                val badges = user.optJSONArray("badges") ?: JSONArray()
                val names = (0 until badges.length()).map { badges.optJSONObject(it)?.optString("name") ?: badges.optString(it) }
                if (names.isNotEmpty()) Text(names.joinToString(" · "), fontSize = 12.sp, color = accentColor)
                val status = UiHelpers.optStringOrFallback(user, "status", "")
                if (status.isNotBlank()) Text(status, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f))
            }
        }
        if (!user.optBoolean("is_me")) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // UserActionHandler kind 0's request (the class is left out for its player kind).
                val subscribe = {
                    if (friendBusy.value != true) {
                        friendBusy.value = true
                        actionMsg.value = ""
                        val callback = ActionResultHandler(0, friendBusy, isSubscribed, actionMsg)
                        val path = "users/${user.optInt("id")}/friend"
                        if (isSubscribed.value == true) AppState.api.delete(path, callback) else AppState.api.post(path, JSONObject(), false, callback)
                    }
                }
                val sympathy = remember(profile) { SympathyOrClaimAction(sympathyBusy, actionMsg, sympathyCount, hasSympathy, profile) }
                if (isSubscribed.value == true) {
                    OutlinedButton({ subscribe() }, Modifier.weight(1f), friendBusy.value != true) { Text("Отписаться") }
                } else {
                    Button({ subscribe() }, Modifier.weight(1f), friendBusy.value != true) { Text("Подписаться") }
                }
                if (hasSympathy.value == true) {
                    OutlinedButton({ sympathy() }, Modifier.weight(1f), sympathyBusy.value != true) { Text("Забрать симпатию") }
                } else {
                    Button({ sympathy() }, Modifier.weight(1f), sympathyBusy.value != true) { Text("Подарить симпатию") }
                }
            }
            // HomeSectionContent case 4's block button; its answer goes into the profile's blacklist.
            UiHelpers.showOptionsSheet(user.optInt("id"), user.optString("name"), user.optJSONObject("blacklist")?.optBoolean("blocked_by_me") == true, Modifier.fillMaxWidth()) {
                profile.value = JSONObject(user.toString()).put("blacklist", it)
            }
            // The gift button: the sheet's premium and nickname tabs (ProfileGiftTabs).
            OutlinedButton({ giftSheetShown.value = giftSheetShown.value != true }, Modifier.fillMaxWidth()) { Text("Подарить") }
            if (giftSheetShown.value == true) ProfileGiftTabs(user)
        }
        val message = actionMsg.value as String? ?: ""
        if (message.isNotBlank()) Text(message, fontSize = 13.sp, color = accentColor)
    }
}

/**
 * A post of the profile's wall (ItemListRenderer selector 0): drawn as in the feed (UiHelpers.
 * FeedPost), its author opening through [onUserClick] and a tap on it handing "Пост:<id>" to
 * [onItemClick]. The wall's comment draft ([text]) is the post's own there.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ItemRow(
    item: JSONObject, onItemClick: (Any?) -> Unit, onUserClick: (Any?) -> Unit, onMenuClick: (Any?) -> Unit,
    text: String, onTextChange: (Any?) -> Any?,
) {
    UiHelpers.FeedPost(item, null, onUserClick, onItemClick, false)
}

/** A recommended title among posts (ItemListRenderer's other selector): its name; a tap hands the title to [onClick]. */
@Composable
fun TitleRow(item: JSONObject, onClick: (Any?) -> Unit) {
    val title = UiHelpers.parseItem(item)
    LiquidPressable({ onClick(title) }, Modifier.fillMaxWidth(), 22.dp) {
        Text(title.title, Modifier.padding(14.dp), fontWeight = FontWeight.Bold)
    }
}

/**
 * A profile's gifts (kind 0) or albums (kind 1) row, with AlbumListContent's headings
 * (AlbumListContent, left out): the gifts as its row does (RewardListLookup kind 2, its
 * JsonArrayRowContent: ListItemRenderer3's cards), each album's name.
 */
@Suppress("UNCHECKED_CAST")
fun JsonArrayItem(entries: JSONArray, kind: Int): @Composable LazyItemScope.() -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(9.dp)) {
        if (kind == 0) SectionHeader("Полученные знаки внимания", "Подарки · ${entries.length()}") else Text("Все альбомы · ${entries.length()}", fontWeight = FontWeight.Bold)
        if (kind == 0) {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp), content = remember(entries) { RewardListLookup(entries, 2) } as LazyListScope.() -> Unit)
        } else {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                items(entries.length()) { i -> Text(UiHelpers.optStringOrFallback(entries.optJSONObject(i) ?: JSONObject(), "name", "")) }
            }
        }
    }
}
