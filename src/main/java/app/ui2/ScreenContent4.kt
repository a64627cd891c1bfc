/*
 * Renders one of four composable bodies for a screen. The private kind field, fixed by whichever
 * public constructor was used, selects the body. The flag, text and index states are shared by
 * every body's handlers. value and value2 carry constructor-specific data that invoke casts back
 * to its real type; since only the public constructors can create an instance, each cast matches
 * the kind it sits under. Kind 0 builds a LiquidPanel with remembered state callbacks, kind 1 lays
 * out a style row with an apply button, and kinds 2 and 3 draw TV action buttons.
 */
package app.ui2

import actions.StateAction
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import callbacks.StateHandler
import org.json.JSONObject

// One content body per constructor; kind selects which one is drawn.
internal class ScreenContent4 private constructor(
    private val kind: Int,
    private val flag: MutableState<*>,
    private val text: MutableState<*>,
    private val index: MutableState<*>,
    private val value: Any?,
    private val value2: Any?
) : @Composable (Any) -> Unit {

    /**
     * Kind 0: the label goes into value and the extra state into value2.
     */
    constructor(
        label: String,
        flag: MutableState<*>,
        text: MutableState<*>,
        index: MutableState<*>,
        value2: MutableState<*>
    ) : this(0, flag, text, index, label, value2)

    /**
     * Kind 1: the style object becomes value and the busy counter becomes value2, which gates the
     * row's button.
     */
    constructor(
        style: JSONObject,
        busy: MutableIntState,
        flag: MutableState<*>,
        text: MutableState<*>,
        index: MutableState<*>
    ) : this(1, flag, text, index, style, busy)

    /**
     * Kind 2: the focus requester is kept as value so the button can be focused by other code.
     */
    constructor(
        flag: MutableState<*>,
        requester: FocusRequester,
        text: MutableState<*>,
        index: MutableState<*>,
        value2: MutableState<*>
    ) : this(2, flag, text, index, requester, value2)

    /**
     * Kind 3: both int states are kept, the first as value and the second as value2, for the
     * repeat handler.
     */
    constructor(
        flag: MutableState<*>,
        text: MutableState<*>,
        value: MutableIntState,
        value2: MutableIntState,
        index: MutableState<*>
    ) : this(3, flag, text, index, value, value2)

    @Composable
    override fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                val label = value as String
                // Keyless remember builds each handler once for this composition slot, capturing
                // the state objects present at first composition.
                val onOpen = remember { StateAction(10, flag) }
                val onFirstChange = remember { StateHandler(8, text) }
                val onSecondChange = remember { StateHandler(9, index) }
                val onThirdChange = remember { ValueHandler(2, value2, flag) }
                val onFourthChange = remember { StateHandler(10, flag) }
                LiquidPanel(label, onOpen, onFirstChange, onSecondChange, onThirdChange, onFourthChange)
            }

            1 -> {
                // Both casts match what the JSONObject constructor stored for kind 1.
                val style = value as JSONObject
                val busy = value2 as MutableIntState
                Row(
                    modifier = Modifier.fillMaxWidth().padding(15.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Surface(
                        modifier = Modifier.size(50.dp),
                        shape = RoundedCornerShape(16),
                        color = AccentColor.copy(alpha = 0.12f),
                        content = StyleIcon
                    )
                    // weight(1f) lets the text column take the space left between the icon and the
                    // button.
                    Column(modifier = Modifier.padding(horizontal = 12.dp).weight(1f)) {
                        // A fixed default name is used when the style has no name key;
                        // optJSONObject yields null when the nested style is absent.
                        StyledNickname(
                            style.optString("name", "\u0421\u0442\u0438\u043b\u044c \u043d\u0438\u043a\u0430"),
                            style.optJSONObject("style"),
                            fontSize = 17.sp
                        )
                        // optString returns blank text instead of throwing when description is
                        // missing.
                        Text(
                            text = style.optString("description"),
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.54f),
                            fontSize = 11.sp
                        )
                    }
                    // Keyed on style, so a new style object gets a fresh ActionLambda.
                    val onClick = remember(style) { ActionLambda(style, busy, flag, text, index, 1) }
                    TextButton(
                        onClick = { onClick() },
                        enabled = busy.intValue == 0 && !style.optBoolean("is_active"),
                        content = ItemContent3(7, style) as @Composable RowScope.() -> Unit
                    )
                }
            }

            2 -> {
                val requester = value as FocusRequester
                // flag must hold a Boolean here or the cast throws; its value picks one of two
                // fixed labels.
                val label = if (flag.value as Boolean) {
                    "\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u043f\u043b\u0435\u0435\u0440"
                } else {
                    "\u041f\u0443\u0441\u043a / \u043f\u0430\u0443\u0437\u0430"
                }
                val icon = q0.c_2.i()
                // Keyed on flag only; the text, index and value2 states are captured on first
                // build.
                val onClick = remember(flag) {
                    UserActionHandler(2, flag as MutableState<Any?>, text as MutableState<Any?>, index as MutableState<Any?>, value2 as MutableState<Any?>)
                }
                // The requester is attached through the modifier, which lets other code move focus
                // onto this button.
                AppHelpers.TvActionButton(label, icon, true, onClick, Modifier.focusRequester(requester), true, null, null, currentComposer, 0, 192)
            }

            else -> {
                // Both int states come from the kind 3 constructor and go to RepeatAction together
                // with flag, text and index.
                val first = value as MutableIntState
                val second = value2 as MutableIntState
                val icon = q0.f_2.p()
                val onClick = remember { RepeatAction(flag, text, first, second, index) }
                // No modifier is passed here, so, unlike kind 2, this button has no focus
                // requester attached.
                AppHelpers.TvActionButton("\u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u044c", icon, true, onClick, null, true, null, null, currentComposer, 0, 208)
            }
        }
    }
}
