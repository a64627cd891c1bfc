package app.ui2

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONArray
import org.json.JSONObject

/**
 * The profile list's header (ScreenBodyLambda mode 0's first item): GiftSheetLambda [kind] 0, the
 * header's panel (kind 1: the cover, the avatar, the name, the premium and donor badges, the bio; on
 * another user's profile HomeSectionContent's buttons, its else branch, which takes the nine states in
 * this order: block, subscribe (UserActionHandler kind 0, `users/{id}/friend`, with [friendBusy] and
 * [isSubscribed]), message (the profile to [onHeaderAction]), sympathy (SympathyOrClaimAction kind 0,
 * `users/{id}/sympathy`, with [sympathyBusy], [sympathyCount] and [hasSympathy]) and gift; the message
 * their answers leave, [actionMsg]); under it the gift sheet, ProfileSheetContent through
 * ProfileGiftTabs, while [giftSheetShown].
 */
@Suppress("UNCHECKED_CAST")
fun HeaderItem(
    listState: LazyListState, profile: MutableState<Any?>, friendBusy: MutableState<Any?>, actionMsg: MutableState<Any?>,
    isSubscribed: MutableState<Any?>, onHeaderAction: Function1<*, *>, sympathyBusy: MutableState<Any?>,
    sympathyCount: MutableIntState, hasSympathy: MutableState<Any?>, giftSheetShown: MutableState<Any?>, kind: Int,
): @Composable LazyItemScope.() -> Unit = {
    val user = profile.value as JSONObject? ?: JSONObject()
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        val header = remember(profile) {
            GiftSheetLambda(listState, profile, friendBusy, actionMsg, isSubscribed, onHeaderAction as Function1<Any?, Any?>,
                sympathyBusy, sympathyCount, hasSympathy, giftSheetShown, kind)
        }
        header(null, currentComposer, 0)
        if (!user.optBoolean("is_me") && giftSheetShown.value == true) ProfileGiftTabs(user)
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
    UiHelpers.FeedPost(item, null, onUserClick, onItemClick)
}

/** A recommended title among posts (ItemListRenderer's other selector): its name; a tap hands the title to [onClick]. */
@Composable
fun TitleRow(item: JSONObject, onClick: (Any?) -> Unit) {
    val title = UiHelpers.parseItem(item)
    LiquidPressable({ onClick(title) }, Modifier.fillMaxWidth(), 22.dp) {
        Text(title.title, Modifier.padding(14.dp), fontWeight = FontWeight.Bold)
    }
}

/** A written item as the plain (scope, Composer, changed) function that ProfileLoader3 hands to composableLambdaInstance. */
private fun itemBody(content: @Composable LazyItemScope.() -> Unit): (Any?, Any?, Any?) -> Unit =
    { scope, composer, changed -> (content as ComposableLambda).invoke(scope, composer as Composer, changed as Int) }

/** As [itemBody], for an item that takes its index. */
private fun indexedItemBody(content: @Composable LazyItemScope.(Int) -> Unit): (Any?, Any?, Any?, Any?) -> Unit =
    { scope, index, composer, changed -> (content as ComposableLambda).invoke(scope, index, composer as Composer, changed as Int) }

// The items of ProfileLoader3 mode 1 (a profile list with its own top bar, in LiquidCardContent: the TV profile, AppHelpers' TvProfileContent;
// [userId] is the profile's id).

/** The top bar: the back button ([onBack]), which loadUser focuses through [focus], and the title. */
@Suppress("UNUSED_PARAMETER")
fun ProfileTopBar(onBack: Function0<Any?>, focus: FocusRequester, kind: Int): (Any?, Any?, Any?) -> Unit = itemBody {
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton({ onBack() }, Modifier.focusRequester(focus)) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Назад") }
        Text("Профиль", fontSize = 22.sp, fontWeight = FontWeight.Bold)
    }
}

/** The profile's `cover` picture. */
@Suppress("UNUSED_PARAMETER")
fun ProfileCover(kind: Int, profile: JSONObject): (Any?, Any?, Any?) -> Unit = itemBody {
    UiHelpers.loadImage(UiHelpers.optStringOrFallback(profile, "cover", ""), Modifier.fillMaxWidth().height(140.dp).clip(RoundedCornerShape(22.dp)))
}

/** The profile's card: ProfileContent1 (the avatar, the name, PREMIUM, the badges, the bio, the counts, the own balance). */
fun ProfileInfo(userId: Int, @Suppress("UNUSED_PARAMETER") kind: Int, profile: JSONObject): (Any?, Any?, Any?) -> Unit = itemBody {
    ProfileContent1(userId, profile)
}

/** The title of the profile's series at an index, opened through [onOpen]. */
@Suppress("UNCHECKED_CAST")
fun SeriesItem(series: JSONArray, onOpen: Function1<Any?, Any?>, kind: Int): (Any?, Any?, Any?, Any?) -> Unit = indexedItemBody { index ->
    TitleRow(series.optJSONObject(index) ?: JSONObject(), onOpen as (Any?) -> Unit)
}

