/*
 * Packs ten bodies into one Function3 and picks one by a_2: a pointer-input modifier, a
 * typeface-span setter, and several composable layouts that include a menu, a header card, a user
 * row, a progress column and a context menu. A caller builds d2_2 with a case number and two
 * captured values in b and c, then invokes it with that case's arguments. Composable cases read
 * the Composer from second, and all of them except 0 and 8 also read a changed mask from third.
 * Every composable case reads and writes the composer's slot table in a fixed order, so its
 * remembered values, groups and nodes must keep that order to line up on recomposition. The
 * file-level suppression lets the code reach Compose internals such as
 * maybeCachedBoxMeasurePolicy, BoxScopeInstance and createCompositionCoroutineScope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package e0

import android.graphics.Typeface
import android.text.Spannable
import androidx.activity.compose.ManagedActivityResultLauncher
import android.text.style.TypefaceSpan
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import org.json.JSONObject
import s0.d5_2
import s0.f7_2
import s0.y7_2
import s0.z4_2
import app.ui2.ColorTokens
import app.ui2.Components
import app.ui2.MediaTitle
import app.ui2.MimeTypePickAction
import app.ui2.StateSetter
import app.ui2.SudokuBoard
import app.ui2.ToggleStateAction
import app.ui2.ZoomStep
import app.ui2.primaryBadgeContent
import app.ui2.secondaryBadgeContent
import shim.packed
import shim.runIn
import app.ui2.ItemsLambda
import ui.UiComponents
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.SpanStyle
import androidx.compose.foundation.background
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.derivedStateOf
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuItem
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.text.selection.OffsetDisplacementThreshold
import androidx.compose.foundation.text.selection.UnspecifiedSafeOffsetVectorConverter
import androidx.compose.runtime.createCompositionCoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Each instance is one of several lambda bodies, chosen by a_2; b and c hold that case's captured
 * values. Cases 0 and 8 return a modifier; every other case returns Unit. Which of first,
 * second and third are used, and as what type, depends on the case, so a wrong cast fails at run
 * time.
 */
