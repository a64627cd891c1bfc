/*
 * Supplies the body of composable content slots as a three-argument function that takes a scope, a
 * Composer and change flags, and draws one of five layouts chosen by caseIndex. The constructor
 * that builds an instance fixes that choice and the concrete types behind the untyped onAction and
 * followState fields, which invoke later casts back. Branches 0 to 3 expect a LazyItemScope and
 * draw a button, a text field, a row built from a category list and a titled column. The else
 * branch expects a FlowRowScope and draws action buttons for a profile held as a JSONObject. Each
 * branch skips when the composer allows it; otherwise it builds its handlers through
 * rememberedValue and updateRememberedValue and hands them the same state objects this instance
 * holds.
 */
package app.ui2

import androidx.compose.ui.text.font.FontWeight
import org.json.JSONObject
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.PaddingValues

/**
 * Implementing Function3 lets an instance go wherever a (scope, Composer, Int) content lambda is
 * expected. All fields are vals, so the branch and the state objects stay fixed for the life of an
 * instance.
 */
class HomeSectionContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Values 0 to 3 select their own branch in invoke; every other value, including negatives,
     * selects the else branch.
     */
    val caseIndex: Int
    /**
     * Branches 0 and 1 read its value as String?, while the else branch reads it as JSONObject?.
     * The value stored must match the branch in use, or the cast throws ClassCastException.
     */
    val profileState: MutableState<Any?>
    /**
     * The else branch reads its value as Boolean and disables the first button while it is true.
     * The other branches only pass it on to the objects they build.
     */
    val expandedState: MutableState<Any?>
    val selectedGenreState: MutableState<Any?>
    val searchState: MutableState<Any?>
    /**
     * Typed Any because its type depends on the constructor: a Function1 for the else branch, a
     * MutableState<Any?> for cases 0 to 3.
     */
    val onAction: Any
    /**
     * The else branch reads its value as Boolean; true disables the sympathy-style action button.
     */
    val filterState: MutableState<Any?>
    /** A MutableState<Any?> for cases 0 to 3, a MutableIntState for the else branch. */
    val followState: Any
    /**
     * The else branch reads its value as Boolean to pick the action button's content color.
     */
    val identityState: MutableState<Any?>
    /**
     * Only the else branch's last button handler reads it directly, and that handler is rebuilt
     * only when this state object changes.
     */
    val scopeState: MutableState<Any?>

    /**
     * This constructor places onAction and followState among the states, while the second
     * constructor puts them last, just before caseIndex. Positional callers must follow each
     * constructor's own order.
     */
    constructor(
        profileState: MutableState<Any?>,
        expandedState: MutableState<Any?>,
        selectedGenreState: MutableState<Any?>,
        searchState: MutableState<Any?>,
        onAction: Function1<*, *>,
        filterState: MutableState<Any?>,
        followState: MutableIntState,
        identityState: MutableState<Any?>,
        scopeState: MutableState<Any?>
    ) {
        // Fixing caseIndex at 4 routes every call to the else branch. That branch alone casts
        // onAction to Function1 and followState to MutableIntState, which are exactly the types this
        // constructor accepts.
        caseIndex = 4
        this.profileState = profileState
        this.expandedState = expandedState
        this.selectedGenreState = selectedGenreState
        this.searchState = searchState
        this.onAction = onAction
        this.filterState = filterState
        this.followState = followState
        this.identityState = identityState
        this.scopeState = scopeState
    }

    /**
     * Cases 0 to 3 cast onAction to MutableState<Any?>, which this constructor guarantees. A caseIndex
     * outside 0 to 3 reaches the else branch, whose casts expect the first constructor's types.
     */
    constructor(
        profileState: MutableState<Any?>,
        expandedState: MutableState<Any?>,
        selectedGenreState: MutableState<Any?>,
        searchState: MutableState<Any?>,
        filterState: MutableState<Any?>,
        identityState: MutableState<Any?>,
        scopeState: MutableState<Any?>,
        onAction: MutableState<Any?>,
        followState: MutableState<Any?>,
        caseIndex: Int
    ) {
        // The value is stored with no range check.
        this.caseIndex = caseIndex
        this.profileState = profileState
        this.expandedState = expandedState
        this.selectedGenreState = selectedGenreState
        this.searchState = searchState
        this.filterState = filterState
        this.identityState = identityState
        this.scopeState = scopeState
        this.onAction = onAction
        this.followState = followState
    }

    /**
     * Casts to MutableState<Any?> or Function1<Any?, Unit> check only the class at run time, not
     * the type arguments. A value of the wrong element type fails later, where it is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The arguments arrive in Function3 order: scope, Composer, then the change flags. Every
        // branch returns Unit.
        when (caseIndex) {
            0 -> {
                // Instances from the first constructor never reach this cast, because their
                // caseIndex is always 4.
                val actionState = onAction as MutableState<Any?>
                val followState = followState as MutableState<Any?>
                p1 as LazyItemScope
                val composer = p2 as Composer
                // A null or non-Int third argument throws here, before anything is drawn.
                val changed = p3 as Int
                // The test is false only when bit 4 of changed is set and bit 0 is clear. For
                // example, 16 gives false, while 17 or 0 give true. When it is false the branch
                // only calls composer.skipToGroupEnd().
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The result is true for null, "" or "   ", and false for "a". It is passed as
                    // the first argument of the button call below.
                    val isBlank = (profileState.value as String?).isNullOrBlank()
                    // Remembered slots are matched by their position in the group. Adding,
                    // removing or reordering a rememberedValue call here shifts which stored value
                    // each later call receives.
                    var onClick = composer.rememberedValue()
                    // Unlike the else branch, this check has no composer.changed keys. The callback
                    // built first, with the state objects of that time, stays in use even if a
                    // later instance carries different states.
                    if (onClick === Composer.Empty) {
                        // CardContent3 takes expandedState first and a trailing 1. Wrapping it in
                        // a lambda makes the stored object a Function0, which the cast at the
                        // button call requires.
                        val callback = CardContent3(
                            expandedState,
                            profileState,
                            selectedGenreState,
                            searchState,
                            filterState,
                            identityState,
                            scopeState,
                            actionState,
                            followState,
                            1
                        ).let { chip -> { chip() } }
                        // Storing the callback before it is used means later passes find the same
                        // instance in the slot and skip this block.
                        composer.updateRememberedValue(callback)
                        onClick = callback
                    }
                    s0.e1_2.e(
                        isBlank,
                        onClick as Function0<Unit>,
                        UiHelpers.primaryButtonContent,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        432,
                        4088
                    )
                } else {
                    // Skipping keeps the content this group emitted before, so nothing here is
                    // rebuilt on that pass.
                    composer.skipToGroupEnd()
                }

                return Unit
            }

            // Branch 1 draws a full-width text field that shows profileState's string and updates
            // it through a remembered callback.
            1 -> {
                val actionState = onAction as MutableState<Any?>
                val followState = followState as MutableState<Any?>
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // This is the same skip test as branch 0: flags of 16 skip, while 17 or 0 run the
                // body.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = profileState.value as String?
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    // The 20.dp shape is passed near the end of the field call, after the flag
                    // arguments.
                    val roundedShape = RoundedCornerShape(20.dp)

                    var onValueChange = composer.rememberedValue()
                    if (onValueChange === Composer.Empty) {
                        // The callback captures only profileState and is remembered without keys,
                        // so it keeps the first state object it saw.
                        onValueChange = TextFieldCallback(2, profileState)
                        composer.updateRememberedValue(onValueChange)
                    }
                    // The text argument maps a null value to "" through orEmpty. SelectionContent
                    // is built anew on every pass that runs, unlike the remembered onValueChange
                    // callback.
                    s0.m4_2.a(
                        text.orEmpty(),
                        onValueChange as Function1<Any?, Unit>,
                        modifier,
                        false,
                        false,
                        null,
                        null,
                        UiHelpers.textFieldPlaceholder,
                        UiHelpers.textFieldLeadingIcon,
                        g1.h_2.d(
                            -487955444,
                            // SelectionContent draws as a @Composable invoke(), handed on as the (Composer, Int) lambda.
                            SelectionContent(
                                expandedState,
                                selectedGenreState,
                                searchState,
                                filterState,
                                profileState,
                                identityState,
                                scopeState,
                                actionState,
                                followState
                            ).let { icon -> { c: Composer, _: Int -> shim.runIn(c) { icon() } } },
                            composer
                        ),
                        null,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        roundedShape,
                        null,
                        composer,
                        918553008,
                        12582912,
                        6159480
                    )
                } else {
                    // Skipping keeps the text field from the previous pass as it was.
                    composer.skipToGroupEnd()
                }

                return Unit
            }

            // Branch 2 draws a row from a fixed list of eight key and label pairs, spaced 8.dp
            // apart.
            2 -> {
                val actionState = onAction as MutableState<Any?>
                val followState = followState as MutableState<Any?>
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The list is rebuilt on every pass that runs, but only the updater built the
                    // first time captures it. Because the literal never changes, the captured list
                    // stays equal to the new one.
                    val categories = listOf(
                        *arrayOf(
                            Pair("all", "Все"),
                            Pair("lakorn", "Лакорны"),
                            Pair("dorama", "Дорамы"),
                            Pair("movie", "Фильмы"),
                            Pair("anime", "Аниме"),
                            Pair("novella", "Новеллы"),
                            Pair("ost", "OST"),
                            Pair("show", "Шоу")
                        )
                    )

                    val arrangement = Arrangement.spacedBy(8f.dp)

                    var content = composer.rememberedValue()
                    if (content === Composer.Empty) {
                        // StateUpdater2 takes the list first, then profileState before
                        // expandedState, which is not the order CardContent3 uses, and a trailing
                        // 1.
                        val updater = StateUpdater2(
                            categories,
                            profileState,
                            expandedState,
                            selectedGenreState,
                            searchState,
                            filterState,
                            identityState,
                            scopeState,
                            actionState,
                            followState,
                            1
                        )
                        composer.updateRememberedValue(updater)
                        content = updater
                    }
                    // The remembered updater is the content lambda; its cast to Function1 is
                    // checked only against the class.
                    q0.a.c(
                        null,
                        null,
                        null,
                        arrangement,
                        null,
                        null,
                        false,
                        null,
                        content as Function1<Any?, Unit>,
                        composer,
                        805330944,
                        495
                    )
                } else {
                    // Skipping keeps the row from the previous pass.
                    composer.skipToGroupEnd()
                }

                return Unit
            }

            // Branch 3 emits a column node by hand that holds a title text and a remembered row of
            // badges, both spaced by the same 7f.
            3 -> {
                val actionState = onAction as MutableState<Any?>
                val followState = followState as MutableState<Any?>
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The same 7f sets the column spacing here and the badge row spacing further
                    // down.
                    val spacing = 7f
                    // The measure policy is computed before the node starts because it is written
                    // into the node at the first setter call.
                    val columnMeasurePolicy = w.u_2.a(Arrangement.spacedBy(spacing.dp), Alignment.Start, composer, 6)

                    // Emits the column layout node by hand: create or reuse it, then set its slots
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    // The local map and key hash are read before startReusableNode, so they belong
                    // to the enclosing group.
                    val localMap = composer.currentCompositionLocalMap
                    // materialize resolves composed parts of the Modifier against this composer
                    // before it is stored on the node.
                    val modifier = composer.materialize(Modifier)
                    val nodeFactory = m2.g_2.b
                    composer.startReusableNode()
                    // On first insertion a new node comes from the factory; on later passes
                    // useNode reuses the node already in the slot table.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // These setters must run after createNode or useNode and before any child is
                    // emitted, since they write to the node just started.
                    v0.f_2.F(m2.g_2.f, columnMeasurePolicy, composer)
                    v0.f_2.F(m2.g_2.e, localMap, composer)
                    v0.f_2.F(m2.g_2.g, compositeKeyHash, composer)
                    v0.f_2.B(composer, m2.g_2.h)
                    v0.f_2.F(m2.g_2.d, modifier, composer)

                    val fontSize = pb.w_2.y(12)
                    val fontWeight = FontWeight.Black
                    // The title color comes from a value read through composer.consume and passed
                    // together with 0.55f.
                    s0.y7_2.b(
                        "Жанры",
                        null,
                        t1.s_2.b((composer.consume(s0.i1_2.a) as s0.h1_2).q, 0.55f),
                        fontSize,
                        null,
                        fontWeight,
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
                        1597446,
                        0,
                        262058
                    )

                    val badgeArrangement = Arrangement.spacedBy(spacing.dp)

                    var content = composer.rememberedValue()
                    if (content === Composer.Empty) {
                        // BadgeFlag takes profileState first and a trailing 2.
                        val badgeFlag = BadgeFlag(
                            profileState,
                            expandedState,
                            selectedGenreState,
                            searchState,
                            filterState,
                            identityState,
                            scopeState,
                            actionState,
                            followState,
                            2
                        )
                        composer.updateRememberedValue(badgeFlag)
                        content = badgeFlag
                    }
                    // This is the same row call shape as branch 2, with the 7f spacing and the
                    // remembered BadgeFlag as content.
                    q0.a.c(
                        null, null, null, badgeArrangement, null, null, false, null,
                        content as Function1<Any?, Unit>, composer, 805330944, 495
                    )

                    // Pairs with composer.startReusableNode() at the start of this branch; the title and the
                    // badge row are emitted between the two calls.
                    composer.endNode()
                } else {
                    // Skipping leaves the whole hand-built column untouched; the node calls above
                    // do not run on that pass.
                    composer.skipToGroupEnd()
                }

                return Unit
            }

            else -> {
                // This branch needs a Function1 onAction, a MutableIntState followState and a FlowRowScope first
                // argument, unlike the LazyItemScope the other cases expect. A mismatch throws
                // ClassCastException.
                val actionCallback = onAction as Function1<Any?, Unit>
                // Instances from the second constructor hold a MutableState here, so the cast
                // throws for them whenever caseIndex falls outside 0 to 3.
                val followIntState = followState as MutableIntState
                p1 as androidx.compose.foundation.layout.FlowRowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The double bang throws NullPointerException when the state holds null. A
                    // non-JSONObject value throws ClassCastException instead.
                    val jsonObject = (profileState.value as JSONObject?)!!
                    // optBoolean returns false when "is_me" is missing, so a profile without that
                    // key shows the buttons.
                    if (!jsonObject.optBoolean("is_me")) {
                        composer.startReplaceGroup(-1180412444)
                        // optInt yields 0 when "id" is missing or not a number.
                        val userId = (profileState.value as JSONObject?)!!.optInt("id")
                        val userName = UiHelpers.optStringOrFallback((profileState.value as JSONObject?)!!, "name", "")
                        // This is null when "blacklist" is missing or not an object.
                        val blacklist = (profileState.value as JSONObject?)!!.optJSONObject("blacklist")
                        // For example, {"blacklist":{"blocked_by_me":true}} gives true, and a
                        // missing blacklist gives false.
                        val blockedByMe = blacklist != null && blacklist.optBoolean("blocked_by_me")

                        val baseModifier = Modifier
                        val buttonHeight = 54f
                        // Each button takes 0.48 of the width and 54.dp of height, so two side by
                        // side use 0.96 of the row.
                        val profileModifier = baseModifier.fillMaxWidth(0.48f).height(buttonHeight.dp)
                        val defaultColor = t1.s_2.c

                        // Each handler below is rebuilt when composer.changed reports a change on any
                        // state it captures, or when the slot still holds Composer.Empty. A state that a
                        // handler captures but that is missing from its check leaves the older
                        // handler, with the older state object, in use.
                        val profileChanged = composer.changed(profileState)
                        var onProfileChange = composer.rememberedValue()
                        if (profileChanged || onProfileChange === Composer.Empty) {
                            // The handler captures only profileState and is keyed on profileState
                            // alone.
                            onProfileChange = ProfileContentLambda2(7, profileState)
                            composer.updateRememberedValue(onProfileChange)
                        }
                        shim.runIn(composer) {
                            // The answer lambda is new on each pass, but it forwards to the
                            // remembered handler it captured on that pass.
                            UiHelpers.showOptionsSheet(
                                userId,
                                userName,
                                blockedByMe,
                                profileModifier,
                                shim.color(defaultColor),
                                { answer: Any? -> (onProfileChange as ProfileContentLambda2)(answer) }
                            )
                        }

                        // The first button is disabled while expandedState holds true.
                        val firstEnabled = !(expandedState.value as Boolean)
                        val firstModifier = baseModifier.fillMaxWidth(0.48f).height(buttonHeight.dp)
                        val horizontalPadding = 10f
                        val firstPadding = PaddingValues(horizontal = horizontalPadding.dp)

                        // Using `or` rather than `||` makes every composer.changed call run on each pass
                        // instead of stopping at the first true result.
                        val firstChanged = composer.changed(expandedState) or composer.changed(selectedGenreState) or
                            // The four keys cover every state that UserActionHandler captures, so
                            // a change to any of them rebuilds the handler.
                            composer.changed(searchState) or composer.changed(profileState)
                        var onFirstClick = composer.rememberedValue()
                        if (firstChanged || onFirstClick === Composer.Empty) {
                            // UserActionHandler kind 0: the subscribe request (`users/{id}/friend`).
                            onFirstClick = UserActionHandler(
                                0,
                                expandedState,
                                selectedGenreState,
                                searchState,
                                profileState
                            )
                            composer.updateRememberedValue(onFirstClick)
                        }
                        // ProfileSection(0, expandedState, searchState) is built anew on every
                        // pass that runs, with no remembered slot.
                        s0.d5_2.b(
                            onFirstClick as Function0<Unit>,
                            firstModifier,
                            firstEnabled,
                            null,
                            null,
                            null,
                            null,
                            firstPadding,
                            g1.h_2.d(
                                -1817195082,
                                ProfileSection(0, expandedState, searchState),
                                composer
                            ),
                            composer,
                            817889328,
                            376
                        )

                        val deleteModifier = baseModifier.fillMaxWidth(0.48f).height(buttonHeight.dp)
                        val deletePadding = PaddingValues(horizontal = horizontalPadding.dp)
                        // The colors are computed on each pass from defaultColor.
                        val deleteColors = s0.x_2.d(0L, defaultColor, composer, 13)

                        // actionCallback is a key too, so passing a different function object on a
                        // later pass rebuilds the delete handler.
                        val deleteChanged = composer.changed(profileState) or composer.changed(actionCallback) or
                            composer.changed(selectedGenreState)
                        var onDeleteClick = composer.rememberedValue()
                        if (deleteChanged || onDeleteClick === Composer.Empty) {
                            // DeleteLambda takes the states and the callback in the order of the
                            // keys above, plus a trailing 2.
                            onDeleteClick = DeleteLambda(profileState, actionCallback, selectedGenreState, 2)
                            composer.updateRememberedValue(onDeleteClick)
                        }
                        s0.d5_2.j(
                            onDeleteClick as Function0<Unit>,
                            deleteModifier,
                            false,
                            null,
                            deleteColors,
                            null,
                            deletePadding,
                            UiHelpers.deleteButtonContent,
                            composer,
                            817889328,
                            364
                        )

                        // The button is disabled while filterState holds true.
                        val userActionEnabled = !(filterState.value as Boolean)
                        val userActionModifier = baseModifier.fillMaxWidth(0.48f).height(buttonHeight.dp)
                        val userActionPadding = PaddingValues(horizontal = horizontalPadding.dp)
                        // When identityState holds true, activeContentColor replaces the default
                        // content color.
                        val userActionColors = s0.x_2.d(
                            0L,
                            if (identityState.value as Boolean) ColorTokens.activeContentColor else defaultColor,
                            composer,
                            13
                        )

                        // The five keys match the five objects that SympathyOrClaimAction
                        // captures, including the int state.
                        val userActionChanged = composer.changed(filterState) or composer.changed(selectedGenreState) or
                            composer.changed(followIntState) or composer.changed(identityState) or composer.changed(profileState)
                        var onUserAction = composer.rememberedValue()
                        if (userActionChanged || onUserAction === Composer.Empty) {
                            // SympathyOrClaimAction kind 0: the sympathy request (`users/{id}/sympathy`).
                            onUserAction = SympathyOrClaimAction(
                                filterState,
                                selectedGenreState,
                                followIntState,
                                identityState,
                                profileState
                            )
                            composer.updateRememberedValue(onUserAction)
                        }
                        s0.d5_2.j(
                            onUserAction as Function0<Unit>,
                            userActionModifier,
                            userActionEnabled,
                            null,
                            userActionColors,
                            null,
                            userActionPadding,
                            g1.h_2.d(
                                2106106845,
                                ProfileSection(1, filterState, identityState),
                                composer
                            ),
                            composer,
                            817889328,
                            360
                        )

                        val clickModifier = baseModifier.fillMaxWidth(0.48f).height(buttonHeight.dp)
                        val clickPadding = PaddingValues(horizontal = horizontalPadding.dp)
                        // The click button's colors combine the container color with a literal
                        // color value, rebuilt on each pass.
                        val clickColors = s0.x_2.a(ColorTokens.containerColor, t1.y_2.d(4282001152L), composer, 12)

                        // Only scopeState is keyed, matching the single state ClickHandler
                        // captures.
                        val scopeChanged = composer.changed(scopeState)
                        var onClick = composer.rememberedValue()
                        if (scopeChanged || onClick === Composer.Empty) {
                            onClick = ClickHandler(6, scopeState)
                            composer.updateRememberedValue(onClick)
                        }
                        s0.d5_2.b(
                            onClick as Function0<Unit>,
                            clickModifier,
                            false,
                            null,
                            clickColors,
                            null,
                            null,
                            clickPadding,
                            UiHelpers.clickButtonContent,
                            composer,
                            817889328,
                            364
                        )

                        // This closes the group opened for the button set when the profile is not
                        // the user's own.
                        composer.endReplaceGroup()
                    } else {
                        // An empty group with its own key keeps the structure balanced. Switching
                        // between the two cases then replaces the group content instead of
                        // mismatching slots.
                        composer.startReplaceGroup(-1174326431)
                        composer.endReplaceGroup()
                    }
                } else {
                    // Skipping keeps both the group taken last time and its buttons unchanged.
                    composer.skipToGroupEnd()
                }

                // This is reached after either path or a skip; the value is always Unit.
                return Unit
            }
        }
    }
}