/** The wall post at an index, as the profile overlay's list draws it; its author and the post open through [onOpen]. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun WallPostItem(
    onOpen: Function1<Any?, Any?>, posts: MutableState<Any?>, userId: Int, loading: MutableState<Any?>,
    page: MutableIntState, pages: MutableIntState, error: MutableState<Any?>,
): (Any?, Any?, Any?, Any?) -> Unit = indexedItemBody { index ->
    val comment = remember { mutableStateOf<Any?>("") }
    ItemListRenderer(onOpen as (Any?) -> Unit, onOpen, onOpen, comment, posts, 0)(this, index)
    // A post near the wall's end asks for the next page while none loads and pages remain.
    LaunchedEffect(index) {
        if (loading.value != true && page.intValue < pages.intValue) {
            LoadMoreEffect(index, posts as MutableState<JSONArray>, userId, loading as MutableState<Boolean>, page, pages, error as MutableState<String?>)
        }
    }
}

/** «Показать ещё»: the wall's next page (UserWallLoader mode 1), disabled while a page loads. */
fun LoadMoreItem(
    userId: Int, posts: MutableState<Any?>, loading: MutableState<Any?>, page: MutableIntState, pages: MutableIntState,
    error: MutableState<Any?>,
): (Any?, Any?, Any?) -> Unit = itemBody {
    OutlinedButton({ UserWallLoader(userId, posts, page, pages, loading, error).invoke() }, Modifier.fillMaxWidth(), enabled = loading.value != true) {
        Text("Показать ещё")
    }
}

/** The error's message. */
@Suppress("UNUSED_PARAMETER")
fun ErrorItem(kind: Int, error: MutableState<Any?>): (Any?, Any?, Any?) -> Unit = itemBody {
    Text(error.value as String, color = MaterialTheme.colorScheme.error)
}

/**
 * Under the wall's heading (ProfileLoader's list): the spinner while [loading], the failure's
 * message, or «Публикаций пока нет» for an empty wall.
 */
@Composable
fun LazyItemScope.ProfileStatusItem(loading: MutableState<Boolean>, posts: MutableState<JSONArray?>, error: MutableState<String>) {
    when {
        loading.value -> UiHelpers.itemsLoading(this)
        error.value.isNotBlank() -> Text(error.value, color = MaterialTheme.colorScheme.error)
        posts.value?.length() == 0 -> UiHelpers.itemsEmpty(this)
    }
}

/** The post at [index] of [posts] (ProfileLoader's list), drawn as in the feed; a tap hands it to [onOpen]. */
@Composable
fun ProfilePostItem(index: Int, onOpen: (JSONObject) -> Unit, posts: MutableState<JSONArray?>) {
    val post = posts.value?.optJSONObject(index) ?: JSONObject()
    UiHelpers.FeedPost(post, posts, {}, { onOpen(post) })
}

/** A chip's label (ProfileOptionList): the option's name, with its [count] where the profile has one (TextLabelLambda's pair kinds). */
@Suppress("UNCHECKED_CAST")
fun OptionLabel(count: Int, option: Pair<String, String>, kind: Int): @Composable () -> Unit = TextLabelLambda(count, option, kind) as @Composable () -> Unit

// The rows of UserProfileListContent's two lists (no caller in the first commit): a user's profile
// over a list of users, and a titled list of users.

/** The profile's avatar and name, and «Редактировать», which turns [editState] on and off. */
@Composable
fun ProfileHeaderRow(profileState: MutableState<JSONObject?>, editState: MutableState<Boolean>) {
    val profile = profileState.value ?: JSONObject()
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(14.dp)) {
        UiHelpers.loadImage(profile.optString("avatar"), Modifier.size(64.dp).clip(CircleShape))
        StyledNickname(profile.optString("name"), profile.optJSONObject("nickname_style"), Modifier.weight(1f), fontSize = 22.sp)
        OutlinedButton({ editState.value = !editState.value }) { Text("Редактировать") }
    }
}

/** The profile's `biography` under «Биография» (ProfileItemContent kind 10). */
@Suppress("UNCHECKED_CAST")
@Composable
fun ProfileBioRow(profileState: MutableState<JSONObject?>) {
    ProfileItemContent(10, profileState as MutableState<Any?>).Content()
}

/** The heading above the profile's users. */
@Composable
fun ItemsSectionHeader() {
    SectionHeader("Профиль", "Пользователи")
}

/** The user at [index] of [items]: avatar and name; a tap hands the user to [onItemClick]. */
@Composable
fun UserListItem(items: JSONArray, index: Int, onItemClick: (JSONObject) -> Unit) {
    val user = items.optJSONObject(index) ?: JSONObject()
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).clickable { onItemClick(user) }.padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        UiHelpers.loadImage(user.optString("avatar"), Modifier.size(40.dp).clip(CircleShape))
        Text(user.optString("name"), Modifier.padding(horizontal = 12.dp), fontWeight = FontWeight.SemiBold)
    }
}

/** The list's title, the text in [headerState]. */
@Composable
fun ListHeader(headerState: MutableState<*>) {
    Text(headerState.value?.toString().orEmpty(), fontSize = 22.sp, fontWeight = FontWeight.Bold)
}

/** The list's summary, the text in [summaryState]. */
@Composable
fun ListSummary(summaryState: MutableState<*>) {
    Text(summaryState.value?.toString().orEmpty(), color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f))
}

/** An empty list's «Список пуст» (under the summary in [summaryState]). */
@Composable
@Suppress("UNUSED_PARAMETER")
fun EmptyListMessage(summaryState: MutableState<*>) {
    Text("Список пуст", Modifier.padding(vertical = 22.dp))
}
