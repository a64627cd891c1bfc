/*
 * Composable content lambdas dispatched on caseId, with target cast to a different type in each
 * case. Case 0 shows a player name from the JSONArray state at index id. Case 1 forwards to
 * AppHelpers.ProjectScreen, and case 2 to AppHelpers.showRetryPanel. Case 3 and every other value
 * find the interval that holds id, subtract its start and call that item's content with the local
 * index. The secondary constructors set caseId 0 or 1 only, so cases 2 and above need the primary
 * constructor.
 */
package app.ui2

import androidx.compose.runtime.updateChangedFlags
import org.json.JSONArray
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class PlayerListItemLambda(
    @JvmField val id: Int,
    @JvmField val caseId: Int,
    @JvmField val target: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * This constructor selects case 1, with content as the target forwarded to ProjectScreen.
     */
    constructor(id: Int, content: Function2<*, *, *>, changed: Int) : this(
        id = id,
        caseId = 1,
        target = content
    )

    /**
     * This constructor selects case 0, with the players state as target.
     */
    constructor(id: Int, players: MutableState<Any?>) : this(
        id = id,
        caseId = 0,
        target = players
    )

    override fun invoke(param1: Any?, param2: Any?): Any {
        when (caseId) {
            0 -> {
                val state = target as MutableState<Any?>
                val owner = param1 as Composer
                val int = param2 as Int
                if (owner.shouldExecute((int and 3) != 2, int and 1)) {
                    // The !! throws when the state holds null. optJSONObject returns null for an
                    // index outside the array or for an entry that is not an object.
                    val jsonArray = state.value as JSONArray?
                    val i = id
                    val jsonObject = jsonArray!!.optJSONObject(i)
                    // With id 0 and an object that has no "name", the text is "Плеер 1". With id
                    // past the end of the array, name is null and the empty string is shown.
                    val name = if (jsonObject != null) {
                        jsonObject.optString("name", "Плеер ${i + 1}")
                    } else {
                        null
                    }
                    s0.y7_2.b(
                        name ?: "",
                        null,
                        0L,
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
                        owner,
                        0,
                        0,
                        262142
                    )
                } else {
                    owner.skipToGroupEnd()
                }
            }
            1 -> {
                val function = target as Function2<*, *, *>
                val owner = param1 as Composer
                // Case 1 does not read param2; the flags passed on are always built from 1.
                val i2 = updateChangedFlags(1)
                AppHelpers.ProjectScreen(id, function, owner, i2)
            }
            2 -> {
                val retryState = target as RetryPanelState
                val owner = param1 as Composer
                // The force bit is set on id before it is passed as flags: id 4 gives 5, and id 5
                // stays 5.
                val i2 = id or 1
                val i3 = updateChangedFlags(i2)
                AppHelpers.showRetryPanel(retryState, owner, i3)
            }
            3 -> {
                val itemsHolder = target as y.g_2
                val owner = param1 as Composer
                val int = param2 as Int
                if (owner.shouldExecute((int and 3) != 2, int and 1)) {
                    val intervals = itemsHolder.b.c
                    val i = id
                    // The interval that holds id is found, and the local index is id minus its a
                    // field. For example, id 7 in an interval whose a is 5 gives 2.
                    val intervalAt = intervals.c(i)
                    val innerIndex = i - intervalAt.a
                    val itemRendererValue = intervalAt.c as y.e_2
                    itemRendererValue.c.g(itemsHolder.c, innerIndex, owner, 0)
                } else {
                    owner.skipToGroupEnd()
                }
            }
            else -> {
                val holder = target as z.j_2
                val owner = param1 as Composer
                val int = param2 as Int
                if (owner.shouldExecute((int and 3) != 2, int and 1)) {
                    val itemsAccessor = holder.b.d
                    val i = id
                    val cell = itemsAccessor.c(i)
                    val offset = i - cell.a
                    val innerCellValue = (cell.c as z.h_2).d
                    // This case uses the same lookup as case 3, but passes z.l_2.a as first
                    // argument and the constant 6 as the last argument where case 3 passes 0.
                    val scope = z.l_2.a
                    val itemIndex = offset
                    val offsetValue = 6
                    innerCellValue.g(scope, itemIndex, owner, offsetValue)
                } else {
                    owner.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
