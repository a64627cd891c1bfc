package app.ui2

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

// The items of FeedSectionRenderer's row of TV category chips (ContentListItems draws one chip a category).

/** The row's first item: the chosen title's name in [title] (a JSON title or a string), if one is chosen. */
@Composable
@Suppress("UNUSED_PARAMETER")
internal fun ProfileItemContent(title: MutableState<Any?>, genre: MutableState<Any?>, scrollIndex: MutableIntState, status: MutableState<Any?>) {
    val name = when (val value = title.value) {
        is org.json.JSONObject -> entryText(value)
        is MediaTitle -> value.title
        null -> ""
        else -> value.toString()
    }
    if (name.isNotBlank()) Text(name, Modifier.padding(horizontal = 8.dp, vertical = 12.dp), fontWeight = FontWeight.Bold)
}

/** The «Все» chip before the categories: selected while no category is, it loads the home page (selectSlug "all"). */
@Composable
@Suppress("UNCHECKED_CAST")
internal fun ContentListHeader(
    filterItems: MutableState<Any?>, selectedSlug: MutableState<Any?>, selectedTitle: MutableState<Any?>, contentList: MutableState<Any?>,
    isLoading: MutableState<Any?>, errorText: MutableState<Any?>, hasMore: MutableState<Any?>, sortOrder: MutableState<Any?>,
    query: MutableState<Any?>, year: MutableState<Any?>, country: MutableState<Any?>, genre: MutableState<Any?>, status: MutableState<Any?>,
    page: MutableIntState, totalCount: MutableIntState, scrollIndex: MutableIntState, requestVersion: MutableIntState,
) {
    val slug = selectedSlug.value as String? ?: ""
    FilterChip(slug == "all" || slug.isBlank(), {
        selectSlug(
            0, "all", selectedSlug as MutableState<String>, selectedTitle, contentList, isLoading, page, errorText, hasMore,
            filterItems, sortOrder, query, totalCount, year, country, genre, scrollIndex, status, requestVersion,
        )
    }, { Text("Все") })
}
