package app.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import shim.runIn

/**
 * A number in a title card's chip (kind 2: the year), or a year chip's label of the catalog filter
 * sheet (kind 0, ListItemContent5 variant 1), in the chip label's look (TextContent kind 3).
 */
class NumberChipContent(val number: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        TextContent(number.toString(), 3).invoke(composer, changed)
    }
}

/**
 * The title card's favourite button face (kind 0): a filled heart while [favorite] holds true, an
 * outlined one otherwise; dimmed while the request in [inFlight] runs.
 */
class LikeButtonContent(val kind: Int, val inFlight: MutableState<*>, val favorite: MutableState<*>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runIn(composer) {
        val on = favorite.value == true
        Icon(
            if (on) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
            if (on) "Убрать из избранного" else "В избранное",
            tint = if (inFlight.value == true) MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f) else highlightColor,
        )
    }
}

/** The title card's head (e0.d2_2 kind 3): poster, badges and name of [item], from [details] once loaded. */
@Composable
fun LazyItemScope.NewsListHeader(item: MediaTitle, details: MutableState<*>) {
    e0.d2_2(3, item, details).invoke(this, currentComposer, 1)
}

/**
 * The title card's body under its head: DetailsScreenLambda mode 1 with the card's states, in its
 * constructor's order (see there).
 */
@Composable
fun LazyItemScope.NewsFooter(
    index: Int, onComments: (Any?) -> Unit, item: MediaTitle, preparing: MutableState<*>, playerError: MutableState<*>,
    players: MutableState<*>, folderStatus: MutableState<*>, folders: MutableState<*>, folderPicker: MutableState<*>,
    folderChoice: MutableState<*>, gallery: MutableState<*>, favoriteInFlight: MutableState<*>, favoriteStatus: MutableState<*>,
    favorite: MutableState<*>, extra: MutableState<*>, details: MutableState<*>, selectedPlayer: MutableIntState,
) {
    DetailsScreenLambda(
        index, onComments, item, preparing, playerError, players, folderStatus, folders, folderPicker, folderChoice,
        gallery, favoriteInFlight, favoriteStatus, favorite, extra, details, selectedPlayer,
    ).invoke(this, currentComposer, 1)
}

/** The key of a chip in a lazy row (kind 15, a rating's period): the pair's first (the code); else the item itself (kinds 10 and 13, KeyListRowContent's keys). */
class ChipRenderer(val kind: Int, val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = items[index].let { if (it is Pair<*, *>) it.first!! else it!! }
}

/**
 * A rating's period chip (kind 2, ActionResultHandler kind 13): the period's label, on while
 * [selected] holds its code; a tap selects it. [rating] and [error] are the rating's states, which
 * its loader fills.
 */
class ChipListContent(
    val periods: List<Pair<String, String>>, val selected: MutableState<Any?>, val rating: MutableState<Any?>,
    val error: MutableState<Any?>, val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = runIn(composer) {
        val (code, label) = periods[index]
        androidx.compose.material3.FilterChip(
            selected = selected.value == code,
            onClick = { selected.value = code },
            label = { Text(label) },
            modifier = Modifier.padding(end = 8.dp),
        )
    }
}
