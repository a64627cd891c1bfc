/*
 * Renders one of three Compose UI pieces, chosen by kind: kind 0 puts a kind-1 instance inside
 * ColorTokens.Panel, kind 1 draws a profile header from the JSONObject in contentState, and kind 2
 * draws a scrolling sheet for choosing a gift recipient. Each branch takes the Composer and change
 * flags from its second and third arguments and either emits layout nodes directly through
 * Composer calls or skips to the group end. Many state objects are shared by reference with
 * remembered callbacks and nested content functions built here, so what those store is read back
 * on the next pass. The two constructors decide which runtime type each field holds, and each
 * branch casts to the types its constructor stored. The file-level suppression removes visibility
 * errors for declarations this module could not otherwise reference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.graphics.Color

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import app.ui.ComposeScreenLambda
import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.verticalScroll

/**
 * Implements Function3 so an instance can be passed where a three-argument content function is
 * expected. The first argument is never read. The second must be a Composer and the third an Int
 * of change flags, and any other type throws ClassCastException at the cast.
 */
class GiftSheetLambda : Function3<Any?, Any?, Any?, Any?> {
    // 0: list item holding the profile header panel, 1: profile header content, 2: gift recipient sheet
    val kind: Int
    /**
     * Holds a LazyListState for kinds 0 and 1, whose scroll position drives the cover height. For
     * kind 2 it holds the gift JSONObject, read for image, name and price and given to every row's
     * ActionRunner.
     */
    val data: Any
    /**
     * The value type depends on kind. Kind 1 expects a non-null profile JSONObject and reads it
     * again for each field. Kind 2 expects a String for the sender visibility picker and also
     * hands the state to ActionCallback 28 and ActionRunner.
     */
    val contentState: MutableState<Any?>
    /**
     * Kind 2 treats the value as the search text String, written through ActionCallback 29 and
     * also given to UserActionHandler. Kind 1 only forwards it to HomeSectionContent.
     */
    val titleState: MutableState<Any?>
    /**
     * The value type varies by kind. Kind 1 casts it to String and shows it as a message line when
     * non-blank, while kind 2 casts it to Boolean and passes its negation to the button beside the
     * search field.
     */
    val expandedState: MutableState<Any?>
    /**
     * In kind 2 this is the status String. A blank value hides the status area, and a value
     * starting with the fixed sent prefix gets a fixed colour plus a button bound to modelState.
     */
    val extraState: MutableState<Any?>
    /**
     * In kind 2 this is a nullable JSONArray of search results. Null draws nothing, an empty array
     * draws the not-found text, and each element draws one list row.
     */
    val listState: MutableState<Any?>
    /**
     * Never read directly in this class. It is only forwarded to HomeSectionContent, to
     * ActionRunner, and to each row's ComposeScreenLambda.
     */
    val selectedState: MutableState<Any?>
    /**
     * Forwarded only, to HomeSectionContent in kind 1 and to ActionRunner in kind 2.
     */
    val bottomState: MutableState<Any?>
    /**
     * Typed Any because the two constructors store different things here. Kinds 0 and 1 store a
     * Function1 that is forwarded to HomeSectionContent; kind 2 stores a MutableState that is
     * handed to ActionRunner.
     */
    val sourceState: Any
    /**
     * Holds a MutableIntState for kinds 0 and 1, passed on to HomeSectionContent. Holds a
     * MutableState for kind 2, used only by the ToggleStateAction behind the button shown after a
     * sent status.
     */
    val modelState: Any

    /**
     * Builds the recipient sheet. Kind is fixed at 2, so invoke always takes its else branch, and
     * every field gets the type that branch casts to.
     */
    constructor(
        data: JSONObject,
        contentState: MutableState<Any?>,
        titleState: MutableState<Any?>,
        expandedState: MutableState<Any?>,
        extraState: MutableState<Any?>,
        listState: MutableState<Any?>,
        selectedState: MutableState<Any?>,
        bottomState: MutableState<Any?>,
        sourceState: MutableState<Any?>,
        modelState: MutableState<Any?>
    ) {
        kind = 2
        this.data = data
        this.contentState = contentState
        this.titleState = titleState
        this.expandedState = expandedState
        this.extraState = extraState
        this.listState = listState
        this.selectedState = selectedState
        this.bottomState = bottomState
        // Both of these are MutableState in this constructor. That is why kind 2 casts sourceState
        // to MutableState, and why modelState is cast to MutableState only inside the sent-status
        // button.
        this.sourceState = sourceState
        this.modelState = modelState
    }

