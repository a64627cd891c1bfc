/*
 * Draws one comment row from a JSONObject, or passes stored arguments on to a clickable card; one
 * function object serves both cases, and `kind` picks the branch in `invoke`. The row is built by
 * hand from nested layout nodes: an outer row holds the avatar and a weighted text column, and for
 * the current user's own live comments also a box with a menu button and dropdown. The text column
 * holds a name row, an optional reply label, the text, and a date row with an optional reply
 * button. Each startReusableNode is paired with an endNode and each startReplaceGroup with an
 * endReplaceGroup, in strict nesting order, so the composer's groups stay balanced. Click actions
 * are kept with rememberedValue and rebuilt only when their inputs report a change. The file-level
 * suppression lets the code call Compose members that are not normally visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import material.Buttons
import org.json.JSONObject
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.materialize
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import shim.packed
import shim.runIn

/**
 * Shared composable body: kind 0 draws one comment row, kind 1 forwards its
 * arguments to the clickable card composable.
 */
class CommentItemComposable : (Composer, Int) -> Unit {
    /**
     * Set only by the constructors: 0 by the comment-row one and 1 by the card one. Read once at
     * the top of `invoke` to choose a branch.
     */
    val kind: Int
    /**
     * The real type of this and the other Any? fields depends on `kind`: here it is a JSONObject
     * for the row and the onClick lambda for the card. Each type is recovered by a cast in
     * `invoke`.
     */
    val comment: Any?
    val onReply: Function<*>
    val onAuthorClick: Any?
    val isReply: Boolean
    /**
     * For the row, a map that is looked up with the comment's "parent" int, so its keys must be
     * Int values equal to those ids.
     */
    val commentsById: Any?
    val contentState: Any?
    val menuState: Any?
    val likeState: Any?
    val actionState: Any?
    val replyDepth: Int

    /**
     * The card constructor stores each argument in a field named for kind 0: onClick goes in
     * `comment`, content in `onReply`, and so on. The casts at the end of `invoke` undo exactly
     * this mapping, so a change to either side must be made on both. These are the arguments of
     * material3's clickable Card, whose one slot besides them is the interaction source.
     */
    constructor(
        onClick: () -> Unit,
        content: @Composable ColumnScope.() -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        interactionSource: MutableInteractionSource?,
        shape: Shape,
        colors: CardColors,
        elevation: CardElevation,
        border: BorderStroke?,
        changedFlags: Int
    ) {
        kind = 1
        comment = onClick
        onReply = content
        onAuthorClick = modifier
        isReply = enabled
        commentsById = interactionSource
        contentState = shape
        menuState = colors
        likeState = elevation
        actionState = border
        // The card's changed bitmask is stored here, and `invoke` sets bit 0 before passing it on.
        replyDepth = changedFlags
    }

    /**
     * The comment-row constructor. `contentState` holds the comment whose menu is open, and the
     * menu compares against it by "id". The names don't all fit the roles: `isReply` is whether
     * the comment is deleted (its "deleted"), `onReply` takes the author's id (avatar and name
     * open the profile), `onAuthorClick` the comment (the reply button), and `replyDepth` above
     * zero marks a reply.
     */
    constructor(
        comment: JSONObject,
        isReply: Boolean,
        onReply: (Int) -> Unit,
        replyDepth: Int,
        commentsById: Map<*, *>,
        onAuthorClick: (JSONObject) -> Unit,
        contentState: MutableState<*>,
        menuState: MutableState<*>,
        likeState: MutableState<*>,
        actionState: MutableState<*>
    ) {
        // The states are only stored here; they are cast and read during composition.
        kind = 0
        this.comment = comment
        this.isReply = isReply
        this.onReply = onReply
        this.replyDepth = replyDepth
        this.commentsById = commentsById
        this.onAuthorClick = onAuthorClick
        this.contentState = contentState
        this.menuState = menuState
        this.likeState = likeState
        this.actionState = actionState
    }

