/*
 * Emits one control from query and focus state: its first argument is true when the query is
 * blank, and its click action is a ResetTextAction built over all the state holders given here.
 * The Composer comes from the second argument and change flags from the third; when the flags
 * allow skipping, nothing is emitted. The branch selects both the action's branch, 0 or 1, and
 * which UiHelpers button content is shown.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState


internal class SearchBarContent(
    private val branch : Int,
    private val focused: MutableState<Boolean>,
    private val query: MutableState<String>,
    private val sortOrder: MutableState<Any?>,
    private val filter: MutableState<Any?>,
    private val suggestions: MutableState<Any?>,
    private val selectedTab: MutableState<Any?>,
    private val pageIndex: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val hint: MutableState<Any?>,
    private val icon: MutableState<Any?>,
    private val trailingAction: MutableState<Any?>,
    private val history: MutableState<Any?>,
    private val expanded: MutableIntState,
    private val visible: MutableIntState,
    private val enabled: MutableIntState,
    private val scrolled : MutableIntState
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
            val composer = p2 as Composer
            val r = p3 as Int
            val rr = r and 1
            // As in the album content, the body runs unless the flag bits masked by 0x11 equal
            // exactly 16.
            if (composer.shouldExecute(r and 0x11 != 16, rr)) {
                // isBlank treats both an empty string and one holding only spaces as empty.
                val empty = query.value.isBlank()
                // The focused holder object is compared with the one stored at the last
                // composition, not the Boolean inside it, and the new holder is recorded.
                val focusedChanged = composer.changed(focused)
                var action = composer.rememberedValue()
                // Create the click action once, or again when the focus state changes
                if (focusedChanged || action === Composer.Empty) {
                    // Any branch other than 0 maps to 1, so branches 1 and 7 build the same
                    // action.
                    val created = ResetTextAction(
                        if (branch == 0) 0 else 1,
                        query,
                        sortOrder,
                        filter,
                        suggestions,
                        selectedTab,
                        pageIndex,
                        focused,
                        loadingState,
                        errorState,
                        hint,
                        icon,
                        trailingAction,
                        history,
                        expanded,
                        visible,
                        enabled,
                        scrolled
                    )
                    composer.updateRememberedValue(created)
                    action = created
                }
                // The cast requires the remembered value to be a () -> Unit; branch 0 shows the
                // primary button content, and every other branch shows the secondary one.
                s0.e1_2.e(empty, action as () -> Unit,
                    if (branch == 0) UiHelpers.primaryButtonContent else UiHelpers.secondaryButtonContent, null, false, null, null, null, null, null, composer, 384, 4088)
            } else {
                composer.skipToGroupEnd()
            }
        }

    }
