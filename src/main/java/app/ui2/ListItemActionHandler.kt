package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import org.json.JSONArray

// The buttons of ListItemContent4's rows: the retry under an error (kind 0) and the wide button (its
// other kind) both start the list over through ListItemActionHandler.

/** The retry button's face under ListItemContent4's error (kind 0). */
val ErrorButtonLabel: @Composable RowScope.() -> Unit = shim.scoped(ComposeContentLambda(18))

/** ListItemContent4's wide button's face. */
val WideButtonLabel: @Composable RowScope.() -> Unit = { Text("Начать заново") }

/**
 * Starts ListItemContent4's list over from the first entry of [list] (which stays as it is): both counters back to 0,
 * every flag off and the error cleared (the two rows hand the same states in two orders).
 */
@Suppress("unused")
class ListItemActionHandler private constructor(
    private val counters: List<MutableIntState>,
    private val flags: List<MutableState<Boolean>>,
    private val list: JSONArray,
    private val error: MutableState<String>,
) : () -> Unit {
    constructor(
        value: MutableIntState, repo: MutableState<Boolean>, flag: MutableState<Boolean>, flag2: MutableState<Boolean>,
        busy: MutableState<Boolean>, list: JSONArray, info: MutableState<Boolean>, warning: MutableState<Boolean>,
        value2: MutableIntState, data: MutableState<String>,
    ) : this(listOf(value, value2), listOf(repo, flag, flag2, busy, info, warning), list, data)

    constructor(
        data: MutableState<String>, flag: MutableState<Boolean>, flag2: MutableState<Boolean>, value: MutableIntState,
        busy: MutableState<Boolean>, list: JSONArray, info: MutableState<Boolean>, warning: MutableState<Boolean>,
        value2: MutableIntState, repo: MutableState<Boolean>,
    ) : this(listOf(value, value2), listOf(repo, flag, flag2, busy, info, warning), list, data)

    override fun invoke() {
        // A busy list (a request under way) is not started over.
        if (flags[3].value) return
        counters.forEach { it.intValue = 0 }
        flags.forEach { it.value = false }
        error.value = ""
    }
}
