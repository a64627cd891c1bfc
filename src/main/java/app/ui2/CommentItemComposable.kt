package app.ui2

import compat.LayoutHelpers
import fonts.FontStyleValue
import fonts.FontWeights
import foundation.Clicks
import foundation.StrokeSpec
import graphics.ColorOps
import graphics.Layers
import graphics.OutlineShape
import lambdas.ComposableBlock
import lambdas.ComposableBlocks
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.PaddingSpec
import layout.RowPolicies
import layout.WeightElement
import material.Buttons
import material.Cards
import material.Menus
import material.SurfaceColors
import material.SurfaceElevation
import material.Texts
import material.ThemeColors
import material.ThemeLocals
import node.NodeSetters
import org.json.JSONObject
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import runtime.Updaters
import ui.UiModifier
import units.TextUnits
import validation.ArgumentChecks
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp

/**
 * Shared composable body: kind 0 draws one comment row, kind 1 forwards its
 * arguments to the clickable card composable.
 */
class CommentItemComposable : (Composer, Int) -> Unit {
    /**
     * Selects the branch `invoke` runs: 0 draws one comment row, 1 forwards the stored arguments
     * to `Cards.clickableCard`.
     */
    val kind: Int
    /**
     * The fields below are shared by both kinds, so their names only fit kind 0. With kind 1 each
     * field holds a differently typed card argument, and `invoke` casts it back.
     */
    val comment: Any?
    val onReply: Function<*>
    val onAuthorClick: Any?
    val isReply: Boolean
    val commentsById: Any?
    val contentState: Any?
    val menuState: Any?
    val likeState: Any?
    val actionState: Any?
    val replyDepth: Int

    /**
     * The card constructor stores each argument in a field named for kind 0: onClick goes in
     * `comment`, content in `onReply`, and so on. The casts at the end of `invoke` undo exactly
     * this mapping, so a change to either side must be made on both.
     */
    constructor(
        onClick: () -> Unit,
        content: ComposableBlock,
        modifier: UiModifier,
        enabled: Boolean,
        header: (Composer, Int) -> Unit,
        shape: OutlineShape,
        colors: SurfaceColors,
        elevation: SurfaceElevation,
        border: StrokeSpec?,
        changedFlags: Int
    ) {
        kind = 1
        comment = onClick
        onReply = content
        onAuthorClick = modifier
        isReply = enabled
        commentsById = header
        contentState = shape
        menuState = colors
        likeState = elevation
        actionState = border
        // For kind 1, `replyDepth` carries the card's changed flags rather than a depth.
        replyDepth = changedFlags
    }

