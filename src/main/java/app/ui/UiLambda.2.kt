package app.ui

import activity.ActivityLauncher
import activity.CursorDrawer
import animation.AnimatedContents
import cache.IconCache
import checks.Requirements
import components.MediaIcons
import components.ThumbIcons
import components.Widgets
import cursor.CursorAnimationState
import draw.DrawModifiers
import effects.ChipListContent
import effects.CursorBlinkEffect
import effects.SelectedChipsContent
import font.FontWeights
import foundation.Backgrounds
import graphics.Color
import graphics.Colors
import graphics.LinearGradient
import graphics.SolidColor
import guards.Preconditions
import input.OffsetMapping
import input.TextFieldValue
import lambdas.ComposableLambdas
import layout.Boxes
import layout.Columns
import layout.Rows
import layout.WeightModifier
import material.Buttons
import material.ColorScheme
import material.IconButtonDefaults
import material.IconComposables
import material.TextFields
import material.Texts
import material.Themes
import menu.MenuColors
import menu.MenuItemOptions
import menu.MenuItems
import node.NodeSetters
import org.json.JSONArray
import org.json.JSONObject
import paths.PathBuilder
import platform.PlatformLocals
import platform.WindowInfoImpl
import runtime.Composables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import screens.AddTagAction
import screens.Components
import app.ui2.CounterResetAction
import screens.FeedbackIcon
import screens.GameData
import screens.Glass
import app.ui2.IconContent
import app.ui2.MediaTitle
import screens.PremiumContent
import app.ui2.RecommendationFeedback
import screens.StatPanels
import screens.TagListContent
import screens.ValueSetter
import shared.Outlines
import snapshot.StateList
import text.TextRange
import androidx.compose.ui.Modifier
import units.Sp
import vector.ImageVectorBuilder
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp

