/*
 * Draws one feed post as a Compose card from a JSON object. The card has a header (author avatar,
 * name, badges, date and an actions menu), the post text, media, attachments, a row of reactions,
 * an error line and a discussion section that expands. PostCard holds no state of its own: every
 * toggle, count and flag is a MutableState or MutableIntState owned by the caller, so changes made
 * here are seen by the caller. The host runs the content lambda inside a Box, and the sections
 * appear top to bottom in one Column.
 */
package app.ui2

import android.content.Context
import android.text.Html
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.BookmarkBorder
import androidx.compose.material.icons.filled.ChatBubbleOutline
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.ThumbDown
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import shim.Calls

/**
 * The constructor takes the post, its author, caller-owned states and callbacks. Several states
 * are reused for roles their names do not describe: likeState and dislikeState drive the text
 * collapse, and isBookmarked drives the discussion panel.
 */
class PostCard(
    private val postJson: JSONObject,
    private val index: Int,
    private val likeState: MutableState<Boolean>,
    private val dislikeState: MutableState<Boolean>,
    private val limit: Int,
    private val sourceName: String,
    private val onMediaClick: (String) -> Unit,
    private val onReply: (String) -> Unit,
    private val onShare: (String) -> Unit,
    private val onClick: (Int) -> Unit,
    private val author: JSONObject,
    private val menuState: MutableState<Boolean>,
    private val onLongPress: () -> Unit,
    private val repliesState: MutableState<Boolean>,
    private val sharesState: MutableState<Boolean>,
    private val followState: MutableState<Boolean>,
    private val context: Context,
    private val likeEnabled: MutableState<Boolean>,
    private val likeCount: MutableIntState,
    private val dislikeCount: MutableIntState,
    private val reaction: MutableState<String>,
    private val errorText: MutableState<String>,
    private val isBookmarked: MutableState<Boolean>,
    private val isPinned: MutableState<JSONArray?>,
    private val isReposted: MutableState<String>,
    private val isFavorited: MutableState<Boolean>,
    private val commentCount: MutableIntState,
    private val sheetState: MutableIntState,
    private val sheetVisible: MutableState<String>,
    private val sheetController: SoftwareKeyboardController?,
    private val sheetIndex: Int,
    private val sheetValue: MutableState<String>,
    private val sheetData: FocusRequester,
) {
    // This is a composable extension on BoxScope rather than a function, so the host runs it
    // inside its own Box. It reads the states on every recomposition, so writing to any of them
    // redraws the card.
    val content: @Composable BoxScope.() -> Unit = {
        Column(Modifier.fillMaxWidth()) {
            // Header: avatar, name with badges, date and the actions menu
            Row(
                Modifier.fillMaxWidth().padding(start = 16.dp, top = 15.dp, end = 16.dp, bottom = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The avatar is clickable only when limit > 0 and then passes limit to onClick, so
                // a limit of 0 or less turns off navigation. The gradient background with 2dp
                // inner padding shows as a ring around the clipped image.
                Box(
                    Modifier.size(42.dp)
                        .clip(CircleShape)
                        .clickable(enabled = limit > 0) { onClick(limit) }
                        .background(Brush.linearGradient(listOf(AvatarGradientStart, AvatarGradientEnd)))
                        .padding(2.dp)
                ) {
                    // optString returns an empty string when "avatar" is missing, and that string
                    // is what loadImage receives.
                    UiHelpers.loadImage(author.optString("avatar"), Modifier.fillMaxSize().clip(CircleShape))
                }
                Column(
                    Modifier.padding(start = 11.dp)
                        .weight(1f)
                        .clickable(enabled = limit > 0) { onClick(limit) }
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The name takes weight(1f), so it shrinks and the premium and badge marks
                        // stay at the end of the row.
                        StyledNickname(author.optString("name"), author.optJSONObject("nickname_style"), Modifier.weight(1f), 16.sp)
                        if (author.optBoolean("premium")) {
                            Surface(
                                modifier = Modifier.padding(start = 6.dp),
                                shape = CircleShape,
                                color = PremiumAccent.copy(alpha = 0.2f),
                                border = BorderStroke(1.dp, PremiumAccent.copy(alpha = 0.62f)),
                                content = primaryBadgeContent
                            )
                        }
                        val badges = author.optJSONArray("badges")
                        // Only the first two badges are drawn. A missing array counts as 0, and an
                        // array of 5 badges gives 2.
                        val badgeCount = minOf(badges?.length() ?: 0, 2)
                        for (i in 0 until badgeCount) {
                            // A non-object entry becomes an empty JSONObject. Its icon and name
                            // are then blank, so nothing is drawn for it.
                            val badge = badges?.optJSONObject(i) ?: JSONObject()
                            val icon = UiHelpers.optStringOrFallback(badge, "icon", "")
                            if (icon.startsWith("https://") || icon.startsWith("http://")) {
                                UiHelpers.loadImage(icon, Modifier.padding(start = 4.dp).size(18.dp), ContentScale.Fit)
                            } else if (icon.isNotBlank()) {
                                Text(icon, modifier = Modifier.padding(start = 4.dp), fontSize = 14.sp, maxLines = 1)
                            } else {
                                // A badge with no icon falls back to a pill with its name, and it
                                // is skipped when the name is blank too.
                                val name = UiHelpers.optStringOrFallback(badge, "name", "")
                                if (name.isNotBlank()) {
                                    Surface(
                                        modifier = Modifier.padding(start = 4.dp),
                                        shape = CircleShape,
                                        color = BadgeAccent.copy(alpha = 0.14f)
                                    ) {
                                        Text(name)
                                    }
                                }
                            }
                        }
                    }
                    // formatTimeLabel turns the raw "date" string into the label shown under the
                    // name.
                    Text(
                        UiHelpers.formatTimeLabel(postJson.optString("date")),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                        fontSize = 10.sp
                    )
                }
                Box {
                    // The menu button only sets menuState to true. Dismissing the dropdown sets it
                    // back to false, and the menu items also get menuState so they can close it.
                    IconButton(Icons.Filled.MoreVert, "Действия") { menuState.value = true }
                    DropdownMenu(expanded = menuState.value, onDismissRequest = { menuState.value = false }) {
                        // The menu body gets the limit, navigation and long-press callbacks, the
                        // post index, the replies, shares and follow states, the post JSON and the
                        // Context.
                        Calls.call3(DropdownMenuContent(limit, menuState as MutableState<Any?>, onClick as (Any?) -> Any?, onLongPress, index, repliesState as MutableState<Any?>, sharesState as MutableState<Any?>, postJson, followState as MutableState<Any?>, context), this, currentComposer, 0)
                    }
                }
            }

            // The plain text comes from "text" if present, otherwise from the HTML "content"
            // stripped to text. The fallback is computed on every composition even when "text"
            // exists.
            val text = postJson.optString("text", Html.fromHtml(postJson.optString("content"), Html.FROM_HTML_MODE_COMPACT).toString())
            val content = postJson.optString("content")
            // The editor document takes precedence over the HTML content
            val richText = remember(content, index) {
                val editorDoc = postJson.optJSONObject("editor_document_v2")
                if (editorDoc != null) {
                    EditorDocument.render(editorDoc)
                } else {
                    UiHelpers.htmlToAnnotatedString(postJson.optString("content"), text)
                }
            }
            // When the rendered text is empty, the body text and both expand buttons are left out.
            if (richText.text.isNotEmpty()) {
                Text(
                    richText,
                    modifier = Modifier.padding(start = 16.dp, top = 2.dp, end = 16.dp, bottom = 4.dp)
                        .clickable { if (likeState.value) dislikeState.value = !dislikeState.value },
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (dislikeState.value) Int.MAX_VALUE else 8,
                    onTextLayout = remember(dislikeState, likeState) { ResponseHandler(9, dislikeState as MutableState<Any?>, likeState as MutableState<Any?>) } as (androidx.compose.ui.text.TextLayoutResult) -> Unit
                )
                // This picks the button: "show more" when collapsed and likeState is true, "show
                // less" when expanded and likeState is true, and neither when likeState is false.
                if (!dislikeState.value && likeState.value) {
                    TextButton(
                        onClick = { dislikeState.value = true },
                        modifier = Modifier.padding(start = 6.dp),
                        content = UiHelpers.ShowMoreContent
                    )
                } else if (dislikeState.value && likeState.value) {
                    TextButton(
                        onClick = { dislikeState.value = false },
                        modifier = Modifier.padding(start = 6.dp),
                        content = UiHelpers.ShowLessContent
                    )
                }
            }

            // The "media" array sets how many items there are and supplies fallback URLs.
            // "media_items" supplies per-item url, type and poster metadata.
            val mediaItems = postJson.optJSONArray("media_items")
            val media = postJson.optJSONArray("media") ?: JSONArray()
            if (media.length() > 0) {
                if (media.length() == 1) {
                    // With one item, its URL comes from media_items[0].url, or from media[0] when
                    // that URL is blank. Its type comes from the item or, failing that, from
                    // getMediaType on the URL.
                    val item = mediaItems?.optJSONObject(0)
                    var url = item?.optString("url") ?: ""
                    if (url.isBlank()) url = media.optString(0)
                    val type = item?.optString("type") ?: ""
                    val finalType = if (type.isNotBlank()) type else UiHelpers.getMediaType(url)
                    // The poster is the first non-blank value among the listed thumbnail and
                    // preview keys. It is an empty string when there is no metadata item.
                    val poster = item?.let { UiHelpers.firstNonBlankUrl(it, "thumbnail", "thumbnail_url", "preview", "preview_url", "poster", "poster_url", "image") } ?: ""
                    // Audio gets a fixed 112dp strip. Any other type is 260 to 520dp tall.
                    val mediaModifier = if (finalType == "audio") {
                        Modifier.fillMaxWidth().height(112.dp)
                    } else {
                        Modifier.fillMaxWidth().heightIn(260.dp, 520.dp)
                    }
                    // The key joins index, position 0 and the URL, so the post at index 3 gets a
                    // key that begins "3:0:".
                    UiHelpers.showMedia(url, finalType, mediaModifier, "$index:0:$url", sourceName, onMediaClick, poster)
                } else {
                    // Two or more items scroll sideways with 7dp gaps, and mediaGalleryItems
                    // builds them.
                    LazyRow(
                        contentPadding = PaddingValues(horizontal = 10.dp),
                        horizontalArrangement = Arrangement.spacedBy(7.dp)
                    ) {
                        mediaGalleryItems(index, media, mediaItems, sourceName, onMediaClick)
                    }
                }
            }
            // Attachments are drawn below the media for every post, with the reply and share
            // callbacks.
            UiHelpers.renderAttachments(postJson, onReply, onShare)

            // Reactions, comments, bookmark and share
            Row(
                Modifier.fillMaxWidth().padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(7.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both vote buttons are disabled while likeEnabled is false. Each click builds a
                // new VoteAction with mode 0 for like or 1 for dislike and runs it against the
                // shared count, reaction and error states. A button is highlighted when reaction
                // equals "like" or "dislike".
                UiHelpers.ReactionButton(Icons.Filled.ThumbUp, likeCount.intValue, reaction.value == "like", !likeEnabled.value) {
                    VoteAction(index, likeEnabled, likeCount, dislikeCount, reaction, errorText, postJson, 0).invoke()
                }
                UiHelpers.ReactionButton(Icons.Filled.ThumbDown, dislikeCount.intValue, reaction.value == "dislike", !likeEnabled.value) {
                    VoteAction(index, likeEnabled, likeCount, dislikeCount, reaction, errorText, postJson, 1).invoke()
                }
                // The comment icon is highlighted by isBookmarked, and the same state shows or
                // hides the discussion panel below. It passes isBookmarked, isPinned and
                // isReposted to onCommentsClick.
                UiHelpers.ReactionIcon(Icons.Filled.ChatBubbleOutline, commentCount.intValue.toString(), isBookmarked.value) {
                    onCommentsClick(isBookmarked, index, isPinned, isReposted)
                }
                // The weighted spacer pushes the bookmark and share icons to the end of the row.
                Spacer(Modifier.weight(1f))
                // The bookmark icon and its highlight both follow isFavorited. toggleFavorite gets
                // errorText so it can report a failure.
                UiHelpers.ReactionIcon(if (isFavorited.value) Icons.Filled.Bookmark else Icons.Filled.BookmarkBorder, "", isFavorited.value) {
                    toggleFavorite(index, isFavorited, errorText)
                }
                UiHelpers.ReactionIcon(Icons.Filled.Share, "", false) { onLongPress() }
            }
            // errorText is shared with the vote and favorite actions, and it is shown only while
            // it is not blank.
            if (errorText.value.isNotBlank()) {
                Text(
                    errorText.value,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = MaterialTheme.colorScheme.error,
                    fontSize = 12.sp
                )
            }
            // The discussion panel grows over 280ms and shrinks over 220ms, each with a fade.
            AnimatedVisibility(
                visible = isBookmarked.value,
                enter = expandVertically(tween(280)) + fadeIn(),
                exit = shrinkVertically(tween(220)) + fadeOut()
            ) {
                // DiscussionScreen returns a composable, which is called at once with the
                // AnimatedVisibility scope. It gets the sheet, keyboard and focus objects together
                // with commentCount, isPinned and isReposted.
                DiscussionScreen(
                    sheetState, sheetVisible, sheetController, isPinned, isReposted, index, onClick,
                    sheetIndex, sheetValue, sheetData, commentCount
                )(this)
            }
        }
    }
}
