/*
 * Draws one of four screen fragments chosen by a variant code: a search row, a row of filter chips
 * with a sort menu, a game result header, or a selectable list row with an optional photo. Each
 * public constructor packs its arguments into the same five untyped slots, and invoke casts them
 * back according to the variant, so the slot assignment in a constructor and the casts in its
 * branch must change together.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.json.JSONArray
import org.json.JSONObject

/**
 * extra, payload and text are untyped containers, and flag always carries the one Boolean
 * argument; their meaning depends entirely on variant.
 */
class ScreenSectionContent private constructor(
    private val variant: Int,
    private val extra: Any,
    private val flag: Boolean,
    private val payload: Any,
    private val text: Any
) {
    /**
     * Variant 1: items go to extra, onSelect to payload and the menu state to text.
     */
    constructor(
        items: JSONArray,
        onSelect: (JSONObject) -> Unit,
        compact: Boolean,
        menuExpandedState: MutableState<Boolean>
    ) : this(1, items, compact, onSelect, menuExpandedState)

    /**
     * Variant 3, handled by the else branch: the background state goes to extra, item to payload
     * and kind to text, with selected as flag.
     */
    constructor(
        backgroundState: State<Color>,
        kind: String,
        item: JSONObject,
        selected: Boolean
    ) : this(3, backgroundState, selected, item, kind)

    /**
     * Variant 0: onSearch goes to extra, onQueryChange to payload and query to text.
     */
    constructor(
        compact: Boolean,
        onSearch: () -> Unit,
        query: String,
        onQueryChange: (String) -> Unit
    ) : this(0, onSearch, compact, onQueryChange, query)

    /**
     * Variant 2: won becomes flag, gameState goes to extra, savedState to payload and gameId to
     * text; the branch only reads savedState, so a read-only State view suffices.
     */
    constructor(
        won: Boolean,
        gameId: String,
        gameState: GameBoard,
        savedState: MutableState<Boolean>
    ) : this(2, gameState, won, savedState, gameId)

    @Composable
    fun invoke(scope: Any?) {
        when (variant) {
            0 -> {
                val onSearch = extra as () -> Unit
                val query = text as String
                val onQueryChange = payload as (String) -> Unit
                Row(
                    Modifier.fillMaxWidth().padding(start = 15.dp, end = 6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // In compact mode the icon shrinks from 22 dp to 19 dp and the text below from
                    // 15 sp to 13 sp.
                    Icon(
                        q0.e_2.r(),
                        null,
                        Modifier.size(if (flag) 19.dp else 22.dp),
                        tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.62f)
                    )
                    Box(
                        Modifier.weight(1f).padding(horizontal = 11.dp),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // placeholder drawn under the field while the query is empty
                        if (query.isBlank()) {
                            Text(
                                "Фильм, актёр или жанр",
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.48f),
                                fontSize = if (flag) 13.sp else 15.sp
                            )
                        }
                        // The field is controlled: it shows query and reports edits through
                        // onQueryChange without keeping its own text, and the keyboard Search
                        // action calls onSearch just like the button below.
                        BasicTextField(
                            query,
                            onQueryChange,
                            Modifier.fillMaxWidth(),
                            textStyle = LocalTextStyle.current.copy(
                                color = MaterialTheme.colorScheme.onSurface,
                                fontSize = if (flag) 13.sp else 15.sp,
                                fontWeight = FontWeight.Normal
                            ),
                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                            keyboardActions = KeyboardActions(onSearch = { onSearch() }),
                            singleLine = true,
                            cursorBrush = SolidColor(accentColor)
                        )
                    }
                    app.ui2.IconButton(dd.d_2.p(), "Найти", onSearch)
                }
            }
            1 -> {
                val items = extra as JSONArray
                val onSelect = payload as (JSONObject) -> Unit
                val expandedState = text as MutableState<Boolean>
                for (i in 0 until items.length()) {
                    // A missing or non-object entry becomes an empty object, so a chip is still
                    // drawn and onSelect may receive an empty JSONObject.
                    val item = items.optJSONObject(i) ?: JSONObject()
                    LiquidPressable(
                        onClick = { onSelect(item) },
                        cornerRadius = 18.dp,
                        enabled = true
                    ) {
                        FilterChipLabel(item, flag).invoke()
                    }
                }
                // The Box anchors the dropdown to the menu button; the button sets the state true,
                // dismissal sets it false, and SortMenuContent gets the same state and onSelect.
                Box {
                    IconButton(
                        onClick = { expandedState.value = true },
                        modifier = Modifier.size(30.dp)
                    ) {
                        MenuButtonIcon(flag, 0).invoke()
                    }
                    DropdownMenu(
                        expanded = expandedState.value,
                        onDismissRequest = { expandedState.value = false }
                    ) {
                        SortMenuContent(onSelect, expandedState).invoke()
                    }
                }
            }
            2 -> {
                val gameId = text as String
                val gameState = extra as GameBoard
                val savedState = payload as State<Boolean>
                // Title and subtitle follow won and the saved flag: with won true, gameId "2048"
                // and score 512 the title is "512" and, until savedState turns true, the subtitle
                // is the saving message; any other game shows the fixed done text, and a loss
                // shows the retry title with the mine subtitle unless savedState is true.
                ResultHeader(
                    if (flag) {
                        if (gameId == "2048") gameState.score.toString() else "Готово!"
                    } else {
                        "Попробуем ещё?"
                    },
                    if (savedState.value) {
                        "Рекорд сохранён"
                    } else if (flag) {
                        "Сохраняем результат"
                    } else {
                        "Мина найдена. Следующая партия будет лучше"
                    }
                )
            }
            else -> {
                val backgroundState = extra as State<Color>
                val kind = text as String
                val item = payload as JSONObject
                Row(
                    Modifier.fillMaxWidth().background(backgroundState.value).padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // only these quiz kinds show a photo next to the name
                    if (kind == "older_quiz" || kind == "odd_actor") {
                        // A missing photo_url is passed on as an empty string.
                        UiHelpers.loadImage(
                            UiHelpers.optStringOrFallback(item, "photo_url", ""),
                            Modifier.size(64.dp).clip(RoundedCornerShape(14.dp)),
                            ContentScale.Crop
                        )
                    }
                    // Weight 1f lets the name take the remaining width, pushing the selection icon
                    // to the row's end.
                    Text(
                        UiHelpers.optStringOrFallback(item, "name", ""),
                        Modifier.weight(1f).padding(horizontal = 12.dp),
                        fontWeight = FontWeight.SemiBold
                    )
                    if (flag) {
                        Icon(ec.a.A(), null, tint = SelectedTint)
                    }
                }
            }
        }
    }
}
