package app.actions

import android.app.Activity
import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import ca.LayoutComposables
import d0.RoundedCornerShapeKt
import app.ui.UiLambda
import f0.ProcessTextItems
import g0.MenuBuilder
import g1.ComposableLambda
import g1.ComposableLambdaFactory
import g1.RememberEventDispatcher
import h0.ClassificationMenuItem
import h0.ContextMenuHost
import h0.TextContextMenuData
import app.ui.screen.ContextMenuComposables
import app.ui.screen.DrawableIconContent
import j3.ConstraintsHolder
import j3.Density
import j3.LayoutDirection
import k2.MeasurePolicy
import k2.SubcomposeMeasureScope
import app.feed.ui.TextContextMenuDataProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import m2.ComposeNodeSetters
import kotlinx.coroutines.CoroutineScope
import app.ui2.AppHelpers
import app.ui2.ConditionalAction
import app.ui2.DockComposablesKt
import app.ui2.MediaTitle
import app.ui2.NavButtonComposable
import app.ui2.UiHelpers
import org.json.JSONObject
import p0.ClassificationResult
import p0.SelectionLocals
import p0.TextClassifierSession
import p0.TextFieldSelectionManager
import pb.AppUnits
import q1.ClipKt
import r.ItemModel
import r.ItemModelContent
import s0.ComposableSlot
import s0.IconButtonKt
import s0.TextKt
import v.InlineClassHelper
import v0.ComposeNodeLifecycleCallback
import v0.ComposerEmpty
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import v0.RecomposeScopeImpl
import v0.RememberObserverHolder
import v0.ReusableRememberObserver
import v0.RuntimeUtils
import v0.SnapshotMutableState
import androidx.compose.runtime.State
import w.Arrangement
import w.BoxWithConstraintsScopeImpl
import w.HorizontalArrangement
import w.PaddingKt
import w.RowKt
import w.SizeModifiers
import x2.TextRange
import x2.TextRangeKt
import xa.SlotValue
import y0.SlotWriter
import y4.LazyGridSlots
import z.GridCells

/**
 * Two-argument lambda whose body is chosen by [opcode]; [first] and [second] are the captured values.
 */
class ComposeLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects which branch of invoke runs; values 0 through 20 have their own branch, and any
     * other value takes the final else branch, which computes grid cell sizes.
     */
    @JvmField
    val opcode: Int
    /**
     * Captured values whose types depend on opcode; each branch casts them and throws
     * ClassCastException if a caller pairs an opcode with the wrong values.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?

    constructor(opcode: Int, first: Any?, second: Any?) {
        this.opcode = opcode
        this.first = first
        this.second = second
    }

    /**
     * Takes the same values in a different order; the Int third argument is never read.
     */
    constructor(first: Any?, second: Any?, unused: Int, opcode: Int) {
        this.opcode = opcode
        this.first = first
        this.second = second
    }

    /**
     * Meaning of p1 and p2 depends on opcode. Most branches treat p1 as the Composer and p2 as the
     * changed flags and return Unit. Opcodes 1 and 19 return a measure result, opcode 12 reads
     * only p2 as a drag amount, and the else branch returns LazyGridSlots.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Sentinel that rememberedValue returns when nothing has been stored yet; comparing
        // against it detects the first composition of a remember slot.
        val empty = ComposerEmpty.EMPTY
        val unit = Unit
        when (opcode) {
            // Composes one lazy layout item that is identified by a key, keeping slot.index in
            // step with the item's current position.
            0 -> {
                val factory = first as LazyLayoutItemContentFactory
                val slot = second as SlotState
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body runs only when shouldExecute allows it, given whether the low two bits
                // of changed differ from 2. For example, changed = 6 gives 6 and 3 = 2, so the
                // composer may skip, and skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val provider = factory.itemProvider.invoke() as LazyLayoutItemProvider
                    var idx = slot.index
                    val key = slot.key
                    // The cached index may be stale; look the key up again when it no longer matches.
                    if (idx >= provider.itemCount() || provider.getKey(idx) != key) {
                        // If the key has moved, say from index 5 to index 3, idx becomes 3 and is
                        // cached. If getIndex returns -1, slot.index keeps its old value and
                        // nothing is composed for the item.
                        idx = provider.getIndex(key)
                        if (idx != -1) {
                            slot.index = idx
                        }
                    }
                    if (idx != -1) {
                        // Present and missing items use different replace groups. The empty group
                        // in the else branch keeps the group structure balanced when an item
                        // disappears.
                        composer.startReplaceGroup(-1664741271)
                        LazyLayoutItemContentFactoryKt.skippableItem(provider, factory.saveableStateHolder, idx, slot.key, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1664505826)
                        composer.endReplaceGroup()
                    }
                    // The effect lambda is rebuilt only when the slot object changes. Because
                    // disposableEffect is keyed on key, the effect is disposed and run again
                    // whenever the item key changes.
                    val slotChanged = composer.changed(slot)
                    var effect = composer.rememberedValue()
                    if (slotChanged || effect == empty) {
                        effect = EffectLambda(0, slot)
                        composer.updateRememberedValue(effect)
                    }
                    RuntimeUtils.disposableEffect(key, effect as Function1<*, *>, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Measure step: the subcompose scope is wrapped in DelegatingDensity together with the
            // factory, and the measure policy receives the raw constraints value.
            1 -> {
                val factory = first as LazyLayoutItemContentFactory
                val measurePolicy = second as LazyLayoutMeasurePolicy
                val scope = p1 as SubcomposeMeasureScope
                val constraints = p2 as ConstraintsHolder
                return measurePolicy.measure(DelegatingDensity(factory, scope), constraints.value)
            }
            // Runs the captured composable content with cache as its first argument and zero
            // changed flags, so the content does not inherit any change information.
            2 -> {
                val content = first as ComposableLambda
                val cache = second as RenderCache
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    content.invoke(cache, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Shows a context menu whose data is read through a derived state of provider::data.
            3 -> {
                val provider = first as TextContextMenuDataProvider
                val host = second as ContextMenuHost
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val providerChanged = composer.changedInstance(provider)
                    var dataState = composer.rememberedValue()
                    // The derived state is recreated only when a different provider instance
                    // arrives. Reading .value below subscribes this scope, so the menu recomposes
                    // when the provider's data changes.
                    if (providerChanged || dataState == empty) {
                        dataState = RuntimeUtils.derivedStateOf(provider::data)
                        composer.updateRememberedValue(dataState)
                    }
                    ContextMenuComposables.contextMenu(host, (dataState as State<*>).value as TextContextMenuData, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Re-invokes the menu composable with the same captured host and data. Like opcodes 5,
            // 6, 9, 11, 14, 16 and 17, it ignores p2 and passes flags built by updateChangedFlags.
            4 -> {
                val host = first as ContextMenuHost
                val data = second as TextContextMenuData
                val composer = p1 as Composer
                ContextMenuComposables.contextMenu(host, data, composer, RuntimeUtils.updateChangedFlags(1))
                return unit
            }
            5 -> {
                val icon = first as DrawableIconContent
                val drawable = second as Drawable
                val composer = p1 as Composer
                icon.content(drawable, composer, RuntimeUtils.updateChangedFlags(49))
                return unit
            }
            6 -> {
                val data = first as JSONObject
                val callback = second as Function1<*, *>
                val composer = p1 as Composer
                UiHelpers.objectContent(data, callback, composer, RuntimeUtils.updateChangedFlags(1))
                return unit
            }
            7 -> {
                // Icon button whose click lambda captures both the activity and the state. It is
                // rebuilt only when composer.changed(activity) reports a different activity.
                val activity = first as Activity
                val state = second as SnapshotMutableState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val activityChanged = composer.changed(activity)
                    var onClick = composer.rememberedValue()
                    if (activityChanged || onClick == empty) {
                        onClick = ActivityLambda(13, activity, state)
                        composer.updateRememberedValue(onClick)
                    }
                    IconButtonKt.IconButton(onClick as Function0<*>, null, false, null, null, null, UiHelpers.activityButtonContent, composer, 805306368, 510)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            8 -> {
                val item = first as MediaTitle
                val action = second as Function0<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                // Header with the item title and a fixed label. The navigation slot is a
                // remembered composable lambda that wraps action.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    DockComposablesKt.header(item.title, "Карточка проекта", ComposableLambdaFactory.rememberLambda(-1635176028, NavButtonComposable(1, action), composer), null, composer, 432, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            9 -> {
                val item = first as MediaTitle
                val callback = second as Function1<*, *>
                val composer = p1 as Composer
                UiHelpers.itemContent(item, callback, composer, RuntimeUtils.updateChangedFlags(1))
                return unit
            }
            10 -> {
                // Icon button whose click handler is a ConditionalAction over action and state.
                // changedInstance rebuilds it only when a different action instance is passed.
                val action = first as Function0<*>
                val state = second as SnapshotMutableState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val actionChanged = composer.changedInstance(action)
                    var onClick = composer.rememberedValue()
                    if (actionChanged || onClick == empty) {
                        onClick = ConditionalAction(action, state, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    IconButtonKt.IconButton(onClick as Function0<*>, null, false, null, null, null, UiHelpers.actionButtonContent, composer, 805306368, 510)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            11 -> {
                val data = first as JSONObject
                val action = second as Function0<*>
                val composer = p1 as Composer
                UiHelpers.objectActionContent(data, action, composer, RuntimeUtils.updateChangedFlags(1))
                return unit
            }
            12 -> {
                val items = first as List<*>
                val selected = second as MutableIntState
                // Only p2 is read here, as a horizontal drag amount; p1 is ignored. Drags whose
                // magnitude is 35 or less, including exactly 35, change nothing.
                val dragAmount = p2 as Float
                val target: Int
                // A horizontal drag past the threshold moves the selection by one item.
                if (dragAmount > 35.0f && selected.intValue > 0) {
                    target = selected.intValue - 1
                } else {
                    // Example with five items: selected 2 and drag 40 gives 1, and selected 2 and
                    // drag -40 gives 3. At selected 4, which is lastIndex, a drag of -40 returns
                    // without change. At selected 0 a drag of 40 falls through to this check and
                    // also returns.
                    if (!(dragAmount < -35.0f) || selected.intValue >= items.lastIndex) {
                        return unit
                    }
                    target = selected.intValue + 1
                }
                UiHelpers.setCounter(selected, target)
                return unit
            }
            // Emits a padded row node by hand, with 12 spacing and vertically centred children.
            // The children are an avatar, the name, badges and a date label, read from the user
            // and entry JSON objects.
            13 -> {
                val user = first as JSONObject
                val entry = second as JSONObject
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = Modifier
                    val padded = PaddingKt.padding(modifier, 16)
                    val alignment = Alignment.CenterVertically
                    val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(12), alignment, composer, 54)
                    val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val locals = composer.currentCompositionLocalMap
                    // The modifier is materialized against this composer before the node starts,
                    // so composition-local-aware modifier elements are resolved for this row.
                    val materialized = composer.materialize(padded)
                    val nodeFactory = ComposeNodeSetters.Constructor
                    composer.startReusableNode()
                    // A new layout node is created only on first insertion; on later
                    // recompositions the existing node is reused and only its properties are set
                    // again.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy, composition locals and composite key hash are set first. The
                    // UpdateNode step and the modifier follow, before any child is emitted.
                    RuntimeUtils.setNode(ComposeNodeSetters.SetMeasurePolicy, rowPolicy, composer)
                    RuntimeUtils.setNode(ComposeNodeSetters.SetResolvedCompositionLocals, locals, composer)
                    RuntimeUtils.setNode(ComposeNodeSetters.SetCompositeKeyHash, keyHash, composer)
                    RuntimeUtils.applyUpdate(composer, ComposeNodeSetters.UpdateNode)
                    RuntimeUtils.setNode(ComposeNodeSetters.SetModifier, materialized, composer)
                    // Each string field is read through optStringOrFallback with an empty fallback
                    // argument. The avatar is clipped to a 42-unit circle.
                    val avatar = UiHelpers.optStringOrFallback(user, "avatar", "")
                    UiHelpers.avatarImage(avatar, ClipKt.clip(SizeModifiers.size(modifier, 42), RoundedCornerShapeKt.CircleShape), null, composer, 0, 4)
                    val name = UiHelpers.optStringOrFallback(user, "name", "")
                    UiHelpers.nicknameText(name, user.optJSONObject("nickname_style"), modifier, AppUnits.sp(20), null, 0L, 0, composer, 3456, 112)
                    // optInt yields 0 when "id" is missing, and optJSONArray yields null when
                    // "badges" is missing or not an array.
                    UiHelpers.userBadges(user.optInt("id"), user.optJSONArray("badges"), composer, 0)
                    TextKt.Text(UiHelpers.formatTimeLabel(UiHelpers.optStringOrFallback(entry, "date", "")), null, 0L, AppUnits.sp(12), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126)
                    // Closes the row node, so the four children emitted above become its children.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            14 -> {
                val modifier = first as Modifier
                val content = second as ComposableLambda
                val composer = p1 as Composer
                LayoutComposables.container(modifier, content, composer, RuntimeUtils.updateChangedFlags(49))
                return unit
            }
            15 -> {
                val manager = first as TextFieldSelectionManager
                val scope = second as CoroutineScope
                // Fills a text context menu builder (p1) using the Android context (p2).
                // Classifier items are added when a matching cached classification exists; default
                // items and process-text items are added in every case where text and selection
                // exist.
                val builder = p1 as MenuBuilder
                val context = p2 as Context
                val editable = manager.isEditable()
                val transformed = manager.transformedText()
                var classification: TextClassification? = null
                val text: String? = transformed?.text
                val selection = manager.selectionRange
                val range: TextRange?
                if (selection != null) {
                    // The packed range holds the start in the high 32 bits and the end in the low
                    // 32. For example, (3 shl 32) or 7 gives start 3 and end 7, and each offset is
                    // mapped from transformed text back to original text.
                    val packed = selection.packedValue
                    val mapping = manager.offsetMapping
                    val mapped = TextRangeKt.TextRange(mapping.transformedToOriginal((packed shr 32).toInt()), mapping.transformedToOriginal((packed and 0xffffffffL).toInt()))
                    range = TextRange(mapped)
                } else {
                    range = null
                }
                val session = manager.classifierSession
                // Default menu items are added on every path: alone when no classification is
                // available, or between the classifier items otherwise.
                val defaultItems = UiLambda(manager, scope, context, 18)
                val selectionLocal = SelectionLocals.LocalSelectionBehaviors
                // The classification path needs API 28 or higher, non-null text and range, and a
                // TextClassifierSession. Any other case falls through to default items plus
                // process-text items.
                if (Build.VERSION.SDK_INT >= 28 && text != null && range != null && session != null && session is TextClassifierSession) {
                    val rangeValue = range.packedValue
                    val owner = session.owner
                    val lock = session.classificationLock
                    // Reuse the cached classification only when it was made for this exact text and range.
                    if (lock.tryLock()) {
                        val cached = session.classificationState.value as ClassificationResult?
                        classification = if (cached != null && TextRange.sameRange(rangeValue, cached.range) && text == cached.text) {
                            cached.classification
                        } else {
                            null
                        }
                        lock.unlock(null)
                    }
                    if (classification == null) {
                        defaultItems.invoke(builder)
                    } else {
                        // With actions, the item for action index 0 comes first. With no actions,
                        // a single item with index -1 is added only if there is an icon or label
                        // and also an intent or click listener.
                        if (!(classification.actions as Collection<*>).isEmpty()) {
                            builder.items.add(ClassificationMenuItem(owner, classification, 0))
                        } else if ((classification.icon != null || !TextUtils.isEmpty(classification.label)) && (classification.intent != null || classification.onClickListener != null)) {
                            builder.items.add(ClassificationMenuItem(owner, classification, -1))
                        }
                        defaultItems.invoke(builder)
                        val actions: List<RemoteAction> = classification.actions
                        val size = actions.size
                        // Index 0 was already added before the default items, so only indices 1
                        // and up are appended after them. For example, three actions give item 0,
                        // then the defaults, then items 1 and 2.
                        for (i in 0 until size) {
                            val action = actions[i]
                            if (i > 0) {
                                builder.items.add(ClassificationMenuItem(owner, classification, i))
                            }
                        }
                    }
                    // Process-text items come last and use the original-text range, not the
                    // transformed one.
                    ProcessTextItems.addTo(builder, context, editable, text, range.packedValue)
                } else {
                    defaultItems.invoke(builder)
                    if (text != null && range != null) {
                        ProcessTextItems.addTo(builder, context, editable, text, range.packedValue)
                    }
                }
                return unit
            }
            16 -> {
                val content = first as ItemModelContent
                val model = second as ItemModel
                val composer = p1 as Composer
                content.Content(model, composer, RuntimeUtils.updateChangedFlags(1))
                return unit
            }
            17 -> {
                val slot = first as ComposableSlot
                val value = second as SlotValue
                val composer = p1 as Composer
                slot.Content(value, composer, RuntimeUtils.updateChangedFlags(1))
                return unit
            }
            18 -> {
                // Handles one slot value being removed from a slot table: p1 is its slot index and
                // p2 is the stored value.
                val dispatcher = first as RememberEventDispatcher
                val writer = second as SlotWriter
                val slotIndex = p1 as Int
                // Node lifecycle callbacks are queued for release. ReusableRememberObserver values
                // are left untouched. Remember-observer holders are recorded and then forgotten,
                // and recompose scopes are recorded and then released. Any other value is ignored.
                if (p2 is ComposeNodeLifecycleCallback) {
                    dispatcher.releasing.add(p2)
                } else if (p2 !is ReusableRememberObserver) {
                    if (p2 is RememberObserverHolder) {
                        RuntimeUtils.recordSlotRemoval(writer, slotIndex, p2)
                        dispatcher.forgetting(p2)
                    } else if (p2 is RecomposeScopeImpl) {
                        RuntimeUtils.recordSlotRemoval(writer, slotIndex, p2)
                        p2.release()
                    }
                }
                return unit
            }
            19 -> {
                // Constraints-aware box measurement: the content is subcomposed with a scope that
                // carries the incoming constraints, then the measure policy lays out the resulting
                // measurables.
                val measurePolicy = first as MeasurePolicy
                val content = second as ComposableLambda
                val scope = p1 as SubcomposeMeasureScope
                val constraints = p2 as ConstraintsHolder
                val boxScope = BoxWithConstraintsScopeImpl(scope, constraints.value)
                val inner = ComposeLambda(20, content, boxScope)
                // Unit serves as the subcomposition slot id, so every measure pass reuses the same
                // slot instead of adding a new one.
                return measurePolicy.measure(scope, scope.subcompose(ComposableLambda(-431986394, inner, true), unit), constraints.value)
            }
            20 -> {
                // Runs the box content with the constraints scope as its first argument, skipping
                // like the other composable branches when the flags allow it.
                val content = first as ComposableLambda
                val boxScope = second as BoxWithConstraintsScopeImpl
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    content.invoke(boxScope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            else -> {
                // Computes column sizes and x positions for a vertical grid from the incoming
                // constraints.
                val gridCells = first as GridCells
                val arrangement = second as HorizontalArrangement
                val density = p1 as Density
                val constraints = p2 as ConstraintsHolder
                // Unbounded width, reported as Integer.MAX_VALUE, is passed to
                // throwIllegalArgumentException before any cell sizes are computed.
                if (ConstraintsHolder.maxWidth(constraints.value) == Integer.MAX_VALUE) {
                    InlineClassHelper.throwIllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
                }
                val maxWidth = ConstraintsHolder.maxWidth(constraints.value)
                // Cell sizes are computed for the full maxWidth, with the arrangement spacing
                // converted to pixels through density.
                val sizes = gridCells.calculateCrossAxisCellSizes(density, maxWidth, density.roundToPx(arrangement.spacing())).toIntArray()
                val positions = IntArray(sizes.size)
                // arrange writes one x offset per cell into positions, which has the same length
                // as sizes. The direction is always left-to-right here.
                arrangement.arrange(density, maxWidth, sizes, LayoutDirection.Ltr, positions)
                return LazyGridSlots(sizes, positions)
            }
        }
    }
}