    /**
     * This constructor serves kinds 0 and 1. Any other kind reaches the sheet branch, where
     * casting data to JSONObject throws ClassCastException because data is a LazyListState. The parameter
     * order differs from the other constructor: sourceState and modelState sit between the other
     * states.
     */
    constructor(
        data: LazyListState,
        contentState: MutableState<Any?>,
        titleState: MutableState<Any?>,
        expandedState: MutableState<Any?>,
        extraState: MutableState<Any?>,
        sourceState: Function1<Any?, Any?>,
        listState: MutableState<Any?>,
        modelState: MutableIntState,
        selectedState: MutableState<Any?>,
        bottomState: MutableState<Any?>,
        kind: Int
    ) {
        this.kind = kind
        this.data = data
        this.contentState = contentState
        this.titleState = titleState
        this.expandedState = expandedState
        this.extraState = extraState
        // These keep their narrower types here. Branches 0 and 1 cast them back to Function1 and
        // MutableIntState before forwarding them unchanged.
        this.sourceState = sourceState
        this.listState = listState
        this.modelState = modelState
        this.selectedState = selectedState
        this.bottomState = bottomState
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any kind other than 0 or 1, including negative values, falls through to the recipient
        // sheet branch.
        when (kind) {
            0 -> {
                val scrollState = data as LazyListState
                val onSourceSelected = sourceState as Function1<Any?, Any?>
                val modelIntState = modelState as MutableIntState
                val composer = p2 as Composer
                val changed = p3 as Int
                // Work runs unless the masked flags equal exactly 16 and the Composer agrees to
                // skip. For example, changed 16 gives 16 and 17 gives 17. Changed 0 gives 0, which
                // differs from 16, so the first argument is true.
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    // Kind 0 emits only the full-width panel. A fresh kind-1 instance with the
                    // same data and state objects is built each time this runs, then passed under
                    // key -932209774 through g1.h_2.d as the panel's content.
                    ColorTokens.Panel(
                        Modifier.fillMaxWidth(1.0F),
                        32,
                        null,
                        g1.h_2.d(
                            -932209774,
                            GiftSheetLambda(
                                scrollState,
                                contentState,
                                titleState,
                                expandedState,
                                extraState,
                                onSourceSelected,
                                listState,
                                modelIntState,
                                selectedState,
                                bottomState,
                                1
                            ),
                            composer
                        ),
                        composer,
                        3126,
                        4
                    )
                } else {
                    // When skipping is allowed, the content emitted for this group on an earlier
                    // pass is kept as it was.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val scrollState = data as LazyListState
                val onSourceSelected = sourceState as Function1<Any?, Any?>
                val modelIntState = modelState as MutableIntState
                val composer = p2 as Composer
                val changed = p3 as Int
                // This is the same skip test as kind 0, split into two named values.
                val flag = (changed and 17) != 16
                val skipFlags = changed and 1
                if (composer.shouldExecute(flag, skipFlags)) {
                    val companion = Modifier
                    // The outer column spans the full width and is painted with a gradient of
                    // three fixed colours, which shows behind anything the cover box does not
                    // fill.
                    val dynamicModifier = companion.fillMaxWidth(1.0F).background(o5.e_2.b(
                            listOf(
                                Color(t1.y_2.d(4279245355L).toULong()),
                                Color(t1.y_2.d(4279385683L).toULong()),
                                Color(t1.y_2.d(4281425151L).toULong())
                            )
                        ))
                    val topArrangement = Arrangement.Top
                    val startAlignment = Alignment.Start
                    // Every layout node in this branch follows one sequence: compute the measure
                    // policy, key hash, composition locals and materialized modifier; call
                    // startReusableNode; create or reuse the node; then pass those four values to
                    // v0.f_2 using the setters from m2.g_2. Each opened node must be closed by a
                    // matching endNode in reverse order, or the node tree falls out of step.
                    val columnMeasurePolicy = w.u_2.a(topArrangement, startAlignment, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val composition = composer.currentCompositionLocalMap
                    val composedModifier = composer.materialize(dynamicModifier)
                    val factory = m2.g_2.b
                    composer.startReusableNode()
                    // inserting is true only when this position is being composed for the first
                    // time. On that pass the node is created from factory; on later passes the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = m2.g_2.f
                    v0.f_2.F(setMeasurePolicy, columnMeasurePolicy, composer)
                    val setLocals = m2.g_2.e
                    v0.f_2.F(setLocals, composition, composer)
                    val setKeyHash = m2.g_2.g
                    v0.f_2.F(setKeyHash, keyHash, composer)
                    val applyKeyHash = m2.g_2.h
                    v0.f_2.B(composer, applyKeyHash)
                    val setModifier = m2.g_2.d
                    v0.f_2.F(setModifier, composedModifier, composer)
                    // Every read of contentState uses !!, so a null profile throws at the first
                    // read. Each read is also a state read, so storing a new profile object makes
                    // this content compose again.
                    val heightProfile = (contentState.value as JSONObject?)!!
                    // The height is 140 when i0 holds for the cover string (read with an empty
                    // fallback), otherwise 200. The cover test further down reads "cover" through
                    // the same helper, so both reads agree.
                    val maxHeight = if (UiHelpers.optStringOrFallback(
                                heightProfile,
                                "cover",
                                ""
                            ).isNullOrBlank()
                    ) 140 else 200
                    // While the first item is visible, the cover height is maxHeight minus a third
                    // of its scroll offset, clamped to 110..maxHeight; otherwise it is 110. With a
                    // cover, maxHeight is 200, so offset 90 gives 170 dp and offset 300 gives 100,
                    // clamped up to 110. The range is always valid because maxHeight is 140 or
                    // 200.
                    val coverModifier = n.b0_2.a(
                        companion.fillMaxWidth(1.0F).height((if (scrollState.firstVisibleItemIndex == 0) {
                                (maxHeight - scrollState.firstVisibleItemScrollOffset / 3).coerceIn(110, maxHeight)
                                    .toFloat()
                            } else {
                                110.0f
                            }).dp),
                        o.d_2.s(MotionUtils.valueIfAnimated(260), 6, null),
                        2
                    )
                    val topStart = Alignment.TopStart
                    // The cover box places its children from the top-start corner and stacks them
                    // in call order. The image or placeholder is drawn first, then the overlay,
                    // then the title on top.
                    val boxMeasurePolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                    val keyHash2 = composer.compositeKeyHashCode.hashCode()
                    val composition2 = composer.currentCompositionLocalMap
                    val composedModifier2 = composer.materialize(coverModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(setMeasurePolicy, boxMeasurePolicy, composer)
                    v0.f_2.F(setLocals, composition2, composer)
                    v0.f_2.F(setKeyHash, keyHash2, composer)
                    v0.f_2.B(composer, applyKeyHash)
                    v0.f_2.F(setModifier, composedModifier2, composer)
                    val coverProfile = (contentState.value as JSONObject?)!!
                    val cover = UiHelpers.optStringOrFallback(coverProfile, "cover", "")
                    // This uses the same cover test as maxHeight, choosing between the image and a
                    // gradient placeholder. Each arm opens a replace group with its own key, so
                    // switching arms replaces the old content instead of reusing its slots.
                    if (!cover.isNullOrBlank()) {
                        composer.startReplaceGroup(1368182707)
                        // ContentScale.Fit keeps the whole cover image inside the box. Any area it
                        // leaves uncovered shows the column gradient behind it.
                        UiHelpers.loadImage(cover, Modifier.fillMaxSize(), ContentScale.Fit, composer, 432, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1368185942)
                        w.o_2.a(
                            Modifier.fillMaxSize().background(o5.e_2.b(
                                    listOf(
                                        Color(t1.y_2.d(4279579981L).toULong()),
                                        Color(t1.y_2.d(4281425151L).toULong()),
                                        Color(t1.s_2.b(ColorTokens.Secondary, 0.72F).toULong())
                                    )
                                )), composer, 6
                        )
                        composer.endReplaceGroup()
                    }
                    val fillMax = Modifier.fillMaxSize()
                    // A second full-size layer, drawn after the cover, holds a two-stop gradient
                    // from transparent to a fixed colour at 0.78 alpha. It sits beneath the title
                    // text.
                    w.o_2.a(
                        fillMax.background(o5.e_2.h(
                                listOf(
                                    Color.Transparent,
                                    Color(t1.s_2.b(t1.y_2.d(4278653215L), 0.78F).toULong())
                                )
                            )), composer, 6
                    )
                    val titleProfile = (contentState.value as JSONObject?)!!
                    // is_me picks between two fixed heading strings. optBoolean reads a missing
                    // key as false, so a profile without it gets the second string.
                    val title = if (titleProfile.optBoolean("is_me")) {
                        "\u041c\u041e\u0401 \u041f\u0420\u041e\u0421\u0422\u0420\u0410\u041d\u0421\u0422\u0412\u041e"
                    } else {
                        "\u041f\u0420\u041e\u0424\u0418\u041b\u042c \u0423\u0427\u0410\u0421\u0422\u041d\u0418\u041a\u0410"
                    }
                    val titleAlignment = Alignment.BottomStart
                    // The title is aligned to the bottom-start of the cover box. padding with a
                    // single value insets it 18 dp on all four edges.
                    val alignedModifier = w.r_2.a.a(companion, titleAlignment)
                    val horizontalPadding = 18.0f
                    val paddedModifier = alignedModifier.padding(horizontalPadding.dp)
                    val baseTextColor = t1.s_2.c
                    s0.y7_2.b(
                        title, paddedModifier, t1.s_2.b(baseTextColor, 0.82F), pb.w_2.y(10), null, b3.k_2.h,
                        null, pb.w_2.x(1.4), null, 0L, 0, false, 0, 0, null, composer, 102261120, 0, 261800
                    )
                    // Closes the cover box. The column opened next holds the avatar row, bio,
                    // section content and message line.
                    composer.endNode()
                    val verticalPadding = 14.0f
                    // The body is padded 18 dp horizontally and 14 dp vertically. Reusing
                    // horizontalPadding lines the body up with the title inset above.
                    val paddedModifier2 = companion.fillMaxWidth(1.0F).padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp)
                    val columnMeasurePolicy2 = w.u_2.a(topArrangement, startAlignment, composer, 48)
                    val keyHash3 = composer.compositeKeyHashCode.hashCode()
                    val composition3 = composer.currentCompositionLocalMap
                    val composedModifier3 = composer.materialize(paddedModifier2)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(setMeasurePolicy, columnMeasurePolicy2, composer)
                    v0.f_2.F(setLocals, composition3, composer)
                    v0.f_2.F(setKeyHash, keyHash3, composer)
                    v0.f_2.B(composer, applyKeyHash)
                    v0.f_2.F(setModifier, composedModifier3, composer)
                    val rowAlignment = Alignment.CenterVertically
                    // The avatar row centres its children vertically and reuses verticalPadding as
                    // a 14 dp gap between them.
                    val rowMeasurePolicy = w.u1_2.a(Arrangement.spacedBy(verticalPadding.dp), rowAlignment, composer, 54)
                    val keyHash4 = composer.compositeKeyHashCode.hashCode()
                    val composition4 = composer.currentCompositionLocalMap
                    val composedModifier4 = composer.materialize(companion)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(setMeasurePolicy, rowMeasurePolicy, composer)
                    v0.f_2.F(setLocals, composition4, composer)
                    v0.f_2.F(setKeyHash, keyHash4, composer)
                    v0.f_2.B(composer, applyKeyHash)
                    v0.f_2.F(setModifier, composedModifier4, composer)
                    // The avatar is 82 dp and shifted 28 dp upward, which is more than the 14 dp
                    // top padding, so it reaches into the cover area above. offset changes only
                    // where it is placed, not the space the row measures for it.
                    val paddedModifier3 = companion.size(82.0f.dp).offset(0.0f.dp, (-28.0f).dp)
                    val avatarShape = CircleShape
                    val clippedModifier = paddedModifier3.clip(avatarShape)
                    // The background is applied after the clip and before the padding. The
                    // gradient therefore fills the circle, and the 3 dp padding leaves a gradient
                    // ring around the image.
                    val paddedModifier5 = clippedModifier.background(o5.e_2.b(
                                listOf(
                                    Color(ColorTokens.Primary.toULong()),
                                    Color(ColorTokens.Secondary.toULong())
                                )
                            )).padding(3.0f.dp)
                    val boxMeasurePolicy2 = maybeCachedBoxMeasurePolicy(topStart, false)
                    val keyHash5 = composer.compositeKeyHashCode.hashCode()
                    val composition5 = composer.currentCompositionLocalMap
                    val composedModifier5 = composer.materialize(paddedModifier5)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(setMeasurePolicy, boxMeasurePolicy2, composer)
                    v0.f_2.F(setLocals, composition5, composer)
                    v0.f_2.F(setKeyHash, keyHash5, composer)
                    v0.f_2.B(composer, applyKeyHash)
                    v0.f_2.F(setModifier, composedModifier5, composer)
                    val avatarProfile = (contentState.value as JSONObject?)!!
                    val avatar: String = avatarProfile.optString("avatar")
                    // fillMax is reused from the overlay layer. The image fills the padded box and
                    // is clipped to the same circle shape.
                    UiHelpers.loadImage(avatar, fillMax.clip(avatarShape), null, composer, 0, 4)
                    composer.endNode()
                    val weightModifier = w.e1_2(1.0F, true)
                    val columnMeasurePolicy3 = w.u_2.a(topArrangement, startAlignment, composer, 0)
                    val keyHash6 = composer.compositeKeyHashCode.hashCode()
                    val composition6 = composer.currentCompositionLocalMap
                    val composedModifier6 = composer.materialize(weightModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(setMeasurePolicy, columnMeasurePolicy3, composer)
                    v0.f_2.F(setLocals, composition6, composer)
                    v0.f_2.F(setKeyHash, keyHash6, composer)
                    v0.f_2.B(composer, applyKeyHash)
                    v0.f_2.F(setModifier, composedModifier6, composer)
                    val nameProfile = (contentState.value as JSONObject?)!!
                    val name: String = nameProfile.optString("name")
                    val styleProfile = (contentState.value as JSONObject?)!!
                    // optJSONObject returns null when nickname_style is missing, and that null
                    // goes to NicknameText as is. The name is drawn at size 24 in the base text
                    // colour.
                    UiHelpers.NicknameText(
                        name,
                        styleProfile.optJSONObject("nickname_style"),
                        companion,
                        pb.w_2.y(24),
                        null,
                        baseTextColor,
                        0,
                        composer,
                        200064,
                        80
                    )
                    val premiumProfile = (contentState.value as JSONObject?)!!
                    // optBoolean reads a missing premium key as false. Each arm opens its own
                    // keyed group, and the single endReplaceGroup after the if closes whichever
                    // one was opened.
                    if (premiumProfile.optBoolean("premium")) {
                        composer.startReplaceGroup(696016505)
                        s0.f7_2.a(
                            null,
                            avatarShape,
                            shim.packed(ColorTokens.Highlight),
                            0L,
                            0.0f,
                            0.0f,
                            null,
                            UiHelpers.KeyFolder,
                            composer,
                            12583296,
                            121
                        )
                    } else {
                        composer.startReplaceGroup(101841430)
                    }
                    composer.endReplaceGroup()
                    val idProfile = (contentState.value as JSONObject?)!!
                    // optInt gives 0 when id is missing or not numeric, and optJSONArray gives
                    // null when badges is missing. Both values reach showDonorBadge unchanged.
                    val id = idProfile.optInt("id")
                    val badgeProfile = (contentState.value as JSONObject?)!!
                    PlanHelper.showDonorBadge(id, badgeProfile.optJSONArray("badges"), composer, 0)
                    // These two calls close the name column and then the avatar row, in reverse
                    // order of opening.
                    composer.endNode()
                    composer.endNode()
                    // The Boolean holder is created, starting at false, only when M returns the
                    // Composer.Empty marker, and is then handed to j0. Otherwise whatever M returns is
                    // used as the holder.
                    var rememberedValue = composer.rememberedValue()
                    // Remembered slots are matched by call order. This read and every later
                    // remember in this branch must keep their relative positions, which is why
                    // each conditional remember sits inside its own replace group.
                    val empty = Composer.Empty
                    if (rememberedValue == empty) {
                        rememberedValue = mutableStateOf(false)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val bioExpanded = rememberedValue as MutableState<Any?>
                    val bioProfile = (contentState.value as JSONObject?)!!
                    val bio = UiHelpers.optStringOrFallback(bioProfile, "bio", "")
                    if (!bio.isNullOrBlank()) {
                        composer.startReplaceGroup(-1738395203)
                        val bioColor = t1.s_2.b(baseTextColor, 0.8F)
                        // A collapsed bio is limited to 3 lines. When expanded, the limit becomes
                        // Int.MAX_VALUE, so no line limit applies.
                        val maxLines = if (bioExpanded.value as Boolean) Int.MAX_VALUE else 3
                        var rememberedValue2 = composer.rememberedValue()
                        if (rememberedValue2 == empty) {
                            // The callback wraps bioExpanded and is stored in the slot on first
                            // use. The text modifier then receives the same instance on every
                            // pass.
                            rememberedValue2 = StateSetter(18, bioExpanded)
                            composer.updateRememberedValue(rememberedValue2)
                        }
                        s0.y7_2.b(
                            bio,
                            n.b0_2.a(
                                q.n_2.k(companion, false, null, rememberedValue2 as Function0<Any?>, 15),
                                o.d_2.s(MotionUtils.valueIfAnimated(260), 6, null),
                                2
                            ),
                            bioColor, 0L, null, null, null, 0L, null, 0L, 2, false, maxLines, 0, null,
                            composer, 384, 384, 241656
                        )
                        // The extra control appears only for bios longer than 140 characters: 141
                        // shows it, exactly 140 does not. Its callback StateSetter 19 and its
                        // content ProfileItemContent 3 share the same bioExpanded state as the
                        // text.
                        if (bio.length > 140) {
                            composer.startReplaceGroup(1745045678)
                            var rememberedValue3 = composer.rememberedValue()
                            if (rememberedValue3 == empty) {
                                rememberedValue3 = StateSetter(19, bioExpanded)
                                composer.updateRememberedValue(rememberedValue3)
                            }
                            s0.d5_2.l(
                                rememberedValue3 as Function0<Any?>,
                                null,
                                false,
                                null,
                                null,
                                null,
                                g1.h_2.d(-277258093, ProfileItemContent(3, bioExpanded), composer),
                                composer,
                                805306374,
                                510
                            )
                        } else {
                            composer.startReplaceGroup(-1738058884)
                        }
                        // Closes the length group. The next call closes the bio group, so both
                        // levels stay balanced even when the bio is blank.
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1738057892)
                    }
                    composer.endReplaceGroup()
                    val paddedModifier6 = companion.fillMaxWidth(1.0F).padding(top = 10.0f.dp)
                    val spacing = 8.0f
                    val horizontalArrangement = Arrangement.spacedBy(spacing.dp)
                    val verticalArrangement = Arrangement.spacedBy(spacing.dp)
                    // The section content gets 8 dp gaps on both axes and 10 dp top padding.
                    // HomeSectionContent receives every shared state and the callback, so it works
                    // on the same state objects this class reads.
                    w.c_2.c(
                        paddedModifier6,
                        horizontalArrangement,
                        verticalArrangement,
                        null,
                        2,
                        0,
                        g1.h_2.d(
                            -1547704159,
                            HomeSectionContent(
                                contentState,
                                titleState,
                                expandedState,
                                extraState,
                                onSourceSelected,
                                listState,
                                modelIntState,
                                selectedState,
                                bottomState
                            ),
                            composer
                        ),
                        composer,
                        1597878,
                        40
                    )
                    // In this kind, expandedState must hold a String, and a blank value hides the
                    // line. The text sits 8 dp below the section row, reusing spacing, at size 12
                    // with 0.84 alpha.
                    if (!(expandedState.value as String).isBlank()) {
                        composer.startReplaceGroup(-1731412050)
                        val str = expandedState.value as String
                        val messageColor = t1.s_2.b(baseTextColor, 0.84F)
                        val fontSize = pb.w_2.y(12)
                        s0.y7_2.b(
                            str, companion.padding(top = spacing.dp), messageColor, fontSize,
                            null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120
                        )
                    } else {
                        composer.startReplaceGroup(-1731306340)
                    }
                    composer.endReplaceGroup()
                    // Closes the body column and then the outer gradient column opened at the
                    // start of this branch.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Kind 2 requires the JSONObject constructor. data is the gift and sourceState a
                // MutableState, and both are passed to each row's ActionRunner.
                val gift = data as JSONObject
                val source = sourceState as MutableState<Any?>
                val composer = p2 as Composer
                val changed = p3 as Int
                val flag = (changed and 17) != 16
                val skipFlags = changed and 1
                if (composer.shouldExecute(flag, skipFlags)) {
                    val companion = Modifier
                    // The sheet fills the full width and 86% of the available height. It scrolls
                    // vertically using a state obtained from q.n_2.r, so content taller than that
                    // can still be reached.
                    val sheetModifier = companion.fillMaxWidth(1.0F).fillMaxHeight(0.86f).verticalScroll(q.n_2.r(composer), true)
                    val sheetPadding = 18.0f
                    val paddedSheetModifier = w.c_2.v(sheetModifier.padding(sheetPadding.dp))
                    val startAlignment = Alignment.Start
                    // Children of the sheet column are spaced 12 dp apart.
                    val columnMeasurePolicy = w.u_2.a(Arrangement.spacedBy(12.0f.dp), startAlignment, composer, 6)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val composition = composer.currentCompositionLocalMap
                    val composedModifier = composer.materialize(paddedSheetModifier)
                    val factory = m2.g_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = m2.g_2.f
                    v0.f_2.F(setMeasurePolicy, columnMeasurePolicy, composer)
                    val setLocals = m2.g_2.e
                    v0.f_2.F(setLocals, composition, composer)
                    val setKeyHash = m2.g_2.g
                    v0.f_2.F(setKeyHash, keyHash, composer)
                    val applyKeyHash = m2.g_2.h
                    v0.f_2.B(composer, applyKeyHash)
                    val setModifier = m2.g_2.d
                    v0.f_2.F(setModifier, composedModifier, composer)
                    // The fixed heading uses size 25 and Black weight. headingWeight is reused
                    // below for the gift name.
                    val titleSize = pb.w_2.y(25)
                    val headingWeight = FontWeight.Black
                    s0.y7_2.b(
                        "Кому подарить?", null, 0L, titleSize, null, headingWeight, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 1597446, 0, 262062
                    )
                    val rowAlignment = Alignment.CenterVertically
                    val rowMeasurePolicy = w.u1_2.a(Arrangement.spacedBy(10.0f.dp), rowAlignment, composer, 54)
                    val keyHash2 = composer.compositeKeyHashCode.hashCode()
                    val composition2 = composer.currentCompositionLocalMap
                    val composedModifier2 = composer.materialize(companion)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(setMeasurePolicy, rowMeasurePolicy, composer)
                    v0.f_2.F(setLocals, composition2, composer)
                    v0.f_2.F(setKeyHash, keyHash2, composer)
                    v0.f_2.B(composer, applyKeyHash)
                    v0.f_2.F(setModifier, composedModifier2, composer)
                    // firstNonBlankUrl is given the gift and five candidate keys in this order.
                    // The image is 64 dp, cropped, and rounded using the 18 dp sheet padding as
                    // its corner radius.
                    UiHelpers.loadImage(
                        UiHelpers.firstNonBlankUrl(
                            gift,
                            "image",
                            "image_url",
                            "gift_image",
                            "thumbnail",
                            "thumb"
                        ),
                        companion.size(64.0f.dp).clip(RoundedCornerShape(sheetPadding.dp)),
                        ContentScale.Crop,
                        composer,
                        384,
                        0
                    )
                    val columnMeasurePolicy2 = w.u_2.a(Arrangement.Top, startAlignment, composer, 0)
                    val keyHash3 = composer.compositeKeyHashCode.hashCode()
                    val composition3 = composer.currentCompositionLocalMap
                    val composedModifier3 = composer.materialize(companion)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(setMeasurePolicy, columnMeasurePolicy2, composer)
                    v0.f_2.F(setLocals, composition3, composer)
                    v0.f_2.F(setKeyHash, keyHash3, composer)
                    v0.f_2.B(composer, applyKeyHash)
                    v0.f_2.F(setModifier, composedModifier3, composer)
                    // The fallback name is used when the gift has no name key.
                    val giftName: String = gift.optString(
                        "name",
                        "\u041f\u043e\u0434\u0430\u0440\u043e\u043a"
                    )
                    s0.y7_2.b(
                        giftName, null, 0L, 0L, null, headingWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 1572864, 0, 262078
                    )
                    // The price is read as a double and truncated toward zero, so 149.9 shows as
                    // 149. A missing price gives NaN, which toInt turns into 0.
                    s0.y7_2.b(
                        "${gift.optDouble("price").toInt()} лакорников", null, ColorTokens.Accent, 0L, null,
                        b3.k_2.f, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074
                    )
                    composer.endNode()
                    // These close the name and price column and then the image row.
                    composer.endNode()
                    // In this kind, contentState must hold a String. ActionCallback 28 is created
                    // once around that state and handed to the picker as its Function1.
                    val str = contentState.value as String
                    var rememberedValue = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (rememberedValue == empty) {
                        rememberedValue = ActionCallback(28, contentState)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    CatalogScreen.showSenderVisibilityPicker(str, rememberedValue as Function1<Any?, Any?>, composer, 48)
                    val rowMeasurePolicy2 = w.u1_2.a(Arrangement.spacedBy(8.0f.dp), rowAlignment, composer, 54)
                    val keyHash4 = composer.compositeKeyHashCode.hashCode()
                    val composition4 = composer.currentCompositionLocalMap
                    val composedModifier4 = composer.materialize(companion)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(setMeasurePolicy, rowMeasurePolicy2, composer)
                    v0.f_2.F(setLocals, composition4, composer)
                    v0.f_2.F(setKeyHash, keyHash4, composer)
                    v0.f_2.B(composer, applyKeyHash)
                    v0.f_2.F(setModifier, composedModifier4, composer)
                    // The search text comes from titleState. ActionCallback 29 is built once
                    // around titleState and passed to s0.m4_2.a as onValueChange.
                    val str2 = titleState.value as String
                    var rememberedValue2 = composer.rememberedValue()
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = ActionCallback(29, titleState)
                        composer.updateRememberedValue(rememberedValue2)
                    }
                    val onValueChange = rememberedValue2 as Function1<Any?, Any?>
                    s0.m4_2.a(
                        str2,
                        onValueChange,
                        w.e1_2(1.0F, true),
                        false,
                        false,
                        null,
                        null,
                        UiHelpers.SearchFieldPlaceholder,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        RoundedCornerShape(sheetPadding.dp),
                        null,
                        composer,
                        12582960,
                        12582912,
                        6160248
                    )
                    // UserActionHandler is remembered once and holds the state objects themselves
                    // rather than values captured now. Later changes to search text, results or
                    // status are therefore visible through those objects.
                    var rememberedValue3 = composer.rememberedValue()
                    if (rememberedValue3 == empty) {
                        rememberedValue3 = UserActionHandler(1, titleState, expandedState, extraState, listState)
                        composer.updateRememberedValue(rememberedValue3)
                    }
                    // expandedState must hold a Boolean here, and its negation is the third
                    // argument. ItemsLambda 18 also receives expandedState, so both react when it
                    // flips.
                    s0.d5_2.e(
                        rememberedValue3 as Function0<Any?>,
                        null,
                        !(expandedState.value as Boolean),
                        null,
                        null,
                        g1.h_2.d(-1235992058, ItemsLambda(18, expandedState), composer),
                        composer,
                        1572870,
                        58
                    )
                    composer.endNode()
                    // A null result list draws nothing. Only an empty array draws the not-found
                    // text, coloured with the consumed scheme's q value at 0.6 alpha.
                    val results = listState.value as JSONArray?
                    if (results != null && results.length() == 0) {
                        composer.startReplaceGroup(768688074)
                        s0.y7_2.b(
                            "Пользователь не найден",
                            null,
                            t1.s_2.b((composer.consume(s0.i1_2.a) as s0.h1_2).q, 0.6F),
                            0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262138
                        )
                    } else {
                        composer.startReplaceGroup(-1940391795)
                    }
                    composer.endReplaceGroup()
                    // All rows share one replace group. Their remembered slots are therefore
                    // matched by position in the loop, not by item identity.
                    composer.startReplaceGroup(768693088)
                    val allResults = listState.value as JSONArray?
                    val length = if (allResults != null) allResults.length() else 0
                    for (i in 0 until length) {
                        val currentResults = (listState.value as JSONArray?)!!
                        // Entries that are not JSON objects become an empty JSONObject. The row
                        // still renders and still gets its own ActionRunner.
                        val item = currentResults.optJSONObject(i) ?: JSONObject()
                        // Kotlin's or does not short-circuit, so both changedInstance calls always
                        // run and each keeps its slot position. The ActionRunner is rebuilt
                        // whenever the gift or this row's item is a different instance than on the
                        // last pass.
                        val changed2 = composer.changedInstance(gift) or composer.changedInstance(item)
                        var rememberedValue4 = composer.rememberedValue()
                        if (changed2 || rememberedValue4 == empty) {
                            rememberedValue4 = ActionRunner(
                                gift,
                                item,
                                selectedState,
                                extraState,
                                contentState,
                                listState,
                                bottomState,
                                source
                            )
                            composer.updateRememberedValue(rememberedValue4)
                        }
                        // Each row uses the remembered ActionRunner as its click function. Its
                        // content is ComposeScreenLambda 4, given the item and selectedState.
                        ColorTokens.ListItem(
                            rememberedValue4 as Function0<Any?>,
                            companion.fillMaxWidth(1.0F),
                            20,
                            false,
                            g1.h_2.d(1876913066, ComposeScreenLambda(4, item, selectedState), composer),
                            composer,
                            25008,
                            8
                        )
                    }
                    composer.endReplaceGroup()
                    // extraState must be a String here. A blank value skips the whole status area
                    // inside an empty group.
                    if (!(extraState.value as String).isBlank()) {
                        composer.startReplaceGroup(-1938495122)
                        val str3 = extraState.value as String
                        // startsWith with ignoreCase false is case-sensitive, so only the exact
                        // prefix gets the fixed colour; any other message uses the scheme's w
                        // colour. Each arm opens and closes its own group because only one of them
                        // consumes a composition local.
                        val statusColor = if ((extraState.value as String).startsWith("Подарок отправлен", false)) {
                            composer.startReplaceGroup(768754790)
                            composer.endReplaceGroup()
                            t1.y_2.d(4280459371L)
                        } else {
                            composer.startReplaceGroup(768756346)
                            val schemeColor = (composer.consume(s0.i1_2.a) as s0.h1_2).w
                            composer.endReplaceGroup()
                            schemeColor
                        }
                        s0.y7_2.b(
                            str3, null, statusColor, 0L, null, b3.k_2.f, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 1572864, 0, 262074
                        )
                        // The same prefix test adds a full-width button. Its click is
                        // ToggleStateAction 11 and its content is UiHelpers.SentButtonContent.
                        if ((extraState.value as String).startsWith("Подарок отправлен", false)) {
                            composer.startReplaceGroup(768759872)
                            var rememberedValue5 = composer.rememberedValue()
                            if (rememberedValue5 == empty) {
                                // ToggleStateAction 11 targets modelState, which in this kind was
                                // passed as a MutableState<Any?>. It is created only when M returns the
                                // marker.
                                rememberedValue5 = ToggleStateAction(11, modelState as MutableState<*>)
                                composer.updateRememberedValue(rememberedValue5)
                            }
                            s0.d5_2.b(
                                rememberedValue5 as Function0<Any?>,
                                companion.fillMaxWidth(1.0F),
                                false,
                                null,
                                null,
                                null,
                                null,
                                null,
                                UiHelpers.SentButtonContent,
                                composer,
                                805306422,
                                508
                            )
                        } else {
                            composer.startReplaceGroup(-1938175667)
                        }
                        // The first call closes the button group and the second closes the status
                        // group opened at the top of this if.
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1938157811)
                        composer.endReplaceGroup()
                    }
                    // Closes the sheet column, the last node still open in this branch.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every kind returns the same Unit.
        return Unit
    }
}
