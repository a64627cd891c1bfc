/*
 * Supplies two lazy-list item contents for the notifications screen, both sharing four
 * caller-owned states: unreadCount, enabledState, listState and toggleState. Mode 0 draws a
 * rounded outlined chip; its click goes to a ToggleStateAction and its label comes from
 * StateRowContent. Mode 1 draws the title with an unread summary and, when there is anything
 * unread, a button wired to MarkReadAction. Each item skips recomposition when its changed flags
 * report nothing new.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import shim.runIn
import shim.scoped
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** List items of the notifications screen: a chip button (mode 0) and the header (mode 1). */
class NotificationsContent private constructor(
    val mode: Int,
    val unreadCount: MutableIntState,
    val enabledState: MutableState<Boolean>,
    val listState: MutableState<Boolean>,
    val toggleState: MutableState<Boolean>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * Both public constructors take the same four states, so argument order alone selects the
     * mode: putting enabledState first gives the chip (mode 0).
     */
    constructor(
        enabledState: MutableState<Boolean>,
        listState: MutableState<Boolean>,
        unreadCount: MutableIntState,
        toggleState: MutableState<Boolean>
    ) : this(0, unreadCount, enabledState, listState, toggleState)

    /**
     * Putting unreadCount first gives the header (mode 1).
     */
    constructor(
        unreadCount: MutableIntState,
        enabledState: MutableState<Boolean>,
        listState: MutableState<Boolean>,
        toggleState: MutableState<Boolean>
    ) : this(1, unreadCount, enabledState, listState, toggleState)

    override fun invoke(
        p0: LazyItemScope,
        p1: Composer,
        p2: Int
    ) = runIn(p1) {
        // Any mode other than 0 renders the header.
        when (mode) {
            0 -> {
                if (p1.shouldExecute((p2 and 0x11) != 16, p2 and 1)) {
                    // The chip is 32dp tall, with circular ends and 12dp of horizontal padding
                    // only. Its click handler is remembered once for this item position.
                    OutlinedButton(
                        onClick = remember { ToggleStateAction(25, enabledState) as () -> Unit },
                        modifier = Modifier.height(32.dp),
                        shape = CircleShape,
                        contentPadding = PaddingValues(12.dp, 0.dp, 12.dp, 0.dp),
                        content = scoped(
                            rememberComposableLambda(
                                -1111829818,
                                true,
                                StateRowContent(listState, unreadCount, toggleState, 4)
                            )
                        )
                    )
                } else {
                    p1.skipToGroupEnd()
                }
            }

            else -> {
                if (p1.shouldExecute((p2 and 0x11) != 16, p2 and 1)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(1.0f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f, true) gives the text column all the width the button does not
                        // take, so the button sits at the right edge.
                        Column(
                            modifier = Modifier.weight(1.0f, true),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text("Уведомления", fontSize = 30.sp, fontWeight = FontWeight.Bold)
                            // Example: unreadCount 3 shows "Новых: 3" ("New: 3"). A count of 0 or
                            // any negative count shows "Всё прочитано" ("All read").
                            Text(
                                if (unreadCount.intValue > 0) "Новых: " + unreadCount.intValue else "Всё прочитано",
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.58f)
                            )
                        }
                        // The mark-read button is only shown while there are unread notifications
                        if (unreadCount.intValue > 0) {
                            // The button is disabled while enabledState is true. MarkReadAction
                            // receives all four shared states.
                            TextButton(
                                onClick = remember { MarkReadAction(enabledState, listState, toggleState, unreadCount) as () -> Unit },
                                enabled = !enabledState.value,
                                content = markReadButtonContent
                            )
                        }
                    }
                } else {
                    // Skipped header items keep the content they last emitted.
                    p1.skipToGroupEnd()
                }
            }
        }
    }
}