    /**
     * The comment-row constructor. `contentState` holds the comment whose menu is open, and the
     * menu compares against it by "id".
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

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val commentJson = comment as JSONObject
                val replyCallback = onReply as (Int) -> Unit
                val commentsMap = commentsById as Map<Any?, *>
                val authorCallback = onAuthorClick as (JSONObject) -> Unit
                val openMenuComment = contentState as MutableState<*>
                val menu = menuState as MutableState<*>
                val like = likeState as MutableState<*>
                val action = actionState as MutableState<*>
                // `shouldRender` is false only when the low two bits of `changed` are exactly 2.
                // `shouldExecute` weighs that together with bit 0. When it declines, the body is
                // skipped at the `else` below.
                val shouldRender = (changed and 3) != 2
                val skipFlag = changed and 1
                val applier = composer.applier
                if (composer.shouldExecute(shouldRender, skipFlag)) {
                    val modifier = Modifier
                    val rowModifier = modifier.fillMaxWidth(1.0f).padding(11f.dp)
                    val topAlignment = Alignment.Top
                    val startArrangement = Arrangement.Start
                    val rowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, topAlignment, composer, 48)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(rowModifier)
                    val factory = NodeSetters.factory
                    // Every reusable node started in this body is closed by a matching
                    // `end(true)`: the outer row at the last end, the column and date row after
                    // the reply button, the name row after the premium badge, and the menu box
                    // after the dropdown.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    Updaters.update(setMeasurePolicy, rowPolicy, composer)
                    val setLocals = NodeSetters.setLocals
                    Updaters.update(setLocals, locals, composer)
                    val setKeyHash = NodeSetters.setKeyHash
                    Updaters.update(setKeyHash, keyHash, composer)
                    val applyKeyHash = NodeSetters.applyKeyHash
                    Updaters.applyCompositeKeyHash(composer, applyKeyHash)
                    val setModifier = NodeSetters.setModifier
                    Updaters.update(setModifier, materialized, composer)
                    // `optInt` gives 0 when "author_id" is missing, and 0 makes the avatar and
                    // name not clickable.
                    val authorId = commentJson.optInt("author_id")
                    val avatar = commentJson.optString("avatar")
                    val avatarModifier = modifier.size(38f.dp).clip(CircleShape)
                    // Passed as the content font style value: 1 for replies, 0 for top-level
                    // comments.
                    val replyFlag = if (isReply) 1 else 0
                    // The layer block is remembered and rebuilt only when `isReply` changes.
                    val replyChanged = composer.changed(isReply)
                    var layerBlock = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (replyChanged || layerBlock === empty) {
                        layerBlock = AvatarLayerBlock(isReply)
                        composer.updateRememberedValue(layerBlock)
                    }
                    val layeredAvatar = Layers.graphicsLayer(avatarModifier, layerBlock as (Any?) -> Unit)
                    // The avatar is clickable only for a top-level comment with a positive author
                    // id.
                    val avatarClickable = authorId > 0 && !isReply
                    // The non-short-circuit `or` makes both `changed` checks run on every pass, so
                    // the composer reads the same slots each time.
                    val avatarClickChanged = composer.changed(replyCallback) or composer.changed(authorId)
                    var avatarClick = composer.rememberedValue()
                    if (avatarClickChanged || avatarClick === empty) {
                        // The click gives the author id to the `(Int) -> Unit` callback. The
                        // cached action is rebuilt when the callback or the id changes.
                        avatarClick = IdCallbackAction(replyCallback, authorId, 2)
                        composer.updateRememberedValue(avatarClick)
                    }
                    UiHelpers.avatar(
                        avatar,
                        Clicks.clickable(layeredAvatar, avatarClickable, null, avatarClick as () -> Unit, 14),
                        null,
                        composer,
                        0,
                        4
                    )
                    val columnPadding = modifier.padding(start = 9f.dp)
                    // A layout weight must be positive
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero")
                    }
                    // With a weight of 1 and fill set, the text column takes the width left after
                    // the avatar and its 9-unit start padding.
                    val weighted = LayoutHelpers.weighted(1.0f, true, columnPadding)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(weighted)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.update(setMeasurePolicy, columnPolicy, composer)
                    Updaters.update(setLocals, columnLocals, composer)
                    LayoutHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    Updaters.update(setModifier, columnModifier, composer)
                    val nameClickable: Boolean
                    if (authorId > 0 && !isReply) {
                        nameClickable = true
                    } else {
                        nameClickable = false
                    }
                    // This uses its own remembered slot, separate from the avatar's, even though
                    // its inputs are the same.
                    val nameClickChanged = composer.changed(replyCallback) or composer.changed(authorId)
                    var nameClick = composer.rememberedValue()
                    if (nameClickChanged || nameClick === empty) {
                        nameClick = IdCallbackAction(replyCallback, authorId, 3)
                        composer.updateRememberedValue(nameClick)
                    }
                    val nameRowModifier = Clicks.clickable(modifier, nameClickable, null, nameClick as () -> Unit, 14)
                    val centerVertical = Alignment.CenterVertically
                    val nameRowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertical, composer, 48)
                    val nameKeyHash = composer.compositeKeyHashCode.hashCode()
                    val nameLocals = composer.currentCompositionLocalMap
                    val nameModifier = composer.materialize(nameRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.update(setMeasurePolicy, nameRowPolicy, composer)
                    Updaters.update(setLocals, nameLocals, composer)
                    LayoutHelpers.setKeyHash(nameKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    Updaters.update(setModifier, nameModifier, composer)
                    // If "author" is missing, the built-in default name is shown instead.
                    val authorName = commentJson.optString("author", "Пользователь")
                    // `optJSONObject` returns null when the key is absent or not an object, so the
                    // nickname then renders without a style.
                    val nicknameStyle = commentJson.optJSONObject("nickname_style")
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.fail("invalid weight; must be greater than zero")
                    }
                    UiHelpers.styledNickname(
                        authorName,
                        nicknameStyle,
                        WeightElement(1.0f, true),
                        TextUnits.sp(13),
                        null,
                        0L,
                        0,
                        composer,
                        3072,
                        112
                    )
                    // Both branches open a replace group with different keys, so switching the
                    // badge on or off replaces the group instead of mismatching slots. The
                    // `end(false)` after the `if` closes whichever group was opened.
                    if (commentJson.optBoolean("premium")) {
                        composer.startReplaceGroup(-2012374562)
                        Texts.text(
                            "PREMIUM",
                            null,
                            AppColors.premium,
                            TextUnits.sp(8),
                            null,
                            FontWeights.bold,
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
                    composer.endReplaceGroup()
                    // Closes the name row node.
                    composer.endNode()
                    if (replyDepth > 0) {
                        composer.startReplaceGroup(-220764175)
                        // The lookup key is the boxed Int from "parent", so the map must be keyed
                        // by Int. A missing "parent" looks up key 0. No match gives null.
                        val parent = commentsMap[commentJson.optInt("parent")] as JSONObject?
                        var parentAuthor: String?
                        if (parent != null) {
                            parentAuthor = parent.optString("author")
                        } else {
                            parentAuthor = null
                        }
                        // A missing parent or author becomes "", which selects the generic thread
                        // label below instead of the label with a name.
                        if (parentAuthor == null) {
                            parentAuthor = ""
                        }
                        Texts.text(
                            if (parentAuthor.isBlank()) "Ответ в ветке" else "Ответ пользователю " + parentAuthor,
                            modifier.padding(top = 4f.dp),
                            AppColors.accent,
                            TextUnits.sp(10),
                            null,
                            FontWeights.medium,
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
                        // An empty group keeps the group structure the same shape whichever branch
                        // runs.
                        composer.startReplaceGroup(-220271182)
                        composer.endReplaceGroup()
                    }
                    val content = commentJson.optString("content")
                    val contentPadding = modifier.padding(top = 4f.dp)
                    val contentLineHeight = TextUnits.sp(20)
                    val colorSchemeLocal = ThemeLocals.colorScheme
                    // Reply text is dimmed to 0.48 alpha, while top-level text uses 0.92.
                    Texts.text(
                        content,
                        contentPadding,
                        ColorOps.withAlpha(
                            (composer.consume(colorSchemeLocal) as ThemeColors).content,
                            if (isReply) 0.48f else 0.92f
                        ),
                        0L,
                        FontStyleValue(replyFlag),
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
                    val dateRowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertical, composer, 48)
                    val dateKeyHash = composer.compositeKeyHashCode.hashCode()
                    val dateLocals = composer.currentCompositionLocalMap
                    val dateModifier = composer.materialize(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.update(setMeasurePolicy, dateRowPolicy, composer)
                    Updaters.update(setLocals, dateLocals, composer)
                    LayoutHelpers.setKeyHash(dateKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    Updaters.update(setModifier, dateModifier, composer)
                    val date = commentJson.optString("date")
                    val formattedDate = UiHelpers.formatDate(date, "")
                    val dateSize = TextUnits.sp(10)
                    Texts.text(
                        formattedDate,
                        null,
                        ColorOps.withAlpha((composer.consume(colorSchemeLocal) as ThemeColors).content, 0.45f),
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
                    // Only top-level comments get the reply button. Its action passes this
                    // comment's JSON to `onAuthorClick`.
                    if (!isReply) {
                        composer.startReplaceGroup(953436086)
                        // `changedInstance` compares the JSONObject by instance, so a new object
                        // with equal contents still rebuilds the action.
                        val replyClickChanged = composer.changed(authorCallback) or composer.changedInstance(commentJson)
                        var replyClick = composer.rememberedValue()
                        if (replyClickChanged || replyClick === empty) {
                            replyClick = JsonCallbackAction(authorCallback, commentJson, 6)
                            composer.updateRememberedValue(replyClick)
                        }
                        val replyAction = replyClick as () -> Unit
                        val horizontal = 8f
                        val vertical = 2f
                        Buttons.textButton(
                            replyAction,
                            null,
                            false,
                            null,
                            null,
                            PaddingSpec(horizontal, vertical, horizontal, vertical),
                            UiHelpers.replyButtonContent,
                            composer,
                            817889280,
                            382
                        )
                    } else {
                        composer.startReplaceGroup(-508036179)
                    }
                    // Closes the reply-button group, then the date row, then the text column.
                    composer.endReplaceGroup()
                    composer.endNode()
                    composer.endNode()
                    // The menu appears only on top-level comments whose "author_id" equals the
                    // current account's user id. The account is read on every recomposition.
                    if (!isReply && commentJson.optInt("author_id") == AppState.session.getUserId()()) {
                        composer.startReplaceGroup(1689060706)
                        val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
                        val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                        val boxLocals = composer.currentCompositionLocalMap
                        val boxModifier = composer.materialize(modifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        Updaters.update(setMeasurePolicy, boxPolicy, composer)
                        Updaters.update(setLocals, boxLocals, composer)
                        LayoutHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        Updaters.update(setModifier, boxModifier, composer)
                        // The open-menu action is rebuilt whenever a different JSONObject instance
                        // arrives for this row.
                        val commentChanged = composer.changedInstance(commentJson)
                        var openMenu = composer.rememberedValue()
                        if (commentChanged || openMenu === empty) {
                            openMenu = SetJsonStateAction(commentJson, openMenuComment, 3)
                            composer.updateRememberedValue(openMenu)
                        }
                        val menuButtonModifier = modifier.size(34f.dp)
                        Buttons.iconButton(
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
                        val selected = openMenuComment.value as JSONObject?
                        // The menu is open when the selected comment is this one
                        val expanded = selected != null && selected.optInt("id") == commentJson.optInt("id")
                        var dismiss = composer.rememberedValue()
                        // Dismiss is remembered with no key, so it stays bound to the first
                        // `openMenuComment` this slot saw.
                        if (dismiss === empty) {
                            dismiss = StateAction(3, openMenuComment)
                            composer.updateRememberedValue(dismiss)
                        }
                        Menus.dropdownMenu(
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
                            ComposableBlocks.rememberBlock(
                                1642766304,
                                MenuContent(commentJson, openMenuComment, menu, like, action, 1),
                                composer
                            ),
                            composer,
                            48
                        )
                        // Closes the menu box node, then the replace group opened for it.
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1690377276)
                        composer.endReplaceGroup()
                    }
                    // Closes the outer row node opened at the start of the body.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val onClick = comment as () -> Unit
                val content = onReply as ComposableBlock
                val cardModifier = onAuthorClick as UiModifier
                val header = commentsById as (Composer, Int) -> Unit
                val shape = contentState as OutlineShape
                val colors = menuState as SurfaceColors
                val elevation = likeState as SurfaceElevation
                val border = actionState as StrokeSpec?
                val flags = Updaters.updateChangedFlags(replyDepth or 1)
                Cards.clickableCard(
                    onClick,
                    content,
                    cardModifier,
                    isReply,
                    header,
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