/** Multi-case composable lambda; the index selects the body. */
@Suppress("UNCHECKED_CAST")
class UiLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val index: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fixes index to 8, which falls into the else branch that renders one menu item.
     */
    constructor(
        p1: (Composer, Int) -> String,
        p2: MenuItemOptions,
        p3: (Any?, Any?, Any?) -> Any?,
        p4: () -> Unit,
    ) : this(p1, p2, p3, p4, 8)

    /**
     * Each branch casts the four fields and the three arguments to its own types, so a wrong set
     * of values for an index fails with a ClassCastException. Branch 0 returns a Modifier; every
     * other branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (index) {
            0 -> {
                val cursorBrush = first as SolidColor
                val state = second as LegacyTextFieldState
                val value = third as TextFieldValue
                val selection = value.selection
                val offsetMapping = fourth as OffsetMapping
                val modifier = p1 as Modifier
                val comp = p2 as Composer
                comp.startReplaceGroup(-84507373)
                val animate = comp.consume(PlatformLocals.cursorAnimation) as Boolean
                val animateChanged = comp.changed(animate)
                var remembered = comp.rememberedValue()
                // Rebuilds the animation state whenever the animate flag changes, so turning it on
                // or off starts from a fresh state.
                if (animateChanged || remembered === Composer.Empty) {
                    remembered = CursorAnimationState(animate)
                    comp.updateRememberedValue(remembered)
                }
                val animationState = remembered as CursorAnimationState
                // 16L is the packed value of an unspecified colour
                val brushSpecified = cursorBrush.value != 16L
                var result: Modifier = Modifier
                // The cursor is drawn only if four things hold: the window is focused, the field
                // has focus, the selection is collapsed, and the brush is specified. In every
                // other case the result stays Modifier.
                if ((comp.consume(PlatformLocals.windowInfo) as WindowInfoImpl).focusedState.value &&
                    state.hasFocus() && TextRange.isCollapsed(selection) && brushSpecified
                ) {
                    comp.startReplaceGroup(-707487962)
                    val annotatedText = value.text
                    val range = TextRange(selection)
                    val stateChanged = comp.changedInstance(animationState)
                    var effect = comp.rememberedValue()
                    if (stateChanged || effect === Composer.Empty) {
                        effect = CursorBlinkEffect(animationState, null, 1)
                        comp.updateRememberedValue(effect)
                    }
                    // Because the text and the cursor range are its keys, the effect restarts
                    // whenever either one changes.
                    Composables.launchedEffect(annotatedText, range, effect as (Any?, Any?) -> Any?, comp)
                    // Uses the non-short-circuit or so every changed call runs on every pass. Each
                    // call reads and updates its own slot, so stopping early would misalign the
                    // slots that follow.
                    val drawChanged = comp.changedInstance(animationState) or comp.changedInstance(offsetMapping) or
                        comp.changed(value) or comp.changedInstance(state) or comp.changed(cursorBrush)
                    var drawer = comp.rememberedValue()
                    if (drawChanged || drawer === Composer.Empty) {
                        val cursorDrawer = CursorDrawer(animationState, offsetMapping, value, state, cursorBrush, 1)
                        comp.updateRememberedValue(cursorDrawer)
                        drawer = cursorDrawer
                    }
                    // Wraps the incoming modifier, so the cursor is drawn together with the
                    // modifier's own content.
                    result = DrawModifiers.drawWithContent(modifier, drawer as (Any?) -> Any?)
                    comp.endReplaceGroup()
                } else {
                    // This empty group with its own key keeps both outcomes as distinct groups, so
                    // switching between them replaces the drawer group instead of mismatching
                    // slots.
                    comp.startReplaceGroup(-705473241)
                    comp.endReplaceGroup()
                }
                // Closes the group opened at the start of this branch. Every startReplaceGroup in
                // the branch must be matched by exactly one end(false).
                comp.endReplaceGroup()
                result
            }
            1 -> {
                val input = first as MediaTitle
                val title0 = second as MutableState<Any?>
                val title = third as MutableIntState
                val results = fourth as MutableState<Any?>
                val comp = p2 as Composer
                val changed = p3 as Int
                // The second argument is false only when the masked flags equal 16. For example,
                // changed = 16 lets the composer skip and reuse the last output, while changed =
                // 17 gives 17 and 0x11 = 17, so the body must run.
                if (comp.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    var resetAction = comp.rememberedValue()
                    // Both this action and the slot below have no keys, so each is created once
                    // per position. They keep the state objects they were first given, even if
                    // different ones are passed in later.
                    if (resetAction === Composer.Empty) {
                        resetAction = CounterResetAction(title0, title, 0)
                        comp.updateRememberedValue(resetAction)
                    }
                    // rememberedValue reads slots in call order. Swapping this block with the one
                    // above would hand each caller the other's cached object.
                    var slot = comp.rememberedValue()
                    if (slot === Composer.Empty) {
                        slot = IconContent(3, results, title0)
                        comp.updateRememberedValue(slot)
                    }
                    Components.mediaCard(input, resetAction as () -> Any?, slot as (Any?) -> Any?, title.intValue, comp, 432)
                } else {
                    comp.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val input = first as MediaTitle
                val media = second as JSONObject
                val carouselRotation = third as MutableState<Boolean>
                val hovered = fourth as MutableState<Any?>
                val comp = p2 as Composer
                val changed = p3 as Int
                if (comp.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val empty = Modifier
                    val rowModifier = empty.fillMaxWidth(1.0f).padding(10f.dp)
                    val rowPolicy = Rows.measurePolicy(Arrangement.Start, Alignment.CenterVertically, comp, 48)
                    val rowHash = comp.compositeKeyHashCode.hashCode()
                    val rowLocals = comp.currentCompositionLocalMap
                    val rowContent = comp.materialize(rowModifier)
                    val factory = NodeSetters.factory
                    // A node is created only while inserting; otherwise the existing node is
                    // reused. The setters after it must run in either case so that changed values
                    // reach the node.
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(factory)
                    } else {
                        comp.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    Composables.set(setMeasurePolicy, rowPolicy, comp)
                    val setLocals = NodeSetters.setLocals
                    Composables.set(setLocals, rowLocals, comp)
                    val setKeyHash = NodeSetters.setKeyHash
                    Composables.set(setKeyHash, rowHash, comp)
                    val keyHashUpdater = NodeSetters.keyHashUpdater
                    // Runs after the key hash is set so the node's stored hash matches the current
                    // compound key.
                    Composables.reconcileKeyHash(comp, keyHashUpdater)
                    val setModifier = NodeSetters.setModifier
                    Composables.set(setModifier, rowContent, comp)
                    Components.asyncImage(
                        input.coverUrl,
                        empty.size(92f.dp, 126f.dp).clip(RoundedCornerShape(18f.dp)),
                        null,
                        comp,
                        0,
                        4,
                    )
                    val columnPadding = empty.padding(start = 13f.dp)
                    if (!(1.0f > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero")
                    }
                    val columnModifier = Outlines.weight(1.0f, true, columnPadding)
                    val columnPolicy = Columns.measurePolicy(Arrangement.Top, Alignment.Start, comp, 0)
                    val columnHash = comp.compositeKeyHashCode.hashCode()
                    val columnLocals = comp.currentCompositionLocalMap
                    val columnContent = comp.materialize(columnModifier)
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(factory)
                    } else {
                        comp.useNode()
                    }
                    Composables.set(setMeasurePolicy, columnPolicy, comp)
                    Composables.set(setLocals, columnLocals, comp)
                    Outlines.setKeyHash(columnHash, comp, setKeyHash, comp, keyHashUpdater)
                    Composables.set(setModifier, columnContent, comp)
                    val name = input.title
                    Texts.text(
                        name, null, 0L, Sp.of(17), null, FontWeights.semiBold, null, 0L, null, 0L, 2, false, 2, 0,
                        null, comp, 1597440, 24960, 241582,
                    )
                    // optString gives an empty string when "reason" is absent, so that line then
                    // renders empty.
                    val t = media.optString("reason")
                    Texts.text(
                        t, empty.padding(top = 5f.dp), Glass.accent, Sp.of(11), null,
                        FontWeights.medium, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 1597872, 0, 262056,
                    )
                    // optInt gives 0 when "confidence" is absent or not numeric, so 0 is passed on
                    // instead of failing.
                    val percent = Outlines.wrap(
                        media.optInt("confidence"),
                        "\u0421\u043e\u0432\u043f\u0430\u0434\u0435\u043d\u0438\u0435 ",
                        "%",
                    )
                    val percentSize = Sp.of(10)
                    Texts.text(
                        percent, null,
                        Color.withAlpha((comp.consume(Themes.colorScheme) as ColorScheme).onSurface, 0.48f),
                        percentSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 24576, 0, 262122,
                    )
                    if (carouselRotation.value) {
                        comp.startReplaceGroup(885293958)
                        val spacing = 8f
                        val buttonsModifier = empty.padding(top = spacing.dp)
                        val buttonsPolicy = Rows.measurePolicy(Arrangement.spacedBy(spacing.dp), Alignment.Top, comp, 6)
                        val buttonsHash = comp.compositeKeyHashCode.hashCode()
                        val buttonsLocals = comp.currentCompositionLocalMap
                        val buttonsContent = comp.materialize(buttonsModifier)
                        comp.startReusableNode()
                        if (comp.inserting) {
                            comp.createNode(factory)
                        } else {
                            comp.useNode()
                        }
                        Composables.set(setMeasurePolicy, buttonsPolicy, comp)
                        Composables.set(setLocals, buttonsLocals, comp)
                        Outlines.setKeyHash(buttonsHash, comp, setKeyHash, comp, keyHashUpdater)
                        Composables.set(setModifier, buttonsContent, comp)
                        comp.startReplaceGroup(-1907940481)
                        val options = listOf<Pair<Any?, Any?>>(
                            Pair("like", ThumbIcons.thumbUp()),
                            Pair("dislike", Widgets.thumbDown()),
                        )
                        for (option in options) {
                            // A missing "feedback" key yields an empty string, so neither option
                            // counts as selected.
                            val on = media.optString("feedback") == option.first
                            // Non-short-circuit or keeps all four changed calls running on every
                            // iteration, so each option's slots stay aligned across
                            // recompositions.
                            val optionChanged = comp.changed(on) or comp.changed(option) or
                                comp.changedInstance(input) or comp.changedInstance(media)
                            var onClick = comp.rememberedValue()
                            if (optionChanged || onClick === Composer.Empty) {
                                onClick = RecommendationFeedback(on, option, input, media, hovered, 0)
                                comp.updateRememberedValue(onClick)
                            }
                            val tint: Long
                            // Each branch opens and closes its own keyed group. In the unselected
                            // branch the theme is read inside that group.
                            if (on) {
                                comp.startReplaceGroup(-1687984942)
                                comp.endReplaceGroup()
                                tint = Glass.accent
                            } else {
                                comp.startReplaceGroup(-1687983532)
                                tint = (comp.consume(Themes.colorScheme) as ColorScheme).onSurfaceVariant
                                comp.endReplaceGroup()
                            }
                            Buttons.iconButton(
                                onClick as () -> Any?, null, false, null,
                                IconButtonDefaults.colors(tint, 0L, comp, 0, 14),
                                ComposableLambdas.remember(-885324804, FeedbackIcon(option, 0), comp),
                                comp, 1572864, 46,
                            )
                        }
                        comp.endReplaceGroup()
                        comp.endNode()
                    } else {
                        comp.startReplaceGroup(1674962404)
                    }
                    // Closes whichever replace group was opened by the two branches above. In the
                    // true branch, the inner group and the button row node were already closed
                    // just before this.
                    comp.endReplaceGroup()
                    // Closes the text column node, and the following end closes the outer row
                    // node. Both were opened with startReusableNode, so they end with true.
                    comp.endNode()
                    comp.endNode()
                } else {
                    comp.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val item = first as MutableState<JSONObject?>
                val launcher = second as ActivityLauncher
                val background = third as MutableState<Any?>
                val a = fourth as MutableState<Any?>
                val comp = p2 as Composer
                val changed = p3 as Int
                if (comp.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Reads "isPremium" first and falls back to "premium", with false if neither
                    // is present. item.value must be non-null here, or the !! throws.
                    val premium = item.value!!.optBoolean("isPremium", item.value!!.optBoolean("premium"))
                    Glass.panel(
                        Modifier.fillMaxWidth(1.0f), 28f, null,
                        ComposableLambdas.remember(-918543113, PremiumContent(premium, item, launcher, background, a), comp),
                        comp, 3126, 4,
                    )
                } else {
                    comp.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val text0 = first as String
                val a = second as String
                val b = third as String
                val d0 = fourth as String
                val comp = p2 as Composer
                val changed = p3 as Int
                if (comp.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val rowModifier = Modifier.fillMaxWidth(1.0f)
                    val rowPolicy = Rows.measurePolicy(Arrangement.SpaceBetween, Alignment.Top, comp, 6)
                    val rowHash = comp.compositeKeyHashCode.hashCode()
                    val rowLocals = comp.currentCompositionLocalMap
                    val rowContent = comp.materialize(rowModifier)
                    val rowFactory = NodeSetters.factory
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(rowFactory)
                    } else {
                        comp.useNode()
                    }
                    Composables.set(NodeSetters.setMeasurePolicy, rowPolicy, comp)
                    Composables.set(NodeSetters.setLocals, rowLocals, comp)
                    Composables.set(NodeSetters.setKeyHash, rowHash, comp)
                    Composables.reconcileKeyHash(comp, NodeSetters.keyHashUpdater)
                    Composables.set(NodeSetters.setModifier, rowContent, comp)
                    comp.startReplaceGroup(-1427438684)
                    // Produces two label and value columns, laid out with space between them
                    // across the full row width.
                    val entries = listOf(Pair(text0, a), Pair(b, d0))
                    for (entry in entries) {
                        val k = entry.first
                        val v = entry.second
                        val columnPolicy = Columns.measurePolicy(Arrangement.Top, Alignment.Start, comp, 0)
                        val columnHash = comp.compositeKeyHashCode.hashCode()
                        val columnLocals = comp.currentCompositionLocalMap
                        val columnContent = comp.materialize(Modifier)
                        val columnFactory = NodeSetters.factory
                        comp.startReusableNode()
                        if (comp.inserting) {
                            comp.createNode(columnFactory)
                        } else {
                            comp.useNode()
                        }
                        Composables.set(NodeSetters.setMeasurePolicy, columnPolicy, comp)
                        Composables.set(NodeSetters.setLocals, columnLocals, comp)
                        Composables.set(NodeSetters.setKeyHash, columnHash, comp)
                        Composables.reconcileKeyHash(comp, NodeSetters.keyHashUpdater)
                        Composables.set(NodeSetters.setModifier, columnContent, comp)
                        val labelSize = Sp.of(11)
                        Texts.text(
                            k, null,
                            Color.withAlpha((comp.consume(Themes.colorScheme) as ColorScheme).onSurface, 0.65f),
                            labelSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 24576, 0, 262122,
                        )
                        AnimatedContents.animatedContent(
                            v, null, null, null, "score", null, Components.scoreContent, comp, 1597440, 46,
                        )
                        // Closes the column node for this entry. The loop opens and closes one
                        // column per entry.
                        comp.endNode()
                    }
                    comp.endReplaceGroup()
                    comp.endNode()
                } else {
                    comp.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val key = first as String
                val entity = second as GameData
                val data = third as JSONArray
                val elapsed = fourth as MutableIntState
                val comp = p2 as Composer
                val changed = p3 as Int
                if (comp.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Key "2048" shows entity.score; any other key shows the number of entries in
                    // data.
                    StatPanels.statsRow(
                        if (key == "2048") "\u041e\u0447\u043a\u0438" else "\u0425\u043e\u0434\u044b",
                        (if (key == "2048") entity.score else data.length()).toString(),
                        "\u0412\u0440\u0435\u043c\u044f",
                        String.format("%02d:%02d", elapsed.intValue / 60, elapsed.intValue % 60),
                        comp,
                        384,
                    )
                } else {
                    comp.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val selected = first as StateList
                val query = second as MutableState<String>
                val tag = third as MutableState<String>
                val path = fourth as MutableState<JSONArray?>
                val comp = p2 as Composer
                // This branch has no changed-flags check and always runs its body.
                val spacing = 8f
                val columnPolicy = Columns.measurePolicy(Arrangement.spacedBy(spacing.dp), Alignment.Start, comp, 6)
                val columnHash = comp.compositeKeyHashCode.hashCode()
                val columnLocals = comp.currentCompositionLocalMap
                val columnContent = comp.materialize(Modifier)
                val factory = NodeSetters.factory
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                Composables.set(setMeasurePolicy, columnPolicy, comp)
                val setLocals = NodeSetters.setLocals
                Composables.set(setLocals, columnLocals, comp)
                val setKeyHash = NodeSetters.setKeyHash
                Composables.set(setKeyHash, columnHash, comp)
                val keyHashUpdater = NodeSetters.keyHashUpdater
                Composables.reconcileKeyHash(comp, keyHashUpdater)
                val setModifier = NodeSetters.setModifier
                Composables.set(setModifier, columnContent, comp)
                val queryText = query.value
                var onQueryChange = comp.rememberedValue()
                // Remembered with no key, so the setter stays bound to the first query state it
                // was given.
                if (onQueryChange === Composer.Empty) {
                    onQueryChange = ValueSetter(15, query)
                    comp.updateRememberedValue(onQueryChange)
                }
                val queryModifier = Modifier.fillMaxWidth(1.0f)
                val placeholder = Components.queryPlaceholder
                val corner = 17f
                TextFields.outlinedTextField(
                    queryText, onQueryChange as (Any?) -> Any?, queryModifier, false, false, null, placeholder, null,
                    null, null, null, null, null, null, true, 0, 0, RoundedCornerShape(corner.dp), null, comp,
                    1573296, 12582912, 6160312,
                )
                val rowPolicy = Rows.measurePolicy(Arrangement.Start, Alignment.CenterVertically, comp, 48)
                val rowHash = comp.compositeKeyHashCode.hashCode()
                val rowLocals = comp.currentCompositionLocalMap
                val rowContent = comp.materialize(Modifier)
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                Composables.set(setMeasurePolicy, rowPolicy, comp)
                Composables.set(setLocals, rowLocals, comp)
                Outlines.setKeyHash(rowHash, comp, setKeyHash, comp, keyHashUpdater)
                Composables.set(setModifier, rowContent, comp)
                val tagText = tag.value
                var onTagChange = comp.rememberedValue()
                if (onTagChange === Composer.Empty) {
                    onTagChange = ValueSetter(16, tag)
                    comp.updateRememberedValue(onTagChange)
                }
                if (!(1.0f > 0.0)) {
                    Requirements.fail("invalid weight; must be greater than zero")
                }
                TextFields.outlinedTextField(
                    tagText, onTagChange as (Any?) -> Any?, WeightModifier(1.0f, true), false, false, null, null,
                    Components.tagPlaceholder, null, null, null, null, null, null, true, 0, 0,
                    RoundedCornerShape(corner.dp), null, comp, 12582960, 12582912, 6160248,
                )
                var onAdd = comp.rememberedValue()
                if (onAdd === Composer.Empty) {
                    // Remembered once with the tag and path states that exist on first
                    // composition.
                    onAdd = AddTagAction(18, tag, path)
                    comp.updateRememberedValue(onAdd)
                }
                Buttons.iconAction(1572870, 62, onAdd as () -> Any?, Components.addIcon, null, null, null, comp, false)
                // Closes the row node holding the tag field and the add button.
                comp.endNode()
                val found = path.value
                // A null path gives an empty group; any non-null array shows its chips.
                if (found == null) {
                    comp.startReplaceGroup(-508797671)
                } else {
                    comp.startReplaceGroup(-508797670)
                    val arrangement = Arrangement.spacedBy(spacing.dp)
                    val foundChanged = comp.changedInstance(found)
                    var content = comp.rememberedValue()
                    // The chip content is rebuilt whenever a different array instance is stored in
                    // path.
                    if (foundChanged || content === Composer.Empty) {
                        content = ChipListContent(25, found, selected)
                        comp.updateRememberedValue(content)
                    }
                    Widgets.lazyRow(
                        null, null, null, arrangement, null, null, false, null, content as (Any?) -> Any?,
                        comp, 24576, 495,
                    )
                }
                // Closes whichever of the two path groups was opened.
                comp.endReplaceGroup()
                // The selected-chips row is shown only while the list has items, and its content
                // is remembered once for this list.
                if (!selected.isEmpty()) {
                    comp.startReplaceGroup(122149795)
                    val arrangement = Arrangement.spacedBy(spacing.dp)
                    var content = comp.rememberedValue()
                    if (content === Composer.Empty) {
                        content = SelectedChipsContent(22, selected)
                        comp.updateRememberedValue(content)
                    }
                    Widgets.lazyRow(
                        null, null, null, arrangement, null, null, false, null, content as (Any?) -> Any?,
                        comp, 805330944, 495,
                    )
                } else {
                    comp.startReplaceGroup(-507964235)
                }
                comp.endReplaceGroup()
                // Closes the column node opened at the top of this branch.
                comp.endNode()
                Unit
            }
            7 -> {
                val onOpen = first as () -> Any?
                val media = second as JSONArray
                val post = third as JSONObject
                val tags = fourth as List<*>
                val comp = p2 as Composer
                val changed = p3 as Int
                if (comp.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val rowModifier = Modifier.fillMaxWidth(1.0f).padding(14f.dp)
                    val rowPolicy = Rows.measurePolicy(Arrangement.spacedBy(13f.dp), Alignment.Top, comp, 54)
                    val rowHash = comp.compositeKeyHashCode.hashCode()
                    val rowLocals = comp.currentCompositionLocalMap
                    val rowContent = comp.materialize(rowModifier)
                    val factory = NodeSetters.factory
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(factory)
                    } else {
                        comp.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    Composables.set(setMeasurePolicy, rowPolicy, comp)
                    val setLocals = NodeSetters.setLocals
                    Composables.set(setLocals, rowLocals, comp)
                    val setKeyHash = NodeSetters.setKeyHash
                    Composables.set(setKeyHash, rowHash, comp)
                    val keyHashUpdater = NodeSetters.keyHashUpdater
                    Composables.reconcileKeyHash(comp, keyHashUpdater)
                    val setModifier = NodeSetters.setModifier
                    Composables.set(setModifier, rowContent, comp)
                    val thumbModifier = Modifier.size(78f.dp).clip(RoundedCornerShape(20f.dp))
                    val colorSchemeLocal = Themes.colorScheme
                    val primaryFaded = Color.withAlpha((comp.consume(colorSchemeLocal) as ColorScheme).primary, 0.22f)
                    val tealFaded = Color.withAlpha(Colors.fromArgb(4278237383L), 0.15f)
                    val gradientColors = listOf(Color(primaryFaded), Color(tealFaded))
                    val boxModifier = Backgrounds.background(
                        thumbModifier,
                        LinearGradient(0L, 9187343241974906880L, gradientColors),
                    )
                    val boxPolicy = Boxes.measurePolicy(Alignment.Center, false)
                    val boxHash = comp.compositeKeyHashCode.hashCode()
                    val boxLocals = comp.currentCompositionLocalMap
                    val boxContent = comp.materialize(boxModifier)
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(factory)
                    } else {
                        comp.useNode()
                    }
                    Composables.set(setMeasurePolicy, boxPolicy, comp)
                    Composables.set(setLocals, boxLocals, comp)
                    Outlines.setKeyHash(boxHash, comp, setKeyHash, comp, keyHashUpdater)
                    Composables.set(setModifier, boxContent, comp)
                    // Shows the first item's image only when the first entry has type "image".
                    // Otherwise an icon is used: gallery when media has items, article when it is
                    // empty.
                    if (media.length() > 0 && media.optJSONObject(0)?.optString("type") == "image") {
                        comp.startReplaceGroup(2027771057)
                        val url = media.optJSONObject(0)?.optString("url")
                        // If the first entry is not an object, optJSONObject returns null, so the
                        // empty string is passed as the URL.
                        Components.asyncImage(url ?: "", Modifier.fillMaxSize(), null, comp, 48, 4)
                        comp.endReplaceGroup()
                    } else {
                        comp.startReplaceGroup(2027774587)
                        val icon = if (media.length() > 0) {
                            MediaIcons.gallery()
                        } else {
                            // Built once and cached
                            IconCache.article ?: run {
                                // Uses a 24 by 24 viewport. The path is an outer rectangle from
                                // (3, 3) to (21, 21) with corner radius 2, plus three bars of
                                // height 2: x 7 to 14 at y 15 to 17, and x 7 to 17 at y 11 to 13
                                // and at y 7 to 9.
                                val builder = ImageVectorBuilder(
                                    "Filled.Article", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96,
                                )
                                val fill = SolidColor(Color.black)
                                val outline = PathBuilder(2)
                                outline.moveTo(19.0f, 3.0f)
                                outline.lineTo(5.0f, 3.0f)
                                outline.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                                outline.verticalLineToRelative(14.0f)
                                outline.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                                outline.horizontalLineToRelative(14.0f)
                                outline.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                                outline.lineTo(21.0f, 5.0f)
                                outline.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                                outline.close()
                                outline.moveTo(14.0f, 17.0f)
                                outline.lineTo(7.0f, 17.0f)
                                outline.verticalLineToRelative(-2.0f)
                                outline.horizontalLineToRelative(7.0f)
                                outline.verticalLineToRelative(2.0f)
                                outline.close()
                                outline.moveTo(17.0f, 13.0f)
                                outline.lineTo(7.0f, 13.0f)
                                outline.verticalLineToRelative(-2.0f)
                                outline.horizontalLineToRelative(10.0f)
                                outline.verticalLineToRelative(2.0f)
                                outline.close()
                                outline.moveTo(17.0f, 9.0f)
                                outline.lineTo(7.0f, 9.0f)
                                outline.lineTo(7.0f, 7.0f)
                                outline.horizontalLineToRelative(10.0f)
                                outline.verticalLineToRelative(2.0f)
                                outline.close()
                                ImageVectorBuilder.addPath(builder, outline.nodes, 0, fill)
                                val built = builder.build()
                                IconCache.article = built
                                built
                            }
                        }
                        IconComposables.icon(
                            icon, null, null, (comp.consume(colorSchemeLocal) as ColorScheme).primary, comp, 48, 4,
                        )
                        comp.endReplaceGroup()
                    }
                    // Closes the thumbnail box node before the text column starts.
                    comp.endNode()
                    if (!(1.0f > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero")
                    }
                    val textWeight = WeightModifier(1.0f, true)
                    val columnPolicy = Columns.measurePolicy(Arrangement.spacedBy(7f.dp), Alignment.Start, comp, 6)
                    val columnHash = comp.compositeKeyHashCode.hashCode()
                    val columnLocals = comp.currentCompositionLocalMap
                    val columnContent = comp.materialize(textWeight)
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(factory)
                    } else {
                        comp.useNode()
                    }
                    Composables.set(setMeasurePolicy, columnPolicy, comp)
                    Composables.set(setLocals, columnLocals, comp)
                    Outlines.setKeyHash(columnHash, comp, setKeyHash, comp, keyHashUpdater)
                    Composables.set(setModifier, columnContent, comp)
                    val text = post.optString("text")
                    // A text that is empty or only whitespace falls back to a fixed title.
                    val title = if (text.isBlank()) {
                        "\u0418\u043d\u0442\u0435\u0440\u0430\u043a\u0442\u0438\u0432\u043d\u0430\u044f \u043f\u0443\u0431\u043b\u0438\u043a\u0430\u0446\u0438\u044f"
                    } else {
                        text
                    }
                    Texts.text(
                        title, null, 0L, Sp.of(15), null, FontWeights.medium, null, 0L, null, 0L, 2, false, 3, 0,
                        null, comp, 1597440, 24960, 241582,
                    )
                    // The tag row appears only when tags is non-empty, and its content is rebuilt
                    // when a different list instance arrives.
                    if (!tags.isEmpty()) {
                        comp.startReplaceGroup(-911655278)
                        val arrangement = Arrangement.spacedBy(6f.dp)
                        val tagsChanged = comp.changedInstance(tags)
                        var content = comp.rememberedValue()
                        if (tagsChanged || content === Composer.Empty) {
                            content = TagListContent(0, tags)
                            comp.updateRememberedValue(content)
                        }
                        Widgets.lazyRow(
                            null, null, null, arrangement, null, null, false, null, content as (Any?) -> Any?,
                            comp, 24576, 495,
                        )
                        comp.endReplaceGroup()
                    } else {
                        comp.startReplaceGroup(-911126728)
                        comp.endReplaceGroup()
                    }
                    // A missing "updated_at" passes an empty string to formatDate.
                    val saved = "\u0421\u043e\u0445\u0440\u0430\u043d\u0451\u043d " +
                        Components.formatDate(Components.optString(post, "updated_at", ""), "")
                    val savedSize = Sp.of(11)
                    Texts.text(
                        saved, null,
                        Color.withAlpha((comp.consume(colorSchemeLocal) as ColorScheme).onSurface, 0.5f),
                        savedSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 24576, 0, 262122,
                    )
                    // Closes the text column. The open button comes after it, so it sits at the
                    // end of the row, and the next end closes the row.
                    comp.endNode()
                    Buttons.iconAction(1572864, 62, onOpen, Components.openIcon, null, null, null, comp, false)
                    comp.endNode()
                } else {
                    comp.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val label = first as (Any?, Any?) -> Any?
                val options = second as MenuItemOptions
                val leadingIcon = third as (Any?, Any?, Any?) -> Any?
                val onClick = fourth as () -> Any?
                val colors = p1 as MenuColors
                val comp = p2 as Composer
                var changed = p3 as Int
                // When bits 1 and 2 of changed are both zero, the caller did not report whether
                // colors changed, so the composer checks it here. The result is 4 if colors
                // changed and 2 if not, so changed = 0 becomes 4 or 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if (comp.changed(colors)) 4 else 2)
                }
                // Skipping is allowed only when the masked flags equal 18, that is bit 4 (16) plus
                // "colors unchanged" (2). For example, changed = 18 may skip, while changed = 20
                // must run because colors changed.
                if (comp.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // label is called with this composer and flags 0 and must return a String. A
                    // blank result is rejected through Preconditions.fail before the item is
                    // built.
                    val text = label(comp, 0) as String
                    if (text.isBlank()) {
                        Preconditions.fail("Label must not be blank")
                    }
                    // Shifts the colors flags from bits 1 to 3 into bits 10 to 12 for the callee.
                    // For example, changed = 4 gives 4 shl 9 = 2048 (0x800), which survives the
                    // 0x1c00 mask; bits outside 1 to 3 are dropped.
                    MenuItems.instance.item(text, true, colors, leadingIcon, onClick, comp, (changed shl 9) and 0x1c00)
                } else {
                    comp.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
