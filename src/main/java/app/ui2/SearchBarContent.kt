package app.ui2

import v0.b1_2
import v0.e0_2
import v0.u0_2

internal class SearchBarContent(
    private val branch : Int,
    private val focused: u0_2<Boolean>,
    private val query: u0_2<String>,
    private val sortOrder: u0_2<Any?>,
    private val filter: u0_2<Any?>,
    private val suggestions: u0_2<Any?>,
    private val selectedTab: u0_2<Any?>,
    private val pageIndex: u0_2<Any?>,
    private val loadingState: u0_2<Any?>,
    private val errorState: u0_2<Any?>,
    private val hint: u0_2<Any?>,
    private val icon: u0_2<Any?>,
    private val trailingAction: u0_2<Any?>,
    private val history: u0_2<Any?>,
    private val expanded: b1_2,
    private val visible: b1_2,
    private val enabled: b1_2,
    private val scrolled : b1_2
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Branch 0 selects ResetTextAction variant 0 and the primary content. Every other branch value
     * selects variant 1 and the secondary content.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
            val composer = p2 as e0_2
            val r = p3 as Int
            val rr = r and 1
            if (composer.P(rr, r and 0x11 != 16)) {
                // isBlank is true for whitespace-only text too, so " " counts as empty.
                val empty = query.value.isBlank()
                val focusedChanged = composer.f(focused)
                var action = composer.M()
                // Create the click action once, or again when the focus state changes
                if (focusedChanged || action === v0.k_2.a) {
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
                    composer.j0(created)
                    action = created
                }
                s0.e1_2.e(empty, action as () -> Unit,
                    if (branch == 0) UiHelpers.primaryButtonContent else UiHelpers.secondaryButtonContent, null, false, null, null, null, null, null, composer, 384, 4088)
            } else {
                composer.S()
            }
        }

    }
