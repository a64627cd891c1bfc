/*
 * Bundles many small no-argument actions into one callable. The kind is fixed at construction and
 * picks a branch that casts target to the type it expects. SlotTable, for example, builds kind 0
 * around its owner so that invoking it redraws the owner's pending node. Branches return a derived
 * object, a state holder, null, Unit or true. A target of the wrong type fails with
 * ClassCastException only when invoke runs, and every kind outside 0 to 28 falls through to the
 * ActionTracker branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.actions

import android.app.Activity
import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.animation.core.durationScale
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.modifier.collectTextContextMenuData
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.savedStateHandlesVM
import androidx.media3.common.BasePlayer
import androidx.media3.exoplayer.ExoPlayer
import app.adapters.ListAdapter
import app.adapters.ListState
import app.bindings.ActionSession
import app.bindings.ValueBinding
import app.dialogs.ActionTracker
import app.geometry.ActionState
import app.input.InputHolder
import app.input.ViewHolderCarrier
import app.items.ActionItemView
import app.owners.ActionBinding
import app.owners.ActionGroup
import app.player.PlayerEngine
import app.pointer.ActionHolder
import app.popups.PopupLayer
import app.popups.PopupNode
import app.feed.ui.ThemeProvider
import app.snapshots.ScopeHolder
import app.snapshots.ScopeObserver
import app.themes.ThemeHolder
import app.themes.ThemedItem
import app.toggles.ToggleState
import app.units.ConstraintsValue
import app.units.RectSpec
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

class SwitchInvoker(val kind: Int, val target: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // When pending is null nothing is invalidated, but Unit is still returned.
        0 -> {
            (target as FeedHost).pending?.let { it.invalidateDraw() }
            Unit
        }
        1 -> (target as ViewModelStoreOwner).savedStateHandlesVM
        2 -> target as ActionState
        3 -> ListAdapter(target as ListState)
        // Passes the negation of checked to onToggle; whether checked actually flips is up to
        // onToggle.
        4 -> (target as ToggleState).let { it.onToggle(!it.checked); Unit }
        5 -> target as AnnotatedString
        6 -> (target as ThemeHolder).current()
        7 -> ThemedItem(target as ActionItemView, 0.0f)
        8 -> ConstraintsValue((target as RectSpec).packedValue())
        9 -> (target as ActionGroup).let { it.g().a(ActionBinding(0, it)); Unit }
        10 -> {
            val holder = target as ActionHolder
            val position = holder.position
            // Returns null for the specific packed value tested here or for an invalid offset, so
            // the mapper only ever receives valid positions.
            if ((position.value as Offset).packedValue == 9205357640488583168L
                || !(position.value as Offset).isValid()
            ) null else holder.mapper.map(position.value as Offset)
        }
        11 -> (target as ThemeProvider).getTheme()
        12 -> {
            (target as AutoCloseable).close()
            Unit
        }
        13 -> {
            val actionIntent = (target as RemoteAction).actionIntent
            // From API 34 the send allows a background activity start, and a CanceledException is
            // logged rather than thrown; on older versions it propagates out of invoke.
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    actionIntent.send(ActivityOptions.makeBasic().apply { setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED) }.toBundle())
                } catch (e: PendingIntent.CanceledException) {
                    Log.e("TextClassification", "error sending pendingIntent: $actionIntent error: $e")
                }
            } else {
                actionIntent.send()
            }
            Unit
        }
        14 -> (target as ValueBinding).let {
            // requireNotNull throws IllegalArgumentException with this message if value was never
            // set; otherwise value is saved within the registry's scope.
            with(it.registry) { it.save(requireNotNull(it.value) { "Value should be initialized" }) }
        }
        15 -> {
            val saver = (target as ActionSession).saver
            if (saver != null) {
                val bundle = Bundle()
                saver.save(bundle)
                // An empty bundle is reported as null, so a caller sees null both when no saver
                // exists and when the saver wrote nothing.
                if (!bundle.isEmpty) bundle else null
            } else {
                null
            }
        }
        16 -> target as ViewParent
        17 -> (target as Modifier.Node).let {
            // A detached node returns the Empty data without collecting anything.
            if (it.isAttached) it.collectTextContextMenuData() else TextContextMenuData.Empty
        }
        18 -> {
            val holder = target as ScopeHolder
            // The sending flag, read and set under lock, lets only one caller deliver at a time; a
            // caller finding it set skips delivery, and the loop repeats while processPending
            // returns true.
            do {
                synchronized(holder.lock) {
                    if (!holder.sending) {
                        holder.sending = true
                        try {
                            val observers = holder.observers
                            val items = observers.content
                            val size = observers.size
                            for (index in 0 until size) {
                                val observer = items[index] as ScopeObserver
                                val changes = observer.changes
                                val onChanged = observer.onChanged
                                val elements = changes.elements
                                val metadata = changes.metadata
                                // With 3 metadata words, groups 0 and 1 are scanned; below 2 words
                                // the scan is skipped, but changes are still cleared.
                                val lastGroup = metadata.size - 2
                                if (lastGroup >= 0) {
                                    var group = 0
                                    while (true) {
                                        var word = metadata[group]
                                        // each word holds eight control bytes; a byte below 0x80 marks a stored element
                                        if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                                            // A word is skipped when every byte has its high bit
                                            // set and low bit clear. count is 8 before lastGroup
                                            // and 7 on it: group 2 with lastGroup 2 gives
                                            // (0).inv() = -1, and ushr 31 yields 1.
                                            val count = 8 - ((group - lastGroup).inv() ushr 31)
                                            for (slot in 0 until count) {
                                                if ((word and 0xffL) < 128L) {
                                                    onChanged.invoke(elements[(group shl 3) + slot])
                                                }
                                                word = word shr 8
                                            }
                                            // Only lastGroup yields a count below 8, so this ends
                                            // the scan after the final word.
                                            if (count != 8) {
                                                break
                                            }
                                        }
                                        if (group == lastGroup) {
                                            break
                                        }
                                        group++
                                    }
                                }
                                changes.clear()
                            }
                        } finally {
                            // Resetting in finally keeps a throwing onChanged from leaving sending
                            // set, which would make every later call skip delivery.
                            holder.sending = false
                        }
                    }
                }
            } while (holder.processPending())
            Unit
        }
        // Looks up the input method service through the context of the carrier's view, which must
        // be a View.
        19 -> ((target as ViewHolderCarrier).view as View).context.getSystemService("input_method") as InputMethodManager
        20 -> BaseInputConnection((target as InputHolder).view, false)
        // The duration scale of the scope's context (InfiniteTransition's frame loop reads it).
        21 -> (target as CoroutineScope).coroutineContext.durationScale
        // Both popup kinds drop the cache before invalidating semantics, measurement and draw, so
        // the next pass rebuilds it; each returns true.
        22 -> (target as PopupNode).let {
            it.cache = null
            it.invalidateSemantics()
            it.invalidateMeasurement()
            it.invalidateDraw()
            true
        }
        23 -> (target as PopupLayer).let {
            it.cache = null
            it.invalidateSemantics()
            it.invalidateMeasurement()
            it.invalidateDraw()
            true
        }
        24 -> {
            // The chained casts require the target to be an ExoPlayer, a BasePlayer and a
            // PlayerEngine at once.
            val player = target as ExoPlayer as BasePlayer as PlayerEngine
            // The second argument is false only for state 3 with play requested and suppression
            // reason 0; every other case passes true, and checkThread runs before each call.
            if (player.currentState() == 3 && player.isPlayRequested()) {
                player.checkThread()
                if (player.playbackInfo.suppressionReason == 0) {
                    player.checkThread()
                    player.applyPlayWhenReady(1, false)
                } else {
                    player.checkThread()
                    player.applyPlayWhenReady(1, true)
                }
            } else {
                player.checkThread()
                player.applyPlayWhenReady(1, true)
            }
            Unit
        }
        25 -> mutableStateOf((target as JSONArray).length() > 0)
        // Throws NullPointerException if question is missing or not an object.
        26 -> mutableStateOf((target as JSONObject).optJSONObject("question")!!.toString())
        27 -> {
            (target as SnapshotStateList<String>).add("")
            Unit
        }
        // A null target finishes nothing and yields Unit.
        28 -> (target as Activity?)?.finish() ?: Unit
        else -> {
            (target as ActionTracker).onAction?.invoke()
            true
        }
    }
}