    /**
     * The composer calls this with the caller's changed bitmask. If a field holds a value shaped
     * for the other constructor, the casts below throw ClassCastException.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val commentJson = comment as JSONObject
                val replyCallback = onReply as (Int) -> Unit
                // The map is cast with Any? keys so the Int from optInt("parent") can be used
                // directly as the lookup key.
                val commentsMap = commentsById as Map<Any?, *>
                val authorCallback = onAuthorClick as (JSONObject) -> Unit
                // This one state object is used in three places: the expanded check reads it, and
                // both the open and dismiss actions receive it.
                val openMenuComment = contentState as MutableState<*>
                val menu = menuState as MutableState<*>
                val like = likeState as MutableState<*>
                val action = actionState as MutableState<*>
                // shouldRender is false only when the low two bits are exactly 2. For example,
                // changed = 6 gives 6 and 3 = 2, so the body may be skipped; changed = 0 gives 0
                // and forces it to run.
                val shouldRender = (changed and 3) != 2
                val skipFlag = changed and 1
                val applier = composer.applier
                // When this returns false, none of the layout below runs, and skipToGroupEnd keeps
                // the earlier output.
                if (composer.shouldExecute(shouldRender, skipFlag)) {
                    val modifier = Modifier
                    // The outer row spans the full width and has 11dp of padding on every side.
                    val rowModifier = modifier.fillMaxWidth(1.0f).padding(11f.dp)
                    val topAlignment = Alignment.Top
                    val startArrangement = Arrangement.Start
                    val rowPolicy = w.u1_2.a(startArrangement, topAlignment, composer, 48)
                    // The key hash, local map and materialized modifier are captured before the
                    // node is opened, then passed in right after it exists.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(rowModifier)
                    val factory = m2.g_2.b
                    // This opens the outer row. It is closed by the last endNode of this branch,
                    // after the optional menu box.
                    composer.startReusableNode()
                    // A new node is created only while inserting (first composition); on
                    // recomposition the existing node is reused in place.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = m2.g_2.f
                    v0.f_2.F(setMeasurePolicy, rowPolicy, composer)
                    val setLocals = m2.g_2.e
                    v0.f_2.F(setLocals, locals, composer)
                    val setKeyHash = m2.g_2.g
                    v0.f_2.F(setKeyHash, keyHash, composer)
                    val applyKeyHash = m2.g_2.h
                    v0.f_2.B(composer, applyKeyHash)
                    val setModifier = m2.g_2.d
                    v0.f_2.F(setModifier, materialized, composer)
                    // optInt returns 0 when "author_id" is absent, and 0 makes both the avatar and
                    // the name not clickable.
                    val authorId = commentJson.optInt("author_id")
                    val avatar = commentJson.optString("avatar")
                    // The avatar is 38dp and clipped to a circle before the dimming layer is
                    // added.
                    val avatarModifier = modifier.size(38f.dp).clip(CircleShape)
                    // Passed as the content font style value: 1 (italic) for a deleted comment, 0
                    // otherwise.
                    val replyFlag = if (isReply) 1 else 0
                    val replyChanged = composer.changed(isReply)
                    // Remembered slots are matched by call order. Each rememberedValue here must
                    // keep its position from one recomposition to the next, unless it sits inside
                    // a replace group.
                    var layerBlock = composer.rememberedValue()
                    val empty = Composer.Empty
                    // The layer block is rebuilt when isReply changes, or when no value was stored
                    // yet (Composer.Empty).
                    if (replyChanged || layerBlock === empty) {
                        layerBlock = DimmedLayerBlock(isReply)
                        composer.updateRememberedValue(layerBlock)
                    }
                    // The cast requires DimmedLayerBlock to be a GraphicsLayerScope lambda.
                    val layeredAvatar = avatarModifier.graphicsLayer(layerBlock as GraphicsLayerScope.() -> Unit)
                    // The avatar is clickable only for a comment not deleted with a positive author
                    // id.
                    val avatarClickable = authorId > 0 && !isReply
                    // The action is rebuilt if either the callback instance or the author id
                    // changes, so the stored action always holds the current pair.
                    val avatarClickChanged = composer.changed(replyCallback) or composer.changed(authorId)
                    var avatarClick = composer.rememberedValue()
                    if (avatarClickChanged || avatarClick === empty) {
                        // This takes the same callback and author id as the name row's action, but
                        // its last argument is 2 where the name row's is 3.
                        avatarClick = ValueDialogAction(replyCallback as (Any?) -> Unit, authorId, 2)
                        composer.updateRememberedValue(avatarClick)
                    }
                    val avatarImageModifier = q.n_2.k(layeredAvatar, avatarClickable, null, avatarClick as () -> Unit, 14)
                    runIn(composer) { UiHelpers.loadImage(avatar, avatarImageModifier) }
                    // This leaves a 9dp gap between the avatar and the text column.
                    val columnPadding = modifier.padding(start = 9f.dp)
                    // A layout weight must be positive
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    val weighted = o0.f_2.l(1.0f, true, columnPadding)
                    val columnPolicy = w.u_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(weighted)
                    // This opens the text column inside the outer row. It is closed by the second
                    // of the two endNode calls after the reply button.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(setMeasurePolicy, columnPolicy, composer)
                    v0.f_2.F(setLocals, columnLocals, composer)
                    o0.f_2.y(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    v0.f_2.F(setModifier, columnModifier, composer)
                    val nameClickable: Boolean
                    // This is the same rule as avatarClickable, worked out again for the name row.
                    if (authorId > 0 && !isReply) {
                        nameClickable = true
                    } else {
                        nameClickable = false
                    }
                    // The name row keeps its own remembered action in a separate slot; it does not
                    // reuse the avatar's.
                    val nameClickChanged = composer.changed(replyCallback) or composer.changed(authorId)
                    var nameClick = composer.rememberedValue()
                    if (nameClickChanged || nameClick === empty) {
                        nameClick = ValueDialogAction(replyCallback as (Any?) -> Unit, authorId, 3)
                        composer.updateRememberedValue(nameClick)
                    }
                    val nameRowModifier = q.n_2.k(modifier, nameClickable, null, nameClick as () -> Unit, 14)
                    val centerVertical = Alignment.CenterVertically
                    val nameRowPolicy = w.u1_2.a(startArrangement, centerVertical, composer, 48)
                    val nameKeyHash = composer.compositeKeyHashCode.hashCode()
                    val nameLocals = composer.currentCompositionLocalMap
                    val nameModifier = composer.materialize(nameRowModifier)
                    // This opens the name row, which holds the nickname and the optional badge. It
                    // is closed right after the badge group.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(setMeasurePolicy, nameRowPolicy, composer)
                    v0.f_2.F(setLocals, nameLocals, composer)
                    o0.f_2.y(nameKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    v0.f_2.F(setModifier, nameModifier, composer)
                    // A fixed default name is used when "author" is missing.
                    val authorName = commentJson.optString("author", "Пользователь")
                    // optJSONObject returns null when "nickname_style" is absent or is not an
                    // object, and that null is passed on unchanged.
                    val nicknameStyle = commentJson.optJSONObject("nickname_style")
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    UiHelpers.Nickname(
                        authorName,
                        nicknameStyle,
                        w.e1_2(1.0f, true),
                        pb.w_2.y(13),
                        null,
                        0L,
                        0,
                        composer,
                        3072,
                        112
                    )
                    // Each branch opens a replace group with its own key, so a change in "premium"
                    // between recompositions swaps the whole group and the badge's slots are not
                    // misread.
                    if (commentJson.optBoolean("premium")) {
                        composer.startReplaceGroup(-2012374562)
                        s0.y7_2.b(
                            "PREMIUM",
                            null,
                            packed(ColorTokens.primaryBadge),
                            pb.w_2.y(8),
                            null,
                            FontWeight.Bold,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            1597830,
                            0,
                            262058
                        )
                    } else {
                        composer.startReplaceGroup(2040976822)
                    }
                    // This one call closes whichever replace group was opened above.
                    composer.endReplaceGroup()
                    // This closes the name row; the next children go into the text column.
                    composer.endNode()
                    // A positive replyDepth adds a label under the name. The label names the
                    // parent's author when one can be found.
                    if (replyDepth > 0) {
                        composer.startReplaceGroup(-220764175)
                        // A missing "parent" gives 0, and an id with no map entry gives null; both
                        // cases lead to the blank-author path below.
                        val parent = commentsMap[commentJson.optInt("parent")] as JSONObject?
                        var parentAuthor: String?
                        if (parent != null) {
                            parentAuthor = parent.optString("author")
                        } else {
                            parentAuthor = null
                        }
                        // A missing parent or author becomes a blank string, which picks the
                        // generic thread label over the one followed by a name.
                        if (parentAuthor == null) {
                            parentAuthor = ""
                        }
                        s0.y7_2.b(
                            if (parentAuthor.isBlank()) "Ответ в ветке" else "Ответ пользователю " + parentAuthor,
                            modifier.padding(top = 4f.dp),
                            packed(ColorTokens.accent),
                            pb.w_2.y(10),
                            null,
                            FontWeight.Medium,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            1597872,
                            0,
                            262056
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-220271182)
                        composer.endReplaceGroup()
                    }
                    // The "content" text is drawn unchanged for both deleted and live comments;
                    // only its alpha and font style differ.
                    val content = commentJson.optString("content")
                    val contentPadding = modifier.padding(top = 4f.dp)
                    val contentLineHeight = pb.w_2.y(20)
                    val colorSchemeLocal = s0.i1_2.a
                    // A deleted comment's text is dimmed to 0.48 alpha, any other uses 0.92.
                    s0.y7_2.b(
                        content,
                        contentPadding,
                        t1.s_2.b(
                            composer.consume(colorSchemeLocal).q,
                            if (isReply) 0.48f else 0.92f
                        ),
                        0L,
                        FontStyle(replyFlag),
                        null,
                        null,
                        0L,
                        null,
                        contentLineHeight,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        48,
                        48,
                        260056
                    )
                    // This opens the date row, which holds the formatted date and, for live
                    // comments, the reply button.
                    val dateRowPolicy = w.u1_2.a(startArrangement, centerVertical, composer, 48)
                    val dateKeyHash = composer.compositeKeyHashCode.hashCode()
                    val dateLocals = composer.currentCompositionLocalMap
                    val dateModifier = composer.materialize(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(setMeasurePolicy, dateRowPolicy, composer)
                    v0.f_2.F(setLocals, dateLocals, composer)
                    o0.f_2.y(dateKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    v0.f_2.F(setModifier, dateModifier, composer)
                    val date = commentJson.optString("date")
                    val formattedDate = UiHelpers.formatDate(date, "")
                    val dateSize = pb.w_2.y(10)
                    s0.y7_2.b(
                        formattedDate,
                        null,
                        t1.s_2.b(composer.consume(colorSchemeLocal).q, 0.45f),
                        dateSize,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        24576,
                        0,
                        262122
                    )
                    // Only comments not deleted get the reply button. Its action passes this
                    // comment's JSON to `onAuthorClick`.
                    if (!isReply) {
                        composer.startReplaceGroup(953436086)
                        // changedInstance compares by identity, so a new JSONObject with equal
                        // fields still rebuilds the reply action.
                        val replyClickChanged = composer.changed(authorCallback) or composer.changedInstance(commentJson)
                        var replyClick = composer.rememberedValue()
                        if (replyClickChanged || replyClick === empty) {
                            replyClick = ItemClickAction(authorCallback, commentJson, 6)
                            composer.updateRememberedValue(replyClick)
                        }
                        val replyAction = replyClick as () -> Unit
                        // The reply button's padding is 8dp at start and end, and 2dp at top and
                        // bottom.
                        val horizontal = 8f
                        val vertical = 2f
                        Buttons.textButton(
                            replyAction,
                            null,
                            false,
                            null,
                            null,
                            PaddingValues(horizontal.dp, vertical.dp, horizontal.dp, vertical.dp),
                            UiHelpers.replyButtonContent,
                            composer,
                            817889280,
                            382
                        )
                    } else {
                        composer.startReplaceGroup(-508036179)
                    }
                    // This is the shared end for the reply-button group and its empty counterpart.
                    composer.endReplaceGroup()
                    // This closes the date row.
                    composer.endNode()
                    // This closes the text column. The menu box that follows becomes a sibling of
                    // the column inside the outer row.
                    composer.endNode()
                    // The menu appears only on comments not deleted whose "author_id" equals the
                    // current account's user id. The account is read on every recomposition.
                    if (!isReply && commentJson.optInt("author_id") == AppState.session.getUserId()) {
                        composer.startReplaceGroup(1689060706)
                        // A top-start box that does not propagate minimum constraints to its
                        // children.
                        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                        val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                        val boxLocals = composer.currentCompositionLocalMap
                        val boxModifier = composer.materialize(modifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        v0.f_2.F(setMeasurePolicy, boxPolicy, composer)
                        v0.f_2.F(setLocals, boxLocals, composer)
                        o0.f_2.y(boxKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        v0.f_2.F(setModifier, boxModifier, composer)
                        // The open-menu action is rebuilt only when a different JSONObject
                        // instance arrives.
                        val commentChanged = composer.changedInstance(commentJson)
                        var openMenu = composer.rememberedValue()
                        if (commentChanged || openMenu === empty) {
                            openMenu = SetJsonValueAction(commentJson, openMenuComment, 3)
                            composer.updateRememberedValue(openMenu)
                        }
                        val menuButtonModifier = modifier.size(34f.dp)
                        Buttons.iconAction(
                            1572912,
                            60,
                            openMenu as () -> Unit,
                            UiHelpers.moreIconContent,
                            menuButtonModifier,
                            null,
                            null,
                            composer,
                            false
                        )
                        // The cast needs the state to hold a JSONObject or null; any other value
                        // throws here.
                        val selected = openMenuComment.value as JSONObject?
                        // The menu is open when the selected comment is this one
                        val expanded = selected != null && selected.optInt("id") == commentJson.optInt("id")
                        // This is remembered once with no keys, so it keeps the openMenuComment
                        // from the first composition even if a different state object is passed
                        // later.
                        var dismiss = composer.rememberedValue()
                        if (dismiss === empty) {
                            dismiss = a0.w0_2(3, openMenuComment)
                            composer.updateRememberedValue(dismiss)
                        }
                        // Matching is by "id" alone. If the selected comment's "id" is 5, every
                        // row whose "id" is 5 shows its menu, and a missing id counts as 0. The
                        // states menu, like and action are read nowhere else in the row.
                        s0.n_2.a(
                            expanded,
                            dismiss as () -> Unit,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            0.0f,
                            0.0f,
                            g1.h_2.d(
                                1642766304,
                                MenuContent(commentJson, openMenuComment, menu, like, action, 1),
                                composer
                            ),
                            composer,
                            48
                        )
                        // This closes the menu box.
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1690377276)
                        composer.endReplaceGroup()
                    }
                    // This closes the outer row opened at the start of this branch.
                    composer.endNode()
                } else {
                    // The skipped group keeps what it last emitted.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Only the card constructor sets kind to a value other than 0.
                val onClick = comment as () -> Unit
                val content = onReply
                val cardModifier = onAuthorClick as Modifier
                val interactionSource = commentsById as MutableInteractionSource?
                val shape = contentState as Shape
                val colors = menuState as CardColors
                val elevation = likeState as CardElevation
                val border = actionState as BorderStroke?
                val flags = updateChangedFlags(replyDepth or 1)
                // isReply carries the card's enabled flag on this path.
                Cards.clickableCard(
                    onClick,
                    content,
                    cardModifier,
                    isReply,
                    interactionSource,
                    shape,
                    colors,
                    elevation,
                    border,
                    composer,
                    flags
                )
            }
        }
    }
}
