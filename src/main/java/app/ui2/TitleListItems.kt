/*
 * Item content for a lazy list over a JSON array of players, with two bodies chosen by mode. The
 * four Any? slots are cast differently per mode. Mode 0 expects an int state and three states,
 * which it passes with the player object and listState into a card inside a GlassPanel. The other
 * mode expects a requester list, a coroutine scope, a LazyListState and a FocusRequester, and
 * draws a TvActionButton that is marked selected when listState equals the item's index. In both
 * modes an entry that is not a JSON object is treated as empty data instead of failing.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Item content for a lazy list of players.
 * Mode 0 draws a card per player; any other mode draws a selectable, focusable row per player.
 */
class TitleListItems(
    val items: JSONArray,
    val listState: MutableIntState,
    val titleFocusRequesters: Any?,
    val scope: Any?,
    val firstCardFocusRequester: Any?,
    val onNextFolder: Any?,
    val mode: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: LazyItemScope,
        index: Int,
        c: Composer,
        p4: Int
    ) {
        when (mode) {
            0 -> {
                // Mode 0 casts: the first slot is an int state and the next three are
                // MutableStates; a mode 0 instance built with other types fails here.
                val selection = titleFocusRequesters as MutableIntState
                val first = scope as MutableState<*>
                val second = firstCardFocusRequester as MutableState<*>
                val third = onNextFolder as MutableState<*>
                var flags = p4
                // With bits 0x30 clear, index is compared here: 32 means changed and 16 unchanged,
                // which the 0x70 test in the other branch depends on.
                if ((flags and 0x30) == 0) {
                    flags = flags or (if (c.changed(index)) 32 else 16)
                }
                // If the masked flags equal 144 and skipping is allowed, the previously drawn card
                // is kept.
                if (c.shouldExecute((flags and 0x91) != 144, flags and 1)) {
                    val it = items.optJSONObject(index)
                    // A missing or non-object entry becomes an empty JSONObject, so the card
                    // always gets a player object.
                    val player = it ?: JSONObject()
                    GlassComponents.GlassPanel(
                        Modifier.fillMaxWidth(1.0f),
                        22f,
                        null,
                        g1.h_2.d(-1702237481, PlayerCardContent(player, listState, selection, first, second, third), c),
                        c,
                        3126,
                        4
                    )
                } else {
                    c.skipToGroupEnd()
                }
            }
            else -> {
                // The other mode needs a requester list, a CoroutineScope, a LazyListState and a
                // FocusRequester in these slots; other types fail these casts.
                val requesters = titleFocusRequesters as List<*>
                val coroutineScope = scope as CoroutineScope
                val lazyListState = firstCardFocusRequester as LazyListState
                val nextFolder = onNextFolder as FocusRequester
                var flags = p4
                if ((flags and 0x30) == 0) {
                    flags = flags or (if (c.changed(index)) 32 else 16)
                }
                if (c.shouldExecute((flags and 0x91) != 144, flags and 1)) {
                    val it = items.optJSONObject(index)
                    // Players without a name fall back to a numbered label
                    val name = it?.optString("name", "\u041f\u043b\u0435\u0435\u0440 " + (index + 1)) ?: ""
                    val icon = q0.d_2.y()
                    val selection = listState
                    // For example, with listState at 2, only the item at index 2 is drawn as
                    // selected.
                    val selected = selection.intValue == index
                    // indexFlags is 32 exactly when index was found changed, and callbacks that
                    // capture index are rebuilt on that signal.
                    val indexFlags = flags and 0x70
                    val selectionChanged = c.changed(selection) or (indexFlags == 32)
                    var onClick = c.rememberedValue()
                    if (selectionChanged || onClick == Composer.Empty) {
                        // IntSetAction is given this index together with listState, and is rebuilt
                        // when either the state object or the index changes.
                        onClick = IntSetAction(index, selection, 1)
                        c.updateRememberedValue(onClick)
                    }
                    // requesters needs a FocusRequester for every index the list shows. A shorter
                    // list throws IndexOutOfBoundsException, and an entry of another type throws
                    // ClassCastException.
                    val requester = requesters[index] as FocusRequester
                    val modifier = Modifier.focusRequester(requester)
                    var onFocusChange = c.rememberedValue()
                    // The focus-change callback is rebuilt only when index changes; otherwise the
                    // one stored on the first composition is reused.
                    if (indexFlags == 32 || onFocusChange == Composer.Empty) {
                        onFocusChange = k1.r_2(index, 1, nextFolder)
                        c.updateRememberedValue(onFocusChange)
                    }
                    // The scroll callback is rebuilt when the scope instance or the list state
                    // changes, so LaunchGlAction acts on the current pair.
                    val scrollChanged = c.changedInstance(coroutineScope) or c.changed(lazyListState)
                    var onScrollAction = c.rememberedValue()
                    if (scrollChanged || onScrollAction == Composer.Empty) {
                        onScrollAction = LaunchGlAction(coroutineScope, lazyListState, 2)
                        c.updateRememberedValue(onScrollAction)
                    }
                    AppHelpers.TvActionButton(
                        name,
                        icon,
                        selected,
                        onClick as () -> Unit,
                        modifier,
                        false,
                        onFocusChange as (Any?) -> Boolean,
                        onScrollAction as () -> Unit,
                        c,
                        0,
                        32
                    )
                } else {
                    // Skipping keeps the previously drawn row along with its remembered callbacks.
                    c.skipToGroupEnd()
                }
            }
        }
    }
}