class d2_2(@JvmField val a_2: Int, @JvmField val b: Any?, @JvmField val c: Any?) :
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * Only case 1 reads first. Cases 0 and 8 read only second, as the Composer. All other cases
     * read second as the Composer and third as the Int changed mask, and they do not use first.
     */
    override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?
    ): Any? {
        // Any a_2 outside 0 to 8, including negative values, goes to the else body, which casts b
        // to a builder function and c to ContextMenuColors. A b and c pair built for some other
        // case then throws ClassCastException at the first cast.
        when (this.a_2) {
            0 -> {
                // Pointer modifier that tracks press interactions on the given interaction source.
                val callback: Function1<Any?, Any?> =
                    this.b as Function1<Any?, Any?>
                val interactionSource: MutableInteractionSource = this.c as MutableInteractionSource
                val composer: Composer = second as Composer
                // The replace group has a fixed key, so each composition reads its four remembered
                // slots in the same positions. Adding, removing or reordering a rememberedValue
                // call between here and endReplaceGroup moves every later slot and mismatches
                // stored values on recomposition.
                composer.startReplaceGroup(-102778667)
                // The first composition finds Composer.Empty and creates the scope. Later passes
                // get back the stored scope, so the handler keeps the same scope across
                // recompositions.
                var scopeSlot: Any? = composer.rememberedValue()
                val empty: Any = Composer.Empty
                if (scopeSlot === empty) {
                    scopeSlot = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(scopeSlot)
                }
                val coroutineScope: CoroutineScope = scopeSlot as CoroutineScope
                var pressSlot: Any? = composer.rememberedValue()
                if (pressSlot === empty) {
                    // The press state starts as null and is remembered with no key. It therefore
                    // survives a change of interactionSource, and the effect and the handler built
                    // below both share it.
                    pressSlot = mutableStateOf(null)
                    composer.updateRememberedValue(pressSlot)
                }
                val pressInteraction: MutableState<Any?> = pressSlot as MutableState<Any?>
                // The handler below is keyed on callbackState and not on callback, so it depends
                // on what v0.f_2.D returns for each new callback.
                val callbackState: State<Any?> = v0.f_2.D(callback, composer)
                // When interactionSource differs from the one recorded in the last composition,
                // the effect object is rebuilt, so it always holds the current source together
                // with the same pressInteraction state.
                val sourceChanged: Boolean = composer.changed(interactionSource)
                var effectSlot: Any? = composer.rememberedValue()
                if (sourceChanged || effectSlot === empty) {
                    effectSlot = a0.e_2(6, pressInteraction, interactionSource)
                    composer.updateRememberedValue(effectSlot)
                }
                v0.f_2.c(interactionSource, effectSlot as Function1<Any?, Any?>, composer)
                // The non-short-circuit or makes all three changed checks run on every pass. Each
                // check reads and updates its own slot, so stopping early with || would skip slots
                // and throw off the next composition.
                val inputsChanged: Boolean =
                    composer.changedInstance(coroutineScope) or composer.changed(interactionSource) or composer.changed(callbackState)
                var handlerSlot: Any? = composer.rememberedValue()
                if (inputsChanged || handlerSlot === empty) {
                    handlerSlot = f2_2(
                        coroutineScope,
                        pressInteraction,
                        interactionSource,
                        callbackState
                    )
                    composer.updateRememberedValue(handlerSlot)
                }
                val handler: PointerInputEventHandler = handlerSlot as PointerInputEventHandler
                // pointerInput is keyed on interactionSource and gets the remembered handler,
                // which is rebuilt only when the scope, source or callbackState changes.
                val modifier: Modifier = Modifier.pointerInput(
                    interactionSource,
                    handler
                )
                // Pairs with startReplaceGroup(-102778667) above; any early return between them
                // would leave that group open.
                composer.endReplaceGroup()
                // The modifier is returned only after endReplaceGroup, so the group is closed
                // before control leaves the case.
                return modifier
            }
            1 -> {
                // Resolves the span style's typeface and applies it to the given range.
                val spannable: Spannable =
                    this.b as Spannable
                // Only resolver.b is read. It must be an f3.d_2 whose e field holds a
                // FontFamily.Resolver, and whose j field holds the tracker chain extended below.
                val resolver: f3.c_2 = this.c as f3.c_2
                val spanStyle: SpanStyle = first as SpanStyle
                val start: Int = second as Int
                val end: Int = third as Int
                // A null fontFamily goes to resolve unchanged, so the resolver picks the family.
                val fontFamily: FontFamily? = spanStyle.fontFamily
                val weight: FontWeight? = spanStyle.fontWeight
                // A span that leaves weight, style or synthesis unset still resolves: weight falls
                // back to FontWeight.Normal, style to 0 and synthesis to 65535.
                val fontWeight: FontWeight = if (weight == null) FontWeight.Normal else weight
                val style: FontStyle? = spanStyle.fontStyle
                val fontStyle: Int = if (style != null) style.value else 0
                val synthesis: FontSynthesis? = spanStyle.fontSynthesis
                val fontSynthesis: Int = if (synthesis != null) synthesis.value else 65535
                val paragraphIntrinsics: f3.d_2 = resolver.b as f3.d_2
                // Worked case: a span that sets only FontWeight.Bold calls resolve with its null
                // family, Bold, FontStyle(0) and FontSynthesis.valueOf(65535). A span with no
                // fields set differs only in getting FontWeight.Normal.
                val result = (paragraphIntrinsics.e as FontFamily.Resolver).resolve(
                    fontFamily,
                    fontWeight,
                    FontStyle(fontStyle),
                    FontSynthesis.valueOf(fontSynthesis)
                )
                val typeface: Typeface
                // An immutable result already holds its typeface in value; any other result goes
                // through a tracker, and the typeface is read from the tracker's b.
                if (result !is TypefaceResult.Immutable) {
                    val tracker: a0.h2_2 = a0.h2_2(
                        result,
                        paragraphIntrinsics.j
                    )
                    // Each new tracker takes the previous paragraphIntrinsics.j and then replaces
                    // it, so j holds a chain of every resolved result that was not immutable.
                    paragraphIntrinsics.j = tracker
                    // The cast needs the tracker's b to be a Typeface. If it holds anything else,
                    // the cast throws ClassCastException before any span is set.
                    typeface = tracker.b as Typeface
                } else {
                    typeface = result.value as Typeface
                }
                // start and end come from the caller with no check here, so the Spannable's own
                // bounds checks apply. The typeface span covers exactly that range and uses the
                // flags value 33.
                spannable.setSpan(
                    TypefaceSpan(typeface),
                    start,
                    end,
                    33
                )
                return Unit
            }
            2 -> {
                // Three dropdown menu items.
                val owner: ManagedActivityResultLauncher<Any?, Any?> =
                    this.b as ManagedActivityResultLauncher<Any?, Any?>
                val menuState: MutableState<Any?> = this.c as MutableState<Any?>
                val composer: Composer = second as Composer
                // Worked mask values: for changed = 16, changed and 0x11 is 16, so the first
                // argument to shouldExecute is false. For changed = 17 it is 17, and for changed =
                // 0 it is 0, so in both cases the first argument is true.
                val changed: Int = third as Int
                // The whole body runs only when shouldExecute accepts the changed mask. Otherwise
                // skipToGroupEnd() is called, so every slot read in this case stays inside the
                // first branch.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val firstText: ComposableLambda = UiComponents.firstItemText
                    // changedInstance(owner) is checked again before each of the three items, so
                    // all three actions are rebuilt when the launcher instance changes. menuState
                    // is not a key, so a new menuState object with the same launcher keeps the
                    // actions built with the old one.
                    val firstChanged: Boolean = composer.changedInstance(owner)
                    var firstAction: Any? = composer.rememberedValue()
                    val empty: Any = Composer.Empty
                    if (firstChanged || firstAction === empty) {
                        // The three actions differ only in this last argument: 0, 1 or 2.
                        firstAction = MimeTypePickAction(
                            owner,
                            menuState,
                            0
                        )
                        composer.updateRememberedValue(firstAction)
                    }
                    // The three items are emitted with the same argument layout, and only the
                    // text, the action and the icon change. A further item needs its own
                    // remembered action slot in the same position on every pass.
                    s0.n_2.b(
                        firstText,
                        firstAction as Function0<Any?>,
                        null,
                        UiComponents.firstItemIcon,
                        false,
                        null,
                        null,
                        composer,
                        3078,
                        500
                    )
                    val secondText: ComposableLambda = UiComponents.secondItemText
                    val secondChanged: Boolean = composer.changedInstance(owner)
                    var secondAction: Any? = composer.rememberedValue()
                    if (secondChanged || secondAction === empty) {
                        secondAction = MimeTypePickAction(
                            owner,
                            menuState,
                            1
                        )
                        composer.updateRememberedValue(secondAction)
                    }
                    s0.n_2.b(
                        secondText,
                        secondAction as Function0<Any?>,
                        null,
                        UiComponents.secondItemIcon,
                        false,
                        null,
                        null,
                        composer,
                        3078,
                        500
                    )
                    val thirdText: ComposableLambda = UiComponents.thirdItemText
                    val thirdChanged: Boolean = composer.changedInstance(owner)
                    var thirdAction: Any? = composer.rememberedValue()
                    if (thirdChanged || thirdAction === empty) {
                        thirdAction = MimeTypePickAction(
                            owner,
                            menuState,
                            2
                        )
                        composer.updateRememberedValue(thirdAction)
                    }
                    s0.n_2.b(
                        thirdText,
                        thirdAction as Function0<Any?>,
                        null,
                        UiComponents.thirdItemIcon,
                        false,
                        null,
                        null,
                        composer,
                        3078,
                        500
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // Header card: background image, gradient overlay, optional badges and title.
                val header: MediaTitle = this.b as MediaTitle
                // contentState is only read in this case. Its value must be a JSONObject or null,
                // or the casts below throw.
                val contentState: State<Any?> = this.c as MutableState<Any?>
                val composer: Composer = second as Composer
                val changed: Int = third as Int
                val shouldCompose: Boolean = (changed and 0x11) != 16
                val skipBit: Int = changed and 1
                val applier: Applier<*> = composer.applier
                if (composer.shouldExecute(shouldCompose, skipBit)) {
                    val modifierCompanion: Modifier.Companion = Modifier
                    // The box fills the available width and keeps its height between 360 and 560
                    // dp. The image and gradient inside use fillMaxSize, so they cover that box.
                    val boxModifier: Modifier = modifierCompanion.fillMaxWidth(1.0f).heightIn(360f.dp, 560f.dp)
                    val boxPolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(
                        Alignment.TopStart,
                        false
                    )
                    // The Long composite key is folded to an Int with java.lang.Long.hashCode. The
                    // column and the row below derive their key hashes the same way.
                    val keyHash: Int = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    // materialize resolves composed modifiers against this composer before the
                    // node stores them.
                    val materialized: Modifier = composer.materialize(boxModifier)
                    val nodeFactory: () -> ComposeUiNode = ComposeUiNode.Constructor
                    // This case opens three nodes (box, column, row). The row is paired with
                    // endNode() after the badges, and the column and box with the two endNode()
                    // calls at the end.
                    composer.startReusableNode()
                    // inserting is true while this node is first being composed, so createNode
                    // builds a fresh layout node. On recomposition, useNode reuses the existing
                    // node, and the Updater set calls then apply only values that differ from the
                    // stored ones.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                    val setLocalMap: ComposeUiNode.(CompositionLocalMap) -> Unit =
                        ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
                    val setKeyHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
                    Updater<ComposeUiNode>(composer).set(keyHash, setKeyHash)
                    val keyHashApplier: ComposeUiNode.() -> Unit = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    Updater<ComposeUiNode>(composer).reconcile(keyHashApplier)
                    val setModifier: ComposeUiNode.(Modifier) -> Unit = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(materialized, setModifier)
                    val content: JSONObject? = contentState.value as JSONObject?
                    var title: String? = null
                    val image: String?
                    if (content != null) {
                        image = content.optString(
                            "image",
                            header.image
                        )
                    } else {
                        image = null
                    }
                    // This empty string is the title shown when contentState holds no JSONObject.
                    val fallback: String = ""
                    val imageUrl: String = if (image == null) "" else image
                    val fillMaxSize: Modifier = Modifier.fillMaxSize()
                    // Each of the three slots is filled before requireNoNulls runs. A slot left
                    // null would make requireNoNulls throw IllegalArgumentException when the
                    // gradient is built.
                    val gradientColors: Array<Color?> = arrayOfNulls(3)
                    Components.asyncImage(
                        imageUrl,
                        fillMaxSize,
                        null,
                        composer,
                        48,
                        4
                    )
                    val transparent: Color = Color.Transparent
                    gradientColors[0] = transparent
                    val colorsLocal: ProvidableCompositionLocal<s0.h1_2> = s0.i1_2.a
                    // The middle stop is the theme background at 0.18 alpha and the last stop is
                    // the full background. The vertical gradient therefore runs from transparent
                    // at the top to the solid background at the bottom.
                    val fadedColor: Color = composer.consume(colorsLocal).colorScheme.background.copy(
                        alpha = 0.18f
                    )
                    gradientColors[1] = fadedColor
                    val solidColor: Color = composer.consume(colorsLocal).colorScheme.background
                    gradientColors[2] = solidColor
                    // w.o_2.a receives the full-size modifier with the three-stop gradient as its
                    // background, and it is emitted after the image.
                    w.o_2.a(
                        fillMaxSize.background(Brush.verticalGradient(listOf(*gradientColors.requireNoNulls()))),
                        composer,
                        0
                    )
                    val alignment: Alignment = Alignment.BottomStart
                    // align is applied to the bare Modifier through BoxScopeInstance. That places
                    // the column at the box's bottom start, and 18 dp of padding is added around
                    // it.
                    val columnModifier: Modifier = with(BoxScopeInstance) { modifierCompanion.align(alignment) }.padding(18f.dp)
                    val columnPolicy: MeasurePolicy = w.u_2.a(
                        Arrangement.Top,
                        Alignment.Start,
                        composer,
                        0
                    )
                    val columnKeyHash: Int = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val columnLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val columnMaterialized: Modifier = composer.materialize(columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocalMap, setLocalMap)
                    // This call sets the column's key hash in place of the separate set and
                    // reconcile calls used for the box.
                    o0.f_2.y(
                        columnKeyHash,
                        composer,
                        setKeyHash,
                        composer,
                        keyHashApplier
                    )
                    Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
                    // Badges in the row are laid out 6 dp apart and aligned to the top.
                    val rowPolicy: MeasurePolicy = w.u1_2.a(
                        Arrangement.spacedBy(6f.dp),
                        Alignment.Top,
                        composer,
                        6
                    )
                    val rowKeyHash: Int = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val rowLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    // The row gets the bare Modifier, so its size follows its badges.
                    val rowMaterialized: Modifier = composer.materialize(modifierCompanion)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocalMap, setLocalMap)
                    o0.f_2.y(
                        rowKeyHash,
                        composer,
                        setKeyHash,
                        composer,
                        keyHashApplier
                    )
                    Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
                    if (header.premium) {
                        // Each branch opens a group with its own key and shares the endReplaceGroup()
                        // below, so each branch must keep exactly one Y call.
                        composer.startReplaceGroup(2040559213)
                        f7_2.a(
                            null,
                            CircleShape,
                            packed(ColorTokens.primaryBadge),
                            0L,
                            0.0f,
                            0.0f,
                            null,
                            primaryBadgeContent,
                            composer,
                            12583296,
                            121
                        )
                    } else {
                        // An empty group with its own key stands in for the missing badge. When
                        // premium flips, the composer swaps that group and does not shift the
                        // slots that come after it.
                        composer.startReplaceGroup(-1167008543)
                    }
                    composer.endReplaceGroup()
                    if (header.adult) {
                        // Same pattern as the primary badge: distinct keys per branch and a single
                        // shared endReplaceGroup().
                        composer.startReplaceGroup(2040565262)
                        f7_2.a(
                            null,
                            CircleShape,
                            packed(ColorTokens.accent),
                            0L,
                            0.0f,
                            0.0f,
                            null,
                            secondaryBadgeContent,
                            composer,
                            12583296,
                            121
                        )
                    } else {
                        composer.startReplaceGroup(-1166850815)
                    }
                    composer.endReplaceGroup()
                    // This closes the badge row, so the title below is added to the column and not
                    // to the row.
                    composer.endNode()
                    // The title reads contentState again. A missing "title" key falls back to
                    // header.title, and a null value leaves title null, which then shows as the
                    // empty fallback.
                    val refreshed: JSONObject? = contentState.value as JSONObject?
                    if (refreshed != null) {
                        title = refreshed.optString(
                            "title",
                            header.title
                        )
                    }
                    val titleText: String = if (title != null) title else fallback
                    // Sizes 32 and 34 go through pb.w_2.y to produce the Long values that y7_2.b
                    // takes for font size and line height.
                    val titleSize: Long = pb.w_2.y(32)
                    val lineHeight: Long = pb.w_2.y(34)
                    val titleWeight: FontWeight = FontWeight.Black
                    y7_2.b(
                        titleText,
                        modifierCompanion.padding(top = 10f.dp),
                        0L,
                        titleSize,
                        null,
                        titleWeight,
                        null,
                        0L,
                        null,
                        lineHeight,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        1597488,
                        48,
                        260012
                    )
                    // The first endNode closes the column and the second closes the box, in the
                    // reverse of the order they were started.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                // Row with avatar and name, ending in a progress indicator or a send icon.
                val user: JSONObject = this.b as JSONObject
                // The value of loadingState is cast to Boolean later in this case, so it must be a
                // non-null Boolean.
                val loadingState: State<Any?> = this.c as MutableState<Any?>
                val composer: Composer = second as Composer
                val changed: Int = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifierCompanion: Modifier.Companion = Modifier
                    val rowModifier: Modifier = modifierCompanion.fillMaxWidth(1.0f).padding(12f.dp)
                    val verticalAlignment: Alignment.Vertical = Alignment.CenterVertically
                    val rowPolicy: MeasurePolicy = w.u1_2.a(
                        Arrangement.Start,
                        verticalAlignment,
                        composer,
                        48
                    )
                    val keyHash: Int = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized: Modifier = composer.materialize(rowModifier)
                    val nodeFactory: () -> ComposeUiNode = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val avatar: String = user.optString("avatar")
                    Components.asyncImage(
                        avatar,
                        modifierCompanion.size(46f.dp).clip(CircleShape),
                        null,
                        composer,
                        0,
                        4
                    )
                    val name: String = user.optString("name")
                    val nameModifier: Modifier = modifierCompanion.padding(start = 11f.dp)
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    y7_2.b(
                        name,
                        o0.f_2.l(1.0f, true, nameModifier),
                        0L,
                        0L,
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
                        1572864,
                        0,
                        262076
                    )
                    // Both branches open a group with their own key and close it with endReplaceGroup().
                    // The spinner shows while loading and the send icon otherwise.
                    if (loadingState.value as Boolean) {
                        composer.startReplaceGroup(-1348649335)
                        z4_2.a(
                            modifierCompanion.size(20f.dp),
                            0L,
                            2f,
                            0L,
                            0,
                            0.0f,
                            composer,
                            390,
                            58
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1348646133)
                        s0.f2_2.b(
                            Icons.Filled.Send,
                            "Отправить",
                            null,
                            0L,
                            composer,
                            48,
                            12
                        )
                        composer.endReplaceGroup()
                    }
                    // Closes the row opened by startReusableNode() above.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                // Column with a text line and a button.
                val label: String = this.b as String
                // onClick goes straight to the button with no remember step, so every
                // recomposition passes the instance that c held when this d2_2 was built.
                val onClick: Function0<Any?> = this.c as Function0<Any?>
                val composer: Composer = second as Composer
                val changed: Int = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val columnPolicy: MeasurePolicy = w.u_2.a(
                        Arrangement.Top,
                        Alignment.Start,
                        composer,
                        0
                    )
                    val keyHash: Int = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    // The column gets the bare Modifier, so its size follows the text line and the
                    // button.
                    val materialized: Modifier = composer.materialize(Modifier)
                    val nodeFactory: () -> ComposeUiNode = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    y7_2.b(
                        label,
                        null,
                        (composer.consume(s0.i1_2.a) as s0.h1_2).w,
                        0L,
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
                        0,
                        0,
                        262138
                    )
                    d5_2.l(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        null,
                        UiComponents.panelButtonLabel,
                        composer,
                        805306368,
                        510
                    )
                    // Closes the column opened by startReusableNode() above.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                // Minesweeper's mode row: the flag-mode chip and how many mines are left.
                val selectedState: MutableState<Any?> = this.b as MutableState<Any?>
                // Only board.marked.size is read from the board, for the count shown below.
                val board: SudokuBoard = this.c as SudokuBoard
                val composer: Composer = second as Composer
                val changed: Int = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val verticalAlignment: Alignment.Vertical = Alignment.CenterVertically
                    val rowPolicy: MeasurePolicy = w.u1_2.a(
                        Arrangement.Start,
                        verticalAlignment,
                        composer,
                        48
                    )
                    val keyHash: Int = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized: Modifier = composer.materialize(Modifier)
                    val nodeFactory: () -> ComposeUiNode = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val selected: Boolean = selectedState.value as Boolean
                    // changed(selectedState) compares the state object and not its value. The
                    // remembered action is therefore rebuilt only when a different MutableState is
                    // passed, and flipping the value reuses the same action.
                    val stateChanged: Boolean = composer.changed(selectedState)
                    var actionSlot: Any? = composer.rememberedValue()
                    if (stateChanged || actionSlot === Composer.Empty) {
                        actionSlot = ToggleStateAction(
                            18,
                            selectedState
                        )
                        composer.updateRememberedValue(actionSlot)
                    }
                    s0.e1_2.e(
                        selected,
                        actionSlot as Function0<Any?>,
                        g1.h_2.d(-1926699640, ItemsLambda(22, selectedState), composer),
                        null,
                        false,
                        UiComponents.chipLeadingIcon,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        196992,
                        4056
                    )
                    // Shows 20 mines minus the flagged cells, for example 15 for 5 flags. Nothing
                    // clamps it, so more than 20 flags gives a negative count.
                    val remaining: String = o0.f_2.f(
                        20 - board.marked.size,
                        "  ",
                        " мин"
                    )
                    y7_2.b(
                        remaining,
                        null,
                        0L,
                        pb.w_2.y(13),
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
                        262126
                    )
                    // Closes the row opened by startReusableNode() above.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                // Progress indicator with its percentage and a button.
                val progressState: MutableFloatState = this.b as MutableFloatState
                val dialogState: MutableState<Any?> = this.c as MutableState<Any?>
                val composer: Composer = second as Composer
                val changed: Int = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The column has a fixed size of 142 by 126 dp, and its children are centered
                    // both vertically and horizontally.
                    val columnModifier: Modifier = Modifier.size(142f.dp, 126f.dp)
                    val columnPolicy: MeasurePolicy = w.u_2.a(
                        Arrangement.Center,
                        Alignment.CenterHorizontally,
                        composer,
                        54
                    )
                    val keyHash: Int = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized: Modifier = composer.materialize(columnModifier)
                    val nodeFactory: () -> ComposeUiNode = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    var progressSlot: Any? = composer.rememberedValue()
                    val empty: Any = Composer.Empty
                    // ZoomStep is remembered with no key, so it keeps the progressState from first
                    // composition. A different MutableFloatState passed later does not replace it,
                    // although the percentage text below reads the new one.
                    if (progressSlot === empty) {
                        progressSlot = ZoomStep(
                            progressState,
                            0
                        )
                        composer.updateRememberedValue(progressSlot)
                    }
                    z4_2.b(
                        progressSlot as Function0<Any?>,
                        null,
                        0L,
                        0.0f,
                        0L,
                        0,
                        0.0f,
                        composer,
                        6
                    )
                    y7_2.b(
                        o0.f_2.e(
                            (progressState.floatValue * 100).toInt(),
                            "%"
                        ),
                        null,
                        0L,
                        pb.w_2.y(12),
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
                        262126
                    )
                    var clickSlot: Any? = composer.rememberedValue()
                    if (clickSlot === empty) {
                        // StateSetter is remembered with no key, so it keeps the dialogState from
                        // first composition.
                        clickSlot = StateSetter(
                            1,
                            dialogState
                        )
                        composer.updateRememberedValue(clickSlot)
                    }
                    d5_2.l(
                        clickSlot as Function0<Any?>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        UiComponents.progressButtonLabel,
                        composer,
                        805306374,
                        510
                    )
                    // Closes the column opened by startReusableNode() above.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                // Modifier driven by an animated offset that follows the provided target.
                val targetProvider: Function0<Any?> = this.b as Function0<Any?>
                val modifierFactory: Function1<Any?, Any?> = this.c as Function1<Any?, Any?>
                val composer: Composer = second as Composer
                composer.startReplaceGroup(759876635)
                var derivedSlot: Any? = composer.rememberedValue()
                val empty: Any = Composer.Empty
                if (derivedSlot === empty) {
                    // derivedStateOf is remembered with no key, so it keeps the first
                    // targetProvider. It recomputes whenever state read inside that provider
                    // changes.
                    derivedSlot = derivedStateOf(targetProvider)
                    composer.updateRememberedValue(derivedSlot)
                }
                val targetState: State<Any?> = derivedSlot as State<Any?>
                var animatableSlot: Any? = composer.rememberedValue()
                if (animatableSlot === empty) {
                    // The animatable starts at the target's current offset, so nothing animates on
                    // first composition. The derived value must be an Offset, or the cast throws.
                    val initial: Long = (targetState.value as Offset).packedValue
                    val initialOffset: Offset = Offset(initial)
                    val converter: TwoWayConverter<Offset, AnimationVector2D> = UnspecifiedSafeOffsetVectorConverter
                    val visibilityThreshold: Offset = OffsetDisplacementThreshold
                    animatableSlot = Animatable(
                        initialOffset,
                        converter,
                        visibilityThreshold
                    )
                    composer.updateRememberedValue(animatableSlot)
                }
                val animatable: Animatable<Offset, AnimationVector2D> =
                    animatableSlot as Animatable<Offset, AnimationVector2D>
                // animatable comes from a slot that is never re-keyed, so it stays the same
                // instance. After first composition this check is false, and the effect object is
                // built only once.
                val animatableChanged: Boolean = composer.changedInstance(animatable)
                var effectSlot: Any? = composer.rememberedValue()
                if (animatableChanged || effectSlot === empty) {
                    effectSlot = a0.b0_2(
                        targetState,
                        animatable,
                        null,
                        15
                    )
                    composer.updateRememberedValue(effectSlot)
                }
                // v0.f_2.f receives the effect object and Unit together with the composer.
                v0.f_2.f(
                    effectSlot as Function2<Any?, Any?, Any?>,
                    Unit,
                    composer
                )
                val animationState: State<Offset> = animatable.asState()
                val stateChanged: Boolean = composer.changed(animationState)
                var valueSlot: Any? = composer.rememberedValue()
                if (stateChanged || valueSlot === empty) {
                    valueSlot = p0.g0_2(
                        animationState,
                        0
                    )
                    composer.updateRememberedValue(valueSlot)
                }
                // modifierFactory gets a Function0 and not an Offset, so the current offset is
                // read only when that function is called. Its result must be a Modifier, or the
                // cast throws.
                val modifier: Modifier =
                    modifierFactory.invoke(valueSlot as Function0<Any?>) as Modifier
                // Pairs with startReplaceGroup(759876635); both must stay on every path out of this case.
                composer.endReplaceGroup()
                return modifier
            }
            else -> {
                // Refills the remembered scope through the builder and renders it.
                val builder: Function1<Any?, Any?> = this.b as Function1<Any?, Any?>
                val config: ContextMenuColors = this.c as ContextMenuColors
                val composer: Composer = second as Composer
                val changed: Int = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    var scopeSlot: Any? = composer.rememberedValue()
                    // The scope is built once and then reused on every later pass. Each entry it
                    // renders uses the modifier, label, enabled flag, colors, icon and click
                    // handler given to it.
                    if (scopeSlot === Composer.Empty) {
                        // Each entry is drawn as the library's default context menu item.
                        scopeSlot = ContextMenuScope { modifier, label, enabled, colors, leadingIcon, onClick ->
                            ContextMenuItem(label, enabled, colors, modifier, leadingIcon, onClick)
                        }
                        composer.updateRememberedValue(scopeSlot)
                    }
                    val scope: ContextMenuScope = scopeSlot as ContextMenuScope
                    // The scope is cleared before builder runs, so entries from the previous pass
                    // are dropped. Without the clear, each recomposition would add the builder's
                    // entries again and the menu would list them more than once.
                    scope.clear()
                    builder.invoke(scope)
                    // The refilled scope renders its entries with the captured ContextMenuColors
                    // through runIn on this composer.
                    runIn(composer) { scope.Content(config) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
