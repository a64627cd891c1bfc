package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import shim.placeholderIcon
import shim.runIn

// The small pieces ScreenContent2's bodies name (its kinds 0-3, 5-7), written from what they hand them.

/** A feed filter chip's choice (ScreenContent2 kind 6): [key] into [filter]. */
class FilterSelectAction(private val key: String, private val filter: MutableState<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        filter.value = key
        return Unit
    }
}

/**
 * A feed filter chip's focus (ScreenContent2 kind 6, by D-pad): once focused, [onFocused] runs and
 * [list] goes back to its top while [posts] are shown, so the chips and the first post show together.
 */
class FilterScrollAction(
    private val index: Int, private val onFocused: () -> Any?, private val posts: List<*>, private val scope: CoroutineScope,
    private val list: LazyListState,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        if ((state as FocusState).isFocused) {
            onFocused()
            if (posts.isNotEmpty()) scope.launch { list.animateScrollToItem(0) }
        }
        return Unit
    }
}

/** A feed filter chip in compiled form (ScreenContent2 kind 6): [content] on a rounded surface that runs [onClick], its focus into [onFocus]. */
@Suppress("UNUSED_PARAMETER")
fun FilterChipItem(
    onClick: () -> Any?, modifier: Modifier, onFocus: (Any?) -> Any?, content: ComposableLambda, composer: Composer, changed: Int, mask: Int,
) = runIn(composer) {
    Surface(
        modifier.onFocusChanged { onFocus(it) }.clickable { onClick() },
        shape = RoundedCornerShape(18.dp),
        color = highlightColor.copy(alpha = 0.14f),
    ) {
        Row(Modifier.padding(horizontal = 14.dp, vertical = 8.dp)) { content.invoke(currentComposer, 0) }
    }
}

/** A nickname's button face (ScreenContent2 kind 3): «Купить ник» in the shop (tab 3), else «Активен» or «Активировать», as ShopItemPanel says. */
class NickButtonContent(private val item: JSONObject, private val tab: MutableIntState, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = runIn(composer as Composer) {
        Text(if (tab.intValue == 3) "Купить ник" else if (item.optBoolean("is_active")) "Активен" else "Активировать")
    }
}

/** The icon on a nickname's square (ScreenContent2 kind 3); no call site names it: a placeholder. */
val nickIconContent: @Composable () -> Unit = { Icon(placeholderIcon("nickIconContent"), null, Modifier.padding(13.dp)) }

/**
 * ScreenContent2 kind 5's list: a row an entry of [entries] (its name); a tap selects it into
 * [selected]; its edit button (SwitchContentLambda 5) puts it into [edit] with its name and colour
 * into [title] and [color], its delete button (SwitchContentLambda 22) into [delete] for the confirmation.
 */
fun ListContent(
    entries: JSONArray, selected: MutableState<Any?>, edit: MutableState<Any?>, title: MutableState<Any?>, color: MutableState<Any?>,
    delete: MutableState<Any?>,
): (LazyListScope) -> Unit = { scope ->
    scope.items(entries.length()) { i ->
        val entry = entries.optJSONObject(i) ?: JSONObject()
        Row(Modifier.fillMaxWidth().clickable { selected.value = entry }, Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
            Text(entry.optString("name"), Modifier.weight(1f), fontWeight = if (selected.value === entry) FontWeight.Bold else FontWeight.Normal)
            IconButton({ edit.value = entry; title.value = entry.optString("name"); color.value = entry.optString("color") }) {
                (SwitchContentLambda(5) as @Composable () -> Unit)()
            }
            IconButton({ delete.value = entry }) { (SwitchContentLambda(22) as @Composable () -> Unit)() }
        }
    }
}

/**
 * ScreenContent2's last kind («Выбрать плеер»): a row a player of [players] (its name); a tap picks
 * its index into [selected]; the first row takes [focus]. [apps], [scope] and [list] ride along.
 */
@Suppress("UNUSED_PARAMETER")
fun ListContent(
    players: JSONArray, selected: MutableIntState, apps: List<*>, scope: CoroutineScope, list: LazyListState, focus: FocusRequester,
    kind: Int,
): (LazyListScope) -> Unit = { lazy ->
    lazy.items(players.length()) { i ->
        val player = players.optJSONObject(i) ?: JSONObject()
        val base = if (i == 0) Modifier.focusRequester(focus) else Modifier
        Text(
            player.optString("name"),
            base.fillMaxWidth().clickable { selected.intValue = i }.padding(vertical = 10.dp),
            fontWeight = if (selected.intValue == i) FontWeight.Bold else FontWeight.Normal,
        )
    }
}
