/*
 * Builds, as one three-argument Compose function object, either a message input panel (mode 0) or
 * an item details page (mode 1), with the mode fixed by which constructor ran. Each constructor
 * copies its arguments into shared fields, and four untyped slots hold different types per mode;
 * invoke casts them back according to mode. invoke expects a Composer and an Int change mask,
 * reads the MutableState holders during composition, and keeps click handlers in the composer's
 * remembered slots, rebuilding them when the listed inputs change. Every layout node follows one
 * fixed call order: start a reusable node, create or reuse it, hand over policy, locals, key and
 * modifier, emit the children, then end the node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui2
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.PathFillType

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.ui.text.font.FontWeight
import shim.packed

/**
 * Implements Function3 so the surrounding composition can call it with (scope or item, composer,
 * changed mask); only p2 and p3 are read, and p1 is ignored in both modes.
 */
class DetailsScreenLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set to 1 by the first constructor and to 0 by the second; invoke's when sends 0 to the input
     * panel and any other value to the details content.
     */
    val mode: Int
    /**
     * Mode 0 reads its value as a JSONObject and checks "blocked_me"; mode 1 casts its value to
     * Boolean and uses it to choose the progress-bar branch.
     */
    val userState: MutableState<*>
    /**
     * Mode 0 shows its String value as a preview line when not blank; mode 1 shows a chip when it
     * is not blank and passes it to the chip label content.
     */
    val textState: MutableState<*>
    /**
     * Mode 0 reads a nullable JSONObject from it; mode 1 reads a nullable JSONArray of sources
     * from it, so its value type depends on which constructor received it.
     */
    val mediaState: MutableState<*>
    /**
     * Mode 0 passes it to MessageSendAction; mode 1 uses intValue as the index of the selected
     * source in the mediaState array.
     */
    val pagerState: MutableIntState
    /**
     * Mode 0 treats its value as a nullable JSONObject shown as an attachment row; mode 1 casts
     * its value to String and shows it as a message under the wide button.
     */
    val attachmentState: MutableState<*>
    val recordingState: MutableState<*>
    /**
     * Mode 0 holds the current text of the input field, written through the remembered
     * value-change handler.
     */
    val inputState: MutableState<*>
    /**
     * Mode 0 reads its value as the expanded flag of the attachment menu, and the two StateLambda
     * objects built around it handle the button click and the menu dismissal.
     */
    val attachToggleState: MutableState<*>
    val galleryState: MutableState<*>
    /**
     * Mode 0 keys the send handler on it, and mode 1 passes it on to CommentsSection.
     */
    val index: Int
    /**
     * In mode 1 a true value disables the like button, and the state also goes to the like handler
     * and to the like button content.
     */
    val likedState: MutableState<*>
    /**
     * Mode 0 casts its value to Boolean to show a small progress indicator; mode 1 casts its value
     * to String and shows it as a status line when not blank.
     */
    val loadingState: MutableState<*>
    val favoriteState: MutableState<*>
    /**
     * contextSource, context, extraState and extraSource are untyped slots: mode 1 stores item,
     * action, actionState and detailsState in them, and mode 0 stores scope, context,
     * recordLauncher and attachLauncher; invoke casts each one back according to mode.
     */
    val contextSource: Any?
    val context: Any?
    val extraState: Any?
    val extraSource: Any?

    constructor(
        index: Int,
        action: Function1<*, *>,
        item: MediaTitle,
        userState: MutableState<*>,
        textState: MutableState<*>,
        mediaState: MutableState<*>,
        attachmentState: MutableState<*>,
        recordingState: MutableState<*>,
        inputState: MutableState<*>,
        attachToggleState: MutableState<*>,
        galleryState: MutableState<*>,
        likedState: MutableState<*>,
        loadingState: MutableState<*>,
        favoriteState: MutableState<*>,
        actionState: MutableState<*>,
        detailsState: MutableState<*>,
        pagerState: MutableIntState
    ) {
        // Marks the details mode; the constructor takes no scope, Context or launchers, so the
        // mode 0 branch must never run on an instance built here.
        this.mode = 1
        this.userState = userState
        this.textState = textState
        // The MediaTitle goes into the untyped slot; invoke casts it back and reads year, country,
        // genres and id from it.
        this.contextSource = item
        this.mediaState = mediaState
        this.pagerState = pagerState
        this.attachmentState = attachmentState
        this.recordingState = recordingState
        this.inputState = inputState
        this.attachToggleState = attachToggleState
        this.galleryState = galleryState
        // invoke casts this back to a one-argument function and hands it to CommentsSection
        // unchanged.
        this.context = action
        this.index = index
        this.likedState = likedState
        this.loadingState = loadingState
        this.favoriteState = favoriteState
        // actionState keys and feeds the third icon button's handler; detailsState, stored next,
        // is the nullable JSONObject every details lookup reads from.
        this.extraState = actionState
        this.extraSource = detailsState
    }

    /**
     * Builds the input-panel instance; pagerState and favoriteState are only passed through to the
     * send handler.
     */
    constructor(
        userState: MutableState<*>,
        textState: MutableState<*>,
        mediaState: MutableState<*>,
        attachmentState: MutableState<*>,
        recordingState: MutableState<*>,
        inputState: MutableState<*>,
        scope: CoroutineScope,
        context: Context,
        recordLauncher: ManagedActivityResultLauncher<*, *>,
        index: Int,
        attachToggleState: MutableState<*>,
        attachLauncher: ManagedActivityResultLauncher<*, *>,
        galleryState: MutableState<*>,
        likedState: MutableState<*>,
        loadingState: MutableState<*>,
        pagerState: MutableIntState,
        favoriteState: MutableState<*>
    ) {
        // Mode 0 selects the input panel branch in invoke.
        this.mode = 0
        this.userState = userState
        this.textState = textState
        this.mediaState = mediaState
        this.attachmentState = attachmentState
        this.recordingState = recordingState
        this.inputState = inputState
        // The coroutine scope and Context go into the slots that mode 1 uses for the item and the
        // comments action.
        this.contextSource = scope
        this.context = context
        // Both launchers are kept untyped: the record launcher goes to ActionRunner and the attach
        // launcher to the attachment menu content.
        this.extraState = recordLauncher
        this.index = index
        this.attachToggleState = attachToggleState
        this.extraSource = attachLauncher
        this.galleryState = galleryState
        this.likedState = likedState
        this.loadingState = loadingState
        this.pagerState = pagerState
        this.favoriteState = favoriteState
    }

    /**
     * p2 must be a Composer and p3 an Int, in both modes. Both branches always return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Read once into a local so the when below checks a single value for the whole composition
        // pass.
        val mode = this.mode
        // rememberedValue returns Composer.Empty when a slot holds nothing yet, so every remember
        // block below compares against this sentinel by identity to tell a first composition from
        // a later one.
        val composerEmpty = Composer.Empty
        // Both branches open and close their groups and nodes in strict pairs; a missing end call
        // would leave the composer's slot table out of balance for the caller.
        when (mode) {
            // Message input panel
            0 -> {
                // These casts fail with ClassCastException if the instance was built by the
                // details constructor, because those slots then hold a MediaTitle and a function.
                val scope = this.contextSource as CoroutineScope
                val context = this.context as Context
                val recordLauncher = this.extraState as ManagedActivityResultLauncher<*, *>
                val attachLauncher = this.extraSource as ManagedActivityResultLauncher<*, *>
                // The changed mask is passed in by the caller; only its two lowest bits and bit 4
                // are read here.
                val composer = p2 as Composer
                val changed = p3 as Int
                // Shared by the attachment row and the actions row so their children line up on
                // the vertical center.
                val rowAlignment = Alignment.CenterVertically
                // For example, changed = 16 gives 16 and 0x11 = 16, so the first argument is
                // false; changed = 17 gives 17 and 0x11 = 17, so it is true and bit 0 is set. When
                // shouldExecute returns false, skipToGroupEnd keeps the output of the previous
                // composition.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = Modifier
                    // The outer column spans the full width and is capped at 190 dp in height,
                    // whatever the banners, preview, attachment and field contribute.
                    val columnModifier = modifier.fillMaxWidth(1.0f).heightIn(max = 190f.dp)
                    val columnPolicy = w.u_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    // Long.hashCode folds the 64-bit compound key into an Int by XOR of its high
                    // and low halves; for example, 0x0000000100000002 becomes 1 xor 2 = 3.
                    val columnKey = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val columnLocals = composer.currentCompositionLocalMap
                    // materialize resolves any composed modifier elements against this composer,
                    // so the modifier handed to the node is already resolved.
                    val columnMaterialized = composer.materialize(columnModifier)
                    val nodeFactory = m2.g_2.b
                    // Every node below follows this order: startReusableNode, then createNode
                    // while inserting or useNode when recomposing over an existing node, then the
                    // four values, then the children, and finally endNode.
                    composer.startReusableNode()
                    // createNode runs only on the first composition of this position; later
                    // compositions call useNode and update the node already in place.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = m2.g_2.f
                    // Measure policy, composition locals, compound key and modifier are handed to
                    // the node in this order through v0.f_2.F, each paired with its m2.g_2 member.
                    v0.f_2.F(setMeasurePolicy, columnPolicy, composer)
                    val setLocals = m2.g_2.e
                    v0.f_2.F(setLocals, columnLocals, composer)
                    val setCompoundKey = m2.g_2.g
                    v0.f_2.F(setCompoundKey, columnKey, composer)
                    val setKeyHash = m2.g_2.h
                    v0.f_2.B(composer, setKeyHash)
                    val setModifier = m2.g_2.d
                    v0.f_2.F(setModifier, columnMaterialized, composer)
                    val userState = this.userState
                    // optBoolean returns false when "blocked_me" is missing, so the banner appears
                    // only when the JSON explicitly carries true.
                    if ((userState.value as JSONObject).optBoolean("blocked_me")) {
                        composer.startReplaceGroup(-1844077591)
                        s0.y7_2.b(
                            "Пользователь ограничил личные сообщения",
                            modifier.padding(12f.dp),
                            (composer.consume(s0.i1_2.a) as s0.h1_2).w,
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
                            24630,
                            0,
                            262120
                        )
                    } else {
                        // The empty branch opens its own group with a different key, so the
                        // endReplaceGroup after the if closes whichever group was opened and the
                        // composer can tell the two branches apart.
                        composer.startReplaceGroup(-1331704580)
                    }
                    composer.endReplaceGroup()
                    val textState = this.textState
                    // isBlank is true for an empty string and for whitespace only, so a value such
                    // as "  " hides the preview line.
                    if (!(textState.value as String).isBlank()) {
                        composer.startReplaceGroup(-1844071951)
                        s0.y7_2.b(
                            textState.value as String,
                            modifier.padding(horizontal = 12f.dp, vertical = 4f.dp),
                            (composer.consume(s0.i1_2.a) as s0.h1_2).w,
                            pb.w_2.y(12),
                            null,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            2,
                            0,
                            null,
                            composer,
                            24624,
                            24576,
                            245736
                        )
                    } else {
                        composer.startReplaceGroup(-1331522052)
                    }
                    composer.endReplaceGroup()
                    val mediaState = this.mediaState
                    // A null value leaves out the media card entirely; a JSONObject is passed,
                    // together with the state, to GiftContentLambda as the card content.
                    val media = mediaState.value as JSONObject?
                    if (media == null) {
                        // The null branch still opens and closes a group keyed one below the other
                        // branch's key, so switching between null and non-null replaces the
                        // content instead of reusing mismatched slots.
                        composer.startReplaceGroup(-1331455124)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1331455123)
                        // The card spans the full width with 7 dp horizontal and 3 dp vertical
                        // padding, a 14 dp rounded shape, and the accent color at 0.13 alpha as
                        // its background.
                        s0.f7_2.a(
                            modifier.fillMaxWidth(1.0f).padding(horizontal = 7f.dp, vertical = 3f.dp),
                            RoundedCornerShape(14f.dp),
                            t1.s_2.b(GlassComponents.accentColor, 0.13f),
                            0L,
                            0.0f,
                            0.0f,
                            null,
                            g1.h_2.d(-675467549, GiftContentLambda(media, mediaState as MutableState<Any?>, 0), composer),
                            composer,
                            12583302,
                            120
                        )
                        composer.endReplaceGroup()
                    }
                    val attachmentState = this.attachmentState
                    // A non-null JSONObject here produces a row of icon, file name and a remove
                    // button inside the column.
                    val attachment = attachmentState.value as JSONObject?
                    if (attachment == null) {
                        composer.startReplaceGroup(-1330502463)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1330502462)
                        val attachmentModifier = modifier.fillMaxWidth(1.0f).padding(horizontal = 10f.dp, vertical = 5f.dp)
                        // The row starts its children at the left edge and centers them
                        // vertically, using the same rowAlignment as the actions row.
                        val attachmentPolicy = w.u1_2.a(Arrangement.Start, rowAlignment, composer, 48)
                        val attachmentKey = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                        val attachmentLocals = composer.currentCompositionLocalMap
                        val attachmentMaterialized = composer.materialize(attachmentModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        v0.f_2.F(setMeasurePolicy, attachmentPolicy, composer)
                        v0.f_2.F(setLocals, attachmentLocals, composer)
                        // o0.f_2.y takes the key, composer and both key members in a single call,
                        // in the position where the column used the separate F and B calls.
                        o0.f_2.y(attachmentKey, composer, setCompoundKey, composer, setKeyHash)
                        v0.f_2.F(setModifier, attachmentMaterialized, composer)
                        s0.f2_2.b(Icons.Filled.AttachFile, null, null, GlassComponents.contentColor, composer, 3120, 4)
                        // optString returns "Вложение" when the attachment JSON has no "name" key.
                        val attachmentName = attachment.optString("name", "Вложение")
                        val nameModifier = modifier.padding(start = 7f.dp)
                        if (!(1.0f > 0.0)) {
                            throw IllegalArgumentException("invalid weight; must be greater than zero")
                        }
                        // The name takes the remaining width through the weighted modifier built
                        // from nameModifier, so the remove button after it keeps its size.
                        s0.y7_2.b(
                            attachmentName,
                            o0.f_2.l(1.0f, true, nameModifier),
                            0L,
                            0L,
                            null,
                            FontWeight.SemiBold,
                            null,
                            0L,
                            null,
                            0L,
                            2,
                            false,
                            1,
                            0,
                            null,
                            composer,
                            1572864,
                            24960,
                            241596
                        )
                        // Remembered with no keys, so the handler is built on the first
                        // composition only and keeps the attachmentState instance captured at that
                        // time.
                        var removeClick = composer.rememberedValue()
                        if (removeClick === composerEmpty) {
                            removeClick = a0.w0_2(29, attachmentState)
                            composer.updateRememberedValue(removeClick)
                        }
                        // The remembered handler and the remove icon are handed to s0.d5_2.g
                        // together with the composer.
                        s0.d5_2.g(
                            1572870,
                            62,
                            removeClick as () -> Unit,
                            UiHelpers.removeAttachmentIcon,
                            null,
                            null,
                            null,
                            composer,
                            false
                        )
                        // Closes the attachment row node opened by startReusableNode above, before
                        // the closing group call.
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                    val recordingState = this.recordingState
                    // The status line shows only while recordingState holds true; the same flag
                    // later picks the stop icon and the stop label.
                    if (recordingState.value as Boolean) {
                        composer.startReplaceGroup(-1844019758)
                        s0.y7_2.b(
                            "Идёт запись голосового сообщения",
                            modifier.padding(horizontal = 12f.dp, vertical = 3f.dp),
                            packed(highlightColor),
                            0L,
                            null,
                            FontWeight.SemiBold,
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
                            1573302,
                            0,
                            262072
                        )
                    } else {
                        composer.startReplaceGroup(-1329903108)
                    }
                    composer.endReplaceGroup()
                    val inputState = this.inputState
                    // The field is fully driven by this state: the shown text is read here and
                    // every edit goes back through the value-change handler.
                    val input = inputState.value as String
                    // The field grows with its content between 48 dp and 118 dp in height.
                    val fieldModifier = modifier.fillMaxWidth(1.0f).heightIn(48f.dp, 118f.dp)
                    // Uses the same "blocked_me" flag as the banner, so a blocked conversation
                    // shows the banner and disables the field together.
                    val fieldEnabled = !(userState.value as JSONObject).optBoolean("blocked_me")
                    val clearColor = t1.s_2.f
                    val baseColor = t1.s_2.g
                    // The color list passed to a fills its slots with baseColor, except for four
                    // slots given clearColor and one given null.
                    val fieldColors = s0.n7_2.c(
                        composer.consume(s0.i1_2.a) as s0.h1_2,
                        composer.consume(LocalTextSelectionColors)
                    ).a(
                        baseColor, baseColor, baseColor, baseColor, clearColor, clearColor, baseColor, baseColor,
                        baseColor, baseColor, null, clearColor, clearColor, baseColor, baseColor, baseColor,
                        baseColor, baseColor, baseColor, baseColor, baseColor, baseColor, baseColor, baseColor,
                        baseColor, baseColor, baseColor, baseColor, baseColor, baseColor, baseColor, baseColor,
                        baseColor, baseColor, baseColor, baseColor, baseColor, baseColor, baseColor, baseColor,
                        baseColor, baseColor, baseColor
                    )
                    // Remembered without keys, so the value-change handler is created once and
                    // writes to the inputState captured on the first composition.
                    var valueChange = composer.rememberedValue()
                    if (valueChange === composerEmpty) {
                        valueChange = e0.p_2(22, inputState)
                        composer.updateRememberedValue(valueChange)
                    }
                    s0.r7_2.a(
                        input,
                        valueChange as (Any?) -> Unit,
                        fieldModifier,
                        fieldEnabled,
                        null,
                        UiHelpers.inputPlaceholder,
                        null,
                        null,
                        null,
                        5,
                        null,
                        fieldColors,
                        composer,
                        12583344
                    )
                    // The actions row holds the attach box, the record button, a spacer, an
                    // optional progress indicator and the send button, in that order.
                    val actionsModifier = modifier.fillMaxWidth(1.0f)
                    val actionsPolicy = w.u1_2.a(Arrangement.Start, rowAlignment, composer, 48)
                    val actionsKey = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val actionsLocals = composer.currentCompositionLocalMap
                    val actionsMaterialized = composer.materialize(actionsModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(setMeasurePolicy, actionsPolicy, composer)
                    v0.f_2.F(setLocals, actionsLocals, composer)
                    o0.f_2.y(actionsKey, composer, setCompoundKey, composer, setKeyHash)
                    v0.f_2.F(setModifier, actionsMaterialized, composer)
                    // The Box keeps the attach button and its menu in one parent so the menu opens
                    // from the button's position; propagateMinConstraints is false.
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxKey = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = composer.materialize(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(setMeasurePolicy, boxPolicy, composer)
                    v0.f_2.F(setLocals, boxLocals, composer)
                    o0.f_2.y(boxKey, composer, setCompoundKey, composer, setKeyHash)
                    v0.f_2.F(setModifier, boxMaterialized, composer)
                    val attachIcon = Icons.Filled.AttachFile
                    // Built once without keys; the attach button and the menu dismissal each get
                    // their own StateLambda instance, distinguished by the first argument, 0 or 1.
                    var attachClick = composer.rememberedValue()
                    val attachToggleState = this.attachToggleState
                    if (attachClick === composerEmpty) {
                        attachClick = StateLambda(0, attachToggleState)
                        composer.updateRememberedValue(attachClick)
                    }
                    GlassComponents.GlassIconButton(attachIcon, "Прикрепить медиа", attachClick as () -> Unit, composer, 432)
                    // Read during composition, so any change to attachToggleState recomposes this
                    // panel and opens or closes the menu.
                    val menuExpanded = attachToggleState.value as Boolean
                    var menuDismiss = composer.rememberedValue()
                    if (menuDismiss === composerEmpty) {
                        menuDismiss = StateLambda(1, attachToggleState)
                        composer.updateRememberedValue(menuDismiss)
                    }
                    // The menu content is built from attachLauncher and attachToggleState, so
                    // choosing an entry can start the launcher and change the toggle state.
                    s0.n_2.a(
                        menuExpanded,
                        menuDismiss as () -> Unit,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        0.0f,
                        0.0f,
                        g1.h_2.d(665727125, e0.d2_2(2, attachLauncher, attachToggleState), composer),
                        composer,
                        48
                    )
                    // Closes the Box that holds the attach button and the menu; the actions row
                    // stays open for the remaining buttons.
                    composer.endNode()
                    // Icon vectors are built once and cached in their holder fields
                    var recordIcon: ImageVector?
                    if (recordingState.value as Boolean) {
                        // The stop icon is read from its holder and built only when the holder is
                        // still null, so later compositions reuse the same ImageVector.
                        recordIcon = q0.c_2.e
                        if (recordIcon == null) {
                            val stopBuilder = ImageVector.Builder("Filled.Stop", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false)
                            val stopFill = SolidColor(Color.Black)
                            val stopPath = ArrayList<Any>(32)
                            // Traced on the 24 by 24 viewport: start at (6, 6), relative
                            // horizontal 12 to (18, 6), relative vertical 12 to (18, 18),
                            // horizontal to x 6 giving (6, 18), then close, which makes a 12 by 12
                            // square centered in the icon.
                            stopPath.add(PathNode.MoveTo(6.0f, 6.0f))
                            stopPath.add(PathNode.RelativeHorizontalTo(12.0f))
                            stopPath.add(PathNode.RelativeVerticalTo(12.0f))
                            stopPath.add(PathNode.HorizontalTo(6.0f))
                            stopPath.add(PathNode.Close)
                            // The cast only satisfies addPath's List<PathNode> parameter; the list
                            // holds PathNode values only.
                            stopBuilder.addPath(stopPath as List<Nothing>, PathFillType.NonZero, fill = stopFill)
                            recordIcon = stopBuilder.build()
                            q0.c_2.e = recordIcon
                        }
                    } else {
                        // The microphone icon is cached the same way, in a separate holder, so
                        // each icon is built at most once per holder.
                        recordIcon = dd.l_2.n
                        if (recordIcon == null) {
                            val micBuilder = ImageVector.Builder("Filled.Mic", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f, autoMirror = false)
                            val micFill = SolidColor(Color.Black)
                            // The nodes collected on this object are handed to addPath below; the
                            // first close ends the microphone body and moveTo(17.3, 11) starts the
                            // stand outline.
                            val micPath = o0.f_2.d(12.0f, 14.0f)
                            micPath.curveToRelative(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f)
                            micPath.lineTo(15.0f, 5.0f)
                            micPath.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
                            micPath.reflectiveCurveTo(9.0f, 3.34f, 9.0f, 5.0f)
                            micPath.verticalLineToRelative(6.0f)
                            micPath.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
                            micPath.close()
                            micPath.moveTo(17.3f, 11.0f)
                            micPath.curveToRelative(0.0f, 3.0f, -2.54f, 5.1f, -5.3f, 5.1f)
                            micPath.reflectiveCurveTo(6.7f, 14.0f, 6.7f, 11.0f)
                            micPath.lineTo(5.0f, 11.0f)
                            micPath.curveToRelative(0.0f, 3.41f, 2.72f, 6.23f, 6.0f, 6.72f)
                            // The stem runs from (11, 21) by +2 horizontally to (13, 21) and then
                            // up 3.28 to (13, 17.72), so it is 2 units wide.
                            micPath.lineTo(11.0f, 21.0f)
                            micPath.horizontalLineToRelative(2.0f)
                            micPath.verticalLineToRelative(-3.28f)
                            micPath.curveToRelative(3.28f, -0.48f, 6.0f, -3.3f, 6.0f, -6.72f)
                            micPath.horizontalLineToRelative(-1.7f)
                            micPath.close()
                            micBuilder.addPath(micPath.nodes, PathFillType.NonZero, fill = micFill)
                            recordIcon = micBuilder.build()
                            dd.l_2.n = recordIcon
                        }
                    }
                    // The label is read from the same flag as the icon, so icon and label always
                    // switch together.
                    val recordLabel = if (recordingState.value as Boolean) {
                        "Остановить запись"
                    } else {
                        "Голосовое"
                    }
                    // The three checks are joined with or, not ||, so every changedInstance call
                    // runs on each composition and the composer's slots stay in the same order;
                    // changedInstance compares by identity.
                    val recordChanged = composer.changedInstance(scope) or composer.changedInstance(context) or composer.changedInstance(recordLauncher)
                    var recordClick = composer.rememberedValue()
                    // Only scope, context and recordLauncher are compared. A change in one of the
                    // captured states alone (recordingState, galleryState, likedState,
                    // attachmentState, textState) reuses the previously built ActionRunner.
                    if (recordChanged || recordClick === composerEmpty) {
                        // The runner captures the launcher, the recording flag and four other
                        // states, so one object handles both starting and stopping a recording.
                        recordClick = ActionRunner(
                            context,
                            recordLauncher as ManagedActivityResultLauncher<Any?, Any?>,
                            recordingState as MutableState<Any?>,
                            scope,
                            this.galleryState as MutableState<Any?>,
                            this.likedState as MutableState<Any?>,
                            attachmentState as MutableState<Any?>,
                            textState as MutableState<Any?>
                        )
                        composer.updateRememberedValue(recordClick)
                    }
                    // A flags value of 0 is passed here, where the attach button passed 432 and
                    // the send button passes 48.
                    GlassComponents.GlassIconButton(recordIcon, recordLabel, recordClick as () -> Unit, composer, 0)
                    // Leaving the dialog while recording stops the recorder and sends what it holds.
                    v0.f_2.c(scope, { _: Any? -> ConditionalEffect(scope, recordingState as MutableState<Any?>, this.galleryState as MutableState<Any?>, this.likedState as MutableState<Any?>, attachmentState as MutableState<Any?>) }, composer)
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // Passed a weight of 1.0 with fill true, so it takes the free width and pushes
                    // the progress indicator and the send button to the right edge.
                    w.c_2.g(w.e1_2(1.0f, true), composer)
                    val loadingState = this.loadingState
                    // Casts the loading state to Boolean; while true, a 24 dp indicator with 3 dp
                    // padding appears just before the send button.
                    if (loadingState.value as Boolean) {
                        composer.startReplaceGroup(238648059)
                        s0.z4_2.a(
                            modifier.size(24f.dp).padding(3f.dp),
                            0L,
                            2f,
                            0L,
                            0,
                            0.0f,
                            composer,
                            390,
                            58
                        )
                    } else {
                        composer.startReplaceGroup(-1191766920)
                    }
                    composer.endReplaceGroup()
                    val sendIcon = Icons.AutoMirrored.Filled.Send
                    val index = this.index
                    // changed(index) compares the Int by value, so a new index rebuilds the send
                    // handler; a change to any other captured state alone reuses the existing
                    // MessageSendAction.
                    val sendChanged = composer.changed(userState) or composer.changed(index)
                    var sendClick = composer.rememberedValue()
                    if (sendChanged || sendClick === composerEmpty) {
                        // The send handler receives nine inputs: the index, the input and
                        // attachment states, loading, user, media, pager, text and favorite
                        // states.
                        sendClick = MessageSendAction(
                            index,
                            inputState as MutableState<Any?>,
                            attachmentState as MutableState<Any?>,
                            loadingState as MutableState<Any?>,
                            userState as MutableState<Any?>,
                            mediaState as MutableState<Any?>,
                            this.pagerState,
                            textState as MutableState<Any?>,
                            this.favoriteState as MutableState<Any?>
                        )
                        composer.updateRememberedValue(sendClick)
                    }
                    GlassComponents.GlassIconButton(sendIcon, "Отправить", sendClick as () -> Unit, composer, 48)
                    // The first endNode closes the actions row and the second closes the outer
                    // column, matching the two still-open startReusableNode calls.
                    composer.endNode()
                    composer.endNode()
                } else {
                    // Runs when shouldExecute returned false; the composer moves past this group
                    // and keeps the nodes from the previous composition.
                    composer.skipToGroupEnd()
                }
                // Unit is returned explicitly because invoke is typed Any?.
                return Unit
            }

            // Item details content
            else -> {
                // year is a var because a "year" value in the details JSON, when present, replaces
                // it later.
                val item = this.contextSource as MediaTitle
                var year = item.year
                // The comments action is only handed to CommentsSection at the end of the column,
                // never called here.
                val commentsAction = this.context as (Any?) -> Unit
                val actionState = this.extraState as MutableState<*>
                // Read as a plain State; each later section reads detailsState.value again and
                // treats a null value as no details.
                val detailsState: State<*> = this.extraSource as MutableState<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                // Uses the same skip test as mode 0; with changed = 16, for example, the whole
                // details content is skipped.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = Modifier
                    // The column pads 16 dp on each side and puts 15 dp between its children.
                    val columnModifier = modifier.padding(horizontal = 16f.dp)
                    val columnPolicy = w.u_2.a(Arrangement.spacedBy(15f.dp), Alignment.Start, composer, 6)
                    val columnKey = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(columnModifier)
                    val nodeFactory = m2.g_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = m2.g_2.f
                    v0.f_2.F(setMeasurePolicy, columnPolicy, composer)
                    val setLocals = m2.g_2.e
                    v0.f_2.F(setLocals, columnLocals, composer)
                    val setCompoundKey = m2.g_2.g
                    v0.f_2.F(setCompoundKey, columnKey, composer)
                    val setKeyHash = m2.g_2.h
                    v0.f_2.B(composer, setKeyHash)
                    val setModifier = m2.g_2.d
                    v0.f_2.F(setModifier, columnMaterialized, composer)
                    // The 8 dp spacing is used between the buttons of the top row and again
                    // between the items of the sources list.
                    val spacing = 8f
                    val rowArrangement = Arrangement.spacedBy(spacing.dp)
                    val rowAlignment = Alignment.Top
                    val rowPolicy = w.u1_2.a(rowArrangement, rowAlignment, composer, 6)
                    val rowKey = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    v0.f_2.F(setMeasurePolicy, rowPolicy, composer)
                    v0.f_2.F(setLocals, rowLocals, composer)
                    o0.f_2.y(rowKey, composer, setCompoundKey, composer, setKeyHash)
                    v0.f_2.F(setModifier, rowMaterialized, composer)
                    val mediaState = this.mediaState
                    val userState = this.userState
                    val textState = this.textState
                    // All four checks run on each pass because they are joined with or; a
                    // different mediaState, userState, textState or item rebuilds the main button
                    // handler.
                    val mainChanged = composer.changed(mediaState) or composer.changed(userState) or
                        composer.changed(textState) or composer.changedInstance(item)
                    var mainClick = composer.rememberedValue()
                    if (mainChanged || mainClick === composerEmpty) {
                        // This FavoriteToggle receives item and three states with no trailing
                        // number, while the like and chip handlers below pass 1 and 2.
                        mainClick = FavoriteToggle(item, mediaState, userState, textState)
                        composer.updateRememberedValue(mainClick)
                    }
                    val mainAction = mainClick as () -> Unit
                    val rowScope = w.x1_2.a_2
                    val mainModifier = rowScope.a(modifier)
                    // 54 dp serves as the main button's height and as the side of both square icon
                    // buttons, so the row keeps one height.
                    val buttonSize = 54f
                    val mainButtonModifier = mainModifier.height(buttonSize.dp)
                    // The same 18 dp radius is reused for the wide button further down.
                    val cornerRadius = 18f
                    val mainShape = RoundedCornerShape(cornerRadius.dp)
                    s0.d5_2.b(
                        mainAction,
                        mainButtonModifier,
                        false,
                        mainShape,
                        s0.x_2.a(t1.s_2.c, t1.s_2.b, composer, 12),
                        null,
                        null,
                        null,
                        UiHelpers.mainButtonContent,
                        composer,
                        805306368,
                        484
                    )
                    val likedState = this.likedState
                    // The like button is disabled once likedState holds true, so a second like
                    // cannot be sent from this screen.
                    val likeEnabled = !(likedState.value as Boolean)
                    val likeModifier = modifier.size(buttonSize.dp)
                    val loadingState = this.loadingState
                    val favoriteState = this.favoriteState
                    val likeChanged = composer.changed(likedState) or composer.changed(loadingState) or
                        composer.changed(favoriteState) or composer.changedInstance(item)
                    var likeClick = composer.rememberedValue()
                    if (likeChanged || likeClick === composerEmpty) {
                        // Keyed on the liked, loading and favorite states and the item; its
                        // trailing 1 sets it apart from the main and chip handlers.
                        likeClick = FavoriteToggle(item, likedState, loadingState, favoriteState, 1)
                        composer.updateRememberedValue(likeClick)
                    }
                    s0.d5_2.e(
                        likeClick as () -> Unit,
                        likeModifier,
                        likeEnabled,
                        null,
                        null,
                        g1.h_2.d(-190847046, LikeButtonContent(0, likedState, favoriteState), composer),
                        composer,
                        1572912,
                        56
                    )
                    // Only actionState keys this handler, and StateLambda with 17 acts on that
                    // state when the third icon button is clicked.
                    val actionChanged = composer.changed(actionState)
                    var actionClick = composer.rememberedValue()
                    if (actionChanged || actionClick === composerEmpty) {
                        actionClick = StateLambda(17, actionState)
                        composer.updateRememberedValue(actionClick)
                    }
                    s0.d5_2.e(
                        actionClick as () -> Unit,
                        modifier.size(buttonSize.dp),
                        false,
                        null,
                        null,
                        UiHelpers.extraIconContent,
                        composer,
                        1572912,
                        60
                    )
                    // Closes the top row; the items from the status line onward go straight into
                    // the column.
                    composer.endNode()
                    // In this mode loadingState holds a status message; a blank value hides the
                    // status line.
                    if (!(loadingState.value as String).isBlank()) {
                        composer.startReplaceGroup(1246987575)
                        val status = loadingState.value as String
                        val statusColor: Long
                        // Color a is used when contains matches the status against "избранного".
                        // Otherwise color w is used.
                        if ((loadingState.value as String).contains("избранного", false)) {
                            composer.startReplaceGroup(1246990619)
                            statusColor = (composer.consume(s0.i1_2.a) as s0.h1_2).a
                        } else {
                            composer.startReplaceGroup(1246991865)
                            statusColor = (composer.consume(s0.i1_2.a) as s0.h1_2).w
                        }
                        composer.endReplaceGroup()
                        // The status line gets no modifier and uses the color chosen above.
                        s0.y7_2.b(
                            status,
                            null,
                            statusColor,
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
                            262122
                        )
                    } else {
                        composer.startReplaceGroup(2065806)
                    }
                    composer.endReplaceGroup()
                    // Exactly one of three branches is emitted, in this priority: a progress bar
                    // while userState is true, otherwise a chip when textState is not blank,
                    // otherwise the sources list and player when mediaState holds a non-empty
                    // array. For example, false, "  " and an array of two sources select the
                    // sources branch.
                    val loading = userState.value as Boolean
                    var description = ""
                    if (loading) {
                        composer.startReplaceGroup(1246995140)
                        s0.z4_2.d(modifier.fillMaxWidth(1.0f), 0L, 0L, 0, 0.0f, composer, 6, 30)
                        composer.endReplaceGroup()
                    } else if (!(textState.value as String).isBlank()) {
                        composer.startReplaceGroup(1246998556)
                        val chipChanged = composer.changed(userState) or composer.changed(textState) or
                            composer.changedInstance(item) or composer.changed(mediaState)
                        var chipClick = composer.rememberedValue()
                        if (chipChanged || chipClick === composerEmpty) {
                            // The chip handler is keyed on userState, textState, item and
                            // mediaState, and its label content reads textState.
                            chipClick = FavoriteToggle(item, userState, textState, mediaState, 2)
                            composer.updateRememberedValue(chipClick)
                        }
                        s0.e1_2.b(
                            chipClick as () -> Unit,
                            g1.h_2.d(261311696, ItemsLambda(5, textState as MutableState<Any?>), composer),
                            null,
                            false,
                            UiHelpers.chipIcon,
                            null,
                            null,
                            null,
                            null,
                            composer,
                            24624,
                            2028
                        )
                        composer.endReplaceGroup()
                    } else if (mediaState.value as JSONArray? != null) {
                        val sources = mediaState.value as JSONArray?
                        if (sources!!.length() > 0) {
                            composer.startReplaceGroup(2444967)
                            val sourcesArrangement = Arrangement.spacedBy(spacing.dp)
                            val pagerState = this.pagerState
                            // Rebuilds the list content when the sources state, the pager state or
                            // the item changes.
                            val sourcesChanged = composer.changed(mediaState) or composer.changed(pagerState) or composer.changedInstance(item)
                            var sourcesContent = composer.rememberedValue()
                            if (sourcesChanged || sourcesContent === composerEmpty) {
                                sourcesContent = e0.a0_2(mediaState, pagerState, item, 8)
                                composer.updateRememberedValue(sourcesContent)
                            }
                            q0.a.c(
                                null,
                                null,
                                null,
                                sourcesArrangement,
                                null,
                                null,
                                false,
                                null,
                                sourcesContent as (Any?) -> Unit,
                                composer,
                                24576,
                                495
                            )
                            val sourceList = mediaState.value as JSONArray?
                            val selectedSource = sourceList!!.optJSONObject(pagerState.intValue)
                            var embedUrl: String?
                            if (selectedSource != null) {
                                // embed_url is preferred; when it is missing, "url" is used, and
                                // optString gives "" when that key is missing too.
                                embedUrl = selectedSource.optString("embed_url", selectedSource.optString("url"))
                            } else {
                                embedUrl = null
                            }
                            if (embedUrl == null) {
                                embedUrl = ""
                            }
                            // The player gets the details' "url" as its second argument, or ""
                            // when no details are loaded.
                            val urlDetails = detailsState.value as JSONObject?
                            val pageUrl: String?
                            if (urlDetails != null) {
                                pageUrl = urlDetails.optString("url")
                            } else {
                                pageUrl = null
                            }
                            UiHelpers.EmbedPlayer(embedUrl, pageUrl ?: "", composer, 0)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(3154030)
                            composer.endReplaceGroup()
                        }
                    } else {
                        composer.startReplaceGroup(3154030)
                        composer.endReplaceGroup()
                    }
                    // The wide button handler is rebuilt when the item or any of the four captured
                    // states changes.
                    val attachmentState = this.attachmentState
                    val recordingState = this.recordingState
                    val inputState = this.inputState
                    val attachToggleState = this.attachToggleState
                    val wideChanged = composer.changed(attachmentState) or composer.changedInstance(item) or
                        composer.changed(recordingState) or composer.changed(inputState) or composer.changed(attachToggleState)
                    var wideClick = composer.rememberedValue()
                    if (wideChanged || wideClick === composerEmpty) {
                        wideClick = ConditionalLoader(item, attachmentState, recordingState, inputState, attachToggleState)
                        composer.updateRememberedValue(wideClick)
                    }
                    // Spans the full width at 52 dp high, with the same 18 dp corner radius as the
                    // main button.
                    s0.d5_2.j(
                        wideClick as () -> Unit,
                        modifier.fillMaxWidth(1.0f).height(52f.dp),
                        false,
                        RoundedCornerShape(cornerRadius.dp),
                        null,
                        null,
                        null,
                        UiHelpers.wideButtonContent,
                        composer,
                        805306416,
                        500
                    )
                    // In this mode attachmentState holds a message string; a non-blank value
                    // appears under the wide button.
                    if (!(attachmentState.value as String).isBlank()) {
                        composer.startReplaceGroup(1247038852)
                        s0.y7_2.b(
                            attachmentState.value as String,
                            null,
                            (composer.consume(s0.i1_2.a) as s0.h1_2).a,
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
                            262122
                        )
                    } else {
                        composer.startReplaceGroup(3575630)
                    }
                    composer.endReplaceGroup()
                    // The country comes from the details through UiHelpers.optText, with
                    // item.country as the fallback; without details it stays null and then becomes
                    // "".
                    val countryDetails = detailsState.value as JSONObject?
                    var country: String?
                    if (countryDetails != null) {
                        country = UiHelpers.optText(countryDetails, "country", item.country)
                    } else {
                        country = null
                    }
                    if (country == null) {
                        country = ""
                    }
                    val yearDetails = detailsState.value as JSONObject?
                    if (yearDetails != null) {
                        // optInt keeps the item's year when the details have no "year"; a details
                        // value of 0 replaces a positive item year and hides the year chip.
                        year = yearDetails.optInt("year", year)
                    }
                    // The chips row is left out only when both parts are unusable, that is, when
                    // isBlank holds for country and year <= 0. Otherwise each chip decides on
                    // its own whether it shows.
                    if (country.isNullOrBlank() && year <= 0) {
                        composer.startReplaceGroup(4555726)
                        composer.endReplaceGroup()
                    } else {
                        // The chips row spaces its chips 10 dp apart and aligns them at the top.
                        composer.startReplaceGroup(1247048458)
                        val chipsModifier = modifier.fillMaxWidth(1.0f)
                        val chipsPolicy = w.u1_2.a(Arrangement.spacedBy(10f.dp), rowAlignment, composer, 6)
                        val chipsKey = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                        val chipsLocals = composer.currentCompositionLocalMap
                        val chipsMaterialized = composer.materialize(chipsModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        v0.f_2.F(setMeasurePolicy, chipsPolicy, composer)
                        v0.f_2.F(setLocals, chipsLocals, composer)
                        o0.f_2.y(chipsKey, composer, setCompoundKey, composer, setKeyHash)
                        v0.f_2.F(setModifier, chipsMaterialized, composer)
                        // Both chips use a 17 dp rounded shape on the theme color r at 0.7 alpha;
                        // the country chip is left out when the country string is blank.
                        if (!country.isNullOrBlank()) {
                            composer.startReplaceGroup(-1329229950)
                            s0.f7_2.a(
                                rowScope.a(modifier),
                                RoundedCornerShape(17f.dp),
                                t1.s_2.b((composer.consume(s0.i1_2.a) as s0.h1_2).r, 0.7f),
                                0L,
                                0.0f,
                                0.0f,
                                null,
                                g1.h_2.d(-2091335097, LabelComposable(country, 3), composer),
                                composer,
                                12582912,
                                120
                            )
                        } else {
                            composer.startReplaceGroup(1743826085)
                        }
                        composer.endReplaceGroup()
                        // The year chip appears only for a year above zero, with the number passed
                        // to NumberChipContent.
                        if (year > 0) {
                            composer.startReplaceGroup(-1329219289)
                            s0.f7_2.a(
                                rowScope.a(modifier),
                                RoundedCornerShape(17f.dp),
                                t1.s_2.b((composer.consume(s0.i1_2.a) as s0.h1_2).r, 0.7f),
                                0L,
                                0.0f,
                                0.0f,
                                null,
                                g1.h_2.d(-585937552, NumberChipContent(year, 2), composer),
                                composer,
                                12582912,
                                120
                            )
                        } else {
                            composer.startReplaceGroup(1744161381)
                        }
                        composer.endReplaceGroup()
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                    // The tag list is read from the genres of UiHelpers.parseItem applied to the
                    // details object.
                    val tagsDetails = detailsState.value as JSONObject?
                    val parsedTags: Any?
                    if (tagsDetails != null) {
                        parsedTags = UiHelpers.parseItem(tagsDetails).genres
                    } else {
                        parsedTags = null
                    }
                    // When no details are present, emptyList() stands in for the parsed tags.
                    val tagCollection = (parsedTags ?: emptyList<Any?>()) as Collection<*>
                    // An empty tag collection from the details falls back to item.genres. Whichever
                    // one is chosen must be a List, or the cast fails.
                    val tags = (if (tagCollection.isEmpty()) item.genres else tagCollection) as List<*>
                    // An empty tag list emits an empty group with its own key instead of the
                    // full-width tag surface.
                    if (!tags.isEmpty()) {
                        composer.startReplaceGroup(1247078729)
                        s0.f7_2.a(
                            modifier.fillMaxWidth(1.0f),
                            RoundedCornerShape(17f.dp),
                            t1.s_2.b((composer.consume(s0.i1_2.a) as s0.h1_2).r, 0.7f),
                            0L,
                            0.0f,
                            0.0f,
                            null,
                            g1.h_2.d(-1957041979, kc.q_2(1, tags), composer),
                            composer,
                            12582918,
                            120
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(5247150)
                        composer.endReplaceGroup()
                    }
                    // When details or their "info" array are missing, showGenres gets an empty
                    // JSONArray and always an empty set.
                    val infoDetails = detailsState.value as JSONObject?
                    val info = infoDetails?.optJSONArray("info") ?: JSONArray()
                    AppHelpers.showGenres(info, emptySet<String>(), composer, 0)
                    // "body" wins over "description": {"description":"A"} yields "A",
                    // {"body":"B","description":"A"} yields "B", and no details leaves description
                    // as "".
                    val bodyDetails = detailsState.value as JSONObject?
                    val body: String?
                    if (bodyDetails != null) {
                        val descriptionDetails = detailsState.value as JSONObject?
                        val fallback: String?
                        if (descriptionDetails != null) {
                            fallback = descriptionDetails.optString("description")
                        } else {
                            fallback = null
                        }
                        body = bodyDetails.optString("body", fallback ?: "")
                    } else {
                        body = null
                    }
                    if (body != null) {
                        description = body
                    }
                    // The "Описание" heading and the text appear together only when the
                    // description is not blank.
                    if (!description.isNullOrBlank()) {
                        composer.startReplaceGroup(5503458)
                        s0.y7_2.b(
                            "Описание",
                            null,
                            0L,
                            pb.w_2.y(22),
                            null,
                            FontWeight.ExtraBold,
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
                            262062
                        )
                        // The description text gets pb.w_2.y(24) in a later argument slot than the
                        // heading's size argument.
                        s0.y7_2.b(
                            description,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            pb.w_2.y(24),
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            0,
                            48,
                            260094
                        )
                    } else {
                        composer.startReplaceGroup(5607246)
                    }
                    composer.endReplaceGroup()
                    val galleryDetails = detailsState.value as JSONObject?
                    val gallery = galleryDetails?.optJSONArray("gallery") ?: JSONArray()
                    if (gallery.length() > 0) {
                        composer.startReplaceGroup(5755147)
                        s0.y7_2.b(
                            "Кадры из проекта",
                            null,
                            0L,
                            pb.w_2.y(22),
                            null,
                            FontWeight.ExtraBold,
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
                            262062
                        )
                        val galleryArrangement = Arrangement.spacedBy(10f.dp)
                        val galleryState = this.galleryState
                        // optJSONArray returns the array stored in the details object, so identity
                        // stays the same while detailsState keeps the same JSONObject.
                        val galleryChanged = composer.changedInstance(gallery) or composer.changed(galleryState)
                        var galleryContent = composer.rememberedValue()
                        if (galleryChanged || galleryContent === composerEmpty) {
                            // The list content captures the gallery array and galleryState.
                            galleryContent = a0.e_2(18, gallery, galleryState)
                            composer.updateRememberedValue(galleryContent)
                        }
                        q0.a.c(
                            null,
                            null,
                            null,
                            galleryArrangement,
                            null,
                            null,
                            false,
                            null,
                            galleryContent as (Any?) -> Unit,
                            composer,
                            24576,
                            495
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(6157806)
                        composer.endReplaceGroup()
                    }
                    // The "Комментарии" heading is emitted on every pass, whatever the details
                    // hold.
                    s0.y7_2.b(
                        "Комментарии",
                        null,
                        0L,
                        pb.w_2.y(22),
                        null,
                        FontWeight.ExtraBold,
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
                        262062
                    )
                    // The comments section gets the item id, the stored comments action and the
                    // index the instance was built with.
                    UiHelpers.CommentsSection(item.id, commentsAction, this.index, composer, 0)
                    // Closes the outer details column, the only node still open at this point.
                    composer.endNode()
                } else {
                    // Runs when shouldExecute returned false, so the previous details content
                    // stays as it is.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
